package com.evdatia.rinex.common.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a date with a pattern in a given time zone.
 */
public final class DateFormatUtils {

	private DateFormatUtils() {
	}

	/**
	 * A null time zone means the default one.
	 */
	public static String format(Date date, String pattern, TimeZone timeZone) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
		if (timeZone != null) {
			format.setTimeZone(timeZone);
		}
		return format.format(date);
	}
}
