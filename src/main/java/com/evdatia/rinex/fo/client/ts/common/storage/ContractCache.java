package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;

/**
 * Contracts (D1004) keyed by rate code and trading category.
 */
public class ContractCache extends SimpleDataCache<ContractVo> {

	/**
	 * The contract traded for the rate code in the trading category, or null.
	 */
	public ContractVo getContractVo(String rateCode, Short tcat) {
		return mainCache.get(key(rateCode, tcat));
	}

	@Override
	protected SimpleStorage<ContractVo> createMainCache() {
		return SimpleStorage.keyedBy(ContractVo.class, vo -> key(vo.getRateCode(), vo.getTcat()));
	}

	private static String key(String rateCode, Short tcat) {
		return rateCode + "|" + tcat;
	}
}
