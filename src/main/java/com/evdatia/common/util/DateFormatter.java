package com.evdatia.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date to text in the default time zone.
 */
public final class DateFormatter {

	private DateFormatter() {
	}

	public static String convertDateToString(Date p_objDate, String p_strPattern) {
		return new SimpleDateFormat(p_strPattern).format(p_objDate);
	}
}
