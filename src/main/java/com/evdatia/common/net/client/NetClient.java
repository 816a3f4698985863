package com.evdatia.common.net.client;

import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.common.net.msg.NetEncInfoReqMsg;
import com.evdatia.common.net.server.NetConnInfo;
import com.evdatia.common.net.server.NetConnInfoManager;
import com.evdatia.common.net.socket.handler.INetClientSckHdr;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A connection to one host and port. Subclasses connect and close; this class writes messages into
 * the outboxes of its NetConnInfoManager and takes the frames its selector thread reads.
 *
 * Secure connections: when an encryption-info request is set, the subclass sends it (a key frame)
 * with a fresh RSA public key. The peer answers with a key frame holding an AES key encrypted with
 * that public key (RSA/ECB/PKCS1Padding); from then on payloads written with encryption on, and
 * every encrypted frame read, are AES/GCM/NoPadding with a 12-byte random IV in front.
 */
public abstract class NetClient {

	private static Logger m_objLogger = LoggerFactory.getLogger(NetClient.class);

	/** The client made its own NetConnInfoManager and shuts it down on close. */
	public static final int CONN_MODE_CLIENT = 1;
	/** The channel was accepted by a peer and shares that peer's NetConnInfoManager. */
	public static final int CONN_MODE_ACCEPTED = 2;

	private static final long RECONNECT_DELAY = 5000;
	private static final AtomicInteger m_objIdGenerator = new AtomicInteger();
	private static final SecureRandom m_objRandom = new SecureRandom();

	protected final int m_iId = m_objIdGenerator.incrementAndGet();
	protected String m_strHost;
	protected int m_iPort;
	protected int m_iConnMode;
	protected SocketChannel m_objSckCnl;
	protected INetDataParser m_objNetDataParser;
	protected INetDataHandler m_objNetDataHandler;
	protected INetClientSckHdr m_objNetClientSckHdr;
	protected NetConnInfoManager m_objNetConnInfoManager;

	protected long m_lStartConnTime = -1;
	protected long m_lLastConnTime = -1;
	protected volatile boolean m_bIsOpen = false;
	protected volatile boolean m_bIsConnecting = false;
	protected volatile boolean m_bIsClosing = false;
	protected volatile boolean m_bIsReconnect = false;

	protected NetEncInfoReqMsg m_objNetEncInfoReqMsg;
	protected PublicKey m_objPublicKey;
	protected PrivateKey m_objPrivateKey;
	protected volatile SecretKey m_objSecretKey;

	@SuppressWarnings("rawtypes")
	protected List m_objConnectMsgList = new ArrayList();
	@SuppressWarnings("rawtypes")
	protected List m_objDisconnectMsgList = new ArrayList();

	public NetClient(String p_strHost, int p_iPort, INetDataParser p_objNetDataParser, INetDataHandler p_objNetDataHandler,
			INetClientSckHdr p_objNetClientSckHdr, boolean p_bIsReconnect) throws Exception {
		m_strHost = p_strHost;
		m_iPort = p_iPort;
		m_objNetDataParser = p_objNetDataParser;
		m_objNetDataHandler = p_objNetDataHandler;
		m_objNetClientSckHdr = p_objNetClientSckHdr;
		m_bIsReconnect = p_bIsReconnect;
		m_iConnMode = CONN_MODE_CLIENT;
	}

	public NetClient(SocketChannel p_objSckCnl, NetConnInfoManager p_objNetConnInfoManager) throws Exception {
		InetSocketAddress l_objAddress = (InetSocketAddress) p_objSckCnl.getRemoteAddress();
		m_strHost = l_objAddress.getHostString();
		m_iPort = l_objAddress.getPort();
		m_objSckCnl = p_objSckCnl;
		m_objNetConnInfoManager = p_objNetConnInfoManager;
		m_iConnMode = CONN_MODE_ACCEPTED;
		m_bIsOpen = p_objSckCnl.isConnected();
		m_lStartConnTime = m_lLastConnTime = System.currentTimeMillis();
	}

	public abstract void open() throws Exception;

	public abstract void close(boolean p_bForce) throws Exception;

	public abstract String getKey();

	public boolean isOpen() {
		return m_bIsOpen;
	}

	public boolean isDebug() {
		return m_objLogger.isDebugEnabled();
	}

	public SocketChannel getSocketChannel() {
		return m_objSckCnl;
	}

	/** Makes the connection secure: set before open(). */
	public void setNetEncInfoReqMsg(NetEncInfoReqMsg p_objNetEncInfoReqMsg) {
		m_objNetEncInfoReqMsg = p_objNetEncInfoReqMsg;
	}

	/** Normal priority, encrypted once a secret key is set. */
	public void write(INetMsg p_objNetMsg) throws Exception {
		write(p_objNetMsg, NetConnInfo.PRIORITY_NORMAL, true);
	}

