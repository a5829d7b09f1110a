package com.valmevik.todolist;

public final class R {

    public static final class string {

        public static final int pet_really_die_pet_tips = 2131822515;

        public static final int pet_really_die_pet_title = 2131822516;

        public static final int pet_reset = 2131822517;

        public static final int pet_residue = 2131822518;

        public static final int pet_share_notice = 2131822519;

        public static final int pet_short_level_up = 2131822520;

        public static final int pet_shrimp = 2131822521;

        public static final int pet_sport_box = 2131822522;

        public static final int pet_sport_tips1 = 2131822523;

        public static final int pet_start_sport_fail = 2131822524;

        public static final int pet_start_sport_success = 2131822525;

        public static final int pet_store = 2131822526;

        public static final int pet_strong_do_not_use = 2131822527;

        public static final int pet_strong_do_not_use1 = 2131822528;

        public static final int pet_text_none = 2131822529;

        public static final int pet_today_can_buy = 2131822530;

        public static final int pet_tomorrow_get_gift = 2131822531;

        public static final int pet_up_health = 2131822532;

        public static final int pet_upgrade_level_i = 2131822533;

        public static final int pet_upgrade_level_ii = 2131822534;

        public static final int pet_upgrade_level_iii = 2131822535;

        public static final int pet_upgrade_share_text_duration = 2131822536;

        public static final int pet_upgrade_share_text_title = 2131822537;

        public static final int pet_upgrade_share_text_title_adulthood = 2131822538;

        public static final int pet_upgrade_share_text_title_graduate = 2131822539;

        public static final int pet_upgrade_share_text_type_i = 2131822540;

        public static final int pet_upgrade_share_text_type_ii = 2131822541;

        public static final int pet_upgrade_text_i = 2131822542;

        public static final int pet_upgrade_text_ii = 2131822543;

        public static final int pet_upgrade_text_iv = 2131822544;

        public static final int pet_upgrade_text_v = 2131822545;

        public static final int pet_upgrade_text_vi = 2131822546;

        public static final int pet_upgrade_text_vii = 2131822547;

        public static final int pet_upgrade_text_vii_key = 2131822548;

        public static final int pet_upgrade_text_viii = 2131822549;

        public static final int pet_upgrade_text_viii_key = 2131822550;

        public static final int pet_upgrade_text_viv = 2131822551;

        public static final int pet_upgrade_text_viv_key = 2131822552;

        public static final int pet_use_props_tips1 = 2131822553;

        public static final int pet_vip_buy_money = 2131822554;

        public static final int pet_vip_gift_cancel = 2131822555;

        public static final int pet_vip_gift_default_item = 2131822556;

        public static final int pet_vip_gift_timer_aft = 2131822557;

        public static final int pet_vip_gift_timer_pre = 2131822558;

        public static final int pet_vip_sale_buy = 2131822559;

        public static final int pet_will_die_plz_aid = 2131822560;

        public static final int pet_will_die_plz_aid1 = 2131822561;

        public static final int plan_calendar_fr = 2131822562;

        public static final int plan_calendar_mo = 2131822563;

        public static final int plan_calendar_sa = 2131822564;

        public static final int plan_calendar_su = 2131822565;

        public static final int plan_calendar_th = 2131822566;

        public static final int plan_calendar_tu = 2131822567;

        public static final int plan_calendar_we = 2131822568;

        public static final int plan_choose_add_plan = 2131822569;

        public static final int plan_count = 2131822570;

        public static final int plan_deadline_in = 2131822571;

        public static final int plan_deadline_none = 2131822572;

        public static final int plan_deadline_out = 2131822573;

        public static final int plan_header_title_abandoned = 2131822574;

        public static final int plan_header_title_completed = 2131822575;

        public static final int plan_input_sub_content = 2131822576;

        public static final int plan_page_back_to_today = 2131822577;

        public static final int plan_page_today = 2131822578;

        public static final int plan_page_tomorrow = 2131822579;

        public static final int plan_reminder_format = 2131822580;

