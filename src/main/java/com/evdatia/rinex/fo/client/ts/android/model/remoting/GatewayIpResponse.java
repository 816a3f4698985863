/*
 * Concrete response that carries connection info, an environment type and an account type next to
 * the common response fields. It identifies itself with the fixed message id below.
 */
package com.evdatia.rinex.fo.client.ts.android.model.remoting;

import java.util.Date;

/**
 * <p /> Java class for GatewayIpResponse.
 */
public class GatewayIpResponse extends AbstractWebResponse {

	private static final long serialVersionUID = 3491983901200298163L;

	private String connectionInfo;
	private String environmentType;
	private String accountType;

	/**
	 * 20301 fits in a short, whose range is -32768 to 32767.
	 */
	private static final short MSG_ID = 20301;

	public GatewayIpResponse(final String coCode, final String userCode, final String userType, final Date msgTime, final Integer ackNum,
			final Short rtnCode, final String connectionInfo, final String environmentType, final String accountType) {
		super(coCode, userCode, userType, msgTime, ackNum, rtnCode);
		this.setConnectionInfo(connectionInfo);
		this.setEnvironmentType(environmentType);
		this.setAccountType(accountType);
	}

	public String getConnectionInfo() {
		return connectionInfo;
	}

	public void setConnectionInfo(String connectionInfo) {
		this.connectionInfo = connectionInfo;
	}

	public String getEnvironmentType() {
		return environmentType;
	}

	public void setEnvironmentType(String environmentType) {
		this.environmentType = environmentType;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	@Override
	public Short getMsgId() {
		// The value is autoboxed through Short.valueOf, which caches only -128 to 127, so 20301
		// may come back as a new object on each call. Compare ids with equals, not ==.
		return MSG_ID;
	}

	@Override
	public String toString() {
		// Prints connectionInfo under the label gwIp and leaves out environmentType and
		// accountType.
		return "GatewayIpResponse [gwIp=" + this.connectionInfo + ", toString()=" + super.toString() + "]";
	}

}
