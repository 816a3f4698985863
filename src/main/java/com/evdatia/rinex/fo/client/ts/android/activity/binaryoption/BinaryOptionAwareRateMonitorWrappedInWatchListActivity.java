/*
 * Shows the user's rates grouped by watch list in an expandable list, on top of the
 * binary-option-aware rate monitor screen. initializeWidgets copies cached rates into rateStorage
 * and loads the watch lists. It then builds the group titles (listItem) and a name-to-items map
 * (watchListForAdapter), which the nested adapter reads directly. The adapter keeps references to
 * that same list and map, so after an add or edit screen returns, the refresh changes them in
 * place and then notifies the adapter. Child clicks open product detail, and each group header's
 * buttons start the add and edit screens for a result.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.app.Activity;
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
import com.evdatia.rinex.fo.client.ts.android.activity.core.AbstractRateMonitorActivity;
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

public class BinaryOptionAwareRateMonitorWrappedInWatchListActivity extends BinaryOptionAwareRateMonitorActivity {

    /**
     * Static, so every instance shares it. getRateMonitorItemForAdapter sets it to the
     * viewable-item count of the watch list it processes last. For example, with lists A (2
     * matches) and B (1 match) iterated A then B, it ends at 1. It is left unchanged when no
     * client is cached or no rates are scanned.
     */
    public static int RATE_ITEM_COUNT = 0;

    private int LAUNCH_ADD_WATCHLIST_ACTIVITY = 1;
    private int LAUNCH_DELETE_WATCHLIST_ACTIVITY = 2;
    /**
     * Request code that both header buttons use; onActivityResult refreshes for it whatever the
     * result code.
     */
    private int LAUNCH_WATCHLIST_ITEM_ACTIVITY = 3;

    @Inject
    private RateCache rateCache;
    /**
     * Watch list name to entries, as loaded from WatchListUtil. getRateMonitorItemForAdapter
     * iterates its keys, so it must be set before that call.
     */
    private Map<String, List<WatchListVo>> watchList;
    /**
     * Group titles in display order. The adapter and the child click listener index into this same
     * list object.
     */
    private List<String> listItem;
    /**
     * Watch list name to the items shown under it. It is shared with the adapter, so updates
     * replace its contents, never the reference.
     */
    private Map<String, List<RateMonitorItem>> watchListForAdapter;
    private RateObserver rateObserver;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.watchlist;
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.WATCHLIST;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A success result, or any return from the add or edit screens, triggers a rebuild. The
        // rebuild changes the shared collections, and notifyDataSetChanged makes the list redraw
        // them.
        if(resultCode == Activity.RESULT_OK || requestCode == LAUNCH_WATCHLIST_ITEM_ACTIVITY){
            this.updateWatchList();
            this.rateMonitorListAdapter.notifyDataSetChanged();
        }
        // Runs on every result, so the first group is expanded again even when nothing was
        // rebuilt.
        lvRateMonitor.expandGroup(0);
    }

    protected Map<String, List<WatchListVo>> getWatchList(){
        return WatchListUtil.getWatchList(this,securityContext);
    }

    /**
     * When the field is unset, returns a fresh one-element list holding the current watch list
     * name, without storing it. Otherwise returns the shared field itself.
     */
    protected List<String> getListItem(){
        List<String> list;
        if(listItem == null){
            list = new ArrayList<String>();
            list.add(WatchListUtil.getWatchListName(securityContext,this));
        } else {
            list = listItem;
        }

        return list;
    }

    /**
     * Rebuilds in place so the adapter's references stay valid. Afterwards the titles hold only
     * the single name from getWatchListName, while the map gets one entry per loaded watch list.
     */
    protected void updateWatchList(){
        // Calling removeAll with the list itself empties it.
        listItem.removeAll(listItem);
        listItem.add(WatchListUtil.getWatchListName(securityContext,this));

        // Must come before getRateMonitorItemForAdapter, which iterates this field's keys.
        watchList = WatchListUtil.getWatchList(this,securityContext);

        // Removing through keySet empties the backing map.
        watchListForAdapter.keySet().removeAll(watchListForAdapter.keySet()) ;
        watchListForAdapter.putAll(getRateMonitorItemForAdapter());
    }

    /**
     * Builds a new map. For each watch list, every entry is matched by rate code against every
     * rate in rateStorage, and each viewable match becomes an item. Rates failing isRateViewable
     * are logged and dropped. If two stored rates share a code, both are added.
     */
    protected Map<String, List<RateMonitorItem>> getRateMonitorItemForAdapter() {
        // This local hides the field; the map is returned, and the caller chooses whether to
        // assign it or copy it in.
        Map<String, List<RateMonitorItem>> watchListForAdapter = new HashMap<String, List<RateMonitorItem>>();
        for (String watchListName : watchList.keySet()) {
            List<RateMonitorItem> rateMonitorItemList = new ArrayList<RateMonitorItem>();
            // Loads the watch lists again for each name instead of using the watchList field.
            List<WatchListVo> watchListItem = WatchListUtil.getWatchList(this, securityContext).get(watchListName);

            String cltCode = getUserCode();
            ClientVo client = clientCache.get(cltCode);

            // With no cached client for the user code, the watch list is added as an empty list.
            if (client != null) {
                // Counts viewable items for this watch list only and restarts at zero for the next
                // one.
                int cnt=0;
                for (WatchListVo watchListVo : watchListItem) {
                    for (RateVo rate : rateStorage.getAll()) {
                        if (watchListVo.getRateCode().equals(rate.getRateCode())) {
                            boolean rateViewable = isRateViewable(rate, client);
                            if (rateViewable) {
                                RateMonitorItem item = new RateMonitorItem("0", "0", rate.getRateCode(), rate.getLastUdt(),
                                        rate.getDisplayBid(), rate.getDisplayAsk(), rate.getDisplaySpread(),
                                        rate.getDisplayHighBid(), rate.getDisplayLowBid(), rate.getDisplayHighAsk(), rate.getDisplayLowAsk(),
                                        rate.getBidInterest(), rate.getAskInterest(), rate.isSuspended(), 0);
                                rateMonitorItemList.add(item);
                                cnt++;
                            } else {
                                logger.warn("Rate[{}] is not viewable.", rate.getRateCode());
                            }
                        }
                        // Written on every pass of the inner loop, so after the outer loop it
                        // holds the count for the last list iterated.
                        RATE_ITEM_COUNT = cnt;
                    }
                }
            }
            watchListForAdapter.put(watchListName, rateMonitorItemList);
            logger.error("ExpandableListViewItemList"+watchListName+rateMonitorItemList.size());
        }
        logger.error("ExpandableListView"+watchListForAdapter.size());
        return watchListForAdapter;
    }

    /**
     * Replaces the titles with every name from a fresh load, whereas updateWatchList leaves only
     * one title.
     */
    protected void updateListItem(){
        listItem.removeAll(listItem);
        listItem.addAll(getWatchList().keySet());
    }

    /**
     * List.remove(Object) drops only the first matching title and changes nothing if the name is
     * absent.
     */
    protected void removeListItem(String watchListName){
        listItem.remove(watchListName);
    }

    @Override
    protected RateMonitorListAdapter newRateMonitorListAdapter(Context context, List<RateMonitorItem> rateMonitorItems) {
        // Both parameters are ignored; the adapter is built on the shared title list and map.
        return new CustomExpandableListAdapter(this, listItem, watchListForAdapter);
    }

    @Override
    protected void setListViewOnClickListener(List<RateMonitorItem> rateMonitorItems){
        lvRateMonitor.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // The group position indexes the titles and the child position indexes that
                // group's items, the same lookup as the adapter's getChild.
                RateMonitorItem rateMonitorItem = watchListForAdapter.get(listItem.get(groupPosition)).get(childPosition);

                // Clicking a suspended rate does nothing.
                if(!rateMonitorItem.isSuspended()){
                    redirectToProductDetail(rateMonitorItem.getRateCode());
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });

    }

    /**
     * Empty hook. initializeWidgets calls it after the collections are built and before
     * super.initializeWidgets.
     */
    protected void setButtonOnClickListener(){};

    @Override
    protected void initializeWidgets(){
        // Copies each cached rate into rateStorage, which getRateMonitorItemForAdapter scans for
        // matches; a null array adds nothing.
        RateVo[] rateVos = rateCache.getAll();
        if (rateVos != null) {
            for (RateVo rateVo : rateVos) {
                rateStorage.add(rateVo);
            }
        }

        this.watchList = getWatchList();
        // A fresh list here; later updates change this same object.
        this.listItem = new ArrayList<String>();

        listItem.addAll(this.watchList.keySet());

        // Built before super.initializeWidgets, so the collections exist for
        // newRateMonitorListAdapter whenever it runs from there.
        this.watchListForAdapter = getRateMonitorItemForAdapter();

        this.setButtonOnClickListener();

        super.initializeWidgets();

        lvRateMonitor.expandGroup(0);
    }

    /**
     * Groups are the title list, and each group's children come from the map entry for its title.
     */
    private class CustomExpandableListAdapter extends BinaryOptionAwareRateMonitorActivity.BinaryOptionAwareRateMonitorListAdapter {
        private RateMonitorItemViewAdapter rateMonitorItemViewAdapter = new RateMonitorItemViewAdapter(
                BinaryOptionAwareRateMonitorWrappedInWatchListActivity.this,
                new RateMonitorItemViewAdapter.UpdateRateMonitorHelper() {
                    // Collects matching items from every group, so a rate that sits in two watch
                    // lists yields two items. The fields it reads are assigned in the constructor
                    // after this initializer runs, but they are read only when the method is
                    // called.
                    @Override
                    public List<RateMonitorItem> getRateMonitorItemFromRateCode(String rateCode) {
                        List<RateMonitorItem> rateMonitorItems = new ArrayList<RateMonitorItem>();
                        for(String key : expandableListTitle){
                            for(RateMonitorItem rateMonitorItem : expandableListDetail.get(key)){
                                if(rateMonitorItem.getRateCode().equals(rateCode)){
                                    rateMonitorItems.add(rateMonitorItem);
                                }
                            }
                        }
                        return rateMonitorItems;
                    }
                });

        private Context context;
        private List<String> expandableListTitle;
        private Map<String, List<RateMonitorItem>> expandableListDetail;

        public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                           Map<String, List<RateMonitorItem>> expandableListDetail) {
            // Passes the superclass an empty item list because children are served from the map.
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
        public Object getChild(int listPosition, int expandedListPosition) {
            return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                    .get(expandedListPosition);
        }

        @Override
        public long getChildId(int listPosition, int expandedListPosition) {
            // Child ids are positions within the group, so they repeat across groups, and
            // hasStableIds returns false.
            return expandedListPosition;
        }

        @Override
        public View getChildView(int listPosition, final int expandedListPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            RateMonitorItem rateMonitorItem = (RateMonitorItem) getChild(listPosition, expandedListPosition);
                LayoutInflater layoutInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Creating or reusing the row view is left to the view adapter, which receives the
                // possibly recycled convertView.
                convertView = this.rateMonitorItemViewAdapter.setBinaryOptionConvertView(
                    BinaryOptionAwareRateMonitorWrappedInWatchListActivity.this,
                    layoutInflater,
                    convertView,
                    rateMonitorItem,
                    securityContext);

            return convertView;
        }

        @Override
        protected void redirectToNewTrade(String symbol, String buySell){
            // Both extras are saved before changeActivity, which is handed the current intent's
            // extras.
            BinaryOptionAwareRateMonitorWrappedInWatchListActivity.this.saveExtraString("newTradeBuySell", buySell);
            BinaryOptionAwareRateMonitorWrappedInWatchListActivity.this.saveExtraString("symbol", symbol);
            BinaryOptionAwareRateMonitorWrappedInWatchListActivity.this.changeActivity(NewTradeActivity.class, BinaryOptionAwareRateMonitorWrappedInWatchListActivity.this.getIntent().getExtras());
        }

        protected boolean isRateMonitorItemClickable(){
            return true;
        }

        @Override
        public int getChildrenCount(int listPosition) {
            return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                    .size();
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
        public View getGroupView(int listPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            String listTitle = (String) getGroup(listPosition);

            // Inflates a header only when no view is recycled. The indicator, listeners and title
            // are set again on every call, because a recycled view may have shown another group.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = layoutInflater.inflate(R.layout.watchlist_item, parent,
                        false);

            }

            final TextView tvWatchListName = (TextView)convertView.findViewById(R.id.tvWatchListName) ;
            ImageView ivGroupIndicator = (ImageView) convertView.findViewById(R.id.ivGroupIndicator);
            ImageView ivButtonAdd = (ImageView) convertView.findViewById(R.id.ivButtonAdd);
            ImageView ivButtonEdit = (ImageView) convertView.findViewById(R.id.ivButtonEdit);

            if(isExpanded){
                ivGroupIndicator.setImageDrawable(getResources().getDrawable(R.drawable.watchlist_group_indicator_up));
            }else{
                ivGroupIndicator.setImageDrawable(getResources().getDrawable(R.drawable.watchlist_group_indicator_down));
            }


            ivButtonAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent newIntent = new Intent(BinaryOptionAwareRateMonitorWrappedInWatchListActivity.this, WatchListItemAddActivity.class);
                    // Reads listItem at click time, using the position captured when the view was
                    // bound.
                    newIntent.putExtra("WATCHLIST_NAME",listItem.get(listPosition));
                    // Both buttons use this request code, so a return from either screen refreshes
                    // the list in onActivityResult.
                    startActivityForResult(newIntent, LAUNCH_WATCHLIST_ITEM_ACTIVITY);

                }
            });

            ivButtonEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent newIntent = new Intent(BinaryOptionAwareRateMonitorWrappedInWatchListActivity.this, EditWatchListActivity.class);
                    newIntent.putExtra("WATCHLIST_NAME",listItem.get(listPosition));
                    startActivityForResult(newIntent, LAUNCH_WATCHLIST_ITEM_ACTIVITY);

                }
            });


            tvWatchListName.setText(listTitle);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int listPosition, int expandedListPosition) {
            // Returning true lets the list pass child clicks to the listener set in
            // setListViewOnClickListener.
            return true;
        }

    }
}
