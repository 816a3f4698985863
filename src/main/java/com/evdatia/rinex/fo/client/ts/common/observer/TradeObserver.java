package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;

/**
 * Told of the trading server's answers to trade requests.
 */
public interface TradeObserver {

	void tradeAddResponsed(TradeAddResult tradeAddResult);
}
