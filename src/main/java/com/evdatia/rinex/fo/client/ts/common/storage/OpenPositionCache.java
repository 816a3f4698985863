package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionSummaryVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Open positions (D1700) keyed by reference.
 */
public class OpenPositionCache extends SimpleDataCache<OpenPositionVo> {

	/**
	 * One summary per rate code, in rate code order: buy ("B") and sell ("S") lots and amounts
	 * added up per side (a missing lot or amount counts as zero). Positions without a rate code
	 * or with another side are left out.
	 */
	public List<OpenPositionSummaryVo> getOpenPositionSummaryVos() {
		Map<String, BigDecimal[]> totals = new TreeMap<String, BigDecimal[]>();
		for (OpenPositionVo vo : mainCache.getAll()) {
			int side = "B".equals(vo.getBs()) ? 0 : "S".equals(vo.getBs()) ? 1 : -1;
			if (vo.getRateCode() == null || side < 0) {
				logger.warn("Left out of the summary: {}", vo);
				continue;
			}
			BigDecimal[] total = totals.get(vo.getRateCode());
			if (total == null) {
				// buy lot, sell lot, buy amount, sell amount
				total = new BigDecimal[] { BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO };
				totals.put(vo.getRateCode(), total);
			}
			total[side] = total[side].add(zeroIfNull(vo.getLot()));
			total[side + 2] = total[side + 2].add(zeroIfNull(vo.getAccAmt()));
		}
		List<OpenPositionSummaryVo> summaries = new ArrayList<OpenPositionSummaryVo>(totals.size());
		for (Map.Entry<String, BigDecimal[]> entry : totals.entrySet()) {
			BigDecimal[] total = entry.getValue();
			summaries.add(new OpenPositionSummaryVo(entry.getKey(), total[0], total[1], total[2], total[3]));
		}
		return summaries;
	}

	public OpenPositionVo[] getAll() {
		return mainCache.getAll();
	}

	@Override
	protected SimpleStorage<OpenPositionVo> createMainCache() {
		return SimpleStorage.keyedBy(OpenPositionVo.class, vo -> vo.getRef() == null ? null : vo.getRef().toString());
	}

	private static BigDecimal zeroIfNull(BigDecimal value) {
		return value != null ? value : BigDecimal.ZERO;
	}
}
