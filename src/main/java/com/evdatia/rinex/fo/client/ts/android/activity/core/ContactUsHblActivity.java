package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsContactUsActivity;

/**
 * This variant's contact-us screen: the contact list of SettingsContactUsActivity.
 */
public class ContactUsHblActivity extends SettingsContactUsActivity {
}
