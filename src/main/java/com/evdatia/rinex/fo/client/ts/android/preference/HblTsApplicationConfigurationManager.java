/*
 * Still-abstract configuration manager that fixes, for this variant, which activity classes open
 * the demo-registration and contact screens. It also fixes the store application id, the chart
 * display time zone and the chart engine service endpoint. Subclasses supply the rest of the
 * parent's contract.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.fo.client.ts.android.activity.DemoAccRegistrationHblActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHblActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsContactUsActivity;

import java.util.TimeZone;

public abstract class HblTsApplicationConfigurationManager extends TradingStationApplicationConfigurationManager {

	@Override
	public Class<?> getDemoAccRegistrationActivity() {
		return DemoAccRegistrationHblActivity.class;
	}

	@Override
	public String getAppIdAtPlayStore() {
		// A hard-coded constant, so a different store id needs a rebuild.
		return "com.example.tradingapp";
	}

	@Override
	public Class<?> getContactUsActivity() {
		return ContactUsHblActivity.class;
	}

	@Override
	public Class<?> getSettingsContactUsActivity() {
		return SettingsContactUsActivity.class;
	}

	@Override
	public TimeZone getChartDisplayTimeZone() {
		// Returns the ChartConstants time zone as is.
		return ChartConstants.CHART_DISPLAY_TIME_ZONE_HK;
	}

	@Override
	public String getChartEngineServiceUrl() {
		// A fixed endpoint that is not read from settings.
		return "http://chart01.chart-host.example:48080/chart-engine-http/remoting/ChartEngineService";
	}

}
