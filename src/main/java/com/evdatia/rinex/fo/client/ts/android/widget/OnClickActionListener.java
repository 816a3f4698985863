/*
 * Adapts View.OnClickListener so that each click is handed, with its view, straight to the
 * subclass's actionPerformed; the context given at construction stays available to subclasses.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.view.View;

/**
 * Click listener whose subclasses put their action in actionPerformed.
 */
public abstract class OnClickActionListener implements View.OnClickListener {

	protected final Context context;

	public OnClickActionListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		actionPerformed(view);
	}

	protected abstract void actionPerformed(View view);
}
