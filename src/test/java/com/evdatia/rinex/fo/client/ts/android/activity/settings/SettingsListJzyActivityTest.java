/*
 * Drives settings navigation through Robolectric shadows: clicking the Settings options item
 * records the next started intent, which is then used to build the list screen, and each list
 * row's click is checked against the screen it starts. A second test picks a language on newly
 * built general-settings screens and reads the stored language back from the application and from
 * a newly built summary screen.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdatia.rinex.android.application.LanguageAwareApplication;
import com.evdatia.rinex.fo.client.ts.android.activity.DownloadStatementActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.SummaryListActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsListJzyActivityTest {

    @Test
    public void theSettingsActionOpensTheListWhoseRowsOpenTheirScreensAndWhoseOwnActionGoesBack() {
        SettingsGeneralActivity general = Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get();
        assertEquals("Settings", shadowOf(general).getOptionsMenu().findItem(TradingStationActivity.MENU_ITEM_SETTINGS).getTitle());
        Intent next = clickSettings(general);
        assertEquals(SettingsListJzyActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent gives the list the same extras the menu click
        // produced.
        SettingsListJzyActivity list = Robolectric.buildActivity(SettingsListJzyActivity.class, next).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lvSettings);
        Class<?>[] screens = {SettingsGeneralActivity.class, SettingsNavigationBarActivity.class, SettingsChartActivity.class,
                DownloadStatementActivity.class};
        String[] labels = {"General", "Navigation bar", "Chart", "Download statement"};
        // screens and labels are index-aligned: row i must read labels[i] and open screens[i].
        assertEquals(screens.length, rows.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(labels[i], rows.getAdapter().getItem(i));
            rows.performItemClick(null, i, i);
            // Each getNextStartedActivity call takes the oldest recorded intent off the queue, so
            // every pass sees only the intent its own click started.
            assertEquals(screens[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }

        // The returned intent is ignored here; only the list finishing is checked.
        clickSettings(list);
        assertTrue(list.isFinishing());
    }

    @Test
    public void theLanguageChosenInTheGeneralSettingsShowsOnNewScreensAndIsKept() {
        // Radio buttons are picked by index: child 1 gives zh_TW and child 0 gives en_US, so
        // reordering them in the layout breaks both assertions.
        languages().getChildAt(1).performClick();
        assertEquals("zh_TW", ((LanguageAwareApplication) RuntimeEnvironment.getApplication()).getAppLanguage());
        SummaryListActivity summary = Robolectric.buildActivity(SummaryListActivity.class).setup().get();
        // A summary screen built after the choice shows its rates label in the zh_TW text.
        assertEquals("報價", ((TextView) summary.findViewById(R.id.tvRates)).getText().toString());

        RadioGroup again = languages();
        // A second, newly built general-settings screen still shows child 1 checked, so the choice
        // was stored, not only held by the first screen's views.
        assertTrue(((RadioButton) again.getChildAt(1)).isChecked());
        again.getChildAt(0).performClick();
        assertEquals("en_US", ((LanguageAwareApplication) RuntimeEnvironment.getApplication()).getAppLanguage());
    }

    private static RadioGroup languages() {
        // Each call builds a new activity, so the group reflects stored state, not clicks made on
        // another instance.
        return (RadioGroup) Robolectric.buildActivity(SettingsGeneralActivity.class).setup().get().findViewById(R.id.rgLanguage);
    }

    private static Intent clickSettings(TradingStationActivity activity) {
        shadowOf(activity).clickMenuItem(TradingStationActivity.MENU_ITEM_SETTINGS);
        return shadowOf(activity).getNextStartedActivity();
    }
}
