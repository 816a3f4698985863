package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataInfoEndDelegator;

/**
 * Requests the master data of each data id and loads the answers (start, data, end) into the
 * caches; sends the login completion once every cache is ready.
 */
public interface MasterDataManager extends ControlManager {

	void setMasterDataInfoEndDelegator(MasterDataInfoEndDelegator masterDataInfoEndDelegator);

	void setLoginCompletedDelegator(LoginCompletedDelegator delegator);

	void requestMasterData(String coCode, String userCode, String userType, String dataId, String startDate, String endDate);

	void loginCompleted(String coCode, String userCode, String userType);

	void infoStartResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId);

	void infoDataResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId, byte[] data);

	void infoEndResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId);

	boolean isMasterDataInitialized();
}
