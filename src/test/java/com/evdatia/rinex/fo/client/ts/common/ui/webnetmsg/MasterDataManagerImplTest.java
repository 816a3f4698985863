/*
 * Feeds master-data responses into MasterDataManagerImpl, wired to the caches of a fresh
 * TradingStationGraph. Data for an id is stored only after that id's start response has arrived.
 * The login-completion request goes out once, and only after every id in DATA_IDS has both started
 * and ended. Results are read back through the graph's caches, and requests sent through the
 * recording connector.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evdatia.rinex.fo.client.ts.common.TradingStationGraph;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginCmpReqMsg;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

public class MasterDataManagerImplTest {

	/**
	 * The fourteen data ids the manager waits on before it completes the login.
	 */
	private static final String[] DATA_IDS = { "D1001", "D1002", "D1003", "D1004", "D1005", "D1006", "D1007", "D1100", "D1101",
			"D1400", "D1500", "D1600", "D1700", "D1800" };

	private final RecordingConnector connector = new RecordingConnector();
	private TradingStationGraph graph;
	private MasterDataManagerImpl manager;

	@Before
	public void setUp() {
		graph = new TradingStationGraph(new RateObserver() {
			public void rateUpdated(RateVo rateVo) {
			}
		});
		// The manager and the assertions share the graph's caches, so anything the manager stores
		// is visible through graph.
		manager = new MasterDataManagerImpl(connector, new MessageDataConvertor(), graph.getSystemParamCache(), graph.getRateCache(),
				graph.getCurrencyCache(), graph.getContractCache(), graph.getContractInterestCache(), graph.getSpreadCache(),
				graph.getMarginCache(), graph.getClientCache(), graph.getClientCompanyCache(), graph.getLiquidationCache(),
				graph.getOrderCache(), graph.getMoneyVoucherCache(), graph.getOpenPositionCache(), graph.getBroadcastMessageCache(),
				graph.getRateSnapshotCache());
	}

	@Test
	public void dataBeforeItsStartIsDropped() {
		// One client, C001, as a JSON array, the form the D1100 data is sent in here.
		byte[] clients = "[{\"cltCode\":\"C001\"}]".getBytes(StandardCharsets.UTF_8);

		manager.infoDataResponsed(true, "EV", "C001", "C", "D1100", clients);
		// Sent before any start for D1100, so it is discarded and C001 is not cached.
		assertNull(graph.getClientCache().getClientVo("C001"));

		manager.infoStartResponsed(true, "EV", "C001", "C", "D1100");
		manager.infoDataResponsed(true, "EV", "C001", "C", "D1100", clients);
		// The same bytes after the start response are stored.
		assertEquals("C001", graph.getClientCache().getClientVo("C001").getCltCode());
	}

	@Test
	public void loginCompletionIsSentOnceEveryCacheIsReady() {
		for (String dataId : DATA_IDS) {
			// Checked before each id, so completion must not be sent while any id is still
			// outstanding.
			assertEquals(0, connector.count(WebLoginCmpReqMsg.class));
			manager.infoStartResponsed(true, "EV", "C001", "C", dataId);
			manager.infoEndResponsed(true, "EV", "C001", "C", dataId);
		}
		// Exactly one completion request after the fourteenth end.
		assertEquals(1, connector.count(WebLoginCmpReqMsg.class));
	}
}
