package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Tells the server that every master data cache is loaded; it answers with WebLoginCmpRespMsg and then starts heartbeats and rate updates.
 */
public class WebLoginCmpReqMsg extends BaseWebMsg {

	public WebLoginCmpReqMsg(String coCode, String userCode, String userType) {
		super(coCode, userCode, userType);
	}
}
