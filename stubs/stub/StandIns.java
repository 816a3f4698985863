/*
 * Starts every stand-in of stubs/ on this machine's loopback, for runs of the app and the
 * consoles: the trading server (18103), the gateway locator (18180), the web-token service
 * (18185) and the statement service (18190). Not part of the product.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=stub.StandIns -Dexec.cleanupDaemonThreads=false
 */
package stub;

import java.io.File;
import java.net.InetAddress;

import stub.gatewaylocator.GatewayLocatorStandIn;
import stub.statement.StatementStandIn;
import stub.tradingserver.TradingServerStandIn;
import stub.webtoken.WebTokenStandIn;

public final class StandIns {

	public static void main(String[] args) throws Exception {
		File data = new File(System.getProperty("tradingserver.data", "stubs/data/trading.json"));
		TradingServerStandIn tradingServer = new TradingServerStandIn(
				InetAddress.getByName(System.getProperty("tradingserver.bind", "127.0.0.1")),
				Integer.getInteger("tradingserver.port", 18103), data);
		tradingServer.start();
		GatewayLocatorStandIn gatewayLocator = new GatewayLocatorStandIn(Integer.getInteger("gatewaylocator.port", 18180),
				tradingServer.getPort(), data);
		WebTokenStandIn webToken = new WebTokenStandIn(Integer.getInteger("webtoken.port", 18185),
				new File(System.getProperty("webtoken.data", "stubs/data/webtoken.json")));
		System.out.println("Web-token stand-in on http://127.0.0.1:" + webToken.getPort() + "/cs-web/remoting/WebTokenService");
		StatementStandIn statement = new StatementStandIn(Integer.getInteger("statement.port", 18190),
				new File(System.getProperty("statement.data", "stubs/data/statements.json")), data);
		System.out.println("Statement stand-in on http://127.0.0.1:" + statement.getPort() + "/web-enq-statement/ts.htm");
		System.out.println("Trading server stand-in on 127.0.0.1:" + tradingServer.getPort()
				+ ", gateway locator stand-in on http://127.0.0.1:" + gatewayLocator.getPort() + "/wgl/r/gwip (Ctrl-C to stop)");
		Thread.currentThread().join();
	}
}
