/*
 * STAND-IN for the broker's gateway locator, for runs and tests on this machine; it is not the
 * real service. It takes the login screen's HTTP POST of JSON (userCode, coCode, userType, ...)
 * and answers with the fields MyLoginActivity.NewLoginResult reads: the user's codes from the
 * trading stand-in's data file (stubs/data/trading.json) and, as connectionInfo, the host:port of
 * the trading stand-in. An unknown user gets rtnCode 1 and no connectionInfo.
 *
 * Start: java -cp CLASSPATH stub.gatewaylocator.GatewayLocatorStandIn [PORT]
 * (port also from -Dgatewaylocator.port, default 18180; the trading stand-in's port from
 * -Dtradingserver.port, default 18103; data file from -Dtradingserver.data).
 * The app finds it through -Dgateway.locator.url=http://127.0.0.1:18180/wgl/r/gwip
 */
package stub.gatewaylocator;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ObjectNode;

import stub.HttpStandIn;

public final class GatewayLocatorStandIn extends HttpStandIn {

	private final ObjectMapper mapper = new ObjectMapper();
	private final AtomicInteger msgId = new AtomicInteger();
	private final JsonNode users;
	private final String tradingServerAddress;

	public GatewayLocatorStandIn(int port, int tradingServerPort, File dataFile) throws IOException {
		super(port);
		users = mapper.readTree(dataFile).path("users");
		tradingServerAddress = "127.0.0.1:" + tradingServerPort;
		server.createContext("/", this::answer);
		server.start();
	}

	private void answer(HttpExchange exchange) throws IOException {
		JsonNode request = mapper.readTree(exchange.getRequestBody());
		String userCode = request.path("userCode").getTextValue();
		JsonNode user = userCode == null ? null : users.get(userCode);
		ObjectNode result = mapper.createObjectNode();
		result.put("userCode", userCode);
		result.put("msgTime", System.currentTimeMillis());
		result.put("ackNum", request.path("seqNum").getIntValue());
		result.put("msgId", msgId.incrementAndGet());
		if (user == null) {
			result.put("rtnCode", 1);
		} else {
			result.put("rtnCode", 0);
			result.put("coCode", user.path("coCode").getTextValue());
			result.put("userType", user.path("userType").getTextValue());
			result.put("connectionInfo", tradingServerAddress);
			result.put("environmentType", "DEMO");
			result.put("accountType", "CLIENT");
		}
		send(exchange, 200, "application/json", mapper.writeValueAsBytes(result));
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("gatewaylocator.port", 18180);
		GatewayLocatorStandIn standIn = new GatewayLocatorStandIn(port, Integer.getInteger("tradingserver.port", 18103),
				new File(System.getProperty("tradingserver.data", "stubs/data/trading.json")));
		System.out.println("Gateway locator stand-in on 127.0.0.1:" + standIn.getPort());
	}
}
