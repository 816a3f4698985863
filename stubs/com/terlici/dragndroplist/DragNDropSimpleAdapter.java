/*
 * Small working replacement of DragNDropSimpleAdapter of the DragNDropList library
 * (com.terlici.dragndroplist, served by no registry), written from EditWatchListActivity's
 * calls: a SimpleAdapter whose rows carry a drag handle and whose items DragNDropListView
 * moves. Not the library's code.
 */
package com.terlici.dragndroplist;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class DragNDropSimpleAdapter extends SimpleAdapter {

	private final List<Map<String, ?>> data;
	private final int handler;

	/**
	 * @param handler the id of the view in a row that starts a drag when touched
	 */
	@SuppressWarnings("unchecked")
	public DragNDropSimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
			String[] from, int[] to, int handler) {
		super(context, data, resource, from, to);
		this.data = (List<Map<String, ?>>) data;
		this.handler = handler;
	}

	int getDragHandler() {
		return handler;
	}

	/**
	 * Moves the item at from to the place to in the caller's list: [A, B, C] moving 0 to 2 gives
	 * [B, C, A].
	 */
	void move(int from, int to) {
		data.add(to, data.remove(from));
		notifyDataSetChanged();
	}
}
