/*
 * Mutable bean for one money voucher, stored in MoneyVoucherCache under the decimal string of ref,
 * so ref 42 is filed under "42".
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.math.BigDecimal;

/**
 * Money voucher (D1600): reference, currency and amount.
 */
public class MoneyVoucherVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private Long ref;

	private String ccy;

	/**
	 * Nullable BigDecimal in ccy; the class checks neither its sign nor its scale.
	 */
	private BigDecimal amt;

	public Long getRef() {
		return ref;
	}

	public void setRef(Long ref) {
		this.ref = ref;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}
}
