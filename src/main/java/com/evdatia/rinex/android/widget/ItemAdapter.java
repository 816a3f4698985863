package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list of items: a row is inflated from the item layout once, its widgets
 * are kept in a view holder (createViewHolder, assignWidgetsToViewHolder), and every display of
 * the row writes the item's values into them (assignValuesToWidgetsForDisplay).
 */
public abstract class ItemAdapter<T, VH extends ItemAdapter.ViewHolder> extends BaseAdapter {

	protected final Context context;

	protected List<T> data;

	protected final int itemLayoutResId;

	public ItemAdapter(Context context, List<T> data, int itemLayoutResId) {
		this.context = context;
		this.data = data;
		this.itemLayoutResId = itemLayoutResId;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		VH viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(itemLayoutResId, parent, false);
			viewHolder = createViewHolder();
			assignWidgetsToViewHolder(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (VH) convertView.getTag();
		}
		assignValuesToWidgetsForDisplay(viewHolder, getItem(position), convertView);
		return convertView;
	}

	protected abstract VH createViewHolder();

	protected abstract void assignWidgetsToViewHolder(VH viewHolder, View convertView);

	protected abstract void assignValuesToWidgetsForDisplay(VH viewHolder, T item, View convertView);

	/**
	 * The widgets of one row.
	 */
	public static class ViewHolder {
	}
}
