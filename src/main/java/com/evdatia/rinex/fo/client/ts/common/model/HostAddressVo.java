/*
 * Immutable host and port pair; toString joins them with a colon, so host gw and port 8080 print
 * as gw:8080.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import java.io.Serializable;

/**
 * Host and port of a gateway.
 */
public class HostAddressVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String host;

	private final int port;

	public HostAddressVo(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	@Override
	public String toString() {
		// A null host prints as null:port, since string concatenation turns null into the word
		// null.
		return host + ":" + port;
	}
}
