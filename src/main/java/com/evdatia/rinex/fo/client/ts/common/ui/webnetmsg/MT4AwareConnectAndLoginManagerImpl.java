/*
 * Runs the same connect and login flow as its parent. The one difference is that each successful
 * login requests master data through an MT4AwareMasterDataRequestor rather than the plain
 * MasterDataRequestor. It is built with the same company, user and user type codes.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MT4AwareMasterDataRequestor;
import com.evdatia.rinex.fo.client.ts.common.util.MasterDataRequestor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class MT4AwareConnectAndLoginManagerImpl extends ConnectAndLoginManagerImpl {

	public MT4AwareConnectAndLoginManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector,
				MasterDataManager masterDataManager) {
		super(tradingStationConnector, masterDataManager);
	}

	protected MasterDataRequestor createMasterDataRequestor(MasterDataManager masterDataManager, String coCode, String userCode, String userType) {
		return new MT4AwareMasterDataRequestor(masterDataManager, coCode, userCode, userType);
	}
}
