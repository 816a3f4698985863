package com.evdatia.rinex.fo.client.ts.common.intermediate;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The observers registered with a proxy at a moment: a proxy hands each call on to all of them,
 * so screens can come and go.
 */
public abstract class ObserverProxy<T> {

	private final CopyOnWriteArrayList<T> observers = new CopyOnWriteArrayList<T>();

	protected void register(T observer) {
		observers.addIfAbsent(observer);
	}

	protected void unregister(T observer) {
		observers.remove(observer);
	}

	protected void forEachObserver(Consumer<T> call) {
		for (T observer : observers) {
			call.accept(observer);
		}
	}
}
