/*
 * Forwards each CollectiveNotifyMessageDelegator notification, with its arguments unchanged, to
 * every delegator in the ObserverProxy list, in registration order. Registration goes through the
 * two public methods, which wrap the base's protected register and unregister. Dispatch iterates
 * over a copy-on-write snapshot, so registering or removing a delegator during a notification does
 * not change who receives that notification.
 */
package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.util.List;

/**
 * The one delegator the CollectiveNotifyMessageManager is given: it hands each notification on to
 * the delegators registered at that moment, so screens can come and go.
 */
public class CollectiveNotifyMessageProxy extends ObserverProxy<CollectiveNotifyMessageDelegator> implements CollectiveNotifyMessageDelegator {

	/**
	 * addIfAbsent keeps one entry per delegator, so registering the same one twice still delivers
	 * each notification to it once.
	 */
	public void registerDelegator(CollectiveNotifyMessageDelegator delegator) {
		register(delegator);
	}

	/**
	 * Removing a delegator that was never registered changes nothing.
	 */
	public void unregisterDelegator(CollectiveNotifyMessageDelegator delegator) {
		unregister(delegator);
	}

	@Override
	public void multipleLoginNotified(String coCode, String userCode, String userType, String intIp, String extIp) {
		// If a delegator throws, delivery stops for the delegators after it and the exception
		// reaches the caller.
		forEachObserver(delegator -> delegator.multipleLoginNotified(coCode, userCode, userType, intIp, extIp));
	}

	@Override
	public void forceLogoutNotified(String coCode, String userCode, String userType) {
		forEachObserver(delegator -> delegator.forceLogoutNotified(coCode, userCode, userType));
	}

	@Override
	public void clientAccountUpdateNotified(String userCode, ClientCompanyVo client) {
		forEachObserver(delegator -> delegator.clientAccountUpdateNotified(userCode, client));
	}

	@Override
	public void dataSynchronizationNotified() {
		forEachObserver(delegator -> delegator.dataSynchronizationNotified());
	}

	@Override
	public void accCreditAmountChanged(ClientVo updatedClientVo) {
		forEachObserver(delegator -> delegator.accCreditAmountChanged(updatedClientVo));
	}

	@Override
	public void rateSnapshotNotified(String coCode, String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos) {
		// The same list object goes to every delegator, so a change one delegator makes to it is
		// seen by those that follow.
		forEachObserver(delegator -> delegator.rateSnapshotNotified(coCode, userCode, userType, rateSnapshotVos));
	}

	@Override
	public void boDefConfigNotified(String coCode, String userCode, String userType, List<BoDefVo> boDefVos) {
		forEachObserver(delegator -> delegator.boDefConfigNotified(coCode, userCode, userType, boDefVos));
	}
}
