package com.evdatia.rinex.fo.client.ts.common.rms.engine;

/**
 * Keeps the difference between the server's clock and this machine's, from the server's
 * heartbeats: System.currentTimeMillis() + getServerAndClientDifference() is the server's time.
 */
public final class HeartbeatProcessor {

	private static volatile long serverAndClientDifference;

	private HeartbeatProcessor() {
	}

	public static void heartbeatReceived(long serverTime) {
		serverAndClientDifference = serverTime - System.currentTimeMillis();
	}

	public static long getServerAndClientDifference() {
		return serverAndClientDifference;
	}
}
