/*
 * A terminal trading station: it builds the trading-station object graph, then reads lines from
 * stdin and dispatches them to login, help, quit or a session command registered after a
 * successful login. Login is asynchronous: connectAndLogin returns at once, and one LoginListener,
 * acting as both the login delegator and the login-completed delegator, sets two flags under
 * loginMonitor. login() waits on those flags against a single deadline. On quit or end of input,
 * the session typed last is logged out.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.TradingStationGraph;
import com.evdatia.rinex.fo.client.ts.common.command.PrintClientCommander;
import com.evdatia.rinex.fo.client.ts.common.command.TradingStationCommander;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.BroadcastMessageCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractInterestCache;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MarginCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MoneyVoucherCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A trading station on a terminal. The constructor builds the graph (TradingStationGraph and the
 * create…Manager() factories, which variants override); execute() reads commands from stdin:
 *   login HOST PORT COCODE USERCODE USERTYPE PASSWORD
 *   pntclient (and the other session commands, after a login)
 *   help
 *   quit
 */
public class TradingStationConsole {

	/**
	 * In milliseconds. One deadline is computed from it for each login, and that deadline covers
	 * both the wait for the server's answer and the wait for master data, so the two stages share
	 * 30 seconds in total.
	 */
	private static final long LOGIN_TIMEOUT = 30000;

	/**
	 * getClass() is the runtime class, so a subclass logs under its own name.
	 */
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	private TradingStationGraph graph;

	protected TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector;
	protected MessageDataConvertor messageDataConvertor;
	protected SystemParamCache systemParamCache;
	protected RateCache rateCache;
	protected CurrencyCache currencyCache;
	protected ContractCache contractCache;
	protected ContractInterestCache contractInterestCache;
	protected SpreadCache spreadCache;
	protected MarginCache marginCache;
	protected ClientCache clientCache;
	protected ClientCompanyCache clientCompanyCache;
	protected LiquidationCache liquidationCache;
	protected OrderCache orderCache;
	protected MoneyVoucherCache moneyVoucherCache;
	protected OpenPositionCache openPositionCache;
	protected BroadcastMessageCache broadcastMessageCache;
	protected RateSnapshotCache rateSnapshotCache;

	protected MasterDataManager masterDataManager;
	protected ConnectAndLoginManager connectAndLoginManager;
	protected CollectiveNotifyMessageManager collectiveNotifyMessageManager;

	/**
	 * Insertion order is kept so help lists the commands in the order they were registered; the
	 * map is emptied whenever a new login is typed.
	 */
	private final Map<String, TradingStationCommander> commanders = new LinkedHashMap<String, TradingStationCommander>();

	/**
	 * Guards loginResult and loginCompleted, which the listener callbacks write, possibly on
	 * another thread, and login() reads; a null loginResult means no answer has arrived yet.
	 */
	private final Object loginMonitor = new Object();
	private LoginResult loginResult;
	private boolean loginCompleted;
	/** Company, user and user type of the last login typed; loggedIn once it has completed. */
	private String[] session;
	/**
	 * Set only after both the login answer and the master data have arrived, whereas session is
	 * set as soon as a well-formed login is typed.
	 */
	private boolean loggedIn;

	public TradingStationConsole() throws Exception {
		// initialize() runs inside this constructor, so create…Manager() overrides in a subclass
		// run before that subclass's own field initializers and constructor body.
		initialize();
	}

