/*
 * Tests the binary-option screens in two ways. The first two tests sign in through StandInSession
 * and watch the rate monitor and the option screen react to live ticks and a buy. The other tests
 * start no servers: they fix the server clock with a heartbeat and put hand-made TESTBo
 * definitions into BinaryOptionDefinitionCache. They then build the screen, which derives accept,
 * deadline and expiry times, the countdown and the premium figures from those definitions.
 * tearDown resets the heartbeat clock to local time after every test and stops the servers only
 * when the standIns flag shows they were started.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.intermediate.CollectiveNotifyMessageProxy;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

/**
 * The binary-option rate monitor and screen against the stand-ins; then the expiry, countdown and
 * premium rules, with definitions of a symbol of the test's own and the server's clock set by a
 * heartbeat.
 */
@RunWith(RobolectricTestRunner.class)
public class BinaryOptionActivitiesTest {

    /** 2024-05-17 10:00:00 in Hong Kong (the server's zone). */
    private static final long TEN_O_CLOCK = 1715911200000L;
    /**
     * One minute in milliseconds. The offsets given to assertTimes are built from it.
     */
    private static final long MINUTE = 60000L;

    /**
     * Set by signIn. Only tests that sign in start servers, so only they need stopping.
     */
    private boolean standIns;

    @After
    public void tearDown() throws Exception {
        // screenAt pins the server clock to a fixed time, so it is moved back to now to keep later
        // tests from inheriting it.
        HeartbeatProcessor.heartbeatReceived(System.currentTimeMillis());
        if (standIns) {
            StandInSession.stop();
        }
    }

