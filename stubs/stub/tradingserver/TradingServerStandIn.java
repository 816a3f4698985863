/*
 * STAND-IN for the broker's trading server, for runs and tests on this machine; it is not the
 * real server. Plain TCP on 127.0.0.1, the protocol of stubs/README.md (length-prefixed frames of
 * JSON web messages, optional RSA/AES key exchange). Every answer is computed from the request and
 * the stand-in's own data file (stubs/data/trading.json): the gateway answer gives this server's
 * address and the file's secureConn flag, a login is checked against the file's users and
 * passwords, an info request is answered with start, data and end holding the file's records of
 * that data id (records with a cltCode only for the user's clients), and after the login
 * completion the session gets heartbeats, rate updates of rates that move at random and, at the
 * file's rateSnapshotIntervalMs, a snapshot of the current rates. An order is checked, gets the
 * next reference and joins the file's orders (D1500) while the stand-in runs.
 * A binary-option trade is checked and answered with a new trade reference or a refusal code.
 * A second login of a user sends the multiple-login notice to the user's earlier session, which then gets
 * nothing more. When the data file changes, the liquidations (D1400) it adds or changes are pushed
 * to the sessions of their clients as an info data answer, and the client companies (D1101) it
 * changes as client account updates.
 *
 * Start: java -cp CLASSPATH stub.tradingserver.TradingServerStandIn [PORT]
 * (port also from -Dtradingserver.port, default 18103; data file from -Dtradingserver.data,
 * default stubs/data/trading.json; address from -Dtradingserver.bind, default 127.0.0.1).
 */
package stub.tradingserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

public final class TradingServerStandIn {

	private static final byte FRAME_PLAIN = 'P';
	private static final byte FRAME_ENCRYPTED = 'E';
	private static final byte FRAME_KEY = 'K';

