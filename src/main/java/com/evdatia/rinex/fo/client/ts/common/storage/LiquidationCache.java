package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Closed positions (D1400) keyed by reference. The observers registered at the moment are told
 * after each liquidation the cache adds or updates.
 */
public class LiquidationCache extends SimpleDataCache<LiquidationVo> {

	/** Told on the thread that changed the cache. */
	public interface LiquidationCacheObserver {
		void liquidationCacheUpdated();
	}

	private final List<LiquidationCacheObserver> observers = new CopyOnWriteArrayList<LiquidationCacheObserver>();

	public void registerObserver(LiquidationCacheObserver observer) {
		if (!observers.contains(observer)) {
			observers.add(observer);
		}
	}

	public void unregisterObserver(LiquidationCacheObserver observer) {
		observers.remove(observer);
	}

	@Override
	protected void addOperation(LiquidationVo vo) {
		super.addOperation(vo);
		notifyObservers();
	}

	@Override
	protected void postUpdateOperation(LiquidationVo vo) {
		if (vo != null) {
			notifyObservers();
		}
	}

	private void notifyObservers() {
		for (LiquidationCacheObserver observer : observers) {
			observer.liquidationCacheUpdated();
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
