/*
 * Looks up interest rates by a composite string key built the same way on store and on lookup, so
 * get(cinCode, cont) finds what createMainCache filed.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ContractInterestVo;

/**
 * Contract interest rates (D1005) keyed by contract interest code and contract.
 */
public class ContractInterestCache extends SimpleDataCache<ContractInterestVo> {

	public ContractInterestVo get(String cinCode, String cont) {
		return mainCache.get(key(cinCode, cont));
	}

	@Override
	protected SimpleStorage<ContractInterestVo> createMainCache() {
		return SimpleStorage.keyedBy(ContractInterestVo.class, vo -> key(vo.getCinCode(), vo.getCont()));
	}

	/**
	 * Joins with a bar: "A" and "X" give "A|X", and a null part becomes "null".
	 */
	private static String key(String cinCode, String cont) {
		return cinCode + "|" + cont;
	}
}
