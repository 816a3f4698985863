package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Asks for the addresses of the client gateways the user should log in at.
 */
public class WebGwIpReqMsg extends BaseWebMsg {

	public WebGwIpReqMsg(String coCode, String userCode, String userType) {
		super(coCode, userCode, userType);
	}
}
