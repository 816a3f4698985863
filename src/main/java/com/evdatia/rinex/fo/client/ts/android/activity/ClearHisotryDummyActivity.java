package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started with FLAG_ACTIVITY_CLEAR_TOP before a tab switch, so the screens above it leave the
 * task; it finishes at once and shows nothing.
 */
public class ClearHisotryDummyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
