package com.evdatia.rinex.fo.client.ts.hbl11.prd;

public final class R {

    public static final class string {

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
	}
}
