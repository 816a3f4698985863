/*
 * Forwards each OrderObserver callback, with its argument unchanged, to every observer in the
 * ObserverProxy list, in registration order. The public register and unregister methods wrap the
 * base's protected ones. An observer that throws stops delivery to the observers after it.
 */
package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;

/**
 * The one OrderObserver the connector hands the server's order answers to: it passes each on to
 * the observers registered at that moment, so screens can come and go.
 */
public class OrderProxy extends ObserverProxy<OrderObserver> implements OrderObserver {

	/**
	 * Registering an observer twice keeps a single entry, so it receives each callback once.
	 */
	public void registerOrderObserver(OrderObserver orderObserver) {
		register(orderObserver);
	}

	public void unregisterOrderObserver(OrderObserver orderObserver) {
		unregister(orderObserver);
	}

	@Override
	public void orderAdded(OrderVo orderVo) {
		// Every observer receives the same OrderVo instance, taken from a snapshot of the list, so
		// an observer removed during this call still receives this order.
		forEachObserver(orderObserver -> orderObserver.orderAdded(orderVo));
	}

	@Override
	public void orderUpdated(OrderVo orderVo) {
		forEachObserver(orderObserver -> orderObserver.orderUpdated(orderVo));
	}

	@Override
	public void orderAddFailureResponsed(OrderAddResult orderAddResult) {
		forEachObserver(orderObserver -> orderObserver.orderAddFailureResponsed(orderAddResult));
	}

	@Override
	public void orderAmendFailureResponsed(OrderAmendResult orderAmendResult) {
		forEachObserver(orderObserver -> orderObserver.orderAmendFailureResponsed(orderAmendResult));
	}

	@Override
	public void orderCancelFailureResponsed(OrderCancelResult orderCancelResult) {
		forEachObserver(orderObserver -> orderObserver.orderCancelFailureResponsed(orderCancelResult));
	}
}
