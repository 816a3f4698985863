package com.evdatia.rinex.fo.client.ts.common.model.result;

/**
 * Failed answer of the trading server to a cancel-order request; the return code tells why.
 */
public class OrderCancelResult {

	private final short returnCode;

	public OrderCancelResult(short returnCode) {
		this.returnCode = returnCode;
	}

	public short getReturnCode() {
		return returnCode;
	}

	@Override
	public String toString() {
		return "OrderCancelResult[returnCode=" + returnCode + "]";
	}
}
