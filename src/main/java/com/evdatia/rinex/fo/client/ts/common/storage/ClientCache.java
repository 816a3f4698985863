package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;

/**
 * Clients (D1100) keyed by client code, which is the login user code.
 */
public class ClientCache extends SimpleDataCache<ClientVo> {

	public ClientVo getClientVo(String cltCode) {
		return mainCache.get(cltCode);
	}

	/**
	 * Same as getClientVo.
	 */
	public ClientVo get(String cltCode) {
		return mainCache.get(cltCode);
	}

	public ClientVo[] getAll() {
		return mainCache.getAll();
	}

	@Override
	protected SimpleStorage<ClientVo> createMainCache() {
		return SimpleStorage.keyedBy(ClientVo.class, vo -> vo.getCltCode());
	}
}
