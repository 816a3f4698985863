package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * The BALANCE tab's screen. For now it opens with its title only; the account balance work
 * builds it on AbstractAccountBalanceActivity.
 */
public class AccountBalanceActivity extends TradingStationActivity {
}
