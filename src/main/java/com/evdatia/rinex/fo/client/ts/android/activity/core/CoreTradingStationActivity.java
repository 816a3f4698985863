package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * Base of the core trading screens (rates, positions, balance).
 */
public abstract class CoreTradingStationActivity extends TradingStationActivity {
}
