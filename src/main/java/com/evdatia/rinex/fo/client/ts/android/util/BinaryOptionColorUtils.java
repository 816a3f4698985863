package com.evdatia.rinex.fo.client.ts.android.util;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.tradingStationPrototype.R;

/**
 * Colours of the call and put buttons. By default call is green and put red; the saved
 * preference "BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN" (the one the rate monitor reads)
 * makes call red and put green.
 */
public class BinaryOptionColorUtils {

	public static final String CALL_PUT_BUTTON_COLOR_RED_GREEN = "BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN";

	private BinaryOptionColorUtils() {
	}

	/**
	 * The colour resource of the "CALL" or "PUT" button.
	 */
	public static int getBinaryOptionCallPutButtonColor(SecurityContext securityContext, String callPut) {
		boolean redGreen = CALL_PUT_BUTTON_COLOR_RED_GREEN.equals(SharedPreferenceManager.getBinaryOptionCallPutButtonColor(securityContext));
		boolean call = "CALL".equals(callPut);
		return call == redGreen ? R.color.chart_red : R.color.chart_green;
	}
}
