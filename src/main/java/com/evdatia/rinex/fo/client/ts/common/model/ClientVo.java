package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.math.BigDecimal;

/**
 * Client (D1100), keyed by client code (the login user code).
 */
public class ClientVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String cltCode;

	/**
	 * Spread code: with a rate's spread group it selects the client's SpreadVo.
	 */
	private String spdCode;

	/**
	 * Trading category: with a rate code it selects the ContractVo.
	 */
	private Short tcat;

	/**
	 * Contract interest code: with a contract it selects the ContractInterestVo.
	 */
	private String cinCode;

	private BigDecimal accCreditAmount;

	/**
	 * Comma-separated spread groups whose rates the client may see, e.g. "1,3"; blank means
	 * every group (see RateUtils.rateViewable).
	 */
	private String viewSpdGrps;

	public String getCltCode() {
		return cltCode;
	}

	public void setCltCode(String cltCode) {
		this.cltCode = cltCode;
	}

	public String getSpdCode() {
		return spdCode;
	}

	public void setSpdCode(String spdCode) {
		this.spdCode = spdCode;
	}

	public Short getTcat() {
		return tcat;
	}

	public void setTcat(Short tcat) {
		this.tcat = tcat;
	}

	public String getCinCode() {
		return cinCode;
	}

	public void setCinCode(String cinCode) {
		this.cinCode = cinCode;
	}

	public BigDecimal getAccCreditAmount() {
		return accCreditAmount;
	}

	public void setAccCreditAmount(BigDecimal accCreditAmount) {
		this.accCreditAmount = accCreditAmount;
	}

	public String getViewSpdGrps() {
		return viewSpdGrps;
	}

	public void setViewSpdGrps(String viewSpdGrps) {
		this.viewSpdGrps = viewSpdGrps;
	}
}
