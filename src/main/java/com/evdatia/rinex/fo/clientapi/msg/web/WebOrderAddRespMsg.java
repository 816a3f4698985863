package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Refusal of an add-order request: the return code (not 0) tells why. An accepted order is
 * answered with a WebOrderUpdateNotifyMsg instead.
 */
public class WebOrderAddRespMsg extends BaseWebMsg {

	private short rtnCode;

	public short getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(short rtnCode) {
		this.rtnCode = rtnCode;
	}
}
