package com.evdatia.rinex.fo.client.ts.hbl11.prd;

public final class R {


	public static final class anim {

		public static final int animation_click = 0x7f040000;

		public static final int animation_fade_in = 0x7f040001;

		public static final int animation_fade_out = 0x7f040002;

		public static final int slide_in_left = 0x7f040003;

		public static final int slide_in_right = 0x7f040004;

		public static final int slide_in_up = 0x7f040005;

		public static final int slide_out_down = 0x7f040006;

		public static final int slide_out_left = 0x7f040007;

		public static final int slide_out_right = 0x7f040008;
	}

	public static final class array {

		public static final int ach_spinner_annual_salary = 0x7f0a0029;

		public static final int ach_spinner_avg_lot_size = 0x7f0a002b;

		public static final int ach_spinner_bank_name = 0x7f0a0024;

		public static final int ach_spinner_birth_day = 0x7f0a0027;

		public static final int ach_spinner_birth_month = 0x7f0a0026;

		public static final int ach_spinner_birth_year = 0x7f0a0025;

		public static final int ach_spinner_country_code = 0x7f0a0020;

		public static final int ach_spinner_current_assets = 0x7f0a0028;

		public static final int ach_spinner_identity_document = 0x7f0a0023;

		public static final int ach_spinner_living_region = 0x7f0a001f;

		public static final int ach_spinner_residence_none = 0x7f0a002d;

		public static final int ach_spinner_tax_id_no_none = 0x7f0a002e;

		public static final int ach_spinner_title = 0x7f0a0022;

		public static final int ach_spinner_trading_experiences = 0x7f0a002a;

		public static final int ach_spinner_trading_style = 0x7f0a002c;

		public static final int ach_spinner_without_tax_id_no_reason_none = 0x7f0a002f;

		public static final int agreement_question_section_1 = 0x7f0a0018;

		public static final int agreement_question_section_2 = 0x7f0a0019;

		public static final int agreement_question_section_3 = 0x7f0a001a;

		public static final int agreement_question_section_4 = 0x7f0a001b;

		public static final int demo_acc_currency = 0x7f0a0006;

		public static final int demo_acc_currency_hnz = 0x7f0a0013;

		public static final int demo_acc_currency_value = 0x7f0a0007;

		public static final int demo_acc_currency_value_hnz = 0x7f0a0014;

		public static final int demo_acc_occupation = 0x7f0a0008;

		public static final int demo_acc_region = 0x7f0a0004;

		public static final int demo_acc_region_value = 0x7f0a0005;

		public static final int demo_acc_title_hnz = 0x7f0a0012;

		public static final int live_acct_is_us_citizen = 0x7f0a0035;

		public static final int live_acct_occupation = 0x7f0a0036;

		public static final int margin_out_currency = 0x7f0a001d;

		public static final int margin_out_currency_value = 0x7f0a001e;

		public static final int menu_item_account_management = 0x7f0a0030;

		public static final int menu_item_personal_info = 0x7f0a0032;

		public static final int menu_item_system = 0x7f0a0033;

		public static final int menu_item_transaction_record = 0x7f0a0031;

		public static final int password_type = 0x7f0a001c;

		public static final int products = 0x7f0a0034;

		public static final int rate_update_time = 0x7f0a0015;

		public static final int rate_update_time_value = 0x7f0a0016;

		public static final int roboguice_modules = 0x7f0a0037;

		public static final int rss_news_feed = 0x7f0a0010;

		public static final int rss_news_feed_hf = 0x7f0a0011;

		public static final int rss_news_source = 0x7f0a000f;

		public static final int server_name = 0x7f0a0003;

		public static final int server_round_trip_time = 0x7f0a0021;

		public static final int setting_applied_symbol = 0x7f0a0001;

		public static final int setting_data_source = 0x7f0a0002;

		public static final int setting_list_product = 0x7f0a0000;

		public static final int spinner_contact_us_form_type = 0x7f0a000e;

		public static final int spinner_setting_list = 0x7f0a0009;

		public static final int spinner_setting_list_gfg = 0x7f0a000c;

		public static final int spinner_setting_list_hnz = 0x7f0a000b;

		public static final int spinner_setting_list_jzy = 0x7f0a000d;

		public static final int spinner_setting_list_with_map = 0x7f0a000a;

		public static final int transaction_type = 0x7f0a0017;
	}

	public static final class attr {

		public static final int allowSingleTap = 0x7f010023;

		public static final int animateOnClick = 0x7f010024;

		public static final int bottomOffset = 0x7f010021;

		public static final int compactCalendarBackgroundColor = 0x7f010004;

		public static final int compactCalendarCurrentDayBackgroundColor = 0x7f010005;

		public static final int compactCalendarCurrentDayIndicatorStyle = 0x7f010001;

		public static final int compactCalendarCurrentDayTextColor = 0x7f010006;

		public static final int compactCalendarCurrentSelectedDayBackgroundColor = 0x7f010007;

		public static final int compactCalendarCurrentSelectedDayIndicatorStyle = 0x7f010002;

		public static final int compactCalendarCurrentSelectedDayTextColor = 0x7f010008;

