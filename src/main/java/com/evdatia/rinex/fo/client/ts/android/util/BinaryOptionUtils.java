package com.evdatia.rinex.fo.client.ts.android.util;

import com.evdatia.rinex.common.util.BeanUtils;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Binary-option rules of the screens: which symbols are binary options, their one rate, and the
 * payout as a percentage.
 */
public class BinaryOptionUtils {

	private static final BigDecimal TWO = new BigDecimal(2);
	private static final BigDecimal HUNDRED = new BigDecimal(100);

	private BinaryOptionUtils() {
	}

	/**
	 * Binary-option rate codes end with "BO" in any case: "AUDUSDBo", "AAPLBO", "EURUSDm_BO".
	 */
	public static boolean isBinaryOptionAwareSymbol(String rateCode) {
		return rateCode != null && rateCode.toUpperCase(java.util.Locale.ENGLISH).endsWith("BO");
	}

	/**
	 * A binary option is bought and settled at one rate: a copy of the rate whose display bid and
	 * ask are both the middle of the client's bid and ask, rounded half-up to the rate's decimal
	 * places. The given rate is left as it is.
	 */
	public static RateVo adjustBinaryOptionBidAskRate(RateVo rateVo) {
		RateVo adjusted = new RateVo();
		BeanUtils.copyProperties(rateVo, adjusted);
		BigDecimal bid = rateVo.getDisplayBid();
		BigDecimal ask = rateVo.getDisplayAsk();
		if (bid != null && ask != null) {
			BigDecimal middle = bid.add(ask).divide(TWO);
			if (rateVo.getDps() != null) {
				middle = middle.setScale(rateVo.getDps(), RoundingMode.HALF_UP);
			}
			adjusted.setDisplayBid(middle);
			adjusted.setDisplayAsk(middle);
		}
		return adjusted;
	}

	/**
	 * The payout level is the multiple of the premium paid back on a win: 1.85 gives a profit of
	 * 85.00 (%). A definition without a payout level gives 0.
	 */
	public static BigDecimal getPayoutLevelPercentage(BigDecimal payoutLevel) {
		if (payoutLevel == null) {
			return BigDecimal.ZERO;
		}
		return payoutLevel.subtract(BigDecimal.ONE).multiply(HUNDRED).setScale(2, RoundingMode.HALF_UP);
	}
}
