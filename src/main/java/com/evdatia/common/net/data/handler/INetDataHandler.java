package com.evdatia.common.net.data.handler;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.msg.INetMsg;

/**
 * Receives each parsed message, on the selector thread of the client's NetConnInfoManager.
 */
public interface INetDataHandler {

	void handle(NetClient p_objNetClient, INetMsg p_objNetMsg);
}
