/*
 * Narrows the master data that MasterDataRequestor fetches to a fixed list of six data ids, and
 * passes the manager and session codes to the base constructor unchanged.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;

public class MT4AwareMasterDataRequestor extends MasterDataRequestor {

	public MT4AwareMasterDataRequestor(MasterDataManager masterDataManager, String coCode, String userCode, String userType) {
		super(masterDataManager, coCode, userCode, userType);
	}

	@Override
    protected String[] getDataIds() {
		return new String[] {
			"D1001",
			"D1100",
			"D1002",
			"D1006",
			"D1101",
			"D1400",
	    };
    }
}
