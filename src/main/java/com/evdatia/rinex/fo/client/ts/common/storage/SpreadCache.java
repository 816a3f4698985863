package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;

/**
 * Spreads (D1006) keyed by spread code and spread group.
 */
public class SpreadCache extends SimpleDataCache<SpreadVo> {

	/**
	 * The spread of the spread code for the spread group, or null.
	 */
	public SpreadVo getSpreadVo(String spdCode, Short spdGrp) {
		return mainCache.get(key(spdCode, spdGrp));
	}

	@Override
	protected SimpleStorage<SpreadVo> createMainCache() {
		return SimpleStorage.keyedBy(SpreadVo.class, vo -> key(vo.getSpdCode(), vo.getSpdGrp()));
	}

	private static String key(String spdCode, Short spdGrp) {
		return spdCode + "|" + spdGrp;
	}
}