	private final ObjectMapper mapper = new ObjectMapper();
	private final SecureRandom secureRandom = new SecureRandom();
	private final Random random = new Random();
	private final JsonNode data;
	private final File dataFile;
	private long dataFileModified;
	private final ServerSocket serverSocket;
	private final List<Session> sessions = new CopyOnWriteArrayList<Session>();
	/** The current rates by rate code, moved by the ticker. */
	private final Map<String, ObjectNode> rates = new LinkedHashMap<String, ObjectNode>();
	/** The orders served as D1500, with the ones placed since the start; guarded by data. */
	private final ArrayNode orders;
	/** The last order reference given. */
	private final AtomicLong orderRef = new AtomicLong();
	/** The last trade reference given; they go on from the highest open position (D1700) reference. */
	private final AtomicLong tradeRef = new AtomicLong();
	private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1, r -> {
		Thread thread = new Thread(r, "TradingServerStandIn-ticker");
		thread.setDaemon(true);
		return thread;
	});

	public TradingServerStandIn(InetAddress bindAddress, int port, File dataFile) throws IOException {
		mapper.configure(DeserializationConfig.Feature.USE_BIG_DECIMAL_FOR_FLOATS, true);
		data = mapper.readTree(dataFile);
		this.dataFile = dataFile;
		dataFileModified = dataFile.lastModified();
		for (JsonNode rate : data.path("masterData").path("D1002")) {
			ObjectNode copy = copy(rate);
			copy.put("lastUdt", System.currentTimeMillis());
			for (String side : new String[] { "Bid", "Ask" }) {
				BigDecimal price = rate.get(side.toLowerCase()).getDecimalValue();
				copy.put("high" + side, rate.has("high" + side) ? rate.get("high" + side).getDecimalValue() : price);
				copy.put("low" + side, rate.has("low" + side) ? rate.get("low" + side).getDecimalValue() : price);
			}
			rates.put(rate.get("rateCode").getTextValue(), copy);
		}
		JsonNode fileOrders = data.path("masterData").path("D1500");
		orders = fileOrders.isArray() ? (ArrayNode) fileOrders : ((ObjectNode) data.path("masterData")).putArray("D1500");
		for (JsonNode order : orders) {
			orderRef.set(Math.max(orderRef.get(), order.path("ref").asLong()));
		}
		for (JsonNode position : data.path("masterData").path("D1700")) {
			tradeRef.set(Math.max(tradeRef.get(), position.path("ref").asLong()));
		}
		serverSocket = new ServerSocket(port, 50, bindAddress);
	}

	/** The records' fields are plain values, so a shallow copy is a full one. */
	private ObjectNode copy(JsonNode record) {
		ObjectNode copy = mapper.createObjectNode();
		copy.putAll((ObjectNode) record);
		return copy;
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void start() {
		Thread acceptor = new Thread(() -> {
			while (!serverSocket.isClosed()) {
				try {
					Session session = new Session(serverSocket.accept());
					sessions.add(session);
					Thread thread = new Thread(session, "TradingServerStandIn-session");
					thread.setDaemon(true);
					thread.start();
				} catch (IOException ex) {
					// closed
				}
			}
		}, "TradingServerStandIn-acceptor");
		acceptor.setDaemon(true);
		acceptor.start();
		scheduler.scheduleAtFixedRate(this::sendHeartbeats, 0, data.path("heartbeatIntervalMs").asLong(5000), TimeUnit.MILLISECONDS);
		scheduler.scheduleAtFixedRate(this::moveRates, 0, data.path("rateTickIntervalMs").asLong(1000), TimeUnit.MILLISECONDS);
		long snapshotInterval = data.path("rateSnapshotIntervalMs").asLong(60000);
		scheduler.scheduleAtFixedRate(this::sendRateSnapshots, snapshotInterval, snapshotInterval, TimeUnit.MILLISECONDS);
		scheduler.scheduleAtFixedRate(this::checkDataFile, 1, 1, TimeUnit.SECONDS);
	}

	public void close() throws IOException {
		scheduler.shutdownNow();
		serverSocket.close();
		for (Session session : sessions) {
			session.socket.close();
		}
	}

	private void sendHeartbeats() {
		sendToLoggedIn("WebHeartbeatNotifyMsg", "serverTime", mapper.getNodeFactory().numberNode(System.currentTimeMillis()));
	}

	/** The bid and ask of every current rate, at this time. */
	private void sendRateSnapshots() {
		long now = System.currentTimeMillis();
		ArrayNode snapshots = mapper.createArrayNode();
		synchronized (rates) {
			for (ObjectNode rate : rates.values()) {
				ObjectNode snapshot = snapshots.addObject();
				snapshot.put("rateCode", rate.get("rateCode"));
				snapshot.put("bid", rate.get("bid"));
				snapshot.put("ask", rate.get("ask"));
				snapshot.put("snapTime", now);
			}
		}
		sendToLoggedIn("WebRateSnapshotNotifyMsg", "rateSnapshots", snapshots);
	}

	/** A message of that type with that field to every session past its login completion. */
	private void sendToLoggedIn(String msgType, String field, JsonNode value) {
		for (Session session : sessions) {
			if (session.completed) {
				ObjectNode message = session.message(msgType);
				message.put(field, value);
				session.send(message);
			}
		}
	}

	/** Moves every rate by up to three points either way, keeping its spread; updates highs and lows. */
	private void moveRates() {
		long now = System.currentTimeMillis();
		synchronized (rates) {
			for (ObjectNode rate : rates.values()) {
				int dps = rate.path("dps").asInt(4);
				BigDecimal bid = rate.get("bid").getDecimalValue();
				BigDecimal spread = rate.get("ask").getDecimalValue().subtract(bid);
				BigDecimal newBid = bid.add(BigDecimal.valueOf(random.nextInt(7) - 3, dps));
				if (newBid.signum() <= 0) {
					newBid = bid;
				}
				BigDecimal newAsk = newBid.add(spread);
				rate.put("bid", newBid);
				rate.put("ask", newAsk);
				rate.put("highBid", newBid.max(rate.get("highBid").getDecimalValue()));
				rate.put("lowBid", newBid.min(rate.get("lowBid").getDecimalValue()));
				rate.put("highAsk", newAsk.max(rate.get("highAsk").getDecimalValue()));
				rate.put("lowAsk", newAsk.min(rate.get("lowAsk").getDecimalValue()));
				rate.put("lastUdt", now);
			}
		}
		for (Session session : sessions) {
			if (session.completed && now - session.lastRateUpdate >= session.rateInterval) {
				ObjectNode update = session.message("WebRateUpdateNotifyMsg");
				ArrayNode list = update.putArray("rates");
				synchronized (rates) {
					for (ObjectNode rate : rates.values()) {
						if (session.watchedRateCodes == null || session.watchedRateCodes.contains(rate.get("rateCode").getTextValue())) {
							list.add(copy(rate));
						}
					}
				}
				session.lastRateUpdate = now;
				if (list.size() > 0) {
					session.send(update);
				}
			}
		}
	}

	/**
	 * When the data file was modified: its new or changed liquidations and changed client
	 * companies replace those served and are pushed to the sessions of their clients.
	 */
	private void checkDataFile() {
		long modified = dataFile.lastModified();
		if (modified == dataFileModified) {
			return;
		}
		dataFileModified = modified;
		JsonNode newMasterData;
		try {
			newMasterData = mapper.readTree(dataFile).path("masterData");
		} catch (IOException ex) {
			System.out.println("Trading server stand-in: cannot read " + dataFile + ": " + ex);
			return;
		}
		for (JsonNode record : changedRecords(newMasterData, "D1400", "ref")) {
			ArrayNode records = mapper.createArrayNode();
			records.add(record);
			for (Session session : sessionsOf(record)) {
				ObjectNode info = session.message("WebInfoDataRespMsg");
				info.put("dataId", "D1400");
				info.put("dataInitialized", true);
				info.put("data", records.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
				session.send(info);
			}
		}
		for (JsonNode record : changedRecords(newMasterData, "D1101", "cltCode")) {
			for (Session session : sessionsOf(record)) {
				ObjectNode update = session.message("WebClientAccountUpdateNotifyMsg");
				update.put("client", record);
				session.send(update);
			}
		}
	}

	/** The data id's records of the new data that differ from those served, which they replace. */
	private List<JsonNode> changedRecords(JsonNode newMasterData, String dataId, String key) {
		List<JsonNode> changed = new ArrayList<JsonNode>();
		synchronized (data) {
			Map<String, JsonNode> served = new HashMap<String, JsonNode>();
			for (JsonNode record : data.path("masterData").path(dataId)) {
				served.put(record.path(key).asText(), record);
			}
			for (JsonNode record : newMasterData.path(dataId)) {
				if (!record.equals(served.get(record.path(key).asText()))) {
					changed.add(record);
				}
			}
			((ObjectNode) data.path("masterData")).put(dataId, newMasterData.path(dataId));
		}
		return changed;
	}

	/** The logged-in sessions that may see the record. */
	private List<Session> sessionsOf(JsonNode record) {
		List<Session> result = new ArrayList<Session>();
		for (Session session : sessions) {
			Set<String> clients = session.clients;
			if (session.completed && clients != null && clients.contains(record.path("cltCode").asText())) {
				result.add(session);
			}
		}
		return result;
	}

	/** One client connection. */
	private final class Session implements Runnable {

		private final Socket socket;
		private final DataOutputStream out;
		private volatile SecretKey secretKey;
		private String coCode;
		private String userCode;
		private String userType;
		private volatile Set<String> clients;
		private volatile boolean completed;
		private volatile Set<String> watchedRateCodes;
		private volatile long rateInterval;
		private volatile long lastRateUpdate;

		Session(Socket socket) throws IOException {
			this.socket = socket;
			this.out = new DataOutputStream(socket.getOutputStream());
		}

		public void run() {
			try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
				while (true) {
					int length = in.readInt();
					byte type = in.readByte();
					byte[] payload = new byte[length - 1];
					in.readFully(payload);
					if (type == FRAME_KEY) {
						exchangeKeys(mapper.readTree(payload));
					} else {
						handle(mapper.readTree(type == FRAME_ENCRYPTED ? decrypt(payload) : payload));
					}
				}
			} catch (EOFException | SocketException ex) {
				// the client closed, or a send to it failed
			} catch (Exception ex) {
				System.out.println("Trading server stand-in: session ended: " + ex);
			} finally {
				sessions.remove(this);
				try {
					socket.close();
				} catch (IOException ex) {
					// already closed
				}
			}
		}

		/** Answers the client's RSA public key with a new AES key encrypted with it. */
		private void exchangeKeys(JsonNode request) throws Exception {
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
					new BigInteger(request.get("modulus").getTextValue(), 16), new BigInteger(request.get("exponent").getTextValue(), 16)));
			KeyGenerator generator = KeyGenerator.getInstance("AES");
			generator.init(128);
			SecretKey key = generator.generateKey();
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			write(FRAME_KEY, cipher.doFinal(key.getEncoded()));
			secretKey = key;
		}

		private void handle(JsonNode request) {
			String msgType = request.path("msgType").getTextValue();
			if (userCode == null) {
				coCode = request.path("coCode").getTextValue();
				userCode = request.path("userCode").getTextValue();
				userType = request.path("userType").getTextValue();
			}
			if ("WebGwIpReqMsg".equals(msgType)) {
				ObjectNode answer = message("WebGwIpRespMsg");
				answer.put("rtnCode", 0);
				answer.put("secureConn", data.path("secureConn").asText());
				answer.putArray("gwAddresses").add(serverSocket.getInetAddress().getHostAddress() + ":" + getPort());
				send(answer);
			} else if ("WebLoginReqMsg".equals(msgType)) {
				login(request);
			} else if ("WebInfoGetReqMsg".equals(msgType) && clients != null) {
				sendInfo(request.path("dataId").getTextValue());
			} else if ("WebLoginCmpReqMsg".equals(msgType) && clients != null) {
				ObjectNode answer = message("WebLoginCmpRespMsg");
				answer.put("rtnCode", 0);
				send(answer);
				completed = true;
			} else if ("WebRateWatchReqMsg".equals(msgType) && clients != null) {
				Set<String> codes = new HashSet<String>();
				for (JsonNode code : request.path("rateCodes")) {
					codes.add(code.getTextValue());
				}
				watchedRateCodes = codes;
				rateInterval = request.path("interval").asLong(0);
			} else if ("WebOrderAddReqMsg".equals(msgType) && clients != null) {
				addOrder(request);
			} else if ("WebTradeAddReqMsg".equals(msgType) && clients != null) {
				addTrade(request);
			} else {
				System.out.println("Trading server stand-in: ignored " + msgType + (clients == null ? " (not logged in)" : ""));
			}
		}

		/** Return code 0 logged in, 1 wrong password, 2 unknown user or company. */
		private void login(JsonNode request) {
			coCode = request.path("coCode").getTextValue();
			userCode = request.path("userCode").getTextValue();
			userType = request.path("userType").getTextValue();
			JsonNode user = data.path("users").path(userCode);
			int rtnCode;
			if (user.isMissingNode() || !user.path("coCode").asText().equals(coCode)) {
				rtnCode = 2;
			} else if (!user.path("password").asText().equals(request.path("password").getTextValue())) {
				rtnCode = 1;
			} else {
				rtnCode = 0;
				Set<String> userClients = new HashSet<String>();
				for (JsonNode client : user.path("clients")) {
					userClients.add(client.getTextValue());
				}
				clients = userClients;
				endEarlierSessions(request);
			}
			System.out.println("Trading server stand-in: login of " + userCode + " (" + coCode + "): return code " + rtnCode);
			ObjectNode answer = message("WebLoginRespMsg");
			answer.put("rtnCode", rtnCode);
			send(answer);
		}

		/** The user's earlier sessions get the multiple-login notice and then nothing more. */
		private void endEarlierSessions(JsonNode request) {
			for (Session session : sessions) {
				if (session != this && session.clients != null && userCode.equals(session.userCode) && coCode.equals(session.coCode)) {
					ObjectNode notice = session.message("WebMultipleLoginNotifyMsg");
					notice.put("intIp", request.path("internalIp").getTextValue());
					notice.put("extIp", request.path("externalIp").getTextValue());
					session.send(notice);
					session.completed = false;
					session.clients = null;
					System.out.println("Trading server stand-in: " + userCode + " logged in again; the earlier session is told");
				}
			}
		}

		/** Start, data (the data id's records this user may see, as a JSON array) and end. */
		private void sendInfo(String dataId) {
			ArrayNode records = mapper.createArrayNode();
			if ("D1002".equals(dataId)) {
				synchronized (rates) {
					for (ObjectNode rate : rates.values()) {
						records.add(copy(rate));
					}
				}
			} else {
				Set<String> userClients = clients;
				synchronized (data) {
					for (Iterator<JsonNode> it = data.path("masterData").path(dataId).getElements(); it.hasNext();) {
						JsonNode record = it.next();
						if (!record.has("cltCode") || (userClients != null && userClients.contains(record.get("cltCode").getTextValue()))) {
							records.add(record);
						}
					}
				}
			}
			ObjectNode start = message("WebInfoStartRespMsg");
			start.put("dataId", dataId);
			start.put("dataInitialized", true);
			send(start);
			try {
				ObjectNode info = message("WebInfoDataRespMsg");
				info.put("dataId", dataId);
				info.put("dataInitialized", true);
				info.put("data", mapper.writeValueAsBytes(records));
				send(info);
			} catch (IOException ex) {
				throw new IllegalStateException(ex);
			}
			ObjectNode end = message("WebInfoEndRespMsg");
			end.put("dataId", dataId);
			end.put("dataInitialized", true);
			send(end);
		}

		/**
		 * Return code 0 places the order: it gets the next reference, return code 0, status "L"
		 * ("listed"), its contract's rate code and its rate (openLimitRate or openStopRate), joins
		 * the orders served as D1500 and comes back as WebOrderUpdateNotifyMsg.
		 * A bad order is answered with WebOrderAddRespMsg: 11 lots not above zero, 12 no rate above
		 * zero for the order type ("L" needs openLimitRate, "S" openStopRate; other types have none).
		 */
		private void addOrder(JsonNode request) {
			String orderType = request.path("orderType").asText();
			String rateField = "L".equals(orderType) ? "openLimitRate" : "S".equals(orderType) ? "openStopRate" : null;
			int rtnCode = !isAboveZero(request.get("lot")) ? 11 : rateField == null || !isAboveZero(request.get(rateField)) ? 12 : 0;
			System.out.println("Trading server stand-in: order of " + request.path("cltCode").asText() + ": return code " + rtnCode);
			if (rtnCode != 0) {
				ObjectNode answer = message("WebOrderAddRespMsg");
				answer.put("rtnCode", rtnCode);
				send(answer);
				return;
			}
			ObjectNode order = copy(request);
			order.remove(Arrays.asList("msgType", "coCode", "userCode", "userType"));
			order.put("ref", orderRef.incrementAndGet());
			order.put("rtnCode", 0);
			order.put("status", "L");
			order.put("rateCode", rateCodeOf(request.path("cont").asText()));
			order.put("rate", request.get(rateField));
			synchronized (data) {
				orders.add(order);
			}
			ObjectNode update = message("WebOrderUpdateNotifyMsg");
			update.put("order", order);
			send(update);
		}

		/**
		 * WebTradeAddRespMsg with return code 0 and the next trade reference, or a refusal: 21
		 * premium (lot) not above zero, 22 rate not above zero, 23 cp neither "C" (call) nor "P"
		 * (put), 24 no expiry time (ms) after now.
		 */
		private void addTrade(JsonNode request) {
			String cp = request.path("cp").asText();
			int rtnCode = !isAboveZero(request.get("lot")) ? 21 : !isAboveZero(request.get("rate")) ? 22
					: !"C".equals(cp) && !"P".equals(cp) ? 23 : request.path("expiryTime").asLong(0) <= System.currentTimeMillis() ? 24 : 0;
			System.out.println("Trading server stand-in: trade of " + request.path("cltCode").asText() + ": return code " + rtnCode);
			ObjectNode answer = message("WebTradeAddRespMsg");
			answer.put("rtnCode", rtnCode);
			if (rtnCode == 0) {
				answer.put("ref", tradeRef.incrementAndGet());
			}
			send(answer);
		}

		/** The rate code of the contract (D1004); null for an unknown one. */
		private String rateCodeOf(String cont) {
			for (JsonNode contract : data.path("masterData").path("D1004")) {
				if (cont.equals(contract.path("cont").asText())) {
					return contract.path("rateCode").asText();
				}
			}
			return null;
		}

		private boolean isAboveZero(JsonNode value) {
			return value != null && value.isNumber() && value.getDecimalValue().signum() > 0;
		}

		ObjectNode message(String msgType) {
			ObjectNode message = mapper.createObjectNode();
			message.put("msgType", msgType);
			message.put("coCode", coCode);
			message.put("userCode", userCode);
			message.put("userType", userType);
			return message;
		}

		/** Encrypted once the keys are exchanged; a failed send closes the session. */
		void send(ObjectNode message) {
			try {
				byte[] payload = mapper.writeValueAsBytes(message);
				SecretKey key = secretKey;
				if (key != null) {
					write(FRAME_ENCRYPTED, encrypt(key, payload));
				} else {
					write(FRAME_PLAIN, payload);
				}
			} catch (Exception ex) {
				try {
					socket.close();
				} catch (IOException ignored) {
					// closed
				}
			}
		}

		private void write(byte type, byte[] payload) throws IOException {
			synchronized (out) {
				out.writeInt(payload.length + 1);
				out.writeByte(type);
				out.write(payload);
				out.flush();
			}
		}

		private byte[] encrypt(SecretKey key, byte[] plain) throws Exception {
			byte[] iv = new byte[12];
			secureRandom.nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
			byte[] encrypted = cipher.doFinal(plain);
			return ByteBuffer.allocate(12 + encrypted.length).put(iv).put(encrypted).array();
		}

		private byte[] decrypt(byte[] payload) throws Exception {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, payload, 0, 12));
			return cipher.doFinal(payload, 12, payload.length - 12);
		}
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("tradingserver.port", "18103"));
		File dataFile = new File(System.getProperty("tradingserver.data", "stubs/data/trading.json"));
		InetAddress bindAddress = InetAddress.getByName(System.getProperty("tradingserver.bind", "127.0.0.1"));
		TradingServerStandIn server = new TradingServerStandIn(bindAddress, port, dataFile);
		server.start();
		System.out.println("Trading server stand-in on " + bindAddress.getHostAddress() + ":" + server.getPort() + " with " + dataFile + " (Ctrl-C to stop)");
		Thread.currentThread().join();
	}
}
