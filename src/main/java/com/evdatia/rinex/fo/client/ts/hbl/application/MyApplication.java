/*
 * Stores itself in the application field when constructed, and on create applies the language code
 * saved in shared preferences as the app locale.
 */
package com.evdatia.rinex.fo.client.ts.hbl.application;

import com.evdatia.rinex.android.application.LanguageAwareApplication;
import com.evdatia.rinex.fo.client.ts.android.lang.Language;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;

public class MyApplication extends LanguageAwareApplication {
	
	public MyApplication() {
		super();
		application = this;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		setAppLanguage(Language.getLocale(Language.getInstance(SharedPreferenceManager.getLanguageCode())).toString());
	}
}
