package com.evdatia.common.net.data.parser;

import com.evdatia.common.net.msg.INetMsg;

/**
 * Turns the payload of one received frame (already decrypted) into a message.
 */
public interface INetDataParser {

	INetMsg parse(byte[] p_byData) throws Exception;
}
