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

	public static final class drawable {
        public static final int account_balance_rb_off=0x7f020000;
        public static final int account_balance_rb_on=0x7f020001;
        public static final int ach_image_view_grey_border=0x7f020002;
        public static final int ambilwarna_arrow_down=0x7f020003;
        public static final int ambilwarna_arrow_right=0x7f020004;
        public static final int ambilwarna_cursor=0x7f020005;
        public static final int ambilwarna_hue=0x7f020006;
        public static final int ambilwarna_target=0x7f020007;
        public static final int android_deco_loginlogo_v2=0x7f020008;
        public static final int arrow_down=0x7f020009;
        public static final int arrow_up=0x7f02000a;
        public static final int bar_pie0=0x7f02000b;
        public static final int bar_pie10=0x7f02000c;
        public static final int bar_pie100=0x7f02000d;
        public static final int bar_pie20=0x7f02000e;
        public static final int bar_pie30=0x7f02000f;
        public static final int bar_pie40=0x7f020010;
        public static final int bar_pie50=0x7f020011;
        public static final int bar_pie60=0x7f020012;
        public static final int bar_pie70=0x7f020013;
        public static final int bar_pie80=0x7f020014;
        public static final int bar_pie90=0x7f020015;
        public static final int bg=0x7f020016;
        public static final int bg_accnumber=0x7f020017;
        public static final int bg_balanceoff=0x7f020018;
        public static final int bg_balanceon=0x7f020019;
        public static final int bg_btnarea=0x7f02001a;
        public static final int bg_button_transparent=0x7f02001b;
        public static final int bg_buysell_selected=0x7f02001c;
        public static final int bg_buysell_unselected=0x7f02001d;
        public static final int bg_cb_blue=0x7f02001e;
        public static final int bg_date=0x7f02001f;
        public static final int bg_deco_bar=0x7f020020;
        public static final int bg_fail_to_load=0x7f020021;
        public static final int bg_morerates=0x7f020022;
        public static final int bg_moreratesarrow=0x7f020023;
        public static final int bg_op_tag=0x7f020024;
        public static final int bg_op_tag_align=0x7f020025;
        public static final int bg_op_tag_align_left_right=0x7f020026;
        public static final int bg_positionfiltering=0x7f020027;
        public static final int bg_positionfilteringarrow=0x7f020028;
        public static final int bg_tradeactionleft=0x7f020029;
        public static final int bg_tradeactionright=0x7f02002a;
        public static final int binary_option_overlay_panel_boarder=0x7f02002b;
        public static final int binary_option_panel_boarder=0x7f02002c;
        public static final int binary_option_progress_bar_green=0x7f02002d;
        public static final int binary_option_progress_bar_grey=0x7f02002e;
        public static final int binary_option_progress_bar_red=0x7f02002f;
        public static final int binary_option_settings_radio_button=0x7f020030;
        public static final int blue_bg=0x7f020031;
        public static final int bottom_nav_black_bg=0x7f020032;
        public static final int bottom_nav_black_bg_hidden=0x7f020033;
        public static final int bottom_nav_red_curve=0x7f020034;
        public static final int bottom_nav_red_curve_hidden=0x7f020035;
        public static final int bottom_nav_scroll_space=0x7f020036;
        public static final int btn_agreement_button=0x7f020037;
        public static final int btn_arrow_down_blue=0x7f020038;
        public static final int btn_arrow_left_blue=0x7f020039;
        public static final int btn_arrow_left_blue2=0x7f02003a;
        public static final int btn_arrow_left_red=0x7f02003b;
        public static final int btn_arrow_left_white=0x7f02003c;
        public static final int btn_arrow_right_gray=0x7f02003d;
        public static final int btn_arrow_right_red=0x7f02003e;
        public static final int btn_arrow_right_white=0x7f02003f;
        public static final int btn_balanceonoff=0x7f020040;
        public static final int btn_blue=0x7f020041;
        public static final int btn_bottom_nav_background_xml=0x7f020042;
        public static final int btn_calendar=0x7f020043;
        public static final int btn_call_green_put_red=0x7f020044;
        public static final int btn_call_red_put_green=0x7f020045;
        public static final int btn_cancel=0x7f020046;
        public static final int btn_cancelinput=0x7f020047;
        public static final int btn_chart_blue=0x7f020048;
        public static final int btn_chart_bluedim=0x7f020049;
        public static final int btn_chart_blueselect=0x7f02004a;
        public static final int btn_chart_green=0x7f02004b;
        public static final int btn_chart_greendim=0x7f02004c;
        public static final int btn_chart_greenselect=0x7f02004d;
        public static final int btn_chart_period=0x7f02004e;
        public static final int btn_chart_purple=0x7f02004f;
        public static final int btn_chart_purpledim=0x7f020050;
        public static final int btn_chart_purpleselect=0x7f020051;
        public static final int btn_chart_red=0x7f020052;
        public static final int btn_chart_reddim=0x7f020053;
        public static final int btn_chart_redselect=0x7f020054;
        public static final int btn_chart_trend_line_button=0x7f020055;
        public static final int btn_chart_yellow=0x7f020056;
        public static final int btn_chart_yellowdim=0x7f020057;
        public static final int btn_chart_yellowselect=0x7f020058;
        public static final int btn_closeifdone=0x7f020059;
        public static final int btn_edit=0x7f02005a;
        public static final int btn_exit=0x7f02005b;
        public static final int btn_floating_bubble_blue=0x7f02005c;
        public static final int btn_goselection=0x7f02005d;
        public static final int btn_lang=0x7f02005e;
        public static final int btn_lang_dim=0x7f02005f;
        public static final int btn_lang_selected=0x7f020060;
        public static final int btn_logout=0x7f020061;
        public static final int btn_market_news=0x7f020062;
        public static final int btn_more=0x7f020063;
        public static final int btn_nav_leftarrow=0x7f020064;
        public static final int btn_nav_rightarrow=0x7f020065;
        public static final int btn_openchart=0x7f020066;
        public static final int btn_openifdone=0x7f020067;
        public static final int btn_openlist=0x7f020068;
        public static final int btn_realacc=0x7f020069;
        public static final int btn_red=0x7f02006a;
        public static final int btn_round_corner=0x7f02006b;
        public static final int btn_sequence=0x7f02006c;
        public static final int btn_setting=0x7f02006d;
        public static final int btn_setting_red=0x7f02006e;
        public static final int btn_swappage=0x7f02006f;
        public static final int btn_tag=0x7f020070;
        public static final int btn_tagselected=0x7f020071;
        public static final int btn_tick_sign=0x7f020072;
        public static final int cb_tick_white=0x7f020073;
        public static final int chart_color_blue=0x7f020074;
        public static final int chart_color_green=0x7f020075;
        public static final int chart_color_purple=0x7f020076;
        public static final int chart_color_red=0x7f020077;
        public static final int chart_color_yellow=0x7f020078;
        public static final int check_box_selector=0x7f020079;
        public static final int checkbox=0x7f02007a;
        public static final int checkbox_bg=0x7f02007b;
        public static final int checkbox_bg_checked=0x7f02007c;
        public static final int checkbox_dim=0x7f02007d;
        public static final int checkbox_selected=0x7f02007e;
        public static final int collateral_tab=0x7f02007f;
        public static final int common_cb=0x7f020080;
        public static final int common_form_et=0x7f020081;
        public static final int common_form_rb=0x7f020082;
        public static final int common_radio_button_no_selected=0x7f020083;
        public static final int common_radio_button_selected=0x7f020084;
        public static final int common_rb=0x7f020085;
        public static final int common_spinner_btn=0x7f020086;
        public static final int common_spinner_item=0x7f020087;
        public static final int common_spinner_item_background=0x7f020088;
        public static final int common_spinner_item_btn=0x7f020089;
        public static final int crosshair=0x7f02008a;
        public static final int crosshair_blue=0x7f02008b;
        public static final int currency_inactive=0x7f02008c;
        public static final int deco_go=0x7f02008d;
        public static final int deco_line=0x7f02008e;
        public static final int deco_line_2=0x7f02008f;
        public static final int deco_line_popup=0x7f020090;
        public static final int deco_loginlogo=0x7f020091;
        public static final int deco_nonselectedline=0x7f020092;
        public static final int deco_paging=0x7f020093;
        public static final int deco_showmore=0x7f020094;
        public static final int deco_title_bg=0x7f020095;
        public static final int deco_titlebg=0x7f020096;
        public static final int deco_tradetypetag=0x7f020097;
        public static final int deco_unreadcount=0x7f020098;
        public static final int diy_bg_collateral_tab_select=0x7f020099;
        public static final int diy_bg_collateral_tab_select_bak=0x7f02009a;
        public static final int diy_bg_collateral_tab_unselect=0x7f02009b;
        public static final int diy_deco_magnifier=0x7f02009c;
        public static final int diy_ib_textbox=0x7f02009d;
        public static final int full_loading=0x7f02009e;
        public static final int hantec_bullion_map=0x7f02009f;
        public static final int hantec_finance_bg_account_balance=0x7f0200a0;
        public static final int hantec_finance_bg_badge_light_blue=0x7f0200a1;
        public static final int hantec_finance_bg_bottom_nav_bar=0x7f0200a2;
        public static final int hantec_finance_bg_bottom_nav_bar_selected=0x7f0200a3;
        public static final int hantec_finance_bg_disabled_rgb_selected=0x7f0200a4;
        public static final int hantec_finance_bg_disabled_rgb_unselected=0x7f0200a5;
        public static final int hantec_finance_bg_disabled_spinner_selected=0x7f0200a6;
        public static final int hantec_finance_bg_home_rate_monitor_rate=0x7f0200a7;
        public static final int hantec_finance_bg_home_rate_monitor_symbol=0x7f0200a8;
        public static final int hantec_finance_bg_login_bottom=0x7f0200a9;
        public static final int hantec_finance_bg_myprofile_button=0x7f0200aa;
        public static final int hantec_finance_bg_new_button_blue=0x7f0200ab;
        public static final int hantec_finance_bg_new_button_pink=0x7f0200ac;
        public static final int hantec_finance_bg_new_rate_display=0x7f0200ad;
        public static final int hantec_finance_bg_profile=0x7f0200ae;
        public static final int hantec_finance_bg_rgb_selected=0x7f0200af;
        public static final int hantec_finance_bg_rgb_selected_with_tick=0x7f0200b0;
        public static final int hantec_finance_bg_round_corner_light_blue=0x7f0200b1;
        public static final int hantec_finance_bg_tab_order_list=0x7f0200b2;
        public static final int hantec_finance_bg_tab_order_list_selected=0x7f0200b3;
        public static final int hantec_finance_bg_tab_selected=0x7f0200b4;
        public static final int hantec_finance_btn_right=0x7f0200b5;
        public static final int hantec_finance_btn_textcolor_selector=0x7f0200b6;
        public static final int hantec_finance_button_blue_selector=0x7f0200b7;
        public static final int hantec_finance_cb_tick=0x7f0200b8;
        public static final int hantec_finance_common_form_rb_selector=0x7f0200b9;
        public static final int hantec_finance_common_form_rb_sell_buy=0x7f0200ba;
        public static final int hantec_finance_common_form_spinner_selector=0x7f0200bb;
        public static final int hantec_finance_common_form_textview_selector=0x7f0200bc;
        public static final int hantec_finance_common_keyboard_key_bg=0x7f0200bd;
        public static final int hantec_finance_common_radio_button=0x7f0200be;
        public static final int hantec_finance_custom_dialog_background=0x7f0200bf;
        public static final int hantec_finance_custom_dialog_cancel_button_transparent=0x7f0200c0;
        public static final int hantec_finance_custom_dialog_spinner=0x7f0200c1;
        public static final int hantec_finance_edittext_bg_selector=0x7f0200c2;
        public static final int hantec_finance_error_field=0x7f0200c3;
        public static final int hantec_finance_expiry_mode_text_color_selector=0x7f0200c4;
        public static final int hantec_finance_forget_password_rb_selector=0x7f0200c5;
        public static final int hantec_finance_listview_item_bg=0x7f0200c6;
        public static final int hantec_finance_listview_item_bg_disable=0x7f0200c7;
        public static final int hantec_finance_listview_item_bg_gray=0x7f0200c8;
        public static final int hantec_finance_listview_item_bg_selected=0x7f0200c9;
        public static final int hantec_finance_live_acct_dropdown_btn=0x7f0200ca;
        public static final int hantec_finance_live_acct_registration_next_button=0x7f0200cb;
        public static final int hantec_finance_live_acct_registration_spinner=0x7f0200cc;
        public static final int hantec_finance_live_acct_registration_textview=0x7f0200cd;
        public static final int hantec_finance_live_registraction_tab_selector=0x7f0200ce;
        public static final int hantec_finance_live_registration_step_text_view=0x7f0200cf;
        public static final int hantec_finance_live_registration_step_text_view_highlight=0x7f0200d0;
        public static final int hantec_finance_login_registration_textfield=0x7f0200d1;
        public static final int hantec_finance_order_list_state_rb=0x7f0200d2;
        public static final int hantec_finance_order_new_if_done_bottom=0x7f0200d3;
        public static final int hantec_finance_order_new_if_done_top=0x7f0200d4;
        public static final int hantec_finance_rate_view_pager_pagination_selected=0x7f0200d5;
        public static final int hantec_finance_rate_view_pager_pagination_unselected=0x7f0200d6;
        public static final int hantec_finance_sell_buy_text_color_selector=0x7f0200d7;
        public static final int hantec_finance_spinner_country_dropdown_item=0x7f0200d8;
        public static final int hantec_finance_spinner_dropdown_item=0x7f0200d9;
        public static final int hantec_finance_spinner_item_divider=0x7f0200da;
        public static final int hantec_finance_switch_selector=0x7f0200db;
        public static final int hantec_finance_switch_track=0x7f0200dc;
        public static final int hantec_finance_view_pager_pagination_selected=0x7f0200dd;
        public static final int hantec_finance_view_pager_pagination_unselected=0x7f0200de;
        public static final int header_bg_blue=0x7f0200df;
        public static final int home_active=0x7f0200e0;
        public static final int ic_about_us=0x7f0200e1;
        public static final int ic_account_setting=0x7f0200e2;
        public static final int ic_action_search=0x7f0200e3;
        public static final int ic_alert=0x7f0200e4;
        public static final int ic_announce=0x7f0200e5;
        public static final int ic_arrow_down_green=0x7f0200e6;
        public static final int ic_arrow_down_red=0x7f0200e7;
        public static final int ic_arrow_up_green=0x7f0200e8;
        public static final int ic_arrow_up_red=0x7f0200e9;
        public static final int ic_card=0x7f0200ea;
        public static final int ic_chart_remark=0x7f0200eb;
        public static final int ic_chatbox=0x7f0200ec;
        public static final int ic_check_mark=0x7f0200ed;
        public static final int ic_checked=0x7f0200ee;
        public static final int ic_checkmark_error=0x7f0200ef;
        public static final int ic_checkmark_fail=0x7f0200f0;
        public static final int ic_communication=0x7f0200f1;
        public static final int ic_contact_online=0x7f0200f2;
        public static final int ic_customer_service=0x7f0200f3;
        public static final int ic_down_arrow_green=0x7f0200f4;
        public static final int ic_down_arrow_red=0x7f0200f5;
        public static final int ic_email_success=0x7f0200f6;
        public static final int ic_explore=0x7f0200f7;
        public static final int ic_eye_visible=0x7f0200f8;
        public static final int ic_forex=0x7f0200f9;
        public static final int ic_gold=0x7f0200fa;
        public static final int ic_hf_logo=0x7f0200fb;
        public static final int ic_home_active=0x7f0200fc;
        public static final int ic_home_inactive=0x7f0200fd;
        public static final int ic_indices=0x7f0200fe;
        public static final int ic_info_active=0x7f0200ff;
        public static final int ic_info_inactive=0x7f020100;
        public static final int ic_launcher=0x7f020101;
        public static final int ic_logout=0x7f020102;
        public static final int ic_margin_in=0x7f020103;
        public static final int ic_margin_out=0x7f020104;
        public static final int ic_my_active=0x7f020105;
        public static final int ic_my_inactive=0x7f020106;
        public static final int ic_notice_dot=0x7f020107;
        public static final int ic_occupation=0x7f020108;
        public static final int ic_oil=0x7f020109;
        public static final int ic_personal_info=0x7f02010a;
        public static final int ic_privacy=0x7f02010b;
        public static final int ic_profile_pic=0x7f02010c;
        public static final int ic_quotes_active=0x7f02010d;
        public static final int ic_quotes_inactive=0x7f02010e;
        public static final int ic_refresh=0x7f02010f;
        public static final int ic_system_setting=0x7f020110;
        public static final int ic_transaction=0x7f020111;
        public static final int ic_transfer=0x7f020112;
        public static final int ic_up_arrow_green=0x7f020113;
        public static final int ic_up_arrow_red=0x7f020114;
        public static final int ic_upload=0x7f020115;
        public static final int ic_user=0x7f020116;
        public static final int ic_verify=0x7f020117;
        public static final int img_address=0x7f020118;
        public static final int img_id_card_sample=0x7f020119;
        public static final int info_inactive=0x7f02011a;
        public static final int input_btn_invisible_blue=0x7f02011b;
        public static final int input_btn_visible_blue=0x7f02011c;
        public static final int line_style_dotted_line_small_long=0x7f02011d;
        public static final int line_style_drawable_dotted_line_normal=0x7f02011e;
        public static final int line_style_drawable_dotted_line_small=0x7f02011f;
        public static final int line_style_drawable_normal=0x7f020120;
        public static final int list_indicator=0x7f020121;
        public static final int listbox=0x7f020122;
        public static final int listbox_error=0x7f020123;
        public static final int listview_bg=0x7f020124;
        public static final int loading_bg=0x7f020125;
        public static final int loading_redbar=0x7f020126;
        public static final int login_banner=0x7f020127;
        public static final int login_form_progress_bar=0x7f020128;
        public static final int login_form_rb_language=0x7f020129;
        public static final int login_textfield_cancel=0x7f02012a;
        public static final int my_inactive=0x7f02012b;
        public static final int nav_contentbg=0x7f02012c;
        public static final int nav_separator=0x7f02012d;
        public static final int nav_topbg=0x7f02012e;
        public static final int new_rates_history_text=0x7f02012f;
        public static final int no_image_icon=0x7f020130;
        public static final int notification_icon=0x7f020131;
        public static final int notification_icon512=0x7f020132;
        public static final int notification_logo=0x7f020133;
        public static final int notification_status_bar_logo=0x7f020134;
        public static final int order_list_state_rb=0x7f020135;
        public static final int password_invisible=0x7f020136;
        public static final int password_visible=0x7f020137;
        public static final int pie0=0x7f020138;
        public static final int pie10=0x7f020139;
        public static final int pie100=0x7f02013a;
        public static final int pie20=0x7f02013b;
        public static final int pie30=0x7f02013c;
        public static final int pie40=0x7f02013d;
        public static final int pie50=0x7f02013e;
        public static final int pie60=0x7f02013f;
        public static final int pie70=0x7f020140;
        public static final int pie80=0x7f020141;
        public static final int pie90=0x7f020142;
        public static final int popup_body=0x7f020143;
        public static final int popup_footer=0x7f020144;
        public static final int popup_header=0x7f020145;
        public static final int popup_oder=0x7f020146;
        public static final int popup_oder_arrow=0x7f020147;
        public static final int poweredby=0x7f020148;
        public static final int quotes_arrow_green_down=0x7f020149;
        public static final int quotes_arrow_green_up=0x7f02014a;
        public static final int quotes_arrow_red_down=0x7f02014b;
        public static final int quotes_arrow_red_up=0x7f02014c;
        public static final int radiobtn=0x7f02014d;
        public static final int radiobtn_dim=0x7f02014e;
        public static final int radiobtn_greyselected=0x7f02014f;
        public static final int radiobtn_selected=0x7f020150;
        public static final int radiobtnbig_dim=0x7f020151;
        public static final int radiobtnbig_selected=0x7f020152;
        public static final int radiobtnbig_selected2=0x7f020153;
        public static final int radiobtnbig_unselected=0x7f020154;
        public static final int rate_container=0x7f020155;
        public static final int rate_display_align=0x7f020156;
        public static final int rate_display_blue_left=0x7f020157;
        public static final int rate_display_blue_right=0x7f020158;
        public static final int rate_display_down=0x7f020159;
        public static final int rate_display_green_left=0x7f02015a;
        public static final int rate_display_green_right=0x7f02015b;
        public static final int rate_display_grey_align=0x7f02015c;
        public static final int rate_display_grey_left=0x7f02015d;
        public static final int rate_display_grey_right=0x7f02015e;
        public static final int rate_display_nochange=0x7f02015f;
        public static final int rate_display_nonactive_left=0x7f020160;
        public static final int rate_display_nonactive_right=0x7f020161;
        public static final int rate_display_red_left=0x7f020162;
        public static final int rate_display_red_right=0x7f020163;
        public static final int rate_display_up=0x7f020164;
        public static final int rate_label=0x7f020165;
        public static final int rate_spread=0x7f020166;
        public static final int server_quality_indicator_vertical_border=0x7f020167;
        public static final int spinner_down_chevron=0x7f020168;
        public static final int spinner_up_chevron=0x7f020169;
        public static final int splash=0x7f02016a;
        public static final int status_bar_icon=0x7f02016b;
        public static final int stepper_tab_bg_gray=0x7f02016c;
        public static final int stepper_tab_bg_orange=0x7f02016d;
        public static final int summary_rb=0x7f02016e;
        public static final int switch_thumb=0x7f02016f;
        public static final int switch_track=0x7f020170;
        public static final int tap_left_arrow=0x7f020171;
        public static final int tap_right_arrow=0x7f020172;
        public static final int testing2=0x7f020173;
        public static final int textbox=0x7f020174;
        public static final int textbox_error=0x7f020175;
        public static final int thickness_drawable_1=0x7f020176;
        public static final int thickness_drawable_2=0x7f020177;
        public static final int thickness_drawable_3=0x7f020178;
        public static final int thickness_drawable_4=0x7f020179;
        public static final int top_redbar=0x7f02017a;
        public static final int top_redbar_no_logo=0x7f02017b;
        public static final int txtbox_price=0x7f02017c;
        public static final int user=0x7f02017d;
        public static final int watchlist_group_indicator_down=0x7f02017e;
        public static final int watchlist_group_indicator_up=0x7f02017f;
        public static final int watchlist_item_add=0x7f020180;
        public static final int watchlist_item_edit=0x7f020181;
        public static final int watchlist_item_fav_active=0x7f020182;
        public static final int watchlist_item_fav_inactive=0x7f020183;
        public static final int z1_app_icon=0x7f020184;
        public static final int z2_app_icon=0x7f020185;
        public static final int z3_app_icon=0x7f020186;
	}

	public static final class id {
        public static final int ClosePositionDummy=0x7f0b0267;
        public static final int ambilwarna_cursor=0x7f0b00bd;
        public static final int ambilwarna_dialogView=0x7f0b00b9;
        public static final int ambilwarna_pref_widget_kotak=0x7f0b00c2;
        public static final int ambilwarna_state=0x7f0b00bf;
        public static final int ambilwarna_target=0x7f0b00be;
        public static final int ambilwarna_viewContainer=0x7f0b00ba;
        public static final int ambilwarna_viewHue=0x7f0b00bc;
        public static final int ambilwarna_viewSatBri=0x7f0b00bb;
        public static final int ambilwarna_warnaBaru=0x7f0b00c1;
        public static final int ambilwarna_warnaLama=0x7f0b00c0;
        public static final int bottomToTop=0x7f0b0003;
        public static final int btnAdd=0x7f0b0187;
        public static final int btnAdd1=0x7f0b03cc;
        public static final int btnAdd2=0x7f0b03d1;
        public static final int btnAddProduct=0x7f0b0381;
        public static final int btnAppFeedback=0x7f0b01fb;
        public static final int btnBack=0x7f0b01a3;
        public static final int btnBalance=0x7f0b01c0;
        public static final int btnBankInfoHidden=0x7f0b008d;
        public static final int btnBankInfoNextStep=0x7f0b008c;
        public static final int btnBankInfoPreviousStep=0x7f0b008b;
        public static final int btnBasicInfoHidden=0x7f0b00a2;
        public static final int btnBasicInfoNextStep=0x7f0b00a1;
        public static final int btnBuy=0x7f0b00f6;
        public static final int btnCancel=0x7f0b018a;
        public static final int btnChangePassword=0x7f0b042b;
        public static final int btnChartSetting=0x7f0b0120;
        public static final int btnClear=0x7f0b0475;
        public static final int btnClearHistory=0x7f0b0479;
        public static final int btnClose=0x7f0b0147;
        public static final int btnClosePosition=0x7f0b01cb;
        public static final int btnClosePositionOrder=0x7f0b04a6;
        public static final int btnCloseSelectedPositions=0x7f0b04a7;
        public static final int btnCloseZoomView=0x7f0b028d;
        public static final int btnCollateral=0x7f0b01dd;
        public static final int btnCollateralDetails=0x7f0b003d;
        public static final int btnConfirm=0x7f0b027f;
        public static final int btnContactUs=0x7f0b01f5;
        public static final int btnDecrease=0x7f0b040c;
        public static final int btnDecreaseCloseLimitRate=0x7f0b016b;
        public static final int btnDecreaseCloseStopRate=0x7f0b0164;
        public static final int btnDecreaseDelaySecond=0x7f0b045c;
        public static final int btnDecreaseHistorySize=0x7f0b0438;
        public static final int btnDecreaseManualRate=0x7f0b0239;
        public static final int btnDecreaseOpenLimitRate=0x7f0b03a5;
        public static final int btnDecreaseOpenStopRate=0x7f0b039f;
        public static final int btnDecreasePremium=0x7f0b0101;
        public static final int btnDelete=0x7f0b0414;
        public static final int btnDeleteAccount=0x7f0b0328;
        public static final int btnDeleteIndicator=0x7f0b0417;
        public static final int btnDeleteTextFile=0x7f0b0331;
        public static final int btnDeleteUserAccount=0x7f0b032b;
        public static final int btnDetails=0x7f0b0068;
        public static final int btnDialogBack=0x7f0b02b7;
        public static final int btnDialogCancel=0x7f0b0291;
        public static final int btnDialogCancelOrder=0x7f0b02a4;
        public static final int btnDialogClose=0x7f0b02b4;
        public static final int btnDialogConfirm=0x7f0b028f;
        public static final int btnDialogFooterBack=0x7f0b026d;
        public static final int btnDialogFooterCancel=0x7f0b0273;
        public static final int btnDialogFooterCenter=0x7f0b0286;
        public static final int btnDialogFooterClose=0x7f0b0278;
        public static final int btnDialogFooterClosePositionList=0x7f0b026c;
        public static final int btnDialogFooterLeft=0x7f0b027c;
        public static final int btnDialogFooterLogout=0x7f0b02a5;
        public static final int btnDialogFooterLogoutQuit=0x7f0b02a6;
        public static final int btnDialogFooterRight=0x7f0b027e;
        public static final int btnDialogFooterSubmit=0x7f0b0272;
        public static final int btnDialogOk=0x7f0b025b;
        public static final int btnDialogSignalAction=0x7f0b02b3;
        public static final int btnDialogViewModifyOrder=0x7f0b02a3;
        public static final int btnDummy=0x7f0b0338;
        public static final int btnEdit=0x7f0b0188;
        public static final int btnExit=0x7f0b0285;
        public static final int btnGoToSendEmail=0x7f0b0330;
        public static final int btnHistory=0x7f0b035b;
        public static final int btnHorizontalLine=0x7f0b013f;
        public static final int btnIfDone=0x7f0b015d;
        public static final int btnIncrease=0x7f0b040e;
        public static final int btnIncreaseCloseLimitRate=0x7f0b016a;
        public static final int btnIncreaseCloseStopRate=0x7f0b0161;
        public static final int btnIncreaseDelaySecond=0x7f0b045a;
        public static final int btnIncreaseHistorySize=0x7f0b0436;
        public static final int btnIncreaseManualRate=0x7f0b0237;
        public static final int btnIncreaseOpenLimitRate=0x7f0b03a4;
        public static final int btnIncreaseOpenStopRate=0x7f0b039c;
        public static final int btnIncreasePremium=0x7f0b0102;
        public static final int btnIndicators=0x7f0b03f6;
        public static final int btnLine=0x7f0b0142;
        public static final int btnLineColor=0x7f0b014b;
        public static final int btnLineDelete=0x7f0b014a;
        public static final int btnLineMore=0x7f0b0152;
        public static final int btnLineOk=0x7f0b0149;
        public static final int btnLogin=0x7f0b02d9;
        public static final int btnLogout=0x7f0b01a2;
        public static final int btnLogoutTest=0x7f0b0356;
        public static final int btnMarginIn=0x7f0b0011;
        public static final int btnMarginOut=0x7f0b0013;
        public static final int btnMore=0x7f0b012f;
        public static final int btnNewUserRegistration=0x7f0b0355;
        public static final int btnNews=0x7f0b01e9;
        public static final int btnNext=0x7f0b025d;
        public static final int btnOk=0x7f0b0261;
        public static final int btnOpenPosition=0x7f0b01c5;
        public static final int btnOptionLeft=0x7f0b038e;
        public static final int btnOptionRight=0x7f0b038f;
        public static final int btnOrders=0x7f0b01d7;
        public static final int btnPhysicalDelivery=0x7f0b027b;
        public static final int btnPlayStore=0x7f0b0288;
        public static final int btnRateSnapshotHistory=0x7f0b01b6;
        public static final int btnRates=0x7f0b01b0;
        public static final int btnRegister=0x7f0b02d2;
        public static final int btnRegisterDemoAcc=0x7f0b034c;
        public static final int btnRemove=0x7f0b0426;
        public static final int btnRemoveBankCard=0x7f0b00b0;
        public static final int btnRemoveIdCard=0x7f0b00ac;
        public static final int btnRequestQuoteGet=0x7f0b0231;
        public static final int btnRight=0x7f0b01a4;
        public static final int btnSelectAll=0x7f0b0334;
        public static final int btnSelectBeneficiaryBankCard=0x7f0b00ae;
        public static final int btnSelectBeneficiaryIdCard=0x7f0b00aa;
        public static final int btnSell=0x7f0b00f7;
        public static final int btnSend=0x7f0b0258;
        public static final int btnSendAuditLog=0x7f0b0339;
        public static final int btnSendEmail=0x7f0b03d2;
        public static final int btnSendPush=0x7f0b0476;
        public static final int btnSetting=0x7f0b01a0;
        public static final int btnShowRatesHistory=0x7f0b022f;
        public static final int btnShowRatesHistory2=0x7f0b0234;
        public static final int btnSignalAction=0x7f0b04d8;
        public static final int btnSpinnerCancel=0x7f0b0484;
        public static final int btnStatus=0x7f0b0465;
        public static final int btnSubmit=0x7f0b00b2;
        public static final int btnSummary=0x7f0b01e4;
        public static final int btnSummaryChart=0x7f0b04a3;
        public static final int btnSummaryRecord=0x7f0b04a4;
        public static final int btnSwitchAccount=0x7f0b01a1;
        public static final int btnTest=0x7f0b04cd;
        public static final int btnTestLog1=0x7f0b032c;
        public static final int btnTestLog2=0x7f0b032d;
        public static final int btnTestLog3=0x7f0b032e;
        public static final int btnTextFile=0x7f0b032f;
        public static final int btnTouchEventBlockingDummy=0x7f0b012a;
        public static final int btnTradeSignal=0x7f0b0201;
        public static final int btnTradingCentral=0x7f0b01ef;
        public static final int btnTrendLines=0x7f0b03fb;
        public static final int btnUnRegister=0x7f0b0471;
        public static final int btnUnknownSource=0x7f0b02b6;
        public static final int btnUploadFilePreviousStep=0x7f0b00b1;
        public static final int btnUserCenter=0x7f0b01d1;
        public static final int btnVerticalLine=0x7f0b013c;
        public static final int btnViewSetting=0x7f0b0456;
        public static final int btnWatchList=0x7f0b01bc;
        public static final int btnWatchListDeleteButton=0x7f0b04e8;
        public static final int btnWeb=0x7f0b028a;
        public static final int btn_demo001=0x7f0b02e7;
        public static final int btn_demo002=0x7f0b02e8;
        public static final int btn_demo003=0x7f0b02ea;
        public static final int btn_demo004=0x7f0b02eb;
        public static final int btn_demo005=0x7f0b02ed;
        public static final int btn_demo006=0x7f0b02ee;
        public static final int btn_demo007=0x7f0b02f0;
        public static final int btn_demo008=0x7f0b02f1;
        public static final int btn_demo009=0x7f0b02f3;
        public static final int btn_demo010=0x7f0b02f4;
        public static final int btn_demo011=0x7f0b02f6;
        public static final int btn_demo012=0x7f0b02f7;
        public static final int btn_demo013=0x7f0b02f9;
        public static final int btn_demo014=0x7f0b02fa;
        public static final int btn_demo015=0x7f0b02fc;
        public static final int btn_demo016=0x7f0b02fd;
        public static final int btn_demo017=0x7f0b02ff;
        public static final int btn_demo018=0x7f0b0300;
        public static final int btn_demo019=0x7f0b0302;
        public static final int btn_demo020=0x7f0b0303;
        public static final int btn_demo021=0x7f0b0305;
        public static final int btn_demo022=0x7f0b0306;
        public static final int calendarDownloadButton=0x7f0b0489;
        public static final int calendarLayout=0x7f0b048d;
        public static final int cbAgreeTnc=0x7f0b0283;
        public static final int cbAlwaysShow=0x7f0b0459;
        public static final int cbAlwaysShowHistory=0x7f0b0230;
        public static final int cbBoolean=0x7f0b041f;
        public static final int cbCloseInPips=0x7f0b0170;
        public static final int cbCloseLimit=0x7f0b0168;
        public static final int cbClosePartialFill=0x7f0b016f;
        public static final int cbCloseStop=0x7f0b015f;
        public static final int cbCrossHair=0x7f0b0154;
        public static final int cbIndicator=0x7f0b0412;
        public static final int cbIsExperienced=0x7f0b02cd;
        public static final int cbIsSelectShowFirst=0x7f0b04a5;
        public static final int cbLogFile=0x7f0b033b;
        public static final int cbOpenLimit=0x7f0b03a2;
        public static final int cbOpenStop=0x7f0b039a;
        public static final int cbRecordSelect=0x7f0b04b4;
        public static final int cbRecordSelectDummy=0x7f0b04aa;
        public static final int cbSavePassword=0x7f0b02d8;
        public static final int cbShowProduct=0x7f0b03d4;
        public static final int cbTrendLine=0x7f0b0155;
        public static final int chartPanel=0x7f0b00d6;
        public static final int chartViewMain=0x7f0b011f;
        public static final int chart_panel=0x7f0b0357;
        public static final int checkbox_saveFile=0x7f0b048b;
        public static final int closePositionDummyBottom=0x7f0b026f;
        public static final int closePositionDummyTop=0x7f0b0270;
        public static final int common_footer=0x7f0b0198;
        public static final int customNotificationImage=0x7f0b02b9;
        public static final int customNotificationText=0x7f0b02bc;
        public static final int customNotificationTime=0x7f0b02bb;
        public static final int customNotificationTitle=0x7f0b02ba;
        public static final int detailedRateDisplayPanel=0x7f0b018d;
        public static final int downloadBarLayout=0x7f0b0487;
        public static final int drag_list=0x7f0b0382;
        public static final int etAeCode=0x7f0b046e;
        public static final int etAge=0x7f0b02c4;
        public static final int etAmount=0x7f0b036e;
        public static final int etAppFeedbackEmail=0x7f0b0252;
        public static final int etAppFeedbackMessage=0x7f0b0257;
        public static final int etAppFeedbackName=0x7f0b0250;
        public static final int etBeneficiaryAccount=0x7f0b0080;
        public static final int etBeneficiaryBank=0x7f0b0085;
        public static final int etBeneficiaryBankCity=0x7f0b0083;
        public static final int etBeneficiaryBankCountry=0x7f0b0081;
        public static final int etBeneficiaryName=0x7f0b007e;
        public static final int etBody=0x7f0b03c7;
        public static final int etChartLegendTextSize=0x7f0b03e7;
        public static final int etChineseName=0x7f0b0092;
        public static final int etCloseLimitRate=0x7f0b0163;
        public static final int etCloseStopRate=0x7f0b0162;
        public static final int etConfirmNewPassword=0x7f0b0118;
        public static final int etContactCSContactNo=0x7f0b0245;
        public static final int etContactCSEmail=0x7f0b024b;
        public static final int etContactCSMessage=0x7f0b024f;
        public static final int etContactCSName=0x7f0b0243;
        public static final int etDay1=0x7f0b03c9;
        public static final int etDay2=0x7f0b03ce;
        public static final int etDelaySecond=0x7f0b045b;
        public static final int etEmail=0x7f0b00a0;
        public static final int etEnglishName=0x7f0b0094;
        public static final int etHistorySize=0x7f0b0437;
        public static final int etIpAddress=0x7f0b0290;
        public static final int etKeyboard=0x7f0b018b;
        public static final int etLot=0x7f0b0173;
        public static final int etLotIncreaseAmountSetting=0x7f0b028e;
        public static final int etLotsSize=0x7f0b0431;
        public static final int etManualRate=0x7f0b023a;
        public static final int etMaxNumberOfTrendLines=0x7f0b03f8;
        public static final int etMobile=0x7f0b009e;
        public static final int etMobileCountryCode=0x7f0b009d;
        public static final int etMonth1=0x7f0b03ca;
        public static final int etMonth2=0x7f0b03cf;
        public static final int etName=0x7f0b02c1;
        public static final int etNewPassword=0x7f0b011a;
        public static final int etNewWatchListName=0x7f0b04da;
        public static final int etOldPassword=0x7f0b0117;
        public static final int etOpenLimitRate=0x7f0b039e;
        public static final int etOpenStopRate=0x7f0b039d;
        public static final int etPassword=0x7f0b02d7;
        public static final int etPremium=0x7f0b0103;
        public static final int etPriceVariance=0x7f0b0238;
        public static final int etRecipient=0x7f0b03c4;
        public static final int etReferralCode=0x7f0b009b;
        public static final int etRemarks=0x7f0b0371;
        public static final int etSearchKeyword=0x7f0b0403;
        public static final int etSubject=0x7f0b03c6;
        public static final int etSwiftCode=0x7f0b0088;
        public static final int etTel=0x7f0b02c9;
        public static final int etTel1=0x7f0b02e2;
        public static final int etTel2=0x7f0b02e3;
        public static final int etTel3=0x7f0b02e4;
        public static final int etText=0x7f0b0423;
        public static final int etTitle=0x7f0b03c5;
        public static final int etUserCode=0x7f0b02d5;
        public static final int etValidateCode=0x7f0b02cf;
        public static final int etValue=0x7f0b040d;
        public static final int etYear1=0x7f0b03cb;
        public static final int etYear2=0x7f0b03d0;
        public static final int fill_large_indicator=0x7f0b0000;
        public static final int gvSettingItem=0x7f0b041c;
        public static final int imgAppFeedbackUnreadCount=0x7f0b01fe;
        public static final int imgArrow=0x7f0b0235;
        public static final int imgBalanceUnreadCount=0x7f0b01be;
        public static final int imgBg=0x7f0b0483;
        public static final int imgCancel=0x7f0b04dc;
        public static final int imgClosePositionSummary=0x7f0b026e;
        public static final int imgClosePositionUnreadCount=0x7f0b01ce;
        public static final int imgCollateralRemind=0x7f0b0041;
        public static final int imgCollateralUnreadCount=0x7f0b01e0;
        public static final int imgColor=0x7f0b0139;
        public static final int imgContactUsUnreadCount=0x7f0b01f8;
        public static final int imgContentBackground=0x7f0b0259;
        public static final int imgDialogContent=0x7f0b0279;
        public static final int imgDialogFooterBackground=0x7f0b025a;
        public static final int imgDummyOrderStatusLeft=0x7f0b03b6;
        public static final int imgDummyPositionStatusRight=0x7f0b03b4;
        public static final int imgDummySequence=0x7f0b03d7;
        public static final int imgFooterBg=0x7f0b025f;
        public static final int imgHactecLogo=0x7f0b02be;
        public static final int imgIndicator=0x7f0b0390;
        public static final int imgLeftArrow=0x7f0b003b;
        public static final int imgLine=0x7f0b029c;
        public static final int imgLineColor=0x7f0b014c;
        public static final int imgListTitle=0x7f0b023e;
        public static final int imgNewsUnreadCount=0x7f0b01ec;
        public static final int imgOpenPositionUnreadCount=0x7f0b01c8;
        public static final int imgOpenRealAcc=0x7f0b01aa;
        public static final int imgOpenRealAccountUnreadCount=0x7f0b01ad;
        public static final int imgOrderStatusBackground=0x7f0b03b5;
        public static final int imgOrdersUnreadCount=0x7f0b01da;
        public static final int imgPopup=0x7f0b012c;
        public static final int imgPositionStatusBackground=0x7f0b03b3;
        public static final int imgRateDisplayUpDownArrow=0x7f0b020d;
        public static final int imgRatePercentAskBackground=0x7f0b020e;
        public static final int imgRatePercentAskDummy=0x7f0b0211;
        public static final int imgRatePercentBidBackground=0x7f0b020f;
        public static final int imgRatePercentBidDummy=0x7f0b0212;
        public static final int imgRateSnapshotHistoryUnreadCount=0x7f0b01b8;
        public static final int imgRatesUnreadCount=0x7f0b01b3;
        public static final int imgRemind=0x7f0b0069;
        public static final int imgRightArrow=0x7f0b003c;
        public static final int imgSearch=0x7f0b0404;
        public static final int imgSelectedIcon=0x7f0b0486;
        public static final int imgSelectedicon=0x7f0b047d;
        public static final int imgSeparator=0x7f0b000f;
        public static final int imgSeparator2=0x7f0b0066;
        public static final int imgSeparator3=0x7f0b034e;
        public static final int imgSeparator4=0x7f0b03f7;
        public static final int imgSeparatorBuySell=0x7f0b04a2;
        public static final int imgSeparatorMessage=0x7f0b0280;
        public static final int imgSeparatorTop=0x7f0b042e;
        public static final int imgSeperator=0x7f0b0143;
        public static final int imgSeperator2=0x7f0b0140;
        public static final int imgSeperator3=0x7f0b0130;
        public static final int imgSeperator4=0x7f0b013d;
        public static final int imgSeperator5=0x7f0b013b;
        public static final int imgSeperatorAppFeedback=0x7f0b0200;
        public static final int imgSeperatorBalance=0x7f0b01c4;
        public static final int imgSeperatorClosePosition=0x7f0b01d0;
        public static final int imgSeperatorCollateral=0x7f0b01e3;
        public static final int imgSeperatorContactUs=0x7f0b01fa;
        public static final int imgSeperatorNews=0x7f0b01ee;
        public static final int imgSeperatorOpenPosition=0x7f0b01ca;
        public static final int imgSeperatorOpenRealAcc=0x7f0b01ac;
        public static final int imgSeperatorOrders=0x7f0b01dc;
        public static final int imgSeperatorRateSnapshotHistory=0x7f0b01bb;
        public static final int imgSeperatorRates=0x7f0b01b5;
        public static final int imgSeperatorSummary=0x7f0b01e8;
        public static final int imgSeperatorTradeSignal=0x7f0b0206;
        public static final int imgSeperatorTradingCentral=0x7f0b01f4;
        public static final int imgSeperatorUserCenter=0x7f0b01d6;
        public static final int imgSeperatorWatchList=0x7f0b01bf;
        public static final int imgSequence=0x7f0b037f;
        public static final int imgSpinnerItem=0x7f0b0480;
        public static final int imgSpreadBackground=0x7f0b0194;
        public static final int imgSummaryUnreadCount=0x7f0b01e6;
        public static final int imgTitleBg=0x7f0b018e;
        public static final int imgTradeSignalUnreadCount=0x7f0b0204;
        public static final int imgTradingCentralUnreadCount=0x7f0b01f2;
        public static final int imgTrendLineTypeArrow=0x7f0b012d;
        public static final int imgUnselectedBg=0x7f0b033d;
        public static final int imgUnselectedBg2=0x7f0b033e;
        public static final int imgUnselectedBg3=0x7f0b034f;
        public static final int imgUsableMainMarginFigure=0x7f0b0049;
        public static final int imgUsableMainMarginPercent=0x7f0b0034;
        public static final int imgUsableMarginFigure=0x7f0b0047;
        public static final int imgUsableMarginPercent=0x7f0b002d;
        public static final int imgUserCenterUnreadCount=0x7f0b01d4;
        public static final int imgValidateCode=0x7f0b02d0;
        public static final int imgViewMore=0x7f0b0389;
        public static final int img_bottom_navigation_red_curve_hidden=0x7f0b019e;
        public static final int img_scroll_left_arrow=0x7f0b019b;
        public static final int img_scroll_right_arrow=0x7f0b019c;
        public static final int ivAddToWatchList=0x7f0b04df;
        public static final int ivBeneficiaryBankCard=0x7f0b00af;
        public static final int ivBeneficiaryIdCard=0x7f0b00ab;
        public static final int ivButtonAdd=0x7f0b04e5;
        public static final int ivButtonEdit=0x7f0b04e6;
        public static final int ivCallGreen=0x7f0b043b;
        public static final int ivCallRed=0x7f0b043f;
        public static final int ivChangePasswordArrow=0x7f0b042d;
        public static final int ivChartArrow=0x7f0b00ca;
        public static final int ivChartPerview=0x7f0b02b2;
        public static final int ivClosePositionArrow=0x7f0b00d3;
        public static final int ivCompanyLogo=0x7f0b0078;
        public static final int ivDialogBackground=0x7f0b02a8;
        public static final int ivDisableddBg=0x7f0b033a;
        public static final int ivGroupIndicator=0x7f0b04e3;
        public static final int ivHistoryHeader=0x7f0b03bf;
        public static final int ivHistoryTitle=0x7f0b04d2;
        public static final int ivLine=0x7f0b00f8;
        public static final int ivLine2=0x7f0b028b;
        public static final int ivMoveIcon=0x7f0b04e2;
        public static final int ivOpenPositionArrow=0x7f0b00ce;
        public static final int ivOverlayButton=0x7f0b00f0;
        public static final int ivPoweredby=0x7f0b0353;
        public static final int ivPutGreen=0x7f0b0441;
        public static final int ivPutRed=0x7f0b043d;
        public static final int tvTitleLotsDummy = 0x7f0b04ac;
        public static final int tvTitleMarginOut = 0x7f0b0374;
        public static final int tvTitlePayoutRate = 0x7f0b00de;
        public static final int tvTitlePayoutValue = 0x7f0b00dd;
        public static final int tvTitlePremium = 0x7f0b00db;
        public static final int tvTitleProduct = 0x7f0b0380;
        public static final int tvTitleProfitAndLoss = 0x7f0b04af;
        public static final int tvTitleProfitAndLossAmount = 0x7f0b04b1;
        public static final int tvTitleProfitLoss = 0x7f0b00dc;
        public static final int tvTitleReferenceNo = 0x7f0b00e9;
        public static final int tvTitleStatus = 0x7f0b0297;
        public static final int tvTitleTime = 0x7f0b0295;
        public static final int tvTitleTrade = 0x7f0b04ab;
        public static final int tvTitleTradeRate = 0x7f0b00d9;
        public static final int tvTitleTrendLine = 0x7f0b03fa;
        public static final int tvTotalLots = 0x7f0b0266;
        public static final int tvTotalLotsAmount = 0x7f0b0268;
        public static final int tvTotalProfitAndLoss = 0x7f0b04bb;
        public static final int tvTotalProfitAndLossAmount = 0x7f0b04bc;
        public static final int tvTradeRate = 0x7f0b00df;
        public static final int tvTradeSignal = 0x7f0b0203;
        public static final int tvTradeSignalCount = 0x7f0b0202;
        public static final int tvTradeSignalUnreadCount = 0x7f0b0205;
        public static final int tvTradeType = 0x7f0b00e6;
        public static final int tvTrades = 0x7f0b0499;
        public static final int tvTradingCentral = 0x7f0b01f1;
        public static final int tvTradingCentralCount = 0x7f0b01f0;
        public static final int tvTradingCentralUnreadCount = 0x7f0b01f3;
        public static final int tvTrendLine = 0x7f0b04d9;
        public static final int tvUncompletedMarginDeposit = 0x7f0b0050;
        public static final int tvUncompletedMarginDepositAmount = 0x7f0b0052;
        public static final int tvUnknownSourceContent = 0x7f0b02b5;
        public static final int tvUpColor = 0x7f0b03e8;
        public static final int tvUploadFileFormTitle = 0x7f0b00a9;
        public static final int tvUsableMainMargin = 0x7f0b0046;
        public static final int tvUsableMainMarginPercent = 0x7f0b004a;
        public static final int tvUsableMargin = 0x7f0b0045;
        public static final int tvUsableMarginPercent = 0x7f0b0048;
        public static final int tvUsedMainMargin = 0x7f0b004c;
        public static final int tvUsedMainMarginAmount = 0x7f0b004e;
        public static final int tvUsedMargin = 0x7f0b004b;
        public static final int tvUsedMarginAmount = 0x7f0b004d;
        public static final int tvUserAccount = 0x7f0b032a;
        public static final int tvUserCenter = 0x7f0b01d3;
        public static final int tvUserCenterCount = 0x7f0b01d2;
        public static final int tvUserCenterUnreadCount = 0x7f0b01d5;
        public static final int tvUserCode = 0x7f0b02d4;
        public static final int tvValidateCode = 0x7f0b02ce;
        public static final int tvWatchList = 0x7f0b01bd;
        public static final int tvWatchListElementRateCode = 0x7f0b04de;
        public static final int tvWatchListName = 0x7f0b04e4;
        public static final int tvWatchListNameDelete = 0x7f0b04e1;
        public static final int tvWebContent = 0x7f0b0289;
        public static final int tvYes = 0x7f0b00b6;
        public static final int tv_big_text = 0x7f0b021d;
        public static final int tv_default_chinese = 0x7f0b0312;
        public static final int tv_eng_big = 0x7f0b0317;
        public static final int tv_eng_bold = 0x7f0b030f;
        public static final int tv_eng_default = 0x7f0b0309;
        public static final int tv_eng_small = 0x7f0b030c;
        public static final int tv_helvetical_chinese = 0x7f0b0310;
        public static final int tv_helvetical_chinese_bold = 0x7f0b0313;
        public static final int tv_helvetical_eng_big = 0x7f0b0315;
        public static final int tv_helvetical_eng_bold = 0x7f0b030d;
        public static final int tv_helvetical_eng_default = 0x7f0b0307;
        public static final int tv_helvetical_eng_small = 0x7f0b030a;
        public static final int tv_mac_chinese = 0x7f0b0311;
        public static final int tv_mac_chinese_bold = 0x7f0b0314;
        public static final int tv_mac_eng_bold = 0x7f0b030e;
        public static final int tv_mac_helvetical_eng_big = 0x7f0b0316;
        public static final int tv_mac_helvetical_eng_default = 0x7f0b0308;
        public static final int tv_mac_helvetical_eng_small = 0x7f0b030b;
        public static final int tv_netclient_response_msg = 0x7f0b0383;
        public static final int tv_small_text_1 = 0x7f0b021c;
        public static final int tv_small_text_2 = 0x7f0b021e;
        public static final int tvlistItemDummay = 0x7f0b037a;
        public static final int whiteLine = 0x7f0b048c;
        public static final int whiteLine2 = 0x7f0b0491;
        public static final int wvMarginIn = 0x7f0b0358;
        public static final int wvNewsDescription = 0x7f0b0386;
        public static final int wvTAC = 0x7f0b0466;
        public static final int wvUserManual = 0x7f0b047a;
	}

	public static final class layout {
        public static final int account_balance = 0x7f030000;
        public static final int account_balance_bar = 0x7f030001;
        public static final int account_balance_collateral = 0x7f030002;
        public static final int account_balance_margin_info = 0x7f030003;
        public static final int account_balance_summary = 0x7f030004;
        public static final int ach_form_real_acc_reg = 0x7f030005;
        public static final int ach_form_real_acc_reg_bank_info = 0x7f030006;
        public static final int ach_form_real_acc_reg_basic_info = 0x7f030007;
        public static final int ach_form_real_acc_reg_finish = 0x7f030008;
        public static final int ach_form_real_acc_reg_upload_file = 0x7f030009;
        public static final int agreement_question_item = 0x7f03000a;
        public static final int ambilwarna_dialog = 0x7f03000b;
        public static final int ambilwarna_pref_widget = 0x7f03000c;
        public static final int binary_option = 0x7f03000d;
        public static final int binary_option_chart_panel = 0x7f03000e;
        public static final int binary_option_close_position_list = 0x7f03000f;
        public static final int binary_option_close_position_list_title = 0x7f030010;
        public static final int binary_option_common_position_order_record = 0x7f030011;
        public static final int binary_option_open_position_list = 0x7f030012;
        public static final int binary_option_open_position_list_item = 0x7f030013;
        public static final int binary_option_open_position_list_title = 0x7f030014;
        public static final int binary_option_overlay = 0x7f030015;
        public static final int binary_option_overlay_panel = 0x7f030016;
        public static final int binary_option_overlay_scheduledaware = 0x7f030017;
        public static final int binary_option_panel = 0x7f030018;
        public static final int binary_option_panel_scheduledaware = 0x7f030019;
        public static final int binary_option_rate_monitor = 0x7f03001a;
        public static final int binary_option_rate_monitor_item = 0x7f03001b;
        public static final int binary_option_rate_monitor_title_list = 0x7f03001c;
        public static final int change_password = 0x7f03001d;
        public static final int chart_panel_view = 0x7f03001e;
        public static final int chart_panel_view_2 = 0x7f03001f;
        public static final int chart_panel_view_yee_gor = 0x7f030020;
        public static final int clear_history_dummy = 0x7f030021;
        public static final int close_position_list = 0x7f030022;
        public static final int close_position_order_panel = 0x7f030023;
        public static final int close_position_order_panel_close_order = 0x7f030024;
        public static final int close_position_order_panel_new_order = 0x7f030025;
        public static final int close_position_order_panel_new_order_with_contract = 0x7f030026;
        public static final int close_position_order_panel_new_trade = 0x7f030027;
        public static final int collateral_list = 0x7f030028;
        public static final int common_auto_focus_killer = 0x7f030029;
        public static final int common_blank_progress_dialog = 0x7f03002a;
        public static final int common_btn_add_edit = 0x7f03002b;
        public static final int common_btn_submit_cancel = 0x7f03002c;
        public static final int common_chart_panel = 0x7f03002d;
        public static final int common_custom_keyboard = 0x7f03002e;
        public static final int common_detailed_rate_display_panel = 0x7f03002f;
        public static final int common_expiry_mode = 0x7f030030;
        public static final int common_footer = 0x7f030031;
        public static final int common_footer_hidden = 0x7f030032;
        public static final int common_header = 0x7f030033;
        public static final int common_header_chart_setting_indicator = 0x7f030034;
        public static final int common_header_no_logo = 0x7f030035;
        public static final int common_header_submit_cancel = 0x7f030036;
        public static final int common_limit_stop_input = 0x7f030037;
        public static final int common_list_view_section_header = 0x7f030038;
        public static final int common_lot_spinner_buy_sell_merge = 0x7f030039;
        public static final int common_navigation_bar_bottom = 0x7f03003a;
        public static final int common_position_order_record = 0x7f03003b;
        public static final int common_progress_dialog = 0x7f03003c;
        public static final int common_rate_display = 0x7f03003d;
        public static final int common_rate_display_text = 0x7f03003e;
        public static final int common_rate_history_panel = 0x7f03003f;
        public static final int common_rate_panel = 0x7f030040;
        public static final int common_rate_spread = 0x7f030041;
        public static final int common_rate_status = 0x7f030042;
        public static final int common_rates_history = 0x7f030043;
        public static final int common_rates_history_panel = 0x7f030044;
        public static final int common_rates_history_panel2 = 0x7f030045;
        public static final int common_sell_buy = 0x7f030046;
        public static final int common_symbol = 0x7f030047;
        public static final int common_symbol_merge = 0x7f030048;
        public static final int common_template = 0x7f030049;
        public static final int common_template_no_logo = 0x7f03004a;
        public static final int contact_us = 0x7f03004b;
        public static final int custom_dialog_a = 0x7f03004c;
        public static final int custom_dialog_agreement = 0x7f03004d;
        public static final int custom_dialog_change_password = 0x7f03004e;
        public static final int custom_dialog_close_position_summary_finish = 0x7f03004f;
        public static final int custom_dialog_close_position_summary_result = 0x7f030050;
        public static final int custom_dialog_close_position_summary_submit = 0x7f030051;
        public static final int custom_dialog_collateral_option = 0x7f030052;
        public static final int custom_dialog_confirm_cancel = 0x7f030053;
        public static final int custom_dialog_confirmation = 0x7f030054;
        public static final int custom_dialog_disclaimer = 0x7f030055;
        public static final int custom_dialog_error_message = 0x7f030056;
        public static final int custom_dialog_force_update = 0x7f030057;
        public static final int custom_dialog_image_zoom = 0x7f030058;
        public static final int custom_dialog_input_box = 0x7f030059;
        public static final int custom_dialog_input_ip_address = 0x7f03005a;
        public static final int custom_dialog_loading = 0x7f03005b;
        public static final int custom_dialog_logout = 0x7f03005c;
        public static final int custom_dialog_margin_out_modify = 0x7f03005d;
        public static final int custom_dialog_margin_out_view = 0x7f03005e;
        public static final int custom_dialog_message = 0x7f03005f;
        public static final int custom_dialog_notification = 0x7f030060;
        public static final int custom_dialog_order_option = 0x7f030061;
        public static final int custom_dialog_reconnection = 0x7f030062;
        public static final int custom_dialog_scrollable_message = 0x7f030063;
        public static final int custom_dialog_trading_central_signal_detail = 0x7f030064;
        public static final int custom_dialog_transparent = 0x7f030065;
        public static final int custom_dialog_unknown_source_setting = 0x7f030066;
        public static final int custom_notification = 0x7f030067;
        public static final int demo_account_registration = 0x7f030068;
        public static final int demo_account_registration_hbl = 0x7f030069;
        public static final int demo_account_registration_hnz = 0x7f03006a;
        public static final int demo_account_registration_hnzm = 0x7f03006b;
        public static final int demo_entry_layout = 0x7f03006c;
        public static final int font_type_test_page = 0x7f03006d;
        public static final int form_change_password = 0x7f03006e;
        public static final int form_close_position = 0x7f03006f;
        public static final int form_close_position_order = 0x7f030070;
        public static final int form_new_order = 0x7f030071;
        public static final int form_new_trade = 0x7f030072;
        public static final int form_required_field = 0x7f030073;
        public static final int hantec_finance_header = 0x7f030074;
        public static final int hantec_finance_switch_account = 0x7f030075;
        public static final int hantec_finance_switch_account_item = 0x7f030076;
        public static final int log_file = 0x7f030077;
        public static final int log_file_list = 0x7f030078;
        public static final int log_file_list_item = 0x7f030079;
        public static final int login = 0x7f03007a;
        public static final int login_no_poweredby_no_demo_acc_reg = 0x7f03007b;
        public static final int login_no_poweredby_no_demo_acc_reg_fam = 0x7f03007c;
        public static final int login_no_poweredby_no_demo_acc_reg_no_savedpwd = 0x7f03007d;
        public static final int login_poweredby_no_demo_acc_reg = 0x7f03007e;
        public static final int logout_test = 0x7f03007f;
        public static final int main = 0x7f030080;
        public static final int margin_in = 0x7f030081;
        public static final int margin_out = 0x7f030082;
        public static final int margin_out_history = 0x7f030083;
        public static final int margin_out_history_list_item = 0x7f030084;
        public static final int margin_out_webview = 0x7f030085;
        public static final int move_list_item = 0x7f030086;
        public static final int netclient_layout = 0x7f030087;
        public static final int news_detail = 0x7f030088;
        public static final int news_list = 0x7f030089;
        public static final int news_list_item = 0x7f03008a;
        public static final int notification_list_item = 0x7f03008b;
        public static final int open_position_detail = 0x7f03008c;
        public static final int open_position_list = 0x7f03008d;
        public static final int open_position_list_item = 0x7f03008e;
        public static final int open_position_list_sub_item = 0x7f03008f;
        public static final int open_position_list_sub_item_title = 0x7f030090;
        public static final int open_position_order_panel = 0x7f030091;
        public static final int open_position_record_panel = 0x7f030092;
        public static final int order_list = 0x7f030093;
        public static final int order_list_item = 0x7f030094;
        public static final int order_list_sub_item = 0x7f030095;
        public static final int order_list_sub_item_title = 0x7f030096;
        public static final int physical_delivery_list_item = 0x7f030097;
        public static final int preference_widget_switch = 0x7f030098;
        public static final int product_detail = 0x7f030099;
        public static final int rate_high_low_ask = 0x7f03009a;
        public static final int rate_high_low_bid = 0x7f03009b;
        public static final int rate_monitor = 0x7f03009c;
        public static final int rate_monitor_item = 0x7f03009d;
        public static final int rate_monitor_item_status = 0x7f03009e;
        public static final int rate_monitor_rate_display = 0x7f03009f;
        public static final int rate_monitor_title_list = 0x7f0300a0;
        public static final int rate_monitor_title_list_without_status = 0x7f0300a1;
        public static final int rate_snapshot_history = 0x7f0300a2;
        public static final int rate_snapshot_history_list_item = 0x7f0300a3;
        public static final int send_email = 0x7f0300a4;
        public static final int settings_add_new_products = 0x7f0300a5;
        public static final int settings_add_new_products_item = 0x7f0300a6;
        public static final int settings_chart = 0x7f0300a7;
        public static final int settings_chart_add_indicator = 0x7f0300a8;
        public static final int settings_chart_add_indicator_list_item = 0x7f0300a9;
        public static final int settings_chart_indicator_detail = 0x7f0300aa;
        public static final int settings_chart_indicator_detail_list_item_boolean = 0x7f0300ab;
        public static final int settings_chart_indicator_detail_list_item_color = 0x7f0300ac;
        public static final int settings_chart_indicator_detail_list_item_number = 0x7f0300ad;
        public static final int settings_chart_indicator_detail_list_item_short_long_period = 0x7f0300ae;
        public static final int settings_chart_indicator_detail_list_item_spinner = 0x7f0300af;
        public static final int settings_chart_indicator_list_item = 0x7f0300b0;
        public static final int settings_chart_indicators = 0x7f0300b1;
        public static final int settings_chart_line_detail = 0x7f0300b2;
        public static final int settings_chart_line_detail_item_boolean = 0x7f0300b3;
        public static final int settings_chart_line_detail_item_color = 0x7f0300b4;
        public static final int settings_chart_line_detail_item_spinner = 0x7f0300b5;
        public static final int settings_chart_line_detail_item_text = 0x7f0300b6;
        public static final int settings_chart_line_list = 0x7f0300b7;
        public static final int settings_contact_us = 0x7f0300b8;
        public static final int settings_contact_us_item = 0x7f0300b9;
        public static final int settings_general = 0x7f0300ba;
        public static final int settings_list = 0x7f0300bb;
        public static final int settings_list_item = 0x7f0300bc;
        public static final int settings_list_product_item = 0x7f0300bd;
        public static final int settings_list_products = 0x7f0300be;
        public static final int settings_navigation_bar = 0x7f0300bf;
        public static final int settings_notification = 0x7f0300c0;
        public static final int settings_terms_and_conditions = 0x7f0300c1;
        public static final int settings_terms_and_conditions_hnz = 0x7f0300c2;
        public static final int settings_trade_actions = 0x7f0300c3;
        public static final int settings_trade_signal_service = 0x7f0300c4;
        public static final int settings_user_guide = 0x7f0300c5;
        public static final int settings_user_guide_hnz = 0x7f0300c6;
        public static final int spinner_btn = 0x7f0300c7;
        public static final int spinner_btn_with_icon = 0x7f0300c8;
        public static final int spinner_button_item = 0x7f0300c9;
        public static final int spinner_button_view_gravity_top = 0x7f0300ca;
        public static final int spinner_dialog = 0x7f0300cb;
        public static final int spinner_dialog_with_confirm_cancel = 0x7f0300cc;
        public static final int spinner_footer = 0x7f0300cd;
        public static final int spinner_header = 0x7f0300ce;
        public static final int spinner_image_button_item = 0x7f0300cf;
        public static final int spinner_image_button_item_no_radio = 0x7f0300d0;
        public static final int spinner_image_item = 0x7f0300d1;
        public static final int spinner_item = 0x7f0300d2;
        public static final int spinner_item_with_icon = 0x7f0300d3;
        public static final int splash = 0x7f0300d4;
        public static final int statement_download = 0x7f0300d5;
        public static final int statement_download_dialog = 0x7f0300d6;
        public static final int summary_buy_sell_record_panel = 0x7f0300d7;
        public static final int summary_detail_list = 0x7f0300d8;
        public static final int summary_detail_list_item = 0x7f0300d9;
        public static final int summary_list = 0x7f0300da;
        public static final int summary_list_item = 0x7f0300db;
        public static final int switch_account_item = 0x7f0300dc;
        public static final int test_notifcation = 0x7f0300dd;
        public static final int trade_signal_history_item = 0x7f0300de;
        public static final int trading_central = 0x7f0300df;
        public static final int trading_central_signal_list_item = 0x7f0300e0;
        public static final int trend_line_list_item = 0x7f0300e1;
        public static final int watchlist = 0x7f0300e2;
        public static final int watchlist_add = 0x7f0300e3;
        public static final int watchlist_delete = 0x7f0300e4;
        public static final int watchlist_element_add = 0x7f0300e5;
        public static final int watchlist_element_add_item = 0x7f0300e6;
        public static final int watchlist_element_delete = 0x7f0300e7;
        public static final int watchlist_element_item_delete = 0x7f0300e8;
        public static final int watchlist_item = 0x7f0300e9;
        public static final int watchlist_item_activity = 0x7f0300ea;
        public static final int watchlist_item_delete = 0x7f0300eb;
	}

	public static final class string {
        public static final int AAPLBO = 0x7f0600c8;
        public static final int AIGBO = 0x7f0600c9;
        public static final int AMZNBO = 0x7f0600ca;
        public static final int AUDCADBo = 0x7f0600a0;
        public static final int AUDCHFBo = 0x7f0600a1;
        public static final int AUDJPYBo = 0x7f0600a2;
        public static final int AUDNZDBo = 0x7f0600a3;
        public static final int AUDUSDBo = 0x7f0600a4;
        public static final int BABABO = 0x7f0600cb;
        public static final int BIDUBO = 0x7f0600ce;
        public static final int BTCUSDBO = 0x7f0600c5;
        public static final int CADCHFBo = 0x7f0600a5;
        public static final int CADJPYBo = 0x7f0600a6;
        public static final int CHFJPYBo = 0x7f0600a7;
        public static final int ERR_100 = 0x7f06026e;
        public static final int ERR_101 = 0x7f06026f;
        public static final int ERR_102 = 0x7f060270;
        public static final int ERR_103 = 0x7f060271;
        public static final int ERR_104 = 0x7f060272;
        public static final int ERR_105 = 0x7f060273;
        public static final int ERR_106 = 0x7f060274;
        public static final int ERR_107 = 0x7f060275;
        public static final int ERR_108 = 0x7f060276;
        public static final int ERR_109 = 0x7f060277;
        public static final int ERR_110 = 0x7f060278;
        public static final int ERR_111 = 0x7f060279;
        public static final int ERR_112 = 0x7f06027a;
        public static final int ERR_113 = 0x7f06027b;
        public static final int ERR_114 = 0x7f06027c;
        public static final int ERR_115 = 0x7f06027d;
        public static final int ERR_116 = 0x7f06027e;
        public static final int ERR_117 = 0x7f06027f;
        public static final int ERR_118 = 0x7f060280;
        public static final int ERR_119 = 0x7f060281;
        public static final int ERR_120 = 0x7f060282;
        public static final int ERR_121 = 0x7f060283;
        public static final int ERR_122 = 0x7f060284;
        public static final int ERR_123 = 0x7f060285;
        public static final int ERR_124 = 0x7f060286;
        public static final int ERR_125 = 0x7f060287;
        public static final int ERR_126 = 0x7f060288;
        public static final int ERR_127 = 0x7f060289;
        public static final int ERR_128 = 0x7f06028a;
        public static final int ERR_129 = 0x7f06028b;
        public static final int ERR_130 = 0x7f06028c;
        public static final int ERR_131 = 0x7f06028d;
        public static final int ERR_132 = 0x7f06028e;
        public static final int ERR_133 = 0x7f06028f;
        public static final int ERR_134 = 0x7f060290;
        public static final int ERR_135 = 0x7f060291;
        public static final int ERR_136 = 0x7f060292;
        public static final int ERR_137 = 0x7f060293;
        public static final int ERR_138 = 0x7f060294;
        public static final int ERR_139 = 0x7f060295;
        public static final int ERR_140 = 0x7f060296;
        public static final int ERR_141 = 0x7f060297;
        public static final int ERR_142 = 0x7f060298;
        public static final int ERR_143 = 0x7f060299;
        public static final int ERR_144 = 0x7f06029a;
        public static final int ERR_145 = 0x7f06029b;
        public static final int ERR_146 = 0x7f06029c;
        public static final int ERR_147 = 0x7f06029d;
        public static final int ERR_148 = 0x7f06029e;
        public static final int ERR_149 = 0x7f06029f;
        public static final int ERR_150 = 0x7f0602a0;
        public static final int ERR_151 = 0x7f0602a1;
        public static final int ERR_152 = 0x7f0602a2;
        public static final int ERR_153 = 0x7f0602a3;
        public static final int ERR_154 = 0x7f0602a4;
        public static final int ERR_155 = 0x7f0602a5;
        public static final int ERR_156 = 0x7f0602a6;

    	public static final int common_button_cancel=2131101140;
    	public static final int common_button_confirm=2131101139;
    	public static final int common_button_next_page=2131101136;
    	public static final int common_button_previous_page=2131101135;
    	public static final int common_button_reset=2131101137;
    	public static final int common_button_save=2131101122;
    	public static final int common_button_select_file=2131101131;
    	public static final int common_button_view_more=2131101138;
    	public static final int common_cancel=2131099653;
    	public static final int common_confirm=2131099652;
    	public static final int common_label_asterisk=2131101134;
    	public static final int common_label_colon=2131101127;
    	public static final int common_label_greater_than_or_equal=2131101129;
    	public static final int common_label_less_than_or_equal=2131101128;
    	public static final int common_label_loading=2131101130;
    	public static final int common_label_no=2131101133;
    	public static final int common_label_point=2131101124;
    	public static final int common_label_slash=2131101123;
    	public static final int common_label_slash_with_left_space=2131101125;
    	public static final int common_label_slash_with_right_space=2131101126;
    	public static final int common_label_yes=2131101132;
    	public static final int common_loading=2131099654;

		/** demo server unavailable */
		public static final int demo_server_not_ready = 2131101597;

		/* general */
		public static final int demo_acc_region_value_others                                            = 2131100786;
		public static final int demo_acc_region_value_hk                                                = 2131100784;
		public static final int demo_acc_region_value_prc                                               = 2131100785;
		public static final int demo_acc_currency_value_hkd                                             = 2131100787;
		public static final int demo_acc_currency_value_rmb                                             = 2131100789;
		public static final int demo_acc_currency_value_usd                                             = 2131100788;
		public static final int demo_acc_currency_value_hnz_usd                                         = 2131100790;

		/** force update */
		public static final int force_update_button_go_to_play_store                                    = 2131100861;
		public static final int force_update_button_go_to_system_security_setting                       = 2131100863;
		public static final int force_update_button_go_to_web                                           = 2131100862;
		public static final int force_update_dialog_title_force_update                                  = 2131100864;
		public static final int force_update_dialog_title_install_third_party_app                       = 2131100865;
		public static final int force_update_label_play_store_content                                   = 2131100866;
		public static final int force_update_label_web_content                                          = 2131100867;
		public static final int force_update_label_unknown_source_content                               = 2131100868;

		/** binary option */
		public static final int binary_option_button_call                                               = 2131100828;
		public static final int binary_option_button_put                                                = 2131100829;
		public static final int binary_option_dialog_title_expiry_mode                                  = 2131100830;
		public static final int binary_option_label_profit                                              = 2131100831;
		public static final int binary_option_label_expiry_mode                                         = 2131100832;
		public static final int binary_option_label_premium                                             = 2131100833;
		public static final int binary_option_label_call                                                = 2131100834;
		public static final int binary_option_label_put                                                 = 2131100835;
		public static final int binary_option_label_return_rate                                         = 2131100836;
		public static final int binary_option_label_call_put_button_color                               = 2131100837;
		public static final int binary_option_label_sta_insurance                                       = 2131100838;
		public static final int binary_option_label_sta_equivalence_to_premium                          = 2131100839;
		public static final int binary_option_label_remain_sta                                          = 2131100840;
		public static final int binary_option_label_sta                                                 = 2131100841;
		public static final int binary_option_title_chart                                               = 2131100842;
		public static final int binary_option_title_open_position                                       = 2131100843;
		public static final int binary_option_title_closed_position                                     = 2131100844;
		public static final int binary_option_title_call_put                                            = 2131100845;
		public static final int binary_option_title_rate                                                = 2131100846;
		public static final int binary_option_title_current_rate                                        = 2131100847;
		public static final int binary_option_title_expiry_rate                                         = 2131100848;
		public static final int binary_option_title_premium                                             = 2131100849;
		public static final int binary_option_title_profit                                              = 2131100850;
		public static final int binary_option_title_deposit                                             = 2131100851;
		public static final int binary_option_title_payout_level                                        = 2131100852;
		public static final int binary_option_title_reference_number                                    = 2131100853;
		public static final int binary_option_message_input_premium                                     = 2131100854;
		public static final int binary_option_message_select_expiry_mode                                = 2131100855;
		public static final int binary_option_message_not_enough_sta                                    = 2131100856;
		public static final int binary_option_label_period_duration_setting                             = 2131100857;
		public static final int binary_option_label_scheduled_mode_1                                    = 2131100858;
		public static final int binary_option_label_scheduled_mode_2                                    = 2131100859;
		public static final int binary_option_label_scheduled_mode_3                                    = 2131100860;

		/** dialog */
		public static final int dialog_title_margin_out_detail                                          = 2131099913;
		public static final int dialog_title_confirmation                                               = 2131099914;
		public static final int dialog_close_position_summary                                           = 2131099918;
		public static final int dialog_message_order_success                                            = 2131099915;
		public static final int dialog_message_order_success_2                                          = 2131099916;
		public static final int dialog_title_error                                                      = 2131099917;

		/** button */
		public static final int button_login                                                            = 2131099862;
		public static final int button_register_demo_account                                            = 2131099863;
		public static final int button_register                                                         = 2131099864;
		public static final int button_submit                                                           = 2131099865;
		public static final int button_cancel                                                           = 2131099866;
		public static final int button_plus_sign                                                        = 2131099867;
		public static final int button_minus_sign                                                       = 2131099868;
		public static final int button_new_trade                                                        = 2131099869;
		public static final int button_new_order                                                        = 2131099870;
		public static final int button_ok                                                               = 2131099871;
		public static final int button_close                                                            = 2131099872;
		public static final int button_amend                                                            = 2131099873;
		public static final int button_close_position_trade                                             = 2131099874;
		public static final int button_close_position_order                                             = 2131099875;
		public static final int button_create_close_position_order                                      = 2131099876;
		public static final int button_close_selected_positions                                         = 2131099877;
		public static final int button_refresh                                                          = 2131101101;
		public static final int button_rates                                                            = 2131099878;
		public static final int button_open_positions                                                   = 2131099879;
		public static final int button_closed_positions                                                 = 2131099880;
		public static final int button_orders                                                           = 2131099881;
		public static final int button_edit                                                             = 2131100428;
		public static final int button_edit_setting                                                     = 2131100427;
		public static final int button_collateral_list                                                  = 2131100425;
		public static final int button_physical_delivery                                                = 2131100424;
		public static final int button_confirm                                                          = 2131100417;
		public static final int button_close_order_with_lots                                            = 2131100416;
		public static final int button_submit_with_lots                                                 = 2131100415;
		public static final int button_summary                                                          = 2131100418;
		public static final int button_close_all                                                        = 2131100419;
		public static final int button_logut_and_quit                                                   = 2131100420;
		public static final int button_view_or_modify_order                                             = 2131100421;
		public static final int button_cancel_order                                                     = 2131100422;
		public static final int button_close_position                                                   = 2131100423;
		public static final int button_close_position_with_lots                                         = 2131100414;
		public static final int button_link_user_center                                                 = 2131100413;
		public static final int button_link_new_user_registration                                       = 2131100412;
		public static final int button_clear_for_uat                                                    = 2131100429;
		public static final int button_push_for_uat                                                     = 2131100432;
		public static final int button_clear_history                                                    = 2131100431;
		public static final int button_unregister                                                       = 2131100430;
		public static final int button_agree_tnc                                                        = 2131100433;
		public static final int button_download_client_agreement                                        = 2131100444;
		public static final int button_exit                                                             = 2131100434;
		public static final int button_place_order                                                      = 2131100435;
		public static final int button_finish                                                           = 2131100436;
		public static final int button_next_page                                                        = 2131100437;
		public static final int button_remove_all                                                       = 2131100438;
		public static final int button_keep_last_only                                                   = 2131100439;
		public static final int button_keep_last_day_only                                               = 2131100440;
		public static final int button_save_setting                                                     = 2131100441;
		public static final int button_keep_all_trend_line                                              = 2131100443;
		public static final int button_trend_line_history                                               = 2131100442;
		public static final int button_quote_get_request                                                = 2131100446;
		public static final int button_quote_cnl_request                                                = 2131100447;
		public static final int button_yes                                                              = 2131099893;
		public static final int button_no                                                               = 2131099894;
		public static final int button_delete                                                           = 2131099892;
		public static final int button_history                                                          = 2131099891;
		public static final int button_done                                                             = 2131099890;
		public static final int button_million                                                          = 2131099889;
		public static final int button_thousand                                                         = 2131099888;
		public static final int button_next                                                             = 2131099887;
		public static final int button_back                                                             = 2131099886;
		public static final int button_send                                                             = 2131099885;
		public static final int button_margin_out                                                       = 2131099884;
		public static final int button_margin_in                                                        = 2131099883;
		public static final int button_add                                                              = 2131099882;
		public static final int button_logout                                                           = 2131099895;
		public static final int button_download                                                         = 2131101103;
		public static final int button_line                                                             = 2131100201;
		public static final int button_horizontal_line                                                  = 2131100202;
		public static final int button_vertical_line                                                    = 2131100203;
		public static final int button_pure_line                                                        = 2131100204;
		public static final int button_more                                                             = 2131100205;
		public static final int button_trend_line                                                       = 2131100209;
		public static final int button_physical_delivery_list                                           = 2131100426;
		public static final int button_view_client_agreement                                            = 2131100445;

		/** header */
		public static final int header_account_balance                                                  = 2131099924;
		public static final int header_back                                                             = 2131099919;
		public static final int header_close_position                                                   = 2131099922;
		public static final int header_close_position_trade                                             = 2131099923;
		public static final int header_margin_out                                                       = 2131099925;
		public static final int header_contact_us                                                       = 2131099927;
		public static final int header_close_position_order                                             = 2131099931;
		public static final int header_cancel_order                                                     = 2131099934;
		public static final int header_modify_close_order                                               = 2131099936;
		public static final int header_cancel_close_order                                               = 2131099937;
		public static final int header_margin_out_history                                               = 2131099939;
		public static final int header_add_new_products                                                 = 2131099940;
		public static final int header_margin_in                                                        = 2131100463;

		/** chart */
		public static final int chart_chart_option                                                      = 2131099896;
		public static final int chart_candle                                                            = 2131099898;
		public static final int chart_line                                                              = 2131099897;
		public static final int chart_ohlc                                                              = 2131099899;
		public static final int chart_bid                                                               = 2131099900;
		public static final int chart_ask                                                               = 2131099901;
		public static final int chart_mid_rate                                                          = 2131099902;
		public static final int chart_none                                                              = 2131099903;
		public static final int chart_crosshair                                                         = 2131099904;
		public static final int chart_auto_scale                                                        = 2131099905;
		public static final int chart_yes                                                               = 2131099906;
		public static final int chart_no                                                                = 2131099907;
		public static final int chart_o                                                                 = 2131099908;
		public static final int chart_h                                                                 = 2131099909;
		public static final int chart_l                                                                 = 2131099910;
		public static final int chart_c                                                                 = 2131099911;
		public static final int chart_t                                                                 = 2131099912;

		/** currency */
		public static final int btcusdbo                                                                = 2131100396;
		public static final int ethusdbo                                                                = 2131100397;
		public static final int audcadbo                                                                = 2131100359;
		public static final int audchfbo                                                                = 2131100360;
		public static final int audjpybo                                                                = 2131100361;
		public static final int audnzdbo                                                                = 2131100362;
		public static final int audusdbo                                                                = 2131100363;
		public static final int cadchfbo                                                                = 2131100364;
		public static final int cadjpybo                                                                = 2131100365;
		public static final int chfjpybo                                                                = 2131100366;
		public static final int euraudbo                                                                = 2131100367;
		public static final int eurcadbo                                                                = 2131100368;
		public static final int eurgbpbo                                                                = 2131100369;
		public static final int eurchfbo                                                                = 2131100370;
		public static final int eurjpybo                                                                = 2131100371;
		public static final int eurnzdbo                                                                = 2131100372;
		public static final int eurusdbo                                                                = 2131100373;
		public static final int gbpaudbo                                                                = 2131100374;
		public static final int gbpcadbo                                                                = 2131100375;
		public static final int gbpchfbo                                                                = 2131100376;
		public static final int gbpjpybo                                                                = 2131100377;
		public static final int gbpnzdbo                                                                = 2131100378;
		public static final int gbpusdbo                                                                = 2131100379;
		public static final int aaplbo                                                                  = 2131100399;
		public static final int aigbo                                                                   = 2131100400;
		public static final int amznbo                                                                  = 2131100401;
		public static final int bababo                                                                  = 2131100402;
		public static final int fbbo                                                                    = 2131100403;
		public static final int googbo                                                                  = 2131100404;
		public static final int bidubo                                                                  = 2131100405;

		/** notice */
		public static final int dialog_message_reconnect                                                = 2131100453;
		public static final int dialog_title_reconnection                                               = 2131100452;
		public static final int dialog_message_order_remind                                             = 2131100451;
		public static final int dialog_title_exit_confirmation                                          = 2131100450;
		public static final int dialog_title_notifications                                              = 2131100455;
		public static final int dialog_title_connection_info                                            = 2131100456;
		public static final int dialog_title_change_password                                            = 2131100460;
		public static final int dialog_title_delete_option                                              = 2131100461;
		public static final int dialog_header_download                                                  = 2131100462;
		public static final int dialog_please_select_a_highlighted_date                                 = 2131101100;
		public static final int dialog_title_lot_amount                                                 = 2131100448;
		public static final int dialog_title_rate_amount                                                = 2131100449;
		public static final int dialog_title_order_option                                               = 2131100454;
		public static final int dialog_title_collateral_option                                          = 2131100457;
		public static final int dialog_title_trade_advice                                               = 2131100458;
		public static final int dialog_title_notice_bullion_trading                                     = 2131100459;

		/** user agreement */
		public static final int agreement_introduction                                                  = 2131100809;
		public static final int agreement_introduction_section                                          = 2131100810;
		public static final int agreement_question_1                                                    = 2131100811;
		public static final int agreement_question_2                                                    = 2131100812;
		public static final int agreement_question_3                                                    = 2131100813;
		public static final int agreement_question_4                                                    = 2131100814;
		public static final int agreement_question_5                                                    = 2131100815;
		public static final int agreement_question_6                                                    = 2131100816;
		public static final int agreement_question_7                                                    = 2131100817;
		public static final int agreement_question_8                                                    = 2131100818;
		public static final int agreement_question_9                                                    = 2131100819;
		public static final int agreement_question_10                                                   = 2131100820;
		public static final int agreement_question_11                                                   = 2131100821;
		public static final int agreement_question_12                                                   = 2131100822;
		public static final int agreement_question_13                                                   = 2131100823;
		public static final int agreement_section_1                                                     = 2131100824;
		public static final int agreement_section_2                                                     = 2131100825;
		public static final int agreement_section_3                                                     = 2131100826;
		public static final int agreement_section_4                                                     = 2131100827;

		/** about us */
		public static final int about_us_header                                                         = 2131101503;
		public static final int about_us_label_address                                                  = 2131101504;
		public static final int about_us_label_address_detail                                           = 2131101506;
		public static final int about_us_label_email                                                    = 2131101507;
		public static final int about_us_label_company                                                  = 2131101508;
		public static final int about_us_label_company_hau                                              = 2131101509;
		public static final int about_us_label_company_hmlv                                             = 2131101510;
		public static final int about_us_label_china_hot_line                                           = 2131101511;
		public static final int about_us_label_china_phone_no                                           = 2131101512;
		public static final int about_us_label_24h_customr_services                                     = 2131101513;
		public static final int about_us_label_24h_customr_services_phone_no                            = 2131101514;
		public static final int about_us_label_email_hau                                                = 2131101515;
		public static final int about_us_label_email_hmlv                                               = 2131101516;
		public static final int about_us_label_web_page_hau                                             = 2131101517;
		public static final int about_us_label_web_page_hmlv                                            = 2131101518;
		public static final int about_us_label_web_page                                                 = 2131101519;
		public static final int about_us_button_contact_customer_service                                = 2131101520;

		/** a/c management */
		public static final int acc_man_header                                                          = 2131101463;
		public static final int acc_man_label_switch_acc                                                = 2131101464;
		public static final int acc_man_label_open_new_acc                                              = 2131101465;
		public static final int acc_man_label_change_password                                           = 2131101466;

		/** change password */
		public static final int change_password_header                                                  = 2131101467;
		public static final int change_password_old_password_hint                                       = 2131101488;
		public static final int change_password_new_password_hint                                       = 2131101489;
		public static final int change_password_confirm_new_password_hint                               = 2131101490;

		/** bank agreement */
		public static final int bank_agreement_header                                                   = 2131101456;
		public static final int bank_agreement_label_agreement                                          = 2131101457;
		public static final int bank_agreement_label_bank_region                                        = 2131101458;
		public static final int bank_agreement_spinner_bank_region                                      = 2131101459;
		public static final int bank_agreement_label_bank_account_no                                    = 2131101460;
		public static final int bank_agreement_label_upload_front_photo                                 = 2131101461;
		public static final int bank_agreement_hint_bank_account                                        = 2131101462;

		/** forget password */
		public static final int forget_password_header                                                  = 2131101534;
		public static final int forget_password_button_forget_trading_account                           = 2131101535;
		public static final int forget_password_button_forget_password                                  = 2131101536;
		public static final int forget_password_label_fill_in_items                                     = 2131101537;
		public static final int forget_password_hint_account_forget_password                            = 2131101538;
		public static final int forget_password_label_reset_method                                      = 2131101539;
		public static final int forget_password_hint_trading_account                                    = 2131101540;

		/** customer service(contact us) */
		public static final int customer_service_header                                                 = 2131101549;
		public static final int customer_service_notification_header                                    = 2131101587;

		/** econ calendar */
		public static final int button_econ_calendar                                                    = 2131101545;
		public static final int button_econ_calendar_sub_title                                          = 2131101546;

		/** download statement */
		public static final int download_statement_refresh                                              = 2131101102;
		public static final int download_complete                                                       = 2131101109;
		public static final int file_saved_as                                                           = 2131101108;
		public static final int downloading_to                                                          = 2131101106;

		/** date & time */
		public static final int friday                                                                  = 2131101119;

		/** market alerts */
		public static final int button_market_alerts_title                                              = 2131101547;
		public static final int button_market_alerts_sub_title                                          = 2131101548;

		/* bottom navigation bar */
		public static final int bottom_nav_bar_tab_home_page                                            = 2131101590;
		public static final int bottom_nav_bar_tab_quotes                                               = 2131101591;
		public static final int bottom_nav_bar_tab_market_news_short                                    = 2131101592;
		public static final int bottom_nav_bar_tab_my_profile                                           = 2131101593;
		public static final int bottom_nav_bar_tab_quotation                                            = 2131101594;

		/** acuity sentiment */
		public static final int acuity_sentiment_label_disclaimer                                       = 2131101576;
		public static final int acuity_sentiment_label_fear_index                                       = 2131101571;
		public static final int acuity_sentiment_label_market_sentiment                                 = 2131101572;
		public static final int acuity_sentiment_label_news_volume                                      = 2131101570;
		public static final int acuity_sentiment_label_provided_by                                      = 2131101569;
		public static final int acuity_sentiment_spinner_hourly                                         = 2131101565;
		public static final int acuity_sentiment_spinner_daily                                          = 2131101566;
		public static final int acuity_sentiment_label_price                                            = 2131101567;
		public static final int acuity_sentiment_label_sentiment                                        = 2131101568;
		public static final int acuity_sentiment_label_buyers                                           = 2131101573;
		public static final int acuity_sentiment_label_sellers                                          = 2131101574;
		public static final int acuity_sentiment_label_disclaimer_short                                 = 2131101575;
		public static final int acuity_sentiment_label_market_sentiment_notice                          = 2131101577;
		public static final int acuity_sentiment_label_news_volume_notice                               = 2131101578;
		public static final int acuity_sentiment_label_fear_index_notice                                = 2131101579;
		public static final int acuity_sentiment_label_days                                             = 2131101580;
		public static final int acuity_sentiment_label_hours                                            = 2131101581;
		public static final int acuity_sentiment_label_minutes                                          = 2131101582;

		public static final int app_name                                                                = 2131099649;
		public static final int application_version                                                     = 2131099861;

        public static final int close = 2131101112;
        public static final int angle_bracket_left = 2131101113;
        public static final int angle_bracket_right = 2131101114;

		/** currency */
		public static final int EURAUDBo                                                                = 2131099816;
		public static final int EURUSDBo                                                                = 2131099822;
		public static final int EURCADBo                                                                = 2131099817;
		public static final int EURGBPBo                                                                = 2131099819;
		public static final int EURCHFBo                                                                = 2131099818;
		public static final int EURJPYBo                                                                = 2131099820;
		public static final int EURNZDBo                                                                = 2131099821;
		public static final int GBPAUDBo                                                                = 2131099823;
		public static final int GBPCHFBo                                                                = 2131099825;
		public static final int GBPJPYBo                                                                = 2131099826;
		public static final int GBPCADBo                                                                = 2131099824;
		public static final int GBPNZDBo                                                                = 2131099827;
		public static final int GBPUSDBo                                                                = 2131099828;
		public static final int HKG33Bo                                                                 = 2131099829;
		public static final int NAS100Bo                                                                = 2131099830;
		public static final int NZDCADBo                                                                = 2131099831;
		public static final int NZDCHFBo                                                                = 2131099832;
		public static final int NZDJPYBo                                                                = 2131099833;
		public static final int NZDUSDBo                                                                = 2131099834;
		public static final int USDCADBo                                                                = 2131099838;
		public static final int USDCHFBo                                                                = 2131099839;
		public static final int USDCNHBo                                                                = 2131099840;
		public static final int USDJPYBo                                                                = 2131099841;
		public static final int SPX500Bo                                                                = 2131099835;
		public static final int US30Bo                                                                  = 2131099837;
		public static final int XAUUSDm_BO                                                              = 2131099804;
		public static final int USOILm_BO                                                               = 2131099803;
		public static final int GBPJPYm_BO                                                              = 2131099805;
		public static final int EURUSDm_BO                                                              = 2131099807;
		public static final int GBPUSDm_BO                                                              = 2131099806;
		public static final int UKOilSBo                                                                = 2131099836;
		public static final int USOilSBo                                                                = 2131099842;
		public static final int XAGUSDBo                                                                = 2131099843;
		public static final int XAUUSDBo                                                                = 2131099844;
		public static final int ETHUSDBO                                                                = 2131099846;
		public static final int LTCUSDBO                                                                = 2131099847;
		public static final int TSLABO                                                                  = 2131099855;
		public static final int GOOGBO                                                                  = 2131099853;
		public static final int FBBO                                                                    = 2131099852;
		public static final int NFLXBO                                                                  = 2131099856;
		public static final int JDBO                                                                    = 2131099857;
		public static final int NTESBO                                                                  = 2131099858;
		public static final int UK100BO                                                                 = 2131099859;
		public static final int JP225BO                                                                 = 2131099860;

		/** error message */
		public static final int ERR_157                                                                 = 2131100327;
		public static final int ERR_158                                                                 = 2131100328;
		public static final int ERR_159                                                                 = 2131100329;
		public static final int ERR_160                                                                 = 2131100330;
		public static final int ERR_161                                                                 = 2131100331;
		public static final int ERR_162                                                                 = 2131100332;
		public static final int ERR_163                                                                 = 2131100333;
		public static final int ERR_164                                                                 = 2131100334;
		public static final int ERR_165                                                                 = 2131100335;
		public static final int ERR_166                                                                 = 2131100336;
		public static final int ERR_167                                                                 = 2131100337;
		public static final int ERR_168                                                                 = 2131100338;
		public static final int ERR_169                                                                 = 2131100339;
		public static final int ERR_170                                                                 = 2131100340;
		public static final int ERR_171                                                                 = 2131100341;
		public static final int ERR_172                                                                 = 2131100342;
		public static final int ERR_173                                                                 = 2131100343;
		public static final int ERR_174                                                                 = 2131100344;
		public static final int ERR_175                                                                 = 2131100345;
		public static final int ERR_176                                                                 = 2131100346;
		public static final int ERR_177                                                                 = 2131100347;
		public static final int ERR_178                                                                 = 2131100348;
		public static final int ERR_179                                                                 = 2131100349;
		public static final int ERR_180                                                                 = 2131100350;
		public static final int ERR_181                                                                 = 2131100351;
		public static final int ERR_182                                                                 = 2131100352;
		public static final int ERR_183                                                                 = 2131100353;
        public static final int hello=0x7f060000;
        public static final int header_new_trade=0x7f060110;
        public static final int header_new_order=0x7f060111;
        public static final int header_modify_order=0x7f06011d;
        public static final int header_news=0x7f060116;
        public static final int header_settings=0x7f060118;
        public static final int hint_search_indicator=0x7f0603ea;
        
        public static final int label_user_code=0x7f060126;
        public static final int label_password=0x7f060127;
        public static final int hint_up_to_50_characters=0x7f060125;

        // home page
        // trading opportunity / trading signal
        public static final int home_page_label_trading_opportunity = 0x7f060765;
        public static final int home_page_label_label_trading_signal = 0x7f060766;
        public static final int home_page_label_label_market_news = 0x7f060767;

        // information center
        // header
        public static final int information_center_header = 0x7f06078f;
        // customer service notification,promotion event,margin in out notification
        public static final int information_center_label_customer_service_notification = 0x7f060790;
        public static final int information_center_label_promotion_event = 0x7f060791;
        public static final int information_center_label_margin_in_out_notification = 0x7f060792;

        // new trade summary details header
        public static final int header_summary_detail = 0x7f060122;

        //Setting Menu Detail
        public static final int header_settings_products=0x7f060119;
        public static final int header_open_position_detail=0x7f06011a;
        public static final int header_view_order=0x7f06011c;

        public static final int header_news_detail = 0x7f060330;
        
        public static final int header_view_close_order=0x7f06011f;
        
        // language setting
        public static final int label_language = 0x7f060129;
        public static final int label_email=0x7f060131;
        public static final int label_occupation = 0x7f060132;
        public static final int label_phone = 0x7f060130;
        public static final int label_region = 0x7f06012f;
        public static final int label_account=0x7f06012b;
        public static final int label_name=0x7f06012c;
        public static final int label_title=0x7f06012e;
        public static final int label_age=0x7f06012d;
        public static final int label_server=0x7f060128;
        public static final int label_register=0x7f06012a;
        
        public static final int label_currency=0x7f060133;
        public static final int label_product=0x7f060134;
        public static final int label_spread=0x7f060135;
        public static final int label_rates=0x7f060137;
        public static final int label_rates_history=0x7f060138;
        public static final int label_expiry_mode=0x7f060139;
        public static final int label_greater_than_or_equal=0x7f06013a;
        public static final int label_less_than_or_equal=0x7f06013b;
        public static final int label_latest=0x7f06013c;
        public static final int label_position_status=0x7f06013d;
        public static final int label_order_status=0x7f06013e;
        public static final int label_high=0x7f06013f;
        public static final int label_low=0x7f060140;
        public static final int label_total_profit_loss=0x7f060141;
        public static final int label_net_lots=0x7f060142;
        public static final int label_hedge_lots=0x7f060143;
        public static final int label_sell=0x7f060145;
        public static final int label_buy=0x7f060144;
        public static final int label_profit_loss=0x7f060146;
        public static final int label_at_sign=0x7f060148;
        public static final int label_lots_2=0x7f060147;
        public static final int label_separator=0x7f060149;
        public static final int label_equal=0x7f06014b;
        public static final int label_close=0x7f06014a;
        public static final int label_if_done_close=0x7f060151;
        public static final int label_if_done_new=0x7f060150;
        public static final int label_new=0x7f06014f;
        public static final int label_day=0x7f06014e;
        public static final int label_gtf=0x7f06014d;
        public static final int label_lot_size_amount=0x7f06014c;
        
        public static final int label_details=0x7f06015c;
        public static final int label_in_out_net=0x7f06015d;
        public static final int label_interest=0x7f06015e;
        public static final int label_adjust=0x7f060160;
        public static final int label_comm=0x7f06015f;
        public static final int label_cgse_reg_fee=0x7f060161;
        public static final int label_comm_pip=0x7f060162;
        public static final int label_usable_margin=0x7f060163;
        public static final int label_used_margin=0x7f060164;
        public static final int label_available_fund=0x7f060165;
        public static final int label_usable_main_margin=0x7f060166;
        public static final int label_used_main_margin=0x7f060167;
        public static final int label_unconfirmed_margin_deposit=0x7f060168;
        public static final int label_positions_have_been_closed=0x7f060169;
        public static final int label_total_lots=0x7f06016a;
        public static final int label_gross_profit_loss=0x7f06016b;
        public static final int label_close_position=0x7f06016c;
        public static final int label_bank_name=0x7f06016d;
        public static final int label_chinese=0x7f06016e;
        public static final int label_english=0x7f06016f;
        public static final int label_account_no=0x7f060170;
        public static final int label_amount=0x7f060171;
        public static final int label_remarks=0x7f060172;
        public static final int label_usable_margin_percent=0x7f060173;
        public static final int label_usable_main_margin_percent=0x7f060174;
        public static final int label_margin_out_step_title=0x7f060175;
        public static final int label_margin_out_step_1=0x7f060176;
        public static final int label_margin_out_step_2=0x7f060177;
        public static final int label_margin_out_step_3=0x7f060178;
        public static final int label_margin_out_remind_1=0x7f060179;
        public static final int label_margin_out_remind_2=0x7f06017a;
        public static final int label_min=0x7f06017b;
        public static final int label_approving=0x7f06017f;
        public static final int label_approved=0x7f060180;
        public static final int label_cancelled=0x7f06017e;
        public static final int label_pending=0x7f06017d;
        public static final int label_rejected=0x7f060181;
        public static final int label_executed=0x7f060182;
        public static final int label_if_done=0x7f06017c;
        public static final int label_time=0x7f060183;
        public static final int label_status=0x7f060184;
        public static final int label_day_profit_loss=0x7f060185;
        public static final int label_lot_description=0x7f060186;
        public static final int label_thickness=0x7f060187;
        public static final int label_color=0x7f060188;
        public static final int label_extend_line_start=0x7f060189;
        public static final int label_extend_line_end=0x7f06018a;
        public static final int label_style=0x7f06018b;
        public static final int label_line_description=0x7f06022e;
        public static final int label_horizontal_line_description=0x7f06022f;
        public static final int label_vertical_line_description=0x7f060230;

        // technical analysis indicator settings
        public static final int label_indicators=0x7f0601ed;
        public static final int label_show_indicator=0x7f0601ee;
        public static final int label_ta_setting_period=0x7f0601ef;
        public static final int label_ta_setting_smoothing_period=0x7f0601f0;
        public static final int label_ta_setting_color=0x7f0601f1;
        public static final int label_ta_setting_signal_color=0x7f0601f2;
        public static final int label_ta_setting_histogram_color=0x7f0601f3;
        public static final int label_ta_setting_overbought_level=0x7f0601f4;
        public static final int label_ta_setting_oversold_level=0x7f0601f5;
        public static final int label_ta_setting_level_line_color=0x7f0601f6;
        public static final int label_ta_setting_show_level_line=0x7f0601f7;
        public static final int label_ta_setting_applied_symbol=0x7f0601f8;
        public static final int label_ta_setting_properties=0x7f0601f9;
        public static final int label_ta_setting_short_ema_period=0x7f0601fa;
        public static final int label_ta_setting_long_ema_period=0x7f0601fb;
        public static final int label_ta_setting_signal=0x7f0601fc;
        public static final int label_ta_setting_incremental_step=0x7f0601fd;
        public static final int label_ta_setting_maximum_step=0x7f0601fe;
        public static final int label_ta_setting_standard_deviation=0x7f0601ff;
        public static final int label_ta_setting_band_line_color=0x7f060200;
        public static final int label_ta_setting_show_average_line=0x7f060201;
        public static final int label_ta_setting_average_line_color=0x7f060202;

        public static final int header_settings_chart_settings=0x7f060332;
        public static final int header_settings_general_settings=0x7f060331;
        public static final int header_settings_user_guide=0x7f060333;
        public static final int header_settings_terms_and_conditions=0x7f060335;
        public static final int header_settings_trade_actions=0x7f060334;
        public static final int header_settings_navigation_bar=0x7f060339;
        public static final int header_settings_balance_bar=0x7f06033a;
        public static final int label_chart = 0x7f060152;
        public static final int label_password_type = 0x7f060373;
        public static final int label_new_password = 0x7f060375;
        public static final int label_old_password = 0x7f060374;
        public static final int label_confirm_new_password =0x7f060376;
        public static final int label_login_password =0x7f060378;
        public static final int header_settings_contact_us = 0x7f060338;
        public static final int label_phone_dealing_password = 0x7f060379;
        public static final int label_hint_password = 0x7f060377;
        public static final int header_view_or_modify_order = 0x7f060336;
        public static final int label_max_number_of_trend_line_saved = 0x7f06037a;
        public static final int label_number_of_trend_line_keep_1 = 0x7f06037b;
        public static final int label_number_of_trend_line_keep_2 = 0x7f06037c;
        public static final int label_downloading_client_agreement = 0x7f06037d;
        public static final int label_push_message_title = 0x7f060372;
        public static final int label_template_displayed_dot = 0x7f060370;
        public static final int label_current_rate = 0x7f060371;
        public static final int label_trade_advise = 0x7f06036d;
        public static final int label_disclaimer = 0x7f06036c;
        public static final int label_gold = 0x7f06036e;
        public static final int label_sliver = 0x7f06036f;

        public static final int label_contact_number = 0x7f060154;
        public static final int label_message = 0x7f060155;
        public static final int label_contact_us_info = 0x7f060156;
        public static final int label_balance = 0x7f060157;
        public static final int label_equity = 0x7f060159;
        public static final int label_floating_profit_loss = 0x7f06015b;
        public static final int label_profit_loss_2 = 0x7f06015a;
        public static final int label_open = 0x7f060158;
        public static final int label_gender = 0x7f060153;
        public static final int label_chart_color = 0x7f06034b;
        public static final int label_contract = 0x7f060356;
        public static final int label_always_on = 0x7f060355;
        public static final int label_haptic_feedback = 0x7f060357;
        public static final int label_country_area_code_and_phone = 0x7f060358;
        public static final int label_title_2 = 0x7f060359;
        public static final int label_navigation_bar = 0x7f06034e;
        public static final int label_account_balance_bar = 0x7f060354;
        public static final int label_credit_limit = 0x7f06033e;
        public static final int label_initial = 0x7f06033d;
        public static final int label_going_to_close_positions_1 = 0x7f06033f;
        public static final int label_going_to_close_positions_2 = 0x7f060340;
        public static final int label_positions_will_be_close = 0x7f060341;
        public static final int label_lots_for_keyboard = 0x7f060342;
        public static final int label_available_soon = 0x7f060344;
        public static final int label_validation_code = 0x7f060343;
        public static final int label_cn_toll_free_hotline = 0x7f060346;
        public static final int label_tw_toll_free_hotline = 0x7f060347;
        public static final int label_cs_hotline = 0x7f060348;
        public static final int label_fax = 0x7f060349;
        public static final int label_website = 0x7f06034a;
        public static final int label_closed_position_history_size = 0x7f06034c;
        public static final int label_lots_size_with_description = 0x7f06034d;
        public static final int label_rise_colour=0x7f060350;
        public static final int label_drop_colour=0x7f060351;
        public static final int label_market_price=0x7f060352;
        public static final int label_market_price_remind=0x7f060353;
        public static final int label_order_alert=0x7f06034f;
        public static final int label_trades=0x7f06035c;
        public static final int label_rate_update_time=0x7f06035d;
        public static final int label_accepted=0x7f06035f;
        public static final int label_delivered=0x7f060360;
        public static final int label_collateral_amount=0x7f060361;
        public static final int label_collateral_lots=0x7f060362;
        public static final int label_collateral=0x7f060363;
        public static final int label_grand_finance_company_name=0x7f060364;
        public static final int label_ids_company_name=0x7f060365;
        public static final int label_hyf_company_name=0x7f060366;
        public static final int label_ae_code=0x7f060367;
        public static final int label_registered_ae=0x7f060369;
        public static final int label_please_register_ae=0x7f060368;
        public static final int label_receive_trade_signal=0x7f06036a;
        public static final int label_tss_disclaimer=0x7f06036b;
        public static final int label_hnz_company_name=0x7f06035a;
        public static final int label_company_name=0x7f060345;

        public static final int label_notification_sound=0x7f06035b;

        // server names
        public static final int label_server_name_dev=0x7f0603fd;
        public static final int label_server_name_uat=0x7f0603fe;
        public static final int label_server_name_demo=0x7f0603ff;

        public static final int label_number_of_transactions_per_month=0x7f0606b0;
        public static final int label_amount_of_transactions_per_month=0x7f0606b1;
        public static final int label_not_yet_do=0x7f06079b;
        public static final int label_not_enough_time_to_do=0x7f06079c;

        public static final int hkg33bo = 0x7f0602eb;
        public static final int jdbo = 0x7f0602f8;
        public static final int jp225bo = 0x7f0602fb;

        public static final int label_lots=0x7f060136;

        //leverage ratio
        public static final int leverage_ratio_header = 0x7f0606fd;
        public static final int leverage_ratio_label_100_times = 0x7f0606fe;
        public static final int leverage_ratio_label_200_times = 0x7f0606ff;
        public static final int leverage_ratio_label_400_times = 0x7f060700;
        public static final int leverage_ratio_label_agreement = 0x7f060701;
        public static final int leverage_ratio_label_agreement_declaration = 0x7f060702;
        public static final int leverage_ratio_label_email_title_hau = 0x7f060703;
        public static final int leverage_ratio_label_email_title_hmlv = 0x7f060704;
        public static final int leverage_ratio_label_email_content = 0x7f060705;
        public static final int leverage_ratio_label_terms_and_conditions = 0x7f060706;

        public static final int language_setting_zh_HK = 0x7f060777;
        public static final int language_setting_zh_CN = 0x7f060778;
        public static final int language_setting_en = 0x7f060779;
        public static final int language_setting_VN = 0x7f06077a;
        // ----------------   live   ----------------
        public static final int live_acc_label_CFD = 0x7f0606b7;
        public static final int live_acc_label_nationality = 0x7f06069c;
        public static final int live_acc_label_investment = 0x7f06065b;
        public static final int live_acc_label_button_add_living_country_and_tax_id_no = 0x7f06066d;
        public static final int live_acc_label_agree_statement = 0x7f060684;
        public static final int live_acc_label_create_live_account_acknowledgement = 0x7f060683;
        public static final int live_acc_label_current_assets = 0x7f060651;
        public static final int live_acc_label_personal_saving = 0x7f060657;
        public static final int live_acc_label_employed_hf = 0x7f060653;
        public static final int live_acc_label_annual_salary = 0x7f060650;
        public static final int live_acc_label_employment = 0x7f060658;
        public static final int live_acc_label_inheritance = 0x7f060659;
        public static final int live_acc_label_others_please_state = 0x7f06065c;
        public static final int live_acc_button_live = 0x7f0604ff;
        public static final int live_acc_button_cancel = 0x7f060500;
        public static final int live_acc_button_submit = 0x7f0604fe;
        public static final int live_acc_label_address  = 0x7f060633;
        public static final int live_acc_label_email  = 0x7f060507;
        public static final int live_acc_label_mobile  = 0x7f060506;
        public static final int live_acc_button_create_live_account = 0x7f0606d4;
        public static final int live_acc_label_amount_of_transactions_per_month_in_the_past = 0x7f0606af;
        public static final int live_acc_label_aim_of_investment = 0x7f06069d;
        public static final int live_acc_label_business = 0x7f0606a4;
        public static final int live_acc_label_other_product_name = 0x7f0606ad;
        public static final int live_acc_label_capital_growth = 0x7f06069e;
        public static final int live_acc_label_occupation = 0x7f0606a0;
        public static final int live_acc_label_employ_status = 0x7f0606a1;
        public static final int live_acc_label_mail_address = 0x7f06069b;
        public static final int live_acc_label_no_file_selected = 0x7f060699;
        public static final int live_acc_label_employer_name = 0x7f0606a3;
        public static final int live_acc_label_foreign_exchange = 0x7f0606b5;
        public static final int live_acc_label_by_email = 0x7f0606b3;
        public static final int live_acc_label_by_sms = 0x7f0606b4;
        public static final int live_acc_label_education_level = 0x7f0606a9;
        public static final int live_acc_label_bullion = 0x7f0606b6;

        public static final int live_acc_label_other_employment_status = 0x7f0606a2;
        public static final int live_acc_label_other_business = 0x7f0606a5;
        public static final int live_acc_label_position = 0x7f0606a6;
        public static final int live_acc_label_other_position = 0x7f0606a7;
        public static final int live_acc_label_create_live_account = 0x7f0606d5;
        public static final int live_acc_label_hedging = 0x7f0606e4;

        public static final int live_acc_label_chinese_name = 0x7f060501;
        public static final int live_acc_label_english_name = 0x7f060502;
        public static final int live_acc_label_gender = 0x7f060503;
        public static final int live_acc_label_living_region = 0x7f060504;

        public static final int live_acc_label_name_hf = 0x7f06062e;
        public static final int live_acc_label_id_card_no = 0x7f060631;
        public static final int live_acc_label_id_doc = 0x7f060630;
        public static final int live_acc_label_number_of_transactions_per_month_in_the_past = 0x7f0606ae;
        public static final int live_acc_label_bank_name = 0x7f060635;
        public static final int live_acc_label_bank_acct = 0x7f060636;
        public static final int live_acc_label_bank_address = 0x7f060638;
        public static final int live_acc_label_mobile_phone = 0x7f060634;
        public static final int live_acc_label_occupation_hf = 0x7f060652;
        public static final int live_acc_label_income_source = 0x7f060656;
        public static final int live_acc_label_avg_lot_size = 0x7f06065e;
        public static final int live_acc_label_date_of_birth = 0x7f060632;
        public static final int live_acc_label_country_and_city = 0x7f06062f;

        // tax residency
        public static final int live_acc_label_list_all_living_country_and_tax_id_no = 0x7f060662;
        public static final int live_acc_label_do_not_have_tax_id_no = 0x7f060663;
        public static final int live_acc_label_country1 = 0x7f060664;
        public static final int live_acc_label_country2 = 0x7f060665;
        public static final int live_acc_label_country3 = 0x7f060666;
        public static final int live_acc_label_country4 = 0x7f060667;
        public static final int live_acc_label_country5 = 0x7f060668;

        public static final int live_acc_label_reason_a_title = 0x7f06066e;
        public static final int live_acc_label_reason_a = 0x7f06066f;
        public static final int live_acc_label_reason_b = 0x7f060671;
        public static final int live_acc_label_reason_a_hmlv = 0x7f0606dd;
        public static final int live_acc_label_reason_b_hmlv = 0x7f0606de;
        public static final int live_acc_label_non_us_person_statement = 0x7f060674;
        public static final int live_acc_label_is_us_declaration_hf = 0x7f060675;
        public static final int live_acc_label_non_us_declaration_hmlv = 0x7f0606c6;
        public static final int live_acc_label_is_us_declaration_hmlv = 0x7f0606c7;
        public static final int live_acc_label_financial_services_guide_title = 0x7f06067d;
        public static final int live_acc_label_financial_services_guide_content = 0x7f06067e;
        public static final int live_acc_label_production_information_statement_title = 0x7f06067f;
        public static final int live_acc_label_production_information_statement_content = 0x7f060680;
        public static final int live_acc_label_acknowledge_hmlv = 0x7f0606e0;
        public static final int live_acc_label_financial_services_guide_content_hmlv = 0x7f0606e1;
        public static final int live_acc_label_production_information_statement_content_hmlv = 0x7f0606e2;

        public static final int live_acc_button_select_file  = 0x7f0604fd;
        // live report
        public static final int live_acc_header = 0x7f06062c;
        public static final int header_physical_delivery=0x7f06033b;
        public static final int live_acc_button_next_step = 0x7f0604fb;
        public static final int live_acc_button_previous_step = 0x7f0604fc;

        public static final int live_acc_hint_chinese_name  = 0x7f060645;
        public static final int live_acc_hint_english_name  = 0x7f060646;
        public static final int live_acc_hint_id_card  = 0x7f060647;
        public static final int live_acc_hint_addr1  = 0x7f060648;
        public static final int live_acc_hint_addr2  = 0x7f060649;
        public static final int live_acc_hint_addr3  = 0x7f06064a;
        public static final int live_acc_hint_addr4  = 0x7f06064b;
        public static final int live_acc_hint_phone_no  = 0x7f06064c;
        public static final int live_acc_hint_email  = 0x7f06064d;
        public static final int live_acc_hint_name  = 0x7f06063d;

        public static final int live_acc_hint_bank_province = 0x7f060639;
        public static final int live_acc_hint_bank_city = 0x7f06063a;
        public static final int live_acc_hint_bank_branch = 0x7f06063b;
        public static final int live_acc_hint_bank_acct = 0x7f060637;

        public static final int live_acc_hint_aim_of_investment = 0x7f060690;
        public static final int live_acc_hint_tin_optional = 0x7f06067a;
        public static final int live_acc_hint_avg_lot_amount = 0x7f0606ce;
        public static final int live_acc_hint_avg_lot_size = 0x7f0606cf;

        public static final int live_acc_hint_other_employment_status = 0x7f0606c9;
        public static final int live_acc_hint_bank_address = 0x7f0606c8;
        public static final int live_acc_hint_employer_name = 0x7f0606ca;
        public static final int live_acc_hint_other_business = 0x7f0606cb;
        public static final int live_acc_hint_other_position = 0x7f0606cc;
        public static final int live_acc_hint_years_of_services = 0x7f0606cd;

        public static final int live_acc_hint_other_product_name = 0x7f0606d3;
        public static final int live_acc_hint_other_income_source = 0x7f06064e;
        public static final int live_acc_hint_tax_id_no_none = 0x7f06068e;
        public static final int live_acc_hint_reason_on_reason_b = 0x7f06068f;
        public static final int live_acc_hint_beneficiary_account_number = 0x7f0606db;
        public static final int live_acc_hint_beneficiary_bank_address = 0x7f0606dc;

        public static final int label_transaction_type =0x7f06035e;

        public static final int live_acc_label_privacy_statement =0x7f0606c3;
        public static final int live_acc_label_agree_privacy_statement =0x7f0606c4;
        public static final int live_acc_label_disagree_privacy_statement =0x7f0606c5;

        public static final int live_acc_label_beneficiary_account = 0x7f060509;
        public static final int live_acc_label_beneficiary_name = 0x7f060508;
        public static final int live_acc_label_beneficiary_bank_country = 0x7f06050a;
        public static final int live_acc_label_beneficiary_bank_city = 0x7f06050b;
        public static final int live_acc_label_beneficiary_bank = 0x7f06050c;
        public static final int live_acc_label_beneficiary_bank_card = 0x7f060513;
        public static final int live_acc_label_beneficiary_id_card = 0x7f060511;
        public static final int live_acc_label_beneficiary_bank_name = 0x7f0606d7;
        public static final int live_acc_label_beneficiary_account_number = 0x7f0606d8;
        public static final int live_acc_label_beneficiary_bank_address = 0x7f0606d9;

        public static final int live_acc_label_no_select_file = 0x7f060512;

        public static final int header_settings_notification = 0x7f060337;

        public static final int header_settings_trade_signal_service =	0x7f06033c;
	}

	public static final class style {
        public static final int Theme_Black_NoTitleBar = 0x7f070171;
        public static final int Widget_Holo_CompoundButton_Switch = 0x7f070000;
        public static final int about_us_label_title = 0x7f070168;
        public static final int account_balance_account_no = 0x7f07008c;
        public static final int account_balance_bar_balance_amount = 0x7f0700a4;
        public static final int account_balance_bar_text = 0x7f0700a3;
        public static final int account_balance_bar_title = 0x7f0700a2;
        public static final int account_balance_margin_percent = 0x7f070096;
        public static final int account_balance_margin_text = 0x7f070094;
        public static final int account_balance_margin_text_view = 0x7f070095;
        public static final int account_balance_radio_button_off = 0x7f07008b;
        public static final int account_balance_radio_button_on = 0x7f07008a;
        public static final int ach_liv_acc_reg_edit_text_left = 0x7f0700f6;
        public static final int ach_real_acc_add_country_and_tax_id_no_button = 0x7f070109;
        public static final int ach_real_acc_button_text_left_arrow = 0x7f070100;
        public static final int ach_real_acc_button_text_right_arrow = 0x7f0700ff;
        public static final int ach_real_acc_reg_bank_info_remind_text_view = 0x7f070103;
        public static final int ach_real_acc_reg_base_edit_text = 0x7f0700ed;
        public static final int ach_real_acc_reg_blue_button = 0x7f070102;
        public static final int ach_real_acc_reg_button = 0x7f0700f5;
        public static final int ach_real_acc_reg_edit_text = 0x7f0700ee;
        public static final int ach_real_acc_reg_edit_text_bold = 0x7f0700ef;
        public static final int ach_real_acc_reg_field_agree_check_box = 0x7f070108;
        public static final int ach_real_acc_reg_field_agree_check_box_text = 0x7f070105;
        public static final int ach_real_acc_reg_field_check_box = 0x7f070107;
        public static final int ach_real_acc_reg_field_check_box_text = 0x7f070104;
        public static final int ach_real_acc_reg_field_confirm_term_text = 0x7f070106;
        public static final int ach_real_acc_reg_field_country_label = 0x7f07010a;
        public static final int ach_real_acc_reg_field_name = 0x7f0700ec;
        public static final int ach_real_acc_reg_field_name_body = 0x7f0700f9;
        public static final int ach_real_acc_reg_field_name_header = 0x7f0700f8;
        public static final int ach_real_acc_reg_field_notes = 0x7f07010b;
        public static final int ach_real_acc_reg_field_radio_button = 0x7f07016e;
        public static final int ach_real_acc_reg_field_reason_header = 0x7f0700f7;
        public static final int ach_real_acc_reg_layout_title = 0x7f0700fb;
        public static final int ach_real_acc_reg_next_button = 0x7f0700fe;
        public static final int ach_real_acc_reg_previous_button = 0x7f0700fd;
        public static final int ach_real_acc_reg_spinner = 0x7f0700f0;
        public static final int ach_real_acc_reg_spinner_adapter = 0x7f0700f4;
        public static final int ach_real_acc_reg_step_button = 0x7f0700fc;
        public static final int ach_real_acc_reg_title = 0x7f0700fa;
        public static final int ach_real_acc_reg_upload_card_button = 0x7f07010f;
        public static final int ach_real_acc_reg_upload_card_edit_text = 0x7f070110;
        public static final int ach_real_acc_reg_upload_file_button = 0x7f07010c;
        public static final int ach_real_acc_reg_upload_file_image_view = 0x7f07010d;
        public static final int ach_real_acc_reg_upload_file_remove_button = 0x7f07010e;
        public static final int ach_real_step_bar = 0x7f070101;
        public static final int agreement_dialog_herder_text = 0x7f0700d8;
        public static final int agreement_dialog_question_text = 0x7f0700d9;
        public static final int agreement_dialog_radio_button = 0x7f0700da;
        public static final int agreement_dialog_yes_no_button = 0x7f0700db;
        public static final int balance_summary_amount = 0x7f070093;
        public static final int balance_summary_balance_amount = 0x7f07008d;
        public static final int balance_summary_equity_amount = 0x7f07008e;
        public static final int balance_summary_text = 0x7f07008f;
        public static final int balance_summary_text_small = 0x7f070090;
        public static final int balance_summary_text_small_bold = 0x7f070091;
        public static final int balance_summary_text_small_bold_white = 0x7f070092;
        public static final int binary_option_button = 0x7f0700e4;
        public static final int binary_option_rate = 0x7f0700e6;
        public static final int binary_option_rate_monitor_symbol = 0x7f0700eb;
        public static final int binary_option_section_arrow = 0x7f0700e8;
        public static final int binary_option_section_title = 0x7f0700e7;
        public static final int binary_option_settings_radio_button = 0x7f0700e9;
        public static final int binary_option_symbol = 0x7f0700ea;
        public static final int binary_option_text = 0x7f0700e5;
        public static final int bottom_navigation_container = 0x7f07001e;
        public static final int bottom_navigation_count = 0x7f070023;
        public static final int bottom_navigation_count_img = 0x7f070024;
        public static final int bottom_navigation_item_background = 0x7f070025;
        public static final int bottom_navigation_radio_button = 0x7f07001d;
        public static final int bottom_navigation_seperator = 0x7f070022;
        public static final int bottom_navigation_text = 0x7f07001f;
        public static final int bottom_navigation_text_below = 0x7f070021;
        public static final int bottom_navigation_text_title = 0x7f070020;
        public static final int chart_period_button = 0x7f070001;
        public static final int chart_setting_item_text = 0x7f0700c6;
        public static final int chart_setting_radio_group_text = 0x7f0700c7;
        public static final int chart_setting_title_text = 0x7f0700c8;
        public static final int check_box_product = 0x7f07007f;
        public static final int close_position_close_rate = 0x7f0700bb;
        public static final int close_position_order_edit_text = 0x7f070063;
        public static final int close_position_summary_amount = 0x7f0700b7;
        public static final int close_position_summary_text = 0x7f0700b8;
        public static final int close_position_summary_text_small = 0x7f0700b9;
        public static final int close_position_summary_title = 0x7f0700ba;
        public static final int collateral_tab = 0x7f0700ce;
        public static final int combined_demo_spinner_edit_text = 0x7f07014b;
        public static final int combined_left_button = 0x7f070143;
        public static final int combined_new_common_panel_text = 0x7f070157;
        public static final int combined_new_common_panel_text_white = 0x7f070158;
        public static final int combined_new_order_edit_text = 0x7f07015b;
        public static final int combined_next_button_with_bottom_margin = 0x7f070146;
        public static final int combined_next_button_without_bottom_margin = 0x7f070148;
        public static final int combined_previous_button_with_bottom_margin = 0x7f070145;
        public static final int combined_previous_button_without_bottom_margin = 0x7f070147;
        public static final int combined_right_button = 0x7f070144;
        public static final int common_button_blue_new_small = 0x7f070116;
        public static final int common_button_red = 0x7f07000c;
        public static final int common_button_red_big = 0x7f070113;
        public static final int common_button_red_new = 0x7f070112;
        public static final int common_button_red_new_secondary = 0x7f070114;
        public static final int common_button_red_new_small = 0x7f070115;
        public static final int common_check_box = 0x7f07000d;
        public static final int common_dialog_lot_setting = 0x7f070016;
        public static final int common_expandable_list_arrow = 0x7f070017;
        public static final int common_form_check_box_text = 0x7f070060;
        public static final int common_form_edit_text = 0x7f07005c;
        public static final int common_form_radio_group = 0x7f07005d;
        public static final int common_form_small = 0x7f07005a;
        public static final int common_form_square_btn = 0x7f07005e;
        public static final int common_form_text = 0x7f07005b;
        public static final int common_form_title = 0x7f070059;
        public static final int common_list_view = 0x7f070009;
        public static final int common_list_view_new = 0x7f07011b;
        public static final int common_lot_textbox = 0x7f070015;
        public static final int common_no_record_message = 0x7f070014;
        public static final int common_option_button = 0x7f0700b6;
        public static final int common_position_order_record_title_text = 0x7f070013;
        public static final int common_radio_button = 0x7f07000e;
        public static final int common_scroll_view = 0x7f07000a;
        public static final int common_separator = 0x7f07000b;
        public static final int common_seperator = 0x7f070003;
        public static final int common_symbol = 0x7f07000f;
        public static final int common_symbol_date = 0x7f070010;
        public static final int common_textfield_login_and_registration = 0x7f070117;
        public static final int contact_us_edit_text = 0x7f070083;
        public static final int contact_us_gender = 0x7f070084;
        public static final int contact_us_info = 0x7f070080;
        public static final int contact_us_message_box = 0x7f070085;
        public static final int contact_us_symbol = 0x7f070082;
        public static final int contact_us_text = 0x7f070081;
        public static final int custom_combined_dialog_header_text = 0x7f070098;
        public static final int custom_dialog_body_message = 0x7f07009a;
        public static final int custom_dialog_body_message_with_bg = 0x7f07009b;
        public static final int custom_dialog_extra_small_text = 0x7f07013c;
        public static final int custom_dialog_footer_button = 0x7f07009c;
        public static final int custom_dialog_footer_button_grey = 0x7f07009e;
        public static final int custom_dialog_footer_button_red = 0x7f07009d;
        public static final int custom_dialog_herder_text = 0x7f070099;
        public static final int custom_dialog_large_blue_text = 0x7f070140;
        public static final int custom_dialog_margin_out_detail_text = 0x7f0700a0;
        public static final int custom_dialog_margin_out_detail_text_bold = 0x7f0700a1;
        public static final int custom_dialog_margin_out_detail_title = 0x7f07009f;
        public static final int custom_dialog_medium_text = 0x7f07013f;
        public static final int custom_dialog_small_text = 0x7f070139;
        public static final int custom_dialog_small_text_black = 0x7f07013b;
        public static final int custom_dialog_small_text_white = 0x7f07013a;
        public static final int custom_dialog_theme = 0x7f070097;
        public static final int custom_notification_text = 0x7f0700cc;
        public static final int custom_notification_title = 0x7f0700cb;
        public static final int custom_spinner_theme = 0x7f070006;
        public static final int custom_trade_info_dialog_small_text_black = 0x7f07013e;
        public static final int custom_trade_info_dialog_small_text_blue = 0x7f07013d;
        public static final int demo_acc_edit_text = 0x7f070055;
        public static final int demo_acc_ly = 0x7f070057;
        public static final int demo_acc_spinner = 0x7f070056;
        public static final int demo_acc_symbol = 0x7f070058;
        public static final int demo_acc_table_row = 0x7f070053;
        public static final int demo_acc_text = 0x7f070054;
        public static final int demo_acc_title = 0x7f070052;
        public static final int disclaimer_dialog_body_message_with_bg = 0x7f0700d4;
        public static final int disclaimer_dialog_footer_button_grey = 0x7f0700d6;
        public static final int disclaimer_dialog_footer_button_red = 0x7f0700d5;
        public static final int disclaimer_dialog_herder_text = 0x7f0700d7;
        public static final int disclaimer_form_check_box_text = 0x7f0700d3;
        public static final int form_separator = 0x7f070012;
        public static final int hantec_logo = 0x7f070007;
        public static final int header_bg_blue = 0x7f070008;
        public static final int header_button_back = 0x7f07001b;
        public static final int header_button_left_setting = 0x7f070018;
        public static final int header_button_logout = 0x7f07001a;
        public static final int header_button_right_setting = 0x7f070019;
        public static final int header_title_text = 0x7f07001c;
        public static final int header_title_text_new = 0x7f070118;
        public static final int info_tab_header = 0x7f070169;
        public static final int keyboard_zoomed_edit_text = 0x7f0700a5;
        public static final int line_button_group_small_text = 0x7f070005;
        public static final int live_acc_anticipated_investment_product_edit_text = 0x7f07016a;
        public static final int live_acc_anticipated_investment_product_spinner = 0x7f07016c;
        public static final int live_acc_anticipated_investment_product_text_view = 0x7f07016b;
        public static final int live_acc_employment_info_spinner = 0x7f070170;
        public static final int live_acc_employment_info_text_view = 0x7f07016f;
        public static final int live_acc_trading_experience_prod_edit_text = 0x7f07016d;
        public static final int live_account_registration_error_message = 0x7f070167;
        public static final int login_app_version = 0x7f070051;
        public static final int login_button_register_demo_acc = 0x7f07004d;
        public static final int login_edit_text = 0x7f070049;
        public static final int login_language = 0x7f07004b;
        public static final int login_message = 0x7f07004f;
        public static final int login_progress_bar = 0x7f070050;
        public static final int login_radio_button_language = 0x7f07004c;
        public static final int login_server = 0x7f07004a;
        public static final int login_table_row = 0x7f070047;
        public static final int login_text = 0x7f070048;
        public static final int login_text_register_demo_acc = 0x7f07004e;
        public static final int manual_rate_edit_text = 0x7f0700cd;
        public static final int margin_out_account_no = 0x7f0700aa;
        public static final int margin_out_bank_info_edit_text = 0x7f0700ae;
        public static final int margin_out_bank_info_text = 0x7f0700ad;
        public static final int margin_out_button = 0x7f0700b3;
        public static final int margin_out_button_history = 0x7f0700af;
        public static final int margin_out_client_info = 0x7f0700a9;
        public static final int margin_out_edit_text = 0x7f0700ac;
        public static final int margin_out_history_item = 0x7f0700b4;
        public static final int margin_out_history_list_title = 0x7f0700b2;
        public static final int margin_out_history_title = 0x7f0700b1;
        public static final int margin_out_remarks = 0x7f0700b0;
        public static final int margin_out_remind = 0x7f0700a8;
        public static final int margin_out_step = 0x7f0700a7;
        public static final int margin_out_sub_header = 0x7f0700a6;
        public static final int margin_out_text = 0x7f0700ab;
        public static final int mobile_verify_edit_text = 0x7f070111;
        public static final int my_profile_button = 0x7f070123;
        public static final int my_profile_button_text = 0x7f070124;
        public static final int my_profile_list_item = 0x7f070125;
        public static final int my_profile_list_item_arrow = 0x7f070128;
        public static final int my_profile_list_item_icon = 0x7f070127;
        public static final int my_profile_list_item_text = 0x7f070129;
        public static final int my_profile_summary_item = 0x7f070121;
        public static final int my_profile_summary_title = 0x7f070122;
        public static final int new_chart_setting_item_text = 0x7f070160;
        public static final int new_chart_setting_item_title_text = 0x7f070161;
        public static final int new_chart_setting_radio_button_left = 0x7f070162;
        public static final int new_chart_setting_radio_button_middle = 0x7f070163;
        public static final int new_chart_setting_radio_button_right = 0x7f070164;
        public static final int new_chart_setting_spinner = 0x7f070166;
        public static final int new_common_chart_radio_button = 0x7f070165;
        public static final int new_common_expiry_mode = 0x7f070152;
        public static final int new_common_expiry_mode_right = 0x7f070151;
        public static final int new_common_form_radio_group = 0x7f07014c;
        public static final int new_common_form_radio_group_left = 0x7f07014e;
        public static final int new_common_form_radio_group_right = 0x7f07014d;
        public static final int new_common_form_radio_group_textview_left = 0x7f07014f;
        public static final int new_common_form_radio_group_textview_right = 0x7f070150;
        public static final int new_common_form_square_btn = 0x7f070155;
        public static final int new_common_form_text = 0x7f070159;
        public static final int new_common_form_text_right_padding = 0x7f07015a;
        public static final int new_custom_dialog_action_button = 0x7f070138;
        public static final int new_custom_dialog_cancel_button = 0x7f070137;
        public static final int new_custom_dialog_edit_text = 0x7f070141;
        public static final int new_custom_dialog_single_button = 0x7f070142;
        public static final int new_custom_dialog_spinner = 0x7f0700f1;
        public static final int new_custom_dialog_theme = 0x7f070132;
        public static final int new_error_message_edit_text = 0x7f07015e;
        public static final int new_forget_password_radio_button = 0x7f07015f;
        public static final int new_if_done_title = 0x7f070156;
        public static final int new_menu_list_item = 0x7f070126;
        public static final int new_open_position_item_symbol = 0x7f07012a;
        public static final int new_open_position_list_title_text = 0x7f070131;
        public static final int new_open_position_order_panel_edit_text = 0x7f070153;
        public static final int new_open_position_order_panel_text_view_black = 0x7f070154;
        public static final int new_order_edit_text = 0x7f070062;
        public static final int new_order_list_item_status_text = 0x7f070069;
        public static final int new_order_list_radio_button_order_state = 0x7f07006b;
        public static final int new_order_list_title_text = 0x7f070065;
        public static final int new_position_list_itme_text = 0x7f070130;
        public static final int new_position_order_record_loss = 0x7f07012f;
        public static final int new_position_order_record_trade_lot = 0x7f07012e;
        public static final int new_position_order_record_trade_rate = 0x7f07012d;
        public static final int new_position_order_record_trade_type = 0x7f07012c;
        public static final int new_rate_monitor_symbol_latest_update_time = 0x7f07012b;
        public static final int new_rates_history_table_row = 0x7f07014a;
        public static final int new_rates_history_text = 0x7f070088;
        public static final int new_rates_history_title = 0x7f070149;
        public static final int new_spinner_item_text = 0x7f07015d;
        public static final int new_trade_edit_text = 0x7f07015c;
        public static final int new_trading_spinner = 0x7f0700f2;
        public static final int new_trading_spinner_edit_text = 0x7f0700f3;
        public static final int news_detail_date = 0x7f0700bd;
        public static final int news_detail_description = 0x7f0700be;
        public static final int news_detail_title = 0x7f0700bc;
        public static final int news_list_item_text = 0x7f070077;
        public static final int news_list_item_text_small = 0x7f070078;
        public static final int open_position_list_title_text = 0x7f070061;
        public static final int order_form_table_row = 0x7f07005f;
        public static final int order_list_item_status_text = 0x7f070068;
        public static final int order_list_item_text = 0x7f070066;
        public static final int order_list_item_text_small = 0x7f070067;
        public static final int order_list_radio_button_order_state = 0x7f07006a;
        public static final int order_list_title_text = 0x7f070064;
        public static final int password_dialog_label_text = 0x7f0700dd;
        public static final int password_dialog_label_textbox = 0x7f0700de;
        public static final int password_dialog_radio_button = 0x7f0700dc;
        public static final int personal_info_detail_item = 0x7f070133;
        public static final int personal_info_item_data = 0x7f070135;
        public static final int personal_info_item_data_checked = 0x7f070136;
        public static final int personal_info_item_title = 0x7f070134;
        public static final int physical_delivery_lot_text = 0x7f0700cf;
        public static final int position_list_itme_text = 0x7f0700b5;
        public static final int position_order_record_loss = 0x7f070043;
        public static final int position_order_record_symbol = 0x7f070041;
        public static final int position_order_record_symbol_date = 0x7f070042;
        public static final int position_order_record_trade_lot = 0x7f070046;
        public static final int position_order_record_trade_rate = 0x7f070045;
        public static final int position_order_record_trade_type = 0x7f070044;
        public static final int rate_display_ask_high_low = 0x7f070032;
        public static final int rate_display_ask_high_low_detail = 0x7f070036;
        public static final int rate_display_ask_high_low_detail_label = 0x7f070038;
        public static final int rate_display_ask_high_low_new = 0x7f070034;
        public static final int rate_display_bid_high_low = 0x7f070031;
        public static final int rate_display_bid_high_low_detail = 0x7f070035;
        public static final int rate_display_bid_high_low_detail_label = 0x7f070037;
        public static final int rate_display_bid_high_low_new = 0x7f070033;
        public static final int rate_display_high_low = 0x7f07002f;
        public static final int rate_display_high_low_new = 0x7f070030;
        public static final int rate_display_panel_title_text = 0x7f07002a;
        public static final int rate_display_text = 0x7f07002c;
        public static final int rate_display_text_background = 0x7f07003a;
        public static final int rate_display_text_background_left = 0x7f07003e;
        public static final int rate_display_text_background_left_new = 0x7f070040;
        public static final int rate_display_text_background_new = 0x7f07011f;
        public static final int rate_display_text_background_product_detail = 0x7f070120;
        public static final int rate_display_text_background_right = 0x7f07003d;
        public static final int rate_display_text_background_right_new = 0x7f07003f;
        public static final int rate_display_text_big = 0x7f07002e;
        public static final int rate_display_text_percent = 0x7f07003b;
        public static final int rate_display_text_percent_new = 0x7f07003c;
        public static final int rate_display_text_small = 0x7f07002d;
        public static final int rate_monitor_status_amount_label = 0x7f070027;
        public static final int rate_monitor_status_label = 0x7f070026;
        public static final int rate_monitor_symbol = 0x7f070028;
        public static final int rate_monitor_symbol_latest_update_time = 0x7f070029;
        public static final int rate_monitor_symbol_latest_update_time_new = 0x7f07011d;
        public static final int rate_monitor_symbol_new = 0x7f07011c;
        public static final int rate_monitor_tab_header = 0x7f070119;
        public static final int rate_monitor_title_text = 0x7f07002b;
        public static final int rate_monitor_title_text_new = 0x7f07011a;
        public static final int rate_spread = 0x7f070039;
        public static final int rate_spread_new = 0x7f07011e;
        public static final int rates_history_table_row = 0x7f070089;
        public static final int rates_history_text = 0x7f070087;
        public static final int rates_history_title = 0x7f070086;
        public static final int settings_contact_us_company_name = 0x7f0700c3;
        public static final int settings_contact_us_label = 0x7f0700c4;
        public static final int settings_contact_us_value = 0x7f0700c5;
        public static final int settings_general_edit_text = 0x7f0700c0;
        public static final int settings_general_text_view = 0x7f0700bf;
        public static final int settings_list_item_text = 0x7f07007a;
        public static final int settings_list_products_button = 0x7f07007e;
        public static final int settings_list_products_item = 0x7f07007d;
        public static final int settings_list_products_title = 0x7f07007b;
        public static final int settings_list_products_title_add = 0x7f07007c;
        public static final int settings_list_title = 0x7f070079;
        public static final int settings_notification_label = 0x7f0700c2;
        public static final int settings_notification_title = 0x7f0700c1;
        public static final int spinner_btn_text = 0x7f070011;
        public static final int spinner_item_text = 0x7f070004;
        public static final int statement_download_button = 0x7f0700e1;
        public static final int statement_download_date_label = 0x7f0700e2;
        public static final int statement_download_thin_line = 0x7f0700e3;
        public static final int summary_check_box = 0x7f070072;
        public static final int summary_check_box_selected_show_first = 0x7f070073;
        public static final int summary_detail_list_item_profit_and_loss = 0x7f070076;
        public static final int summary_detail_list_item_text = 0x7f070074;
        public static final int summary_detail_list_item_text_bold = 0x7f070075;
        public static final int summary_list_item_buy = 0x7f070070;
        public static final int summary_list_item_product_name = 0x7f07006f;
        public static final int summary_list_item_sell = 0x7f070071;
        public static final int summary_list_item_text = 0x7f07006d;
        public static final int summary_list_item_text_bold = 0x7f07006e;
        public static final int summary_list_title_text = 0x7f07006c;
        public static final int ta_setting_description_text = 0x7f0700ca;
        public static final int ta_setting_title_text = 0x7f0700c9;
        public static final int trade_signal_history_clear_history_button = 0x7f0700d2;
        public static final int trade_signal_history_text = 0x7f0700d0;
        public static final int trade_signal_history_title_text = 0x7f0700d1;
        public static final int trend_line_setting_label_text = 0x7f0700df;
        public static final int trend_line_setting_type_button = 0x7f0700e0;
        public static final int trend_line_type_button = 0x7f070002;
	}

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
