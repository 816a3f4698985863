/*
 * Builds ServletBase clients whose service location points at servers started on the loopback
 * interface, then checks GET encoding, the result of a reset mid-body, and the exceptions for a
 * refused connection, an error status and a server that never answers. echoServer and rawServer
 * store their server in a field so stop can close it after every test.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/**
 * The three requests against a small HTTP server on this machine: one that echoes the query's
 * "q", answers /fail with status 500, and one raw socket that stops part-way or never answers.
 */
public class ServletBaseTest {

    private HttpServer server;
    private ServerSocket raw;

    private ServletBase client(final String location) {
        return new ServletBase() {
            @Override
            protected String getServiceLocation() {
                // The subclass supplies only the location; all request handling is ServletBase's
                // own.
                return location;
            }
        };
    }

    private String echoServer() throws IOException {
        // Port 0 lets the system pick a free port, read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            String query = exchange.getRequestURI().getRawQuery();
            // substring(2) skips a leading "q=", so the handler expects the query to hold just
            // that one parameter; no query gives an empty body.
            byte[] body = (query == null ? "" : URLDecoder.decode(query.substring(2), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // An empty body passes length 0, which makes HttpServer send the response chunked
            // instead of with a fixed Content-Length.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Takes one connection, writes the answer and then resets it; with no answer it stays silent. */
    private String rawServer(final String answer) throws IOException {
        raw = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try (Socket socket = raw.accept()) {
                if (answer != null) {
                    socket.getOutputStream().write(answer.getBytes(StandardCharsets.US_ASCII));
                    // The pause lets the client read what was written before SO_LINGER 0 makes the
                    // close at the end of the try send a reset instead of a normal end.
                    Thread.sleep(300);
                    socket.setSoLinger(true, 0);
                } else {
                    Thread.sleep(60000);
                }
            } catch (Exception ex) {
                // the test is over
            }
        });
        // As a daemon the thread cannot keep the JVM alive while sleeping; closing raw in stop
        // makes a pending accept throw, which the catch swallows.
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + raw.getLocalPort() + "/";
    }

    @After
    public void stop() throws IOException {
        if (server != null) {
            server.stop(0);
        }
        if (raw != null) {
            raw.close();
        }
    }

    @Test
    public void getEncodesTheValues() throws Exception {
        String answer = client(echoServer() + "/").getRequestToServer(
                Arrays.<NameValuePair>asList(new BasicNameValuePair("q", "a b&c=é")));
        // The server returns exactly the decoded value, so the trailing newline comes from the
        // client's reading, and the value survives only if the client percent-encodes space, &, =
        // and é as UTF-8.
        assertEquals("a b&c=é\n", answer);
    }

    @Test
    public void getResetPartWayGivesNoPartOfTheBody() throws Exception {
        // Chunk size 6 covers "first" plus its newline, but no final zero-size chunk follows, so
        // the body is incomplete when the reset arrives, and the client returns an empty string,
        // not the partial chunk.
        String location = rawServer("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n6\r\nfirst\n\r\n");
        assertEquals("", client(location).getRequestToServer(Collections.<NameValuePair>emptyList()));
    }

    @Test(expected = IOException.class)
    public void formPostToAClosedPortThrows() throws Exception {
        // Binding and closing a socket yields a port nothing listens on, so the connection is
        // refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        client("http://127.0.0.1:" + closed.getLocalPort() + "/").postRequestToServer(
                Collections.<NameValuePair>singletonList(new BasicNameValuePair("a", "1")));
    }

    @Test(expected = IOException.class)
    public void jsonPostAnsweredWithAnErrorStatusThrows() throws Exception {
        client(echoServer() + "/fail").postRequestToServer(new JSONObject());
    }

    /**
     * The 40-second limit is below the server's 60-second silence, so the expected exception must
     * come from the client's own read timeout.
     */
    @Test(expected = SocketTimeoutException.class, timeout = 40000)
    public void jsonPostToAServerThatNeverAnswersTimesOut() throws Exception {
        client(rawServer(null)).postRequestToServer(new JSONObject());
    }
}
