/*
 * Holds currencies in the storage built by createMainCache, keyed by currency code; it declares no
 * getter of its own.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;

/**
 * Currencies (D1003) keyed by currency code.
 */
public class CurrencyCache extends SimpleDataCache<CurrencyVo> {

	@Override
	protected SimpleStorage<CurrencyVo> createMainCache() {
		return SimpleStorage.keyedBy(CurrencyVo.class, vo -> vo.getCcy());
	}
}
