/*
 * Mutable bean linking a rate code and trading category to a contract code; ContractCache stores
 * it under rateCode|tcat.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * Contract (D1004) traded for a rate code in a trading category.
 */
public class ContractVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	/**
	 * Contract code that MarginCache and ContractInterestCache use as all or part of their key.
	 */
	private String cont;

	private String rateCode;

	private Short tcat;

	public String getCont() {
		return cont;
	}

	public void setCont(String cont) {
		this.cont = cont;
	}

	public String getRateCode() {
		return rateCode;
	}

	public void setRateCode(String rateCode) {
		this.rateCode = rateCode;
	}

	public Short getTcat() {
		return tcat;
	}

	public void setTcat(Short tcat) {
		this.tcat = tcat;
	}
}
