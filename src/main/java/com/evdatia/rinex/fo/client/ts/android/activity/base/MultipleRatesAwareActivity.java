package com.evdatia.rinex.fo.client.ts.android.activity.base;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;

/**
 * Base of the screens that show figures over the rates of several products, such as the summary
 * of the open positions.
 */
public abstract class MultipleRatesAwareActivity extends TradingStationActivity {

    @Inject
    protected OpenPositionCache openPositionCache;
}
