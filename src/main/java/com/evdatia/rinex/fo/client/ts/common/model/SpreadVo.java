package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.math.BigDecimal;

/**
 * Spread (D1006) of a spread code for one spread group, in price units: bidSpd is taken off
 * the bid and askSpd added to the ask (see RateUtils.adjustToClientRate).
 */
public class SpreadVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String spdCode;

	private Short spdGrp;

	private BigDecimal bidSpd;

	private BigDecimal askSpd;

	public String getSpdCode() {
		return spdCode;
	}

	public void setSpdCode(String spdCode) {
		this.spdCode = spdCode;
	}

	public Short getSpdGrp() {
		return spdGrp;
	}

	public void setSpdGrp(Short spdGrp) {
		this.spdGrp = spdGrp;
	}

	public BigDecimal getBidSpd() {
		return bidSpd;
	}

	public void setBidSpd(BigDecimal bidSpd) {
		this.bidSpd = bidSpd;
	}

	public BigDecimal getAskSpd() {
		return askSpd;
	}

	public void setAskSpd(BigDecimal askSpd) {
		this.askSpd = askSpd;
	}
}
