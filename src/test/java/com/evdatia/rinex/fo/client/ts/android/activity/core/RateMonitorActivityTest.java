/*
 * Checks the rate monitor in Robolectric. The spread column title must be hidden on a 320dp-wide
 * screen and shown at 411dp. The row adapter must colour bid and ask, and set the arrow, by the
 * direction each price moved. The row test calls the adapter directly with a hand-made item and
 * needs no session.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.evdatia.rinex.fo.client.ts.android.activity.adapter.RateMonitorItemViewAdapter;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RateMonitorActivityTest {

    @Test
    @Config(qualifiers = "w320dp")
    public void theSpreadColumnIsHiddenOnANarrowScreen() {
        // The qualifier sets the screen width before the activity is built, and that width decides
        // whether the spread column shows.
        RateMonitorActivity activity = Robolectric.buildActivity(RateMonitorActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tvRateMonitorTitleSpread).getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp")
    public void theSpreadColumnShowsOnAWideScreen() {
        RateMonitorActivity activity = Robolectric.buildActivity(RateMonitorActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvRateMonitorTitleSpread).getVisibility());
    }

    @Test
    public void theTrendFollowsTheDirectionOfBidAndAsk() {
        RateMonitorActivity activity = Robolectric.buildActivity(RateMonitorActivity.class).setup().get();
        // The adapter gets null as its second argument, and only setConvertView is used here.
        RateMonitorItemViewAdapter adapter = new RateMonitorItemViewAdapter(activity, null);
        // The item starts at bid 1.1000 and ask 1.1002.
        RateMonitorItem item = new RateMonitorItem("0", "0", "EURUSD", new Date(), new BigDecimal("1.1000"),
                new BigDecimal("1.1002"), null, null, null, null, null, null, null, false, 0);

        item.setBid(new BigDecimal("1.1001"));
        item.setAsk(new BigDecimal("1.1001"));
        // Bid has risen from 1.1000 to 1.1001 and ask has fallen from 1.1002 to 1.1001. A null
        // convert view makes the adapter inflate a new row.
        View row = adapter.setConvertView(activity, LayoutInflater.from(activity), null, item);
        // A rising bid gets the green left background, a falling ask the red right one, and the
        // arrow points up.
        assertEquals(R.drawable.rate_display_green_left, backgroundOf(row, R.id.tvRateDisplayBid));
        assertEquals(R.drawable.rate_display_red_right, backgroundOf(row, R.id.tvRateDisplayAsk));
        assertEquals(R.drawable.rate_display_up, shadowOf(((ImageView) row.findViewById(R.id.imgRateDisplayUpDownArrow)).getDrawable()).getCreatedFromResId());

        // Setting the same bid again and reusing the row counts as no change, which must show in
        // blue.
        item.setBid(new BigDecimal("1.1001"));
        adapter.setConvertView(activity, LayoutInflater.from(activity), row, item);
        assertEquals(R.drawable.rate_display_blue_left, backgroundOf(row, R.id.tvRateDisplayBid));
    }

    /**
     * Returns the resource id the view's background drawable was created from.
     */
    private static int backgroundOf(View row, int id) {
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
