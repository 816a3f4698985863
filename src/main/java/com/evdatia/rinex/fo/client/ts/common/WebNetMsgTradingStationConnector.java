/*
 * Keeps a single NetClient2 connection to the trading server and serves as both its socket handler
 * and its data handler. connect replaces the current client under the object's lock, sendMessage
 * writes to whichever client is current, and handle filters incoming messages by the current
 * client before queuing them on the worker thread. dispatch then routes each message by its type
 * to the login, master data or notify manager, to the rate or order cache, or to the order and
 * trade observers, all supplied through package-private setters that TradingStationGraph calls.
 * loggedOnSuccessfully and loggedOut publish and withdraw the session's principal in
 * SecurityContextHolder.
 */
package com.evdatia.rinex.fo.client.ts.common;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.client.NetClient2;
import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.common.net.msg.NetEncInfoReqMsg;
import com.evdatia.common.net.socket.handler.INetClientSckHdr;
import com.evdatia.rinex.common.security.context.SecurityContextHolder;
import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebAccCreditAmountNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebBoDefConfigNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebClientAccountUpdateNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebDataSyncNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebForceLogoutNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebHeartbeatNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoDataRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoEndRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoStartRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginCmpRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebMultipleLoginNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAddRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderUpdateNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateSnapshotNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateUpdateNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddRespMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The connector over NetClient2: one connection at a time. Messages read from it are handed, in
 * order and on one thread of the connector's own, to the manager or cache that handles them.
 */
