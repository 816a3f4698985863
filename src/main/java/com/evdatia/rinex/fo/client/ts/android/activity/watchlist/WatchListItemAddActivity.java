/*
 * Shows every rate code the signed-in client may view, filters them by a typed keyword, and lets
 * the user add each one to or remove it from the watch list named in the launching intent.
 * setWatchListItem builds the items from the rate cache and the saved watch list, marking those
 * already in the list. The adapter's filter reads the full set off the UI thread and then rewrites
 * the shared display list that the adapter renders. Each star tap saves the change, rebuilds the
 * items and runs the filter again with the current keyword, so the list keeps matching the search
 * box.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.watchlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.watchlist.util.WatchListUtil;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.WatchListVo;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.util.RateUtils;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Screen for editing one watch list; the list to edit is named by the "WATCHLIST_NAME" intent
 * extra.
 */
public class WatchListItemAddActivity extends TradingStationActivity {
	
	private EditText etSearchKeyword;
	private RateCodeSearchAdapter rateCodeSearchAdapter;
	private String watchListName;
	
	private List<String> rateCodeList;
	/**
	 * Rows currently displayed; the adapter holds this same list object, so its contents are
	 * replaced in place and it is never reassigned.
	 */
	private List<RateMonitorSearchItem> watchListItem; 
	/**
	 * Full unfiltered set of viewable rates; volatile so the filter's worker thread sees the
	 * latest list assigned by setWatchListItem.
	 */
	private volatile List<RateMonitorSearchItem> rawWatchListItem; 
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.watchlist_element_add;
	}
	
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		
		watchListName = getIntent().getExtras().getString("WATCHLIST_NAME");
		// Both lists must exist before setWatchListItem runs, since it empties and fills them, and
		// before the adapter is built around watchListItem.
		watchListItem = new ArrayList<RateMonitorSearchItem>();
		rawWatchListItem = new ArrayList<RateMonitorSearchItem>();
	
		setWatchListItem();
		rateCodeSearchAdapter = new RateCodeSearchAdapter(this, watchListItem);
		
		ListView lvRateCodes = (ListView) findViewById(R.id.lvRateCodes);
		lvRateCodes.setAdapter(rateCodeSearchAdapter);
		
		etSearchKeyword = findEditTextById(R.id.etSearchKeyword);
		
		final ImageButton imgCancel = (ImageButton) findViewById(R.id.imgCancel);
		// INVISIBLE rather than GONE, so the button keeps its space in the layout while hidden.
		imgCancel.setVisibility(View.INVISIBLE);
		
		imgCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				etSearchKeyword.setText("");
			}
		});
		
		etSearchKeyword.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Filtering runs asynchronously, so rows update a moment after the text changes;
				// the clear button shows only while there is text.
				rateCodeSearchAdapter.getFilter().filter(s.toString());
				if(!(s.toString().equals(""))){
					imgCancel.setVisibility(View.VISIBLE);
				}
				else{
					imgCancel.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		// Keeps the keyboard closed on entry, so the list is visible first.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
	}
	
	@Override
	protected int getSelcetedNavigationItem() {
		return NavigationItem.WATCHLIST;
	}
	
	/**
	 * Rebuilds both item lists from the rate cache: for each rate the client may view, one item is
	 * made, flagged if its code is already saved. Example: saved codes [EURUSD], viewable rates
	 * EURUSD and USDJPY give two items, EURUSD flagged true and USDJPY false.
	 */
	protected void setWatchListItem(){
		ClientVo clientVo = clientCache.get(getUserCode());
		List<String> watchListItemRateCode = new ArrayList<String>();
		
		WatchListVo element;
		// Takes the saved entries of this screen's watch list from the map of all watch lists.
		List<WatchListVo> watchListVos = WatchListUtil.getWatchList(this, securityContext).get(watchListName);
		
		Iterator<WatchListVo> iterator = watchListVos.iterator();
		while(iterator.hasNext()){
			element = iterator.next();
			watchListItemRateCode.add(element.getRateCode());
		}

		// watchListItem is cleared in place so it keeps its identity: assigning a new list would
		// leave the adapter holding the old one. The raw list is filled anew and then replaces
		// rawWatchListItem, so a filter running on its own thread reads the list it started with.
		List<RateMonitorSearchItem> rawItems = new ArrayList<RateMonitorSearchItem>();
		watchListItem.removeAll(watchListItem);
		
		RateVo[] snapshotRateVos = rateCache.getAll();
		// With no snapshot, both lists stay empty and the screen shows no rows.
		if (snapshotRateVos != null) {
			for (RateVo snapshotRateVo : snapshotRateVos) {
				if(RateUtils.rateViewable(snapshotRateVo, clientVo)){
					RateMonitorSearchItem rateMonitorSearchItem = new RateMonitorSearchItem();
					rateMonitorSearchItem.setRateCode(snapshotRateVo.getRateCode());
					rateMonitorSearchItem.setWatchListItem(watchListItemRateCode.contains(snapshotRateVo.getRateCode()));
					rawItems.add(rateMonitorSearchItem);
					watchListItem.add(rateMonitorSearchItem);
				}
			}
		}
		rawWatchListItem = rawItems;
	}
	
	
	/**
	 * Renders the shared rows and filters them by keyword, matching either the rate code or its
	 * localized name.
	 */
	protected class RateCodeSearchAdapter extends BaseAdapter implements Filterable {

		private LayoutInflater layoutInflater;
		private Filter filter;
		List<RateMonitorSearchItem> rateMonitorSearchItemList;

		public RateCodeSearchAdapter(Context ctxt, List<RateMonitorSearchItem> rateMonitorSearchItemList) {
			this.rateMonitorSearchItemList = rateMonitorSearchItemList;
			layoutInflater = LayoutInflater.from(ctxt);
			// An empty keyword matches every item, so this first pass publishes the whole raw set.
			getFilter().filter("");
		}

		/**
		 * One filter for the adapter, so keywords typed quickly are filtered in turn and the last
		 * one's rows are published last.
		 */
		@Override
		public Filter getFilter() {
			if (filter != null) return filter;
			return filter = new Filter() {

				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					// Runs on the UI thread and replaces the shared list's contents, which is the
					// list getCount and getView read, then redraws.
					watchListItem.removeAll(watchListItem);
					watchListItem.addAll((List<RateMonitorSearchItem>) results.values);
					notifyDataSetChanged();
				}

				@Override
				protected FilterResults performFiltering(CharSequence constraint) {
					FilterResults filterResults = new FilterResults();
					
					List<RateMonitorSearchItem> result = new ArrayList<RateMonitorSearchItem>();
					// Reads the volatile field once, so the loop works on a single list even if
					// setWatchListItem assigns a new one meanwhile.
					List<RateMonitorSearchItem> rawItems = rawWatchListItem;
					for (int i = 0; i < rawItems.size(); i++) {
						RateMonitorSearchItem rateMonitorSearchItem = rawItems.get(i);
						// Case-insensitive substring test: keyword "usd" matches code "EURUSD" and
						// also any rate whose localized name contains "usd".
						if (StringUtils.containsIgnoreCase(rateMonitorSearchItem.getRateCode(), constraint.toString())
								|| StringUtils.containsIgnoreCase(I18nUtils.getRateCodei18n(WatchListItemAddActivity.this, rateMonitorSearchItem.getRateCode()), constraint.toString())) {
							result.add(rateMonitorSearchItem);
						}
					}
					filterResults.values = result;
					return filterResults;
				}
			};
		}

		@Override
		public int getCount() {
			return rateMonitorSearchItemList.size();
		}

		@Override
		public Object getItem(int i) {
			return rateMonitorSearchItemList.get(i);
		}

		@Override
		public long getItemId(int i) {
			// The id is just the position, so ids change whenever the filter changes the rows.
			return i;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			RateMonitorSearchItem element = watchListItem.get(position);
			ViewHolder holder;
			
			// Only a new row view is inflated and given a holder; a recycled one reuses the holder
			// stored in its tag.
			if (convertView == null) {
				
				convertView = layoutInflater.inflate(R.layout.watchlist_element_add_item, null);
			
				holder = new ViewHolder();
				holder.tvWatchListElementRateCode = (TextView) convertView.findViewById(R.id.tvWatchListElementRateCode);
				holder.ivAddToWatchList = (ImageView) convertView.findViewById(R.id.ivAddToWatchList);
				
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			
			final String rateCode = watchListItem.get(position).getRateCode();
			// Label is the localized name followed by the code in brackets, e.g. "Euro/Dollar
			// [EURUSD]" when the name lookup gives "Euro/Dollar".
			holder.tvWatchListElementRateCode.setText(I18nUtils.getRateCodei18n(WatchListItemAddActivity.this, rateCode) + " [" + rateCode + "]");
			
			// The membership flag picks both the star icon and the click action; both are set on
			// every call because recycled views carry the previous row's listener.
			if (watchListItem.get(position).getWatchListItem()){
				Drawable img = getResources().getDrawable(R.drawable.watchlist_item_fav_active);
				holder.ivAddToWatchList.setImageDrawable(img);		
			
				holder.ivAddToWatchList.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Removes the code from storage, rebuilds the items so the flag turns
						// false, then refilters with the current keyword so the visible rows stay
						// filtered.
						WatchListUtil.removeWatchListItem(WatchListItemAddActivity.this, securityContext, watchListName, rateCode);
						setWatchListItem();
						rateCodeSearchAdapter.getFilter().filter(etSearchKeyword.getText().toString());

					}
				});
			}
			else{
				Drawable img = getResources().getDrawable(R.drawable.watchlist_item_fav_inactive);
				holder.ivAddToWatchList.setImageDrawable(img);		
				
				holder.ivAddToWatchList.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						WatchListVo watchListVo = new WatchListVo();
						watchListVo.setRateCode(rateCode);
						// Saves a new entry holding only the rate code, then rebuilds and
						// refilters in the same order as removal.
						WatchListUtil.addWatchListItem(WatchListItemAddActivity.this, securityContext, watchListName, watchListVo);
						setWatchListItem();
						rateCodeSearchAdapter.getFilter().filter(etSearchKeyword.getText().toString());
					}
				});
			}
			return convertView;
		}
	}

	/**
	 * Caches a row's two child views so recycled rows skip findViewById lookups.
	 */
	private class ViewHolder {
		TextView tvWatchListElementRateCode; 
		ImageView ivAddToWatchList;	
	}

	/**
	 * One row: a rate code and whether the edited watch list already contains it, false until set.
	 */
	private class RateMonitorSearchItem{
		private String rateCode;		
		private Boolean isWatchListItem = false;
		
		public String getRateCode() {
			return rateCode;
		}
		public void setRateCode(String rateCode) {
			this.rateCode = rateCode;
		}
		public Boolean getWatchListItem() {
			return isWatchListItem;
		}
		public void setWatchListItem(Boolean isWatchListItem) {
			this.isWatchListItem = isWatchListItem;
		}
		
	}
	
}
