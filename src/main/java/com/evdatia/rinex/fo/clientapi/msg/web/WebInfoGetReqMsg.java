package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * Asks for the master data of one data id (e.g. D1100 clients); the server answers with start, data and end. Null dates mean no date limit.
 */
public class WebInfoGetReqMsg extends BaseWebMsg {

	private final String dataId;
	private final String startDate;
	private final String endDate;

	public WebInfoGetReqMsg(String coCode, String userCode, String userType, String dataId, String startDate, String endDate) {
		super(coCode, userCode, userType);
		this.dataId = dataId;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public String getDataId() {
		return dataId;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}
}
