/*
 * Trading station console that adds a trade cache and a binary option definition cache to the
 * inherited caches. It hands both to the binary-option-aware master data manager and hands the
 * definition cache to the collective notify message manager. The two caches are created in
 * initialize before the superclass initialization runs, and the factory overrides read them from
 * these fields. main builds an instance and starts it with execute.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionAwareMasterDataManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.TradeCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.CollectiveNotifyMessageManagerImpl;

public class BinaryOptionAwareTradingStationConsole extends TradingStationConsole {

	/**
	 * Assigned in initialize rather than the constructor, so both stay null until it runs.
	 */
	private BinaryOptionDefinitionCache binaryOptionDefinitionCache;
	private TradeCache tradeCache;
	
	public BinaryOptionAwareTradingStationConsole() throws Exception {
		super();
	}

	@Override
	protected void initialize() {
		// Set before super.initialize() so that anything it runs finds these fields filled; the
		// factory methods below would otherwise pass null.
		tradeCache = new TradeCache();
		binaryOptionDefinitionCache = new BinaryOptionDefinitionCache();
		
		super.initialize();
	}

	@Override
	protected MasterDataManager createMasterDataManager() {
		return new BinaryOptionAwareMasterDataManagerImpl(tradingStationConnector, messageDataConvertor, systemParamCache
				, rateCache, currencyCache, contractCache, contractInterestCache, spreadCache, marginCache
				, clientCache, clientCompanyCache, liquidationCache, orderCache, moneyVoucherCache, openPositionCache
				, broadcastMessageCache, tradeCache, binaryOptionDefinitionCache, rateSnapshotCache);
	}
	
	@Override
	protected CollectiveNotifyMessageManager createCollectiveNotifyMessageManager() {
		return new CollectiveNotifyMessageManagerImpl(tradingStationConnector, clientCompanyCache, rateSnapshotCache, binaryOptionDefinitionCache);
	}
	
	public static void main(String[] args) throws Exception {
		BinaryOptionAwareTradingStationConsole instance = new BinaryOptionAwareTradingStationConsole();
		instance.execute();
	}
	
}
