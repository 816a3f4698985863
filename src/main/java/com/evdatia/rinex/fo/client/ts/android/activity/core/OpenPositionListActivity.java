package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.adapter.OpenPositionOrLiquidationAwareAdapter;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SimpleDataCache;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Lists the open positions in the order the cache holds them. The list is built when the screen
 * comes to the front and rebuilt whenever the open position cache changes.
 */
public class OpenPositionListActivity extends CoreTradingStationActivity {

    @Inject
    private OpenPositionCache openPositionCache;

    private ListView lvOpenPosition;
    private TextView tvNoRecordMessage;

    /**
     * Called on the thread that changed the cache; the list is rebuilt on the UI thread.
     */
    private final SimpleDataCache.CacheObserver openPositionCacheObserver = () -> runOnUiThread(this::showOpenPositions);

    @Override
    protected int getLayoutResourceId() {
        return R.layout.open_position_list;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        findTextViewById(R.id.tvRecordTitleProduct);
        findTextViewById(R.id.tvRecordTitleTradeType);
        findTextViewById(R.id.tvRecordTitleLots);
        findTextViewById(R.id.tvRecordTitleProfitLoss);

        tvNoRecordMessage = findTextViewById(R.id.tvNoRecordMessage);

        lvOpenPosition = (ListView) findViewById(R.id.lvOpenPosition);
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.OPEN_POSITIONS;
    }

    @Override
    protected void setUp() {
        super.setUp();
        openPositionCache.registerObserver(openPositionCacheObserver);
        showOpenPositions();
    }

    @Override
    protected void tearDown() {
        openPositionCache.unregisterObserver(openPositionCacheObserver);
        super.tearDown();
    }

    /**
     * Whether the list shows the position; every one here.
     */
    protected boolean isListed(OpenPositionVo openPositionVo) {
        return true;
    }

    private void showOpenPositions() {
        List<OpenPositionVo> openPositionVos = Arrays.stream(openPositionCache.getAll()).filter(this::isListed).collect(Collectors.toList());
        lvOpenPosition.setAdapter(new OpenPositionOrLiquidationAwareAdapter<OpenPositionVo>(this, openPositionVos, R.layout.common_position_order_record));
        TradingStationHelper.showNoRecordMessage(openPositionVos.size(), lvOpenPosition, tvNoRecordMessage);
    }
}
