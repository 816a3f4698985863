/*
 * Manages one TCP client connection over a non-blocking SocketChannel that a shared
 * NetConnInfoManager then services. open() checks the parser and handler, creates and starts a
 * manager if none exists, and calls connect(). connect() opens the channel, registers it with the
 * manager, optionally runs an RSA key exchange and sends the queued connect messages. The close
 * overloads all lead into close(force, reconnect), which sends disconnect messages, drains the
 * outbox, cancels the channel with the manager and wakes its selector. Outbox queries go through
 * the manager, keyed by the current channel.
 */
package com.evdatia.common.net.client;

import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.common.net.server.NetConnInfo;
import com.evdatia.common.net.server.NetConnInfoManager;
import com.evdatia.common.net.socket.handler.INetClientSckHdr;
import com.evdatia.common.util.DateFormatter;
import com.evdatia.common.util.EncryptionUtil;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.security.KeyPair;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetClient2 extends NetClient {

	private static Logger m_objLogger = LoggerFactory
			.getLogger(NetClient2.class);

	public NetClient2(
		String p_strHost, 
		int p_iPort, 
		INetDataParser p_objNetDataParser, 
		INetDataHandler p_objNetDataHandler, 
		INetClientSckHdr p_objNetClientSckHdr, 
		boolean p_bIsReconnect) 
	throws Exception {
		super (p_strHost, p_iPort, p_objNetDataParser, p_objNetDataHandler, p_objNetClientSckHdr, p_bIsReconnect);
	}
	
	public NetClient2 (
		SocketChannel p_objSckCnl,
		NetConnInfoManager p_objNetConnInfoManager) 
	throws Exception {
		super (p_objSckCnl, p_objNetConnInfoManager);
	}
	
	/**
	 * Fails fast with no connection attempt if the parser or handler is missing. On a failed
	 * connect the socket handler is told and reconnect() takes over; on success the connect time
	 * set inside connect() becomes the start time.
	 */
	public void open() throws Exception {
		if (m_objNetDataParser == null) {
			throw new Exception("NetClient[" + m_iId + "]: No NetDataParser is defined!");
		}
		if (m_objNetDataHandler == null) {
			throw new Exception("NetClient[" + m_iId + "]: No NetDataHandler is defined!");
		}
		
		// A channel passed to the second constructor comes with its manager; otherwise the client
		// makes and starts its own here, so connect() has something to register with.
		if (m_objNetConnInfoManager == null) {
			m_objNetConnInfoManager = new NetConnInfoManager(this);
			m_objNetConnInfoManager.start();
		}
		
		connect();
		
		if (isOpen()) {
			m_lStartConnTime = m_lLastConnTime;
			if (m_objNetClientSckHdr != null) {
				m_objNetClientSckHdr.connected(this);
			}
		}
		else {
			if (m_objNetClientSckHdr != null) {
				m_objNetClientSckHdr.failToConnect(this);
			}
			reconnect();
		}
	}
	
	/**
	 * Errors are caught and logged, not thrown, so callers learn the outcome only from isOpen().
	 * m_bIsConnecting stays true for the whole attempt.
	 */
	private void connect() throws Exception {
		if (isDebug()) {
			m_objLogger.debug("NetClient[" + m_iId + "].connect: Start");
		}
		
		try {
			m_bIsConnecting = true;
		
			if (!isOpen()) {
				// Keeps attempts at least 5000 ms apart: after a connect at time t, a retry at
				// t+2000 sleeps in 200 ms steps until past t+5000. close() resets the time to -1,
				// so the first connect after a close does not wait.
				while (m_lLastConnTime > -1 && (System.currentTimeMillis() - m_lLastConnTime) <= 5000) {
					try {
						Thread.sleep(200);
					} catch (Exception ex) {}
				}
				
				m_objSckCnl = SocketChannel.open();
				m_objSckCnl.configureBlocking(false);
				
				System.out.println("NetClient[" + m_iId + "]: Connecting to " + m_strHost + ":" + m_iPort + " at " + DateFormatter.convertDateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
				m_objLogger.info("NetClient[" + m_iId + "]: Connecting to " + m_strHost + ":" + m_iPort);
				
				// Loopback names are replaced by the address InetAddress.getLocalHost() gives for
				// this machine; other hosts are resolved as given.
				if (m_strHost.equalsIgnoreCase("127.0.0.1") || m_strHost.equalsIgnoreCase("localhost")) {
					m_objSckCnl.connect(new InetSocketAddress(InetAddress.getLocalHost(), m_iPort));
				} else {
					m_objSckCnl.connect(new InetSocketAddress(m_strHost, m_iPort));
				}
				
				// In non-blocking mode connect() may return before the handshake ends, so this
				// polls every 10 ms. A refused connection makes finishConnect() throw
				// ConnectException, which is handled below.
				while (!m_objSckCnl.finishConnect()) {
					try {
						Thread.sleep(10);
					} catch (Exception ex) {}
				}
				
				if (m_objSckCnl.isConnected()) {
					m_bIsOpen = true;
					m_lLastConnTime = System.currentTimeMillis();
					// Registration comes before any write, since messages are queued in the
					// manager's outbox for this channel.
					m_objNetConnInfoManager.register(this);
					
					// Exchange Encryption Info.
					if (m_objNetEncInfoReqMsg != null) {
						System.out.println("NetClient[" + m_iId + "]: Exchanging Encryption Info");
					
						// A fresh 1024-bit RSA pair is made for every connection. The public
						// modulus and exponent are sent as hex strings at the highest priority.
						KeyPair l_objKeyPair = EncryptionUtil.genKeyPairRSA(1024);
						m_objPublicKey = l_objKeyPair.getPublic();
						m_objPrivateKey = l_objKeyPair.getPrivate();
						
						m_objNetEncInfoReqMsg.setPublicKeyModulus(EncryptionUtil.getPublicKeyModulus(m_objPublicKey).toString(16));
						m_objNetEncInfoReqMsg.setPublicKeyExponent(EncryptionUtil.getPublicKeyExponent(m_objPublicKey).toString(16));
						write(m_objNetEncInfoReqMsg, NetConnInfo.PRIORITY_HIGHEST, false);
						
						// Waits, checking once a second, until m_objSecretKey is non-null; after
						// 5000 ms without it the connect fails. Connect messages are only sent after that.
						long l_lExchangeStartTime = System.currentTimeMillis();
						while (m_objSecretKey == null) {
							if ((System.currentTimeMillis() - l_lExchangeStartTime) > 5000) {
								throw new Exception("No encryption info received within 5000 ms");
							}
							Thread.sleep(1000);
						}
						
						System.out.println("NetClient[" + m_iId + "]: Encryption Info Exchange Completed!");
					}
					
					System.out.println("NetClient[" + m_iId + "]: Connected to " + m_strHost + ":" + m_iPort + " successfully!");
					m_objLogger.info("NetClient[" + m_iId + "]: Connected to " + m_strHost + ":" + m_iPort + " successfully!");

					// Connect messages are written in list order, and only after any key exchange
					// has finished.
					if (m_objConnectMsgList != null && m_objConnectMsgList.size() > 0) {
						for (int i=0; i < m_objConnectMsgList.size(); i++){
							write((INetMsg) m_objConnectMsgList.get(i));
						}
					}				
				}		
			} // if (!isOpen())
		}catch (ConnectException ce) {
			System.out.println("NetClient[" + m_iId + "]: Failed to connect to " + m_strHost + ":" + m_iPort + "! " + ce.getMessage());
			m_objLogger.info("NetClient[" + m_iId + "]: Failed to connect to " + m_strHost + ":" + m_iPort + "! " + ce.getMessage());
		}catch (Exception ex) {
			System.out.println("NetClient[" + m_iId + "]: Failed to connect to " + m_strHost + ":" + m_iPort + "! " + ex.getMessage());
			m_objLogger.info("NetClient[" + m_iId + "]: Failed to connect to " + m_strHost + ":" + m_iPort + "! " + ex.getMessage());
			// A failure after the channel opened (registration, key exchange, connect messages) closes
			// it, so open() reports the failure.
			if (m_bIsOpen) close(true);
		}finally{
			try {
				// Any channel left unconnected, for example after a refused connect, is closed
				// here. After close(true) the field is already null, so this check skips it.
				if (m_objSckCnl != null && !m_objSckCnl.isConnected()){
					m_objSckCnl.close();
				}
			} catch (Exception ex) {
				System.out.println("NetClient[" + m_iId + "]: Fail to close socketChannel[" + m_strHost + ":" + m_iPort + "]");
			}
			m_bIsConnecting = false;
		}
		
		if (isDebug()) {
			m_objLogger.debug("NetClient[" + m_iId + "].connect: End");
		}
	}
	
	/**
	 * Keeps the current reconnect setting and drains the outbox before closing.
	 */
	public void close() throws Exception {
		if (isDebug()) {
			m_objLogger.debug("NetClient[" + m_iId + "].close(): Start");
		}
		
		close(false);
		
		if (isDebug()) {
			m_objLogger.debug("NetClient[" + m_iId + "].close(): End");
		}
	}
	
	public void close(boolean p_bForce) throws Exception {
		if (isDebug()) {
			m_objLogger.debug("NetClient[" + m_iId + "].close(Force): Start");
		}
		
		// Passes the stored reconnect flag, so only the force choice varies.
		close(p_bForce, m_bIsReconnect);
		
		if (isDebug()) {
			m_objLogger.debug("NetClient[" + m_iId + "].close(Force): End");
		}
	}
	
	public void close(boolean p_bForce, boolean p_bIsReconnect) throws Exception {
		if (isDebug()) {
			m_objLogger.debug("NetClient[" + m_iId + "].close(Force, IsReconnect): Start");
		}
		
		long l_lStartTime = System.currentTimeMillis();
		
		try {
			if (isDebug()) {
				m_objLogger.debug("NetClient[" + m_iId + "].close(Force, IsReconnect): p_bForce=" + p_bForce + ", p_bIsReconnect=" + p_bIsReconnect);
			}
			
			// Clearing both times to -1 lets the next connect() skip its 5000 ms spacing wait.
			m_lStartConnTime = -1;
			m_lLastConnTime = -1;
			m_bIsClosing = true;
			m_bIsReconnect = p_bIsReconnect;
			
			// Disconnect messages override a forced close, because the outbox has to drain for
			// them to go out.
			if (m_objDisconnectMsgList != null && m_objDisconnectMsgList.size() > 0) {
				p_bForce = false;
				for (int i=0; i < m_objDisconnectMsgList.size(); i++){
					write((INetMsg) m_objDisconnectMsgList.get(i));
				}
			}
			
			if (m_objNetConnInfoManager != null) {
				if (!p_bForce) {
					// Waits at most about 5000 ms from the start of the close, checking every 100
					// ms, then closes even if messages remain.
					while (m_objNetConnInfoManager.getOutBoxSize(m_objSckCnl) > 0){
						if ((System.currentTimeMillis() - l_lStartTime) > 5000){
							break;
						}
						else {
							try {
								Thread.sleep(100);
								Thread.yield();
							}catch(Exception ex){
								// do nothing
							}
						}
					}
				}
				
				// The channel is removed from the manager's bookkeeping before it is closed. The
				// selector wakeup lets the selector thread see the change.
				NetConnInfo l_objNetConnInfo = m_objNetConnInfoManager.cancel(m_objSckCnl);
	
				// Close the channel after removing it from the NetConnInfoManager
				m_objSckCnl.close();

				// Wakeup the relative selector
				if (l_objNetConnInfo != null) l_objNetConnInfo.getSelectorThread().getSelector().wakeup();
			}
			
			m_bIsOpen = false;
			
			// If connMode = 1, shutdown the NetConnInfoManager
			if (m_iConnMode == CONN_MODE_CLIENT) m_objNetConnInfoManager.close();
		}catch(Exception ex){
			// Failures are logged, not rethrown, and the finally block still clears the channel
			// and the closing flag.
			m_objLogger.error(ex.getMessage(), ex);
			ex.printStackTrace();
		}
		finally {
			// With the channel cleared, later outbox calls pass a null channel to the manager.
			m_objSckCnl = null;
			m_bIsClosing = false;
		}
		
		if (isDebug()) {
			m_objLogger.debug("NetClient[" + m_iId + "].close(Force, IsReconnect): End");
		}
	}
	
	/** clear the output message box */
	public void clearOutBox() {
		if (m_objNetConnInfoManager != null) {
			m_objNetConnInfoManager.clearOutBox(m_objSckCnl);
		}
	}

	/** clear the specific output message box */
	public void clearOutBox(int p_iPriority) {
		if (m_objNetConnInfoManager != null) {
			m_objNetConnInfoManager.clearOutBox(m_objSckCnl, p_iPriority);
		}
	}
	
	/** get the size of the output message box */
	public int getOutBoxSize() {
		int l_iSize = 0;
		if (m_objNetConnInfoManager != null) {
			l_iSize = m_objNetConnInfoManager.getOutBoxSize(m_objSckCnl);
		}
		return l_iSize;
	}
	
	/** get the size of a specific output message box */
	public int getOutBoxSize(int p_iPriority) {
		int l_iSize = 0;
		if (m_objNetConnInfoManager != null) {
			l_iSize = m_objNetConnInfoManager.getOutBoxSize(m_objSckCnl, p_iPriority);
		}
		return l_iSize;
	}
	
	/** check whether the output message box is in service. */
	public boolean isOutBoxInService() {
		boolean l_bIsOpen = false;
		// True only when a manager exists, is open and still has this channel registered, so it
		// turns false once close() cancels the channel.
		if ((m_objNetConnInfoManager != null) && (m_objNetConnInfoManager.isOpen()) && (m_objNetConnInfoManager.isRegistered(m_objSckCnl))) {
			l_bIsOpen = true;
		}
		return l_bIsOpen;
	}
	
	public String getKey() {
		// Builds host_port: host "srv" with port 9000 gives "srv_9000". String.valueOf turns a
		// null host into "null".
		return new StringBuilder(String.valueOf(m_strHost)).append("_").append(m_iPort).toString(); 
	}
	
	/**
	 * Clears the connect messages and drops the host, channel, parser, handler and manager
	 * references, setting the port to -1.
	 */
	public void dispose() {
		try {
			if (m_objConnectMsgList != null){
				m_objConnectMsgList.clear();
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			m_strHost = null;
			m_iPort = -1;
			m_objSckCnl = null;
			m_objNetDataParser = null;
			m_objNetDataHandler = null;
			m_objNetConnInfoManager = null;
			m_bIsOpen = false;
			m_bIsReconnect = false;
			m_objConnectMsgList = null;
		}
	}
}
