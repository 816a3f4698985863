package com.evdatia.rinex.fo.client.ts.common.model;

import java.math.BigDecimal;

/**
 * Open positions of one rate code added up per side. Net lots are buy minus sell, hedged lots the
 * smaller side, and the gross amount is the buy plus the sell amount. No value is null.
 */
public class OpenPositionSummaryVo {

	private final String rateCode;
	private final BigDecimal buyLot;
	private final BigDecimal sellLot;
	private final BigDecimal buyAccAmt;
	private final BigDecimal sellAccAmt;

	public OpenPositionSummaryVo(String rateCode, BigDecimal buyLot, BigDecimal sellLot, BigDecimal buyAccAmt, BigDecimal sellAccAmt) {
		this.rateCode = rateCode;
		this.buyLot = buyLot;
		this.sellLot = sellLot;
		this.buyAccAmt = buyAccAmt;
		this.sellAccAmt = sellAccAmt;
	}

	public String getRateCode() {
		return rateCode;
	}

	public BigDecimal getBuyLot() {
		return buyLot;
	}

	public BigDecimal getSellLot() {
		return sellLot;
	}

	public BigDecimal getBuyAccAmt() {
		return buyAccAmt;
	}

	public BigDecimal getSellAccAmt() {
		return sellAccAmt;
	}

	public BigDecimal getNetLot() {
		return buyLot.subtract(sellLot);
	}

	public BigDecimal getHedgeLot() {
		return buyLot.min(sellLot);
	}

	public BigDecimal getGrossAccAmt() {
		return buyAccAmt.add(sellAccAmt);
	}

	@Override
	public String toString() {
		return rateCode + "[buy " + buyLot + "/" + buyAccAmt + ", sell " + sellLot + "/" + sellAccAmt + "]";
	}
}
