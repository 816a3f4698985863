package com.evdatia.rinex.fo.client.ts.android.util;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Helpers of the list screens.
 */
public class TradingStationHelper {

	private TradingStationHelper() {
	}

	/**
	 * With no record the list gives its place to the no-record message; otherwise the list shows
	 * and the message is gone.
	 */
	public static void showNoRecordMessage(int recordCount, ListView listView, TextView tvNoRecordMessage) {
		listView.setVisibility(recordCount == 0 ? View.GONE : View.VISIBLE);
		tvNoRecordMessage.setVisibility(recordCount == 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * The value without exponent, e.g. "1.2345"; null gives "".
	 */
	public static String toText(BigDecimal value) {
		return com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper.toText(value);
	}
}
