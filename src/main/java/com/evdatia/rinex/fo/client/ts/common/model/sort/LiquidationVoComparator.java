package com.evdatia.rinex.fo.client.ts.common.model.sort;

import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;

import java.util.Comparator;

/**
 * Orders liquidations by date, then by reference. DESCENDING puts the newest first; missing dates
 * and references go last.
 */
public class LiquidationVoComparator implements Comparator<LiquidationVo> {

	public static final Comparator<LiquidationVo> DESCENDING = new LiquidationVoComparator();

	public int compare(LiquidationVo lhs, LiquidationVo rhs) {
		int result = descending(lhs.getLiqDate(), rhs.getLiqDate());
		return result != 0 ? result : descending(lhs.getRef(), rhs.getRef());
	}

	private static <C extends Comparable<C>> int descending(C lhs, C rhs) {
		if (lhs == null || rhs == null) {
			return lhs == rhs ? 0 : (lhs == null ? 1 : -1);
		}
		return rhs.compareTo(lhs);
	}
}
