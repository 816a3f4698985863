/*
 * Checks that an order request which cannot reach the server still produces an add-failure
 * callback, so anything waiting on the order gets an answer. The graph is built but never
 * connected. Only the add-failure callback is recorded, and it must fire once, with return code
 * -1, before addOrderRequest returns.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import static org.junit.Assert.assertEquals;

import com.evdatia.rinex.fo.client.ts.common.TradingStationGraph;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AddAmendCancelOrderManagerImplTest {

	@Test
	public void anOrderThatCannotBeSentIsReportedAsAFailureSoNoScreenWaitsForever() {
		// The rate observer is not under test, so it ignores updates.
		TradingStationGraph graph = new TradingStationGraph(new RateObserver() {
			public void rateUpdated(RateVo rateVo) {
			}
		});
		final List<Short> failures = new ArrayList<Short>();
		// Records only add failures; the other callbacks would reveal nothing here.
		graph.getOrderProxy().registerOrderObserver(new OrderObserver() {
			public void orderAdded(OrderVo orderVo) {
			}

			public void orderUpdated(OrderVo orderVo) {
			}

			public void orderAddFailureResponsed(OrderAddResult orderAddResult) {
				failures.add(orderAddResult.getReturnCode());
			}

			public void orderAmendFailureResponsed(OrderAmendResult orderAmendResult) {
			}

			public void orderCancelFailureResponsed(OrderCancelResult orderCancelResult) {
			}
		});

		// never connected
		graph.newAddAmendCancelOrderManager().addOrderRequest("EV", "C001", "C", "C001", "EURUSD.1", "B", BigDecimal.ONE, "L", "D",
				new BigDecimal("1.08"), null, null, null, null, false, (short) 0, (short) 0, "");
		// The failure is already recorded when the call returns, so it is reported synchronously
		// rather than after some later event.
		assertEquals(1, failures.size());
		// The cast unboxes the Short so assertEquals compares numbers; an Integer -1 against a
		// Short -1 as objects would never be equal.
		assertEquals(-1, (short) failures.get(0));
	}
}
