/*
 * Lets the user mark watch lists for deletion and applies the removals only on submit. Each row's
 * Delete button adds its name to the static deleteWatchListName and drops it from the displayed
 * list. Submit calls WatchListUtil.removeWatchList for each marked name, clears the list and
 * finishes with RESULT_OK. Cancel finishes with RESULT_CANCELED and removes nothing.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.watchlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.watchlist.util.WatchListUtil;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.List;

public class DeleteWatchListActivity extends AbstractWatchListActivity{
	public Button btnSubmit;
	public Button btnCancel;
	/**
	 * Static, so one list is shared by all instances. initializeWidgets replaces it with an empty
	 * list each time the screen is set up.
	 */
	public static List<String> deleteWatchListName;
	
	@Override
	protected int getLayoutResourceId() {
		return  R.layout.watchlist_delete;
	}
	
	@Override
	protected ArrayAdapter<String> getListViewAdapter(){
		// super.getListItem returns the base listItem once initialized, so this adapter wraps the
		// same list that removeListItem edits.
		return new WatchListAdapter(this, super.getListItem());
	}
	
	@Override
	protected void setButtonOnClickListener(){
		btnSubmit = findButtonById(R.id.btnSubmit, new OnClickActionListener(this){
			@Override
			protected void actionPerformed(View v) {
				for(int i = 0; i < deleteWatchListName.size(); i++){
					WatchListUtil.removeWatchList(DeleteWatchListActivity.this, securityContext, deleteWatchListName.get(i));
				}
				// Empties the shared list after the removals have been made.
				deleteWatchListName.removeAll(deleteWatchListName);
				setResult(RESULT_OK);
				finish();
			}
		}, true);
		
		btnCancel = findButtonById(R.id.btnCancel, new OnClickActionListener(this){
			@Override
			protected void actionPerformed(View v){
				setResult(RESULT_CANCELED);
				finish();
			}
		}, true);
	}
	
	@Override
	protected void setListViewOnClickListener(){
	}
	
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		// Assigned after super.initializeWidgets; the button and row listeners only fire on later
		// taps, so the list exists before any name is added.
		deleteWatchListName = new ArrayList<String>();
	}
	
	public void addToDeleteList(String watchListName){
		deleteWatchListName.add(watchListName);
		// Removes the name from the adapter's backing list. The row disappears when the adapter
		// calls notifyDataSetChanged.
		super.removeListItem(watchListName);
	}
	
	private class WatchListAdapter extends ArrayAdapter<String>{
		
		public WatchListAdapter(Context context, List<String> watchListName){
			super(context, R.layout.watchlist_item_delete, watchListName);
		}
		
		@Override
		public View getView(int position, View convertView, final ViewGroup parent){
			// Captured as final for the click listener below. The listener is replaced on every
			// getView, so a recycled row always refers to its current name.
			final String currentWatchListName = getItem(position);
			if(convertView==null){
				convertView = LayoutInflater.from(getContext())
								.inflate(R.layout.watchlist_item_delete, parent, false);
			}
			TextView tvWatchListName = (TextView) convertView.findViewById(R.id.tvWatchListNameDelete);
			Button btnWatchListDelete = (Button) convertView.findViewById(R.id.btnWatchListDeleteButton);
			tvWatchListName.setText(currentWatchListName);
			btnWatchListDelete.setText("Delete");
			btnWatchListDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DeleteWatchListActivity.this.addToDeleteList(currentWatchListName);
					notifyDataSetChanged();
				}
			});
			return convertView;
		}
	}
}
