/*
 * Drives login as a two-step exchange: connect to a locator host and ask it for gateway addresses,
 * then, when gatewayIpsResponsed arrives, try each gateway in turn and send the login request on
 * the first connection that succeeds. The password waits in cachedLoginPassword between those
 * steps. Each failure seen here ends in loginResponsed with a failure result. A valid result marks
 * the connector logged on and starts a master data request before the delegator is told. The
 * public connect methods always return true, so callers learn the outcome only through
 * loginResponsed.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.lang.Version;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MasterDataRequestor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.List;

public class ConnectAndLoginManagerImpl extends BaseControlManager implements ConnectAndLoginManager {
	
	private static final String NO_ANSWER = "N";
	private static final String YES_ANSWER = "Y";

	// Kept only until the login request has been sent.
	private transient String cachedLoginPassword;

	protected ConnectAndLoginDelegator delegator;

	private final MasterDataManager masterDataManager;

	public ConnectAndLoginManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, MasterDataManager masterDataManager) {
		super(tradingStationConnector);
		this.masterDataManager = masterDataManager;
	}

	@Override
	public void setConnectAndLoginDelegator(ConnectAndLoginDelegator delegator) {
		this.delegator = delegator;
    }	

	@Override
	public boolean connectAndLogin(String host, int port, String coCode, String userCode, String userType, String loginPassword) {
		// Stored before connecting because it is needed only later, when the gateway response
		// triggers requestLogin.
		cachedLoginPassword = loginPassword;
		// The locator connection is always plain; the third argument false disables the secure
		// mode.
		tradingStationConnector.connect(host, port, false);
		if (tradingStationConnector.isConnected()) {
			requestGatewayIp(coCode, userCode, userType);
		} else {
			logger.warn("Failed to connect to {}:{}", host, port);
	        loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
		}
	    
        return true;
	}

	private void requestGatewayIp(String coCode, String userCode, String userType) {
		// A send failure is reported as a failed connection.
		try {
		    WebGwIpReqMsg requestMessage = new WebGwIpReqMsg(coCode, userCode, userType);
		    tradingStationConnector.sendMessage(requestMessage);
	    } catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			cachedLoginPassword = null;
			loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
	    }
	}
	
	/**
	 * Same steps as the host-and-port connectAndLogin; only the log text differs.
	 */
	@Override
	public boolean reconnectAndLogin(String host, int port, String coCode, String userCode, String userType, String loginPassword) {
		logger.debug("Reconnect with: "+host+","+port+","+coCode+","+userCode+","+userType);
		cachedLoginPassword = loginPassword;
		tradingStationConnector.connect(host, port, false);
		if (tradingStationConnector.isConnected()) {
			requestGatewayIp(coCode, userCode, userType);
		} else {
			logger.warn("Failed to reconnect to {}:{}", host, port);
			loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
		}
		return true;
	}
	
	@Override
	public boolean connectAndLogin(List<HostAddressVo> clientGatewayAddresses, String coCode, String userCode,
			String userType, String loginPassword, String secureConn) {
		// Skips the locator step: the given list is treated as a gateway response with return code
		// 0.
		if (clientGatewayAddresses != null) {
			cachedLoginPassword = loginPassword;
			gatewayIpsResponsed(coCode, userCode, userType, clientGatewayAddresses, secureConn, (short) 0);
    	} else {
    		logger.warn("Failed to connect to ClientGateway as clientGatewayAddresses is NULL");
    		loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
    	}

        return true;
	}

	@Override
	public boolean reconnectAndLogin(List<HostAddressVo> clientGatewayAddresses, String coCode,
			String userCode, String userType, String loginPassword, String secureConn) {
		logger.debug("Reconnect with: "+coCode+","+userCode+","+userType);
		return connectAndLogin(clientGatewayAddresses, coCode, userCode, userType, loginPassword, secureConn);
	}
	
	@Override
	public void logout(String coCode, String loginUserCode, String loginUserType) {
		// Only the connector is told; no delegator callback follows.
		tradingStationConnector.loggedOut(coCode, loginUserCode, loginUserType);
	}
	
	@Override
	public void gatewayIpsResponsed(String coCode, String userCode, String userType, List<HostAddressVo> gatewayAddresses, String secureConn, short returnCode) {
		logger.debug("CG IP responsed: secureConn={}, rtnCode={}", secureConn, returnCode);
		// An invalid code clears the password and reports a LoginResult built from that code and
		// the user's identity.
		if (isReturnCodeValid(returnCode)) {
			boolean connected = false;
			if (gatewayAddresses != null && gatewayAddresses.size() > 0) {
				// Gateways are tried in list order, stopping at the first that connects; e.g. with
				// A, B, C where A fails and B connects, login is sent to B and C is never tried.
				// If every gateway fails, one FAILED_TO_CONNECT_TO_SERVER result is reported.
				for (HostAddressVo gatewayAddressVo : gatewayAddresses) {
					logger.debug("Connecting to CG: {} and secureConn = {}", gatewayAddressVo, secureConn);
					// Only an exact "Y" turns on the secure connection; any other value, null
					// included, gives a plain one.
					boolean secureConnectionEnabled = YES_ANSWER.equals(secureConn);
					tradingStationConnector.connect(gatewayAddressVo.getHost(), gatewayAddressVo.getPort(),
							secureConnectionEnabled);
					if (tradingStationConnector.isConnected()) {
						connected = true;
						requestLogin(coCode, userCode, userType);
						break;
					} else {
						logger.warn("Failed to connect to {}:{}", gatewayAddressVo.getHost(),
								gatewayAddressVo.getPort());
					}
				}
				if (!connected) {
					loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
				}
			} else {
				logger.info("CG IP responsed with empty gateway addresses !");
				cachedLoginPassword = null;
				loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
			}
		} else {
			cachedLoginPassword = null;
			loginResponsed(new LoginResult(returnCode, coCode, userCode, userType));
		}

	}

	private void requestLogin(String coCode, String userCode, String userType) {
		try {
			// Both addresses are sent as the loopback literal, not looked up.
			String internalIp = "127.0.0.1";
			String externalIp = "127.0.0.1";
		    WebLoginReqMsg requestMessage = new WebLoginReqMsg(coCode, userCode, userType, cachedLoginPassword, internalIp, externalIp, getVersion());
		    tradingStationConnector.sendMessage(requestMessage);
	    } catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
	    } finally {
	    	// Runs after the send or after the failure report in the catch, so the password is
	    	// cleared on both paths.
	    	cachedLoginPassword = null;
	    }
	}

	@Override
	public void loginResponsed(LoginResult result) {
		// On success the connector is marked logged on, then master data is requested, and only
		// after requestMasterData returns is the delegator told; a failure goes straight to the
		// delegator.
		if (isReturnCodeValid(result.getReturnCode())) {
			tradingStationConnector.loggedOnSuccessfully(result.getCoCode(), result.getUserCode(), result.getUserType());
			final MasterDataRequestor masterDataRequestor = createMasterDataRequestor(masterDataManager, result.getCoCode(), result.getUserCode(), result.getUserType());
			masterDataRequestor.requestMasterData();
		}
		
		if(delegator != null){
			delegator.loginResponsed(result);
		}
	}

    /**
     * Overridable so a subclass can report a different client version in the login request.
     */
    protected String getVersion() {
        return Version.VERSION;
    }


    /**
     * Overridable hook; a new requestor is built for each successful login.
     */
    protected MasterDataRequestor createMasterDataRequestor(MasterDataManager masterDataManager, String coCode, String userCode, String userType) {
        return new MasterDataRequestor(masterDataManager, coCode, userCode, userType);
    }
}
