/*
 * Displays rate monitor items as a list in which each item is a collapsed group row with no
 * children, and a RateMonitorItemViewAdapter builds each row view. Subclasses supply the items
 * through getRateMonitorItems, which initializeWidgets calls once. The same list feeds the
 * adapter, which copies it, and the group click listener, so positions in both line up. Tapping a
 * clickable, non-suspended row stores its rate code as the "symbol" extra and opens the product
 * detail screen. Each time scrolling comes to rest, the adapter is told to redraw.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.ProductDetailActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.adapter.RateMonitorItemViewAdapter;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRateMonitorActivity extends CoreTradingStationActivity {

    public static int RATE_ITEM_COUNT = 0;

    protected ExpandableListView lvRateMonitor;

    protected RateMonitorListAdapter rateMonitorListAdapter;
    /**
     * True while the list is being dragged or flung and false once it settles; only the scroll
     * listener below writes it.
     */
    private boolean listViewScrolling = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.rate_monitor;
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.RATES;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        findTextViewById(R.id.tvRateMonitorTitleProduct);
        TextView tvRateMonitorTitleSpread = findTextViewById(R.id.tvRateMonitorTitleSpread);
        findTextViewById(R.id.tvRateMonitorTitleSell);
        findTextViewById(R.id.tvRateMonitorTitleBuy);

        lvRateMonitor = (ExpandableListView) findViewById(R.id.lvRateMonitor);

        // Fetched once here and handed both to the adapter, which copies it, and to the click
        // listener, which indexes it by group position.
        final List<RateMonitorItem> rateMonitorItems = getRateMonitorItems();

        rateMonitorListAdapter = newRateMonitorListAdapter(this, rateMonitorItems);
        lvRateMonitor.setAdapter(rateMonitorListAdapter);

        setListViewOnClickListener(rateMonitorItems);

        // The spread column title is hidden when spreads are turned off, and the null check lets a
        // layout without that title still work.
        if (!TradingStationUtils.isShowSpread(this)) {
            if (tvRateMonitorTitleSpread != null) {
                tvRateMonitorTitleSpread.setVisibility(View.GONE);
            }
        }
    }

    protected void setListViewOnClickListener(final List<RateMonitorItem> rateMonitorItems) {
        lvRateMonitor.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            public boolean onGroupClick(ExpandableListView parent, View view, int position, long id) {
                // The group position is used directly as an index into the list captured at setup,
                // which holds the same items in the same order as the adapter's copy.
                RateMonitorItem rateMonitorItem = rateMonitorItems.get(position);
                // Both the subclass hook and the item's own suspended flag must allow navigation,
                // so a suspended item never opens the detail screen.
                if (isRateMonitorItemClickable() && !rateMonitorItem.isSuspended()) {
                    redirectToProductDetail(rateMonitorItem.getRateCode());
                }
                // Returning false leaves the click unconsumed, so the list's default group
                // handling still runs; since every group has zero children, there is nothing to
                // expand.
                return false;
            }
        });

        lvRateMonitor.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Touch scrolling and flinging both count as moving, and only the idle state
                // clears the flag and triggers the redraw.
                if (scrollState == SCROLL_STATE_IDLE) {
                    listViewScrolling = false;
                    
                    // redraw the adapter when the listview is stop scrolling
                    rateMonitorListAdapter.notifyDataSetChanged();
                } else {
                    listViewScrolling = true;
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // do nothing
            }
        });
    }

    /**
     * Factory hook called from initializeWidgets, so subclasses can override it to supply their
     * own adapter subclass.
     */
    protected RateMonitorListAdapter newRateMonitorListAdapter(Context context, final List<RateMonitorItem> rateMonitorItems) {
        return new RateMonitorListAdapter(this, rateMonitorItems);
    }

    /**
     * Supplies the rows to show and is called once per initializeWidgets; its order sets the order
     * of the groups.
     */
    protected abstract List<RateMonitorItem> getRateMonitorItems();

    /**
     * Subclasses can override this hook to turn off navigation from row taps; by default taps are
     * allowed.
     */
    protected boolean isRateMonitorItemClickable() {
        return true;
    }

    protected void redirectToProductDetail(String rateCode) {
        // The rate code is stored under the "symbol" key before the current intent's extras are
        // handed to the next activity.
        saveExtraString("symbol", rateCode);
        changeActivity(ProductDetailActivity.class, getIntent().getExtras());
    }

    /**
     * Treats every item as a group with no children and delegates each group view to the shared
     * RateMonitorItemViewAdapter.
     */
    public class RateMonitorListAdapter extends BaseExpandableListAdapter {

        /**
         * Indexed by trend + 1, so a trend of -1 picks red, 0 picks blue and 1 picks green; a
         * trend outside -1..1 would index out of bounds.
         */
        private final int[] bidRateBackgroundResIds = {
                R.drawable.rate_display_red_left,
                R.drawable.rate_display_blue_left,
                R.drawable.rate_display_green_left
        };

        /**
         * Uses the same trend + 1 indexing as the bid backgrounds, giving the right-hand variants.
         */
        private final int[] askRateBackgroundResIds = {
                R.drawable.rate_display_red_right,
                R.drawable.rate_display_blue_right,
                R.drawable.rate_display_green_right
        };

        /**
         * With trend + 1 indexing, -1 gives the down image, 0 the no-change image and 1 the up
         * image.
         */
        private final int[] trendIndicatorImageResIds = {
                R.drawable.rate_display_down,
                R.drawable.rate_display_nochange,
                R.drawable.rate_display_up
        };

        private final Context context;
        protected final LayoutInflater layoutInflater;

        /**
         * The constructor fills this with a copy of the given items, so later changes to the
         * caller's list do not alter the group count or rows.
         */
        protected final List<RateMonitorItem> rateMonitorItems = new ArrayList<RateMonitorItem>();

        protected RateMonitorItemViewAdapter rateMonitorItemViewAdapter;

        public RateMonitorListAdapter(Context context, List<RateMonitorItem> rateMonitorItems) {
            this.context = context;
            this.rateMonitorItems.addAll(rateMonitorItems);

            layoutInflater = LayoutInflater.from(context);

            rateMonitorItemViewAdapter = new RateMonitorItemViewAdapter(context, new RateMonitorItemViewAdapter.UpdateRateMonitorHelper() {

                @Override
                public List<RateMonitorItem> getRateMonitorItemFromRateCode(String rateCode) {
                    // A linear scan returns every item whose rate code equals the argument, in
                    // list order: duplicates all come back, and an unknown code gives an empty
                    // list. Here rateMonitorItems is the constructor parameter, which shadows the
                    // field, so the scan runs over the caller's list rather than the copy.
                    List<RateMonitorItem> rateMonitorItemListFromRateCode = new ArrayList<RateMonitorItem>();
                    for (int i = 0; i < rateMonitorItems.size(); i++) {
                        if (rateMonitorItems.get(i).getRateCode().equals(rateCode)) {
                            rateMonitorItemListFromRateCode.add(rateMonitorItems.get(i));
                        }
                    }
                    return rateMonitorItemListFromRateCode;
                }
            });
        }

        public RateMonitorItemViewAdapter getRateMonitorItemViewAdapter() {
            return rateMonitorItemViewAdapter;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        public int getGroupCount() {
            return rateMonitorItems.size();
        }

        public Object getGroup(int groupPosition) {
            return rateMonitorItems.get(groupPosition);
        }

        /**
         * Ids are simply positions, which matches hasStableIds returning false.
         */
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            RateMonitorItem rateMonitorItem = rateMonitorItems.get(groupPosition);
            // The convertView is passed through so the view adapter can reuse an existing row
            // view.
            return rateMonitorItemViewAdapter.setConvertView(context, layoutInflater, convertView, rateMonitorItem);
        }

        /**
         * Every group has zero children, which keeps the expandable list flat.
         */
        public int getChildrenCount(int groupPosition) {
            return 0;
        }

        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        public boolean hasStableIds() {
            return false;
        }

        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return null;
        }

        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        /**
         * Stores the buy/sell flag and the symbol as extras, then switches to NewTradeActivity
         * with the current intent's extras.
         */
        protected void redirectToNewTrade(String symbol, String buySell) {
            saveExtraString("newTradeBuySell", buySell);
            saveExtraString("symbol", symbol);

            changeActivity(NewTradeActivity.class, getIntent().getExtras());
        }

        private int getBidRateBackgroundResId(int groupPosition) {
            // A trend of -1, 0 or 1 becomes index 0, 1 or 2; for example, a bid trend of -1 gives
            // rate_display_red_left.
            return bidRateBackgroundResIds[rateMonitorItems.get(groupPosition).getBidTrend() + 1];
        }

        private int getAskRateBackgroundResId(int groupPosition) {
            return askRateBackgroundResIds[rateMonitorItems.get(groupPosition).getAskTrend() + 1];
        }

        private int getTrendIndicatorImageResId(int groupPosition) {
            return trendIndicatorImageResIds[rateMonitorItems.get(groupPosition).getBidTrend() + 1];
        }
    }
}
