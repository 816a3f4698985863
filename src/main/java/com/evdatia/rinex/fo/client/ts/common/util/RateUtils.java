package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The client's view of a rate: its spread and which rates it may see.
 */
public final class RateUtils {

	private RateUtils() {
	}

	/**
	 * Rule: the display prices are the raw prices widened by the client's spread, which the caller
	 * picked by the client's spread code and the rate's spread group. The bid side (bid, high bid,
	 * low bid) loses spreadVo.bidSpd, the ask side (ask, high ask, low ask) gains spreadVo.askSpd,
	 * both in price units, and each result is rounded half-up to the rate's dps decimal places.
	 * Without a spread (null SpreadVo or side) the display price is the raw one. A null raw price
	 * leaves its display price as it was. The client adds nothing beyond its spread.
	 */
	public static void adjustToClientRate(RateVo rateVo, SpreadVo spreadVo, ClientVo clientVo) {
		BigDecimal bidSpd = spreadVo != null && spreadVo.getBidSpd() != null ? spreadVo.getBidSpd().negate() : BigDecimal.ZERO;
		BigDecimal askSpd = spreadVo != null && spreadVo.getAskSpd() != null ? spreadVo.getAskSpd() : BigDecimal.ZERO;
		Short dps = rateVo.getDps();

		rateVo.setDisplayBid(adjust(rateVo.getBid(), bidSpd, dps, rateVo.getDisplayBid()));
		rateVo.setDisplayHighBid(adjust(rateVo.getHighBid(), bidSpd, dps, rateVo.getDisplayHighBid()));
		rateVo.setDisplayLowBid(adjust(rateVo.getLowBid(), bidSpd, dps, rateVo.getDisplayLowBid()));
		rateVo.setDisplayAsk(adjust(rateVo.getAsk(), askSpd, dps, rateVo.getDisplayAsk()));
		rateVo.setDisplayHighAsk(adjust(rateVo.getHighAsk(), askSpd, dps, rateVo.getDisplayHighAsk()));
		rateVo.setDisplayLowAsk(adjust(rateVo.getLowAsk(), askSpd, dps, rateVo.getDisplayLowAsk()));
	}

	private static BigDecimal adjust(BigDecimal price, BigDecimal spread, Short dps, BigDecimal current) {
		if (price == null) {
			return current;
		}
		BigDecimal adjusted = price.add(spread);
		return dps != null ? adjusted.setScale(dps, RoundingMode.HALF_UP) : adjusted;
	}

	/**
	 * Rule: a rate is viewable to a known client when it has a spread group other than 0 (the rate
	 * cache drops group 0) and the client's viewSpdGrps, a comma-separated list of spread groups,
	 * is blank (every group) or names that group. Suspended rates stay viewable.
	 */
	public static boolean rateViewable(RateVo rateVo, ClientVo clientVo) {
		if (rateVo == null || clientVo == null) {
			return false;
		}
		Short spdGrp = rateVo.getSpdGrp();
		if (spdGrp == null || spdGrp == 0) {
			return false;
		}
		String viewSpdGrps = clientVo.getViewSpdGrps();
		if (viewSpdGrps == null || viewSpdGrps.trim().length() == 0) {
			return true;
		}
		for (String group : viewSpdGrps.split(",")) {
			if (spdGrp.toString().equals(group.trim())) {
				return true;
			}
		}
		return false;
	}
}
