package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;

/**
 * Account balances (D1101) keyed by client code.
 */
public class ClientCompanyCache extends SimpleDataCache<ClientCompanyVo> {

	public ClientCompanyVo[] getAll() {
		return mainCache.getAll();
	}

	/**
	 * The client's balance, null when none is cached.
	 */
	public ClientCompanyVo get(String cltCode) {
		return mainCache.get(cltCode);
	}

	/**
	 * Copies the client's new credit amount into its cached balance; an unknown client is logged
	 * and ignored.
	 */
	public void accCreditAmountChanged(ClientVo clientVo) {
		ClientCompanyVo clientCompanyVo = mainCache.get(clientVo.getCltCode());
		if (clientCompanyVo == null) {
			logger.warn("Cannot find the clientCompanyVo of client [{}] in cache.", clientVo.getCltCode());
		} else {
			clientCompanyVo.setAccCreditAmount(clientVo.getAccCreditAmount());
		}
	}

	@Override
	protected SimpleStorage<ClientCompanyVo> createMainCache() {
		return SimpleStorage.keyedBy(ClientCompanyVo.class, vo -> vo.getCltCode());
	}
}
