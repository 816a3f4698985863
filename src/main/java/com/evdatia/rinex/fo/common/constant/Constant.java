package com.evdatia.rinex.fo.common.constant;

/**
 * Codes shared with the trading server.
 */
public final class Constant {

	/**
	 * Binary option types (BoDefVo.getOptionType()).
	 */
	public static final String BO_TYPE_ONDEMAND = "ONDEMAND";
	public static final String BO_TYPE_SCHEDULE_INTERVAL = "SCHEDULE_INTERVAL";
	public static final String BO_TYPE_SCHEDULE_SHORT_TERM = "SCHEDULE_SHORT_TERM";
	public static final String BO_TYPE_SCHEDULE_LONG_TERM = "SCHEDULE_LONG_TERM";

	private Constant() {
	}
}