        public static final int plan_repeat_event = 2131822581;

        public static final int plan_ring_text1 = 2131822582;

        public static final int plan_ring_text2 = 2131822583;

        public static final int plan_ring_text3 = 2131822584;

        public static final int plan_ring_text4 = 2131822585;

        public static final int plan_time_mark_ago_suffix = 2131822586;

        public static final int plan_time_mark_assate = 2131822587;

        public static final int plan_time_mark_assate1 = 2131822588;

        public static final int plan_time_mark_date_MM_dd_foramt = 2131822589;

        public static final int plan_time_mark_dateless = 2131822590;

        public static final int plan_time_mark_expire_suffix = 2131822591;

        public static final int plan_time_mark_limit_suffix = 2131822592;

        public static final int plan_time_mark_today = 2131822593;

        public static final int plan_time_mark_today1 = 2131822594;

        public static final int plan_time_mark_tomorrow = 2131822595;

        public static final int plan_time_mark_tomorrow1 = 2131822596;

        public static final int plan_toggle_hide_finished = 2131822597;

        public static final int plan_toggle_show_finished = 2131822598;

        public static final int privacy_btn1_agree = 2131822599;

        public static final int privacy_btn1_deny = 2131822600;

        public static final int privacy_btn2_agree = 2131822601;

        public static final int privacy_btn2_deny = 2131822602;

        public static final int privacy_btn3_agree = 2131822603;

        public static final int privacy_btn3_deny = 2131822604;

        public static final int privacy_ertong = 2131822605;

        public static final int privacy_text1 = 2131822606;

        public static final int privacy_text2 = 2131822607;

        public static final int privacy_text3 = 2131822608;

        public static final int privacy_xieyi = 2131822609;

        public static final int privacy_yinsi = 2131822610;

        public static final int quadrant = 2131822613;

        public static final int quadrant_text = 2131822614;

        public static final int quandrant_placeholder_newuser_nui = 2131822615;

        public static final int quandrant_placeholder_newuser_nuni = 2131822616;

        public static final int quandrant_placeholder_newuser_ui = 2131822617;

        public static final int quandrant_placeholder_newuser_uni = 2131822618;

        public static final int quandrant_placeholder_nui = 2131822619;

        public static final int quandrant_placeholder_nuni = 2131822620;

        public static final int quandrant_placeholder_ui = 2131822621;

        public static final int quandrant_placeholder_uni = 2131822622;

        public static final int received = 2131822625;

        public static final int recovery_toast = 2131822626;

        public static final int remind_later_custom_time = 2131822627;

        public static final int remind_later_setting_title = 2131822628;

        public static final int remind_later_toast_more_than_zero = 2131822629;

        public static final int reminder_card_today = 2131822630;

        public static final int reminder_card_yesterday = 2131822631;

        public static final int reminder_continues_format = 2131822632;

        public static final int reminder_continues_format2 = 2131822633;

        public static final int reminder_custom_by_day = 2131822634;

        public static final int reminder_custom_by_week = 2131822635;

        public static final int reminder_custom_date_format = 2131822636;

        public static final int reminder_custom_day_format = 2131822637;

        public static final int reminder_custom_invalid_time = 2131822638;

        public static final int reminder_custom_toast_exist_time = 2131822639;

        public static final int reminder_custom_week_format = 2131822640;

        public static final int reminder_daily_1 = 2131822641;

        public static final int reminder_daily_2 = 2131822642;

        public static final int reminder_daily_3 = 2131822643;

        public static final int reminder_daily_content0 = 2131822644;

        public static final int reminder_daily_content1 = 2131822645;

        public static final int reminder_daily_content2 = 2131822646;

        public static final int reminder_daily_content3 = 2131822647;

        public static final int reminder_daily_content4 = 2131822648;

        public static final int reminder_daily_label = 2131822649;

        public static final int reminder_daily_setting_title = 2131822650;

        public static final int reminder_daily_title0 = 2131822651;

