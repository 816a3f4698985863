package com.evdatia.rinex.fo.client.ts.common.model.result;

/**
 * Failed answer of the trading server to an add-order request; the return code tells why.
 */
public class OrderAddResult {

	private final short returnCode;

	public OrderAddResult(short returnCode) {
		this.returnCode = returnCode;
	}

	public short getReturnCode() {
		return returnCode;
	}

	@Override
	public String toString() {
		return "OrderAddResult[returnCode=" + returnCode + "]";
	}
}
