/*
 * Runs the summary, summary detail, open position and closed position screens against a session
 * signed in as C001, checking the rows built from its positions. Two tests then push a new record
 * through the master data manager on a separate thread. They poll the list until its adapter holds
 * three rows, because the list is rebuilt rather than changed in place.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.SummaryDetailListActivity;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

/**
 * The summary, its detail, the open and the closed positions of C001, from the trading stand-in's
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class PositionListsTest extends StandInSession {

    @Test
    public void theSummaryHasARowPerRateCodeOfTheOpenPositionsAndARowOpensItsDetail() throws Exception {
        StandInSession.signIn("C001", "demo123");
        SummaryListActivity summary = Robolectric.buildActivity(SummaryListActivity.class).setup().get();
        ListView list = (ListView) summary.findViewById(R.id.lvSummary);
        // With positions present, the no-record message is gone and the list is shown, the reverse
        // of the next test.
        assertEquals(View.GONE, summary.findViewById(R.id.tvNoRecordMessage).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());

        // EURUSD: bought 2 lots, +312.50; USDJPY: sold 1 lot, +100.00
        View eurusd = list.getAdapter().getView(0, null, list);
        assertEquals("EURUSD", text(eurusd, R.id.tvProductName));
        assertEquals("312.50", text(eurusd, R.id.tvTotalProfitAndLossAmount));
        assertEquals("2", text(eurusd, R.id.tvNetLotsAmount));
        // Empty cells show a dash: EURUSD has no hedge lots and, being bought only, no sell P/L.
        // That sell cell shows in grey while the buy P/L is green.
        assertEquals("-", text(eurusd, R.id.tvHedgeLotsAmount));
        assertEquals("-", text(eurusd, R.id.tvSellProfitAndLossAmount));
        assertEquals(color(R.color.common_green), textColor(eurusd, R.id.tvBuyProfitAndLossAmount));
        assertEquals(color(R.color.common_grey), textColor(eurusd, R.id.tvSellProfitAndLossAmount));
        View usdjpy = list.getAdapter().getView(1, null, list);
        // Net lots carry the sign of the side, so the one sold USDJPY lot shows as -1.
        assertEquals("-1", text(usdjpy, R.id.tvNetLotsAmount));
        assertEquals("100.00", text(usdjpy, R.id.tvSellProfitAndLossAmount));

        // A click on row 0 starts the detail screen with that row's rate code in the symbol extra.
        list.performItemClick(eurusd, 0, 0);
        Intent detail = shadowOf(summary).getNextStartedActivity();
        assertEquals(SummaryDetailListActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("EURUSD", detail.getStringExtra("symbol"));
    }

    @Test
    public void withoutPositionsTheSummaryShowsTheNoRecordMessage() {
        // Built without signing in, so there are no positions: the message shows and the list is
        // hidden.
        SummaryListActivity summary = Robolectric.buildActivity(SummaryListActivity.class).setup().get();
        assertEquals(View.VISIBLE, summary.findViewById(R.id.tvNoRecordMessage).getVisibility());
        assertEquals(View.GONE, summary.findViewById(R.id.lvSummary).getVisibility());
    }

    @Test
    public void closedPositionsAreNewestFirstAndTheListIsRebuiltWhenALiquidationArrives() throws Exception {
        StandInSession.signIn("C001", "demo123");
        ClosePositionListActivity closed = Robolectric.buildActivity(ClosePositionListActivity.class).setup().get();
        final ListView list = (ListView) closed.findViewById(R.id.lvClosePosition);
        // Newest first, so USDJPY comes before EURUSD.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("USDJPY", product(list.getAdapter(), 0));
        assertEquals("EURUSD", product(list.getAdapter(), 1));

        // A new XAUUSD liquidation for C001 arrives under D1400. As the newest record, it must end
        // up in row 0 with its date shown.
        push("D1400", "[{\"cltCode\":\"C001\",\"ref\":90004,"
                + "\"liqDate\":\"2024-05-18\",\"rateCode\":\"XAUUSD\",\"bs\":\"S\",\"lot\":1,\"pl\":75.0}]");

        // The adapter is read from the list on each poll rather than kept, since a rebuild can put
        // a new adapter on the list. Null means the third row has not arrived yet.
        ListAdapter rebuilt = StandInSession.waitFor(new Callable<ListAdapter>() {
            public ListAdapter call() {
                return list.getAdapter().getCount() == 3 ? list.getAdapter() : null;
            }
        });
        assertEquals("XAUUSD", product(rebuilt, 0));
        assertEquals("2024-05-18", text(rebuilt.getView(0, null, list), R.id.tvRecordDate));
    }

    @Test
    public void openPositionsAreListedAndTheListIsRebuiltWhenAPositionArrives() throws Exception {
        StandInSession.signIn("C001", "demo123");
        OpenPositionListActivity open = Robolectric.buildActivity(OpenPositionListActivity.class).setup().get();
        final ListView list = (ListView) open.findViewById(R.id.lvOpenPosition);
        // Rows keep the order of the session's positions: EURUSD bought, then USDJPY sold.
        assertEquals(2, list.getAdapter().getCount());
        View eurusd = list.getAdapter().getView(0, null, list);
        assertEquals("EURUSD", text(eurusd, R.id.tvRecordProduct));
        assertEquals("Buy", text(eurusd, R.id.tvRecordTradeType));
        assertEquals("2", text(eurusd, R.id.tvRecordLots));
        assertEquals("312.50", text(eurusd, R.id.tvRecordProfitLoss));
        assertEquals(color(R.color.common_green), textColor(eurusd, R.id.tvRecordProfitLoss));
        View usdjpy = list.getAdapter().getView(1, null, list);
        assertEquals("USDJPY", text(usdjpy, R.id.tvRecordProduct));
        assertEquals("Sell", text(usdjpy, R.id.tvRecordTradeType));
        assertEquals("100.00", text(usdjpy, R.id.tvRecordProfitLoss));

        // A new XAUUSD sell with a negative amount arrives under D1700.
        push("D1700", "[{\"cltCode\":\"C001\",\"ref\":80004,\"rateCode\":\"XAUUSD\",\"bs\":\"S\",\"lot\":1,\"accAmt\":-20.0}]");
        ListAdapter rebuilt = StandInSession.waitFor(new Callable<ListAdapter>() {
            public ListAdapter call() {
                return list.getAdapter().getCount() == 3 ? list.getAdapter() : null;
            }
        });
        // Unlike the closed list, the new open position goes to the end, row 2, and its negative
        // P/L shows in light red.
        assertEquals("XAUUSD", product(rebuilt, 2));
        assertEquals(color(R.color.common_light_red), textColor(rebuilt.getView(2, null, list), R.id.tvRecordProfitLoss));
    }

    @Test
    public void theSummaryDetailListsTheOpenPositionsOfItsSymbol() throws Exception {
        StandInSession.signIn("C001", "demo123");
        // The intent is built by hand with the symbol extra that the summary's row click sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SummaryDetailListActivity.class).putExtra("symbol", "USDJPY");
        SummaryDetailListActivity detail = Robolectric.buildActivity(SummaryDetailListActivity.class, intent).setup().get();
        ListAdapter adapter = ((ListView) detail.findViewById(R.id.lvOpenPosition)).getAdapter();
        // Only the USDJPY position matches, and its lot shows unsigned as 1, where the summary
        // shows -1 net lots.
        assertEquals(1, adapter.getCount());
        assertEquals("USDJPY", product(adapter, 0));
        assertEquals("1", text(adapter.getView(0, null, null), R.id.tvRecordLots));
    }

    /** Master data the server pushes reaches the master data manager on the connection's thread. */
    private static void push(final String dataId, final String json) throws InterruptedException {
        // Runs the call on a new thread and joins it, so the call has returned before the caller
        // starts polling. Callers still poll for the row count after that.
        final MasterDataManager masterDataManager = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(MasterDataManager.class);
        Thread connection = new Thread(new Runnable() {
            public void run() {
                // The JSON is passed as UTF-8 bytes under the given data id, for company EV and
                // client C001.
                masterDataManager.infoDataResponsed(true, "EV", "C001", "C", dataId, json.getBytes(StandardCharsets.UTF_8));
            }
        });
        connection.start();
        connection.join();
    }

    /**
     * Builds a fresh row view, with no parent, for the position and reads its product name.
     */
    private static String product(ListAdapter adapter, int position) {
        return text(adapter.getView(position, null, null), R.id.tvRecordProduct);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int textColor(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Resolves a colour resource to the int that getCurrentTextColor returns, so the two can be
     * compared.
     */
    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }
}
