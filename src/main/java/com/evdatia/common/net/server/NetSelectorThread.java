/*
 * Runs the select loop for one NetConnInfoManager: each pass registers channels queued by
 * addPending, asks for write readiness where outboxes hold frames, waits up to a second, then
 * reads and flushes each ready channel. A channel whose read reaches end of stream, or whose read
 * or flush throws, is cancelled, removed from the manager and reported to its client through
 * connectionLost. Other threads only queue work and call wakeup; keys are registered and changed
 * on this thread.
 */
package com.evdatia.common.net.server;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The thread that selects over the channels of one NetConnInfoManager: reads frames, flushes
 * outboxes and reports a lost connection to its client.
 */
public class NetSelectorThread extends Thread {

	private static Logger m_objLogger = LoggerFactory.getLogger(NetSelectorThread.class);

	private final NetConnInfoManager m_objNetConnInfoManager;
	private final Selector m_objSelector;
	private final Queue<NetConnInfo> m_objPendingList = new ConcurrentLinkedQueue<NetConnInfo>();
	private volatile boolean m_bIsRunning = true;

	NetSelectorThread(NetConnInfoManager p_objNetConnInfoManager, String p_strName) throws IOException {
		super(p_strName);
		setDaemon(true);
		m_objNetConnInfoManager = p_objNetConnInfoManager;
		m_objSelector = Selector.open();
	}

	public Selector getSelector() {
		return m_objSelector;
	}

	/**
	 * Registering from another thread can block while this thread sits in select, so the channel
	 * is queued and wakeup lets the loop register it.
	 */
	void addPending(NetConnInfo p_objNetConnInfo) {
		m_objPendingList.offer(p_objNetConnInfo);
		m_objSelector.wakeup();
	}

	void shutdown() {
		m_bIsRunning = false;
		m_objSelector.wakeup();
	}

	@Override
	public void run() {
		try {
			while (m_bIsRunning) {
				registerPending();
				for (NetConnInfo l_objNetConnInfo : m_objNetConnInfoManager.getNetConnInfos()) {
					l_objNetConnInfo.updateInterest();
				}
				m_objSelector.select(1000);
				Iterator<SelectionKey> l_objIterator = m_objSelector.selectedKeys().iterator();
				while (l_objIterator.hasNext()) {
					SelectionKey l_objKey = l_objIterator.next();
					// The selector never clears its selected-key set itself; without this removal
					// the key would be handled again on the next pass.
					l_objIterator.remove();
					NetConnInfo l_objNetConnInfo = (NetConnInfo) l_objKey.attachment();
					boolean l_bIsLost = false;
					try {
						if (l_objKey.isValid() && l_objKey.isReadable()) {
							l_bIsLost = !l_objNetConnInfo.read();
						}
						if (!l_bIsLost && l_objKey.isValid() && l_objKey.isWritable()) {
							l_objNetConnInfo.flush();
						}
					} catch (Exception ex) {
						m_objLogger.info(getName() + ": " + ex);
						l_bIsLost = true;
					}
					if (l_bIsLost) {
						l_objKey.cancel();
						m_objNetConnInfoManager.cancel(l_objNetConnInfo.getSocketChannel());
						l_objNetConnInfo.getNetClient().connectionLost();
					}
				}
			}
		} catch (Exception ex) {
			m_objLogger.error(getName() + ": " + ex.getMessage(), ex);
		} finally {
			try {
				// Reached after shutdown or after an exception ends the loop; closing the selector
				// deregisters its keys but leaves the channels open.
				m_objSelector.close();
			} catch (IOException ex) {
				// do nothing
			}
		}
	}

	private void registerPending() {
		NetConnInfo l_objNetConnInfo;
		while ((l_objNetConnInfo = m_objPendingList.poll()) != null) {
			try {
				// A channel cancelled before this pass is gone from the manager's map and gets no
				// key.
				if (m_objNetConnInfoManager.isRegistered(l_objNetConnInfo.getSocketChannel())) {
					l_objNetConnInfo.setSelectionKey(l_objNetConnInfo.getSocketChannel()
							.register(m_objSelector, SelectionKey.OP_READ, l_objNetConnInfo));
				}
			} catch (IOException ex) {
				m_objLogger.info(getName() + ": cannot register a channel: " + ex);
				m_objNetConnInfoManager.cancel(l_objNetConnInfo.getSocketChannel());
				l_objNetConnInfo.getNetClient().connectionLost();
			}
		}
	}
}
