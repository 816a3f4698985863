package com.evdatia.rinex.fo.client.ts.hbl11.prd;

public final class R {

    public static final class styleable {
        public static final int[] CompactCalendarView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e };
        public static final int CompactCalendarView_compactCalendarBackgroundColor = 4;
        public static final int CompactCalendarView_compactCalendarCurrentDayBackgroundColor = 5;
        public static final int CompactCalendarView_compactCalendarCurrentDayIndicatorStyle = 1;
        public static final int CompactCalendarView_compactCalendarCurrentDayTextColor = 6;
        public static final int CompactCalendarView_compactCalendarCurrentSelectedDayBackgroundColor = 7;
        public static final int CompactCalendarView_compactCalendarCurrentSelectedDayIndicatorStyle = 2;
        public static final int CompactCalendarView_compactCalendarCurrentSelectedDayTextColor = 8;
        public static final int CompactCalendarView_compactCalendarDisplayOtherMonthDays = 12;
        public static final int CompactCalendarView_compactCalendarEventIndicatorStyle = 0;
        public static final int CompactCalendarView_compactCalendarMultiEventIndicatorColor = 10;
        public static final int CompactCalendarView_compactCalendarOtherMonthDaysTextColor = 14;
        public static final int CompactCalendarView_compactCalendarShouldSelectFirstDayOfMonthOnScroll = 13;
        public static final int CompactCalendarView_compactCalendarTargetHeight = 11;
        public static final int CompactCalendarView_compactCalendarTextColor = 9;
        public static final int CompactCalendarView_compactCalendarTextSize = 3;
        public static final int[] MultiDirectionSlidingDrawer = { 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024 };
        public static final int MultiDirectionSlidingDrawer_allowSingleTap = 5;
        public static final int MultiDirectionSlidingDrawer_animateOnClick = 6;
        public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
        public static final int MultiDirectionSlidingDrawer_content = 2;
        public static final int MultiDirectionSlidingDrawer_direction = 0;
        public static final int MultiDirectionSlidingDrawer_handle = 1;
        public static final int MultiDirectionSlidingDrawer_topOffset = 4;
        public static final int[] Switch = { 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b };
        public static final int Switch_switchMinWidth = 6;
        public static final int Switch_switchPadding = 7;
        public static final int Switch_switchTextAppearance = 5;
        public static final int Switch_textOff = 3;
        public static final int Switch_textOn = 2;
        public static final int Switch_thumb = 0;
        public static final int Switch_thumbTextPadding = 4;
        public static final int Switch_track = 1;
        public static final int[] SwitchPreference = { 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013 };
        public static final int SwitchPreference_disableDependentsState = 4;
        public static final int SwitchPreference_summaryOff = 1;
        public static final int SwitchPreference_summaryOn = 0;
        public static final int SwitchPreference_switchTextOff = 3;
        public static final int SwitchPreference_switchTextOn = 2;
        public static final int[] Theme = { 0x7f01001c, 0x7f01001d };
        public static final int[] Android = { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x01010099, 0x0101009a, 0x0101009b };
        public static final int Android_android_textColor = 3;
        public static final int Android_android_textColorHighlight = 4;
        public static final int Android_android_textColorHint = 5;
        public static final int Android_android_textColorLink = 6;
        public static final int Android_android_textSize = 0;
        public static final int Android_android_textStyle = 2;
        public static final int Android_android_typeface = 1;
        public static final int Theme_switchPreferenceStyle = 1;
        public static final int Theme_switchStyle = 0;
    }

    public static final class xml {
        public static final int custom_number_keyboard = 0x7f050000;
    }
}
