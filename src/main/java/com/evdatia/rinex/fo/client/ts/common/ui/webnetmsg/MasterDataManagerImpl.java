/*
 * Drives the master-data download for a trading-station session. It sends info requests, then
 * handles the start, data and end responses for each data id, routing each one to the cache
 * registered under that id. A start response marks a cache initialized; only after that are data
 * responses converted into Vo lists, copied into fresh instances of the id's Vo class, and either
 * buffered or added to the cache. Only an initialized cache is marked ready by an end response.
 * When an end response makes the last cache ready, a post-process runs and a login-complete
 * message is sent. Subclasses may reshape the two shared id maps.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.BroadcastMsgVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractInterestVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.MarginVo;
import com.evdatia.rinex.fo.client.ts.common.model.MoneyVoucherVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.storage.BinaryOptionAwareRateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.BroadcastMessageCache;
import com.evdatia.rinex.fo.client.ts.common.storage.BufferAwareCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractInterestCache;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.DataCache;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MarginCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MoneyVoucherCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataInfoEndDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoGetReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginCmpReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasterDataManagerImpl extends BaseControlManager implements MasterDataManager {

	/**
	 * Optional; when null, loginCompleted does nothing.
	 */
	private LoginCompletedDelegator loginCompletedDelegator;
	/**
	 * Optional; notified after each end response that marks an initialized cache ready.
	 */
	private MasterDataInfoEndDelegator masterDataInfoEndDelegator;
	/**
	 * Routes each data id to its cache. Its key set is also the full list of caches that must be
	 * ready before the session counts as loaded.
	 */
	protected Map<String,DataCache<? extends BaseVo>> dataIdToDataCacheMap = new HashMap<String,DataCache<? extends BaseVo>>(20);
	/**
	 * Gives, for each data id, the Vo class whose no-argument constructor is used to build each
	 * cached item. Its keys must cover those of the cache map.
	 */
	protected Map<String,Class<? extends BaseVo>> dataIdToVoClassMap = new HashMap<String,Class<? extends BaseVo>>();
	private final MessageDataConvertor	messageDataConvertor;
	
	/**
	 * Registers fourteen data ids with their caches and Vo classes. The rate snapshot cache
	 * parameter is not put into either map.
	 */
	public MasterDataManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, MessageDataConvertor messageDataConvertor,
			SystemParamCache	systemParamCache, RateCache rateCache, CurrencyCache currencyCache, ContractCache contractCache, 
			ContractInterestCache contractInterestCache, SpreadCache spreadCache, MarginCache marginCache, 
			ClientCache clientCache, ClientCompanyCache clientCompanyCache, LiquidationCache liquidationCache, 
			OrderCache orderCache, MoneyVoucherCache moneyVoucherCache, OpenPositionCache openPositionCache, 
			BroadcastMessageCache broadcastMessageCache, RateSnapshotCache rateSnapshotCache){
		super(tradingStationConnector);
		this.messageDataConvertor	= messageDataConvertor;
		dataIdToDataCacheMap.put("D1001", systemParamCache);
		dataIdToDataCacheMap.put("D1002", rateCache);
		dataIdToDataCacheMap.put("D1003", currencyCache);
		dataIdToDataCacheMap.put("D1004", contractCache);
		dataIdToDataCacheMap.put("D1005", contractInterestCache);
		dataIdToDataCacheMap.put("D1006", spreadCache);
		dataIdToDataCacheMap.put("D1007", marginCache);
		dataIdToDataCacheMap.put("D1100", clientCache);
		dataIdToDataCacheMap.put("D1101", clientCompanyCache);
		dataIdToDataCacheMap.put("D1400", liquidationCache);
		dataIdToDataCacheMap.put("D1500", orderCache);
		dataIdToDataCacheMap.put("D1600", moneyVoucherCache);
		dataIdToDataCacheMap.put("D1700", openPositionCache);
		dataIdToDataCacheMap.put("D1800", broadcastMessageCache);
		
   		dataIdToVoClassMap.put("D1001", SystemParamVo.class);
   		dataIdToVoClassMap.put("D1002", RateVo.class);
   		dataIdToVoClassMap.put("D1003", CurrencyVo.class);
   		dataIdToVoClassMap.put("D1004", ContractVo.class);
   		dataIdToVoClassMap.put("D1005", ContractInterestVo.class);
   		dataIdToVoClassMap.put("D1006", SpreadVo.class);
   		dataIdToVoClassMap.put("D1007", MarginVo.class);
   		dataIdToVoClassMap.put("D1100", ClientVo.class);
   		dataIdToVoClassMap.put("D1101", ClientCompanyVo.class);
   		dataIdToVoClassMap.put("D1400", LiquidationVo.class);
   		dataIdToVoClassMap.put("D1500", OrderVo.class);
   		dataIdToVoClassMap.put("D1600", MoneyVoucherVo.class);
   		dataIdToVoClassMap.put("D1700", OpenPositionVo.class);
   		dataIdToVoClassMap.put("D1800", BroadcastMsgVo.class);
	}

	public void setMasterDataInfoEndDelegator(MasterDataInfoEndDelegator masterDataInfoEndDelegator){
		this.masterDataInfoEndDelegator	= masterDataInfoEndDelegator;
	}
	
	public void setLoginCompletedDelegator(LoginCompletedDelegator delegator){
		this.loginCompletedDelegator	= delegator;
	}

	
	/**
	 * Builds an info request for one data id and date range and sends it. A send failure is only
	 * logged, so the caller gets no signal and no start response will follow.
	 */
	public void requestMasterData(String coCode, String userCode, String userType, String dataId, String startDate, String endDate){
		try {
			WebInfoGetReqMsg requestMessage = new WebInfoGetReqMsg(coCode, userCode, userType, dataId, startDate, endDate);
			tradingStationConnector.sendMessage(requestMessage);
		} catch (Exception ex){
			logger.error(ex.getMessage(), ex);
		}	
	}
	
	/**
	 * Forwards to the delegate if one is set. Unlike the end handler, this sends no message
	 * itself.
	 */
	public void loginCompleted(String coCode, String userCode, String userType){
		if (loginCompletedDelegator!=null){
			loginCompletedDelegator.loginCompleted(coCode, userCode, userType);
		}
	}
	
	/**
	 * Only the cache's initialized flag is set here. The data and end handlers refuse any id whose
	 * cache has not passed through this step, so a start response must come first for each id.
	 */
	public void infoStartResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId) {
		logger.debug("[S] InfoStartResponsed with dataId: {}", dataId);
		DataCache<?> dataCache = dataIdToDataCacheMap.get(dataId);
		if (dataCache != null){
			dataCache.dataInitialized();
		} else {
			logger.error("[S] Unknown dataId: {}", dataId);
		}
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void infoDataResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId, byte[] data) {
		logger.debug("[R] InfoDataResponsed with dataId: {}", dataId);
		DataCache dataCache = dataIdToDataCacheMap.get(dataId);
		if (dataCache != null){
			// Data arriving before the start response is logged and dropped, not queued.
			if (dataCache.isDataInitialized()){
				// The rate cache is given the system parameter cache on every data batch. This
				// relies on D1001 being mapped to a SystemParamCache.
				if (dataCache instanceof BinaryOptionAwareRateCache) {
					((BinaryOptionAwareRateCache) dataCache).configureSystemTimeZone((SystemParamCache)dataIdToDataCacheMap.get("D1001"));
				}
				// A null list, for example when conversion yields nothing, leaves the cache
				// untouched.
				List vos = getVoList(dataId, data);
				if (vos != null) {
					for (Object vo : vos) {
				   		// Each item is copied into a new instance of the mapped class rather than
				   		// cached as converted. The catch below covers a failed construction or
				   		// copy one item at a time, so one bad item does not stop the rest of the
				   		// batch.
				   		Class<? extends BaseVo>	clazz = dataIdToVoClassMap.get(dataId);
			   			try {
			   				BaseVo cachedVo = clazz.newInstance();
							copyProperties(vo, cachedVo);								
							if ("D1009".equals(dataId)) {
			   					logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(BoDefVo): {}", ((BoDefVo)cachedVo).description());
								if ("AUDUSDBo".equals(((BoDefVo)cachedVo).getRateCode())) {
				   					logger.info("XXXXXXXXXXXXXX DATA CACHED VO(BoDefVo): {}", ((BoDefVo)cachedVo).description() + "-" + ((BoDefVo)cachedVo).getInputTimeout() + ", " + ((BoDefVo)cachedVo).getInterval());
								}
			   				} else if ("D1004".equals(dataId)) {
			   					logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(ContractVo): {}", cachedVo);
			   				} else if ("D1700".equals(dataId)) {
			   					logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(OpenPositionVo): {}", cachedVo);
			   				} else if ("D1300".equals(dataId)) {
			   					logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(TradeVo): {}", cachedVo);
							} else if ("D1002".equals(dataId)) {
			   					logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(RateVo): {}", cachedVo);
			   				}
			   					
							// Buffer-aware caches hold items aside until the post-process
							// transfers them. Every other cache receives each item immediately as
							// an ADD.
							if (dataCache instanceof BufferAwareCache){
								logger.debug("Buffering {}", vo.toString());
								((BufferAwareCache)dataCache).buffer(cachedVo);
							} else {
								logger.debug("Caching {}", vo.toString());
								dataCache.cacheChanged(cachedVo, Operation.ADD);
							}
			   			} catch (Exception ex){
			   				logger.error(ex.getMessage(), ex);
			   			}
			   		}
				}
			} else {
				logger.error("DataCache[{}] is not yet initialized.", dataId);
			}
		} else {
			logger.error("[R] Unknown dataId: {}", dataId);
		}
	}
	
	/**
	 * Marks the cache ready and notifies the delegate. The post-process and login-complete request
	 * run only on the end response that makes every cache ready.
	 */
	public void infoEndResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId) {
		logger.debug("[E] InfoEndResponsed with dataId: {}", dataId);
		// The all-ready state is captured before this end response is applied. The post-process
		// then runs only on the response that moves the state from not-ready to ready: with five
		// caches and four ready, the fifth end response sees false before and true after, so it
		// triggers. A repeated end response later sees true before and is skipped.
		boolean allDataReadyBefore = checkIfAllDataCacheReady();
		DataCache<?> dataCache = dataIdToDataCacheMap.get(dataId);
		if (dataCache != null){
			// An end response for a cache that never got a start response does not mark it ready,
			// so the all-ready transition cannot happen through it.
			if (dataCache.isDataInitialized()){
				dataCache.dataReady();
				if (masterDataInfoEndDelegator != null){
					masterDataInfoEndDelegator.infoEndResponsed(dataInitialized, coCode, userCode, userType, dataId);
				}
			} else {
				logger.error("DataCache[{}] is not yet initialized.", dataId);
			}
		} else {
			logger.error("[E] Unknown dataId: {}", dataId);
		}
		
		// The post-process completes before the login-complete message is built, so buffered data
		// is already transferred when the request goes out. A send failure is only logged.
		if(!allDataReadyBefore && checkIfAllDataCacheReady()){
			executeDataReadyPostProcess(coCode, userCode, userType);
			try {
				WebLoginCmpReqMsg requestMessage = new WebLoginCmpReqMsg(coCode, userCode, userType);
				tradingStationConnector.sendMessage(requestMessage);
			} catch (Exception ex){
				logger.error(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Reports true only when every mapped cache is ready. If the map were empty this would also be
	 * true.
	 */
	public boolean isMasterDataInitialized(){
		return checkIfAllDataCacheReady();
	}
	
	/**
	 * Scans the cache map and stops at the first cache that is not ready. Returns true when no
	 * cache is found not ready, including when the map is empty.
	 */
	private boolean checkIfAllDataCacheReady(){
		boolean allDataReady = true;
		for (String id : dataIdToDataCacheMap.keySet()){
			DataCache<?> dataCache = dataIdToDataCacheMap.get(id);
			boolean dataReady = dataCache.isDataReady();
			if ( ! dataReady){
				allDataReady = false;
				break;
			}
		}
		return allDataReady;
	}
	
	/**
	 * Interest rates are applied first, then every buffer-aware cache moves its buffered items
	 * into the cache. Subclasses may replace this hook.
	 */
	protected void executeDataReadyPostProcess(String coCode, String userCode, String userType) {
		enforceInterestRateToRateVos(userCode);
		transferDataFromBufferToCache();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void enforceInterestRateToRateVos(String userCode) {
		RateCache rateCache = (RateCache)dataIdToDataCacheMap.get("D1002");
		ClientCache clientCache = (ClientCache)dataIdToDataCacheMap.get("D1100");
		ContractCache contractCache = (ContractCache)dataIdToDataCacheMap.get("D1004");
		ContractInterestCache contractInterestCache = (ContractInterestCache)dataIdToDataCacheMap.get("D1005");
		ClientVo clientVo = clientCache.getClientVo(userCode);
		if (clientVo != null){
			String	cinCode	= clientVo.getCinCode();
			Short tCat = clientVo.getTcat();
			// A null result from getAll is treated as no rates.
			RateVo[]	rateVos = rateCache.getAll();
			if (rateVos != null){
				for (RateVo	rateVo : rateVos){
					String rateCode = rateVo.getRateCode();
					ContractVo contractVo = contractCache.getContractVo(rateCode, tCat);
					if (contractVo != null){
						String cont	= contractVo.getCont();
						ContractInterestVo	contractInterestVo	= contractInterestCache.get(cinCode, cont);
						if (contractInterestVo != null){
							rateCache.updateInterestRate(rateCode, contractInterestVo.getBuyInt(), contractInterestVo.getSellInt());
						}
					}
				}
			}
		}
	}
	
	/**
	 * Visits every mapped cache and flushes only those that are buffer-aware. Caches of other
	 * types are left as they are.
	 */
	private void transferDataFromBufferToCache() {
		for (String key : dataIdToDataCacheMap.keySet()){
			DataCache<? extends BaseVo>	dataCache = dataIdToDataCacheMap.get(key);
			if (dataCache instanceof BufferAwareCache){
				((BufferAwareCache) dataCache).transferDataFromBufferToCache();
			}
		}
	}

	/**
	 * Both branches convert with the same call. For D1009, when debug logging is on, it also logs
	 * the raw bytes and the converted list, noting when either is null.
	 */
	private List getVoList(String dataId, byte[] data){
		List voList;
		if ("D1009".equals(dataId)) {
			voList = messageDataConvertor.getVoList(dataId, data);
			if (logger.isDebugEnabled()) {
				if (data != null) {
					logger.debug("XXXXXXXXXXX BO getVoList raw data bytes: {}", data);
				} else {
					logger.debug("XXXXXXXXXXX BO getVoList raw data bytes is NULL !!!");
				}
				if (voList != null) {
					logger.debug("XXXXXXXXXXX BO getVoList converted data voList: {}", voList);
				} else {
					logger.debug("XXXXXXXXXXX BO getVoList converted data voList is NULL !!!");
				}
			}
		} else {
			voList = messageDataConvertor.getVoList(dataId, data);
		}
		return voList;
	}
}
