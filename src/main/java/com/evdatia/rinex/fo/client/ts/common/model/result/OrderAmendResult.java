package com.evdatia.rinex.fo.client.ts.common.model.result;

/**
 * Failed answer of the trading server to an amend-order request; the return code tells why.
 */
public class OrderAmendResult {

	private final short returnCode;

	public OrderAmendResult(short returnCode) {
		this.returnCode = returnCode;
	}

	public short getReturnCode() {
		return returnCode;
	}

	@Override
	public String toString() {
		return "OrderAmendResult[returnCode=" + returnCode + "]";
	}
}
