/*
 * Adapts AdapterView.OnItemClickListener so that each item click is forwarded, with its parent,
 * view, position and id unchanged, to the subclass's actionPerformed; the context given at
 * construction stays available to subclasses.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/**
 * List item click listener whose subclasses put their action in actionPerformed.
 */
public abstract class OnItemClickActionListener implements AdapterView.OnItemClickListener {

	protected final Context context;

	public OnItemClickActionListener(Context context) {
		this.context = context;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		actionPerformed(parent, view, position, id);
	}

	protected abstract void actionPerformed(AdapterView<?> parent, View view, int position, long id);
}
