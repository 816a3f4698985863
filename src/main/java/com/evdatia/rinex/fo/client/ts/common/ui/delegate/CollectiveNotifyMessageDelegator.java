/*
 * Declares the callbacks for notices the server pushes to a logged-in session: duplicate login,
 * forced logout, account and credit updates, data synchronization, rate snapshots and binary
 * option definitions. Most calls carry the company, user and user type codes they concern.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.util.List;

public interface CollectiveNotifyMessageDelegator extends Delegator {

	void multipleLoginNotified(String coCode, String userCode, String userType, String intIp, String extIp);

	void forceLogoutNotified(String coCode, String userCode, String userType);

	void clientAccountUpdateNotified(String userCode, ClientCompanyVo client);

	void dataSynchronizationNotified();

	void accCreditAmountChanged(ClientVo updatedClientVo);

	void rateSnapshotNotified(String coCode, String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos);

	void boDefConfigNotified(String coCode, String userCode, String userType, List<BoDefVo> boDefVos);
}
