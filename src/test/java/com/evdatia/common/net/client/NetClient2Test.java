/*
 * Drives NetClient2 against a ServerSocket on the local host. The first test checks the wire
 * format both ways. Each frame is a four-byte big-endian length followed by the payload, and the
 * peer sees a 'P' byte before the message bytes: the client adds it on write and removes it before
 * parsing. The second test sets a NetEncInfoReqMsg against a peer that never answers. It expects
 * open to return with the client neither open nor still connecting.
 */
package com.evdatia.common.net.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.common.net.msg.NetEncInfoReqMsg;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class NetClient2Test {

	@Test
	public void writesAFrameAndHandsTheFrameReadToItsHandler() throws Exception {
		final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
		// This parser is the identity: each payload becomes a message whose toBytes returns those
		// same bytes, so the handler sees exactly what the client passed on.
		INetDataParser parser = data -> () -> data;
		// Each delivered message is stored as text in the queue the test polls. The checked
		// exception from toBytes is wrapped because the lambda cannot throw it.
		INetDataHandler handler = (client, message) -> {
			try {
				received.add(new String(message.toBytes(), StandardCharsets.UTF_8));
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		};
		// NetClient2 reaches "127.0.0.1" at InetAddress.getLocalHost()
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLocalHost())) {
			NetClient2 client = new NetClient2("127.0.0.1", server.getLocalPort(), parser, handler, null, false);
			client.open();
			try (Socket peer = server.accept()) {
				INetMsg ping = () -> "ping".getBytes(StandardCharsets.UTF_8);
				client.write(ping);

				DataInputStream in = new DataInputStream(peer.getInputStream());
				// readInt takes the four-byte big-endian length, and readFully blocks until that
				// many bytes have arrived, so the assertion sees the whole frame.
				byte[] frame = new byte[in.readInt()];
				in.readFully(frame);
				// The frame is five bytes: the 'P' the client adds plus the four bytes of "ping".
				assertEquals("Pping", new String(frame, StandardCharsets.UTF_8));

				DataOutputStream out = new DataOutputStream(peer.getOutputStream());
				// The length 5 includes the 'P'. The handler gets only "pong", which shows the
				// client strips that byte before calling the parser.
				out.writeInt(5);
				out.write("Ppong".getBytes(StandardCharsets.UTF_8));
				out.flush();
				// poll waits up to five seconds and returns null on timeout, so a lost message
				// fails the equality check instead of hanging the test.
				assertEquals("pong", received.poll(5, TimeUnit.SECONDS));
				client.close();
			}
		}
	}

	/**
	 * The 30-second limit makes a client that waits forever fail this test rather than stall the
	 * run.
	 */
	@Test(timeout = 30000)
	public void openFailsWhenThePeerNeverAnswersTheKeyExchange() throws Exception {
		// the backlog takes the connection; nothing ever answers on it
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLocalHost())) {
			NetClient2 client = new NetClient2("127.0.0.1", server.getLocalPort(), data -> () -> data, (c, message) -> {}, null, false);
			// Setting this request makes open start the key exchange, which this peer never
			// answers.
			client.setNetEncInfoReqMsg(new NetEncInfoReqMsg());
			client.open();
			assertFalse(client.isOpen());
			// This field is reachable because the test shares NetClient2's package. With both
			// flags false, the failed attempt has left no half-open state behind.
			assertFalse(client.m_bIsConnecting);
		}
	}
}
