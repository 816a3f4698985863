package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

import java.util.TimeZone;

/**
 * Rate cache of the binary-option variant, which also knows the server's time zone from the
 * "Time_zone" system parameter.
 */
public class BinaryOptionAwareRateCache extends RateCache {

	/**
	 * The device's zone until configureSystemTimeZone finds the parameter.
	 */
	protected volatile TimeZone systemTimeZone = TimeZone.getDefault();

	public BinaryOptionAwareRateCache(RateObserver rateObserver) {
		super(rateObserver);
	}

	/**
	 * Takes the zone from the "Time_zone" parameter; a null cache or a missing parameter keeps the
	 * current zone.
	 */
	public void configureSystemTimeZone(SystemParamCache systemParamCache) {
		SystemParamVo timeZoneParam = systemParamCache != null ? systemParamCache.get("Time_zone") : null;
		if (timeZoneParam != null && timeZoneParam.getVal() != null) {
			systemTimeZone = TimeZone.getTimeZone(timeZoneParam.getVal());
			logger.debug("System time zone: {}", systemTimeZone.getID());
		}
	}
}
