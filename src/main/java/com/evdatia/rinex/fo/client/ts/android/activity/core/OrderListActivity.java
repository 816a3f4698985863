package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * Opens with its title only; the first commit names this screen but not its content.
 */
public class OrderListActivity extends TradingStationActivity {
}
