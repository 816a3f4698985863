/*
 * Base for outgoing requests that adds a sequence number, a platform and an application version to
 * the common message fields. It extends the message base directly, not the notify base, so
 * requests carry no message id. Its no-arg constructor leaves every field null.
 */
package com.evdatia.rinex.fo.client.ts.android.model.remoting;

import java.util.Date;

/**
 * <p /> Java class for AbstractWebRequest Base Class
 */
public abstract class AbstractWebRequest extends AbstractWebMessage {

	private static final long serialVersionUID = -2171664421700952266L;

	private Integer seqNum;

	private String platform;

	private String applicationVersion;

	public AbstractWebRequest() {
		super();
	}

	public AbstractWebRequest(final String coCode, final String userCode, final String userType, final Date msgTime,
			final Integer seqNum, final String platform, final String applicationVersion) {
		super(coCode, userCode, userType, msgTime);
		// The superclass fields are set first through super, then these three through their own
		// setters.
		this.setSeqNum(seqNum);
		this.setPlatform(platform);
		this.setApplicationVersion(applicationVersion);
	}

	public Integer getSeqNum() {
		return seqNum;
	}

	public String getPlatform() {
		return platform;
	}

	public String getApplicationVersion() {
		return applicationVersion;
	}

	public void setSeqNum(final Integer seqNum) {
		this.seqNum = seqNum;
	}

	public void setPlatform(final String platform) {
		this.platform = platform;
	}

	public void setApplicationVersion(final String applicationVersion) {
		this.applicationVersion = applicationVersion;
	}

	@Override
	public String toString() {
		// The string is nested, with this class's fields outside and the message base's string
		// inside.
		return "AbstractWebRequest [seqNum=" + seqNum + ", platform=" + platform + ", applicationVersion=" + applicationVersion + ", toString()=" + super.toString() + "]";
	}

}
