/*
 * Callbacks for logging in: one receives the gateway addresses with the secure-connection flag and
 * return code, the other receives the login result.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;

import java.util.List;

/**
 * Receives the gateway addresses and the login result.
 */
public interface ConnectAndLoginDelegator extends Delegator {

	void gatewayIpsResponsed(String coCode, String userCode, String userType, List<HostAddressVo> gatewayAddresses, String secureConn, short returnCode);

	void loginResponsed(LoginResult result);
}
