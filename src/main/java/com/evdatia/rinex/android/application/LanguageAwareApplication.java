/*
 * Keeps a language code chosen by the app and reapplies it to the app's resources after every
 * device configuration change, once the superclass has handled the change. This lets the chosen
 * language replace the locale that arrives with the new configuration.
 */
package com.evdatia.rinex.android.application;

import android.content.res.Configuration;

import com.evdatia.rinex.fo.client.ts.android.lang.Language;

import java.util.Locale;

public class LanguageAwareApplication extends RinexApplication {
	private String appLanguage = null;	

	public void setAppLanguage(String language) {
		appLanguage = language;
	}
	
	public String getAppLanguage() {
		return appLanguage;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		setLocale();
	}

	private void setLocale() {
		Language language = null;
		if (appLanguage != null) {
			// Matches against Locale.toString() of each supported Language. Both ZH_HK and ZH_TW
			// codes select ZH_TW, and a null or unrecognised code leaves the resources untouched.
			if (appLanguage.equals(Language.getLocale(Language.EN_US).toString())) {
				language = Language.EN_US;
			} else if (appLanguage.equals(Language.getLocale(Language.ZH_CN).toString())) {
				language = Language.ZH_CN;
			} else if (appLanguage.equals(Language.getLocale(Language.ZH_HK).toString()) || appLanguage.equals(Language.getLocale(Language.ZH_TW).toString())) {
				language = Language.ZH_TW;
			}
		}

		if (language != null) {
			Configuration config = getBaseContext().getResources().getConfiguration();
			Locale locale = Language.getLocale(language);
			// Sets both the JVM default locale and the resource configuration, so default-locale
			// formatting and resource lookup use the same language.
			Locale.setDefault(locale);
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
	}
}
