package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one delegator the CollectiveNotifyMessageManager is given: it hands each notification on to
 * the delegators registered at that moment, so screens can come and go.
 */
public class CollectiveNotifyMessageProxy implements CollectiveNotifyMessageDelegator {

	private final List<CollectiveNotifyMessageDelegator> delegators = new CopyOnWriteArrayList<CollectiveNotifyMessageDelegator>();

	public void registerDelegator(CollectiveNotifyMessageDelegator delegator) {
		if (!delegators.contains(delegator)) {
			delegators.add(delegator);
		}
	}

	public void unregisterDelegator(CollectiveNotifyMessageDelegator delegator) {
		delegators.remove(delegator);
	}

	@Override
	public void multipleLoginNotified(String coCode, String userCode, String userType, String intIp, String extIp) {
		for (CollectiveNotifyMessageDelegator delegator : delegators) {
			delegator.multipleLoginNotified(coCode, userCode, userType, intIp, extIp);
		}
	}

	@Override
	public void forceLogoutNotified(String coCode, String userCode, String userType) {
		for (CollectiveNotifyMessageDelegator delegator : delegators) {
			delegator.forceLogoutNotified(coCode, userCode, userType);
		}
	}

	@Override
	public void clientAccountUpdateNotified(String userCode, ClientCompanyVo client) {
		for (CollectiveNotifyMessageDelegator delegator : delegators) {
			delegator.clientAccountUpdateNotified(userCode, client);
		}
	}

	@Override
	public void dataSynchronizationNotified() {
		for (CollectiveNotifyMessageDelegator delegator : delegators) {
			delegator.dataSynchronizationNotified();
		}
	}

	@Override
	public void accCreditAmountChanged(ClientVo updatedClientVo) {
		for (CollectiveNotifyMessageDelegator delegator : delegators) {
			delegator.accCreditAmountChanged(updatedClientVo);
		}
	}

	@Override
	public void rateSnapshotNotified(String coCode, String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos) {
		for (CollectiveNotifyMessageDelegator delegator : delegators) {
			delegator.rateSnapshotNotified(coCode, userCode, userType, rateSnapshotVos);
		}
	}

	@Override
	public void boDefConfigNotified(String coCode, String userCode, String userType, List<BoDefVo> boDefVos) {
		for (CollectiveNotifyMessageDelegator delegator : delegators) {
			delegator.boDefConfigNotified(coCode, userCode, userType, boDefVos);
		}
	}
}
