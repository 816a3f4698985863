/*
 * Base for clients that call one service endpoint, which each subclass names through
 * getServiceLocation. The form POST and the query-string GET each use a fresh Apache client built
 * on the static client's params, which the constructor fills with timeouts and protocol settings.
 * The JSON POST goes through HttpURLConnection with the same timeout constants. All three read the
 * body as text and pass timeouts to the caller unchanged. Other failures are wrapped in
 * IOException, or for GET turned into an empty result.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ServletBase {

    protected static final transient Logger logger = LoggerFactory.getLogger(ServletBase.class);

    /**
     * Its params object is shared by every instance and by each client that newHttpClient builds,
     * so settings written in any constructor apply to all of them. This client itself never
     * executes a request here.
     */
    protected static final HttpClient httpClient = new DefaultHttpClient();

    /**
     * One registry per instance, holding only the http and https schemes registered in the
     * constructor.
     */
    private SchemeRegistry schemeRegistry = new SchemeRegistry();

    protected HttpParams httpParameters;

    /**
     * 10 * 1000 = 10000 ms, or ten seconds, to open a connection.
     */
    public final static int TIMEOUT_CONNECTION = 10 * 1000;

    /**
     * 20 * 1000 = 20000 ms, or twenty seconds, of allowed inactivity while reading.
     */
    public final static int TIMEOUT_SOCKET = 20 * 1000;

    public ServletBase() {
        super();

        // Ports 80 and 443 apply when the service URL names none.
        this.schemeRegistry.register(new Scheme("http", new PlainSocketFactory(), 80));
        this.schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        // This writes into the shared params, not a copy. Since the values are constants, building
        // another instance rewrites the same settings.
        this.httpParameters = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(this.httpParameters, TIMEOUT_CONNECTION);
        HttpConnectionParams.setSoTimeout(this.httpParameters, TIMEOUT_SOCKET);
        HttpProtocolParams.setVersion(this.httpParameters, HttpVersion.HTTP_1_1);
        // Default charset for entities that name none; the form POST passes UTF-8 itself.
        HttpProtocolParams.setContentCharset(this.httpParameters, "ISO-8859-1");
        // A POST with a body first sends Expect: 100-continue and waits for the server before
        // sending the body.
        HttpProtocolParams.setUseExpectContinue(this.httpParameters, true);
    }

	/**
	 * Called once per request, so the target may differ between calls. For GET it may already
	 * contain a query string.
	 */
	protected abstract String getServiceLocation();

    /**
     * Each call builds a new thread-safe connection manager on the shared params and this
     * instance's scheme registry; the caller shuts it down when its request is done.
     */
    private HttpClient newHttpClient() {
        HttpParams params = httpClient.getParams();
        ClientConnectionManager connectionManager = new ThreadSafeClientConnManager(params, this.schemeRegistry);
        return new DefaultHttpClient(connectionManager, params);
    }

    /**
     * Pairs are form-encoded as UTF-8; every response line gets "\n" appended, so a non-empty body
     * ends with a newline. A failed request throws.
     */
    public String postRequestToServer(List<NameValuePair> nameValuePairs) throws IOException {

        StringBuilder sb = new StringBuilder();
        // Created before the try so the finally block can always shut its connection manager down.
        HttpClient client = newHttpClient();

        try {
            HttpPost httpPost = new HttpPost(this.getServiceLocation());
            httpPost.setHeader("Accept", "*/*");
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            HttpResponse response = client.execute(httpPost);
            HttpEntity entity = response.getEntity();

            // The HTTP status is not checked, so an error page's body is returned like any other.
            BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"), 8192);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            reader.close();
        } catch (ConnectTimeoutException ex) {
            throw ex;
        } catch (SocketTimeoutException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new IOException(ex);
        } finally {
            client.getConnectionManager().shutdown();
        }
        return sb.toString();
    }

    /**
     * Values are URL-encoded as UTF-8. A failed request other than a timeout returns an empty
     * string, never a part of the body.
     */
    public String getRequestToServer(List<NameValuePair> nameValuePairs) throws ConnectTimeoutException, SocketTimeoutException {

        StringBuilder sb = new StringBuilder();
        HttpClient client = newHttpClient();

        try {

            String requestUrl = this.getServiceLocation();
            
            // If the location already has '?', the first pair is joined with '&' instead.
            boolean hasParameter = false;
            if (requestUrl.indexOf("?") != -1) {
                hasParameter = true;
            }

            // Append the parameters as a query string
            for (int i = 0; i < nameValuePairs.size(); i++) {
                NameValuePair nameValuePair = nameValuePairs.get(i);

                if (i == 0) {
                    if (hasParameter) {
                        requestUrl = requestUrl + "&";
                    } else {
                        requestUrl = requestUrl + "?";
                    }
                }

                requestUrl = requestUrl + nameValuePair.getName() + "=" + URLEncoder.encode(nameValuePair.getValue(), "UTF-8");

                if (i < nameValuePairs.size() - 1) {
                    requestUrl = requestUrl + "&";
                }

            }

            HttpGet httpGet = new HttpGet(requestUrl);
            httpGet.setHeader("Accept", "*/*");

            HttpResponse response = client.execute(httpGet);
            HttpEntity entity = response.getEntity();

            BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"), 8192);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            reader.close();
        } catch (ConnectTimeoutException ex) {
            throw ex;
        } catch (SocketTimeoutException ex) {
            throw ex;
        } catch (Exception ex) {
            // Any other failure is only logged, so the caller cannot tell it apart from an empty
            // body.
            logger.warn("GET request failed", ex);
            sb.setLength(0);
        } finally {
            client.getConnectionManager().shutdown();
        }
        return sb.toString();
    }

    /**
     * Sends the JSON text as the body through HttpURLConnection, with the same connect and read
     * timeouts as the two methods above. A failed request throws.
     */
    public String postRequestToServer(JSONObject param) throws IOException {
    	URL url;
    	// Declared outside the try so finally can disconnect whenever the connection was opened.
    	HttpURLConnection conn = null;
    	String res = "";
    	try {
    		String requestUrl = this.getServiceLocation();
    		logger.info("requestUrl = getServiceLocation());" + requestUrl);
    		url = new URL(requestUrl);
			conn = (HttpURLConnection) url.openConnection();
			// Set on each connection because HttpURLConnection does not read the shared Apache
			// params.
			conn.setConnectTimeout(TIMEOUT_CONNECTION);
			conn.setReadTimeout(TIMEOUT_SOCKET);

			// Enables a request body and must be set before getOutputStream is called.
			conn.setDoOutput(true);
			conn.addRequestProperty("User-Agent", "Mozilla/5.0");
			conn.setRequestProperty("Content-Type", "application/json");
			conn.setRequestProperty("Accept", "*/*");
			conn.setRequestMethod("POST");

			// The writer and the reader below use the platform default charset.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(conn.getOutputStream());
			outputStreamWriter.write(param.toString());
			outputStreamWriter.flush();

			// getInputStream sends the request if it has not gone yet and waits for the response.
			// For an error status it throws, and that becomes an IOException in the generic catch.
			logger.info("conn.getInputStream()" + conn.getInputStream());
			BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String strCurrentLine;
			while ((strCurrentLine = br.readLine()) != null) {
				// Lines are joined with no separator, unlike the Apache methods, so body lines ab
				// and cd give abcd.
				res += strCurrentLine;
			}
		
     	} catch (ConnectTimeoutException ex) {
            throw ex;
        } catch (SocketTimeoutException ex) {
            throw ex;
        } catch (Exception e) {
        	throw new IOException(e);
        } finally {
        	// conn stays null when the failure happens before openConnection, for example on a
        	// malformed location.
        	if (conn != null) {
        		conn.disconnect();
        	}
        }
     	// An empty body returns the empty string.
     	return res;

    }

}
