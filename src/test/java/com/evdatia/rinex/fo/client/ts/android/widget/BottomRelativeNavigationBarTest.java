/*
 * Tests the bottom navigation bar through Robolectric shadows: a tab click is judged by the
 * intents it starts, the pending transition animations and whether the current screen finishes,
 * and screens built afterwards show which tab is checked. Switching tabs starts the target screen,
 * then a ClearHisotryDummyActivity with FLAG_ACTIVITY_CLEAR_TOP that finishes on creation, and the
 * slide direction follows the tabs' relative order. Both contact tabs open one screen told apart
 * by an extra, and the bar's count setters write to views beside a tab's title.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.ClearHisotryDummyActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHblActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.SummaryListActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BottomRelativeNavigationBarTest {

    @Test
    public void aTabOpensItsScreenThroughTheDummyFinishesTheCurrentOneAndTheNewBarMarksIt() {
        RateMonitorActivity rates = Robolectric.buildActivity(RateMonitorActivity.class).setup().get();
        // A screen built on its own already shows its own tab checked.
        assertTrue(isChecked(rates, R.id.tvRates));

        rates.findViewById(R.id.btnSummary).performClick();

        ShadowActivity shadow = shadowOf(rates);
        // Intents come off the shadow's queue in start order: the target first, then the dummy.
        Intent target = shadow.getNextStartedActivity();
        Intent dummy = shadow.getNextStartedActivity();
        assertEquals(SummaryListActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(ClearHisotryDummyActivity.class.getName(), dummy.getComponent().getClassName());
        // Comparing the whole flag word means CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, dummy.getFlags());
        assertTrue(rates.isFinishing());
        // SUMMARY (9) is right of RATES (1): the new screen slides in from the right
        assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadow.getPendingTransitionExitAnimationResourceId());
        // Creating the dummy alone is enough for it to finish itself.
        assertTrue(Robolectric.buildActivity(ClearHisotryDummyActivity.class, dummy).create().get().isFinishing());

        // Built from the captured intent, the summary screen checks its own tab and not the rates
        // tab it came from.
        SummaryListActivity summary = Robolectric.buildActivity(SummaryListActivity.class, target).setup().get();
        assertTrue(isChecked(summary, R.id.tvSummary));
        assertFalse(isChecked(summary, R.id.tvRates));
    }

    @Test
    public void aTabLeftOfTheCurrentOneSlidesInFromTheLeft() {
        SummaryListActivity summary = Robolectric.buildActivity(SummaryListActivity.class).setup().get();

        summary.findViewById(R.id.btnRates).performClick();

        assertEquals(RateMonitorActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        // A tab to the left reverses both animations of the rightward case.
        assertEquals(R.anim.slide_in_left, shadowOf(summary).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(summary).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void theCurrentTabDoesNothing() {
        RateMonitorActivity rates = Robolectric.buildActivity(RateMonitorActivity.class).setup().get();

        rates.findViewById(R.id.btnRates).performClick();

        // getNextStartedActivity returns null when nothing was started, so clicking the current
        // tab starts no screen, keeps it open and leaves its mark.
        assertNull(shadowOf(rates).getNextStartedActivity());
        assertFalse(rates.isFinishing());
        assertTrue(isChecked(rates, R.id.tvRates));
    }

    @Test
    public void theContactUsAndFeedbackTabsOpenTheContactScreenForCustomerServiceOrNot() {
        // Contact us asks for customer service with true; feedback opens the same screen with
        // false.
        assertEquals(Boolean.TRUE, contactScreenExtra(R.id.btnContactUs));
        assertEquals(Boolean.FALSE, contactScreenExtra(R.id.btnAppFeedback));
    }

    @Test
    public void theUserCenterCountsGoToItsCountAndUnreadViewsAndLeaveItsTitle() {
        RateMonitorActivity rates = Robolectric.buildActivity(RateMonitorActivity.class).setup().get();
        BottomRelativeNavigationBar bar = (BottomRelativeNavigationBar) rates.findViewById(R.id.lyBottomNavigationBar);
        String title = text(rates, R.id.tvUserCenter);

        bar.setItemCount(BottomRelativeNavigationBar.NavigationItem.USER_CENTER, 3);
        bar.setItemUnreadCount(BottomRelativeNavigationBar.NavigationItem.USER_CENTER, 2);

        assertEquals(title, text(rates, R.id.tvUserCenter));
        // Count and unread count go to separate views: 3 shows as "(3)" and 2 as a plain "2",
        // while the title read before stays unchanged.
        assertEquals("(3)", text(rates, R.id.tvUserCenterCount));
        assertEquals("2", text(rates, R.id.tvUserCenterUnreadCount));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Boolean contactScreenExtra(int tabButtonId) {
        // Each call builds its own rates screen, so one tab's click never sees intents left by
        // another.
        RateMonitorActivity rates = Robolectric.buildActivity(RateMonitorActivity.class).setup().get();
        rates.findViewById(tabButtonId).performClick();
        Intent intent = shadowOf(rates).getNextStartedActivity();
        assertEquals(ContactUsHblActivity.class.getName(), intent.getComponent().getClassName());
        return (Boolean) intent.getExtras().get("isContactCS");
    }

    private static boolean isChecked(Activity activity, int id) {
        // Tab marks are CheckedTextView states, so each id passed here must name one.
        return ((CheckedTextView) activity.findViewById(id)).isChecked();
    }
}
