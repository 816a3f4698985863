/*
 * Trading station console that swaps in the MT4-aware master data manager and connect-and-login
 * manager. The master data manager gets the inherited caches with no trade or binary option cache,
 * and main builds an instance and starts it with execute.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.MT4AwareConnectAndLoginManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.MT4AwareMasterDataManagerImpl;

/**
 * The TradingStationConsole which supports MT4 Server
 */
public class MT4AwareTradingStationConsole extends TradingStationConsole {
	
	public MT4AwareTradingStationConsole() throws Exception {
		super();
	}
	
	@Override
	protected MasterDataManager createMasterDataManager() {
		return new MT4AwareMasterDataManagerImpl(tradingStationConnector, messageDataConvertor, systemParamCache
				, rateCache, currencyCache, contractCache, contractInterestCache, spreadCache, marginCache
				, clientCache, clientCompanyCache, liquidationCache, orderCache, moneyVoucherCache, openPositionCache
				, broadcastMessageCache, rateSnapshotCache);
	}
	
	@Override
	protected ConnectAndLoginManager createConnectAndLoginManager() {
		// Reads the inherited masterDataManager field, so that field must already hold the manager
		// when this factory is called.
		return new MT4AwareConnectAndLoginManagerImpl(tradingStationConnector, masterDataManager);
	}
	
	public static void main(String[] args) throws Exception {
		MT4AwareTradingStationConsole instance = new MT4AwareTradingStationConsole();
		instance.execute();
	}
	
}
