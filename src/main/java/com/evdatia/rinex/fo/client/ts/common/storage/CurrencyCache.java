package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;

/**
 * Currencies (D1003) keyed by currency code.
 */
public class CurrencyCache extends SimpleDataCache<CurrencyVo> {

	@Override
	protected SimpleStorage<CurrencyVo> createMainCache() {
		return new SimpleStorage<CurrencyVo>() {

			@Override
			public CurrencyVo[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray(new CurrencyVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(CurrencyVo vo) {
				return vo.getCcy();
			}
		};
	}
}
