/*
 * A TradingStationConnector for the manager tests that makes no network calls. It records each
 * host it is asked to connect to and each message sent, in order. It reports itself connected only
 * when the host of the latest connect call is in reachableHosts. Tests read the public lists
 * directly and use count to tally messages by type.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Connector of the manager tests: records the hosts it is asked to connect to and the messages
 * sent; connects only to the hosts named reachable.
 */
class RecordingConnector implements TradingStationConnector<WebNetMsg, BaseWebMsg> {

	/**
	 * Every host passed to connect, reachable or not, in call order.
	 */
	final List<String> connectedHosts = new ArrayList<String>();
	final List<BaseWebMsg> sent = new ArrayList<BaseWebMsg>();
	/**
	 * Filled by a test before the manager runs; a host not listed here fails to connect.
	 */
	final Set<String> reachableHosts = new HashSet<String>();
	/**
	 * Holds only the outcome of the most recent connect call.
	 */
	private boolean connected;

	public void connect(String host, int port, boolean secure) {
		connectedHosts.add(host);
		connected = reachableHosts.contains(host);
	}

	public boolean isConnected() {
		return connected;
	}

	public void sendMessage(BaseWebMsg message) {
		sent.add(message);
	}

	public void loggedOnSuccessfully(String coCode, String userCode, String userType) {
	}

	public void loggedOut(String coCode, String userCode, String userType) {
	}

	/**
	 * Uses isInstance, so subclasses of messageClass are counted too.
	 */
	int count(Class<?> messageClass) {
		int count = 0;
		for (BaseWebMsg message : sent) {
			if (messageClass.isInstance(message)) {
				count++;
			}
		}
		return count;
	}
}
