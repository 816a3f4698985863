package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;

/**
 * Base of the core trading screens (rates, positions, balance). While in front it is told when
 * the liquidation cache changes.
 */
public abstract class CoreTradingStationActivity extends TradingStationActivity {

    @Inject
    private LiquidationCache coreLiquidationCache;

    /**
     * Called on the thread that changed the cache; the hook runs on the UI thread.
     */
    private final LiquidationCache.LiquidationCacheObserver liquidationCacheObserver = new LiquidationCache.LiquidationCacheObserver() {
        @Override
        public void liquidationCacheUpdated() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CoreTradingStationActivity.this.liquidationCacheUpdated();
                }
            });
        }
    };

    @Override
    protected void setUp() {
        super.setUp();
        coreLiquidationCache.registerObserver(liquidationCacheObserver);
    }

    @Override
    protected void tearDown() {
        coreLiquidationCache.unregisterObserver(liquidationCacheObserver);
        super.tearDown();
    }

    /**
     * The liquidation cache changed (on the UI thread).
     */
    protected void liquidationCacheUpdated() {
        // do nothing, allow sub class override
    }
}
