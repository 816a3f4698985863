package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Answer to a login; return code 0 is success, anything else a refusal.
 */
public class WebLoginRespMsg extends BaseWebMsg {

	private short rtnCode;

	public short getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(short rtnCode) {
		this.rtnCode = rtnCode;
	}
}
