package com.evdatia.rinex.common.ui;

/**
 * Marker for the managers that drive one kind of exchange with the trading server.
 */
public interface ControlManager {
}
