package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;

/**
 * The one TradeObserver the connector hands the server's trade answers to: it passes each on to
 * the observers registered at that moment, so screens can come and go.
 */
public class TradeProxy extends ObserverProxy<TradeObserver> implements TradeObserver {

	public void registerTradeObserver(TradeObserver tradeObserver) {
		register(tradeObserver);
	}

	public void unregisterTradeObserver(TradeObserver tradeObserver) {
		unregister(tradeObserver);
	}

	@Override
	public void tradeAddResponsed(TradeAddResult tradeAddResult) {
		forEachObserver(tradeObserver -> tradeObserver.tradeAddResponsed(tradeAddResult));
	}
}
