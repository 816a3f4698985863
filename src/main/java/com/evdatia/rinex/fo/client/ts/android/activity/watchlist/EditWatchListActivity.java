/*
 * Edits one watch list: renames it and reorders its rate codes by drag and drop. initializeWidgets
 * reads the list name from the WATCHLIST_NAME extra before the base initialization runs, because
 * setAdapter reaches getListItem, which looks up that name's items. This class's listItem field
 * hides the base one and holds the rate codes in their current order. Drops move entries within
 * it, and submit saves the edited name and that order through WatchListUtil. Back finishes with
 * RESULT_OK without saving; cancel finishes with RESULT_CANCELED.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.watchlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.fo.client.ts.android.watchlist.util.WatchListUtil;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.WatchListVo;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;
import com.terlici.dragndroplist.DragNDropListView;
import com.terlici.dragndroplist.DragNDropSimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditWatchListActivity extends AbstractWatchListActivity{
	
	public Button btnSubmit;
	public Button btnCancel;
	public String watchListName;
	public static List<String> deleteWatchListName;
	/**
	 * Hides the base class's listItem. The base updateListItem still works on the base list, not
	 * this one.
	 */
	public List<String> listItem;
	public List<Map<String, Object>> dragNDropItem;
	
	@Override
	protected int getLayoutResourceId(){
		return R.layout.watchlist_element_delete;
	}
	
	@Override
	protected ArrayAdapter<String> getListViewAdapter(){
		return new DeleteWatchListAdapter(this, getListItem());
	}
	
	@Override
	protected List<String> getListItem(){
		// Built once, on first call, from the rate codes of the list named by watchListName; later
		// calls return the same list with any reordering applied.
		if(listItem==null){
			listItem = new ArrayList<String>();
			List<WatchListVo> watchList = super.getWatchList().get(watchListName);
			for(int i = 0; i < watchList.size(); i++){
				listItem.add(watchList.get(i).getRateCode());
			}
		}
		return listItem;
	}
	
	@Override
	protected void setButtonOnClickListener(){
	}
	
	@Override
	public void onBackPressed(){
		setResult(RESULT_OK);
		finish();
	}
	
	@Override
	protected void setAdapter(){
		DragNDropListView list = (DragNDropListView) findViewById(R.id.lvWatchlist);
		// Each map holds the localized display name under "rateCode" and its index under "_id".
		// listItem keeps the raw codes that are saved.
		dragNDropItem = new ArrayList<Map<String, Object>>();
		for(int i=0; i< getListItem().size();i++){
			String rateCode = getListItem().get(i);
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("rateCode", I18nUtils.getRateCodei18n(this, rateCode));
			item.put("_id",i);
			dragNDropItem.add(item);
		}
		
		// Binds the "rateCode" value to tvWatchListNameDelete in each row and uses ivMoveIcon as
		// the drag handle.
		DragNDropSimpleAdapter adapter = new DragNDropSimpleAdapter(
								this, 
								dragNDropItem, 
								R.layout.watchlist_element_item_delete,
								new String[] { "rateCode" },
								new int[] {R.id.tvWatchListNameDelete},
								R.id.ivMoveIcon
		);
		list.setDragNDropAdapter(adapter);
		list.setOnItemDragNDropListener(new DragNDropListView.OnItemDragNDropListener() {

			@Override
			public void onItemDrag(DragNDropListView parent, View view, int position, long id) {
			}
			

			@Override
			public void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id) {
				// Removing and then inserting moves one code. For example, [A, B, C] dragged from
				// 0 to 2 becomes [B, C] and then [B, C, A].
				String rateCode = listItem.get(startPosition);
				listItem.remove(startPosition);
				listItem.add(endPosition, rateCode);
			}
			
		});
	}
	
	@Override
	protected void setListViewOnClickListener(){
		
	}
	
	@Override
	protected void initializeWidgets() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		
		if(bundle!=null){
			// Without extras, watchListName stays null when the base initialization runs.
			watchListName = (String) bundle.get("WATCHLIST_NAME");
		}
		
		super.initializeWidgets();
		
		deleteWatchListName = new ArrayList<String>();
		final EditText editText = (EditText) findViewById(R.id.etNewWatchListName);
		editText.setText(watchListName);
		
		final Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both calls take the text currently in the field, and listItem carries the order
				// produced by any drags.
				WatchListUtil.setWatchListName(securityContext, editText.getText().toString());
				WatchListUtil.setWatchListItemList(EditWatchListActivity.this, securityContext, editText.getText().toString(), listItem);
				setResult(RESULT_OK);
				finish();
			}
		});
		
		btnCancel = findButtonById(R.id.btnCancel, new OnClickActionListener(this){
			@Override
			protected void actionPerformed(View v){
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		// Keeps the soft keyboard hidden when the screen opens, even though the name field holds
		// text.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	
	@Override
	protected void removeListItem(String rateCode){
		// Removes from this class's listItem, so saved items are affected only if submit is
		// pressed.
		listItem.remove(rateCode);
	}
	

	
	/**
	 * Shows each rate code by its localized name, caching the row's text view in a ViewHolder tag.
	 * As a touch listener, it records the last touch position in the touched view's holder, so
	 * that view's tag must be a ViewHolder.
	 */
	private class DeleteWatchListAdapter extends ArrayAdapter<String> implements View.OnTouchListener{
		
		public DeleteWatchListAdapter(Context context, List<String> rateCodes){
			super(context, R.layout.watchlist_element_item_delete, rateCodes);
		}
		
		private class ViewHolder{
			public TextView tvWatchListDeleteName;
			public float  lastTouchedX;
			public float  lastTouchedY;
		}
		
		@Override
		public View getView(int position, View convertView, final ViewGroup parent){	
			final String currentRateCodeName = I18nUtils.getRateCodei18n(EditWatchListActivity.this, getItem(position));
			ViewHolder viewHolder;
			if(convertView==null){
				convertView = LayoutInflater.from(getContext())
								.inflate(R.layout.watchlist_element_item_delete, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.tvWatchListDeleteName = (TextView) convertView.findViewById(R.id.tvWatchListNameDelete);
				convertView.setTag(viewHolder);
				
			} else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.tvWatchListDeleteName.setText(currentRateCodeName);
			return convertView;
		}
		
		@Override
		public boolean onTouch(View v, MotionEvent event){
			ViewHolder viewHolder = (ViewHolder) v.getTag();
			viewHolder.lastTouchedX = event.getX();
			viewHolder.lastTouchedY = event.getY();
			// Returning false leaves the touch event unconsumed, so other handlers still receive
			// it.
			return false;
		}
	}
}
