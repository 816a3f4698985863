package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;

import java.util.TimeZone;

/**
 * What an app variant configures: its screens, servers, store and chart settings.
 */
public interface ApplicationConfigurationManager {

	/**
	 * A colour resource id.
	 */
	int getThemeColor();

	Class<?> getTradingStationLoginActivity();

	Class<?> getDemoAccRegistrationActivity();

	Class<?> getContactUsActivity();

	Class<?> getSettingsContactUsActivity();

	String getAppIdAtPlayStore();

	String getAppApkDownloadUrl(String coCode, String lang);

	ConnectionProfile[] getConnectionProfiles();

	int getDemoConnectionProfileIndex();

	int getBackupSiteConnectionProfileIndex();

	TimeZone getChartDisplayTimeZone();

	String getChartEngineServiceUrl();
}
