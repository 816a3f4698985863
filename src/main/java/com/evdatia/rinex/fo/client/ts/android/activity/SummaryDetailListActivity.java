package com.evdatia.rinex.fo.client.ts.android.activity;

import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;

/**
 * The open positions of the rate code given as the extra "symbol" (a row of the summary opens it),
 * under the summary's tab.
 */
public class SummaryDetailListActivity extends OpenPositionListActivity {

    @Override
    protected boolean isListed(OpenPositionVo openPositionVo) {
        return getExtraString("symbol").equals(openPositionVo.getRateCode());
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.SUMMARY;
    }
}
