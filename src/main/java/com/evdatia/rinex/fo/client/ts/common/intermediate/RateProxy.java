package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

/**
 * The one RateObserver the RateCache is built with: it hands each rate update on to the observers
 * registered at that moment, so screens can come and go.
 */
public class RateProxy extends ObserverProxy<RateObserver> implements RateObserver {

	public void registerRateObserver(RateObserver rateObserver) {
		register(rateObserver);
	}

	public void unregisterRateObserver(RateObserver rateObserver) {
		unregister(rateObserver);
	}

	@Override
	public void rateUpdated(RateVo rateVo) {
		forEachObserver(rateObserver -> rateObserver.rateUpdated(rateVo));
	}
}
