package com.evdatia.rinex.fo.client.ts.common;

/**
 * The link to the trading server: connects, sends messages of type M (carried on the network as
 * N) and hands each message the server sends to the manager or cache that handles it.
 */
public interface TradingStationConnector<N, M> {

	/**
	 * Closes the current connection, if any, and connects to host:port; a secure connection first
	 * exchanges keys with the server. Returns when connected or failed: see isConnected().
	 */
	void connect(String host, int port, boolean secure);

	boolean isConnected();

	void sendMessage(M message) throws Exception;

	/** The user of this session logged in: later messages belong to that session. */
	void loggedOnSuccessfully(String coCode, String userCode, String userType);

	/** The session ends: the connection is closed. */
	void loggedOut(String coCode, String userCode, String userType);
}
