/*
 * Serializable base for remoting messages that holds a company code, a user code, a user type and
 * a message time. The full constructor fills all four through the setters, while the no-arg one
 * leaves them null. Subclasses extend toString by wrapping this class's string.
 */
package com.evdatia.rinex.fo.client.ts.android.model.remoting;

import java.io.Serializable;
import java.util.Date;

/**
 * <p /> Java class for AbstractWebMessage Base Class
 */
public abstract class AbstractWebMessage implements Serializable {

	/**
	 * Changing this value stops Java serialization from reading instances written with the old
	 * value.
	 */
	private static final long serialVersionUID = 2030425318662212476L;

	private String coCode;

	private String userCode;

	private Date msgTime;

	private String userType;

	public AbstractWebMessage() {
		super();
	}

	public AbstractWebMessage(final String coCode, final String userCode, final String userType, final Date msgTime) {
		this.setCoCode(coCode);
		this.setUserCode(userCode);
		this.setUserType(userType);
		// The Date object passed in is kept by reference, so changing it later also changes this
		// message's time.
		this.setMsgTime(msgTime);
	}

	public String getCoCode() {
		return coCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getUserType() {
		return userType;
	}

	public Date getMsgTime() {
		return msgTime;
	}

	public void setCoCode(final String coCode) {
		this.coCode = coCode;
	}

	public void setUserCode(final String userCode) {
		this.userCode = userCode;
	}

	public void setUserType(final String userType) {
		this.userType = userType;
	}

	public void setMsgTime(final Date msgTime) {
		this.msgTime = msgTime;
	}

	@Override
	public String toString() {
		return "AbstractWebMessage [coCode=" + coCode + ", userCode=" + userCode + ", userType=" + userType + ", msgTime=" + msgTime + "]";
	}

}
