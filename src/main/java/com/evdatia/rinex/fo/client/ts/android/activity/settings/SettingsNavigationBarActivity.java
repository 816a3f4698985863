package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * The navigation bar settings screen, opened from the settings list; it shows its title.
 */
public class SettingsNavigationBarActivity extends TradingStationActivity {
}
