package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

import java.math.BigDecimal;

/**
 * Places a new order for a client: contract, side bs ("B"/"S"), lots, order type ("L" limit, "S"
 * stop), expiry mode ("D" day, "G" good till filled), the open limit or stop rate its type needs,
 * optional close limit and stop rates, the position it closes (null for none) and whether it may
 * be filled in parts.
 */
public class WebOrderAddReqMsg extends BaseWebMsg {

	private final String cltCode;
	private final String cont;
	private final String bs;
	private final BigDecimal lot;
	private final String orderType;
	private final String expMode;
	private final BigDecimal openLimitRate;
	private final BigDecimal openStopRate;
	private final BigDecimal closeLimitRate;
	private final BigDecimal closeStopRate;
	private final Long closePosRef;
	private final boolean partial;
	private final short trailStopStep;
	private final short trailStopDist;
	private final String tradeAnalysisCode;

	public WebOrderAddReqMsg(String coCode, String userCode, String userType, String cltCode, String cont, String bs, BigDecimal lot,
			String orderType, String expMode, BigDecimal openLimitRate, BigDecimal openStopRate, BigDecimal closeLimitRate,
			BigDecimal closeStopRate, Long closePosRef, boolean partial, short trailStopStep, short trailStopDist, String tradeAnalysisCode) {
		super(coCode, userCode, userType);
		this.cltCode = cltCode;
		this.cont = cont;
		this.bs = bs;
		this.lot = lot;
		this.orderType = orderType;
		this.expMode = expMode;
		this.openLimitRate = openLimitRate;
		this.openStopRate = openStopRate;
		this.closeLimitRate = closeLimitRate;
		this.closeStopRate = closeStopRate;
		this.closePosRef = closePosRef;
		this.partial = partial;
		this.trailStopStep = trailStopStep;
		this.trailStopDist = trailStopDist;
		this.tradeAnalysisCode = tradeAnalysisCode;
	}

	public String getCltCode() {
		return cltCode;
	}

	public String getCont() {
		return cont;
	}

	public String getBs() {
		return bs;
	}

	public BigDecimal getLot() {
		return lot;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getExpMode() {
		return expMode;
	}

	public BigDecimal getOpenLimitRate() {
		return openLimitRate;
	}

	public BigDecimal getOpenStopRate() {
		return openStopRate;
	}

	public BigDecimal getCloseLimitRate() {
		return closeLimitRate;
	}

	public BigDecimal getCloseStopRate() {
		return closeStopRate;
	}

	public Long getClosePosRef() {
		return closePosRef;
	}

	public boolean isPartial() {
		return partial;
	}

	public short getTrailStopStep() {
		return trailStopStep;
	}

	public short getTrailStopDist() {
		return trailStopDist;
	}

	public String getTradeAnalysisCode() {
		return tradeAnalysisCode;
	}
}
