package com.evdatia.rinex.fo.clientapi.msg;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A message between the trading station and the trading server, written as a JSON object whose
 * "msgType" property is the simple class name (see WebNetMsg). Every message names the session's
 * company, user and user type.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "msgType")
public abstract class BaseWebMsg {

	private String coCode;
	private String userCode;
	private String userType;

	protected BaseWebMsg() {
	}

	protected BaseWebMsg(String coCode, String userCode, String userType) {
		this.coCode = coCode;
		this.userCode = userCode;
		this.userType = userType;
	}

	public String getCoCode() {
		return coCode;
	}

	public void setCoCode(String coCode) {
		this.coCode = coCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}
}
