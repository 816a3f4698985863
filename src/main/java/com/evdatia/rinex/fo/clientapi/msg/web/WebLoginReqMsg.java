/*
 * Login request for one user at a gateway, carrying the password, internal and external IP and
 * client version besides the company, user code and type held by the base message. Every field is
 * final and set once by the constructor, and WebNetMsg leaves null fields out of the JSON it
 * writes.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Logs the user in at a gateway.
 */
public class WebLoginReqMsg extends BaseWebMsg {

	private final String password;
	private final String internalIp;
	private final String externalIp;
	private final String clientVersion;

	public WebLoginReqMsg(String coCode, String userCode, String userType, String password, String internalIp, String externalIp, String clientVersion) {
		super(coCode, userCode, userType);
		this.password = password;
		this.internalIp = internalIp;
		this.externalIp = externalIp;
		this.clientVersion = clientVersion;
	}

	public String getPassword() {
		return password;
	}

	public String getInternalIp() {
		return internalIp;
	}

	public String getExternalIp() {
		return externalIp;
	}

	public String getClientVersion() {
		return clientVersion;
	}
}
