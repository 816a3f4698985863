package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.math.BigDecimal;

/**
 * Open position (D1700): reference, rate code, buy/sell ("B"/"S"), lots and the floating
 * profit or loss in the account currency (accAmt).
 */
public class OpenPositionVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private Long ref;

	private String rateCode;

	private String bs;

	private BigDecimal lot;

	private BigDecimal accAmt;

	public Long getRef() {
		return ref;
	}

	public void setRef(Long ref) {
		this.ref = ref;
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

	public BigDecimal getAccAmt() {
		return accAmt;
	}

	public void setAccAmt(BigDecimal accAmt) {
		this.accAmt = accAmt;
	}
}
