/*
 * Supplies SettingsListActivity with four settings screens, added to settingsActivityList in
 * order, and the string-array resource that lists them for this variant.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import com.evdatia.rinex.fo.client.ts.android.activity.DownloadStatementActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

public class SettingsListJzyActivity extends SettingsListActivity {
	
	@Override
	protected void initializeSettingsActivityList() {
		settingsActivityList.add(SettingsGeneralActivity.class);
		settingsActivityList.add(SettingsNavigationBarActivity.class);
		settingsActivityList.add(SettingsChartActivity.class);
		settingsActivityList.add(DownloadStatementActivity.class);
	}
	
	@Override
	protected int getSettingsList() {
		return R.array.spinner_setting_list_jzy;
	}
	

}
