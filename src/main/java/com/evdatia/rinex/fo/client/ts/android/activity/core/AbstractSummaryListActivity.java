/*
 * Lists one open-position summary row per product, read from openPositionCache when the widgets
 * are initialised. Each row shows gross, buy and sell profit/loss together with net, hedge, buy
 * and sell lots. Tapping a row that still has buy or sell lots stores its rate code as the
 * "symbol" extra and opens SummaryDetailListActivity. Zero amounts appear as a dash, and
 * profit/loss figures are coloured by their sign.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.android.widget.ItemAdapter;
import com.evdatia.rinex.fo.client.ts.android.activity.SummaryDetailListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.base.MultipleRatesAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnItemClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionSummaryVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.List;

public abstract class AbstractSummaryListActivity extends MultipleRatesAwareActivity {

    /**
     * Indexed by BigDecimal.signum() + 1, so -1 gives light red, 0 gives grey and 1 gives green;
     * signum only returns those three values, which keeps the index within 0..2.
     */
    private static final int[] plColorResIds = {
            R.color.common_light_red,
            R.color.common_grey,
            R.color.common_green
    };
    private ListView lvSummary;
    private TextView tvNoRecordMessage;

    protected InternalItemAdapter summaryListAdapter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.summary_list;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void assignSerializableAttributes() {
        super.assignSerializableAttributes();
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        findTextViewById(R.id.tvSummaryTitleProduct);
        findTextViewById(R.id.tvSummaryTitleTradeType);

        tvNoRecordMessage = findTextViewById(R.id.tvNoRecordMessage);

        lvSummary = (ListView) findViewById(R.id.lvSummary);

        // Read once, and both the adapter and the click listener use this list, so row position n
        // maps to element n of it.
        final List<OpenPositionSummaryVo> openPositionSummaryVos = openPositionCache.getOpenPositionSummaryVos();

        // tvNoRecordMessage and lvSummary must be assigned above, because the adapter constructor
        // passes both on to decide the empty-list display.
        summaryListAdapter = new InternalItemAdapter(this, openPositionSummaryVos, R.layout.summary_list_item);
        lvSummary.setAdapter(summaryListAdapter);
        lvSummary.setOnItemClickListener(new OnItemClickActionListener(this) {
            @Override
            protected void actionPerformed(AdapterView<?> parent, View view, int position, long id) {
                final OpenPositionSummaryVo openPositionSummaryVo = openPositionSummaryVos.get(position);

                // A row whose buy and sell lots are both zero (for example 0 and 0.00, since
                // signum ignores scale) is ignored, while a nonzero lot on either side is enough
                // to open the detail list.
                if (openPositionSummaryVo.getBuyLot().signum() != 0 || openPositionSummaryVo.getSellLot().signum() != 0) {
                    saveExtraString("symbol", openPositionSummaryVo.getRateCode());
                    changeActivity(SummaryDetailListActivity.class, getIntent().getExtras());
                }
            }
        });
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.SUMMARY;
    }

    /**
     * Caches the value TextViews of one row; assignWidgetsToViewHolder fills it and
     * assignValuesToWidgetsForDisplay writes to it.
     */
    static protected class InternalViewHolder extends ItemAdapter.ViewHolder {
        protected TextView tvProductName;
        protected TextView tvTotalProfitAndLossAmount;
        protected TextView tvNetLotsAmount;
        protected TextView tvHedgeLotsAmount;

        protected TextView tvBuyProfitAndLossAmount;
        protected TextView tvBuyLotsAmount;

        protected TextView tvSellProfitAndLossAmount;
        protected TextView tvSellLotsAmount;
    }

    protected class InternalItemAdapter extends ItemAdapter<OpenPositionSummaryVo, InternalViewHolder> {

        public InternalItemAdapter(Context context, List<OpenPositionSummaryVo> data, int itemLayoutResId) {
            super(context, data, itemLayoutResId);
            // Passes the starting row count with the list and message views, so the empty-state
            // display is decided each time an adapter is built.
            TradingStationUtils.showNoRecordMessage(data.size(), lvSummary, tvNoRecordMessage);
        }

        protected void setData(List<OpenPositionSummaryVo> data) {
            // Only swaps the list reference; nothing here refreshes the rows or the empty message.
            this.data = data;
        }

        protected InternalViewHolder createViewHolder() {
            return new InternalViewHolder();
        }

        protected void assignWidgetsToViewHolder(InternalViewHolder viewHolder, View convertView) {
            viewHolder.tvProductName = findTextViewById(convertView, R.id.tvProductName);
            viewHolder.tvTotalProfitAndLossAmount = findTextViewById(convertView, R.id.tvTotalProfitAndLossAmount);
            viewHolder.tvNetLotsAmount = findTextViewById(convertView, R.id.tvNetLotsAmount, true);
            viewHolder.tvHedgeLotsAmount = findTextViewById(convertView, R.id.tvHedgeLotsAmount, true);

            viewHolder.tvBuyProfitAndLossAmount = findTextViewById(convertView, R.id.tvBuyProfitAndLossAmount);
            viewHolder.tvBuyLotsAmount = findTextViewById(convertView, R.id.tvBuyLotsAmount, true);

            viewHolder.tvSellProfitAndLossAmount = findTextViewById(convertView, R.id.tvSellProfitAndLossAmount);
            viewHolder.tvSellLotsAmount = findTextViewById(convertView, R.id.tvSellLotsAmount, true);

            // The label views are looked up but not stored, since only the amount views change per
            // item.
            findTextViewById(convertView, R.id.tvTotalProfitAndLoss);
            findTextViewById(convertView, R.id.tvNetLots);
            findTextViewById(convertView, R.id.tvHedgeLots);
            findTextViewById(convertView, R.id.tvBuy, true);
            findTextViewById(convertView, R.id.tvBuyProfitAndLoss);
            findTextViewById(convertView, R.id.tvBuyLots);
            findTextViewById(convertView, R.id.tvSell, true);
            findTextViewById(convertView, R.id.tvSellProfitAndLoss);
            findTextViewById(convertView, R.id.tvSellLots);
        }

        protected void assignValuesToWidgetsForDisplay(InternalViewHolder viewHolder, OpenPositionSummaryVo item, View convertView) {
            viewHolder.tvProductName.setText(item.getRateCode());
            // Zero amounts become "-" through toText, and each getter must return a non-null value
            // because toText calls signum on it.
            viewHolder.tvTotalProfitAndLossAmount.setText(toText(item.getGrossAccAmt()));
            viewHolder.tvNetLotsAmount.setText(toText(item.getNetLot()));
            viewHolder.tvHedgeLotsAmount.setText(toText(item.getHedgeLot()));

            viewHolder.tvBuyProfitAndLossAmount.setText(toText(item.getBuyAccAmt()));
            viewHolder.tvBuyLotsAmount.setText(toText(item.getBuyLot()));

            viewHolder.tvSellProfitAndLossAmount.setText(toText(item.getSellAccAmt()));
            viewHolder.tvSellLotsAmount.setText(toText(item.getSellLot()));

            int textColor;
            // The total uses only two colours: negative is light red, and zero or positive is
            // green. For example, a gross amount of 0 shows green, while a buy amount of 0 shows
            // grey through updateTextColor.
            if (item.getGrossAccAmt().signum() == -1) {
                textColor = getResources().getColor(R.color.common_light_red);
            } else {
                textColor = getResources().getColor(R.color.common_green);
            }
            viewHolder.tvTotalProfitAndLossAmount.setTextColor(textColor);

            updateTextColor(viewHolder.tvBuyProfitAndLossAmount, item.getBuyAccAmt().signum());
            updateTextColor(viewHolder.tvSellProfitAndLossAmount, item.getSellAccAmt().signum());
        }

        private String toText(BigDecimal value) {
            StringBuilder sb = new StringBuilder();
            // Any zero regardless of scale (0 or 0.00) has signum 0, so all of them render as a
            // single dash.
            if (value.signum() == 0) {
                sb.append("-");
            } else {
                sb.append(TradingStationHelper.toText(value));
            }
            return sb.toString();
        }

        private void updateTextColor(TextView textView, int sign) {
            // The sign must be -1, 0 or 1; both callers pass BigDecimal.signum() results, which
            // always are.
            textView.setTextColor(getResources().getColor(plColorResIds[sign + 1]));
        }

    }

}
