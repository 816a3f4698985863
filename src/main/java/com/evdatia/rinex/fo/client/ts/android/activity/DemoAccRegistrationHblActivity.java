package com.evdatia.rinex.fo.client.ts.android.activity;

/**
 * Opens with its title only.
 */
public class DemoAccRegistrationHblActivity extends TradingStationActivity {
}
