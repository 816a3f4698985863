/*
 * Builds the rate monitor rows from rateStorage, keeping only the rates that the current user's
 * client may view, and then keeps those rows current. setUp registers the screen with the shared
 * RateProxy and tearDown unregisters it. In between, rateUpdated arrives on the connection's
 * thread, replaces the stored rate and posts the row change to the UI thread. rateStorage is the
 * state both paths share, and only codes already in it receive updates.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.google.inject.Inject;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.util.RateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the rates the logged-in client may view and follows their updates while in front.
 */
public class RateMonitorActivity extends AbstractRateMonitorActivity implements RateObserver {

    /**
     * The single instance bound in TradingStationModule, which is the same object the
     * trading-station graph was built with.
     */
    @Inject
    private RateProxy rateProxy;

    /**
     * The rates this screen shows, by rate code. Filled from the rate cache when the list is built
     * unless a subclass filled it before.
     */
    protected final SimpleStorage<RateVo> rateStorage = SimpleStorage.keyedBy(RateVo.class, RateVo::getRateCode);

    @Override
    protected List<RateMonitorItem> getRateMonitorItems() {
        // The cache is copied only while the storage is empty, so a subset filled by a subclass is
        // kept and later rebuilds reuse the stored, updated rates.
        if (rateStorage.getKeySet().isEmpty()) {
            RateVo[] rateVos = rateCache.getAll();
            // A null array leaves the storage empty, so the next build reads the cache again.
            if (rateVos != null) {
                for (RateVo rateVo : rateVos) {
                    rateStorage.add(rateVo);
                }
            }
        }

        List<RateMonitorItem> rateMonitorItems = new ArrayList<RateMonitorItem>();
        // With no client record for the user code the list is empty, even when rates are stored.
        ClientVo clientVo = clientCache.get(getUserCode());
        if (clientVo != null) {
            for (RateVo rateVo : rateStorage.getAll()) {
                if (isRateViewable(rateVo, clientVo)) {
                    rateMonitorItems.add(new RateMonitorItem("0", "0", rateVo.getRateCode(), rateVo.getLastUdt(),
                            rateVo.getDisplayBid(), rateVo.getDisplayAsk(), rateVo.getDisplaySpread(),
                            rateVo.getDisplayHighBid(), rateVo.getDisplayLowBid(), rateVo.getDisplayHighAsk(),
                            rateVo.getDisplayLowAsk(), rateVo.getBidInterest(), rateVo.getAskInterest(),
                            rateVo.isSuspended(), 0));
                }
            }
        }
        return rateMonitorItems;
    }

    protected boolean isRateViewable(RateVo rateVo, ClientVo clientVo) {
        return RateUtils.rateViewable(rateVo, clientVo);
    }

    @Override
    protected void setUp() {
        // Updates are taken only between the base setup and the base teardown; tearDown mirrors
        // this by unregistering before calling the base teardown.
        super.setUp();
        rateProxy.registerRateObserver(this);
    }

    @Override
    protected void tearDown() {
        rateProxy.unregisterRateObserver(this);
        super.tearDown();
    }

    /**
     * Called on the connection's thread; the row is changed on the UI thread.
     */
    @Override
    public void rateUpdated(final RateVo rateVo) {
        // A code not in the storage is dropped, so an update never adds a row.
        if (rateStorage.get(rateVo.getRateCode()) == null) {
            return;
        }
        rateStorage.add(rateVo);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rateMonitorListAdapter.getRateMonitorItemViewAdapter().itemUpdated(rateVo.getRateCode(), rateVo.getLastUdt(),
                        rateVo.getDisplayBid(), rateVo.getDisplayAsk(), rateVo.getDisplaySpread(),
                        rateVo.getDisplayHighBid(), rateVo.getDisplayLowBid(), rateVo.getDisplayHighAsk(),
                        rateVo.getDisplayLowAsk(), rateVo.getBidInterest(), rateVo.getAskInterest(), rateVo.isSuspended());
                rateMonitorListAdapter.notifyDataSetChanged();
            }
        });
    }
}