	/**
	 * Builds the caches and the connector, then the managers through the create…Manager()
	 * factories (master data first: the login manager takes it), and routes the server's messages
	 * to them.
	 */
	protected void initialize() {
		// The rate observer given to the graph only logs each update at debug level.
		graph = new TradingStationGraph(new RateObserver() {
			public void rateUpdated(RateVo rateVo) {
				logger.debug("Rate updated: {}", rateVo);
			}
		});
		// The graph's parts are copied into protected fields so that subclass factories can hand
		// them to their own managers.
		tradingStationConnector = graph.getTradingStationConnector();
		messageDataConvertor = graph.getMessageDataConvertor();
		systemParamCache = graph.getSystemParamCache();
		rateCache = graph.getRateCache();
		currencyCache = graph.getCurrencyCache();
		contractCache = graph.getContractCache();
		contractInterestCache = graph.getContractInterestCache();
		spreadCache = graph.getSpreadCache();
		marginCache = graph.getMarginCache();
		clientCache = graph.getClientCache();
		clientCompanyCache = graph.getClientCompanyCache();
		liquidationCache = graph.getLiquidationCache();
		orderCache = graph.getOrderCache();
		moneyVoucherCache = graph.getMoneyVoucherCache();
		openPositionCache = graph.getOpenPositionCache();
		broadcastMessageCache = graph.getBroadcastMessageCache();
		rateSnapshotCache = graph.getRateSnapshotCache();

		masterDataManager = createMasterDataManager();
		connectAndLoginManager = createConnectAndLoginManager();
		collectiveNotifyMessageManager = createCollectiveNotifyMessageManager();
		graph.registerManagers(masterDataManager, connectAndLoginManager, collectiveNotifyMessageManager);

		// A single listener serves both roles, so both callbacks signal the same monitor that
		// login() waits on.
		LoginListener loginListener = new LoginListener();
		connectAndLoginManager.setConnectAndLoginDelegator(loginListener);
		masterDataManager.setLoginCompletedDelegator(loginListener);
	}

	protected MasterDataManager createMasterDataManager() {
		return graph.newMasterDataManager();
	}

	protected ConnectAndLoginManager createConnectAndLoginManager() {
		return graph.newConnectAndLoginManager(masterDataManager);
	}

	protected CollectiveNotifyMessageManager createCollectiveNotifyMessageManager() {
		return graph.newCollectiveNotifyMessageManager();
	}

