/*
 * Checks RateUtils.rateViewable. A client with no view spread groups sees any rate except spread
 * group 0. One with a list such as "1, 3" sees only those groups, and a null client sees nothing.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import org.junit.Test;

public class RateUtilsTest {

	private static RateVo rate(int spdGrp) {
		RateVo rateVo = new RateVo();
		rateVo.setSpdGrp((short) spdGrp);
		return rateVo;
	}

	@Test
	public void rateIsViewableInTheClientsSpreadGroups() {
		ClientVo client = new ClientVo();
		// No view groups set, so group 4 is viewable while group 0 is not.
		assertTrue(RateUtils.rateViewable(rate(4), client));
		assertFalse(RateUtils.rateViewable(rate(0), client));

		// The list uses a comma and a space, so the entries are read with surrounding blanks
		// ignored.
		client.setViewSpdGrps("1, 3");
		assertTrue(RateUtils.rateViewable(rate(3), client));
		assertFalse(RateUtils.rateViewable(rate(4), client));
		// Group 3 is in the list, yet a null client still gets false.
		assertFalse(RateUtils.rateViewable(rate(3), null));
	}
}
