package com.evdatia.rinex.common.util;

/**
 * String helpers. split differs from commons-lang: it cuts at the first delimiter only, so
 * "host:8103:HBIL" gives {"host", "8103:HBIL"}.
 */
public final class StringUtils {

	private StringUtils() {
	}

	public static boolean isNotBlank(String str) {
		return str != null && str.trim().length() > 0;
	}

	/**
	 * Splits at the first occurrence of the delimiter into two parts. A string without the
	 * delimiter comes back as a single part; null gives null.
	 */
	public static String[] split(String str, String delimiter) {
		if (str == null) {
			return null;
		}
		int index = str.indexOf(delimiter);
		if (index < 0) {
			return new String[] { str };
		}
		return new String[] { str.substring(0, index), str.substring(index + delimiter.length()) };
	}

	/**
	 * Pads on the left with the pad string (repeated and cut as needed) up to size. null stays
	 * null; a string already that long is returned as it is.
	 */
	public static String leftPad(String str, int size, String padStr) {
		if (str == null) {
			return null;
		}
		int pads = size - str.length();
		if (pads <= 0 || padStr == null || padStr.length() == 0) {
			return str;
		}
		StringBuilder padding = new StringBuilder(size);
		while (padding.length() < pads) {
			padding.append(padStr);
		}
		padding.setLength(pads);
		return padding.append(str).toString();
	}
}
