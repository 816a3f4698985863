/*
 * Shows live rates grouped by watch list in an expandable list, with one group per watch-list name
 * and one row per viewable rate whose code appears in that list. initializeWidgets copies the
 * cached rate snapshot into rateStorage, loads the watch lists, and fills listItem (group titles)
 * and watchListForAdapter (rows per title) before calling the parent setup.
 * newRateMonitorListAdapter hands those same two collections to CustomExpandableListAdapter, which
 * stores the references rather than copies. So refreshes such as updateWatchList empty and refill
 * them in place and then call notifyDataSetChanged. Child clicks open product detail, and the add
 * and edit buttons on each group header start screens whose results trigger that refresh.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.adapter.RateMonitorItemViewAdapter;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.watchlist.EditWatchListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.watchlist.WatchListItemAddActivity;
import com.evdatia.rinex.fo.client.ts.android.watchlist.util.WatchListUtil;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.WatchListVo;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateMonitorWrappedInWatchlistActivity extends RateMonitorActivity {

    /**
     * Last written by getRateMonitorItemForAdapter, where it ends as the row count of the last
     * watch list whose entries were scanned; being static, it is shared by every instance.
     */
    public static int RATE_ITEM_COUNT = 0;
    private int LAUNCH_ADD_WATCHLIST_ACTIVITY = 1;
    private int LAUNCH_DELETE_WATCHLIST_ACTIVITY = 2;
    /**
     * Request code used by both header buttons; onActivityResult refreshes on this code even when
     * the result is not RESULT_OK.
     */
    private int LAUNCH_WATCHLIST_ITEM_ACTIVITY = 3;
    /**
     * Watch lists keyed by name as loaded from WatchListUtil; only its key set is read when rows
     * are built.
     */
    private Map<String, List<WatchListVo>> watchList;
    /**
     * Rows per watch-list name; the adapter holds this same instance, so after the adapter exists
     * it is changed in place, not reassigned.
     */
    private Map<String, List<RateMonitorItem>> watchListForAdapter;
    private RateObserver rateObserver;
    /**
     * Group titles in display order; group positions from the list view index into this list, and
     * the adapter shares the instance.
     */
    private List<String> listItem;
    @Inject
    private RateCache rateCache;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.watchlist;
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.WATCHLIST;
    }

    protected Map<String, List<WatchListVo>> getWatchList() {
        return WatchListUtil.getWatchList(this, securityContext);
    }

    @Override
    protected void setListViewOnClickListener(List<RateMonitorItem> rateMonitorItems) {
        lvRateMonitor.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // The group position picks the title from listItem and the child position picks
                // the row in that title's list, the same lookup the adapter's getChild uses.
                RateMonitorItem rateMonitorItem = watchListForAdapter.get(listItem.get(groupPosition)).get(childPosition);

                // Suspended rates open nothing.
                if (!rateMonitorItem.isSuspended())
                    redirectToProductDetail(rateMonitorItem.getRateCode());
                // Returning false reports the click to the list view as not handled.
                return false;
            }
        });
    }

    /**
     * Returns the field when set; otherwise builds a one-element list with the current watch-list
     * name without storing it, so each call before initialization gives a fresh list.
     */
    protected List<String> getListItem() {
        List<String> listItem;
        if (this.listItem == null) {
            listItem = new ArrayList<>();
            listItem.add(WatchListUtil.getWatchListName(securityContext, this));
        } else listItem = this.listItem;

        return listItem;
    }

    /**
     * Rebuilds the shared collections in place so the adapter sees the change: groups are cut to
     * the single name from getWatchListName, the watch lists are reloaded, and the row map is
     * cleared then refilled from a freshly built map.
     */
    protected void updateWatchList() {
        // Removing every element of the list from itself empties it while keeping the same
        // instance.
        listItem.removeAll(listItem);
        listItem.add(WatchListUtil.getWatchListName(securityContext, this));
        watchList = WatchListUtil.getWatchList(this, securityContext);
        // Clearing through keySet removes every mapping from the map itself.
        watchListForAdapter.keySet().removeAll(watchListForAdapter.keySet());
        watchListForAdapter.putAll(getRateMonitorItemForAdapter());
    }

    /**
     * Builds a new map with one entry per watch-list name, even when its row list is empty. Each
     * list entry is checked against every stored rate, so a code listed twice, or stored twice,
     * yields two rows. Example: a list holding A and B, with stored rates A, B and C where B is
     * not viewable for the client, gives one row for A, logs a warning for B, and leaves cnt at 1.
     */
    protected Map<String, List<RateMonitorItem>> getRateMonitorItemForAdapter() {
        Map<String, List<RateMonitorItem>> watchListForAdapter = new HashMap<>();
        for (String watchListName : watchList.keySet()) {
            List<RateMonitorItem> rateMonitorItemList = new ArrayList<>();
            // Entries are fetched again from WatchListUtil rather than read from the watchList
            // field.
            List<WatchListVo> watchListItem = WatchListUtil.getWatchList(this, securityContext).get(watchListName);

            // With no client record, each watch list is put in the map with no rows.
            final String cltCode = getUserCode();

            final ClientVo clientVo = clientCache.get(cltCode);
            if (clientVo != null) {
                int cnt = 0;
                for (WatchListVo watchListVo : watchListItem) {
                    for (RateVo rateVo : rateStorage.getAll()) {
                        if (watchListVo.getRateCode().equals(rateVo.getRateCode())) {
                            boolean rateViewable = isRateViewable(rateVo, clientVo);
                            if (rateViewable) {
                                // Rows take their display values straight from the rate; the two
                                // leading strings and the trailing number are set to "0" and 0.
                                RateMonitorItem rateMonitorItem =
                                        new RateMonitorItem("0",
                                                "0",
                                                rateVo.getRateCode(),
                                                rateVo.getLastUdt(),
                                                rateVo.getDisplayBid(),
                                                rateVo.getDisplayAsk(),
                                                rateVo.getDisplaySpread(),
                                                rateVo.getDisplayHighBid(),
                                                rateVo.getDisplayLowBid(),
                                                rateVo.getDisplayHighAsk(),
                                                rateVo.getDisplayLowAsk(),
                                                rateVo.getBidInterest(),
                                                rateVo.getAskInterest(),
                                                rateVo.isSuspended(), 0
                                        );
                                rateMonitorItemList.add(rateMonitorItem);
                                cnt++;
                            } else {
                                logger.warn("Rate[{}] is not viewable.", rateVo.getRateCode());
                            }
                        }
                        // Written after every inner iteration, so it tracks cnt, which restarts at
                        // zero for each watch list.
                        RATE_ITEM_COUNT = cnt;
                    }
                }
            }
            watchListForAdapter.put(watchListName, rateMonitorItemList);
            logger.error("ExpandableListViewItemList" + watchListName + rateMonitorItemList.size());
        }
        logger.error("ExpandableListView" + watchListForAdapter.size());
        return watchListForAdapter;
    }

    /**
     * Unlike updateWatchList, this refills the titles in place with every name from a fresh load.
     */
    protected void updateListItem() {
        listItem.removeAll(listItem);
        listItem.addAll(getWatchList().keySet());
    }

    /**
     * Removes the first title equal to the name; the row map keeps its entry.
     */
    protected void removeListItem(String watchListName) {
        listItem.remove(watchListName);
    }

    @Override
    protected RateMonitorListAdapter newRateMonitorListAdapter(Context context, List<RateMonitorItem> rateMonitorItems) {
        // The rateMonitorItems argument is not passed on; the adapter reads the shared listItem
        // and watchListForAdapter instead.
        return new CustomExpandableListAdapter(this, listItem, watchListForAdapter);
    }

    /**
     * Expandable adapter whose groups are the titles list and whose children are each title's rows
     * in the map; the parent adapter gets an empty list, so every position here resolves through
     * these two collections.
     */
    private class CustomExpandableListAdapter extends RateMonitorListAdapter {

        private Context context;
        private List<String> expandableListTitle;
        private Map<String, List<RateMonitorItem>> expandableListDetail;
        private RateMonitorItemViewAdapter rateMonitorItemViewAdapter = new RateMonitorItemViewAdapter(
                RateMonitorWrappedInWatchlistActivity.this,
                new RateMonitorItemViewAdapter.UpdateRateMonitorHelper() {
                    @Override
                    public List<RateMonitorItem> getRateMonitorItemFromRateCode(String rateCode) {

                        // Collects every row across all groups whose rate code matches, so a rate
                        // in several watch lists returns several rows; an unknown code gives an
                        // empty list.
                        List<RateMonitorItem> rateMonitorItems = new ArrayList<>();

                        for (String watchListName : expandableListTitle) {
                            for (RateMonitorItem rateMonitorItem : expandableListDetail.get(watchListName)) {
                                if (rateMonitorItem.getRateCode().equals(rateCode)) rateMonitorItems.add(rateMonitorItem);
                            }
                        }
                        return rateMonitorItems;
                    }
                }
        );

        public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                           Map<String, List<RateMonitorItem>> expandableListDetail) {
            super(context, new ArrayList<RateMonitorItem>());
            this.context = context;
            this.expandableListTitle = expandableListTitle;
            this.expandableListDetail = expandableListDetail;
        }

        @Override
        public RateMonitorItemViewAdapter getRateMonitorItemViewAdapter() {
            return rateMonitorItemViewAdapter;
        }

        @Override
        public Object getChild(int listPosition, int expandableListPosition) {
            return expandableListDetail.get(expandableListTitle.get(listPosition)).get(expandableListPosition);
        }

        @Override
        public long getChildId(int listPosition, int expandableListPosition) {
            // Ids are plain positions, which change when the lists are rebuilt, and hasStableIds
            // returns false to match.
            return expandableListPosition;
        }

        @Override
        public View getChildView(int listPosition, int expandableListPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            // The row view is built or recycled by RateMonitorItemViewAdapter, which receives the
            // convertView to reuse.
            final RateMonitorItem rateMonitorItem = (RateMonitorItem) getChild(listPosition, expandableListPosition);
            LayoutInflater layoutInflater = (LayoutInflater)
                    this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            return rateMonitorItemViewAdapter.setConvertView(RateMonitorWrappedInWatchlistActivity.this, layoutInflater, convertView, rateMonitorItem);

        }

        @Override
        protected void redirectToNewTrade(String symbol, String buySell) {
            // Both values are saved before the current intent's extras are read and passed to
            // NewTradeActivity.
            saveExtraString("newTradeBuySell", buySell);
            saveExtraString("symbol", symbol);
            changeActivity(NewTradeActivity.class, getIntent().getExtras());
        }

        protected boolean isRateMonitorItemClickable() {
            return true;
        }

        @Override
        public int getChildrenCount(int listPosition) {
            return this.expandableListDetail.get(this.expandableListTitle.get(listPosition)).size();
        }

        @Override
        public Object getGroup(int listPosition) {
            return this.expandableListTitle.get(listPosition);
        }

        @Override
        public int getGroupCount() {
            return this.expandableListTitle.size();
        }

        @Override
        public long getGroupId(int listPosition) {
            return listPosition;
        }

        @Override
        public View getGroupView(final int listPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            String listTitle = (String) getGroup(listPosition);
            // A recycled header view is reused; a new one is inflated only when none is offered.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.watchlist_item, parent, false);
            }
            TextView tvWatchListName = (TextView) convertView.findViewById(R.id.tvWatchListName);
            ImageView ivGroupIndicator = (ImageView) convertView.findViewById(R.id.ivGroupIndicator);
            ImageView ivButtonAdd = (ImageView) convertView.findViewById(R.id.ivButtonAdd);
            ImageView ivButtonEdit = (ImageView) convertView.findViewById(R.id.ivButtonEdit);

            // The arrow image is set on every bind, since a recycled header keeps the image of the
            // group it last showed.
            if (isExpanded) {
                ivGroupIndicator.setImageDrawable(getResources().getDrawable(R.drawable.watchlist_group_indicator_up));
            } else {
                ivGroupIndicator.setImageDrawable(getResources().getDrawable(R.drawable.watchlist_group_indicator_down));
            }

            // Listeners are set again on each bind because a recycled header may belong to another
            // group; the title is read from listItem by the captured position at click time.
            ivButtonAdd.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(RateMonitorWrappedInWatchlistActivity.this, WatchListItemAddActivity.class);
                    intent.putExtra("WATCHLIST_NAME", listItem.get(listPosition));
                    startActivityForResult(intent, LAUNCH_WATCHLIST_ITEM_ACTIVITY);
                }
            });

            // The edit screen uses the same request code as the add screen, so both lead to a
            // refresh in onActivityResult.
            ivButtonEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RateMonitorWrappedInWatchlistActivity.this, EditWatchListActivity.class);
                    intent.putExtra("WATCHLIST_NAME", listItem.get(listPosition));
                    startActivityForResult(intent, LAUNCH_WATCHLIST_ITEM_ACTIVITY);
                }
            });

            tvWatchListName.setText(listTitle);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        public boolean isChildSelectable(int listPosition, int expandedListPosition) {
            return true;
        }

    }

    /**
     * Empty here; initializeWidgets calls it before the parent setup.
     */
    protected void setButtonOnClickListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes when the result is RESULT_OK or when the request came from a header button, so
        // cancelling add or edit still reloads the lists.
        if (resultCode == RESULT_OK || requestCode == LAUNCH_WATCHLIST_ITEM_ACTIVITY) {
            updateWatchList();
            rateMonitorListAdapter.notifyDataSetChanged();
        }
        // The first group is expanded after every result, whether or not a refresh ran.
        lvRateMonitor.expandGroup(0);
    }

    @Override
    protected void initializeWidgets() {
        // Cached rates are copied into rateStorage first, because row building reads only
        // rateStorage; a null snapshot adds nothing.
        RateVo[] snapshotRateVos = rateCache.getAll();
        if (snapshotRateVos != null) {
            for (RateVo snapshotRateVo : snapshotRateVos) {
                rateStorage.add(snapshotRateVo);
            }
        }
        watchList = getWatchList();
        // Titles start with every watch-list name and are filled, along with the row map, before
        // the parent setup is called.
        listItem = new ArrayList<>();
        listItem.addAll(watchList.keySet());
        watchListForAdapter = getRateMonitorItemForAdapter();
        setButtonOnClickListener();
        super.initializeWidgets();
        // Opens the first group so its rows show when the screen appears.
        lvRateMonitor.expandGroup(0);
    }
}
