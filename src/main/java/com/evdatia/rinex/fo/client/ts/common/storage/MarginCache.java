/*
 * Holds margins keyed by contract code; get returns the entry filed under exactly the code getCont
 * gave when it was stored.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.MarginVo;

/**
 * Margins (D1007) keyed by contract.
 */
public class MarginCache extends SimpleDataCache<MarginVo> {

	public MarginVo get(String cont) {
		return mainCache.get(cont);
	}

	@Override
	protected SimpleStorage<MarginVo> createMainCache() {
		return SimpleStorage.keyedBy(MarginVo.class, vo -> vo.getCont());
	}
}
