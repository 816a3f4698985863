/*
 * Shows closed positions from the injected LiquidationCache in a list sorted with
 * LiquidationVoComparator.DESCENDING. The list is built in initializeWidgets. Whenever
 * liquidationCacheUpdated is called, a brand-new adapter replaces it over a freshly read and
 * sorted snapshot, which also re-evaluates the empty-list message.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.adapter.OpenPositionOrLiquidationAwareAdapter;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.sort.LiquidationVoComparator;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Arrays;
import java.util.List;

public class ClosePositionListActivity extends CoreTradingStationActivity {

    @Inject
    private LiquidationCache liquidationCache;

    private ListView lvClosePosition;
    private TextView tvNoRecordMessage;

    private OpenPositionOrLiquidationAwareAdapter<LiquidationVo> closePositionListAdapter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.close_position_list;
    }

    protected int getListItemLayoutResourceId() {
        return R.layout.common_position_order_record;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        findTextViewById(R.id.tvRecordTitleProduct);
        findTextViewById(R.id.tvRecordTitleTradeType);
        findTextViewById(R.id.tvRecordTitleLots);
        findTextViewById(R.id.tvRecordTitleProfitLoss);

        tvNoRecordMessage = findTextViewById(R.id.tvNoRecordMessage);

        lvClosePosition = (ListView) findViewById(R.id.lvClosePosition);

        // lvClosePosition and tvNoRecordMessage must already be assigned, as the adapter
        // constructor uses both.
        closePositionListAdapter = newInternalItemAdapter(this, getLiquidationVos(), R.layout.common_position_order_record);
        lvClosePosition.setAdapter(closePositionListAdapter);
    }

    protected InternalItemAdapter newInternalItemAdapter(Context context, List<LiquidationVo> data, int itemLayoutResId) {
        return new InternalItemAdapter(context, data, itemLayoutResId);
    }

    private List<LiquidationVo> getLiquidationVos() {
        final LiquidationVo[] liquidationVos = liquidationCache.getAll();
        // Sorts the array returned by getAll in place, and Arrays.asList then wraps that same
        // array as a fixed-size list, so the adapter gets the sorted order without another copy.
        Arrays.sort(liquidationVos, LiquidationVoComparator.DESCENDING);

        return Arrays.asList(liquidationVos);
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.CLOSED_POSITION;
    }

    @Override
    protected void liquidationCacheUpdated() {
        // Builds a new adapter instead of sending a data-change notification, so the new snapshot
        // is sorted and the constructor updates the empty message.
        this.closePositionListAdapter = new InternalItemAdapter(this, getLiquidationVos(), getListItemLayoutResourceId());
        this.lvClosePosition.setAdapter(this.closePositionListAdapter);
    }

    public class InternalItemAdapter extends OpenPositionOrLiquidationAwareAdapter<LiquidationVo> {

        public InternalItemAdapter(Context context, List<LiquidationVo> data, int itemLayoutResId) {
            super(context, data, itemLayoutResId);
            // Shows or hides the empty-list message from the starting row count each time an
            // adapter is constructed.
            TradingStationHelper.showNoRecordMessage(data.size(), lvClosePosition, tvNoRecordMessage);
        }

    }

}
