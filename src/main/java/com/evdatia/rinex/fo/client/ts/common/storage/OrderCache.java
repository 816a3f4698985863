/*
 * Holds orders in the inherited SimpleStorage, keyed by each order's reference as text;
 * SimpleDataCache applies the adds and updates.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;

/**
 * Orders (D1500) keyed by reference.
 */
public class OrderCache extends SimpleDataCache<OrderVo> {

	public OrderVo[] getAll() {
		return mainCache.getAll();
	}

	@Override
	protected SimpleStorage<OrderVo> createMainCache() {
		// An order with a null reference gets a null key.
		return SimpleStorage.keyedBy(OrderVo.class, vo -> vo.getRef() == null ? null : vo.getRef().toString());
	}
}
