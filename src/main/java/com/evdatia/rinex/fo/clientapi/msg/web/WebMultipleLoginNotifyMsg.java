package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * The same user has logged in again from another address.
 */
public class WebMultipleLoginNotifyMsg extends BaseWebMsg {

	private String intIp;
	private String extIp;

	public String getIntIp() {
		return intIp;
	}

	public void setIntIp(String intIp) {
		this.intIp = intIp;
	}

	public String getExtIp() {
		return extIp;
	}

	public void setExtIp(String extIp) {
		this.extIp = extIp;
	}
}