	/** Reads and runs commands until quit or the end of stdin. */
	public void execute() throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		PrintStream out = System.out;
		printHelp(out);
		String line;
		while ((line = reader.readLine()) != null) {
			// A blank or all-space line yields one empty word, which the check below skips.
			// Leading spaces are removed first, so "  help" still gives help.
			String[] words = line.trim().split("\\s+");
			String command = words[0];
			if (command.isEmpty()) {
				continue;
			}
			if ("quit".equals(command)) {
				break;
			} else if ("help".equals(command)) {
				printHelp(out);
			} else if ("login".equals(command)) {
				login(words, out);
			} else if (commanders.containsKey(command)) {
				run(commanders.get(command), words, out);
			} else {
				// The hint about logging in is shown only while no login has completed.
				out.println("Unknown command: " + command + (loggedIn ? "" : " (log in first for the session commands)") + ". Type help.");
			}
		}
		// Logs out the last session typed, even one whose login failed or timed out.
		if (session != null) {
			connectAndLoginManager.logout(session[0], session[1], session[2]);
		}
		out.println("Bye.");
	}

	private void printHelp(PrintStream out) {
		// Before any login the map is empty, so help names pntclient as the command to expect;
		// afterwards it lists the registered names.
		out.println("Commands: login HOST PORT COCODE USERCODE USERTYPE PASSWORD | "
				+ (commanders.isEmpty() ? "pntclient (after login)" : String.join(" | ", commanders.keySet())) + " | help | quit");
	}

	private void login(String[] words, PrintStream out) throws InterruptedException {
		// Exactly seven words are needed: the command and six fields. A password containing spaces
		// would split into more words and be rejected here.
		if (words.length != 7) {
			out.println("Usage: login HOST PORT COCODE USERCODE USERTYPE PASSWORD");
			return;
		}
		int port;
		try {
			port = Integer.parseInt(words[2]);
		} catch (NumberFormatException ex) {
			out.println("Bad port: " + words[2]);
			return;
		}
		// The previous session is logged out and its commands dropped before the new attempt, so
		// they cannot run against the old user.
		if (session != null) {
			connectAndLoginManager.logout(session[0], session[1], session[2]);
			loggedIn = false;
			commanders.clear();
		}
		// Recorded before the attempt, so a later login or quit logs this session out whatever the
		// outcome.
		session = new String[] { words[3], words[4], words[5] };
		// Both flags are cleared before connectAndLogin is called, so the waits below see only
		// answers that arrive after this point.
		synchronized (loginMonitor) {
			loginResult = null;
			loginCompleted = false;
		}
		connectAndLoginManager.connectAndLogin(words[1], port, words[3], words[4], words[5], words[6]);

		long deadline = System.currentTimeMillis() + LOGIN_TIMEOUT;
		synchronized (loginMonitor) {
			// The loop re-checks its condition after every wake-up, because notifyAll also fires
			// for the other flag. The wait is at least 1 ms: with 3 ms left it waits 3, and once
			// the time left reaches zero or below it waits 1 rather than 0, since wait(0) would
			// wait indefinitely.
			while (loginResult == null && System.currentTimeMillis() < deadline) {
				loginMonitor.wait(Math.max(1, deadline - System.currentTimeMillis()));
			}
			if (loginResult == null) {
				out.println("No answer to the login from " + words[1] + ":" + port + ".");
				return;
			}
			// Compared by identity, so this outcome is one shared LoginResult instance; it is
			// tested before the return code.
			if (loginResult == LoginResult.FAILED_TO_CONNECT_TO_SERVER) {
				out.println("Cannot connect to the trading server at " + words[1] + ":" + port + ".");
				return;
			}
			// Any nonzero return code counts as a refusal.
			if (loginResult.getReturnCode() != 0) {
				out.println("Login refused for " + words[4] + ": return code " + loginResult.getReturnCode() + ".");
				return;
			}
			// The second stage waits only for whatever time remains of the same deadline.
			while (!loginCompleted && System.currentTimeMillis() < deadline) {
				loginMonitor.wait(Math.max(1, deadline - System.currentTimeMillis()));
			}
			// On this timeout loggedIn stays false and no command is registered, but session stays
			// set, so quit will still log it out.
			if (!loginCompleted) {
				out.println("Logged in as " + words[4] + ", but the master data did not finish loading.");
				return;
			}
		}
		loggedIn = true;
		// The commander gets the client caches and the session's company, user and type; it is
		// keyed by its own name, replacing any entry with the same name.
		registerCommander(new PrintClientCommander(clientCache, clientCompanyCache, words[3], words[4], words[5]));
		out.println("Logged in as " + words[4] + " (" + words[3] + "); master data loaded.");
	}

	private void registerCommander(TradingStationCommander commander) {
		commanders.put(commander.getName(), commander);
	}

	/** "-name value" pairs become options, the other words arguments. */
	private void run(TradingStationCommander commander, String[] words, PrintStream out) {
		// Word 0, the command name, is skipped. A word starting with "-" takes the next word as
		// its value unless it is the last word, in which case it becomes an argument. For
		// "pntclient -user U1 x -v", the options are {user=U1} and the arguments are [x, -v].
		OptionMap options = new OptionMap();
		List<String> args = new ArrayList<String>();
		for (int i = 1; i < words.length; i++) {
			if (words[i].startsWith("-") && i + 1 < words.length) {
				options.put(words[i].substring(1), words[++i]);
			} else {
				args.add(words[i]);
			}
		}
		ExecuteResult result = commander.execute(options, args.toArray(new String[args.size()]));
		// On SUCCESS only the message is printed; any other status prefixes it with "Failed: ".
		out.println(result.getStatus() == ExecuteResult.STATUS.SUCCESS ? result.getMessage() : "Failed: " + result.getMessage());
	}

	/**
	 * An inner class, so its callbacks reach the console's monitor and flags directly.
	 */
	private class LoginListener implements ConnectAndLoginDelegator, LoginCompletedDelegator {

		public void gatewayIpsResponsed(String coCode, String userCode, String userType, List<HostAddressVo> gatewayAddresses,
				String secureConn, short returnCode) {
			// the login manager connects to the gateways itself
		}

		/**
		 * notifyAll wakes login() in whichever stage it is waiting.
		 */
		public void loginResponsed(LoginResult result) {
			synchronized (loginMonitor) {
				loginResult = result;
				loginMonitor.notifyAll();
			}
		}

		/**
		 * The arguments are not used; the flag is set for whichever user the notice names.
		 */
		public void loginCompleted(String coCode, String userCode, String userType) {
			synchronized (loginMonitor) {
				loginCompleted = true;
				loginMonitor.notifyAll();
			}
		}
	}
}
