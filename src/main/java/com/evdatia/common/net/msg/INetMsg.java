package com.evdatia.common.net.msg;

/**
 * A message a NetClient can write: its payload bytes, before framing and encryption.
 */
public interface INetMsg {

	byte[] toBytes() throws Exception;
}
