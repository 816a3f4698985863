package com.evdatia.rinex.android.application;

import android.app.Application;

/**
 * Base of the app's Application. The concrete application assigns itself to application when it
 * is built, so code without a Context (the preference manager) can reach the app context.
 */
public class RinexApplication extends Application {

	protected static RinexApplication application;

	/**
	 * Null until the concrete application has been constructed.
	 */
	public static RinexApplication getApplication() {
		return application;
	}
}
