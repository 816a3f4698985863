package com.evdatia.rinex.common.storage;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Thread-safe map of values keyed by getPrimaryKey. Subclasses give the key and the typed array of
 * getAll. Every access to cache holds mutex.
 */
public abstract class SimpleStorage<T> {

	protected final Object mutex = new Object();

	/**
	 * Insertion order, so getAll lists values in the order they were first added.
	 */
	protected final Map<String, T> cache = new LinkedHashMap<String, T>();

	/**
	 * A storage of values of that class keyed by primaryKey; getAll lists them in an array of that
	 * class.
	 */
	public static <T> SimpleStorage<T> keyedBy(final Class<T> type, final Function<T, String> primaryKey) {
		return new SimpleStorage<T>() {

			@Override
			@SuppressWarnings("unchecked")
			public T[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray((T[]) Array.newInstance(type, cache.size()));
				}
			}

			@Override
			protected String getPrimaryKey(T vo) {
				return primaryKey.apply(vo);
			}
		};
	}

	public abstract T[] getAll();

	protected abstract String getPrimaryKey(T vo);

	/**
	 * Adds the value, replacing any stored under the same key.
	 */
	public void add(T vo) {
		checkArguments(vo);
		synchronized (mutex) {
			cache.put(getPrimaryKey(vo), vo);
		}
	}

	/**
	 * Replaces the stored value of the same key and returns the new one; returns null and stores
	 * nothing when the key is not stored.
	 */
	public T update(T vo) {
		checkArguments(vo);
		synchronized (mutex) {
			String key = getPrimaryKey(vo);
			if (!cache.containsKey(key)) {
				return null;
			}
			cache.put(key, vo);
			return vo;
		}
	}

	public T get(String key) {
		synchronized (mutex) {
			return cache.get(key);
		}
	}

	/**
	 * A copy, so callers may iterate it while the storage changes.
	 */
	public Set<String> getKeySet() {
		synchronized (mutex) {
			return new LinkedHashSet<String>(cache.keySet());
		}
	}

	public void clear() {
		synchronized (mutex) {
			cache.clear();
		}
	}

	/**
	 * Rejects a null value and a value without a primary key.
	 */
	protected void checkArguments(T vo) {
		if (vo == null) {
			throw new IllegalArgumentException("Value must not be null");
		}
		if (getPrimaryKey(vo) == null) {
			throw new IllegalArgumentException("Value has no primary key: " + vo);
		}
	}
}
