/*
 * Holds money vouchers under the decimal string of their reference, so ref 5 is stored as "5"; it
 * declares no getter of its own.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.MoneyVoucherVo;

/**
 * Money vouchers (D1600) keyed by reference.
 */
public class MoneyVoucherCache extends SimpleDataCache<MoneyVoucherVo> {

	@Override
	protected SimpleStorage<MoneyVoucherVo> createMainCache() {
		return SimpleStorage.keyedBy(MoneyVoucherVo.class, vo -> vo.getRef() == null ? null : vo.getRef().toString());
	}
}
