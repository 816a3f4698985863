package com.evdatia.common.net.server;

import com.evdatia.common.net.client.NetClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the registered channels (a NetConnInfo each) and the selector thread that serves them.
 * Writes only queue a frame in the channel's outbox for its priority; the selector thread sends it.
 */
public class NetConnInfoManager {

	private final NetSelectorThread m_objSelectorThread;
	private final Map<SocketChannel, NetConnInfo> m_objNetConnInfoMap = new ConcurrentHashMap<SocketChannel, NetConnInfo>();
	private volatile boolean m_bIsOpen = false;

	/**
	 * @param p_objNetClient the client that owns this manager; it names the selector thread.
	 */
	public NetConnInfoManager(NetClient p_objNetClient) throws IOException {
		m_objSelectorThread = new NetSelectorThread(this, "NetSelector-" + (p_objNetClient != null ? p_objNetClient.getKey() : "shared"));
	}

	public void start() {
		m_bIsOpen = true;
		m_objSelectorThread.start();
	}

	public boolean isOpen() {
		return m_bIsOpen;
	}

	/** Stops the selector thread; it closes the selector on its way out. */
	public void close() throws Exception {
		m_bIsOpen = false;
		m_objSelectorThread.shutdown();
	}

	public void register(NetClient p_objNetClient) throws Exception {
		if (!m_bIsOpen) {
			throw new IOException("NetConnInfoManager is closed");
		}
		SocketChannel l_objSckCnl = p_objNetClient.getSocketChannel();
		NetConnInfo l_objNetConnInfo = new NetConnInfo(l_objSckCnl, p_objNetClient, m_objSelectorThread);
		m_objNetConnInfoMap.put(l_objSckCnl, l_objNetConnInfo);
		m_objSelectorThread.addPending(l_objNetConnInfo);
	}

	/** Removes the channel and cancels its key; returns its NetConnInfo, or null if it had none. */
	public NetConnInfo cancel(SocketChannel p_objSckCnl) {
		if (p_objSckCnl == null) {
			return null;
		}
		NetConnInfo l_objNetConnInfo = m_objNetConnInfoMap.remove(p_objSckCnl);
		if (l_objNetConnInfo != null) {
			l_objNetConnInfo.cancelKey();
		}
		return l_objNetConnInfo;
	}

	public boolean isRegistered(SocketChannel p_objSckCnl) {
		return p_objSckCnl != null && m_objNetConnInfoMap.containsKey(p_objSckCnl);
	}

	/** Queues a frame for the channel and wakes the selector thread to send it. */
	public void write(SocketChannel p_objSckCnl, ByteBuffer p_objFrame, int p_iPriority) throws IOException {
		NetConnInfo l_objNetConnInfo = p_objSckCnl != null ? m_objNetConnInfoMap.get(p_objSckCnl) : null;
		if (l_objNetConnInfo == null) {
			throw new IOException("Channel is not registered");
		}
		l_objNetConnInfo.offer(p_objFrame, p_iPriority);
		m_objSelectorThread.getSelector().wakeup();
	}

	public int getOutBoxSize(SocketChannel p_objSckCnl) {
		NetConnInfo l_objNetConnInfo = p_objSckCnl != null ? m_objNetConnInfoMap.get(p_objSckCnl) : null;
		return l_objNetConnInfo != null ? l_objNetConnInfo.getOutBoxSize() : 0;
	}

	public int getOutBoxSize(SocketChannel p_objSckCnl, int p_iPriority) {
		NetConnInfo l_objNetConnInfo = p_objSckCnl != null ? m_objNetConnInfoMap.get(p_objSckCnl) : null;
		return l_objNetConnInfo != null ? l_objNetConnInfo.getOutBoxSize(p_iPriority) : 0;
	}

	public void clearOutBox(SocketChannel p_objSckCnl) {
		NetConnInfo l_objNetConnInfo = p_objSckCnl != null ? m_objNetConnInfoMap.get(p_objSckCnl) : null;
		if (l_objNetConnInfo != null) {
			l_objNetConnInfo.clearOutBox();
		}
	}

	public void clearOutBox(SocketChannel p_objSckCnl, int p_iPriority) {
		NetConnInfo l_objNetConnInfo = p_objSckCnl != null ? m_objNetConnInfoMap.get(p_objSckCnl) : null;
		if (l_objNetConnInfo != null) {
			l_objNetConnInfo.clearOutBox(p_iPriority);
		}
	}

	Collection<NetConnInfo> getNetConnInfos() {
		return m_objNetConnInfoMap.values();
	}
}
