package com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * Opens with its title only; the first commit names this screen but not its content.
 */
public class TradingCentralActivity extends TradingStationActivity {
}
