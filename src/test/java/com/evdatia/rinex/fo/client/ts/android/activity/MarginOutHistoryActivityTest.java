/*
 * Drives the margin-out history screen under Robolectric. It checks the screen's title, then taps
 * margin out and follows the recorded intent into the next screen. Last, it taps cancel and
 * expects the history screen to finish.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarginOutHistoryActivityTest {

    @Test
    public void marginOutOpensItsScreenAndCancelGoesBack() {
        MarginOutHistoryActivity history = Robolectric.buildActivity(MarginOutHistoryActivity.class).setup().get();
        assertEquals("Margin out", ((TextView) history.findViewById(R.id.tvTitle)).getText().toString());

        history.findViewById(R.id.btnMarginOut).performClick();
        // Robolectric records each started activity on the shadow instead of launching it. The
        // test reads that intent back and builds the target screen from it by hand.
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(MarginOutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Margin out", Robolectric.buildActivity(MarginOutActivity.class, next).setup().get().getTitle().toString());

        history.findViewById(R.id.btnCancel).performClick();
        assertTrue(history.isFinishing());
    }
}