    @Test
    public void theRateMonitorListsOnlyBinaryOptionSymbolsWithMovingAsksAndOpensTheBinaryOptionScreen() throws Exception {
        BinaryOptionAwareRateMonitorActivity rates = Robolectric.buildActivity(BinaryOptionAwareRateMonitorActivity.class, signIn()).setup().get();
        final ExpandableListView list = (ExpandableListView) rates.findViewById(R.id.lvRateMonitor);
        final ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        assertEquals("AUD/USD BO", text(adapter.getGroupView(0, false, null, list).findViewById(R.id.tvRateMonitorSymbol)));
        final String firstAsk = text(adapter.getGroupView(0, false, null, list).findViewById(R.id.tvRateDisplayAsk));
        StandInSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return firstAsk.equals(text(adapter.getGroupView(0, false, null, list).findViewById(R.id.tvRateDisplayAsk))) ? null : Boolean.TRUE;
            }
        });

        // Clicking list position 0 must start the option screen with the rate code AUDUSDBo, not
        // the row's label "AUD/USD BO".
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(rates).getNextStartedActivity();
        assertEquals(GgbinaryAwareBinaryOptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("AUDUSDBo", intent.getStringExtra("symbol"));
    }

    @Test
    public void aCallSubmitsATradeAndShowsItsReference() throws Exception {
        // The sign-in intent is reused with the symbol added, so the screen gets both the session
        // data and AUDUSDBo.
        Intent intent = signIn().putExtra("symbol", "AUDUSDBo");
        final GgbinaryAwareBinaryOptionActivity screen = Robolectric.buildActivity(GgbinaryAwareBinaryOptionActivity.class, intent).setup().get();
        // the client's display rate comes with the first tick
        StandInSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String rate = text(screen.findViewById(R.id.tvCurrentRate));
                return rate.length() > 0 && new BigDecimal(rate).signum() > 0 ? Boolean.TRUE : null;
            }
        });
        // the stand-in's AUDUSDBo: six short-term periods, the 5 and the 15 minute intervals
        // (the Sunday-only one on Sundays)
        assertTrue(screen.getBoDefList().size() >= 8);

        screen.findViewById(R.id.btnBuy).performClick();
        AlertDialog answer = StandInSession.waitForAlertDialog();
        // trade references go on from the stand-in's highest open position, 80003
        assertEquals("Your binary option is placed. Trade reference: 80004", shadowOf(answer).getMessage().toString());
    }

    @Test
    public void anIntervalClosesBeforeOrAtItsPeriodEndByItsTimeoutAndInactiveOrWrongDayDefinitionsAreDropped() {
        // Setting every day to N should drop this definition even though its status is A.
        BoDefVo wrongDay = definition("SCHEDULE_INTERVAL", 2, 300, 30, "A");
        for (String day : new String[] { "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun" }) {
            setDay(wrongDay, day, "N");
        }
        // The clock is at 10:17:20, and four definitions go in: 900 s active, 300 s active, 600 s
        // with status S, and the all-days-off one. Only the two active ones with open days remain.
        // They come out in display-sequence order, so the 300 s one (sequence 1) precedes the 900
        // s one (sequence 2).
        List<BoDefVo> items = screenAt(TEN_O_CLOCK + 17 * MINUTE + 20000,
                definition("SCHEDULE_INTERVAL", 2, 900, 120, "A"), definition("SCHEDULE_INTERVAL", 1, 300, 30, "A"),
                definition("SCHEDULE_INTERVAL", 3, 600, 30, "S"), wrongDay).getBoDefList();

        assertEquals(2, items.size());
        // 300 s, 30 s timeout: the period 10:15-10:20 closes 30 s before its end
        assertTimes(items.get(0), 15 * MINUTE, 19 * MINUTE + 30000, 20 * MINUTE);
        // 900 s, 120 s timeout: 10:15-10:30 closes at its end and expires 120 s later
        assertTimes(items.get(1), 15 * MINUTE, 30 * MINUTE, 32 * MINUTE);
    }

    @Test
    public void aShortTermDefinitionGivesSixConsecutivePeriods() {
        // At 10:17:20, a 60 s short-term definition with a 30 s timeout accepts from 10:17. Its
        // six deadlines run from 10:17:30 to 10:22:30, a minute apart, and each period expires one
        // minute after its deadline.
        List<BoDefVo> items = screenAt(TEN_O_CLOCK + 17 * MINUTE + 20000, definition("SCHEDULE_SHORT_TERM", 1, 60, 30, "A")).getBoDefList();

        assertEquals(6, items.size());
        for (int i = 0; i < 6; i++) {
            assertTimes(items.get(i), 17 * MINUTE, 17 * MINUTE + 30000 + i * MINUTE, 18 * MINUTE + 30000 + i * MINUTE);
        }
    }

    @Test
    public void afterTheDeadlineTheCountdownHidesAndTheButtonsTurnOffAndGrey() {
        // 60 s, 50 s timeout: 10:17-10:18 closed at 10:17:10
        GgbinaryAwareBinaryOptionActivity screen = screenAt(TEN_O_CLOCK + 17 * MINUTE + 20000, definition("SCHEDULE_INTERVAL", 1, 60, 50, "A"));
        assertTrue(screen.findViewById(R.id.btnBuy).isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, screen.findViewById(R.id.progressBarDeadlineCountDown).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvDeadlineCountDownRemainTime).getVisibility());
        assertFalse(screen.findViewById(R.id.btnBuy).isEnabled());
        assertFalse(screen.findViewById(R.id.btnSell).isEnabled());
    }

    @Test
    public void thePremiumStepsByOneDownToItsFloorAndTheProfitIsRoundedHalfUp() {
        BoDefVo boDefVo = definition("SCHEDULE_INTERVAL", 1, 300, 30, "A");
        // The default premium 5 at payout level 1.853 gives 4.265. Half-up rounding makes that
        // 4.27, where half-even would give 4.26.
        boDefVo.setPayoutLevel(new BigDecimal("1.853"));
        GgbinaryAwareBinaryOptionActivity screen = screenAt(TEN_O_CLOCK + 17 * MINUTE + 20000, boDefVo);
        EditText premium = (EditText) screen.findViewById(R.id.etPremium);
        assertEquals("5", text(premium));
        // 5 x 85.30 % = 4.265
        assertEquals("4.27", text(screen.findViewById(R.id.tvProfitAmount)));

        // Decreasing from 5 leaves 5, and increasing gives 6. Typing 2 and confirming with done
        // raises it back to 5, so 5 is the floor for both paths.
        screen.findViewById(R.id.btnDecreasePremium).performClick();
        assertEquals("5", text(premium));
        screen.findViewById(R.id.btnIncreasePremium).performClick();
        assertEquals("6", text(premium));
        premium.setText("2");
        premium.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("5", text(premium));
    }

    @Test
    public void aPremiumTooLongForAnIntStillShowsItsProfit() {
        GgbinaryAwareBinaryOptionActivity screen = screenAt(TEN_O_CLOCK + 17 * MINUTE + 20000, definition("SCHEDULE_INTERVAL", 1, 300, 30, "A"));
        ((EditText) screen.findViewById(R.id.etPremium)).setText("12345678901");
        // 12345678901 x 80 %
        assertEquals("9876543120.80", text(screen.findViewById(R.id.tvProfitAmount)));
    }

    @Test
    public void aDefinitionNoticeForTheSymbolRebuildsTheExpiries() {
        GgbinaryAwareBinaryOptionActivity screen = screenAt(TEN_O_CLOCK + 17 * MINUTE + 20000, definition("SCHEDULE_INTERVAL", 1, 300, 30, "A"));
        // The notice carries a 900 s definition with display sequence 0, which the helper labels
        // 15M.
        BoDefVo notified = definition("SCHEDULE_INTERVAL", 0, 900, 120, "A");
        // as the notice manager does: the cache first, then the screens in front
        RoboGuice.getInjector(screen).getInstance(BinaryOptionDefinitionCache.class).cacheChanged(notified, Operation.UPDATE);
        RoboGuice.getInjector(screen).getInstance(CollectiveNotifyMessageProxy.class).boDefConfigNotified("EV", "C001", "C", Arrays.asList(notified));
        // Runs the work the notice posted to the main looper before the screen's list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the new definition comes first (display sequence 0) and is selected
        assertEquals("15M", screen.getSelectedBoDefVo().getDuration());
        assertEquals(2, screen.getBoDefList().size());
    }

    /** The screen of TESTBo with these definitions, the server's clock at that time. */
    private static GgbinaryAwareBinaryOptionActivity screenAt(long serverTime, BoDefVo... boDefVos) {
        // The server clock is set before the screen is built, so the periods the screen computes
        // at setup use this time.
        HeartbeatProcessor.heartbeatReceived(serverTime);
        BinaryOptionDefinitionCache cache = RoboGuice.getOrCreateBaseApplicationInjector(RuntimeEnvironment.getApplication())
                .getInstance(BinaryOptionDefinitionCache.class);
        for (BoDefVo boDefVo : boDefVos) {
            // Each definition goes into the cache from the application's base injector as an ADD
            // change, before the activity exists.
            cache.cacheChanged(boDefVo, Operation.ADD);
        }
        return Robolectric.buildActivity(GgbinaryAwareBinaryOptionActivity.class, new Intent().putExtra("symbol", "TESTBo")).setup().get();
    }

    private static BoDefVo definition(String optionType, int dispSeq, int interval, int timeout, String status) {
        // The definition is open all day on every day with payout level 1.80. Its duration label
        // is 15M for 900 s; otherwise it is the interval, S, the display sequence and the status,
        // so 300, 1 and "A" give "300S1A".
        BoDefVo vo = new BoDefVo();
        vo.setRateCode("TESTBo");
        vo.setOptionType(optionType);
        vo.setDuration(interval == 900 ? "15M" : interval + "S" + dispSeq + status);
        vo.setStartTime("0000");
        vo.setEndTime("2359");
        vo.setEndTimeWithTimeout("2359");
        vo.setPayoutLevel(new BigDecimal("1.80"));
        vo.setDispSeq((short) dispSeq);
        vo.setInterval((short) interval);
        vo.setInputTimeout((short) timeout);
        for (String day : new String[] { "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun" }) {
            setDay(vo, day, "Y");
        }
        vo.setStatus(status);
        return vo;
    }

    private static void setDay(BoDefVo vo, String day, String flag) {
        try {
            // BoDefVo has one setter per day, named set plus the three-letter day, so it is found
            // by reflection. A missing setter or a failed call is rethrown unchecked and fails the
            // test at once.
            BoDefVo.class.getMethod("set" + day, String.class).invoke(vo, flag);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Accept, deadline and expiry times after 10:00. */
    private static void assertTimes(BoDefVo item, long accept, long deadline, long expiry) {
        assertEquals(TEN_O_CLOCK + accept, item.getAcceptBettingTime().getTime());
        assertEquals(TEN_O_CLOCK + deadline, item.getDeadlineTime().getTime());
        assertEquals(TEN_O_CLOCK + expiry, item.getExpiryTime().getTime());
    }

    private Intent signIn() throws Exception {
        // The flag is set before sign-in runs, so tearDown stops the servers even if signing in
        // throws.
        StandInSession.start();
        standIns = true;
        return StandInSession.signIn("C001", "demo123");
    }

    private static String text(View view) {
        // Used for plain labels and for the premium EditText, which is also a TextView.
        return ((TextView) view).getText().toString();
    }
}
