package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;

/**
 * Closed positions (D1400) keyed by reference.
 */
public class LiquidationCache extends SimpleDataCache<LiquidationVo> {

	public LiquidationVo[] getAll() {
		return mainCache.getAll();
	}

	@Override
	protected SimpleStorage<LiquidationVo> createMainCache() {
		return new SimpleStorage<LiquidationVo>() {

			@Override
			public LiquidationVo[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray(new LiquidationVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(LiquidationVo vo) {
				return vo.getRef() == null ? null : vo.getRef().toString();
			}
		};
	}
}
