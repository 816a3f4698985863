/*
 * Checks what happens when the same user logs in twice. The test signs in as C001, opens the rate
 * monitor and sends it to the background, then opens the closed-position list in front. Next it
 * runs the console's login command for C001 against the same trading server. The notice dialog
 * must carry the expected message, and confirming it must finish both screens.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.common.console.MT4AwareTradingStationConsole;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The server's notices reach the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingStationActivityTest extends StandInSession {

    @Test
    public void aSecondLoginOfTheSameUserShowsTheNoticeWhichClosesTheOpenScreens() throws Exception {
        Intent ratesIntent = StandInSession.signIn("C001", "demo123");
        ActivityController<RateMonitorActivity> rates = Robolectric.buildActivity(RateMonitorActivity.class, ratesIntent).setup();
        // Pausing and stopping keeps the rate monitor alive but out of view. The final check then
        // shows that background screens finish too, not only the one in front.
        rates.pause().stop();
        ClosePositionListActivity closed = Robolectric.buildActivity(ClosePositionListActivity.class).setup().get();

        // C001 logs in again, from the console
        InputStream in = System.in;
        // The console reads its commands from standard input, so it is fed a login line for the
        // same server port and user, followed by quit. The original stream is put back in finally,
        // even if execute throws.
        System.setIn(new ByteArrayInputStream(("login 127.0.0.1 " + StandInSession.tradingServer.getPort()
                + " EV C001 C demo123\nquit\n").getBytes(StandardCharsets.UTF_8)));
        try {
            new MT4AwareTradingStationConsole().execute();
        } finally {
            System.setIn(in);
        }

        AlertDialog notice = StandInSession.waitForAlertDialog();
        assertEquals("C001 has logged in again elsewhere. This session ends.", shadowOf(notice).getMessage().toString());

        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted to the main looper before either isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed.isFinishing());
        assertTrue(rates.get().isFinishing());
    }
}
