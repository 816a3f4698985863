package com.evdatia.rinex.fo.client.ts.android.lang;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typefaces of the app's text. The platform's own typefaces serve; no font files are bundled.
 */
public class CustomFontsLoader {

	private static final int FONT_BOLD = 1;

	private CustomFontsLoader() {
	}

	/**
	 * fontType 1 is bold; 0 and any other value is regular.
	 */
	public static Typeface getTypeface(Context context, int fontType) {
		return fontType == FONT_BOLD ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
	}
}
