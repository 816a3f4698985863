package com.evdatia.rinex.fo.client.ts.common.storage;

/**
 * Trades of the binary-option console. No trade data is defined yet, so it holds nothing; the
 * console only hands it to its master data manager.
 */
public class TradeCache {
}
