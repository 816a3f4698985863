/*
 * Abstract message that makes each concrete subclass report a message id through getMsgId, and
 * puts that id into toString.
 */
package com.evdatia.rinex.fo.client.ts.android.model.remoting;

import java.util.Date;

/**
 * <p /> Java class for AbstractWebNotify Base Class
 */
public abstract class AbstractWebNotify extends AbstractWebMessage {

	private static final long serialVersionUID = 5928368733619304743L;

	public AbstractWebNotify(final String coCode, final String userCode, final String userType, final Date msgTime) {
		super(coCode, userCode, userType, msgTime);
	}

	@Override
	public String toString() {
		return "AbstractWebNotify [getMsgId()=" + getMsgId() + ", toString()=" + super.toString() + "]";
	}

	/**
	 * Boxed Short, so a subclass may return null.
	 */
	public abstract Short getMsgId();
}
