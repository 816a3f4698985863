/*
 * Small working replacement of DragNDropListView of the DragNDropList library
 * (com.terlici.dragndroplist, served by no registry), written from EditWatchListActivity's
 * calls. A touch on a row's drag handle starts a drag (onItemDrag); moving the finger moves the
 * row through the list; lifting it ends the drag (onItemDrop with the start and end places).
 * Not the library's code.
 */
package com.terlici.dragndroplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class DragNDropListView extends ListView {

	public interface OnItemDragNDropListener {
		void onItemDrag(DragNDropListView parent, View view, int position, long id);

		void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id);
	}

	private DragNDropSimpleAdapter adapter;
	private OnItemDragNDropListener listener;
	private boolean dragging;
	private int startPosition;
	private int currentPosition;
	private long dragId;

	public DragNDropListView(Context context) {
		super(context);
	}

	public DragNDropListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDragNDropAdapter(DragNDropSimpleAdapter adapter) {
		this.adapter = adapter;
		setAdapter(adapter);
	}

	public void setOnItemDragNDropListener(OnItemDragNDropListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN && adapter != null) {
			int position = pointToPosition((int) event.getX(), (int) event.getY());
			if (position != INVALID_POSITION && onHandle(position, event)) {
				dragging = true;
				startPosition = position;
				currentPosition = position;
				dragId = adapter.getItemId(position);
				if (listener != null) {
					listener.onItemDrag(this, rowAt(position), position, dragId);
				}
				return true;
			}
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!dragging) {
			return super.onTouchEvent(event);
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			int position = positionAt((int) event.getY());
			if (position != currentPosition) {
				adapter.move(currentPosition, position);
				currentPosition = position;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// the rows have already moved with the finger, so a cancelled drag drops where it is
			dragging = false;
			if (listener != null) {
				listener.onItemDrop(this, rowAt(currentPosition), startPosition, currentPosition, dragId);
			}
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * The row under y; above the first row the first place, below the last row the last place.
	 */
	private int positionAt(int y) {
		int position = pointToPosition(getWidth() / 2, y);
		if (position != INVALID_POSITION) {
			return position;
		}
		if (getChildCount() > 0 && y < getChildAt(0).getTop()) {
			return getFirstVisiblePosition();
		}
		if (getChildCount() > 0 && y >= getChildAt(getChildCount() - 1).getBottom()) {
			return getLastVisiblePosition();
		}
		return currentPosition;
	}

	private View rowAt(int position) {
		return getChildAt(position - getFirstVisiblePosition());
	}

	/**
	 * True when the touch falls inside the row's drag handle (the whole row when it has none).
	 */
	private boolean onHandle(int position, MotionEvent event) {
		View row = rowAt(position);
		View handle = row == null ? null : row.findViewById(adapter.getDragHandler());
		if (handle == null) {
			return row != null;
		}
		int left = 0;
		int top = 0;
		for (View view = handle; view != this; view = (View) view.getParent()) {
			left += view.getLeft();
			top += view.getTop();
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		return x >= left && x < left + handle.getWidth() && y >= top && y < top + handle.getHeight();
	}
}
