/*
 * Mutable bean holding the two margin amounts of one contract, stored in MarginCache under cont.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.math.BigDecimal;

/**
 * Initial and maintenance margin (D1007) of a contract.
 */
public class MarginVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	/**
	 * Same kind of code as ContractVo.cont; MarginCache.get looks the entry up by it.
	 */
	private String cont;

	private BigDecimal initMar;

	private BigDecimal mainMar;

	public String getCont() {
		return cont;
	}

	public void setCont(String cont) {
		this.cont = cont;
	}

	public BigDecimal getInitMar() {
		return initMar;
	}

	public void setInitMar(BigDecimal initMar) {
		this.initMar = initMar;
	}

	public BigDecimal getMainMar() {
		return mainMar;
	}

	public void setMainMar(BigDecimal mainMar) {
		this.mainMar = mainMar;
	}
}
