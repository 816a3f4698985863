/*
 * Logs a user in by first asking a remote gateway locator which host and port to use, then handing
 * that address to the inherited connect-and-login manager. login() attaches the delegators to the
 * managers and then starts a background task. The task posts a JSON body of fixed session fields
 * plus the login user code, parses the JSON reply into NewLoginResult with Jackson, stores the
 * company code and user type in the shared session, and calls connectAndLogin. Any exception in
 * the lookup leaves the result as "error", which onPostExecute turns into a no-server alert.
 */
package com.evdatia.rinex.fo.client.ts.hbl.activity;

import android.os.AsyncTask;

import com.evdatia.rinex.fo.client.ts.android.activity.LoginActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class MyLoginActivity extends LoginActivity {
  /**
   * These fixed values go into every locator request body; PLATFORM and APPLICATION_VERSION hold
   * the same text.
   */
  public static final String APPLICATION_VERSION = "TS-ANDROID";
  public static final String USER_TYPE = "C";
  public static final String CO_CODE = "dummy";
  public static final String PLATFORM = "TS-ANDROID";
  public static final int SEQ_NUM = 1;

  /**
   * These are the JSON keys for that body, one per constant above, plus userCode, which takes the
   * value of getLoginUserCode().
   */
  public static final String WEB_SERVICE_KEY_USER_CODE = "userCode";
  public static final String WEB_SERVICE_KEY_SEQ_NUM = "seqNum";
  public static final String WEB_SERVICE_KEY__USER_TYPE = "userType";
  public static final String WEB_SERVICE_KEY_CO_CODE = "coCode";
  public static final String WEB_SERVICE_KEY_PLATFORM = "platform";
  public static final String WEB_SERVICE_KEY_APPLICATION_VERSION = "applicationVersion";

  @Override
  protected void login() {
    // The delegators are attached before the task starts, so they are in place before
    // connectAndLogin is reached on the background thread.
    connectAndLoginManager.setConnectAndLoginDelegator(connectAndLoginDelegator);
    masterDataManager.setMasterDataInfoEndDelegator(masterDataInfoEndDelegator);
    masterDataManager.setLoginCompletedDelegator(loginCompletedDelegator);
    // The network post runs off the UI thread because Android rejects network access on the main
    // thread.
    new ConnectionInfoTask().execute();


  }

  /**
   * Only the String result type is used; the task takes no parameters and reports no progress.
   */
  private class ConnectionInfoTask extends AsyncTask<String, String, String> {
    @Override
    protected String doInBackground(String... uri) {

      JSONObject jsonObjectParam = new JSONObject();
      // A JSONException is only logged, so the request still goes out with the fields put before
      // the failure.
      try {
        jsonObjectParam.put(WEB_SERVICE_KEY_SEQ_NUM, SEQ_NUM);
        jsonObjectParam.put(WEB_SERVICE_KEY__USER_TYPE, USER_TYPE);
        jsonObjectParam.put(WEB_SERVICE_KEY_CO_CODE, CO_CODE);
        jsonObjectParam.put(WEB_SERVICE_KEY_PLATFORM, PLATFORM);
        jsonObjectParam.put(WEB_SERVICE_KEY_APPLICATION_VERSION, APPLICATION_VERSION);
        jsonObjectParam.put(WEB_SERVICE_KEY_USER_CODE, getLoginUserCode());
      } catch (JSONException e) {
        logger.info("JSONExceptionJSONException:   " + e);
      }

      // This holds the failure marker until the post returns; the catch below sets it back if any
      // later step throws.
      String res = "error";
      try {
        // Ask the gateway locator which host:port to connect to
        res = new GatewayLocationRequest().postRequestToServer(jsonObjectParam);
        logger.info("resresrest: " + res);
        ObjectMapper mapper = new ObjectMapper();
        // Jackson fills NewLoginResult through its setters; a malformed body throws and ends in
        // the catch.
        NewLoginResult loginResponse = mapper.readValue(res, NewLoginResult.class);
        // connectionInfo must be "host:port"; for example, "gw:9000" splits to {"gw", "9000"}. A
        // null value, a missing colon or a non-numeric port throws, and the catch returns "error".
        String address[] = loginResponse.getConnectionInfo().split(":");
        if (address != null) {
          logger.info("address[0] " + address[0] + " Integer.parseInt(address[1]) " + Integer.parseInt(address[1]));
          HostAddressVo addressvo = new HostAddressVo(address[0], Integer.parseInt(address[1]));
          List<HostAddressVo> addressVos = new ArrayList<HostAddressVo>();
          addressVos.add(addressvo);
          String coCode = loginResponse.getCoCode();
          String userCode = loginResponse.getUserCode();
          String userType = loginResponse.getUserType();

          // The password comes from the login form; coCode, userCode and userType come from the
          // locator reply, not from the constants sent.
          String password = getLoginPassword();

          // These are written to the static session before connectAndLogin runs.
          SystemConstants.CurrentSession.coCode = coCode;
          SystemConstants.CurrentSession.userType = userType;
          // This clears the connection-lost flag for the new attempt.
          MyLoginActivity.connectionLost = false;
          // The address list has a single entry; "N" is passed through as given.
          connectAndLoginManager.connectAndLogin(addressVos, coCode, userCode, userType, password, "N");
        }
      } catch (Exception e) {
        logger.info("ExceptionExceptionException:   " + e);
        res = "error";
      }
      // On success this returns the raw response text, and onPostExecute takes no action for it.
      return res;
    }

    @Override
    protected void onPostExecute(String result) {
      // This runs on the UI thread, so the dialog can be shown directly.
      super.onPostExecute(result);
      // No server to log in to: the lookup failed or its answer had no usable host and port
      if ("error".equals(result)) {
        hideLoading();
        showSimpleAlertDialog(getString(R.string.dialog_title_error), getString(R.string.message_login_no_server));
      }
    }
  }


  /**
   * The locator request posts to whatever getServiceLocation returns; the gateway.locator.url
   * system property overrides the built-in default.
   */
  private class GatewayLocationRequest extends ServletBase {
    @Override
    protected String getServiceLocation() {
      // A run points the setting at the gateway-locator stand-in on this machine.
      return System.getProperty("gateway.locator.url", "http://203.0.113.205:39080/wgl/r/gwip");
    }
  }


  /**
   * This is the Jackson target for the locator reply; it is static so Jackson can create it
   * without an enclosing activity instance. Its getter and setter pairs name the JSON fields, and
   * this class reads only connectionInfo, coCode, userCode and userType.
   */
  public static class NewLoginResult {

    public String getCoCode() {
      return coCode;
    }

    public void setCoCode(String coCode) {
      this.coCode = coCode;
    }

    public String getUserCode() {
      return userCode;
    }

    public void setUserCode(String userCode) {
      this.userCode = userCode;
    }

    public String getUserType() {
      return userType;
    }

    public void setUserType(String userType) {
      this.userType = userType;
    }

    public Date getMsgTime() {
      return msgTime;
    }

    public void setMsgTime(Date msgTime) {
      this.msgTime = msgTime;
    }

    public int getAckNum() {
      return ackNum;
    }

    public void setAckNum(int ackNum) {
      this.ackNum = ackNum;
    }

    public short getRtnCode() {
      return rtnCode;
    }

    public void setRtnCode(short rtnCode) {
      this.rtnCode = rtnCode;
    }

    public String getConnectionInfo() {
      return connectionInfo;
    }

    public void setConnectionInfo(String connectionInfo) {
      this.connectionInfo = connectionInfo;
    }

    public String getEnvironmentType() {
      return environmentType;
    }

    public void setEnvironmentType(String environmentType) {
      this.environmentType = environmentType;
    }

    public String getAccountType() {
      return accountType;
    }

    public void setAccountType(String accountType) {
      this.accountType = accountType;
    }

    public int getMsgId() {
      return msgId;
    }

    public void setMsgId(int msgId) {
      this.msgId = msgId;
    }

    private String coCode;
    private String userCode;
    private String userType;
    private Date msgTime;
    private int ackNum;
    private short rtnCode;
    private String connectionInfo;
    private String environmentType;
    private String accountType;
    private int msgId;
  }
}
