package com.evdatia.rinex.fo.client.ts.hbl11.prd;

public final class R {
    public static final class string {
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
}
