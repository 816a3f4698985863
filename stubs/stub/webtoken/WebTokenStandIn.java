/*
 * STAND-IN for the broker's web-token service and the margin-out page that takes its tokens, for
 * runs and tests on this machine; it is not the real service. Plain HTTP on 127.0.0.1:
 *
 * GET /cs-web/remoting/WebTokenService?cltCode=C&platform=P&coCode=X&pwd=W
 *     checks the company, client code and password against its data file (stubs/data/webtoken.json) and
 *     answers {"status":"OK","data":TOKEN} with a new token issued for that client, or
 *     {"status":"REFUSED","data":""}.
 * GET /withdrawal-web/remoting/MarginOutService?platform=MT4&token=TOKEN
 *     the margin-out page (HTML) of the token's client; 403 for a token it did not issue.
 *
 * Start: java -cp CLASSPATH stub.webtoken.WebTokenStandIn [PORT]
 * (port also from -Dwebtoken.port, default 18185; data file from -Dwebtoken.data).
 * The app finds it through -Dwebtoken.url=http://127.0.0.1:18185/cs-web/remoting/WebTokenService
 * and -Dmarginout.url=http://127.0.0.1:18185/withdrawal-web/remoting/MarginOutService?platform=MT4
 */
package stub.webtoken;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ObjectNode;

import stub.HttpStandIn;

public final class WebTokenStandIn extends HttpStandIn {

	private final ObjectMapper mapper = new ObjectMapper();
	private final JsonNode clients;
	private final String coCode;
	private final Map<String, String> clientOfToken = new ConcurrentHashMap<String, String>();

	public WebTokenStandIn(int port, File dataFile) throws IOException {
		super(port);
		JsonNode data = mapper.readTree(dataFile);
		clients = data.path("clients");
		coCode = data.path("coCode").getTextValue();
		server.createContext("/cs-web/remoting/WebTokenService", this::issueToken);
		server.createContext("/withdrawal-web/remoting/MarginOutService", this::marginOutPage);
		server.start();
	}

	/** The client a token was issued for, null for a token this stand-in did not issue. */
	public String clientOf(String token) {
		return token == null ? null : clientOfToken.get(token);
	}

	private void issueToken(HttpExchange exchange) throws IOException {
		Map<String, String> query = query(exchange);
		String cltCode = query.get("cltCode");
		String pwd = query.get("pwd");
		ObjectNode result = mapper.createObjectNode();
		if (cltCode != null && pwd != null && pwd.equals(clients.path(cltCode).getTextValue()) && coCode.equals(query.get("coCode"))) {
			String token = UUID.randomUUID().toString();
			clientOfToken.put(token, cltCode);
			result.put("status", "OK");
			result.put("data", token);
		} else {
			result.put("status", "REFUSED");
			result.put("data", "");
		}
		send(exchange, 200, "application/json", mapper.writeValueAsBytes(result));
	}

	private void marginOutPage(HttpExchange exchange) throws IOException {
		String cltCode = clientOf(query(exchange).get("token"));
		if (cltCode == null) {
			send(exchange, 403, "text/html; charset=utf-8",
					"<html><body><h1>Margin out</h1><p>Unknown or missing token.</p></body></html>".getBytes(StandardCharsets.UTF_8));
		} else {
			send(exchange, 200, "text/html; charset=utf-8", ("<html><body><h1>Margin out</h1><p>Client " + cltCode
					+ "</p><p>Withdrawals are not taken by this stand-in.</p></body></html>").getBytes(StandardCharsets.UTF_8));
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("webtoken.port", 18185);
		WebTokenStandIn standIn = new WebTokenStandIn(port, new File(System.getProperty("webtoken.data", "stubs/data/webtoken.json")));
		System.out.println("Web-token stand-in on 127.0.0.1:" + standIn.getPort());
	}
}
