package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;
import com.google.inject.Inject;

/**
 * The BALANCE tab: the logged-in client's balance and the business date, from the caches the
 * master data fills.
 */
public class AccountBalanceActivity extends AbstractAccountBalanceActivity {

	@Inject
	private SystemParamCache systemParamCache;

	@Override
	protected SystemParamVo getBusinessDateSystemParam(String curDt) {
		return systemParamCache.get(curDt);
	}

	/**
	 * The balance of the logged-in client, null when the cache holds none.
	 */
	@Override
	protected ClientCompanyVo getClientCompanyVo() {
		return clientCompanyCache.get(getClientCode());
	}
}
