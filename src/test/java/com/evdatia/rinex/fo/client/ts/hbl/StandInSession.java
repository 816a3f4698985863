package com.evdatia.rinex.fo.client.ts.hbl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evdatia.rinex.fo.client.ts.hbl.activity.MyLoginActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.gatewaylocator.GatewayLocatorStandIn;
import stub.tradingserver.TradingServerStandIn;

/**
 * Test help: the stand-ins on free ports and a sign-in through the login screen. A test class
 * that extends this has the stand-ins for all its tests.
 */
public abstract class StandInSession {

    public static TradingServerStandIn tradingServer;
    private static GatewayLocatorStandIn gatewayLocator;

    @BeforeClass
    public static void startForTheClass() throws Exception {
        start();
    }

    @AfterClass
    public static void stopForTheClass() throws Exception {
        stop();
    }

    public static void start() throws Exception {
        start(new File("stubs/data/trading.json"));
    }

    /** With the trading stand-in's data from that file. */
    public static void start(File data) throws Exception {
        // NetClient2 reaches "127.0.0.1" at InetAddress.getLocalHost(), so the stand-in listens there
        tradingServer = new TradingServerStandIn(InetAddress.getLocalHost(), 0, data);
        tradingServer.start();
        gatewayLocator = new GatewayLocatorStandIn(0, tradingServer.getPort(), data);
        System.setProperty("gateway.locator.url", "http://127.0.0.1:" + gatewayLocator.getPort() + "/wgl/r/gwip");
    }

    public static void stop() throws Exception {
        gatewayLocator.stop();
        tradingServer.close();
    }

    /** Signs in and returns the intent of the screen the login opens (the rate monitor). */
    public static Intent signIn(String userCode, String password) throws Exception {
        return nextStartedBy(tapLogin(userCode, password));
    }

    /** Opens the login screen, types the user code and password and taps the login button. */
    public static MyLoginActivity tapLogin(String userCode, String password) {
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserCode)).setText(userCode);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** The intent of the next screen the activity starts, once it starts one. */
    public static Intent nextStartedBy(final Activity activity) throws Exception {
        return waitFor(new Callable<Intent>() {
            public Intent call() {
                return shadowOf(activity).getNextStartedActivity();
            }
        });
    }

    /** The latest alert dialog that is not a progress dialog, once one shows. */
    public static AlertDialog waitForAlertDialog() throws Exception {
        return waitFor(new Callable<AlertDialog>() {
            public AlertDialog call() {
                AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
                return latest instanceof ProgressDialog ? null : latest;
            }
        });
    }

    /** Runs the main looper until the condition gives a value, at most 20 seconds. */
    public static <T> T waitFor(Callable<T> condition) throws Exception {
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
