/*
 * Wires a single set of cache instances into the connector and into every manager built from it,
 * so the managers, the connector and the getters all share the same data. The constructor links
 * the rate cache to the client and spread caches and gives the connector the rate and order caches
 * plus the order and trade proxies. The newXxx factories then build managers over those same
 * instances, and registerManagers hands the chosen master data, login and notify managers to the
 * connector. Order and trade managers are not registered: their answers come back through the
 * proxies the connector already holds.
 */
package com.evdatia.rinex.fo.client.ts.common;

import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionAwareMasterDataManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.BroadcastMessageCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractInterestCache;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MarginCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MoneyVoucherCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.storage.TradeCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.AddAmendCancelOrderManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.AddTradeManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.CollectiveNotifyMessageManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.ConnectAndLoginManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.MasterDataManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * The one place that builds the trading station's object graph, for the consoles and the app:
 * the caches, the connector and the message data convertor are made by the constructor; the three
 * managers are made by the caller (the plain ones by newMasterDataManager() and the like, a variant
 * with its own constructor) and then given to registerManagers, which routes the server's
 * messages to them.
 */
public class TradingStationGraph {

	/**
	 * The only connector of this graph; every manager factory passes this instance, and the
	 * constructor and registerManagers fill its package-private setters.
	 */
	private final WebNetMsgTradingStationConnector tradingStationConnector = new WebNetMsgTradingStationConnector();
	private final MessageDataConvertor messageDataConvertor = new MessageDataConvertor();
	private final SystemParamCache systemParamCache = new SystemParamCache();
	/**
	 * Has no initialiser because the RateCache constructor needs the observer passed to this
	 * graph's constructor.
	 */
	private final RateCache rateCache;
	private final CurrencyCache currencyCache = new CurrencyCache();
	private final ContractCache contractCache = new ContractCache();
	private final ContractInterestCache contractInterestCache = new ContractInterestCache();
	private final SpreadCache spreadCache = new SpreadCache();
	private final MarginCache marginCache = new MarginCache();
	private final ClientCache clientCache = new ClientCache();
	private final ClientCompanyCache clientCompanyCache = new ClientCompanyCache();
	private final LiquidationCache liquidationCache = new LiquidationCache();
	private final OrderCache orderCache = new OrderCache();
	private final MoneyVoucherCache moneyVoucherCache = new MoneyVoucherCache();
	private final OpenPositionCache openPositionCache = new OpenPositionCache();
	private final BroadcastMessageCache broadcastMessageCache = new BroadcastMessageCache();
	private final RateSnapshotCache rateSnapshotCache = new RateSnapshotCache();
	/**
	 * Shared by the connector, which reports order updates and refused adds to it, and by every
	 * order manager built by newAddAmendCancelOrderManager.
	 */
	private final OrderProxy orderProxy = new OrderProxy();

	/**
	 * @param rateObserver told of every rate the rate cache adds or updates
	 */
	public TradingStationGraph(RateObserver rateObserver) {
		// The rate cache gets the same client and spread cache instances that the master data
		// managers are built with.
		rateCache = new RateCache(rateObserver);
		rateCache.setClientCache(clientCache);
		rateCache.setSpreadCache(spreadCache);
		// The connector writes rate updates and order updates straight into these caches, without
		// going through a manager.
		tradingStationConnector.setRateCache(rateCache);
		tradingStationConnector.setOrderCache(orderCache);
		tradingStationConnector.setOrderObserver(orderProxy);
		// All field initialisers, including those of the binary-option fields declared further
		// down, run before this body, so tradeProxy is already set here.
		tradingStationConnector.setTradeObserver(tradeProxy);
	}

	/**
	 * Each call builds a new manager over the same shared caches; it receives server messages only
	 * once it is passed to registerManagers.
	 */
	public MasterDataManager newMasterDataManager() {
		return new MasterDataManagerImpl(tradingStationConnector, messageDataConvertor, systemParamCache, rateCache, currencyCache,
				contractCache, contractInterestCache, spreadCache, marginCache, clientCache, clientCompanyCache, liquidationCache,
				orderCache, moneyVoucherCache, openPositionCache, broadcastMessageCache, rateSnapshotCache);
	}

	/**
	 * The connector calls the master data manager set by registerManagers, which differs from the
	 * one given here unless the same instance is passed to both.
	 */
	public ConnectAndLoginManager newConnectAndLoginManager(MasterDataManager masterDataManager) {
		return new ConnectAndLoginManagerImpl(tradingStationConnector, masterDataManager);
	}

	/**
	 * Built without the binary-option definition cache;
	 * newBinaryOptionAwareCollectiveNotifyMessageManager is the variant that has it.
	 */
	public CollectiveNotifyMessageManager newCollectiveNotifyMessageManager() {
		return new CollectiveNotifyMessageManagerImpl(tradingStationConnector, clientCompanyCache, rateSnapshotCache);
	}

