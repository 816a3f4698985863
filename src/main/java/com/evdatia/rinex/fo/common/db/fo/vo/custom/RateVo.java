/*
 * Bean for the quote state of one rate code, built through the no-argument constructor and
 * setters. Every numeric field is a wrapper type, so a value the server leaves out stays null. Bid
 * and ask are kept as sent, with dps giving their number of decimal places.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Rate of one rate code as the trading server sends it: the raw bid and ask with the day's highs
 * and lows, a status, the spread group and display sequence, the number of decimal places (dps)
 * and the time of the last price.
 */
public class RateVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String rateCode;

	private String status;

	private BigDecimal bid;

	private BigDecimal ask;

	/**
	 * The day's highs and lows are held separately for the bid side and the ask side, so the four
	 * fields can move independently.
	 */
	private BigDecimal highBid;

	private BigDecimal lowBid;

	private BigDecimal highAsk;

	private BigDecimal lowAsk;

	/**
	 * A null dps unboxed into a short, e.g. short d = getDps(), throws NullPointerException.
	 */
	private Short dps;

	/**
	 * Boolean has three states here: true, false, and null when the value is absent.
	 */
	private Boolean lastDigitRound;

	private Date lastUdt;

	private Short spdGrp;

	private Short dispSeq;

	public String getRateCode() {
		return rateCode;
	}

	public void setRateCode(String rateCode) {
		this.rateCode = rateCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getBid() {
		return bid;
	}

	public void setBid(BigDecimal bid) {
		this.bid = bid;
	}

	public BigDecimal getAsk() {
		return ask;
	}

	public void setAsk(BigDecimal ask) {
		this.ask = ask;
	}

	public BigDecimal getHighBid() {
		return highBid;
	}

	public void setHighBid(BigDecimal highBid) {
		this.highBid = highBid;
	}

	public BigDecimal getLowBid() {
		return lowBid;
	}

	public void setLowBid(BigDecimal lowBid) {
		this.lowBid = lowBid;
	}

	public BigDecimal getHighAsk() {
		return highAsk;
	}

	public void setHighAsk(BigDecimal highAsk) {
		this.highAsk = highAsk;
	}

	public BigDecimal getLowAsk() {
		return lowAsk;
	}

	public void setLowAsk(BigDecimal lowAsk) {
		this.lowAsk = lowAsk;
	}

	public Short getDps() {
		return dps;
	}

	public void setDps(Short dps) {
		this.dps = dps;
	}

	public Boolean getLastDigitRound() {
		return lastDigitRound;
	}

	public void setLastDigitRound(Boolean lastDigitRound) {
		this.lastDigitRound = lastDigitRound;
	}

	public Date getLastUdt() {
		return lastUdt;
	}

	/**
	 * The Date is stored as given and getLastUdt returns the same object, so changing it changes
	 * this VO.
	 */
	public void setLastUdt(Date lastUdt) {
		this.lastUdt = lastUdt;
	}

	public Short getSpdGrp() {
		return spdGrp;
	}

	public void setSpdGrp(Short spdGrp) {
		this.spdGrp = spdGrp;
	}

	public Short getDispSeq() {
		return dispSeq;
	}

	public void setDispSeq(Short dispSeq) {
		this.dispSeq = dispSeq;
	}
}
