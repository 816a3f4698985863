/*
 * Fixes the theme colour and the login screen for every variant that extends it. The servers,
 * store links, chart settings and other screens are left for the variant to supply.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.fo.client.ts.android.activity.LoginActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

/**
 * Defaults shared by the trading-station variants.
 */
public abstract class TradingStationApplicationConfigurationManager implements ApplicationConfigurationManager {

	@Override
	public int getThemeColor() {
		return R.color.common_dark_blue;
	}

	@Override
	public Class<?> getTradingStationLoginActivity() {
		return LoginActivity.class;
	}
}