	/** Its order requests are answered to getOrderProxy()'s observers. */
	public AddAmendCancelOrderManager newAddAmendCancelOrderManager() {
		// Not registered with the connector; order answers travel through orderProxy, which the
		// constructor gave to the connector.
		return new AddAmendCancelOrderManagerImpl(tradingStationConnector, orderProxy);
	}

	/** The connector hands the server's answers and notifications to these managers. */
	public void registerManagers(MasterDataManager masterDataManager, ConnectAndLoginManager connectAndLoginManager,
			CollectiveNotifyMessageManager collectiveNotifyMessageManager) {
		// Call before connecting: these connector fields stay null until then, and a message
		// routed to a null manager ends in an exception that the dispatcher only logs. A second
		// call replaces the managers.
		tradingStationConnector.setMasterDataManager(masterDataManager);
		tradingStationConnector.setConnectAndLoginManager(connectAndLoginManager);
		tradingStationConnector.setCollectiveNotifyMessageManager(collectiveNotifyMessageManager);
	}

	/**
	 * Returned as the interface, so callers outside this package cannot reach the connector's
	 * package-private setters.
	 */
	public TradingStationConnector<WebNetMsg, BaseWebMsg> getTradingStationConnector() {
		return tradingStationConnector;
	}

	public MessageDataConvertor getMessageDataConvertor() {
		return messageDataConvertor;
	}

	public SystemParamCache getSystemParamCache() {
		return systemParamCache;
	}

	public RateCache getRateCache() {
		return rateCache;
	}

	public CurrencyCache getCurrencyCache() {
		return currencyCache;
	}

	public ContractCache getContractCache() {
		return contractCache;
	}

	public ContractInterestCache getContractInterestCache() {
		return contractInterestCache;
	}

	public SpreadCache getSpreadCache() {
		return spreadCache;
	}

	public MarginCache getMarginCache() {
		return marginCache;
	}

	public ClientCache getClientCache() {
		return clientCache;
	}

	public ClientCompanyCache getClientCompanyCache() {
		return clientCompanyCache;
	}

	public LiquidationCache getLiquidationCache() {
		return liquidationCache;
	}

	public OrderCache getOrderCache() {
		return orderCache;
	}

	public MoneyVoucherCache getMoneyVoucherCache() {
		return moneyVoucherCache;
	}

	public OpenPositionCache getOpenPositionCache() {
		return openPositionCache;
	}

	public BroadcastMessageCache getBroadcastMessageCache() {
		return broadcastMessageCache;
	}

	public RateSnapshotCache getRateSnapshotCache() {
		return rateSnapshotCache;
	}

	/** Told of the server's order updates and refusals; observers register with it. */
	public OrderProxy getOrderProxy() {
		return orderProxy;
	}

	/* binary options */

	private final BinaryOptionDefinitionCache binaryOptionDefinitionCache = new BinaryOptionDefinitionCache();
	/**
	 * Reached only through the binary-option master data manager; the graph has no getter for it.
	 */
	private final TradeCache tradeCache = new TradeCache();
	/**
	 * Given to the connector as its trade observer by the constructor, and to every
	 * AddTradeManagerImpl built here.
	 */
	private final TradeProxy tradeProxy = new TradeProxy();

	/** Also keeps the binary-option definitions (D1009). */
	public MasterDataManager newBinaryOptionAwareMasterDataManager() {
		// Takes the same shared caches as newMasterDataManager plus the trade and binary-option
		// definition caches; the connector holds one master data manager, so whichever variant is
		// registered receives the info messages.
		return new BinaryOptionAwareMasterDataManagerImpl(tradingStationConnector, messageDataConvertor, systemParamCache, rateCache,
				currencyCache, contractCache, contractInterestCache, spreadCache, marginCache, clientCache, clientCompanyCache,
				liquidationCache, orderCache, moneyVoucherCache, openPositionCache, broadcastMessageCache, tradeCache,
				binaryOptionDefinitionCache, rateSnapshotCache);
	}

	/** Also applies the definition-config notices to the binary-option definitions. */
	public CollectiveNotifyMessageManager newBinaryOptionAwareCollectiveNotifyMessageManager() {
		// Shares its definition cache with newBinaryOptionAwareMasterDataManager, so both work on
		// one store of definitions.
		return new CollectiveNotifyMessageManagerImpl(tradingStationConnector, clientCompanyCache, rateSnapshotCache, binaryOptionDefinitionCache);
	}

	/** Its trade requests are answered to getTradeProxy()'s observers. */
	public AddTradeManager newAddTradeManager() {
		// Like the order manager it is not registered; trade answers reach tradeProxy through the
		// connector.
		return new AddTradeManagerImpl(tradingStationConnector, tradeProxy);
	}

	public BinaryOptionDefinitionCache getBinaryOptionDefinitionCache() {
		return binaryOptionDefinitionCache;
	}

	/** Told of the server's trade answers; observers register with it. */
	public TradeProxy getTradeProxy() {
		return tradeProxy;
	}
}
