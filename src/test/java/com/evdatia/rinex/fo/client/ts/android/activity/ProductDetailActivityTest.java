/*
 * Signs in as C001 through StandInSession and opens the product detail screen for EURUSD. It
 * checks that the rate list holds one group for that symbol and that the margin and interest
 * labels show fixed figures. It then captures the bid shown in the first row and polls until a
 * freshly rendered row shows a different bid. That proves rates keep reaching the screen after
 * setup. The two helpers render the first group and read a TextView's text out of a view tree.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The product detail of EURUSD for C001, from the trading stand-in's data and rates.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest extends StandInSession {

    @Test
    public void theSymbolsRateMovesAndItsContractsFiguresShow() throws Exception {
        StandInSession.signIn("C001", "demo123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("symbol", "EURUSD");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        final ExpandableListView list = (ExpandableListView) detail.findViewById(R.id.lvRateMonitor);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("EURUSD", text(row(list), R.id.tvRateMonitorSymbol));
        assertEquals("Initial margin: 1000", text(detail.getWindow().getDecorView(), R.id.tvInitialMargin));
        assertEquals("Maintenance margin: 500", text(detail.getWindow().getDecorView(), R.id.tvMaintenanceMargin));
        assertEquals("Buy interest: -0.0041", text(detail.getWindow().getDecorView(), R.id.tvBuyInterest));
        assertEquals("Sell interest: 0.0012", text(detail.getWindow().getDecorView(), R.id.tvSellInterest));

        // the stand-in ticks every second
        final String bid = text(row(list), R.id.tvRateDisplayBid);
        // The callable returns null while the rendered bid still equals the captured one, and true
        // once it differs.
        StandInSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return bid.equals(text(row(list), R.id.tvRateDisplayBid)) ? null : true;
            }
        });
    }

    private static View row(ExpandableListView list) {
        // The group view is built with no view to recycle, so each call renders the row from the
        // adapter's current data instead of reusing an earlier row.
        return list.getExpandableListAdapter().getGroupView(0, false, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
