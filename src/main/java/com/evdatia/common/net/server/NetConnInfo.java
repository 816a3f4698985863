package com.evdatia.common.net.server;

import com.evdatia.common.net.client.NetClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One registered channel: its client, its selection key, one outbox per priority and the bytes
 * read so far.
 *
 * Frames on the wire: a 4-byte big-endian length, then that many bytes: one type byte
 * (FRAME_PLAIN, FRAME_ENCRYPTED or FRAME_KEY) followed by the payload.
 */
public class NetConnInfo {

	public static final byte FRAME_PLAIN = 'P';
	public static final byte FRAME_ENCRYPTED = 'E';
	public static final byte FRAME_KEY = 'K';

	/** Priority 1 is sent first, 5 last. */
	public static final int PRIORITY_HIGHEST = 1;
	public static final int PRIORITY_NORMAL = 3;
	public static final int PRIORITY_LOWEST = 5;

	static final int MAX_FRAME_LENGTH = 16 * 1024 * 1024;

	private final SocketChannel m_objSckCnl;
	private final NetClient m_objNetClient;
	private final NetSelectorThread m_objSelectorThread;
	@SuppressWarnings("unchecked")
	private final Queue<ByteBuffer>[] m_objOutBoxes = new Queue[PRIORITY_LOWEST + 1];
	private ByteBuffer m_objReadBuffer = ByteBuffer.allocate(8192);
	private volatile SelectionKey m_objSelectionKey;

	NetConnInfo(SocketChannel p_objSckCnl, NetClient p_objNetClient, NetSelectorThread p_objSelectorThread) {
		m_objSckCnl = p_objSckCnl;
		m_objNetClient = p_objNetClient;
		m_objSelectorThread = p_objSelectorThread;
		for (int i = PRIORITY_HIGHEST; i <= PRIORITY_LOWEST; i++) {
			m_objOutBoxes[i] = new ConcurrentLinkedQueue<ByteBuffer>();
		}
	}

	/** A frame of the given type around the payload, ready to be written. */
	public static ByteBuffer toFrame(byte p_byType, byte[] p_byPayload) {
		ByteBuffer l_objFrame = ByteBuffer.allocate(5 + p_byPayload.length);
		l_objFrame.putInt(1 + p_byPayload.length).put(p_byType).put(p_byPayload);
		l_objFrame.flip();
		return l_objFrame;
	}

	public NetSelectorThread getSelectorThread() {
		return m_objSelectorThread;
	}

	SocketChannel getSocketChannel() {
		return m_objSckCnl;
	}

	NetClient getNetClient() {
		return m_objNetClient;
	}

	void setSelectionKey(SelectionKey p_objSelectionKey) {
		m_objSelectionKey = p_objSelectionKey;
	}

	void cancelKey() {
		SelectionKey l_objKey = m_objSelectionKey;
		if (l_objKey != null) {
			l_objKey.cancel();
		}
	}

	private static int toIndex(int p_iPriority) {
		return Math.max(PRIORITY_HIGHEST, Math.min(PRIORITY_LOWEST, p_iPriority));
	}

	void offer(ByteBuffer p_objFrame, int p_iPriority) {
		m_objOutBoxes[toIndex(p_iPriority)].offer(p_objFrame);
	}

	int getOutBoxSize() {
		int l_iSize = 0;
		for (int i = PRIORITY_HIGHEST; i <= PRIORITY_LOWEST; i++) {
			l_iSize += m_objOutBoxes[i].size();
		}
		return l_iSize;
	}

	int getOutBoxSize(int p_iPriority) {
		return m_objOutBoxes[toIndex(p_iPriority)].size();
	}

	void clearOutBox() {
		for (int i = PRIORITY_HIGHEST; i <= PRIORITY_LOWEST; i++) {
			m_objOutBoxes[i].clear();
		}
	}

	void clearOutBox(int p_iPriority) {
		m_objOutBoxes[toIndex(p_iPriority)].clear();
	}

	/** Asks for write readiness while anything waits in an outbox. Selector thread only. */
	void updateInterest() {
		SelectionKey l_objKey = m_objSelectionKey;
		if (l_objKey != null && l_objKey.isValid() && getOutBoxSize() > 0) {
			try {
				l_objKey.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
			} catch (CancelledKeyException ex) {
				// closed meanwhile
			}
		}
	}

	/**
	 * Writes queued frames, highest priority first, until the socket takes no more. Drops write
	 * interest once every outbox is empty. Selector thread only.
	 */
	void flush() throws IOException {
		for (int i = PRIORITY_HIGHEST; i <= PRIORITY_LOWEST; i++) {
			ByteBuffer l_objFrame;
			while ((l_objFrame = m_objOutBoxes[i].peek()) != null) {
				m_objSckCnl.write(l_objFrame);
				if (l_objFrame.hasRemaining()) {
					return;
				}
				m_objOutBoxes[i].poll();
			}
		}
		m_objSelectionKey.interestOps(SelectionKey.OP_READ);
	}

	/**
	 * Reads what the socket has and hands every complete frame to the client. Returns false at
	 * end of stream. Selector thread only.
	 */
	boolean read() throws IOException {
		if (!m_objReadBuffer.hasRemaining()) {
			ByteBuffer l_objBigger = ByteBuffer.allocate(m_objReadBuffer.capacity() * 2);
			m_objReadBuffer.flip();
			l_objBigger.put(m_objReadBuffer);
			m_objReadBuffer = l_objBigger;
		}
		int l_iRead = m_objSckCnl.read(m_objReadBuffer);
		if (l_iRead < 0) {
			return false;
		}
		m_objReadBuffer.flip();
		while (m_objReadBuffer.remaining() >= 4) {
			int l_iLength = m_objReadBuffer.getInt(m_objReadBuffer.position());
			if (l_iLength < 1 || l_iLength > MAX_FRAME_LENGTH) {
				throw new IOException("Bad frame length " + l_iLength);
			}
			if (m_objReadBuffer.remaining() < 4 + l_iLength) {
				if (m_objReadBuffer.capacity() < 4 + l_iLength) {
					ByteBuffer l_objBigger = ByteBuffer.allocate(4 + l_iLength);
					l_objBigger.put(m_objReadBuffer);
					m_objReadBuffer = l_objBigger;
					return true;
				}
				break;
			}
			m_objReadBuffer.getInt();
			byte l_byType = m_objReadBuffer.get();
			byte[] l_byPayload = new byte[l_iLength - 1];
			m_objReadBuffer.get(l_byPayload);
			m_objNetClient.dataReceived(l_byType, l_byPayload);
		}
		m_objReadBuffer.compact();
		return true;
	}
}
