package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.MarginVo;

/**
 * Margins (D1007) keyed by contract.
 */
public class MarginCache extends SimpleDataCache<MarginVo> {

	@Override
	protected SimpleStorage<MarginVo> createMainCache() {
		return new SimpleStorage<MarginVo>() {

			@Override
			public MarginVo[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray(new MarginVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(MarginVo vo) {
				return vo.getCont();
			}
		};
	}
}
