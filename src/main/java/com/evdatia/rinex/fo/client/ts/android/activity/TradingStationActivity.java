package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsListJzyActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.preference.ApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.intermediate.CollectiveNotifyMessageProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;
import java.util.Objects;

/**
 * Base of the screens shown after login. It holds the session's graph (injected), reads the
 * logged-in codes from the security context, and calls setUp when the screen comes to the front
 * and tearDown when it leaves; tearDown may run more than once.
 */
public abstract class TradingStationActivity extends BaseActivity {

    @Inject
    protected SecurityContext securityContext;

    @Inject
    protected ApplicationConfigurationManager applicationConfigurationManager;

    @Inject
    protected ClientCache clientCache;

    @Inject
    protected ClientCompanyCache clientCompanyCache;

    @Inject
    protected RateCache rateCache;

    @Inject
    protected TradingStationConnector tradingStationConnector;

    /**
     * The tab of the bottom navigation bar this screen belongs to; 0 for none.
     */
    protected int getSelcetedNavigationItem() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        displayAccountBalanceBarIfAny();
        setUp();
        collectiveNotifyMessageProxy.registerDelegator(collectiveNotifyMessageDelegator);
    }

    @Override
    protected void onPause() {
        collectiveNotifyMessageProxy.unregisterDelegator(collectiveNotifyMessageDelegator);
        tearDown();
        super.onPause();
    }

    protected void setUp() {
        // do nothing, allow sub class override and register its observers
    }

    protected void tearDown() {
        // do nothing, allow sub class override and unregister its observers
    }

    /**
     * The title bar's settings action opens the settings list; a screen reached from that list may
     * override it to go back instead.
     */
    protected void handleSettingsAction() {
        changeActivity(SettingsListJzyActivity.class);
    }

    public String getCoCode() {
        return securityContext.getCoCode();
    }

    public String getUserCode() {
        return securityContext.getUserCode();
    }

    public String getUserType() {
        return securityContext.getUserType();
    }

    /**
     * A client logs in with its own client code as user code.
     */
    public String getClientCode() {
        return securityContext.getUserCode();
    }

    protected TextView findTextViewById(int id) {
        return findTextViewById(id, false);
    }

    protected TextView findTextViewById(int id, boolean isBold) {
        return setFont((TextView) findViewById(id), isBold);
    }

    protected TextView findTextViewById(View view, int id) {
        return findTextViewById(view, id, false);
    }

    protected TextView findTextViewById(View view, int id, boolean isBold) {
        return setFont((TextView) view.findViewById(id), isBold);
    }

    /**
     * The "57" face of the amounts: condensed, regular.
     */
    protected TextView findTextViewByIdFor57(int id) {
        return setTypeface((TextView) findViewById(id), Typeface.create("sans-serif-condensed", Typeface.NORMAL));
    }

    /**
     * The "77" face of the headline amounts: condensed, bold.
     */
    protected TextView findTextViewByIdFor77(int id) {
        return setTypeface((TextView) findViewById(id), Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }

    protected Button findButtonById(int id, OnClickActionListener onClickActionListener) {
        return findButtonById(id, onClickActionListener, false);
    }

    protected Button findButtonById(int id, OnClickActionListener onClickActionListener, boolean isBold) {
        Button button = (Button) findViewById(id);
        if (button != null) {
            button.setOnClickListener(onClickActionListener);
            setFont(button, isBold);
        }
        return button;
    }

    protected EditText findEditTextById(int id) {
        return (EditText) findTextViewById(id);
    }

    /**
     * Shows the account balance bar (account_balance_bar) at the top of the screen while the user
     * keeps it always on, with the logged-in client's currency, balance and equity, and removes it
     * otherwise. The bar goes first in the screen's layout, a vertical LinearLayout as every
     * screen's is; a screen without a layout shows none.
     */
    protected void displayAccountBalanceBarIfAny() {
        View bar = findViewById(R.id.lyAccountBalanceBar);
        View screen = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (!SharedPreferenceManager.isAccountBalanceBarAlwaysOn(securityContext) || !(screen instanceof LinearLayout)) {
            if (bar != null) {
                ((ViewGroup) bar.getParent()).removeView(bar);
            }
            return;
        }
        if (bar == null) {
            bar = getLayoutInflater().inflate(R.layout.account_balance_bar, (ViewGroup) screen, false);
            ((ViewGroup) screen).addView(bar, 0);
        }
        ClientCompanyVo clientCompanyVo = clientCompanyCache.get(getClientCode());
        if (clientCompanyVo != null) {
            findTextViewById(bar, R.id.tvBalanceBarCurrency).setText(clientCompanyVo.getCcy());
            findTextViewById(bar, R.id.tvBalanceBarBalance).setText(Objects.toString(clientCompanyVo.getAcBal(), ""));
            findTextViewById(bar, R.id.tvBalanceBarEquity).setText(Objects.toString(clientCompanyVo.getEquity(), ""));
        }
    }

    /**
     * Called with the logged-in client's new balance when the server updates it.
     */
    protected void clientCompanyUpdated(ClientCompanyVo clientCompanyVo) {
        // do nothing, allow sub class override
    }

    /**
     * Called when the client's credit amount changes; the account balance screen shows it again.
     */
    protected void refreshAccountBalancePageIfItIs() {
        // do nothing, allow sub class override
    }

    private TextView setTypeface(TextView textView, Typeface typeface) {
        if (textView != null) {
            textView.setTypeface(typeface);
        }
        return textView;
    }

    private TextView setFont(TextView textView, boolean isBold) {
        if (textView != null) {
            textView.setTypeface(CustomFontsLoader.getTypeface(this, isBold ? 1 : 0));
        }
        return textView;
    }

    /**
     * A dialog with a title, a message and two buttons (layout custom_dialog_confirmation): each
     * button closes it and opens its screen; a button without a screen only closes it.
     */
    public static class TradingStationDialog extends Dialog {

        public TradingStationDialog(Context context, int themeResId, int titleViewId, String title, int messageViewId,
                String message, String leftButtonText, Class<?> leftActivityClass, String rightButtonText,
                Class<?> rightActivityClass) {
            super(context, themeResId);
            setContentView(R.layout.custom_dialog_confirmation);
            ((TextView) findViewById(titleViewId)).setText(title);
            ((TextView) findViewById(messageViewId)).setText(message);
            setUpButton(context, R.id.btnDialogFooterLeft, leftButtonText, leftActivityClass);
            setUpButton(context, R.id.btnDialogFooterRight, rightButtonText, rightActivityClass);
        }

        private void setUpButton(final Context context, int buttonId, String text, final Class<?> activityClass) {
            Button button = (Button) findViewById(buttonId);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (activityClass != null) {
                        context.startActivity(new Intent(context, activityClass));
                    }
                }
            });
        }
    }

    /* settings action, statement download */

    /**
     * The id of the title bar's settings item in the options menu.
     */
    public static final int MENU_ITEM_SETTINGS = Menu.FIRST;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ITEM_SETTINGS, Menu.NONE, R.string.header_settings)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ITEM_SETTINGS) {
            handleSettingsAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public String getUserPassword() {
        return securityContext.getPassword();
    }

    protected CheckBox findCheckBoxById(int id) {
        return (CheckBox) findViewById(id);
    }

    /* ****************************************************************************
     * The bottom navigation bar and the server's notifications
     * *****************************************************************************
     */

    @Inject
    private CollectiveNotifyMessageProxy collectiveNotifyMessageProxy;

    /**
     * Marks this screen's tab on the bottom navigation bar, when its layout has one.
     */
    @Override
    protected void onPostSetContentView() {
        super.onPostSetContentView();
        BottomRelativeNavigationBar navigationBar = (BottomRelativeNavigationBar) findViewById(R.id.lyBottomNavigationBar);
        if (navigationBar != null) {
            navigationBar.setItemChecked(getSelcetedNavigationItem(), true);
        }
    }

    /**
     * The session is over: the connection is closed and the notice is shown; confirming it closes
     * the application.
     */
    private void sessionEnded(String coCode, String userCode, String userType, final String message) {
        tradingStationConnector.loggedOut(coCode, userCode, userType);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSimpleAlertDialog(getString(R.string.dialog_title_session_ended), message, true);
            }
        });
    }

    /**
     * Registered while this screen is in front; called on the connection's thread.
     */
    private final CollectiveNotifyMessageDelegator collectiveNotifyMessageDelegator = new CollectiveNotifyMessageDelegator() {
        @Override
        public void multipleLoginNotified(String coCode, String userCode, String userType, String intIp, String extIp) {
            sessionEnded(coCode, userCode, userType, getString(R.string.message_multiple_login, userCode, extIp));
        }

        @Override
        public void forceLogoutNotified(String coCode, String userCode, String userType) {
            sessionEnded(coCode, userCode, userType, getString(R.string.message_force_logout, userCode));
        }

        @Override
        public void clientAccountUpdateNotified(String userCode, final ClientCompanyVo client) {
            // the user may trade for other clients too; this screen shows the logged-in client's
            if (client != null && !getClientCode().equals(client.getCltCode())) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    displayAccountBalanceBarIfAny();
                    clientCompanyUpdated(client);
                }
            });
        }

        @Override
        public void accCreditAmountChanged(ClientVo updatedClientVo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshAccountBalancePageIfItIs();
                }
            });
        }

        @Override
        public void dataSynchronizationNotified() {
        }

        @Override
        public void rateSnapshotNotified(String coCode, String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRateSnapshotNotified();
                }
            });
        }

        @Override
        public void boDefConfigNotified(final String coCode, final String userCode, final String userType, final List<BoDefVo> boDefVos) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBoDefConfigNotified(coCode, userCode, userType, boDefVos);
                }
            });
        }
    };

    /**
     * New or changed binary-option definitions (on the UI thread); the definitions cache has them
     * already. The binary-option screen rebuilds its expiries.
     */
    protected void onBoDefConfigNotified(String coCode, String userCode, String userType, List<BoDefVo> boDefVos) {
        // do nothing, allow sub class override
    }

    /**
     * New rate snapshots (on the UI thread); the rate snapshot cache has them already.
     */
    protected void onRateSnapshotNotified() {
        // do nothing, allow sub class override
    }
}