        public static final int reminder_daily_title1 = 2131822652;

        public static final int reminder_daily_title2 = 2131822653;

        public static final int reminder_daily_title3 = 2131822654;

        public static final int reminder_daily_title4 = 2131822655;

        public static final int reminder_date_yyyy_MM_dd = 2131822656;

        public static final int reminder_day_format = 2131822657;

        public static final int reminder_disallow_permission = 2131822658;

        public static final int reminder_handle_format = 2131822659;

        public static final int reminder_no_setting = 2131822660;

        public static final int reminder_plan_complated = 2131822661;

        public static final int reminder_remind_later = 2131822662;

        public static final int reminder_remind_later_format = 2131822663;

        public static final int reminder_reporter_content = 2131822664;

        public static final int reminder_reporter_label = 2131822665;

        public static final int reminder_set_continuous_reminder = 2131822666;

        public static final int reminder_set_continuous_reminder_desc = 2131822667;

        public static final int reminder_setting_cancel = 2131822668;

        public static final int reminder_setting_confirm = 2131822669;

        public static final int reminder_setting_custom = 2131822670;

        public static final int reminder_setting_custom2 = 2131822671;

        public static final int reminder_setting_no_time = 2131822672;

        public static final int reminder_setting_time_format = 2131822673;

        public static final int reminder_setting_title = 2131822674;

        public static final int reminder_setting_title2 = 2131822675;

        public static final int reminder_setting_today = 2131822676;

        public static final int reminder_sound_title = 2131822677;

        public static final int reminder_to_finish_plan = 2131822678;

        public static final int reminder_to_focus = 2131822679;

        public static final int reminder_toast_amount_over_limited = 2131822680;

        public static final int reminder_today = 2131822681;

        public static final int reminder_unhandle_msg = 2131822682;

        public static final int reminder_week_format = 2131822683;

        public static final int repeat_daily = 2131822684;

        public static final int repeat_ebbinghaus = 2131822685;

        public static final int repeat_ebbinghaus_by_count = 2131822686;

        public static final int repeat_ebbinghaus_by_count_prefix = 2131822687;

        public static final int repeat_ebbinghaus_by_count_suffix = 2131822688;

        public static final int repeat_ebbinghaus_by_time = 2131822689;

        public static final int repeat_ebbinghaus_repeat_time = 2131822690;

        public static final int repeat_end_count = 2131822691;

        public static final int repeat_end_range_error = 2131822692;

        public static final int repeat_end_title = 2131822693;

        public static final int repeat_end_unset = 2131822694;

        public static final int repeat_every = 2131822695;

        public static final int repeat_every_day_suffix = 2131822696;

        public static final int repeat_every_month = 2131822697;

        public static final int repeat_every_month_suffix = 2131822698;

        public static final int repeat_every_year = 2131822699;

        public static final int repeat_every_year_month = 2131822700;

        public static final int repeat_every_year_month_day = 2131822701;

        public static final int repeat_every_year_suffix = 2131822702;

        public static final int repeat_holiday = 2131822703;

        public static final int repeat_interval = 2131822704;

        public static final int repeat_interval_month_suffix = 2131822705;

        public static final int repeat_interval_week_suffix = 2131822706;

        public static final int repeat_interval_year_suffix = 2131822707;

        public static final int repeat_monthly = 2131822708;

        public static final int repeat_monthly_by_month = 2131822709;

        public static final int repeat_monthly_by_week = 2131822710;

        public static final int repeat_none = 2131822711;

        public static final int repeat_tips_delete_all = 2131822712;

        public static final int repeat_tips_delete_curr = 2131822713;

        public static final int repeat_tips_delete_part = 2131822714;

        public static final int repeat_tips_update_all = 2131822715;

        public static final int repeat_tips_update_part = 2131822716;

        public static final int repeat_title = 2131822717;

        public static final int repeat_toast_ebbinghaus_limit = 2131822718;

        public static final int repeat_toast_ebbinghaus_reminder = 2131822719;

