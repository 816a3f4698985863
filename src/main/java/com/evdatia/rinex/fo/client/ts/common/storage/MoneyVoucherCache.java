package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.MoneyVoucherVo;

/**
 * Money vouchers (D1600) keyed by reference.
 */
public class MoneyVoucherCache extends SimpleDataCache<MoneyVoucherVo> {

	@Override
	protected SimpleStorage<MoneyVoucherVo> createMainCache() {
		return new SimpleStorage<MoneyVoucherVo>() {

			@Override
			public MoneyVoucherVo[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray(new MoneyVoucherVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(MoneyVoucherVo vo) {
				return vo.getRef() == null ? null : vo.getRef().toString();
			}
		};
	}
}
