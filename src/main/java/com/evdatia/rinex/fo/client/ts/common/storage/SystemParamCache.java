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
		return SimpleStorage.keyedBy(SystemParamVo.class, vo -> vo.getKey());
	}
}
