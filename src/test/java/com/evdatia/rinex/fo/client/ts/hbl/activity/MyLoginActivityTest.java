package com.evdatia.rinex.fo.client.ts.hbl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start and sign-in through its own classes, against the gateway-locator and
 * trading-server stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLoginActivityTest extends StandInSession {

    @Test
    public void signInOpensTheRateMonitorWithTheClientsRatesWhichThenMove() throws Exception {
        MyLoginActivity login = StandInSession.tapLogin("C001", "demo123");
        Intent next = StandInSession.nextStartedBy(login);
        assertEquals(RateMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        RateMonitorActivity rates = Robolectric.buildActivity(RateMonitorActivity.class, next).setup().get();
        final ExpandableListView list = (ExpandableListView) rates.findViewById(R.id.lvRateMonitor);
        // the data's rates of spread group 1 and 2; C001 may view every group
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        final RateMonitorItem eurusd = (RateMonitorItem) list.getExpandableListAdapter().getGroup(0);
        assertEquals("EURUSD", eurusd.getRateCode());

        final BigDecimal firstBid = StandInSession.waitFor(new Callable<BigDecimal>() {
            public BigDecimal call() {
                return eurusd.getBid() != null && eurusd.getBid().signum() > 0 ? eurusd.getBid() : null;
            }
        });
        StandInSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return firstBid.compareTo(eurusd.getBid()) != 0 ? Boolean.TRUE : null;
            }
        });
        assertNotEquals(0, eurusd.getBidTrend());
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithTheRefusal() throws Exception {
        MyLoginActivity login = StandInSession.tapLogin("C001", "wrong");
        AlertDialog dialog = StandInSession.waitForAlertDialog();
        assertEquals("Login refused (return code 1)", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void anUnreachableGatewayLocatorStaysOnTheLoginScreenWithTheError() throws Exception {
        String locator = System.getProperty("gateway.locator.url");
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("gateway.locator.url", "http://127.0.0.1:" + closed.getLocalPort() + "/wgl/r/gwip");
        try {
            MyLoginActivity login = StandInSession.tapLogin("C001", "demo123");
            AlertDialog dialog = StandInSession.waitForAlertDialog();
            assertEquals("The server address for this login could not be obtained", shadowOf(dialog).getMessage().toString());
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            System.setProperty("gateway.locator.url", locator);
        }
    }
}
