package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import java.util.List;

/**
 * Gateway addresses as "host:port", to be tried in order; secureConn "Y" asks for the key exchange on the gateway connection. Return code 0 is success.
 */
public class WebGwIpRespMsg extends BaseWebMsg {

	private short rtnCode;
	private String secureConn;
	private List<String> gwAddresses;

	public short getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(short rtnCode) {
		this.rtnCode = rtnCode;
	}

	public String getSecureConn() {
		return secureConn;
	}

	public void setSecureConn(String secureConn) {
		this.secureConn = secureConn;
	}

	public List<String> getGwAddresses() {
		return gwAddresses;
	}

	public void setGwAddresses(List<String> gwAddresses) {
		this.gwAddresses = gwAddresses;
	}
}
