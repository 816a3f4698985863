package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Answer to a trade request: return code 0 with the new trade's reference, or the code of the
 * refusal (no reference).
 */
public class WebTradeAddRespMsg extends BaseWebMsg {

	private short rtnCode;
	private Long ref;

	public short getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(short rtnCode) {
		this.rtnCode = rtnCode;
	}

	public Long getRef() {
		return ref;
	}

	public void setRef(Long ref) {
		this.ref = ref;
	}
}
