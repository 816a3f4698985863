/*
 * Runs the login screen: the login button shows the loading indicator and calls login(), which
 * subclasses implement. The two connection delegators then end that wait. A refused login hides
 * the indicator and shows an alert with the return code. An accepted one stores the codes and
 * password in the shared SecurityContext, and the completed-login callback hides the indicator and
 * replaces this screen with the rate monitor. The master-data delegator only logs.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.view.View;
import android.widget.EditText;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataInfoEndDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;

/**
 * The login screen: user code, password and the login button. Subclasses start the login in
 * login(); the delegators here show a refusal, record the session and open the rate monitor
 * once the login has completed.
 */
public abstract class LoginActivity extends BaseActivity {

    /**
     * Set when the connection to the server was lost, cleared by a new login.
     */
    public static boolean connectionLost = false;

    @Inject
    protected ConnectAndLoginManager connectAndLoginManager;

    @Inject
    protected MasterDataManager masterDataManager;

    @Inject
    protected SecurityContext securityContext;

    private EditText etUserCode;

    private EditText etPassword;

    protected final ConnectAndLoginDelegator connectAndLoginDelegator = new ConnectAndLoginDelegator() {
        @Override
        public void gatewayIpsResponsed(String coCode, String userCode, String userType, List<HostAddressVo> gatewayAddresses, String secureConn, short returnCode) {
            // the manager connects to the gateways itself
        }

        @Override
        public void loginResponsed(final LoginResult result) {
            // On success the loading indicator stays up; only loginCompleted hides it, so a valid
            // login that never completes leaves it showing.
            if (TradingStationHelper.isReturnCodeValid(result.getReturnCode())) {
                securityContext.setCoCode(result.getCoCode());
                securityContext.setUserCode(result.getUserCode());
                securityContext.setUserType(result.getUserType());
                // The password is read from the field when the response arrives, not when the
                // request was sent.
                securityContext.setPassword(getLoginPassword());
            } else {
                // Hiding the indicator and showing the dialog touch views, so they are posted to
                // the UI thread rather than run on the caller's thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showSimpleAlertDialog(getString(R.string.dialog_title_error),
                                getString(R.string.message_login_refused, result.getReturnCode()));
                    }
                });
            }
        }
    };

    protected final MasterDataInfoEndDelegator masterDataInfoEndDelegator = new MasterDataInfoEndDelegator() {
        @Override
        public void infoEndResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId) {
            // Loaded master data is only logged here; nothing waits on it in this class.
            logger.debug("Master data {} loaded", dataId);
        }
    };

    protected final LoginCompletedDelegator loginCompletedDelegator = new LoginCompletedDelegator() {
        @Override
        public void loginCompleted(String coCode, String userCode, String userType) {
            // The screen change touches views and starts an activity, so it is posted to the UI
            // thread; the login screen is finished so back does not return to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    changeAndFinishActivity(RateMonitorActivity.class);
                }
            });
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.login;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        etUserCode = (EditText) findViewById(R.id.etUserCode);
        etPassword = (EditText) findViewById(R.id.etPassword);
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before login() so the indicator is up while the request is in flight; only
                // the refusal and completion paths above hide it.
                showLoading();
                login();
            }
        });
    }

    protected abstract void login();

    protected String getLoginUserCode() {
        // The user code is trimmed, but the password below is not, so its spaces are kept.
        return etUserCode.getText().toString().trim();
    }

    protected String getLoginPassword() {
        return etPassword.getText().toString();
    }
}