        public static final int repeat_toast_holiday_limit = 2131822720;

        public static final int repeat_toast_holiday_reminder = 2131822721;

        public static final int repeat_todo_unchanged = 2131822722;

        public static final int repeat_week_friday = 2131822723;

        public static final int repeat_week_monday = 2131822724;

        public static final int repeat_week_saturday = 2131822725;

        public static final int repeat_week_sunday = 2131822726;

        public static final int repeat_week_thursday = 2131822727;

        public static final int repeat_week_tuesday = 2131822728;

        public static final int repeat_week_wednesday = 2131822729;

        public static final int repeat_weekly = 2131822730;

        public static final int repeat_yearly = 2131822731;

        public static final int research_continue_button_text = 2131822732;

        public static final int research_create_myself_plan = 2131822733;

        public static final int research_old_user_title1 = 2131822734;

        public static final int research_old_user_title2 = 2131822735;

        public static final int research_opening_popup_text = 2131822736;

        public static final int research_opening_text1 = 2131822737;

        public static final int research_opening_text2 = 2131822738;

        public static final int research_opening_text2_2 = 2131822739;

        public static final int research_opening_text2_placeholder = 2131822740;

        public static final int research_opening_text3 = 2131822741;

        public static final int research_proposal_title = 2131822742;

        public static final int research_section5_content1 = 2131822743;

        public static final int research_section5_content2 = 2131822744;

        public static final int research_section5_title1 = 2131822745;

        public static final int research_section5_title2 = 2131822746;

        public static final int research_section6_content1 = 2131822747;

        public static final int research_section6_content2 = 2131822748;

        public static final int research_section6_title1 = 2131822749;

        public static final int research_section6_title2 = 2131822750;

        public static final int research_section_title5 = 2131822751;

        public static final int research_section_title5_placeholder_text1 = 2131822752;

        public static final int research_section_title5_placeholder_text2 = 2131822753;

        public static final int research_section_title6 = 2131822754;

        public static final int research_section_title6_placeholder_text1 = 2131822755;

        public static final int research_section_title6_placeholder_text2 = 2131822756;

        public static final int research_setting_hint = 2131822757;

        public static final int residue_week_vip = 2131822758;

        public static final int review_content_default_hint = 2131822759;

        public static final int review_input_comment_hint = 2131822760;

        public static final int review_template_kiss = 2131822761;

        public static final int reward_preview_flag1 = 2131822762;

        public static final int reward_preview_flag2 = 2131822763;

        public static final int reward_preview_flag3 = 2131822764;

        public static final int reward_preview_flag4 = 2131822765;

        public static final int sat = 2131822768;

        public static final int score_exchange_failed = 2131822769;

        public static final int second = 2131822771;

        public static final int setting_item_aboutus = 2131822774;

        public static final int setting_item_analysis = 2131822775;

        public static final int setting_item_category = 2131822776;

        public static final int setting_item_challenge = 2131822777;

        public static final int setting_item_close = 2131822778;

        public static final int setting_item_contract = 2131822779;

        public static final int setting_item_dress = 2131822780;

        public static final int setting_item_forget_password = 2131822781;

        public static final int setting_item_function = 2131822782;

        public static final int setting_item_inspiration = 2131822783;

        public static final int setting_item_inspiration_simplified = 2131822784;

        public static final int setting_item_issue = 2131822785;

        public static final int setting_item_lock_time = 2131822786;

        public static final int setting_item_lock_time_label = 2131822787;

        public static final int setting_item_lock_time_reset = 2131822788;

        public static final int setting_item_locks = 2131822789;

        public static final int setting_item_login = 2131822790;

        public static final int setting_item_login_desc = 2131822791;

        public static final int setting_item_popularization = 2131822792;

        public static final int setting_item_pwd_protect = 2131822793;

        public static final int setting_item_pwd_reset = 2131822794;

        public static final int setting_item_pwd_set = 2131822795;

        public static final int setting_item_quadrant = 2131822796;

        public static final int setting_item_review = 2131822797;

