/*
 * Empty subclass of TradingStationActivity; it inherits all behaviour unchanged.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.hantecfinanceactivity;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

public class AbstractSwitchAccountActivity extends TradingStationActivity {
}
