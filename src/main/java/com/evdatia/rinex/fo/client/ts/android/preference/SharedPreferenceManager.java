package com.evdatia.rinex.fo.client.ts.android.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdatia.rinex.android.application.RinexApplication;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

/**
 * The app's saved settings, in one preferences file of the application. The language is shared by
 * every user; the other settings are kept per user, under keys prefixed with the company and user
 * codes of the given security context.
 */
public class SharedPreferenceManager {

	private static final String PREFERENCES_NAME = "TradingStationPreferences";

	private static final String KEY_LANGUAGE_CODE = "languageCode";
	private static final String KEY_ACCOUNT_BALANCE_BAR_ALWAYS_ON = "accountBalanceBarAlwaysOn";
	private static final String KEY_BINARY_OPTION_CALL_PUT_BUTTON_COLOR = "binaryOptionCallPutButtonColor";
	private static final String KEY_BINARY_OPTION_DURATION = "binaryOptionDuration";
	private static final String KEY_BINARY_OPTION_PREMIUM = "binaryOptionPremium";
	private static final String KEY_WATCH_LIST_RATE_MONITOR_ITEM = "watchListRateMonitorItem";
	private static final String KEY_WATCH_LIST_NAME = "watchListName";

	private SharedPreferenceManager() {
	}

	/**
	 * The saved language code (SystemConstants.LANGUAGE_*), SystemConstants.LANGUAGE_EN when none
	 * is saved or the application is not built yet.
	 */
	public static String getLanguageCode() {
		if (RinexApplication.getApplication() == null) {
			return SystemConstants.LANGUAGE_EN;
		}
		return getPreferences().getString(KEY_LANGUAGE_CODE, SystemConstants.LANGUAGE_EN);
	}

	public static void saveLanguageCode(String languageCode) {
		getPreferences().edit().putString(KEY_LANGUAGE_CODE, languageCode).apply();
	}

	public static void saveAccountBalanceBarAlwaysOn(SecurityContext securityContext, boolean alwaysOn) {
		getPreferences().edit().putBoolean(userKey(securityContext, KEY_ACCOUNT_BALANCE_BAR_ALWAYS_ON), alwaysOn).apply();
	}

	public static boolean isAccountBalanceBarAlwaysOn(SecurityContext securityContext) {
		return getPreferences().getBoolean(userKey(securityContext, KEY_ACCOUNT_BALANCE_BAR_ALWAYS_ON), false);
	}

	/**
	 * The saved colour style of the call/put buttons, "" when none is saved.
	 */
	public static String getBinaryOptionCallPutButtonColor(SecurityContext securityContext) {
		return getUserString(securityContext, KEY_BINARY_OPTION_CALL_PUT_BUTTON_COLOR, "");
	}

	/**
	 * The saved durations as "rateCode:duration;" records, "" when none is saved.
	 */
	public static String getBinaryOptionDuration(SecurityContext securityContext) {
		return getUserString(securityContext, KEY_BINARY_OPTION_DURATION, "");
	}

	public static void saveBinaryOptionDuration(SecurityContext securityContext, String duration) {
		putUserString(securityContext, KEY_BINARY_OPTION_DURATION, duration);
	}

	/**
	 * The saved premiums as "rateCode:premium;" records, "" when none is saved.
	 */
	public static String getBinaryOptionPremium(SecurityContext securityContext) {
		return getUserString(securityContext, KEY_BINARY_OPTION_PREMIUM, "");
	}

	public static void saveBinaryOptionPremium(SecurityContext securityContext, String premium) {
		putUserString(securityContext, KEY_BINARY_OPTION_PREMIUM, premium);
	}

	/**
	 * The watch list's rate codes joined by commas, "" when none is saved.
	 */
	public static String getWatchListRateMonitorItem(SecurityContext securityContext) {
		return getUserString(securityContext, KEY_WATCH_LIST_RATE_MONITOR_ITEM, "");
	}

	public static void saveWatchListRateMonitorItem(SecurityContext securityContext, String rateCodes) {
		putUserString(securityContext, KEY_WATCH_LIST_RATE_MONITOR_ITEM, rateCodes);
	}

	public static String getWatchListName(SecurityContext securityContext, String defaultWatchListName) {
		return getUserString(securityContext, KEY_WATCH_LIST_NAME, defaultWatchListName);
	}

	public static void saveWatchListName(SecurityContext securityContext, String watchListName) {
		putUserString(securityContext, KEY_WATCH_LIST_NAME, watchListName);
	}

	private static SharedPreferences getPreferences() {
		return RinexApplication.getApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Saving null removes the key, so an unset value always reads back as the default.
	 */
	private static String getUserString(SecurityContext securityContext, String key, String defaultValue) {
		return getPreferences().getString(userKey(securityContext, key), defaultValue);
	}

	private static void putUserString(SecurityContext securityContext, String key, String value) {
		getPreferences().edit().putString(userKey(securityContext, key), value).apply();
	}

	private static String userKey(SecurityContext securityContext, String key) {
		return securityContext.getCoCode() + "_" + securityContext.getUserCode() + "_" + key;
	}
}
