package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * Opens with its title only.
 */
public class TradeSignalActivity extends TradingStationActivity {
}
