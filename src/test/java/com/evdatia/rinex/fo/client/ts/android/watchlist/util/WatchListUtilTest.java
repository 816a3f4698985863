/*
 * Checks how WatchListUtil stores the current list's rate codes as one comma-joined string, read
 * back through SharedPreferenceManager, using a SecurityContext filled in directly for company EV
 * and user C001.
 */
package com.evdatia.rinex.fo.client.ts.android.watchlist.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.WatchListVo;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatchListUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SecurityContext securityContext = new SecurityContext();
    private String name;

    @Before
    public void setUp() {
        securityContext.setCoCode("EV");
        securityContext.setUserCode("C001");
        // Derived from the context just filled in, so it names this user's current list.
        name = WatchListUtil.getWatchListName(securityContext, context);
    }

    @Test
    public void removingARateListedTwiceRemovesItsLastEntry() {
        WatchListUtil.setWatchListItemList(context, securityContext, name, Arrays.asList("EURUSD", "USDJPY", "EURUSD"));
        WatchListUtil.removeWatchListItem(context, securityContext, name, "EURUSD");
        // Of "EURUSD,USDJPY,EURUSD" only the final EURUSD goes, leaving "EURUSD,USDJPY" with the
        // order kept.
        assertEquals("EURUSD,USDJPY", SharedPreferenceManager.getWatchListRateMonitorItem(securityContext));
    }

    @Test
    public void removingTheCurrentListStoresItEmpty() {
        WatchListUtil.setWatchListItemList(context, securityContext, name, Arrays.asList("EURUSD"));
        WatchListUtil.removeWatchList(context, securityContext, name);
        // Removing the current list leaves its stored string equal to the empty string.
        assertEquals("", SharedPreferenceManager.getWatchListRateMonitorItem(securityContext));
    }

    @Test
    public void anEmptyListIsStoredAsAnEmptyStringAndReadBackWithoutItems() {
        WatchListUtil.setWatchListItemList(context, securityContext, name, Arrays.asList("EURUSD"));
        WatchListUtil.setWatchListItemList(context, securityContext, name, new ArrayList<String>());
        assertEquals("", SharedPreferenceManager.getWatchListRateMonitorItem(securityContext));
        List<WatchListVo> items = WatchListUtil.getWatchList(context, securityContext).get(name);
        // Reading "" back must give zero items rather than one blank code.
        assertEquals(0, items.size());
    }
}
