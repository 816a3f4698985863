/*
 * Checks, through ContactUsHblActivity, how an activity applies the stored language and reads
 * intent extras. The language lives under "languageCode" in the "TradingStationPreferences" shared
 * preferences. It is applied at setup, and a change made while the activity is paused makes resume
 * rebuild the screen. MyApplication keeps its own language across a configuration change: setting
 * zh_HK yields a default locale of zh_TW.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHblActivity;
import com.evdatia.rinex.fo.client.ts.hbl.application.MyApplication;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void theSavedLanguageIsAppliedAndAChangeWhilePausedRebuildsTheScreen() {
        // The language is written before setup, so the activity reads zh_CN as it is created.
        saveLanguage("zh_CN");
        ActivityController<ContactUsHblActivity> controller = Robolectric.buildActivity(ContactUsHblActivity.class).setup();
        Activity first = controller.get();
        // The zh_CN text of R.string.common_confirm shows the saved language took effect.
        assertEquals("确定", first.getString(R.string.common_confirm));

        controller.pause();
        // The language changes only while the activity is paused, so the resume is what has to
        // notice the difference.
        saveLanguage("zh_TW");
        controller.resume();
        // Idling runs the work queued on the main looper during resume; without it the rebuilt
        // screen is not there yet.
        shadowOf(Looper.getMainLooper()).idle();

        Activity rebuilt = controller.get();
        // controller.get() now returns the new instance. The old one must be destroyed rather than
        // reused with a changed locale.
        assertNotSame(first, rebuilt);
        assertTrue(first.isDestroyed());
        assertEquals("確定", rebuilt.getString(R.string.common_confirm));
    }

    @Test
    public void theApplicationKeepsItsLanguageAcrossAConfigurationChange() {
        // Locale.getDefault is process-wide, so it is saved here and restored in finally for the
        // tests that follow.
        Locale before = Locale.getDefault();
        try {
            MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
            application.setAppLanguage("zh_HK");
            // An empty Configuration stands for a system change. The default locale afterwards
            // must still follow the language set just before.
            application.onConfigurationChanged(new Configuration());
            // The application was given zh_HK and reports zh_TW, so it maps the one code to the
            // other.
            assertEquals("zh_TW", Locale.getDefault().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void anExtraMissingFromTheIntentsExtrasGivesTheDefault() {
        // The intent does have extras, just not the one asked for, so each lookup takes the
        // missing-key path rather than facing null extras.
        Intent intent = new Intent().putExtra("other", 1);
        ContactUsHblActivity activity = Robolectric.buildActivity(ContactUsHblActivity.class, intent).setup().get();
        // Without a default argument, getExtraInt returns -1 for a missing key.
        assertEquals(-1, activity.getExtraInt("missing"));
        assertEquals(7, activity.getExtraInt("missing", 7));
        // The given default is returned even when it is true, so a missing boolean does not fall
        // back to false.
        assertTrue(activity.getExtraBoolean("missing", true));
    }

    private static void saveLanguage(String code) {
        // commit writes synchronously, so the value is stored before the next line sets up or
        // resumes the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("TradingStationPreferences", Context.MODE_PRIVATE)
                .edit().putString("languageCode", code).commit();
    }
}
