package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

/**
 * Told of each rate the rate cache adds or updates.
 */
public interface RateObserver {

	void rateUpdated(RateVo rateVo);
}
