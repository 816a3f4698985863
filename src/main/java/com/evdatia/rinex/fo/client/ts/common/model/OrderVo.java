package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.math.BigDecimal;

/**
 * Order (D1500): reference, return code of the last request on it, status ("L" once listed),
 * rate code, buy or sell ("B"/"S"), lots and its open rate.
 */
public class OrderVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private Long ref;

	private Short rtnCode;

	private String status;

	private String rateCode;

	private String bs;

	private BigDecimal lot;

	private BigDecimal rate;

	public Long getRef() {
		return ref;
	}

	public void setRef(Long ref) {
		this.ref = ref;
	}

	public Short getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(Short rtnCode) {
		this.rtnCode = rtnCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRateCode() {
		return rateCode;
	}

	public void setRateCode(String rateCode) {
		this.rateCode = rateCode;
	}

	public String getBs() {
		return bs;
	}

	public void setBs(String bs) {
		this.bs = bs;
	}

	public BigDecimal getLot() {
		return lot;
	}

	public void setLot(BigDecimal lot) {
		this.lot = lot;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
}
