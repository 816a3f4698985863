package com.evdatia.rinex.fo.client.ts.android.activity;

/**
 * Opens with its title only; the first commit names this screen but not its content.
 */
public class SummaryDetailListActivity extends TradingStationActivity {
}
