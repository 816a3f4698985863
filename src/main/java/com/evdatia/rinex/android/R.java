package com.evdatia.rinex.android;

public final class R {
	public static final class anim {
		public static final int slide_in_left = 0x7f040003;
		public static final int slide_in_right = 0x7f040004;
		public static final int slide_in_up = 0x7f040005;
		public static final int slide_out_down = 0x7f040006;
		public static final int slide_out_left = 0x7f040007;
		public static final int slide_out_right = 0x7f040008;
	}

	public static final class string {
		public static final int common_cancel = 0x7f060005;
		public static final int common_confirm = 0x7f060004;
		public static final int common_loading = 0x7f060006;
	}
}