public class WebNetMsgTradingStationConnector implements TradingStationConnector<WebNetMsg, BaseWebMsg>, INetDataHandler, INetClientSckHdr {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * A single daemon worker: messages run one at a time in arrival order, and the thread does not
	 * keep the JVM from exiting.
	 */
	private final ExecutorService dispatcher = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "TradingStationConnector");
			thread.setDaemon(true);
			return thread;
		}
	});

	/**
	 * Written only while holding this object's lock (connect, and closeConnection under it), but
	 * read without the lock by isConnected, sendMessage and handle, hence volatile.
	 */
	private volatile NetClient2 netClient;

	/** The principal this connector's login set. */
	private volatile SecurityContextHolder.Principal principal;

	private volatile ConnectAndLoginManager connectAndLoginManager;
	private volatile MasterDataManager masterDataManager;
	private volatile CollectiveNotifyMessageManager collectiveNotifyMessageManager;
	private volatile RateCache rateCache;
	private volatile OrderCache orderCache;
	private volatile OrderObserver orderObserver;

	void setConnectAndLoginManager(ConnectAndLoginManager connectAndLoginManager) {
		this.connectAndLoginManager = connectAndLoginManager;
	}

	void setMasterDataManager(MasterDataManager masterDataManager) {
		this.masterDataManager = masterDataManager;
	}

	void setCollectiveNotifyMessageManager(CollectiveNotifyMessageManager collectiveNotifyMessageManager) {
		this.collectiveNotifyMessageManager = collectiveNotifyMessageManager;
	}

	void setRateCache(RateCache rateCache) {
		this.rateCache = rateCache;
	}

	void setOrderCache(OrderCache orderCache) {
		this.orderCache = orderCache;
	}

	void setOrderObserver(OrderObserver orderObserver) {
		this.orderObserver = orderObserver;
	}

	private volatile TradeObserver tradeObserver;

	void setTradeObserver(TradeObserver tradeObserver) {
		this.tradeObserver = tradeObserver;
	}

	public synchronized void connect(String host, int port, boolean secure) {
		// The old connection is closed and dropped before the new one is made, so at most one
		// client is current.
		closeConnection();
		try {
			NetClient2 client = new NetClient2(host, port, WebNetMsg.PARSER, this, this, false);
			if (secure) {
				client.setNetEncInfoReqMsg(new NetEncInfoReqMsg());
			}
			// Published before open so that handle, which drops messages from any client other
			// than netClient, accepts what the new client delivers as soon as it opens.
			netClient = client;
			client.open();
		} catch (Exception ex) {
			// Failures are logged, not thrown; callers learn the outcome from isConnected, and a
			// client whose open threw stays current until the next connect or logout.
			logger.error("Cannot connect to " + host + ":" + port + ": " + ex.getMessage(), ex);
		}
	}

	public boolean isConnected() {
		// One read of the volatile, so the null check and isOpen test the same client even if
		// another thread swaps it meanwhile.
		NetClient2 client = netClient;
		return client != null && client.isOpen();
	}

	public void sendMessage(BaseWebMsg message) throws Exception {
		NetClient2 client = netClient;
		if (client == null || !client.isOpen()) {
			// Callers must handle this checked IOException; nothing is queued while disconnected.
			throw new IOException("Not connected to the trading server");
		}
		client.write(new WebNetMsg(message));
	}

	/** The user code is the client code the rate cache adjusts rates for. */
	public void loggedOnSuccessfully(String coCode, final String userCode, String userType) {
		// A new anonymous principal per login; loggedOut compares it by reference, so this exact
		// object marks the session.
		principal = new SecurityContextHolder.Principal() {
			public String getUsername() {
				return userCode;
			}
		};
		SecurityContextHolder.setPrincipal(principal);
	}

	/** Clears the principal only if it is still this session's, not one a later login set. */
	public void loggedOut(String coCode, String userCode, String userType) {
		if (SecurityContextHolder.getPrincipal() == principal) {
			SecurityContextHolder.setPrincipal(null);
		}
		// Only the closing takes the lock, so it cannot interleave with a connect that is swapping
		// netClient.
		synchronized (this) {
			closeConnection();
		}
	}

	/**
	 * Callers hold the lock. Clearing netClient first makes handle drop whatever the old client
	 * still delivers during and after the close.
	 */
	private void closeConnection() {
		NetClient2 client = netClient;
		netClient = null;
		if (client != null) {
			try {
				// a lost connection is closed already
				if (client.isOpen()) {
					client.close();
				}
			} catch (Exception ex) {
				logger.warn("Cannot close the connection: " + ex.getMessage(), ex);
			}
			// Reached whether close succeeded, failed or was skipped, since only close sits in the
			// try.
			client.dispose();
		}
	}

	public void connected(NetClient client) {
		logger.info("Connected: {}", client.getKey());
	}

	public void failToConnect(NetClient client) {
		logger.warn("Failed to connect: {}", client.getKey());
	}

	/** Called on the selector thread; messages of a replaced connection are dropped. */
	public void handle(NetClient client, INetMsg netMsg) {
		// Reference check: after closeConnection sets netClient to null every message is dropped,
		// and after a reconnect only the new client's messages pass.
		if (client != netClient) {
			logger.debug("Dropped {} of a closed connection", netMsg);
			return;
		}
		// The cast relies on the client having been built with WebNetMsg.PARSER in connect.
		final BaseWebMsg message = ((WebNetMsg) netMsg).getWebMsg();
		// Queued rather than handled here, so slow handlers do not hold up the selector thread,
		// and the single worker keeps arrival order.
		dispatcher.execute(new Runnable() {
			public void run() {
				try {
					dispatch(message);
				} catch (Exception ex) {
					// A failing message is logged with its class name and does not stop the ones
					// queued after it.
					logger.error("Cannot handle " + message.getClass().getSimpleName() + ": " + ex.getMessage(), ex);
				}
			}
		});
	}

	/**
	 * Routes by concrete type: login, info and notify messages go to managers, while rates, orders
	 * and trade answers go straight to caches and observers.
	 */
	private void dispatch(BaseWebMsg message) {
		String coCode = message.getCoCode();
		String userCode = message.getUserCode();
		String userType = message.getUserType();
		if (message instanceof WebRateUpdateNotifyMsg) {
			for (RateVo rateVo : ((WebRateUpdateNotifyMsg) message).getRates()) {
				// Each rate in the notify is stored as an UPDATE, one at a time, in the order the
				// server sent them.
				rateCache.cacheChanged(rateVo, Operation.UPDATE);
			}
		} else if (message instanceof WebHeartbeatNotifyMsg) {
			HeartbeatProcessor.heartbeatReceived(((WebHeartbeatNotifyMsg) message).getServerTime());
		} else if (message instanceof WebGwIpRespMsg) {
			WebGwIpRespMsg response = (WebGwIpRespMsg) message;
			// Gateway strings become HostAddressVo entries first; malformed ones are left out of
			// the list the manager sees.
			connectAndLoginManager.gatewayIpsResponsed(coCode, userCode, userType, toHostAddressVos(response.getGwAddresses()),
					response.getSecureConn(), response.getRtnCode());
		} else if (message instanceof WebLoginRespMsg) {
			connectAndLoginManager.loginResponsed(new LoginResult(((WebLoginRespMsg) message).getRtnCode(), coCode, userCode, userType));
		} else if (message instanceof WebInfoStartRespMsg) {
			WebInfoStartRespMsg response = (WebInfoStartRespMsg) message;
			masterDataManager.infoStartResponsed(response.isDataInitialized(), coCode, userCode, userType, response.getDataId());
		} else if (message instanceof WebInfoDataRespMsg) {
			WebInfoDataRespMsg response = (WebInfoDataRespMsg) message;
			masterDataManager.infoDataResponsed(response.isDataInitialized(), coCode, userCode, userType, response.getDataId(), response.getData());
		} else if (message instanceof WebInfoEndRespMsg) {
			WebInfoEndRespMsg response = (WebInfoEndRespMsg) message;
			masterDataManager.infoEndResponsed(response.isDataInitialized(), coCode, userCode, userType, response.getDataId());
		} else if (message instanceof WebLoginCmpRespMsg) {
			short returnCode = ((WebLoginCmpRespMsg) message).getRtnCode();
			// Zero is success: only then does the master data manager hear that login completed;
			// any other code, e.g. 5, is logged and nothing else happens.
			if (returnCode == 0) {
				masterDataManager.loginCompleted(coCode, userCode, userType);
			} else {
				logger.warn("Login completion refused: return code {}", returnCode);
			}
		} else if (message instanceof WebClientAccountUpdateNotifyMsg) {
			// Account updates carry the message's user code, not its company code or user type.
			collectiveNotifyMessageManager.clientAccountUpdateNotified(userCode, ((WebClientAccountUpdateNotifyMsg) message).getClient());
		} else if (message instanceof WebAccCreditAmountNotifyMsg) {
			collectiveNotifyMessageManager.accCreditAmountChanged(((WebAccCreditAmountNotifyMsg) message).getClient());
		} else if (message instanceof WebMultipleLoginNotifyMsg) {
			WebMultipleLoginNotifyMsg notify = (WebMultipleLoginNotifyMsg) message;
			collectiveNotifyMessageManager.multipleLoginNotified(coCode, userCode, userType, notify.getIntIp(), notify.getExtIp());
		} else if (message instanceof WebForceLogoutNotifyMsg) {
			collectiveNotifyMessageManager.forceLogoutNotified(coCode, userCode, userType);
		} else if (message instanceof WebDataSyncNotifyMsg) {
			collectiveNotifyMessageManager.dataSynchronizationNotified();
		} else if (message instanceof WebRateSnapshotNotifyMsg) {
			collectiveNotifyMessageManager.rateSnapshotNotified(coCode, userCode, userType, ((WebRateSnapshotNotifyMsg) message).getRateSnapshots());
		} else if (message instanceof WebBoDefConfigNotifyMsg) {
			collectiveNotifyMessageManager.boDefConfigNotified(coCode, userCode, userType, ((WebBoDefConfigNotifyMsg) message).getBoDefs());
		} else if (message instanceof WebOrderUpdateNotifyMsg) {
			OrderVo orderVo = ((WebOrderUpdateNotifyMsg) message).getOrder();
			// The cache is updated before the observer is told, so an observer that reads the
			// cache already sees this order; every update is stored with ADD, new order or not.
			orderCache.cacheChanged(orderVo, Operation.ADD);
			orderObserver.orderUpdated(orderVo);
		} else if (message instanceof WebOrderAddRespMsg) {
			// an accepted order is answered with its update instead
			short returnCode = ((WebOrderAddRespMsg) message).getRtnCode();
			// Return code 0 is ignored here; any other value, negative ones included, is passed on
			// as a failure.
			if (returnCode != 0) {
				orderObserver.orderAddFailureResponsed(new OrderAddResult(returnCode));
			}
		} else if (message instanceof WebTradeAddRespMsg) {
			WebTradeAddRespMsg response = (WebTradeAddRespMsg) message;
			// Unlike order adds, every trade answer is passed on, success or not, with the
			// server's reference.
			tradeObserver.tradeAddResponsed(new TradeAddResult(response.getRtnCode(), response.getRef()));
		} else {
			logger.warn("Unhandled message {}", message.getClass().getSimpleName());
		}
	}

	/** "host:port" entries; a malformed one is skipped. */
	private List<HostAddressVo> toHostAddressVos(List<String> addresses) {
		// A null list stays null rather than becoming empty.
		if (addresses == null) {
			return null;
		}
		List<HostAddressVo> hostAddressVos = new ArrayList<HostAddressVo>();
		for (String address : addresses) {
			// The last colon splits host from port, e.g. "host-a:9000" gives host "host-a" and
			// port 9000; with no colon, colon is -1.
			int colon = address.lastIndexOf(':');
			try {
				// A missing colon or a port that is not an integer, such as "host-a:", throws
				// here, and only that entry is skipped.
				hostAddressVos.add(new HostAddressVo(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))));
			} catch (RuntimeException ex) {
				logger.warn("Bad gateway address: {}", address);
			}
		}
		// May be empty when every entry was malformed.
		return hostAddressVos;
	}
}
