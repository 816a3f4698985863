/*
 * Extends the stored definition record with client-side timing and display fields, builds
 * human-readable labels from them and orders definitions for display. The compareTo path goes only
 * through the display sequence, so sorted lists follow dispSeq.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.common.constant.Constant;

import java.util.Date;
import java.util.Locale;

public class BoDefVo extends com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo implements Comparable<BoDefVo>
{
	private static final long serialVersionUID = -2753252665384667069L;
	private Date acceptBettingTime;
	private Date deadlineTime;
	private String deadlineTimeForDisplay;
	private Date expiryTime;
	/**
	 * Starts empty rather than null so getDisplayString yields "Today " instead of "Today null"
	 * before a display time is set.
	 */
	private String expiryTimeForDisplay = "";
	private String remarks;
	
	public Date getAcceptBettingTime()
	{
		return acceptBettingTime;
	}
	
	public void setAcceptBettingTime(Date acceptBettingTime)
	{
		this.acceptBettingTime = acceptBettingTime;
	}
	
	public Date getDeadlineTime()
	{
		return deadlineTime;
	}
	
	public void setDeadlineTime(Date deadlineTime)
	{
		this.deadlineTime = deadlineTime;
	}
	
	public String getDeadlineTimeForDisplay()
	{
		return deadlineTimeForDisplay;
	}
	
	public void setDeadlineTimeForDisplay(String deadlineTimeForDisplay)
	{
		this.deadlineTimeForDisplay = deadlineTimeForDisplay;
	}
	
	public Date getExpiryTime()
	{
		return expiryTime;
	}
	
	public void setExpiryTime(Date expiryTime)
	{
		this.expiryTime = expiryTime;
	}
	
	public String getExpiryTimeForDisplay()
	{
		return expiryTimeForDisplay;
	}
	
	public void setExpiryTimeForDisplay(String expiryTimeForDisplay)
	{
		this.expiryTimeForDisplay = expiryTimeForDisplay;
	}
	
	public String getRemarks()
	{
		return remarks;
	}
	
	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}
	
	@Override
	public String getEndTime()
	{
		return super.getEndTime();
	}
	
	@Override
	public String getEndTimeWithTimeout()
	{
		return super.getEndTimeWithTimeout();
	}
	
	/**
	 * A non-null remarks value, even an empty one, replaces the word Today with the bracketed
	 * remarks, so empty remarks give "[] 22:48:00".
	 */
	public String getDisplayString()
	{
		return getRemarks() != null ? 
				// e.g. "[REMARKS] 22:48:00"
				String.format(Locale.ENGLISH, "[%s] %s", getRemarks(), getExpiryTimeForDisplay()) : 
					// e.g. "Today 22:48:00"
					String.format(Locale.ENGLISH, "Today %s", getExpiryTimeForDisplay());
	}
	
	/**
	 * Turns the payout level into a percentage gain: a level of 1.85 gives (1.85 - 1.0) * 100 =
	 * 85.00, rendered as "... - 85.00%". The percent sign is appended separately so String.format
	 * does not treat it as a format character. A null payout level throws NullPointerException.
	 */
	public String description()
	{
		double payout = (getPayoutLevel().doubleValue() - 1.0) * 100.0;
		
		return new StringBuilder(String.format("[%s-%s] %s (%s-%s) - %.2f", 
				getRateCode(), 
				getOptionType(), 
				getDuration(), 
				getStartTime(), 
				getEndTime(), 
				payout))
		.append("%").toString();
	}

	@Override
	public int compareTo(BoDefVo o) 
	{
		return compareToForVer4_22(o);
	}
	
	private int compareToForVer4_20(BoDefVo o) 
	{
		return getCompareItemForVer4_20().compareTo(o.getCompareItemForVer4_20());
	}

	private String getCompareItemForVer4_20() 
	{
		String result = getDuration();
		
		if (Constant.BO_TYPE_ONDEMAND.equals(getOptionType()))
		{
			// On-demand entries sort after the others, by zero-padded duration
			result = "A" + StringUtils.leftPad(getDuration(), 3, "0");
		}
		
		if (result == null)
		{
			result = "";
		}

		return result;
	}

	/**
	 * Subtracts display sequences with null counted as 0, so 3 and 5 give -2. Both are short
	 * values widened to int, so the difference cannot overflow.
	 */
	private int compareToForVer4_22(BoDefVo o)
	{
		return ((getDispSeq() != null ? getDispSeq() : (short) 0) - (o.getDispSeq() != null ? o.getDispSeq() : (short) 0));
	}
}
