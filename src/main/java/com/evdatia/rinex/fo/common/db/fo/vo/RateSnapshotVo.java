/*
 * Serializable bean for one rate code's bid and ask at snapTime, built through the no-argument
 * constructor and setters. WebRateSnapshotNotifyMsg carries a list of these, and BaseVo's toString
 * prints all four fields for logs.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Bid and ask of one rate code at a snapshot time.
 */
public class RateSnapshotVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String rateCode;

	private BigDecimal bid;

	private BigDecimal ask;

	private Date snapTime;

	public String getRateCode() {
		return rateCode;
	}

	public void setRateCode(String rateCode) {
		this.rateCode = rateCode;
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

	public Date getSnapTime() {
		return snapTime;
	}

	/**
	 * The Date is stored as given and the getter returns the same object, so changing it
	 * afterwards changes this VO too.
	 */
	public void setSnapTime(Date snapTime) {
		this.snapTime = snapTime;
	}
}
