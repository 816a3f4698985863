package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.widget.RadioGroup;

import com.evdatia.rinex.android.application.LanguageAwareApplication;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.Language;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Arrays;
import java.util.List;

/**
 * The general settings screen, opened from the settings list: the app's language. A choice is
 * saved, handed to the application (which keeps it across configuration changes) and shown by
 * rebuilding this screen; the other screens rebuild when they come back to the front.
 */
public class SettingsGeneralActivity extends TradingStationActivity {

	/**
	 * The language codes, in the order of the layout's radio buttons.
	 */
	private static final List<String> LANGUAGE_CODES = Arrays.asList(SystemConstants.LANGUAGE_EN,
			SystemConstants.LANGUAGE_TC, SystemConstants.LANGUAGE_SC);

	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_general;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		RadioGroup rgLanguage = (RadioGroup) findViewById(R.id.rgLanguage);
		rgLanguage.check(rgLanguage.getChildAt(LANGUAGE_CODES.indexOf(SharedPreferenceManager.getLanguageCode())).getId());
		rgLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				String languageCode = LANGUAGE_CODES.get(group.indexOfChild(group.findViewById(checkedId)));
				SharedPreferenceManager.saveLanguageCode(languageCode);
				((LanguageAwareApplication) getApplication())
						.setAppLanguage(Language.getLocale(Language.getInstance(languageCode)).toString());
				recreate();
			}
		});
	}
}
