/*
 * Bean for one binary option definition, built through the no-argument constructor and setters.
 * Every field is a String or a wrapper type, so any property the server leaves out stays null
 * instead of becoming zero or false. Callers must null-check dispSeq, interval and inputTimeout
 * before unboxing them, because unboxing a null Short throws NullPointerException.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;

/**
 * Binary option definition of one rate code: option type (see Constant.BO_TYPE_*), duration,
 * trading window (start/end times as "HHmm"), payout level, display sequence, schedule interval
 * and input timeout in seconds, the week days it runs and its status ("A" active).
 */
public class BoDefVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String rateCode;

	/**
	 * This holds one of the Constant.BO_TYPE_* strings. Compare it with equals rather than ==,
	 * because a string read from JSON is a new object and not the constant itself.
	 */
	private String optionType;

	private String duration;

	/**
	 * Four-digit HHmm strings sort in time order when compared as text. For example, "0930"
	 * compares below "1415". This only holds while both have four digits: "930" would sort after
	 * "1415".
	 */
	private String startTime;

	private String endTime;

	private String endTimeWithTimeout;

	/**
	 * Compare levels with compareTo rather than equals, because BigDecimal.equals also compares
	 * scale: 1.5 and 1.50 are not equal, but compareTo returns 0.
	 */
	private BigDecimal payoutLevel;

	private Short dispSeq;

	private Short interval;

	private Short inputTimeout;

	/**
	 * There are seven separate day fields, not a set. A check for whether the definition runs on a
	 * given day has to read that day's field.
	 */
	private String mon;

	private String tue;

	private String wed;

	private String thu;

	private String fri;

	private String sat;

	private String sun;

	/**
	 * A null status, left when the server omits it, does not equal "A".
	 */
	private String status;

	public String getRateCode() {
		return rateCode;
	}

	public void setRateCode(String rateCode) {
		this.rateCode = rateCode;
	}

	public String getOptionType() {
		return optionType;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getEndTimeWithTimeout() {
		return endTimeWithTimeout;
	}

	public void setEndTimeWithTimeout(String endTimeWithTimeout) {
		this.endTimeWithTimeout = endTimeWithTimeout;
	}

	public BigDecimal getPayoutLevel() {
		return payoutLevel;
	}

	public void setPayoutLevel(BigDecimal payoutLevel) {
		this.payoutLevel = payoutLevel;
	}

	public Short getDispSeq() {
		return dispSeq;
	}

	public void setDispSeq(Short dispSeq) {
		this.dispSeq = dispSeq;
	}

	public Short getInterval() {
		return interval;
	}

	public void setInterval(Short interval) {
		this.interval = interval;
	}

	public Short getInputTimeout() {
		return inputTimeout;
	}

	public void setInputTimeout(Short inputTimeout) {
		this.inputTimeout = inputTimeout;
	}

	public String getMon() {
		return mon;
	}

	public void setMon(String mon) {
		this.mon = mon;
	}

	public String getTue() {
		return tue;
	}

	public void setTue(String tue) {
		this.tue = tue;
	}

	public String getWed() {
		return wed;
	}

	public void setWed(String wed) {
		this.wed = wed;
	}

	public String getThu() {
		return thu;
	}

	public void setThu(String thu) {
		this.thu = thu;
	}

	public String getFri() {
		return fri;
	}

	public void setFri(String fri) {
		this.fri = fri;
	}

	public String getSat() {
		return sat;
	}

	public void setSat(String sat) {
		this.sat = sat;
	}

	public String getSun() {
		return sun;
	}

	public void setSun(String sun) {
		this.sun = sun;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