	/**
	 * Queues the message in the outbox of the given priority. The encryption-info request goes as
	 * a key frame; other messages are encrypted when p_bEncrypt is set and a secret key is known.
	 */
	public void write(INetMsg p_objNetMsg, int p_iPriority, boolean p_bEncrypt) throws Exception {
		NetConnInfoManager l_objNetConnInfoManager = m_objNetConnInfoManager;
		if (!m_bIsOpen || l_objNetConnInfoManager == null) {
			throw new IOException("NetClient[" + m_iId + "]: not connected");
		}
		byte[] l_byPayload = p_objNetMsg.toBytes();
		byte l_byType = NetConnInfo.FRAME_PLAIN;
		SecretKey l_objSecretKey = m_objSecretKey;
		if (p_objNetMsg instanceof NetEncInfoReqMsg) {
			l_byType = NetConnInfo.FRAME_KEY;
		} else if (p_bEncrypt && l_objSecretKey != null) {
			l_byType = NetConnInfo.FRAME_ENCRYPTED;
			l_byPayload = encrypt(l_objSecretKey, l_byPayload);
		}
		l_objNetConnInfoManager.write(m_objSckCnl, NetConnInfo.toFrame(l_byType, l_byPayload), p_iPriority);
	}

	/**
	 * One frame read by the selector thread. A key frame sets the secret key; any other is
	 * decrypted if needed, parsed and handed to the data handler.
	 */
	public void dataReceived(byte p_byType, byte[] p_byPayload) {
		try {
			if (p_byType == NetConnInfo.FRAME_KEY) {
				Cipher l_objCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
				l_objCipher.init(Cipher.DECRYPT_MODE, m_objPrivateKey);
				m_objSecretKey = new SecretKeySpec(l_objCipher.doFinal(p_byPayload), "AES");
				return;
			}
			byte[] l_byData = p_byPayload;
			if (p_byType == NetConnInfo.FRAME_ENCRYPTED) {
				if (m_objSecretKey == null) {
					throw new IOException("encrypted frame before the key exchange");
				}
				l_byData = decrypt(m_objSecretKey, p_byPayload);
			}
			INetDataParser l_objParser = m_objNetDataParser;
			INetDataHandler l_objHandler = m_objNetDataHandler;
			INetMsg l_objNetMsg = l_objParser != null ? l_objParser.parse(l_byData) : null;
			if (l_objNetMsg != null && l_objHandler != null) {
				l_objHandler.handle(this, l_objNetMsg);
			}
		} catch (Exception ex) {
			m_objLogger.error("NetClient[" + m_iId + "]: cannot take a frame: " + ex.getMessage(), ex);
		}
	}

	/** Told by the selector thread that the peer closed or the channel failed. */
	public void connectionLost() {
		if (m_bIsClosing || !m_bIsOpen) {
			return;
		}
		m_objLogger.info("NetClient[" + m_iId + "]: Connection to " + m_strHost + ":" + m_iPort + " lost");
		try {
			close(true);
			reconnect();
		} catch (Exception ex) {
			m_objLogger.error(ex.getMessage(), ex);
		}
	}

	/** When reconnecting is on, tries open() again after a pause, on a thread of its own. */
	public void reconnect() throws Exception {
		if (!m_bIsReconnect || m_strHost == null) {
			return;
		}
		Thread l_objThread = new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(RECONNECT_DELAY);
					if (m_bIsReconnect && !m_bIsOpen && !m_bIsConnecting && m_strHost != null) {
						if (m_objNetConnInfoManager != null && !m_objNetConnInfoManager.isOpen()) {
							m_objNetConnInfoManager = null;
						}
						m_objSecretKey = null;
						open();
					}
				} catch (Exception ex) {
					m_objLogger.error("NetClient[" + m_iId + "]: reconnect failed: " + ex.getMessage(), ex);
				}
			}
		}, "NetClient-" + m_iId + "-reconnect");
		l_objThread.setDaemon(true);
		l_objThread.start();
	}

	private static byte[] encrypt(SecretKey p_objSecretKey, byte[] p_byData) throws Exception {
		byte[] l_byIv = new byte[12];
		m_objRandom.nextBytes(l_byIv);
		Cipher l_objCipher = Cipher.getInstance("AES/GCM/NoPadding");
		l_objCipher.init(Cipher.ENCRYPT_MODE, p_objSecretKey, new GCMParameterSpec(128, l_byIv));
		byte[] l_byEncrypted = l_objCipher.doFinal(p_byData);
		return ByteBuffer.allocate(12 + l_byEncrypted.length).put(l_byIv).put(l_byEncrypted).array();
	}

	private static byte[] decrypt(SecretKey p_objSecretKey, byte[] p_byData) throws Exception {
		Cipher l_objCipher = Cipher.getInstance("AES/GCM/NoPadding");
		l_objCipher.init(Cipher.DECRYPT_MODE, p_objSecretKey, new GCMParameterSpec(128, p_byData, 0, 12));
		return l_objCipher.doFinal(p_byData, 12, p_byData.length - 12);
	}
}
