/*
 * Pins how BoDefVo orders and compares: compareTo goes by display sequence alone, a null sequence
 * sorts below 1, and two definitions with equal fields are still not equal.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoDefVoTest {

	private static BoDefVo definition(String rateCode, Short dispSeq) {
		BoDefVo vo = new BoDefVo();
		vo.setRateCode(rateCode);
		vo.setDispSeq(dispSeq);
		return vo;
	}

	@Test
	public void ordersByDisplaySequenceWithNullAsZero() {
		assertTrue(definition("EURUSDBo", (short) 3).compareTo(definition("AUDUSDBo", (short) 7)) < 0);
		// A null sequence compares below 1, as a zero would.
		assertTrue(definition("EURUSDBo", null).compareTo(definition("EURUSDBo", (short) 1)) < 0);
	}

	@Test
	public void equalDisplaySequenceComparesEqualButOnlyTheSameInstanceIsEqual() {
		BoDefVo first = definition("EURUSDBo", (short) 1);
		BoDefVo second = definition("AUDUSDBo", (short) 1);

		// Different rate codes do not break the tie: sequence 1 against sequence 1 gives 0.
		assertEquals(0, first.compareTo(second));
		assertFalse(first.equals(definition("EURUSDBo", (short) 1)));
	}
}
