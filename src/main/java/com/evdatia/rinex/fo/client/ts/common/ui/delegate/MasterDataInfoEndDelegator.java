package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Told each time the master data of one data id has been loaded.
 */
public interface MasterDataInfoEndDelegator extends Delegator {

	void infoEndResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId);
}
