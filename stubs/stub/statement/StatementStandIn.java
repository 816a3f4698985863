/*
 * STAND-IN for the broker's statement service, for runs and tests on this machine; it is not the
 * real service. Plain HTTP on 127.0.0.1. Every request carries q, the key of
 * StatementDownloadUtils.getKey (company, client and an HMAC-SHA256 of them keyed with the
 * password), checked against the users of stubs/data/trading.json. mode=L answers the client's
 * statement list (from stubs/data/statements.json, dated that many days before today, earliest
 * first) as the <node_id>/<date>/<period> lines DownloadStatementActivity parses; any other mode
 * with a nodeId answers that statement as a one-page PDF. A bad key gets 403, an unknown statement
 * 404. The protocol is in stubs/README.md.
 *
 * Start: java -cp CLASSPATH stub.statement.StatementStandIn [PORT]
 * (port also from -Dstatement.port, default 18190; data from -Dstatement.data and
 * -Dtradingserver.data). The app finds it through
 * -Dstatement.download.url=http://127.0.0.1:18190/web-enq-statement/ts.htm
 */
package stub.statement;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

import stub.HttpStandIn;

public final class StatementStandIn extends HttpStandIn {

	private final JsonNode users;
	private final JsonNode statements;

	public StatementStandIn(int port, File statementData, File tradingData) throws IOException {
		super(port);
		ObjectMapper mapper = new ObjectMapper();
		users = mapper.readTree(tradingData).path("users");
		statements = mapper.readTree(statementData).path("statements");
		server.createContext("/", this::answer);
		server.start();
	}

	private void answer(HttpExchange exchange) throws IOException {
		exchange.getRequestBody().readAllBytes();
		Map<String, String> query = query(exchange);
		String client = clientOf(query.get("q"));
		if (client == null) {
			send(exchange, 403, "text/plain", new byte[0]);
			return;
		}
		List<JsonNode> list = new ArrayList<JsonNode>();
		statements.path(client).forEach(list::add);
		list.sort((a, b) -> b.path("daysAgo").getIntValue() - a.path("daysAgo").getIntValue());
		String mode = query.get("mode");
		if ("L".equals(mode)) {
			StringBuilder text = new StringBuilder("<statements>\n");
			for (JsonNode statement : list) {
				LocalDate date = dateOf(statement);
				text.append("<statement>\n<node_id>").append(statement.path("nodeId").getTextValue()).append("</node_id>\n")
						.append("<date>\"").append(date.getMonthValue()).append('-').append(date.getDayOfMonth()).append('-')
						.append(date.getYear()).append("\"</date>\n")
						.append("<period>").append(statement.path("period").getTextValue()).append("</period>\n</statement>\n");
			}
			send(exchange, 200, "text/plain; charset=UTF-8", text.append("</statements>\n").toString().getBytes(StandardCharsets.UTF_8));
			return;
		}
		for (JsonNode statement : list) {
			if (statement.path("nodeId").getTextValue().equals(query.get("nodeId")) && statement.path("period").getTextValue().equals(mode)) {
				send(exchange, 200, "application/pdf", pdf("Statement " + client + " " + dateOf(statement) + " period " + mode
						+ " node " + query.get("nodeId")));
				return;
			}
		}
		send(exchange, 404, "text/plain", new byte[0]);
	}

	private static LocalDate dateOf(JsonNode statement) {
		return LocalDate.now().minusDays(statement.path("daysAgo").getIntValue());
	}

	/** The client code of a valid key, else null. */
	private String clientOf(String key) {
		try {
			String[] parts = new String(Base64.getUrlDecoder().decode(key), StandardCharsets.UTF_8).split("\n");
			for (Iterator<JsonNode> it = users.getElements(); it.hasNext(); ) {
				JsonNode user = it.next();
				boolean ownsClient = false;
				for (JsonNode client : user.path("clients")) {
					ownsClient |= client.getTextValue().equals(parts[1]);
				}
				if (ownsClient && user.path("coCode").getTextValue().equals(parts[0])
						&& signature(parts[0] + "\n" + parts[1], user.path("password").getTextValue()).equals(parts[2])) {
					return parts[1];
				}
			}
		} catch (Exception ex) {
			// a missing or malformed key
		}
		return null;
	}

	private static String signature(String codes, String password) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		StringBuilder hex = new StringBuilder();
		for (byte b : mac.doFinal(codes.getBytes(StandardCharsets.UTF_8))) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	/** A one-page PDF showing the line of text. */
	private static byte[] pdf(String line) {
		String content = "BT /F1 14 Tf 72 720 Td (" + line + ") Tj ET";
		String[] objects = {
				"<< /Type /Catalog /Pages 2 0 R >>",
				"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
				"<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
		write(out, "%PDF-1.4\n");
		for (int i = 0; i < objects.length; i++) {
			xref.append(String.format("%010d 00000 n \n", out.size()));
			write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
		}
		int xrefOffset = out.size();
		write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefOffset + "\n%%EOF\n");
		return out.toByteArray();
	}

	private static void write(ByteArrayOutputStream out, String text) {
		out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("statement.port", 18190);
		StatementStandIn standIn = new StatementStandIn(port, new File(System.getProperty("statement.data", "stubs/data/statements.json")),
				new File(System.getProperty("tradingserver.data", "stubs/data/trading.json")));
		System.out.println("Statement stand-in on http://127.0.0.1:" + standIn.getPort() + "/web-enq-statement/ts.htm");
	}
}
