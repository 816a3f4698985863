/*
 * Feeds the base record-list screen its layouts, the snapshots held in the shared
 * RateSnapshotCache, a newest-first order by snap time and each row's texts. A snapshot
 * notification rebuilds the list from the cache.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Comparator;

/**
 * The rate snapshots the server sent (the RATE_SNAPSHOT_HISTORY tab), the latest first: rate
 * code, time, bid and ask. The list is rebuilt as new ones arrive.
 */
public class RateSnapshotHistoryActivity extends AbstractRecordListActivity<RateSnapshotVo> {

    @Inject
    private RateSnapshotCache rateSnapshotCache;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.rate_snapshot_history;
    }

    @Override
    protected int getListItemLayoutResourceId() {
        return R.layout.rate_snapshot_history_list_item;
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.RATE_SNAPSHOT_HISTORY;
    }

    @Override
    protected void onRateSnapshotNotified() {
        refreshList();
    }

    @Override
    protected RateSnapshotVo[] getRecords() {
        return rateSnapshotCache.getAll();
    }

    @Override
    protected Comparator<RateSnapshotVo> getNewestFirst() {
        // The ordering key is the snap time, so the latest snapshot heads the list.
        return newestFirst(RateSnapshotVo::getSnapTime);
    }

    @Override
    protected int[] getItemTextViewIds() {
        // The ids pair by position with getItemTexts: the first text goes to the rate code view
        // and the fourth to the ask view.
        return new int[] { R.id.tvSnapshotRateCode, R.id.tvSnapshotTime, R.id.tvSnapshotBid, R.id.tvSnapshotAsk };
    }

    @Override
    protected String[] getItemTexts(RateSnapshotVo snapshot) {
        // The time is formatted by toTimeText and the bid and ask by TradingStationHelper.toText,
        // in the same order as the view ids.
        return new String[] { snapshot.getRateCode(), toTimeText(snapshot.getSnapTime()),
                TradingStationHelper.toText(snapshot.getBid()), TradingStationHelper.toText(snapshot.getAsk()) };
    }
}
