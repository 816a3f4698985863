package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one TradeObserver the connector hands the server's trade answers to: it passes each on to
 * the observers registered at that moment, so screens can come and go.
 */
public class TradeProxy implements TradeObserver {

	private final List<TradeObserver> tradeObservers = new CopyOnWriteArrayList<TradeObserver>();

	public void registerTradeObserver(TradeObserver tradeObserver) {
		if (!tradeObservers.contains(tradeObserver)) {
			tradeObservers.add(tradeObserver);
		}
	}

	public void unregisterTradeObserver(TradeObserver tradeObserver) {
		tradeObservers.remove(tradeObserver);
	}

	@Override
	public void tradeAddResponsed(TradeAddResult tradeAddResult) {
		for (TradeObserver tradeObserver : tradeObservers) {
			tradeObserver.tradeAddResponsed(tradeAddResult);
		}
	}
}
