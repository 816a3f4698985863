/*
 * Mutable bean holding a single currency code, which is also its key in CurrencyCache; it starts
 * null.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * Currency (D1003).
 */
public class CurrencyVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String ccy;

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
}
