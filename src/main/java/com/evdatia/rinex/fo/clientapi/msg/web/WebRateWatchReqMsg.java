package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Chooses the rates the server sends as rate updates: watchType "A" (all of rateCodes), snapshot "Y"/"N" (send the current rates at once or not), interval between updates in ms.
 */
public class WebRateWatchReqMsg extends BaseWebMsg {

	private final String watchType;
	private final String snapshot;
	private final int interval;
	private final String[] rateCodes;

	public WebRateWatchReqMsg(String coCode, String userCode, String userType, String watchType, String snapshot, int interval, String[] rateCodes) {
		super(coCode, userCode, userType);
		this.watchType = watchType;
		this.snapshot = snapshot;
		this.interval = interval;
		this.rateCodes = rateCodes;
	}

	public String getWatchType() {
		return watchType;
	}

	public String getSnapshot() {
		return snapshot;
	}

	public int getInterval() {
		return interval;
	}

	public String[] getRateCodes() {
		return rateCodes;
	}
}
