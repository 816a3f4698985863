package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Answer to the login completion; return code 0 is success.
 */
public class WebLoginCmpRespMsg extends BaseWebMsg {

	private short rtnCode;

	public short getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(short rtnCode) {
		this.rtnCode = rtnCode;
	}
}
