package com.evdatia.rinex.android.chart.lang;

import java.util.TimeZone;

/**
 * Time zones of the charts. The display and rate-update zones are process-wide and may be
 * replaced at run time (from the server's system parameters).
 */
public class ChartConstants {

	public static final TimeZone CHART_DISPLAY_TIME_ZONE_HK = TimeZone.getTimeZone("Asia/Hong_Kong");

	public static TimeZone CHART_DISPLAY_TIME_ZONE = CHART_DISPLAY_TIME_ZONE_HK;

	public static TimeZone CHART_RATE_UPDATE_TIME_ZONE = CHART_DISPLAY_TIME_ZONE_HK;

	private ChartConstants() {
	}
}
