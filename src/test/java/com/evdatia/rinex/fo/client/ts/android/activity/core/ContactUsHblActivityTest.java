/*
 * Checks the contact list screen. It has six rows, and clicking rows 2 to 5 must start the dialer
 * with the hotline number, nothing for the fax row, a mail app for the address, and the browser
 * for the website.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsHblActivityTest {

    @Test
    public void hotlinesOpenTheDialerTheEmailAMailAppAndTheWebsiteTheBrowser() {
        ContactUsHblActivity activity = Robolectric.buildActivity(ContactUsHblActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lvContactUs);
        assertEquals(6, list.getAdapter().getCount());

        Intent dial = click(activity, list, 2);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:852 - 5550 0100", dial.getData().toString());

        click(activity, list, 3);
        assertNull("the fax row opens nothing", shadowOf(activity).getNextStartedActivity());

        Intent mail = click(activity, list, 4);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@broker.example", mail.getData().toString());

        Intent web = click(activity, list, 5);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.broker.example", web.getData().toString());
    }

    private static Intent click(ContactUsHblActivity activity, ListView list, int position) {
        // Clicks with no row view and uses the position as the id too.
        list.performItemClick(null, position, position);
        // The next started intent is taken, which removes it, so each check sees only what its own
        // click started, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
