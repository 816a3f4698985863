package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * The chart settings screen, opened from the settings list; it shows its title.
 */
public class SettingsChartActivity extends TradingStationActivity {
}
