/*
 * Narrows the parent master-data manager to five data ids: system parameters, rates, spreads,
 * clients and client companies. The constructor lets the parent fill both lookup maps, then clears
 * and refills them. As a result, start, data and end responses for any other id are logged as
 * unknown, and the all-ready check waits only on these five caches. The ready hook is overridden
 * to do nothing, because the parent's version reads the contract and contract-interest caches,
 * which are no longer mapped. The login-complete request is still sent once all five caches are
 * ready.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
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
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class MT4AwareMasterDataManagerImpl extends MasterDataManagerImpl {

	/**
	 * Takes the same caches as the parent so the parent constructor runs unchanged. The currency,
	 * contract, contract-interest, margin, liquidation, order, money voucher, open position and
	 * broadcast caches are accepted but dropped again by the clear below.
	 */
	public MT4AwareMasterDataManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, MessageDataConvertor messageDataConvertor,
			SystemParamCache systemParamCache, RateCache rateCache, CurrencyCache currencyCache, ContractCache contractCache, ContractInterestCache contractInterestCache, SpreadCache spreadCache,
			MarginCache marginCache, ClientCache clientCache, ClientCompanyCache clientCompanyCache, LiquidationCache liquidationCache, OrderCache orderCache, MoneyVoucherCache moneyVoucherCache,
			OpenPositionCache openPositionCache, BroadcastMessageCache broadcastMessageCache, RateSnapshotCache rateSnapshotCache) {
		super(tradingStationConnector, messageDataConvertor, systemParamCache, rateCache, currencyCache, contractCache, contractInterestCache, spreadCache, marginCache, clientCache, clientCompanyCache,
				liquidationCache, orderCache, moneyVoucherCache, openPositionCache, broadcastMessageCache, rateSnapshotCache);

		// only keep the minimum information
		dataIdToDataCacheMap.clear();
		// Every id kept in this map also needs an entry with the same key in the Vo class map.
		// Data responses build each item from the class mapped to their id.
		dataIdToDataCacheMap.put("D1001", systemParamCache);
		dataIdToDataCacheMap.put("D1002", rateCache);
		dataIdToDataCacheMap.put("D1006", spreadCache);
		dataIdToDataCacheMap.put("D1100", clientCache);
		dataIdToDataCacheMap.put("D1101", clientCompanyCache);

		// reset dataIdToVoClassMap
		dataIdToVoClassMap.clear();
		// This map is rebuilt with exactly the five keys of the cache map above, so every cache
		// that can receive data has a class to instantiate.
		dataIdToVoClassMap.put("D1001", SystemParamVo.class);
		dataIdToVoClassMap.put("D1002", RateVo.class);
		dataIdToVoClassMap.put("D1006", SpreadVo.class);
		dataIdToVoClassMap.put("D1100", ClientVo.class);
		dataIdToVoClassMap.put("D1101", ClientCompanyVo.class);
	}

	/**
	 * Leaving this empty skips both the interest-rate enforcement and the buffer-to-cache transfer
	 * that the parent runs at the moment all caches become ready.
	 */
	@Override
	protected void executeDataReadyPostProcess(String coCode, String userCode, String userType) {
		// no post processing needed for the reduced data set
	}

}
