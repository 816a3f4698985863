package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;

/**
 * Closed positions (D1400) keyed by reference. The observers registered at the moment are told
 * after each liquidation the cache adds or updates.
 */
public class LiquidationCache extends SimpleDataCache<LiquidationVo> {

	/** Told on the thread that changed the cache, through liquidationCacheUpdated. */
	public interface LiquidationCacheObserver extends CacheObserver {
		void liquidationCacheUpdated();

		default void cacheUpdated() {
			liquidationCacheUpdated();
		}
	}

	public LiquidationVo[] getAll() {
		return mainCache.getAll();
	}

	@Override
	protected SimpleStorage<LiquidationVo> createMainCache() {
		return SimpleStorage.keyedBy(LiquidationVo.class, vo -> vo.getRef() == null ? null : vo.getRef().toString());
	}
}
