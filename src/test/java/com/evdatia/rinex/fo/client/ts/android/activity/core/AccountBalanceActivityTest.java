/*
 * Drives the account balance screen in Robolectric: it checks the figures shown for client C001,
 * how they follow pushed or directly fed updates, the margin-out button's hand-off to a web page
 * carrying a token, and the per-user always-on switch that adds a balance bar to the rate monitor.
 * A web token server is started once for the class, and its address and the margin-out address are
 * put into system properties before any test runs. Tests that call signIn see C001's data from the
 * session. The others build the activity without signing in and feed the values themselves.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.android.activity.MarginOutWebViewActivity;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.intermediate.CollectiveNotifyMessageProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.Callable;

import org.jraf.android.backport.switchwidget.Switch;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import roboguice.RoboGuice;
import stub.webtoken.WebTokenStandIn;

@RunWith(RobolectricTestRunner.class)
public class AccountBalanceActivityTest extends StandInSession {

    /**
     * This URL is only compared with the one the margin-out page loads. The test expects the page
     * to add the token after this existing query with an ampersand.
     */
    private static final String MARGIN_OUT_URL = "http://127.0.0.1:9/withdrawal-web/remoting/MarginOutService?platform=MT4";

    private static WebTokenStandIn webToken;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The port the server listens on is read back through getPort rather than fixed. The token
        // data comes from the JSON file.
        webToken = new WebTokenStandIn(0, new File("stubs/data/webtoken.json"));
        // Both properties are set once in BeforeClass, so they are in place before any activity in
        // this class is built.
        System.setProperty("webtoken.url", "http://127.0.0.1:" + webToken.getPort() + "/cs-web/remoting/WebTokenService");
        System.setProperty("marginout.url", MARGIN_OUT_URL);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        // Stops the server started above once the class's tests have run.
        webToken.stop();
    }

    @Test
    public void showsTheSignedInClientsBalanceAndFollowsItsUpdates() throws Exception {
        AccountBalanceActivity balance = signInAndOpenBalance();
        assertEquals("C001", text(balance, R.id.tvAccountNo));
        assertEquals("USD", text(balance, R.id.tvAccountCurrency));
        assertEquals("17/05/2024", text(balance, R.id.tvCurrentDate));
        // BigDecimal.compareTo ignores scale, so 25412.5 and a display such as 25412.50 both pass,
        // where equals would fail on the second.
        assertEquals(0, new BigDecimal("25412.5").compareTo(new BigDecimal(text(balance, R.id.tvEquityAmount))));
        assertEquals("88%", text(balance, R.id.tvUsableMarginPercent));
        // The pies expected in this class, 88% to pie80 and 55% to pie50, fit a percent rounded
        // down to a multiple of ten.
        assertEquals(R.drawable.pie80, pie(balance, R.id.imgUsableMarginFigure));
        assertEquals("94%", text(balance, R.id.tvUsableMainMarginPercent));

        // The value object goes straight to the activity, with no cache or notifier in between. It
        // replaces the equity and floating P/L shown, and equity must appear exactly as 26000.
        balance.clientCompanyUpdated(clientCompany("26000", "3000", "-20"));
        assertEquals("26000", text(balance, R.id.tvEquityAmount));
        assertEquals("-20", text(balance, R.id.tvFloatingProfitAndLossAmount));

        ClientVo credit = new ClientVo();
        credit.setCltCode("C001");
        credit.setAccCreditAmount(new BigDecimal("7000"));
        // Credit arrives by a separate path. The cache's credit amount for C001 is changed first,
        // and only then is the page asked to refresh, which must then show 7000.
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(ClientCompanyCache.class).accCreditAmountChanged(credit);
        balance.refreshAccountBalancePageIfItIs();
        assertEquals("7000", text(balance, R.id.tvCreditLimitAmount));
    }

    @Test
    public void marginOutOpensTheWebPageWithTheTokenIssuedForTheClient() throws Exception {
        final AccountBalanceActivity balance = signInAndOpenBalance();
        balance.findViewById(R.id.btnMarginOut).performClick();
        // getNextStartedActivity removes each intent it returns, so every poll sees the next one.
        // The rate monitor start left by sign-in gives null, as does an empty queue.
        Intent next = StandInSession.waitFor(new Callable<Intent>() {
            public Intent call() {
                Intent started = shadowOf(balance).getNextStartedActivity();
                // the sign-in's own start may still be queued
                return started == null || started.getComponent().getClassName().equals(RateMonitorActivity.class.getName()) ? null : started;
            }
        });
        assertEquals(MarginOutWebViewActivity.class.getName(), next.getComponent().getClassName());
        String token = next.getStringExtra("MARGIN_IN_TOKEN");
        // The token in the extra must be one the token server issued for C001, and clientOf looks
        // that up.
        assertEquals("C001", webToken.clientOf(token));

        // The web page activity is built from the very intent captured above, so the token extra
        // is carried into it.
        MarginOutWebViewActivity page = Robolectric.buildActivity(MarginOutWebViewActivity.class, next).setup().get();
        // Expected: the margin-out address, which already has a query, followed by &token= and the
        // token.
        assertEquals(MARGIN_OUT_URL + "&token=" + token, shadowOf((WebView) page.findViewById(R.id.wvMarginIn)).getLastLoadedUrl());
    }

    @Test
    public void usableMarginPercentAndPieAndColoursBySign() {
        // Built without signing in, so every figure below comes from the value objects passed in.
        AccountBalanceActivity balance = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();

        // Equity 100 with initial margin 100 leaves nothing usable: (100 - 100) / 100 is 0%, pie0,
        // and a zero floating P/L shows in grey white.
        balance.clientCompanyUpdated(clientCompany("100", "100", "0"));
        assertEquals("0%", text(balance, R.id.tvUsableMarginPercent));
        assertEquals(R.drawable.pie0, pie(balance, R.id.imgUsableMarginFigure));
        assertEquals(balance.getResources().getColor(R.color.common_grey_white), colour(balance, R.id.tvFloatingProfitAndLossAmount));

        // (100 - 45) / 100 gives 55%, which takes pie50, and the positive P/L of 12.5 turns green.
        balance.clientCompanyUpdated(clientCompany("100", "45", "12.5"));
        assertEquals("55%", text(balance, R.id.tvUsableMarginPercent));
        assertEquals(R.drawable.pie50, pie(balance, R.id.imgUsableMarginFigure));
        assertEquals(balance.getResources().getColor(R.color.common_green), colour(balance, R.id.tvFloatingProfitAndLossAmount));

        // With no margin used, the whole equity is usable, giving 100% and pie100, and the
        // negative P/L turns light red.
        balance.clientCompanyUpdated(clientCompany("100", "0", "-3"));
        assertEquals("100%", text(balance, R.id.tvUsableMarginPercent));
        assertEquals(R.drawable.pie100, pie(balance, R.id.imgUsableMarginFigure));
        assertEquals(balance.getResources().getColor(R.color.common_light_red), colour(balance, R.id.tvFloatingProfitAndLossAmount));

        // no positive equity: no ratio to take
        balance.clientCompanyUpdated(clientCompany("-50", "10", "-60"));
        assertEquals("0%", text(balance, R.id.tvUsableMarginPercent));
        assertEquals(R.drawable.pie0, pie(balance, R.id.imgUsableMarginFigure));
    }

    @Test
    public void aMissingAmountShowsAsZero() {
        // The user code is set and the row cached before the activity is built, so the screen
        // shows C009's row from the start.
        SecurityContext securityContext = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SecurityContext.class);
        securityContext.setUserCode("C009");
        ClientCompanyVo onlyEquity = new ClientCompanyVo();
        onlyEquity.setCltCode("C009");
        onlyEquity.setEquity(new BigDecimal("100"));
        // Only equity is set, so every other amount of this row is null.
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(ClientCompanyCache.class).cacheChanged(onlyEquity, Operation.ADD);

        AccountBalanceActivity balance = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        assertEquals("100", text(balance, R.id.tvEquityAmount));
        // Each of these null amounts must show as 0.00.
        for (int id : new int[] { R.id.tvBalanceAmountInBal, R.id.tvCreditLimitAmount, R.id.tvFloatingProfitAndLossAmount,
                R.id.tvCommPipAmount, R.id.tvUsedMarginAmount, R.id.tvUncompletedMarginDepositAmount }) {
            assertEquals("0.00", text(balance, id));
        }

        // A null value object is accepted too: equity falls back to 0.00 and the usable percent to
        // 0%.
        balance.clientCompanyUpdated(null);
        assertEquals("0.00", text(balance, R.id.tvEquityAmount));
        assertEquals("0%", text(balance, R.id.tvUsableMarginPercent));
    }

    @Test
    public void aCreditChangeWithNoBalanceCachedShowsZero() {
        // No one has signed in and nothing is cached, so there is no row to take the credit from.
        AccountBalanceActivity balance = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        balance.refreshAccountBalancePageIfItIs();
        assertEquals("0.00", text(balance, R.id.tvCreditLimitAmount));
    }

    @Test
    public void theDetailsToggleAndTheAlwaysOnSwitchSavedPerUser() {
        // Company and user codes are both set before the activity is built, because the saved
        // switch state is looked up per user.
        SecurityContext securityContext = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SecurityContext.class);
        securityContext.setCoCode("EV");
        securityContext.setUserCode("C001");
        AccountBalanceActivity balance = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();

        // The interest amount shows at first. One click on the details button hides it and sets
        // the remind image's background to btn_openifdone.
        assertEquals(View.VISIBLE, balance.findViewById(R.id.tvInterestAmount).getVisibility());
        balance.findViewById(R.id.btnDetails).performClick();
        assertEquals(View.GONE, balance.findViewById(R.id.tvInterestAmount).getVisibility());
        assertEquals(R.drawable.btn_openifdone, shadowOf(balance.findViewById(R.id.imgRemind).getBackground()).getCreatedFromResId());

        Switch alwaysOn = (Switch) balance.findViewById(R.id.switchWidget);
        // The switch is unchecked at first for this user, and a click both checks it and saves the
        // setting.
        assertFalse(alwaysOn.isChecked());
        alwaysOn.performClick();
        assertTrue(SharedPreferenceManager.isAccountBalanceBarAlwaysOn(securityContext));
        // A context for another user of the same company reads false, which shows the setting is
        // stored per user.
        SecurityContext otherUser = new SecurityContext();
        otherUser.setCoCode("EV");
        otherUser.setUserCode("C002");
        assertFalse(SharedPreferenceManager.isAccountBalanceBarAlwaysOn(otherUser));
        // A fresh activity for C001 reads the saved value back, so its switch comes up checked.
        AccountBalanceActivity again = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.switchWidget)).isChecked());
    }

    @Test
    public void theAlwaysOnSwitchPutsTheBalanceBarOnTheOtherScreensAndFollowsTheClientsUpdates() throws Exception {
        // signIn returns the intent that opens the rate monitor. It is reused below, so that
        // screen starts as it would after sign-in.
        Intent ratesIntent = StandInSession.signIn("C001", "demo123");
        // The switch is turned on from a balance activity before the rate monitor is built, so the
        // monitor finds the setting already on.
        Switch alwaysOn = (Switch) Robolectric.buildActivity(AccountBalanceActivity.class).setup().get().findViewById(R.id.switchWidget);
        alwaysOn.performClick();
        ActivityController<RateMonitorActivity> rates = Robolectric.buildActivity(RateMonitorActivity.class, ratesIntent).setup();
        assertEquals("USD", text(rates.get(), R.id.tvBalanceBarCurrency));
        assertEquals(0, new BigDecimal("25000").compareTo(new BigDecimal(text(rates.get(), R.id.tvBalanceBarBalance))));
        assertEquals(0, new BigDecimal("25412.5").compareTo(new BigDecimal(text(rates.get(), R.id.tvBalanceBarEquity))));

        // the server's update of C001's balance, as CollectiveNotifyMessageManagerImpl passes it on
        ClientCompanyVo update = clientCompany("26000", "3000", "-20");
        update.setCltCode("C001");
        update.setAcBal(new BigDecimal("25600"));
        // The cache is given the update first and the proxy is told second. After that, the bar
        // must show 25600 and 26000.
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(ClientCompanyCache.class).cacheChanged(update, Operation.UPDATE);
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(CollectiveNotifyMessageProxy.class).clientAccountUpdateNotified("C001", update);
        assertEquals("25600", text(rates.get(), R.id.tvBalanceBarBalance));
        assertEquals("26000", text(rates.get(), R.id.tvBalanceBarEquity));

        // Turning the switch off through the same widget, then pausing and resuming the monitor,
        // removes the bar, so its layout can no longer be found.
        alwaysOn.performClick();
        assertNull(rates.pause().resume().get().findViewById(R.id.lyAccountBalanceBar));
    }

    /**
     * Sets only equity, initial margin and floating P/L, leaving the client code and other amounts
     * unset. new BigDecimal throws on a string that is not a number.
     */
    private static ClientCompanyVo clientCompany(String equity, String initMar, String fltPl) {
        ClientCompanyVo vo = new ClientCompanyVo();
        vo.setEquity(new BigDecimal(equity));
        vo.setInitMar(new BigDecimal(initMar));
        vo.setFltPl(new BigDecimal(fltPl));
        return vo;
    }

    /**
     * Works for any activity, but the view under the id must be a TextView or the cast fails.
     */
    private static String text(Activity balance, int id) {
        return ((TextView) balance.findViewById(id)).getText().toString();
    }

    private static int colour(AccountBalanceActivity balance, int id) {
        return ((TextView) balance.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Returns the resource id the image's drawable was created from, as Robolectric's shadow
     * records it, so tests can compare it with R.drawable ids.
     */
    private static int pie(AccountBalanceActivity balance, int id) {
        return shadowOf(((ImageView) balance.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Signs in as C001 before building the activity, so the screen opens on that client's data.
     */
    private static AccountBalanceActivity signInAndOpenBalance() throws Exception {
        StandInSession.signIn("C001", "demo123");
        return Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
    }
}
