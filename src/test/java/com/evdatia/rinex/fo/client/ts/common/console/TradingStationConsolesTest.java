/*
 * Runs each trading-station console end to end against a local trading server that every test
 * starts fresh and closes afterwards. The run helper feeds a script of commands through a replaced
 * System.in and captures everything printed. Tests then check the login outcome and the client
 * listing in that text. The helper appends a quit line, after which the first test expects the
 * output to end with "Bye.". It restores the real streams in a finally block, so a console that
 * throws cannot leave later tests reading or writing the buffers.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stub.tradingserver.TradingServerStandIn;

/**
 * Each console logs in to the trading-server stand-in and runs pntclient, as typed on stdin.
 */
public class TradingStationConsolesTest {

	/**
	 * Created in startServer and closed in stopServer, so each test gets its own server and port.
	 */
	private TradingServerStandIn server;

	@Before
	public void startServer() throws Exception {
		// NetClient2 reaches "127.0.0.1" at InetAddress.getLocalHost(), so the stand-in listens there
		server = new TradingServerStandIn(InetAddress.getLocalHost(), 0, new File("stubs/data/trading.json"));
		// The server is given port 0, so it listens on a free port; the tests read the real port
		// back through getPort when building each login command.
		server.start();
	}

	@After
	public void stopServer() throws Exception {
		server.close();
	}

	@Test
	public void binaryOptionConsoleRefusesAWrongPasswordThenLogsInAndListsClients() throws Exception {
		// The first login carries a wrong password and must be refused with return code 1; the
		// second, correct one must succeed before pntclient runs.
		String output = run(new BinaryOptionAwareTradingStationConsole(),
				"login 127.0.0.1 " + server.getPort() + " EV C001 C wrong",
				"login 127.0.0.1 " + server.getPort() + " EV C001 C demo123",
				"pntclient");

		assertTrue(output, output.contains("Login refused for C001: return code 1."));
		// C001 is listed with a second client, C001B, and both appear as numbered ClientVo and
		// ClientCompanyVo rows.
		assertTrue(output, output.contains("1. ClientVo[cltCode=C001,"));
		assertTrue(output, output.contains("2. ClientVo[cltCode=C001B,"));
		assertTrue(output, output.contains("2. ClientCompanyVo[cltCode=C001B,ccy=HKD,acBal=80000.00,"));
		// The last line comes from the quit command that run appends.
		assertTrue(output, output.endsWith("Bye." + System.lineSeparator()));
	}

	@Test
	public void mt4ConsoleLogsInAndListsClients() throws Exception {
		String output = run(new MT4AwareTradingStationConsole(),
				"login 127.0.0.1 " + server.getPort() + " EV C002 C demo456",
				"pntclient");

		assertTrue(output, output.contains("1. ClientVo[cltCode=C002,"));
		assertTrue(output, output.contains("1. ClientCompanyVo[cltCode=C002,ccy=USD,acBal=10000.00,"));
	}

	/**
	 * Swaps both standard streams for the whole execute call, so the console must read only
	 * System.in and print only to System.out for the script to reach it.
	 */
	private static String run(TradingStationConsole console, String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Lines are joined with newlines and the trailing quit ends the session; without it the
		// console would wait on an exhausted input.
		System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\nquit\n").getBytes(StandardCharsets.UTF_8)));
		// Autoflush makes each println reach the buffer, so nothing is lost when the output is
		// read after execute returns.
		System.setOut(new PrintStream(output, true, "UTF-8"));
		try {
			console.execute();
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Decoded with the same UTF-8 charset the PrintStream encoded with.
		return output.toString("UTF-8");
	}
}
