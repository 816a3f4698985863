package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * The general settings screen, opened from the settings list; it shows its title.
 */
public class SettingsGeneralActivity extends TradingStationActivity {
}
