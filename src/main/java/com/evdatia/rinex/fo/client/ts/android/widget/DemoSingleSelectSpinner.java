package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A one-line selector: it shows the selected item, and a tap opens a dialog with the title given
 * to setAdapter and the items as a single-choice list; picking one selects it, closes the dialog
 * and tells the item-click listener its position. Not an android.widget.Spinner, whose
 * setOnItemClickListener throws.
 */
public class DemoSingleSelectSpinner extends TextView {

	private String title;
	private SpinnerAdapter adapter;
	private int selectedItemPosition;
	private AdapterView.OnItemClickListener onItemClickListener;
	private AlertDialog dialog;

	public DemoSingleSelectSpinner(Context context) {
		super(context);
		init();
	}

	public DemoSingleSelectSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DemoSingleSelectSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showDialog();
			}
		});
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * The items to choose from, with the dialog's title; the first item is selected.
	 */
	public void setAdapter(String title, SpinnerAdapter adapter) {
		this.title = title;
		this.adapter = adapter;
		this.selectedItemPosition = 0;
		showSelectedItem();
	}

	/**
	 * A position outside the items is ignored.
	 */
	public void setSelection(int position) {
		if (adapter == null || position < 0 || position >= adapter.getCount()) {
			return;
		}
		selectedItemPosition = position;
		showSelectedItem();
	}

	public int getSelectedItemPosition() {
		return selectedItemPosition;
	}

	private void showSelectedItem() {
		setText(adapter != null ? adapter.getText(selectedItemPosition) : "");
	}

	private void showDialog() {
		if (adapter == null || (dialog != null && dialog.isShowing())) {
			return;
		}
		dialog = new AlertDialog.Builder(getContext())
				.setTitle(title)
				.setSingleChoiceItems(adapter, selectedItemPosition, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						setSelection(which);
						dialogInterface.dismiss();
						if (onItemClickListener != null) {
							onItemClickListener.onItemClick(dialog.getListView(), DemoSingleSelectSpinner.this, which, which);
						}
					}
				})
				.create();
		dialog.show();
	}

	/**
	 * The items of the selector's dialog; an item may be null (shown empty).
	 */
	public class SpinnerAdapter extends BaseAdapter {

		private final Context context;
		private final String[] items;

		public SpinnerAdapter(Context context, String[] items, DemoSingleSelectSpinner spinner) {
			this.context = context;
			this.items = items != null ? items : new String[0];
		}

		@Override
		public int getCount() {
			return items.length;
		}

		@Override
		public Object getItem(int position) {
			return items[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		String getText(int position) {
			return position < items.length && items[position] != null ? items[position] : "";
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView view = (TextView) (convertView != null ? convertView
					: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
			view.setText(getText(position));
			return view;
		}
	}
}
