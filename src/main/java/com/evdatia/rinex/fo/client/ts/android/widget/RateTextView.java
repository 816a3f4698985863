package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a rate with its leading digits, up to the big-text end position, in the big font size and
 * the rest in the small one (sizes in pixels). With no sizes set the text keeps the view's own
 * size.
 */
public class RateTextView extends TextView {

	// No initialisers: the super constructor calls setText before they would run, and its text
	// must survive. A size of 0 means not set.
	private int smallTextFontSize;
	private int bigTextFontSize;
	private int bigTextEndPosition;

	private CharSequence rateText;

	public RateTextView(Context context) {
		super(context);
	}

	public RateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RateTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setSmallTextFontSize(int smallTextFontSize) {
		this.smallTextFontSize = smallTextFontSize;
		applyStyle();
	}

	public void setBigTextFontSize(int bigTextFontSize) {
		this.bigTextFontSize = bigTextFontSize;
		applyStyle();
	}

	/**
	 * Characters before this position are big; a position beyond the text makes all of it big.
	 */
	public void setBigTextEndPosition(int bigTextEndPosition) {
		this.bigTextEndPosition = bigTextEndPosition;
		applyStyle();
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		rateText = text == null ? "" : text.toString();
		super.setText(style(rateText), type);
	}

	private void applyStyle() {
		if (rateText != null) {
			super.setText(style(rateText), BufferType.SPANNABLE);
		}
	}

	private CharSequence style(CharSequence text) {
		if (text == null || text.length() == 0 || (smallTextFontSize <= 0 && bigTextFontSize <= 0)) {
			return text;
		}
		SpannableString spannable = new SpannableString(text);
		int end = Math.max(0, Math.min(bigTextEndPosition, text.length()));
		if (bigTextFontSize > 0 && end > 0) {
			spannable.setSpan(new AbsoluteSizeSpan(bigTextFontSize), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (smallTextFontSize > 0 && end < text.length()) {
			spannable.setSpan(new AbsoluteSizeSpan(smallTextFontSize), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}
}
