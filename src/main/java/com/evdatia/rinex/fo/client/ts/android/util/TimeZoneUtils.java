package com.evdatia.rinex.fo.client.ts.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time zones of the trading server and of the app's time display.
 */
public class TimeZoneUtils {

	/**
	 * The trading server keeps its business dates and times in Hong Kong time (the variant's
	 * broker and its charts, ChartConstants.CHART_DISPLAY_TIME_ZONE_HK, are there).
	 */
	private static final TimeZone SERVER_TIME_ZONE = TimeZone.getTimeZone("Asia/Hong_Kong");

	private TimeZoneUtils() {
	}

	/**
	 * Parses the date string with the pattern in the given zone.
	 *
	 * @throws IllegalArgumentException when the string does not match the pattern
	 */
	public static Date getDateFromDateString(String dateString, String pattern, TimeZone timeZone) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
		format.setTimeZone(timeZone);
		try {
			return format.parse(dateString);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Date '" + dateString + "' does not match " + pattern, e);
		}
	}

	public static TimeZone getServerTimeZone() {
		return SERVER_TIME_ZONE;
	}

	/**
	 * The zone the app shows times in. Hong Kong keeps no daylight saving, so the server's zone
	 * serves for every date.
	 */
	public static TimeZone getAppTimeZoneForCurrentDate() {
		return SERVER_TIME_ZONE;
	}
}