        public static final int setting_item_sound = 2131822798;

        public static final int setting_item_standby = 2131822799;

        public static final int setting_item_sync = 2131822800;

        public static final int setting_item_task = 2131822801;

        public static final int setting_item_tower = 2131822802;

        public static final int setting_item_tutorial = 2131822803;

        public static final int setting_item_un_lock_face = 2131822804;

        public static final int setting_item_un_lock_face_label = 2131822805;

        public static final int setting_item_un_lock_fingerprint = 2131822806;

        public static final int setting_item_un_lock_fingerprint_label = 2131822807;

        public static final int setting_item_widget = 2131822808;

        public static final int setting_keep_todo_ph = 2131822809;

        public static final int setting_login_or_register = 2131822810;

        public static final int setting_my_card_info_sub_title1 = 2131822811;

        public static final int setting_my_card_info_title1 = 2131822812;

        public static final int setting_my_card_info_title2 = 2131822813;

        public static final int setting_my_card_info_title3 = 2131822814;

        public static final int setting_my_card_info_title4 = 2131822815;

        public static final int setting_nickname_default = 2131822816;

        public static final int setting_show_collection_box_number = 2131822817;

        public static final int setting_sign_in = 2131822818;

        public static final int setting_vip_time_ph = 2131822819;

        public static final int setting_vip_time_ph2 = 2131822820;

        public static final int settting_item_analysis = 2131822821;

        public static final int setup_todo_title = 2131822822;

        public static final int setup_todo_type = 2131822823;

        public static final int share_bottom_slogan = 2131822824;

        public static final int share_cancel = 2131822825;

        public static final int share_failed = 2131822826;

        public static final int share_img = 2131822827;

        public static final int share_platform_album = 2131822828;

        public static final int share_platform_qq = 2131822829;

        public static final int share_platform_qzone = 2131822830;

        public static final int share_platform_system = 2131822831;

        public static final int share_platform_timeline = 2131822832;

        public static final int share_platform_url = 2131822833;

        public static final int share_platform_video = 2131822834;

        public static final int share_platform_wechat = 2131822835;

        public static final int share_platform_xhs = 2131822836;

        public static final int share_save = 2131822837;

        public static final int share_save_ok = 2131822838;

        public static final int share_sticker = 2131822839;

        public static final int share_tab_day = 2131822840;

        public static final int share_tab_one = 2131822841;

        public static final int share_text = 2131822842;

        public static final int share_unlock_sticker_hint = 2131822843;

        public static final int share_well_done_action_btn = 2131822844;

        public static final int share_well_done_extra_hide_plan = 2131822845;

        public static final int share_well_done_extra_refresh = 2131822846;

        public static final int share_well_done_extra_show_plan = 2131822847;

        public static final int share_well_done_extra_title = 2131822848;

        public static final int share_well_done_poster_content3 = 2131822849;

        public static final int share_well_done_poster_label1 = 2131822850;

        public static final int share_well_done_poster_label2 = 2131822851;

        public static final int share_well_done_poster_label3 = 2131822852;

        public static final int share_well_done_poster_title = 2131822853;

        public static final int share_well_done_subtitle = 2131822854;

        public static final int share_well_done_title = 2131822855;

        public static final int show_lunar = 2131822856;

        public static final int shrimp_desc = 2131822857;

        public static final int sign_in_calendar_days = 2131822858;

        public static final int sign_in_calendar_patch_card = 2131822859;

        public static final int sign_in_calenndar_patch_card2 = 2131822860;

        public static final int sign_in_dialog_desc1 = 2131822861;

        public static final int sign_in_dialog_double_received = 2131822862;

        public static final int sign_in_dialog_prefix = 2131822863;

        public static final int sign_in_dialog_received = 2131822864;

        public static final int sign_in_dialog_reward0 = 2131822865;

        public static final int sign_in_dialog_reward1 = 2131822866;

        public static final int sign_in_dialog_reward2 = 2131822867;

