/*
 * Combines the control-manager and login-callback contracts with the calls that start a session. A
 * session can begin from a single host and port, or from a ready list of gateway addresses. A
 * separate delegator receives the login callbacks.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;

import java.util.List;

public interface ConnectAndLoginManager
    extends ControlManager, ConnectAndLoginDelegator {
    
    void setConnectAndLoginDelegator(ConnectAndLoginDelegator delegator);

    boolean connectAndLogin(String host, int port, String coCode, String userCode,
                            String userType, String loginPassword);
    
    /**
     * The list overloads skip the host lookup; secureConn is compared with "Y" by the
     * implementation to choose a secure connection.
     */
    boolean connectAndLogin(List<HostAddressVo> clientGatewayAddresses, String coCode, String userCode,
                            String userType, String loginPassword, String secureConn);
    
    void logout(String clientCoCode, String loginUserCode, String loginUserType);
    
    boolean reconnectAndLogin(String host, int port, String coCode, String userCode,
			                String userType, String loginPassword);

    boolean reconnectAndLogin(List<HostAddressVo> clientGatewayAddresses, String coCode, String userCode,
			                String userType, String loginPassword, String secureConn);

}
