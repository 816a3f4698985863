package com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * Opens with its title only.
 */
public class TradingCentralActivity extends TradingStationActivity {
}
