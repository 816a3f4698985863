/*
 * Mutable bean for one closed position, stored in LiquidationCache under the decimal string of ref
 * and ordered by LiquidationVoComparator.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Closed position (D1400): reference, date, rate code, buy/sell ("B"/"S"), lots and
 * profit or loss in the account currency.
 */
public class LiquidationVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	/**
	 * Second sort key of LiquidationVoComparator after liqDate; a null ref sorts after all others
	 * and gives a null key in the cache.
	 */
	private Long ref;

	/**
	 * First sort key: DESCENDING puts later dates first and null dates last.
	 */
	private Date liqDate;

	private String rateCode;

	private String bs;

	private BigDecimal lot;

	private BigDecimal pl;

	public Long getRef() {
		return ref;
	}

	public void setRef(Long ref) {
		this.ref = ref;
	}

	public Date getLiqDate() {
		return liqDate;
	}

	public void setLiqDate(Date liqDate) {
		this.liqDate = liqDate;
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

	public BigDecimal getPl() {
		return pl;
	}

	public void setPl(BigDecimal pl) {
		this.pl = pl;
	}
}
