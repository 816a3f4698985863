/*
 * REPLACEMENT for the Switch of android-switch-backport (org.jraf.android.backport.switchwidget),
 * which no registry serves; written from its caller (AbstractAccountBalanceActivity), not from
 * the library. A two-state button drawn with the platform's check-box look: a click turns it on
 * or off and tells the OnCheckedChangeListener; setSwitchTypeface sets the face of its text.
 */
package org.jraf.android.backport.switchwidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Switch extends CompoundButton {

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.checkboxStyle);
	}

	public void setSwitchTypeface(Typeface typeface) {
		setTypeface(typeface);
	}
}
