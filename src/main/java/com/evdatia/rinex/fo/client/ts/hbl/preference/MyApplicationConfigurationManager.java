/*
 * Fixes the connection settings for this build: the production connection profile array, the
 * indexes in it used for demo and backup-site connections, and a download page that ignores the
 * company code and language.
 */
package com.evdatia.rinex.fo.client.ts.hbl.preference;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.HblTsApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;

public class MyApplicationConfigurationManager extends HblTsApplicationConfigurationManager {

	@Override
	public int getDemoConnectionProfileIndex() {
		return 1;
	}

	@Override
	public ConnectionProfile[] getConnectionProfiles() {
		return SystemConstants.HBL_PRD_CONNECTION_PROFILES;
	}

	@Override
	public int getBackupSiteConnectionProfileIndex() {
		return 2;
	}

	@Override
	public String getAppApkDownloadUrl(String coCode, String lang) {
		return "https://www.tradingstation.example/Software/TradingStation/ts-app-android.html";
	}
	
	@Override
	public Class<?> getTradingStationLoginActivity() {
		return super.getTradingStationLoginActivity();
	}
}
