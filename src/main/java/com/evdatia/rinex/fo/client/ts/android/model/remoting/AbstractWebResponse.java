/*
 * Base for responses that adds an acknowledgement number and a return code to the notify fields.
 * It inherits the abstract getMsgId, so each concrete response still names its own id. Unlike
 * requests, it has no no-arg constructor.
 */
package com.evdatia.rinex.fo.client.ts.android.model.remoting;

import java.util.Date;

/**
 * <p /> Java class for AbstractWebResponse Base Class
 */
public abstract class AbstractWebResponse extends AbstractWebNotify {

	private static final long serialVersionUID = 3702170268740310588L;

	private Integer ackNum;

	private Short rtnCode;

	public AbstractWebResponse(final String coCode, final String userCode, final String userType, final Date msgTime, final Integer ackNum, final Short rtnCode) {
		super(coCode, userCode, userType, msgTime);
		this.setAckNum(ackNum);
		this.setRtnCode(rtnCode);
	}

	public Integer getAckNum() {
		return ackNum;
	}

	public Short getRtnCode() {
		return rtnCode;
	}

	public void setAckNum(final Integer ackNum) {
		this.ackNum = ackNum;
	}

	public void setRtnCode(final Short rtnCode) {
		this.rtnCode = rtnCode;
	}

	@Override
	public String toString() {
		// The output nests three levels: response fields, then the notify string with the message
		// id, then the base fields.
		return "AbstractWebResponse [ackNum=" + ackNum + ", rtnCode=" + rtnCode + ", toString()=" + super.toString() + "]";
	}

}
