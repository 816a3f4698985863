/*
 * Exercises the watch-list screens for user C001: the rate monitor and its add screen, search
 * filtering, drag-to-reorder editing with rename, and queued deletion. Before each test the user
 * signs in through StandInSession, and the injected SecurityContext plus the list name
 * WatchListUtil derives from it are kept so tests can seed lists with setWatchListItemList and
 * read them back with storedCodes. Screens that take a list get it as the WATCHLIST_NAME extra,
 * and asynchronous results are awaited with StandInSession.waitFor, whose callables here return
 * null while their condition is unmet.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.binaryoption.BinaryOptionAwareRateMonitorWrappedInWatchListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorWrappedInWatchlistActivity;
import com.evdatia.rinex.fo.client.ts.android.watchlist.util.WatchListUtil;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.WatchListVo;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import roboguice.RoboGuice;

/**
 * The watch-list screens of a signed-in user (C001), opened by their intents.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchListActivitiesTest extends StandInSession {

    /**
     * Taken from the application's injector after sign-in and passed to every WatchListUtil call
     * these tests make.
     */
    private SecurityContext securityContext;
    /**
     * The current list's name as WatchListUtil derives it for this context and application.
     */
    private String name;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn("C001", "demo123");
        securityContext = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SecurityContext.class);
        name = WatchListUtil.getWatchListName(securityContext, RuntimeEnvironment.getApplication());
    }

    @Test
    public void twoRatesAddedShowInTheGroupInOrderAndMove() throws Exception {
        RateMonitorWrappedInWatchlistActivity monitor = Robolectric.buildActivity(RateMonitorWrappedInWatchlistActivity.class).setup().get();
        ExpandableListView list = (ExpandableListView) monitor.findViewById(R.id.lvRateMonitor);
        final ExpandableListAdapter groups = list.getExpandableListAdapter();
        // The monitor opens with group 0 holding no rates.
        assertEquals(0, groups.getChildrenCount(0));

        // The group header is built from the adapter, and its add button starts the add screen for
        // a result, captured below with its intent.
        groups.getGroupView(0, true, null, list).findViewById(R.id.ivButtonAdd).performClick();
        ShadowActivity.IntentForResult add = shadowOf(monitor).getNextStartedActivityForResult();
        assertEquals(name, add.intent.getStringExtra("WATCHLIST_NAME"));
        WatchListItemAddActivity adder = Robolectric.buildActivity(WatchListItemAddActivity.class, add.intent).setup().get();
        rowOf(adder, "XAUUSD").findViewById(R.id.ivAddToWatchList).performClick();
        rowOf(adder, "EURUSD").findViewById(R.id.ivAddToWatchList).performClick();
        // The result is cancelled and carries no data, yet the group then lists both rates, so the
        // add screen's own clicks recorded them.
        shadowOf(monitor).receiveResult(add.intent, Activity.RESULT_CANCELED, null);

        assertEquals(2, groups.getChildrenCount(0));
        // Children follow click order: XAUUSD was added first, EURUSD second.
        assertEquals("XAUUSD", ((RateMonitorItem) groups.getChild(0, 0)).getRateCode());
        final RateMonitorItem eurusd = (RateMonitorItem) groups.getChild(0, 1);
        assertEquals("EURUSD", eurusd.getRateCode());
        // The bid read now; the wait below ends once the same item object holds a non-null bid
        // that differs from it, showing later rate updates reach the item.
        final BigDecimal firstBid = eurusd.getBid();
        StandInSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return eurusd.getBid() != null && eurusd.getBid().compareTo(firstBid) != 0 ? Boolean.TRUE : null;
            }
        });
    }

    @Test
    public void withoutTheUsersClientInTheCacheTheWatchListIsAnEmptyGroup() {
        WatchListUtil.setWatchListItemList(RuntimeEnvironment.getApplication(), securityContext, name, Arrays.asList("EURUSD"));
        // With EURUSD stored for the list and dataInitialized called on the injected ClientCache,
        // both monitor screens still show one group with no children.
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(ClientCache.class).dataInitialized();
        List<Class<? extends Activity>> screens = Arrays.asList(RateMonitorWrappedInWatchlistActivity.class,
                BinaryOptionAwareRateMonitorWrappedInWatchListActivity.class);
        // Both monitor variants are built anew and checked the same way.
        for (Class<? extends Activity> screen : screens) {
            ExpandableListView list = (ExpandableListView) Robolectric.buildActivity(screen).setup().get().findViewById(R.id.lvRateMonitor);
            assertEquals(1, list.getExpandableListAdapter().getGroupCount());
            assertEquals(0, list.getExpandableListAdapter().getChildrenCount(0));
        }
    }

    @Test
    public void theSearchBoxFiltersByCodeOrLocalizedNameAndCancelClearsIt() throws Exception {
        final WatchListItemAddActivity adder = Robolectric.buildActivity(WatchListItemAddActivity.class,
                new Intent().putExtra("WATCHLIST_NAME", name)).setup().get();
        EditText search = (EditText) adder.findViewById(R.id.etSearchKeyword);
        View cancel = adder.findViewById(R.id.imgCancel);

        // The query is lower-case yet matches upper-case text, and "aud/" can only match the
        // displayed name, since the bracketed code has no slash.
        search.setText("aud/");
        // Row text reads as the name, then the rate code in brackets.
        assertEquals(Arrays.asList("AUD/USD BO [AUDUSDBo]"), rowsWhen(adder, 1));
        assertEquals(View.VISIBLE, cancel.getVisibility());
        search.setText("jpy");
        // "jpy" finds USDJPY, which the previous result lacked, so each new query filters the full
        // list rather than the last result.
        assertEquals(Arrays.asList("USDJPY [USDJPY]"), rowsWhen(adder, 1));
        cancel.performClick();
        // Cancel clears the query, bringing back all four rates and hiding itself.
        assertEquals(4, rowsWhen(adder, 4).size());
        assertEquals(View.INVISIBLE, cancel.getVisibility());
    }

    @Test
    public void aRateDraggedOnePlaceIsSavedInItsNewPlaceUnderTheNewName() {
        WatchListUtil.setWatchListItemList(RuntimeEnvironment.getApplication(), securityContext, name,
                Arrays.asList("EURUSD", "USDJPY", "XAUUSD"));
        EditWatchListActivity editor = Robolectric.buildActivity(EditWatchListActivity.class,
                new Intent().putExtra("WATCHLIST_NAME", name)).setup().get();
        ListView list = (ListView) editor.findViewById(R.id.lvWatchlist);
        // Running posted main-thread work first lets the list create its child views before
        // getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();

        View handle = list.getChildAt(0).findViewById(R.id.ivMoveIcon);
        int[] at = new int[2];
        int[] origin = new int[2];
        // Window positions of handle and list are subtracted to get a point in the list's own
        // coordinates; e.g. a 40-pixel handle at (300, 120) in a list at (0, 100) gives a press at
        // (320, 40).
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, at[1] - origin[1] + handle.getHeight() / 2f);
        // The drop point is the middle of the second row, already in list coordinates because
        // getTop is relative to the parent; x stays on the handle's column.
        float below = list.getChildAt(1).getTop() + list.getChildAt(1).getHeight() / 2f;
        touch(list, MotionEvent.ACTION_MOVE, x, below);
        touch(list, MotionEvent.ACTION_UP, x, below);
        shadowOf(Looper.getMainLooper()).idle();
        // The first row now shows USDJPY, the former second item, so the dragged rate moved down
        // one place.
        assertEquals("USDJPY", ((TextView) list.getChildAt(0).findViewById(R.id.tvWatchListNameDelete)).getText().toString());

        ((EditText) editor.findViewById(R.id.etNewWatchListName)).setText("Majors");
        // Submitting stores the list under the name typed above and finishes the editor; XAUUSD
        // keeps its third place.
        editor.findViewById(R.id.btnSubmit).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("USDJPY", "EURUSD", "XAUUSD"), storedCodes("Majors"));
    }

    @Test
    public void aQueuedListIsRemovedOnSubmit() {
        WatchListUtil.setWatchListItemList(RuntimeEnvironment.getApplication(), securityContext, name, Arrays.asList("EURUSD"));
        DeleteWatchListActivity deleter = Robolectric.buildActivity(DeleteWatchListActivity.class).setup().get();
        ListView list = (ListView) deleter.findViewById(R.id.lvWatchlist);

        // The delete button of a newly built row is clicked; the adapter then has no rows while
        // storage still holds EURUSD, so deletion waits for submit.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnWatchListDeleteButton).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(Arrays.asList("EURUSD"), storedCodes(name));
        deleter.findViewById(R.id.btnSubmit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(deleter).getResultCode());
        // The name still maps to a list, now empty; a missing entry would make storedCodes fail on
        // a null list.
        assertEquals(Arrays.asList(), storedCodes(name));
    }

    /**
     * Reads the stored list for the name through getWatchList and keeps each item's rate code in
     * stored order; the name must be present in the map, since a null list cannot be iterated.
     */
    private List<String> storedCodes(String watchListName) {
        List<String> codes = new ArrayList<String>();
        for (WatchListVo vo : WatchListUtil.getWatchList(RuntimeEnvironment.getApplication(), securityContext).get(watchListName)) {
            codes.add(vo.getRateCode());
        }
        return codes;
    }

    private static View rowOf(WatchListItemAddActivity adder, String rateCode) throws Exception {
        ListView list = (ListView) adder.findViewById(R.id.lvRateCodes);
        // Pending main-thread work is run first so the adapter is scanned after the screen's
        // posted updates.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Matching the bracketed suffix compares whole codes, so asking for USD checks for
            // "[USD]" and does not match "[USDJPY]".
            if (((TextView) row.findViewById(R.id.tvWatchListElementRateCode)).getText().toString().endsWith("[" + rateCode + "]")) {
                return row;
            }
        }
        // Fails the test when no row ends with the bracketed code.
        throw new AssertionError(rateCode + " not listed");
    }

    /** The rows' texts once the filter has left the given number of rows. */
    private static List<String> rowsWhen(WatchListItemAddActivity adder, final int count) throws Exception {
        final ListView list = (ListView) adder.findViewById(R.id.lvRateCodes);
        return StandInSession.waitFor(new Callable<List<String>>() {
            public List<String> call() {
                if (list.getAdapter().getCount() != count) {
                    // A different count means filtering has not yet settled, so null reports the
                    // condition as unmet.
                    return null;
                }
                List<String> texts = new ArrayList<String>();
                for (int i = 0; i < count; i++) {
                    View row = list.getAdapter().getView(i, null, list);
                    texts.add(((TextView) row.findViewById(R.id.tvWatchListElementRateCode)).getText().toString());
                }
                return texts;
            }
        });
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event is stamped with the current uptime as both down and event time, and carries
        // no meta-key state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Recycling returns the event to MotionEvent's pool once dispatched, so it must not be
        // touched afterwards.
        event.recycle();
    }
}
