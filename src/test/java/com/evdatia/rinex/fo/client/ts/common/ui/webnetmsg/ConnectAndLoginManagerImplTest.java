/*
 * Checks how ConnectAndLoginManagerImpl walks a list of gateways and reports login outcomes
 * through the delegator. It uses a RecordingConnector, which connects only to hosts marked
 * reachable. Gateways are tried in list order until one connects, and a login request then goes
 * out once. A single FAILED_TO_CONNECT_TO_SERVER is reported only after every gateway fails or the
 * list is empty. A non-zero gateway lookup code is passed back as a failed login without any
 * connect attempt.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginReqMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConnectAndLoginManagerImplTest {

	/**
	 * Three gateways, so a test can tell a stop at the second from a full run through all three.
	 */
	private static final List<HostAddressVo> GATEWAYS = Arrays.asList(new HostAddressVo("gw1", 1), new HostAddressVo("gw2", 2),
			new HostAddressVo("gw3", 3));

	/**
	 * JUnit builds a new instance for each test, so each test starts with an empty connector and
	 * result list.
	 */
	private final RecordingConnector connector = new RecordingConnector();
	private final List<LoginResult> results = new ArrayList<LoginResult>();

	private ConnectAndLoginManagerImpl newManager() {
		// The second argument is not needed by these paths and is left null.
		ConnectAndLoginManagerImpl manager = new ConnectAndLoginManagerImpl(connector, null);
		manager.setConnectAndLoginDelegator(new ConnectAndLoginDelegator() {
			public void gatewayIpsResponsed(String coCode, String userCode, String userType, List<HostAddressVo> gatewayAddresses,
					String secureConn, short returnCode) {
			}

			public void loginResponsed(LoginResult result) {
				results.add(result);
			}
		});
		return manager;
	}

	@Test
	public void gatewaysAreTriedInOrderUntilOneConnects() {
		// Only the middle gateway accepts, so gw1 must fail first and gw3 must never be tried.
		connector.reachableHosts.add("gw2");

		newManager().connectAndLogin(GATEWAYS, "EV", "C001", "C", "secret", "N");

		assertEquals(Arrays.asList("gw1", "gw2"), connector.connectedHosts);
		assertEquals(1, connector.count(WebLoginReqMsg.class));
		assertEquals("secret", ((WebLoginReqMsg) connector.sent.get(0)).getPassword());
		// A successful connect sends the login request but reports no login result by itself.
		assertEquals(0, results.size());
	}

	@Test
	public void oneFailureIsReportedAfterEveryGatewayFailed() {
		// No host is reachable, so all three gateways are tried.
		newManager().connectAndLogin(GATEWAYS, "EV", "C001", "C", "secret", "N");

		assertEquals(Arrays.asList("gw1", "gw2", "gw3"), connector.connectedHosts);
		assertEquals(1, results.size());
		// The shared FAILED_TO_CONNECT_TO_SERVER constant is reported, once, after the last
		// gateway fails.
		assertSame(LoginResult.FAILED_TO_CONNECT_TO_SERVER, results.get(0));
	}

	@Test
	public void anInvalidGatewayReturnCodeIsReportedAsAFailedLogin() {
		// Return code 2 from the gateway lookup stops the process before any connect.
		newManager().gatewayIpsResponsed("EV", "C001", "C", GATEWAYS, "N", (short) 2);

		assertEquals(0, connector.connectedHosts.size());
		assertEquals(1, results.size());
		// The result carries the lookup's code and user through unchanged.
		assertEquals(2, results.get(0).getReturnCode());
		assertEquals("C001", results.get(0).getUserCode());
	}

	@Test
	public void noGatewayAddressesIsReportedAsAFailedConnect() {
		// Code 0 but an empty gateway list: there is nothing to connect to, which is reported like
		// a failed connect.
		newManager().gatewayIpsResponsed("EV", "C001", "C", new ArrayList<HostAddressVo>(), "N", (short) 0);

		assertEquals(1, results.size());
		assertSame(LoginResult.FAILED_TO_CONNECT_TO_SERVER, results.get(0));
	}
}
