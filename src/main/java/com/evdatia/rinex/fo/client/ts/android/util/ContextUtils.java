package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Context helpers.
 */
public class ContextUtils {

	private ContextUtils() {
	}

	/**
	 * Wraps the context in one whose resources are loaded for the given locale. The context
	 * itself is left unchanged.
	 */
	public static ContextWrapper updateLocale(Context context, Locale locale) {
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(locale);
		return new ContextWrapper(context.createConfigurationContext(configuration));
	}
}
