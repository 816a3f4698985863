package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Opens a binary-option trade for a client at the current rate: contract, side bs, premium (lot),
 * rate and allowed rate variance, whether it opens a new position (and else the positions and lots
 * it closes, partly or not), call or put cp ("C"/"P"), the definition's duration and payout level,
 * the order it comes from (-1 and false for none) and the expiry time.
 */
public class WebTradeAddReqMsg extends BaseWebMsg {

	private final String cltCode;
	private final String cont;
	private final String bs;
	private final BigDecimal lot;
	private final BigDecimal rate;
	private final BigDecimal rateVar;
	private final Boolean newTrade;
	private final Long[] closePosRefs;
	private final BigDecimal[] closePosLots;
	private final Boolean partial;
	private final String tradeAnalysisCode;
	private final String cp;
	private final String duration;
	private final BigDecimal payoutLevel;
	private final long orderRef;
	private final boolean fromOrder;
	private final Date expiryTime;

	public WebTradeAddReqMsg(String coCode, String userCode, String userType, String cltCode, String cont, String bs, BigDecimal lot,
			BigDecimal rate, BigDecimal rateVar, Boolean newTrade, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean partial,
			String tradeAnalysisCode, String cp, String duration, BigDecimal payoutLevel, long orderRef, boolean fromOrder, Date expiryTime) {
		super(coCode, userCode, userType);
		this.cltCode = cltCode;
		this.cont = cont;
		this.bs = bs;
		this.lot = lot;
		this.rate = rate;
		this.rateVar = rateVar;
		this.newTrade = newTrade;
		this.closePosRefs = closePosRefs;
		this.closePosLots = closePosLots;
		this.partial = partial;
		this.tradeAnalysisCode = tradeAnalysisCode;
		this.cp = cp;
		this.duration = duration;
		this.payoutLevel = payoutLevel;
		this.orderRef = orderRef;
		this.fromOrder = fromOrder;
		this.expiryTime = expiryTime;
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

	public BigDecimal getRate() {
		return rate;
	}

	public BigDecimal getRateVar() {
		return rateVar;
	}

	public Boolean getNewTrade() {
		return newTrade;
	}

	public Long[] getClosePosRefs() {
		return closePosRefs;
	}

	public BigDecimal[] getClosePosLots() {
		return closePosLots;
	}

	public Boolean getPartial() {
		return partial;
	}

	public String getTradeAnalysisCode() {
		return tradeAnalysisCode;
	}

	public String getCp() {
		return cp;
	}

	public String getDuration() {
		return duration;
	}

	public BigDecimal getPayoutLevel() {
		return payoutLevel;
	}

	public long getOrderRef() {
		return orderRef;
	}

	public boolean isFromOrder() {
		return fromOrder;
	}

	/** Sent as ms. */
	public Date getExpiryTime() {
		return expiryTime;
	}
}
