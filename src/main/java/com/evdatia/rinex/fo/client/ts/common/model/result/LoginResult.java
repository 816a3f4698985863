package com.evdatia.rinex.fo.client.ts.common.model.result;

/**
 * Answer to a login: the return code (0 means success) and who logged in.
 */
public class LoginResult {

	/**
	 * No gateway could be reached; return code -1.
	 */
	public static final LoginResult FAILED_TO_CONNECT_TO_SERVER = new LoginResult((short) -1, null, null, null);

	private final short returnCode;
	private final String coCode;
	private final String userCode;
	private final String userType;

	public LoginResult(short returnCode, String coCode, String userCode, String userType) {
		this.returnCode = returnCode;
		this.coCode = coCode;
		this.userCode = userCode;
		this.userType = userType;
	}

	public short getReturnCode() {
		return returnCode;
	}

	public String getCoCode() {
		return coCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getUserType() {
		return userType;
	}

	@Override
	public String toString() {
		return "LoginResult[returnCode=" + returnCode + ", coCode=" + coCode + ", userCode=" + userCode + ", userType=" + userType + "]";
	}
}
