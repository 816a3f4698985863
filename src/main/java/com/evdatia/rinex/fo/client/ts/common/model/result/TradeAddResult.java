package com.evdatia.rinex.fo.client.ts.common.model.result;

/**
 * Answer of the trading server to a trade request: return code 0 with the trade's reference, or a
 * refusal code (reference null).
 */
public class TradeAddResult {

	private final short returnCode;
	private final Long tradeRef;

	public TradeAddResult(short returnCode, Long tradeRef) {
		this.returnCode = returnCode;
		this.tradeRef = tradeRef;
	}

	public short getReturnCode() {
		return returnCode;
	}

	public Long getTradeRef() {
		return tradeRef;
	}

	@Override
	public String toString() {
		return "TradeAddResult[returnCode=" + returnCode + ", tradeRef=" + tradeRef + "]";
	}
}
