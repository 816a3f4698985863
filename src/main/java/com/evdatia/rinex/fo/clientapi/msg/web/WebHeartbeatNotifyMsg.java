package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Sent by the server at a fixed interval after login completion, with its clock (ms since the epoch).
 */
public class WebHeartbeatNotifyMsg extends BaseWebMsg {

	private long serverTime;

	public long getServerTime() {
		return serverTime;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}
}
