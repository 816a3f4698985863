package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one OrderObserver the connector hands the server's order answers to: it passes each on to
 * the observers registered at that moment, so screens can come and go.
 */
public class OrderProxy implements OrderObserver {

	private final List<OrderObserver> orderObservers = new CopyOnWriteArrayList<OrderObserver>();

	public void registerOrderObserver(OrderObserver orderObserver) {
		if (!orderObservers.contains(orderObserver)) {
			orderObservers.add(orderObserver);
		}
	}

	public void unregisterOrderObserver(OrderObserver orderObserver) {
		orderObservers.remove(orderObserver);
	}

	@Override
	public void orderAdded(OrderVo orderVo) {
		for (OrderObserver orderObserver : orderObservers) {
			orderObserver.orderAdded(orderVo);
		}
	}

	@Override
	public void orderUpdated(OrderVo orderVo) {
		for (OrderObserver orderObserver : orderObservers) {
			orderObserver.orderUpdated(orderVo);
		}
	}

	@Override
	public void orderAddFailureResponsed(OrderAddResult orderAddResult) {
		for (OrderObserver orderObserver : orderObservers) {
			orderObserver.orderAddFailureResponsed(orderAddResult);
		}
	}

	@Override
	public void orderAmendFailureResponsed(OrderAmendResult orderAmendResult) {
		for (OrderObserver orderObserver : orderObservers) {
			orderObserver.orderAmendFailureResponsed(orderAmendResult);
		}
	}

	@Override
	public void orderCancelFailureResponsed(OrderCancelResult orderCancelResult) {
		for (OrderObserver orderObserver : orderObservers) {
			orderObserver.orderCancelFailureResponsed(orderCancelResult);
		}
	}
}
