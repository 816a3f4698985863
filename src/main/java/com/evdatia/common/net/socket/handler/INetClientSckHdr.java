package com.evdatia.common.net.socket.handler;

import com.evdatia.common.net.client.NetClient;

/**
 * Told when a NetClient's connect attempt succeeds or fails.
 */
public interface INetClientSckHdr {

	void connected(NetClient p_objNetClient);

	void failToConnect(NetClient p_objNetClient);
}
