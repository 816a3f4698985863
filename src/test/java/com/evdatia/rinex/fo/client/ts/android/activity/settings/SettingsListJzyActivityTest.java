package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.evdatia.rinex.fo.client.ts.android.activity.DownloadStatementActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsListJzyActivityTest {

    @Test
    public void theSettingsActionOpensTheListWhoseRowsOpenTheirScreensAndWhoseOwnActionGoesBack() {
        SettingsGeneralActivity general = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        assertEquals("Settings", shadowOf(general).getOptionsMenu().findItem(TradingStationActivity.MENU_ITEM_SETTINGS).getTitle());
        Intent next = clickSettings(general);
        assertEquals(SettingsListJzyActivity.class.getName(), next.getComponent().getClassName());

        SettingsListJzyActivity list = Robolectric.buildActivity(SettingsListJzyActivity.class, next).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lvSettings);
        Class<?>[] screens = {SettingsGeneralActivity.class, SettingsNavigationBarActivity.class, SettingsChartActivity.class,
                DownloadStatementActivity.class};
        String[] labels = {"General", "Navigation bar", "Chart", "Download statement"};
        assertEquals(screens.length, rows.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(labels[i], rows.getAdapter().getItem(i));
            rows.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }

        clickSettings(list);
        assertTrue(list.isFinishing());
    }

    private static Intent clickSettings(TradingStationActivity activity) {
        shadowOf(activity).clickMenuItem(TradingStationActivity.MENU_ITEM_SETTINGS);
        return shadowOf(activity).getNextStartedActivity();
    }
}
