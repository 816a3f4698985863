package com.evdatia.rinex.fo.client.ts.android.observer;

import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;

/**
 * An order observer kept by a screen: the screen registers it with the OrderProxy while it is in
 * front and unregisters it when it leaves. Its methods run on the connection's thread.
 */
public abstract class InsideActivityOrderObserver implements OrderObserver {
}
