package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Marker for the receivers of what the trading server answers or notifies.
 */
public interface Delegator {
}