		public static final int compactCalendarDisplayOtherMonthDays = 0x7f01000c;

		public static final int compactCalendarEventIndicatorStyle = 0x7f010000;

		public static final int compactCalendarMultiEventIndicatorColor = 0x7f01000a;

		public static final int compactCalendarOtherMonthDaysTextColor = 0x7f01000e;

		public static final int compactCalendarShouldSelectFirstDayOfMonthOnScroll = 0x7f01000d;

		public static final int compactCalendarTargetHeight = 0x7f01000b;

		public static final int compactCalendarTextColor = 0x7f010009;

		public static final int compactCalendarTextSize = 0x7f010003;

		public static final int content = 0x7f010020;

		public static final int direction = 0x7f01001e;

		public static final int handle = 0x7f01001f;

		public static final int disableDependentsState = 0x7f010013;

		public static final int thumb = 0x7f010014;

		public static final int track = 0x7f010015;

		public static final int textOff = 0x7f010017;

		public static final int textOn = 0x7f010016;

		public static final int thumbTextPadding = 0x7f010018;

		public static final int switchTextAppearance = 0x7f010019;

		public static final int switchStyle = 0x7f01001c;

		public static final int switchPreferenceStyle = 0x7f01001d;

		public static final int switchMinWidth = 0x7f01001a;

		public static final int switchPadding = 0x7f01001b;

		public static final int switchTextOn = 0x7f010011;

		public static final int switchTextOff = 0x7f010012;

		public static final int summaryOn = 0x7f01000f;

		public static final int topOffset = 0x7f010022;

		public static final int summaryOff = 0x7f010010;
	}

	public static final class color {

		public static final int bg_new_keyboard = 0x7f09004d;

		public static final int binary_option_rate_down = 0x7f090032;

		public static final int binary_option_rate_no_active = 0x7f090033;

		public static final int binary_option_rate_no_change = 0x7f090030;

		public static final int binary_option_rate_up = 0x7f090031;

		public static final int bottom_login_already_have_account = 0x7f090042;

		public static final int bottom_login_forget_password = 0x7f090044;

		public static final int bottom_login_fragment_bg = 0x7f09003f;

		public static final int bottom_login_now = 0x7f090043;

		public static final int bottom_navigation_button_rate_text_color = 0x7f09001f;

		public static final int bottom_navigation_button_text_color_not_selected = 0x7f09001e;

		public static final int bottom_navigation_button_text_color_selected = 0x7f09001d;

		public static final int btn_bottom_nav_text_color_xml = 0x7f090053;

		public static final int chart_blue = 0x7f09002d;

		public static final int chart_down_color = 0x7f090014;

		public static final int chart_green = 0x7f09002b;

		public static final int chart_purple = 0x7f09002f;

		public static final int chart_red = 0x7f09002c;

		public static final int chart_up_color = 0x7f090013;

		public static final int chart_yellow = 0x7f09002e;

		public static final int common_aliceblue = 0x7f09001a;

		public static final int common_best_leader_blue = 0x7f09000c;

		public static final int common_black = 0x7f090003;

		public static final int common_blue = 0x7f090009;

		public static final int common_button_red_new = 0x7f09003e;

		public static final int common_dark_blue = 0x7f09001b;

		public static final int common_dark_grey = 0x7f090015;

		public static final int common_dark_red = 0x7f090017;

		public static final int common_form_et_color = 0x7f090054;

		public static final int common_green = 0x7f090012;

		public static final int common_grey = 0x7f090001;

		public static final int common_grey_white = 0x7f09000b;

		public static final int common_light_black = 0x7f090011;

		public static final int common_light_black_2 = 0x7f090018;

		public static final int common_light_blue = 0x7f09000a;

		public static final int common_light_grey = 0x7f090002;

		public static final int common_light_grey_white = 0x7f090016;

		public static final int common_light_orange = 0x7f090008;

		public static final int common_light_red = 0x7f09000f;

		public static final int common_pale_pink = 0x7f090019;

		public static final int common_purple = 0x7f09000d;

		public static final int common_red = 0x7f090004;

		public static final int common_textfield_hint_color = 0x7f090041;

		public static final int common_transparent = 0x7f090000;

		public static final int common_transparent_blue = 0x7f09000e;

		public static final int common_transparent_red = 0x7f090010;

		public static final int common_transparent_white = 0x7f090006;

		public static final int common_white = 0x7f090005;

		public static final int common_yellow = 0x7f090007;

		public static final int live_account_registraction_add_button_blue = 0x7f090037;

		public static final int live_account_registraction_red = 0x7f090035;

		public static final int live_account_registraction_text_black = 0x7f090036;

		public static final int live_account_registration_error_message_red = 0x7f09003c;

		public static final int live_account_registration_spinner_separator = 0x7f09003d;

		public static final int live_account_registration_step_bar_light_grey = 0x7f090038;

		public static final int live_account_registration_step_bar_light_pale_pink = 0x7f090039;

		public static final int live_account_registration_step_bar_text_black = 0x7f09003b;

		public static final int live_account_registration_step_bar_text_grey = 0x7f09003a;

