/*
 * Pins RateVo ordering and equality. compareTo sorts by spread group, then display sequence, then
 * rate code, and ignores the update time. equals looks at rate code and update time, and ignores
 * group and sequence.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Date;

public class RateVoTest {

	private static RateVo rate(int spdGrp, int dispSeq, String rateCode, long time) {
		RateVo rateVo = new RateVo();
		rateVo.setSpdGrp((short) spdGrp);
		rateVo.setDispSeq((short) dispSeq);
		rateVo.setRateCode(rateCode);
		rateVo.setLastUdt(new Date(time));
		return rateVo;
	}

	@Test
	public void ordersBySpreadGroupThenDisplaySequenceThenRateCode() {
		// Group 1 sorts before group 2 even though its sequence 9 and code ZZZ would each put it
		// last.
		assertTrue(rate(1, 9, "ZZZ", 0).compareTo(rate(2, 1, "AAA", 0)) < 0);
		assertTrue(rate(1, 2, "AAA", 0).compareTo(rate(1, 1, "ZZZ", 0)) > 0);
		// Only when group and sequence tie does the rate code decide: AAA before BBB.
		assertTrue(rate(1, 1, "AAA", 0).compareTo(rate(1, 1, "BBB", 0)) < 0);
	}

	@Test
	public void sameCodeWithAnotherUpdateTimeComparesEqualButIsNotEqual() {
		RateVo older = rate(1, 1, "EURUSD", 1000);
		RateVo newer = rate(1, 1, "EURUSD", 2000);

		assertEquals(0, older.compareTo(newer));
		assertFalse(older.equals(newer));
		// Group 3 and sequence 3 differ from 1 and 1, yet the same code and time make the two
		// equal.
		assertTrue(older.equals(rate(3, 3, "EURUSD", 1000)));
	}
}
