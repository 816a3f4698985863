package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;

/**
 * Screen helpers of the trading screens.
 */
public class TradingStationUtils {

	private TradingStationUtils() {
	}

	/**
	 * The spread column is shown only on screens at least
	 * SystemConstants.MIN_SCREEN_WIDTH_IN_DP_TO_SHOW_SPREAD dp wide.
	 */
	public static boolean isShowSpread(Context context) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		float screenWidthInDp = displayMetrics.widthPixels / displayMetrics.density;
		return screenWidthInDp >= SystemConstants.MIN_SCREEN_WIDTH_IN_DP_TO_SHOW_SPREAD;
	}

	/**
	 * The same as TradingStationHelper.showNoRecordMessage.
	 */
	public static void showNoRecordMessage(int recordCount, ListView listView, TextView tvNoRecordMessage) {
		TradingStationHelper.showNoRecordMessage(recordCount, listView, tvNoRecordMessage);
	}
}
