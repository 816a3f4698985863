/*
 * Base screen that shows watch-list names in a list view. initializeWidgets finds the list, loads
 * the name-to-items map through WatchListUtil and copies its keys into listItem. It then calls
 * setButtonOnClickListener, setAdapter and setListViewOnClickListener in that order. Subclasses
 * override these hooks and getListViewAdapter to change buttons, rows and clicks. listItem backs
 * the adapter, so updateListItem and removeListItem change what the list shows once the adapter is
 * notified.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.watchlist;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.watchlist.util.WatchListUtil;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.WatchListVo;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractWatchListActivity extends TradingStationActivity{
	private ListView lvWatchlist;
	private Map<String, List<WatchListVo> > watchList;
	private List<String> listItem;
	private ArrayAdapter<String> adapter;
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.watchlist;
	}
	
	@Override
	protected int getSelcetedNavigationItem() {
		return NavigationItem.WATCHLIST;
	}
	
	protected Map<String, List<WatchListVo> > getWatchList(){
		return WatchListUtil.getWatchList(this, securityContext);
	}
	
	protected ListView getListView(){
		return lvWatchlist;
	}
	
	/**
	 * Before initializeWidgets assigns listItem this returns a new copy of the map's keys;
	 * afterwards it returns the shared listItem itself.
	 */
	protected List<String> getListItem(){
		List<String> list;
		if(listItem==null){
			list = new ArrayList<String>();
			list.addAll(getWatchList().keySet());
		} else {
			list = listItem;
		}
		return list;
	}
	
	protected void updateListItem(){
		// removeAll on itself empties the list while keeping the same object the adapter holds, so
		// the refill below shows through it.
		listItem.removeAll(listItem);
		listItem.addAll(getWatchList().keySet());
	}
	
	protected void removeListItem(String watchListName){
		listItem.remove(watchListName);
	}
	
	protected ArrayAdapter<String> getListViewAdapter(){
		// A new adapter is built on each call until setAdapter stores one, and that adapter wraps
		// the list from getListItem.
		return adapter==null?
				new ArrayAdapter<String>(this, R.layout.watchlist_item, R.id.tvWatchListName, getListItem()):adapter;
	}
	
	protected void setButtonOnClickListener(){
	}
	
	protected void setAdapter(){
		adapter = getListViewAdapter();
		lvWatchlist.setAdapter(adapter);
	}
	
	protected abstract void setListViewOnClickListener();
	
	@Override
	protected void initializeWidgets(){
		super.initializeWidgets();
		lvWatchlist = (ListView) findViewById(R.id.lvWatchlist);
		watchList = getWatchList();
		// listItem must be set before setAdapter, so that the default adapter wraps this list and
		// not a copy.
		listItem = new ArrayList<String>();
		listItem.addAll(watchList.keySet());
		setButtonOnClickListener();
		setAdapter();
		setListViewOnClickListener();
	}
	
}
