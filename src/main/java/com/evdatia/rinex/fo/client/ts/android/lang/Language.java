package com.evdatia.rinex.fo.client.ts.android.lang;

import java.util.Locale;

/**
 * The languages the app can be shown in, each with its locale.
 */
public enum Language {
	EN_US(Locale.US),
	ZH_CN(Locale.SIMPLIFIED_CHINESE),
	ZH_HK(new Locale("zh", "HK")),
	ZH_TW(Locale.TRADITIONAL_CHINESE);

	private final Locale locale;

	private Language(Locale locale) {
		this.locale = locale;
	}

	public static Locale getLocale(Language language) {
		return language.locale;
	}

	/**
	 * Maps a saved language code (SystemConstants.LANGUAGE_EN, LANGUAGE_SC, LANGUAGE_TC) to its
	 * language; null or any other code gives EN_US.
	 */
	public static Language getInstance(String languageCode) {
		if (SystemConstants.LANGUAGE_SC.equals(languageCode)) {
			return ZH_CN;
		} else if (SystemConstants.LANGUAGE_TC.equals(languageCode)) {
			return ZH_TW;
		}
		return EN_US;
	}
}
