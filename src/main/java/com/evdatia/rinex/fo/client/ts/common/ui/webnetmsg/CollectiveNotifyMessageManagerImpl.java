/*
 * Receives server-pushed notices and, for those that carry data, writes it into the matching cache
 * before passing the notice on to the optional delegator. Account updates go to ClientCompanyCache
 * as UPDATE, credit changes through that cache's own call, rate snapshots to RateSnapshotCache as
 * ADD one at a time, and binary option definitions as UPDATE when that cache was supplied. Login
 * and logout notices touch no cache. The data synchronization notice is neither cached nor
 * forwarded.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.util.List;

public class CollectiveNotifyMessageManagerImpl extends BaseControlManager implements CollectiveNotifyMessageManager {

	/**
	 * Null until setCollectiveNotifyMessageDelegator is called; every forwarding method checks it,
	 * so notices that arrive earlier still update the caches but reach no listener.
	 */
	private CollectiveNotifyMessageDelegator delegator;

	private final ClientCompanyCache clientCompanyCache;

	private final RateSnapshotCache rateSnapshotCache;

    private final BinaryOptionDefinitionCache binaryOptionDefinitionCache;

	public CollectiveNotifyMessageManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, ClientCompanyCache clientCompanyCache, RateSnapshotCache rateSnapshotCache) {
	    // Passes no binary option definition cache: boDefConfigNotified then only forwards the
	    // definitions to the delegator.
	    this(tradingStationConnector, clientCompanyCache, rateSnapshotCache, null);
	}

    public CollectiveNotifyMessageManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, ClientCompanyCache clientCompanyCache,
            RateSnapshotCache rateSnapshotCache, BinaryOptionDefinitionCache binaryOptionDefinitionCache) {
        super(tradingStationConnector);
        this.clientCompanyCache = clientCompanyCache;
        this.rateSnapshotCache = rateSnapshotCache;
        this.binaryOptionDefinitionCache = binaryOptionDefinitionCache;
    }

	public void setCollectiveNotifyMessageDelegator(CollectiveNotifyMessageDelegator delegator) {
		this.delegator = delegator;
	}

	@Override
	public void multipleLoginNotified(String coCode, String userCode, String userType, String intIp, String extIp) {
		if(delegator != null) {
			delegator.multipleLoginNotified(coCode, userCode, userType, intIp, extIp);
		}
	}

	@Override
	public void forceLogoutNotified(String coCode, String userCode, String userType) {
		if(delegator != null) {
			delegator.forceLogoutNotified(coCode, userCode, userType);
		}
	}

	@Override
	public void clientAccountUpdateNotified(String userCode, ClientCompanyVo client) {
		// The cache is written first, so a delegator that reads ClientCompanyCache inside its
		// callback already sees the new account.
		clientCompanyCache.cacheChanged(client, Operation.UPDATE);
		if(delegator != null) {
			delegator.clientAccountUpdateNotified(userCode, client);
		}
	}

	@Override
	public void accCreditAmountChanged(ClientVo updatedClientVo) {
		// Same order as for account updates: cache first, then the delegator.
		clientCompanyCache.accCreditAmountChanged(updatedClientVo);
		if(delegator != null) {
			delegator.accCreditAmountChanged(updatedClientVo);
		}
	}

    /**
     * Empty body: the notice is not cached and the delegator never receives it from this class.
     */
    @Override
    public void dataSynchronizationNotified() {
    }

	@Override
	public void rateSnapshotNotified(String coCode, String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos) {
		// Each snapshot is added on its own; an empty list adds nothing but is still forwarded,
		// and a null list throws before the delegator is reached.
		for(RateSnapshotVo rateSnapshotVo : rateSnapshotVos) {
			rateSnapshotCache.cacheChanged(rateSnapshotVo, Operation.ADD);
		}
		if (delegator != null) {
			delegator.rateSnapshotNotified(coCode, userCode, userType, rateSnapshotVos);
		}
	}

    @Override
    public void boDefConfigNotified(String coCode, String userCode, String userType,
            List<BoDefVo> boDefVos) {
        // The null check sits inside the loop, so without a cache each definition is skipped; e.g.
        // three definitions and no cache means only the delegator sees them.
        for(BoDefVo boDefVo : boDefVos) {
            if (binaryOptionDefinitionCache != null) {
                binaryOptionDefinitionCache.cacheChanged(boDefVo, Operation.UPDATE);
            }
        }
        if (delegator != null) {
            delegator.boDefConfigNotified(coCode, userCode, userType, boDefVos);
        }
    }
}
