package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * DataCache over one SimpleStorage (mainCache, made by createMainCache in the constructor). An ADD
 * goes through addOperation; an UPDATE through updateOperation, whose result (null when nothing
 * was updated) is passed to postUpdateOperation. The observers registered at the moment are told
 * after each value the cache adds or updates.
 */
public abstract class SimpleDataCache<T extends BaseVo> implements DataCache<T> {

	/** Told on the thread that changed the cache. */
	public interface CacheObserver {
		void cacheUpdated();
	}

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected final SimpleStorage<T> mainCache;

	private volatile boolean dataInitialized;

	private volatile boolean dataReady;

	private final CopyOnWriteArrayList<CacheObserver> observers = new CopyOnWriteArrayList<CacheObserver>();

	/**
	 * createMainCache runs here, before the subclass's fields are set: it must not use them.
	 */
	public SimpleDataCache() {
		mainCache = createMainCache();
	}

	/**
	 * A new load starts: what an earlier load left is dropped and the cache is not ready until
	 * dataReady().
	 */
	public void dataInitialized() {
		mainCache.clear();
		dataReady = false;
		dataInitialized = true;
	}

	public boolean isDataInitialized() {
		return dataInitialized;
	}

	public void dataReady() {
		dataReady = true;
	}

	public boolean isDataReady() {
		return dataReady;
	}

	public void registerObserver(CacheObserver observer) {
		observers.addIfAbsent(observer);
	}

	public void unregisterObserver(CacheObserver observer) {
		observers.remove(observer);
	}

	public void cacheChanged(T vo, Operation operation) {
		switch (operation) {
		case ADD:
			addOperation(vo);
			break;
		case UPDATE:
			postUpdateOperation(updateOperation(vo));
			break;
		default:
			throw new IllegalArgumentException("Unknown operation: " + operation);
		}
	}

	/**
	 * Stores the value, replacing one of the same key.
	 */
	protected void addOperation(T vo) {
		mainCache.add(vo);
		notifyObservers();
	}

	/**
	 * Replaces the stored value of the same key and returns it; an unknown key stores nothing and
	 * returns null.
	 */
	protected T updateOperation(T vo) {
		return mainCache.update(vo);
	}

	protected void postUpdateOperation(T vo) {
		if (vo != null) {
			notifyObservers();
		}
	}

	private void notifyObservers() {
		for (CacheObserver observer : observers) {
			observer.cacheUpdated();
		}
	}

	protected abstract SimpleStorage<T> createMainCache();
}
