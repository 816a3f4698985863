package com.evdatia.rinex.fo.client.ts.hbl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.File;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.gatewaylocator.GatewayLocatorStandIn;
import stub.tradingserver.TradingServerStandIn;

/**
 * The app's start and sign-in through its own classes, against the gateway-locator and
 * trading-server stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLoginActivityTest {

    private static TradingServerStandIn tradingServer;
    private static GatewayLocatorStandIn gatewayLocator;

    @BeforeClass
    public static void startStandIns() throws Exception {
        File data = new File("stubs/data/trading.json");
        // NetClient2 reaches "127.0.0.1" at InetAddress.getLocalHost(), so the stand-in listens there
        tradingServer = new TradingServerStandIn(InetAddress.getLocalHost(), 0, data);
        tradingServer.start();
        gatewayLocator = new GatewayLocatorStandIn(0, tradingServer.getPort(), data);
        System.setProperty("gateway.locator.url", "http://127.0.0.1:" + gatewayLocator.getPort() + "/wgl/r/gwip");
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        gatewayLocator.stop();
        tradingServer.close();
    }

    @Test
    public void signInOpensTheRateMonitorWithTheClientsRatesWhichThenMove() throws Exception {
        final MyLoginActivity login = signIn("C001", "demo123");
        Intent next = waitFor(new Callable<Intent>() {
            public Intent call() {
                return shadowOf(login).getNextStartedActivity();
            }
        });
        assertEquals(RateMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        RateMonitorActivity rates = Robolectric.buildActivity(RateMonitorActivity.class, next).setup().get();
        final ExpandableListView list = (ExpandableListView) rates.findViewById(R.id.lvRateMonitor);
        // the data's rates of spread group 1 and 2; C001 may view every group
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        final RateMonitorItem eurusd = (RateMonitorItem) list.getExpandableListAdapter().getGroup(0);
        assertEquals("EURUSD", eurusd.getRateCode());

        final BigDecimal firstBid = waitFor(new Callable<BigDecimal>() {
            public BigDecimal call() {
                return eurusd.getBid() != null && eurusd.getBid().signum() > 0 ? eurusd.getBid() : null;
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return firstBid.compareTo(eurusd.getBid()) != 0 ? Boolean.TRUE : null;
            }
        });
        assertNotEquals(0, eurusd.getBidTrend());
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithTheRefusal() throws Exception {
        MyLoginActivity login = signIn("C001", "wrong");
        AlertDialog dialog = waitFor(new Callable<AlertDialog>() {
            public AlertDialog call() {
                AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
                return latest instanceof ProgressDialog ? null : latest;
            }
        });
        assertEquals("Login refused (return code 1)", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    private MyLoginActivity signIn(String userCode, String password) {
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserCode)).setText(userCode);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Runs the main looper until the condition gives a value, at most 20 seconds. */
    private static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