		public static final int login_and_registration_bg = 0x7f090040;

		public static final int new_common_bg_color = 0x7f09004f;

		public static final int new_common_buy_color = 0x7f090045;

		public static final int new_common_open_position = 0x7f090047;

		public static final int new_common_sell_color = 0x7f090046;

		public static final int new_dialog_cancel_button_background = 0x7f09004c;

		public static final int new_dialog_shadow = 0x7f09004a;

		public static final int new_dialog_text_black = 0x7f09004b;

		public static final int new_dialog_tint_background_color_eighty_percent = 0x7f090048;

		public static final int new_dialog_tint_background_color_fifty_percent = 0x7f090049;

		public static final int new_disabled_field_dark_blue = 0x7f090052;

		public static final int new_form_text = 0x7f090050;

		public static final int new_keyboard_edit_text = 0x7f09004e;

		public static final int new_order_list_state_rb_color = 0x7f090055;

		public static final int new_order_list_state_rb_unselected_text = 0x7f090051;

		public static final int order_list_state_rb_color = 0x7f090056;

		public static final int position_order_record_loss_text_color = 0x7f090028;

		public static final int position_order_record_profit_text_color = 0x7f090027;

		public static final int position_order_record_trade_type_general_text_color_buy = 0x7f090029;

		public static final int position_order_record_trade_type_general_text_color_sell = 0x7f09002a;

		public static final int rate_display_high_low_text_color = 0x7f090025;

		public static final int rate_display_text_color = 0x7f090024;

		public static final int rate_monitor_status_label_text_color = 0x7f090023;

		public static final int rate_monitor_symbol_latest_update_time_text_color = 0x7f090021;

		public static final int rate_monitor_symbol_text_color = 0x7f090020;

		public static final int rate_monitor_title_text_color = 0x7f090022;

		public static final int rate_spread_text_color = 0x7f090026;

		public static final int server_quality_yellow = 0x7f090034;

		public static final int square_button_color = 0x7f090057;

		public static final int top_title_text_color = 0x7f09001c;
	}

	public static final class dimen {

		public static final int ambilwarna_hsvHeight = 0x7f080000;

		public static final int ambilwarna_hsvWidth = 0x7f080001;

		public static final int ambilwarna_hueWidth = 0x7f080002;

		public static final int ambilwarna_spacer = 0x7f080003;

		public static final int chart_panel_button_default_width = 0x7f080004;

		public static final int chart_panel_line_button_default_width = 0x7f080005;

		public static final int close_order_panel_check_box_padding_left = 0x7f080017;

		public static final int close_order_panel_table_row_1_padding_bottom = 0x7f080019;

		public static final int close_order_panel_table_row_1_padding_top = 0x7f080018;

		public static final int close_order_panel_table_row_2_padding_bottom = 0x7f08001b;

		public static final int close_order_panel_table_row_2_padding_top = 0x7f08001a;

		public static final int close_order_panel_table_row_3_margin_top = 0x7f08001c;

		public static final int close_order_panel_table_row_3_padding_bottom = 0x7f08001d;

		public static final int common_check_box_padding_left = 0x7f08000a;

		public static final int demo_account_registration_check_box_margin_bottom = 0x7f080025;

		public static final int demo_account_registration_check_box_margin_top = 0x7f080024;

		public static final int latest_update_time_width = 0x7f080026;

		public static final int login_check_box_margin_bottom = 0x7f08000c;

		public static final int login_check_box_margin_top = 0x7f08000b;

		public static final int lot_spinner_top_margin = 0x7f080008;

		public static final int open_order_panel_table_row_1_padding_bottom = 0x7f080014;

		public static final int open_order_panel_table_row_1_padding_top = 0x7f080013;

		public static final int open_order_panel_table_row_2_padding_bottom = 0x7f080016;

		public static final int open_order_panel_table_row_2_padding_top = 0x7f080015;

		public static final int rate_panel_spread_left_margin = 0x7f080007;

		public static final int settings_chart_indicator_list_item_text_view_margin_left = 0x7f080020;

		public static final int settings_chart_line_detail_item_check_box_padding_bottom = 0x7f080023;

		public static final int settings_chart_line_detail_item_check_box_padding_top = 0x7f080022;

		public static final int settings_chart_line_detail_item_text_view_margin_left = 0x7f080021;

		public static final int settings_navigation_bar_check_box_margin_bottom = 0x7f080012;

		public static final int settings_navigation_bar_check_box_margin_top = 0x7f080011;

		public static final int spread_background_width = 0x7f080009;

		public static final int summary_buy_sell_record_panel_padding_bottom = 0x7f080010;

		public static final int summary_detail_check_box_margin_top = 0x7f08000f;

		public static final int summary_detail_check_box_padding_left = 0x7f08000e;

		public static final int summary_detail_list_item_pl_width = 0x7f080006;

		public static final int summary_detail_list_item_text_view_margin_left = 0x7f08001f;

		public static final int summary_detail_radio_button_padding_left = 0x7f08000d;

		public static final int trend_line_list_item_text_view_margin_left = 0x7f08001e;
	}

}