        public static final int sign_in_dialog_reward3 = 2131822868;

        public static final int sign_in_dialog_reward4 = 2131822869;

        public static final int sign_in_dialog_reward5 = 2131822870;

        public static final int sign_in_dialog_reward6 = 2131822871;

        public static final int sign_in_dialog_reward7 = 2131822872;

        public static final int sign_in_patch_consume = 2131822873;

        public static final int sign_in_patch_immediately = 2131822874;

        public static final int sign_in_patch_none = 2131822875;

        public static final int sign_in_patch_purchase_desc = 2131822876;

        public static final int sign_in_patch_purchase_desc_placeholder = 2131822877;

        public static final int sign_in_patch_purchase_now = 2131822878;

        public static final int sign_in_patch_purchase_success = 2131822879;

        public static final int sign_in_patch_purchase_vip = 2131822880;

        public static final int sign_in_patch_remain = 2131822881;

        public static final int sign_in_patch_sign_days = 2131822882;

        public static final int sign_in_patch_success_desc = 2131822883;

        public static final int sign_in_patch_success_ok = 2131822884;

        public static final int sign_in_patch_success_title = 2131822885;

        public static final int sign_in_serial_progress = 2131822886;

        public static final int sign_in_serial_title_finished = 2131822887;

        public static final int sign_in_serial_title_receive_all = 2131822888;

        public static final int sign_in_serial_title_received = 2131822889;

        public static final int sign_in_serial_title_unfinished = 2131822890;

        public static final int sign_in_serial_title_unfinished2 = 2131822891;

        public static final int sign_in_serial_title_unreceived = 2131822892;

        public static final int single_list_text = 2131822893;

        public static final int slide_menu_create_aim = 2131822894;

        public static final int slide_menu_create_aim2 = 2131822895;

        public static final int slide_menu_create_aim_navigate = 2131822896;

        public static final int slide_menu_create_aim_subtitle = 2131822897;

        public static final int slide_menu_create_cat = 2131822898;

        public static final int slide_menu_delete = 2131822899;

        public static final int slide_menu_milestone = 2131822900;

        public static final int square_delete_plan = 2131822901;

        public static final int square_details_button_add = 2131822902;

        public static final int square_details_button_delete = 2131822903;

        public static final int square_details_button_edit = 2131822904;

        public static final int square_details_title_add = 2131822905;

        public static final int square_list_submit = 2131822906;

        public static final int square_list_title = 2131822907;

        public static final int square_submission_index_btn = 2131822908;

        public static final int square_submission_index_content_default = 2131822909;

        public static final int square_submission_index_title = 2131822910;

        public static final int statistics_calendar_year_format = 2131822914;

        public static final int statistics_compared_to_yesterday = 2131822915;

        public static final int statistics_completed_plan_cat = 2131822916;

        public static final int statistics_completed_plan_priority_distribution = 2131822917;

        public static final int statistics_dedicated_distribution = 2131822918;

        public static final int statistics_dialog_cancel = 2131822919;

        public static final int statistics_dialog_confirm = 2131822920;

        public static final int statistics_focus_times = 2131822921;

        public static final int statistics_insist_days = 2131822922;

        public static final int statistics_no_category = 2131822923;

        public static final int statistics_no_contetn = 2131822924;

        public static final int statistics_no_data = 2131822925;

        public static final int statistics_no_finish_data = 2131822926;

        public static final int statistics_no_focus_data = 2131822927;

        public static final int statistics_no_plan_data = 2131822928;

        public static final int statistics_no_rpt_data = 2131822929;

        public static final int statistics_other_date = 2131822930;

        public static final int statistics_plan_completion = 2131822931;

        public static final int statistics_plan_tips = 2131822932;

        public static final int statistics_rpt_finish = 2131822933;

        public static final int statistics_rpt_first = 2131822934;

        public static final int statistics_rpt_fourth = 2131822935;

        public static final int statistics_rpt_last = 2131822936;

        public static final int statistics_rpt_month = 2131822937;
    }
}
