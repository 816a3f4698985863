package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one RateObserver the RateCache is built with: it hands each rate update on to the observers
 * registered at that moment, so screens can come and go.
 */
public class RateProxy implements RateObserver {

	private final List<RateObserver> rateObservers = new CopyOnWriteArrayList<RateObserver>();

	public void registerRateObserver(RateObserver rateObserver) {
		if (!rateObservers.contains(rateObserver)) {
			rateObservers.add(rateObserver);
		}
	}

	public void unregisterRateObserver(RateObserver rateObserver) {
		rateObservers.remove(rateObserver);
	}

	@Override
	public void rateUpdated(RateVo rateVo) {
		for (RateObserver rateObserver : rateObservers) {
			rateObserver.rateUpdated(rateVo);
		}
	}
}
