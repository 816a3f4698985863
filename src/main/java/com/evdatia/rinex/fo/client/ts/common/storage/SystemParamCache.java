package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;

/**
 * System parameters (D1001) keyed by parameter key.
 */
public class SystemParamCache extends SimpleDataCache<SystemParamVo> {

	/**
	 * The parameter of that key, e.g. "Time_zone", or null.
	 */
	public SystemParamVo get(String key) {
		return mainCache.get(key);
	}

	@Override
	protected SimpleStorage<SystemParamVo> createMainCache() {
		return new SimpleStorage<SystemParamVo>() {

			@Override
			public SystemParamVo[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray(new SystemParamVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(SystemParamVo vo) {
				return vo.getKey();
			}
		};
	}
}
