package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;

/**
 * Orders (D1500) keyed by reference.
 */
public class OrderCache extends SimpleDataCache<OrderVo> {

	@Override
	protected SimpleStorage<OrderVo> createMainCache() {
		return new SimpleStorage<OrderVo>() {

			@Override
			public OrderVo[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray(new OrderVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(OrderVo vo) {
				return vo.getRef() == null ? null : vo.getRef().toString();
			}
		};
	}
}
