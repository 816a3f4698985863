/*
 * Feeds open positions into OpenPositionCache one at a time and checks the per-rate-code summaries
 * built from them. One summary is expected per code, ordered by code. Buy and sell lots are summed
 * separately, and the net lot is buy minus sell. The hedged lot matches the smaller side.
 * Accumulated amounts are summed, with a null amount counting as zero.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import static org.junit.Assert.assertEquals;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionSummaryVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

public class OpenPositionCacheTest {

	private static OpenPositionVo position(long ref, String rateCode, String bs, String lot, String accAmt) {
		OpenPositionVo vo = new OpenPositionVo();
		vo.setRef(ref);
		vo.setRateCode(rateCode);
		vo.setBs(bs);
		vo.setLot(new BigDecimal(lot));
		// Passing null leaves the position without an accumulated amount, as the USDJPY one is
		// added below.
		vo.setAccAmt(accAmt == null ? null : new BigDecimal(accAmt));
		return vo;
	}

	@Test
	public void summarisesPositionsPerRateCode() {
		OpenPositionCache cache = new OpenPositionCache();
		cache.cacheChanged(position(1, "USDJPY", "S", "1", null), Operation.ADD);
		cache.cacheChanged(position(2, "EURUSD", "B", "2", "10"), Operation.ADD);
		cache.cacheChanged(position(3, "EURUSD", "S", "0.5", "-3"), Operation.ADD);
		cache.cacheChanged(position(4, "EURUSD", "B", "1", "5"), Operation.ADD);

		// Worked EURUSD: buys 2 + 1 = 3, sells 0.5, net 3 - 0.5 = 2.5, hedge 0.5; buy amounts 10 +
		// 5 = 15, gross 10 - 3 + 5 = 12.
		List<OpenPositionSummaryVo> summaries = cache.getOpenPositionSummaryVos();

		assertEquals(2, summaries.size());
		// EURUSD comes first although USDJPY was added first, so the summaries are ordered by rate
		// code, not by arrival.
		OpenPositionSummaryVo eurusd = summaries.get(0);
		assertEquals("EURUSD", eurusd.getRateCode());
		assertEquals(new BigDecimal("3"), eurusd.getBuyLot());
		assertEquals(new BigDecimal("0.5"), eurusd.getSellLot());
		assertEquals(new BigDecimal("2.5"), eurusd.getNetLot());
		assertEquals(new BigDecimal("0.5"), eurusd.getHedgeLot());
		assertEquals(new BigDecimal("15"), eurusd.getBuyAccAmt());
		assertEquals(new BigDecimal("12"), eurusd.getGrossAccAmt());
		OpenPositionSummaryVo usdjpy = summaries.get(1);
		// USDJPY has only a sell of 1, so its net is -1 and nothing is hedged.
		assertEquals(new BigDecimal("-1"), usdjpy.getNetLot());
		assertEquals(0, usdjpy.getHedgeLot().signum());
		// Its null accumulated amount shows as zero, not null, in the summary.
		assertEquals(0, usdjpy.getSellAccAmt().signum());
	}
}
