package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;

/**
 * Requests the master data of every data id of getDataIds(), in that order, for one session.
 */
public class MasterDataRequestor {

	private final MasterDataManager masterDataManager;
	private final String coCode;
	private final String userCode;
	private final String userType;

	public MasterDataRequestor(MasterDataManager masterDataManager, String coCode, String userCode, String userType) {
		this.masterDataManager = masterDataManager;
		this.coCode = coCode;
		this.userCode = userCode;
		this.userType = userType;
	}

	/**
	 * Binary-option definitions, system parameters, clients, rates, currencies, contracts, contract
	 * interests, spreads, margins, client companies, liquidations, orders, money vouchers, open
	 * positions and broadcast messages. The definitions come first: a manager that does not keep
	 * them answers their end like any other, and an end after all its caches are ready would send
	 * the login completion again.
	 */
	protected String[] getDataIds() {
		return new String[] {
			"D1009",
			"D1001",
			"D1100",
			"D1002",
			"D1003",
			"D1004",
			"D1005",
			"D1006",
			"D1007",
			"D1101",
			"D1400",
			"D1500",
			"D1600",
			"D1700",
			"D1800",
		};
	}

	/** No date limit: start and end dates are null. */
	public void requestMasterData() {
		for (String dataId : getDataIds()) {
			masterDataManager.requestMasterData(coCode, userCode, userType, dataId, null, null);
		}
	}
}
