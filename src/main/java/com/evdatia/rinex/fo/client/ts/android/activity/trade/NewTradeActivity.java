package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

/**
 * Opens with its title only, from the rate monitor with "symbol" and "newTradeBuySell".
 */
public class NewTradeActivity extends TradingStationActivity {
}
