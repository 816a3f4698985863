/*
 * Declares what a connection target offers: display name and its resource id, company code, host
 * and port, user type, gateway locator URL, real-account option, and a settable connection URL.
 */
package com.evdatia.rinex.fo.client.ts.common.model.extra;

public interface ConnectionProfile {

	String getDefaultDisplayName();

	int getDisplayNameResId();

	String getCoCode();

	String getHost();

	int getPort();

	String getUserType();

	String getGatewayLocatorUrl();

	boolean isOpenRealAccountAvailable();

	void setConnectionUrl(String url);

}
