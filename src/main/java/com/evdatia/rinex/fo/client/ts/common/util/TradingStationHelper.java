package com.evdatia.rinex.fo.client.ts.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text of amounts and the meaning of return codes.
 */
public final class TradingStationHelper {

	private TradingStationHelper() {
	}

	/**
	 * The value without exponent, e.g. "1.2345"; null gives "".
	 */
	public static String toText(BigDecimal value) {
		return value != null ? value.toPlainString() : "";
	}

	/**
	 * The value rounded half-up to scale decimal places, e.g. (0.456, 1) gives "0.5"; null gives "".
	 */
	public static String toText(BigDecimal value, int scale) {
		return value != null ? value.setScale(scale, RoundingMode.HALF_UP).toPlainString() : "";
	}

	/**
	 * Return code 0 means success; any other code is an error.
	 */
	public static boolean isReturnCodeValid(int returnCode) {
		return returnCode == 0;
	}
}
