/*
 * Checks three list screens of user C001 against data served by StandInSession, which is started
 * once for the whole class from a copy of stubs/data/trading.json. Each test signs in, builds its
 * activity through the lifecycle, and reads rows by asking the list's adapter for new row views,
 * which row and texts flatten into one space-separated line. Two tests wait on the running
 * session: one for the answer to an order request, one for the next rate snapshot.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import roboguice.RoboGuice;

/**
 * The orders, news and rate history tabs of C001, from the trading stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
public class TabListsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        // the stand-in's data with a rate snapshot every 300 ms
        File data = File.createTempFile("trading", ".json");
        data.deleteOnExit();
        // The replacement is a literal text match, so if that entry's spacing in the source file
        // differs, the copy keeps the 60000 ms interval unchanged.
        Files.writeString(data.toPath(), Files.readString(Path.of("stubs/data/trading.json"))
                .replace("\"rateSnapshotIntervalMs\": 60000", "\"rateSnapshotIntervalMs\": 300"));
        // Started in @BeforeClass, so every test in the class uses this one session until stop
        // runs in @AfterClass.
        StandInSession.start(data);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandInSession.stop();
    }

    @Test
    public void anOrderPlacedShowsFirstOnceTheServerAnswers() throws Exception {
        OrderListActivity orders = signedIn(OrderListActivity.class);
        ListView list = (ListView) orders.findViewById(R.id.lvRecord);
        assertEquals(1, list.getCount());
        assertEquals("70001 XAUUSD Sell 1 2390.5 L", row(list, 0));

        RoboGuice.getInjector(orders).getInstance(AddAmendCancelOrderManager.class).addOrderRequest(orders.getCoCode(), orders.getUserCode(),
                orders.getUserType(), orders.getClientCode(), "EURUSD.1", "B", new BigDecimal("2"), "L", "D", new BigDecimal("1.08"), null, null,
                null, null, false, (short) 0, (short) 0, "");
        // The condition yields the list only once a second row exists, and null until then.
        StandInSession.waitFor(() -> list.getCount() == 2 ? list : null);
        // The new order sits above the earlier one, so rows run newest first.
        assertEquals("70002 EURUSD Buy 2 1.08 L", row(list, 0));
        assertEquals("70001 XAUUSD Sell 1 2390.5 L", row(list, 1));
    }

    @Test
    public void theNewsShowsTheBroadcastMessageWithItsTime() throws Exception {
        ListView list = (ListView) signedIn(NewsListActivity.class).findViewById(R.id.lvRecord);
        assertEquals(1, list.getCount());
        // 2024-05-16 midnight UTC, shown in Hong Kong time
        assertEquals("2024-05-16 08:00:00 Trading hours change on public holidays.", row(list, 0));
    }

    @Test
    public void theRateHistoryGrowsWithEachSnapshotTheServerSends() throws Exception {
        RateSnapshotHistoryActivity history = signedIn(RateSnapshotHistoryActivity.class);
        ListView list = (ListView) history.findViewById(R.id.lvRecord);
        // Rows may already be listed when the screen opens, so growth is measured from this count
        // rather than from zero.
        int before = list.getCount();
        StandInSession.waitFor(() -> list.getCount() > before ? list : null);
        assertEquals(View.GONE, history.findViewById(R.id.tvNoRecordMessage).getVisibility());

        // a snapshot holds every rate, in the stand-in's order, the latest snapshot first
        String[] latest = row(list, 0).split(" ");
        assertEquals("EURUSD", latest[0]);
        // split(" ") relies on no field holding a space, and fields 3 and 4 must each parse as a
        // BigDecimal or the test fails with NumberFormatException.
        assertTrue(new BigDecimal(latest[3]).compareTo(new BigDecimal(latest[4])) < 0);
        assertEquals("USDJPY", row(list, 1).split(" ")[0]);
    }

    /** The screen, opened after C001 signs in. */
    private static <A extends Activity> A signedIn(Class<A> screen) throws Exception {
        StandInSession.signIn("C001", "demo123");
        // Signing in first means the activity is created with the session already in place.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The texts of the row's text views, space-separated. */
    private static String row(ListView list, int position) {
        // A null convertView makes the adapter build a new row, so its text reflects the data at
        // this position, not a recycled view.
        return texts(list.getAdapter().getView(position, null, list)).trim();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Each text view adds a leading space, so a row holding 70001 and XAUUSD flattens to "
            // 70001 XAUUSD", which row trims.
            return " " + ((TextView) view).getText();
        }
        StringBuilder texts = new StringBuilder();
        // Any view that is neither a TextView nor a ViewGroup fails this cast, so rows must hold
        // only those; children are read in layout order.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
