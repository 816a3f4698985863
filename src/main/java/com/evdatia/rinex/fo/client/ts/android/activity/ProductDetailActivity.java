package com.evdatia.rinex.fo.client.ts.android.activity;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractInterestVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.MarginVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractInterestCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MarginCache;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * The symbol given as the extra "symbol": its rate monitor row (name, bid and ask with their high
 * and low, following the rates while in front), then the initial and maintenance margin and the
 * buy and sell interest of the client's contract of it.
 */
public class ProductDetailActivity extends RateMonitorActivity {

    @Inject
    private ContractCache contractCache;

    @Inject
    private MarginCache marginCache;

    @Inject
    private ContractInterestCache contractInterestCache;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.product_detail;
    }

    @Override
    protected List<RateMonitorItem> getRateMonitorItems() {
        List<RateMonitorItem> rateMonitorItems = super.getRateMonitorItems();
        rateMonitorItems.removeIf(rateMonitorItem -> !rateMonitorItem.getRateCode().equals(getExtraString("symbol")));
        return rateMonitorItems;
    }

    /**
     * The row is this screen's symbol already.
     */
    @Override
    protected boolean isRateMonitorItemClickable() {
        return false;
    }

    /**
     * A figure the caches do not hold stays empty.
     */
    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        ClientVo clientVo = clientCache.get(getClientCode());
        ContractVo contractVo = clientVo != null ? contractCache.getContractVo(getExtraString("symbol"), clientVo.getTcat()) : null;
        if (contractVo == null) {
            return;
        }
        MarginVo marginVo = marginCache.get(contractVo.getCont());
        if (marginVo != null) {
            showFigure(R.id.tvInitialMargin, R.string.product_detail_initial_margin, marginVo.getInitMar());
            showFigure(R.id.tvMaintenanceMargin, R.string.product_detail_maintenance_margin, marginVo.getMainMar());
        }
        ContractInterestVo contractInterestVo = contractInterestCache.get(clientVo.getCinCode(), contractVo.getCont());
        if (contractInterestVo != null) {
            showFigure(R.id.tvBuyInterest, R.string.product_detail_buy_interest, contractInterestVo.getBuyInt());
            showFigure(R.id.tvSellInterest, R.string.product_detail_sell_interest, contractInterestVo.getSellInt());
        }
    }

    private void showFigure(int textViewId, int formatResId, BigDecimal value) {
        findTextViewById(textViewId).setText(getString(formatResId, TradingStationHelper.toText(value)));
    }
}
