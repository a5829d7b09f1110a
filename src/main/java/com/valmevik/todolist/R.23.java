package com.valmevik.todolist;

// Generated resource-id class R. It holds the id constants for string, style, styleable and xml
// resources, plus the styleable attribute-id arrays.
public final class R {

    public static final class string {

        public static final int wed = 2131823458;
        public static final int vip_subscription_question = 2131823417;
        public static final int vip_subscription_giveup_title = 2131823416;
        public static final int vip_subscription_giveup_desc = 2131823415;
        public static final int vip_subscription_giveup_confirm = 2131823414;
        public static final int vip_subscription_giveup_cancel = 2131823413;
        public static final int vip_second_discount_text = 2131823403;
        public static final int vip_second_discount_lucky = 2131823402;
        public static final int vip_second_discount_amount = 2131823401;
        public static final int vip_retention_bordertext2 = 2131823396;
        public static final int vip_retention_bordertext = 2131823395;
        public static final int vip_rise_trim_text = 2131823400;
        public static final int vip_rise_text = 2131823399;
        public static final int vip_rise_discount = 2131823398;
        public static final int vip_rise_button = 2131823397;
        public static final int vip_recharge_retention_exit = 2131823394;
        public static final int vip_recharge_retention_countdown_label = 2131823393;
        public static final int vip_recharge_retention_countdown_content = 2131823392;
        public static final int vip_recharge_bs_style2_text2 = 2131823391;
        public static final int vip_recharge_bs_style2_text1_placeholder = 2131823390;
        public static final int vip_recharge_bs_style2_text1 = 2131823389;
        public static final int vip_recharge_bs_style1_text2 = 2131823388;
        public static final int vip_recharge_bs_style1_text1_placeholder = 2131823387;
        public static final int vip_recharge_bs_style1_text1 = 2131823386;
        public static final int vip_recharge_bottom_sheet_pay = 2131823384;
        public static final int vip_recharge_bottom_sheet_tag = 2131823385;
        public static final int vip_recharge_bottom_sheet_original_price = 2131823383;
        public static final int vip_recharge_bottom_sheet_countdown_label = 2131823382;
        public static final int vip_product_second_discount_amount = 2131823380;
        public static final int vip_products_countdown_product = 2131823381;
        public static final int vip_product_countdown = 2131823379;
        public static final int vip_product_combination_desc = 2131823378;
        public static final int vip_product_combi_discount_title = 2131823377;
        public static final int vip_privilege_widgets_title = 2131823376;
        public static final int vip_privilege_widgets_subtitle = 2131823375;
        public static final int vip_privilege_widgets_category = 2131823374;
        public static final int vip_privilege_title = 2131823373;
        public static final int vip_privilege_statistics_title = 2131823372;
        public static final int vip_privilege_review_tpl_title = 2131823371;
        public static final int vip_privilege_review_tpl_subtitle = 2131823370;
        public static final int vip_privilege_multi_view_title = 2131823369;
        public static final int vip_privilege_multi_view_subtitle = 2131823368;
        public static final int vip_privilege_multi_device_title = 2131823367;
        public static final int vip_privilege_lock_title = 2131823366;
        public static final int vip_privilege_hint_sign_in = 2131823365;
        public static final int vip_privilege_focus_record_title = 2131823364;
        public static final int vip_privilege_focus_noise_title = 2131823363;
        public static final int vip_privilege_focus_noise_subtitle = 2131823362;
        public static final int vip_privilege_focus_landscape_title = 2131823361;
        public static final int vip_privilege_focus_landscape_subtitle = 2131823360;
        public static final int vip_privilege_focus_forward_title = 2131823359;
        public static final int vip_privilege_focus_forward_subtitle = 2131823358;
        public static final int vip_privilege_double_shrimp_title = 2131823357;
        public static final int vip_privilege_double_shrimp_subtitle = 2131823356;
        public static final int vip_trial_purchase_rights1 = 2131823432;
        public static final int vip_trial_product_subtitle = 2131823426;
        public static final int vip_trial_coupon_title = 2131823425;
        public static final int vip_trial_coupon_countdown = 2131823424;
        public static final int vip_trial_coupon_button = 2131823423;
        public static final int vip_theme_privilege_title = 2131823422;
        public static final int vip_theme_privilege_popup_text = 2131823421;
        public static final int vip_theme_privilege_name = 2131823420;
        public static final int vip_theme_privilege_desc = 2131823419;
        public static final int vip_theme_privilege_button = 2131823418;
        public static final int vip_trial_purchase_rights2 = 2131823433;
        public static final int vip_trial_purchase_product = 2131823431;
        public static final int vip_share_wait = 2131823412;
        public static final int vip_share_valid = 2131823411;
        public static final int vip_share_plz_input_life_toast = 2131823410;
        public static final int vip_share_plz_input_life = 2131823409;
        public static final int vip_share_permanent_vip = 2131823408;
        public static final int vip_share_no_thx = 2131823407;
        public static final int vip_share_myself_buy = 2131823406;
        public static final int vip_share_give = 2131823405;
        public static final int vip_share_best_friend = 2131823404;
        public static final int vip_trial_purchase_market_price = 2131823430;
        public static final int vip_trial_purchase_countdown = 2131823429;
        public static final int vip_trial_purchase_consider = 2131823428;
        public static final int vip_trial_purchase_button = 2131823427;
        public static final int voice_set_weekly_report = 2131823445;
        public static final int voice_set_reminder_unfinished = 2131823444;
        public static final int voice_set_reminder_unbind = 2131823443;
        public static final int voice_set_reminder_sound = 2131823442;
        public static final int voice_set_reminder_settings_desc = 2131823441;
        public static final int voice_set_reminder_enabled = 2131823440;
        public static final int voice_set_reminder_disabled = 2131823439;
        public static final int voice_set_reminder = 2131823438;
        public static final int voice_set_popup = 2131823437;
        public static final int voice_set_key_vibration = 2131823436;
        public static final int voice_set_key_sound = 2131823435;
        public static final int voice_set_completion_sound = 2131823434;
        public static final int who_gift = 2131823474;
        public static final int with_pet_start_do_plan = 2131823475;
        public static final int well_done_share_notice = 2131823473;
        public static final int week_vip_free_send = 2131823459;
        public static final int wechat_notice_unbind = 2131823457;
        public static final int wechat_notice_toast_unlink = 2131823456;
        public static final int wechat_notice_toast_unbind = 2131823455;
        public static final int wechat_notice_text5 = 2131823454;
        public static final int wechat_notice_text4 = 2131823453;
        public static final int wechat_notice_text3 = 2131823452;
        public static final int wechat_notice_text2 = 2131823451;
        public static final int wechat_notice_text1 = 2131823450;
        public static final int wechat_notice_set_switcher = 2131823449;
        public static final int wechat_notice_set_desc = 2131823448;
        public static final int wechat_notice_linked = 2131823447;
        public static final int wechat_notice_link = 2131823446;
    }

    public static final class style {

        public static final int myTransparent = 2131887311;
        public static final int fragment_translate_top_anim = 2131887309;
        public static final int WidgetRecommendDialog = 2131887300;
        public static final int TransparentStyle = 2131886948;
        public static final int shapeAppearanceCircle = 2131887312;
        public static final int shapeAppearanceRound12 = 2131887313;
        public static final int shapeAppearanceRound8 = 2131887314;
        public static final int ShrimpPurchaseTextViewStyle = 2131886597;
        public static final int Todolist = 2131886945;
        public static final int TranslucentStyle = 2131886946;
        public static final int TimePickerDialog = 2131886944;
        public static final int TextFont = 2131886738;
        public static final int ThemeItemTitleTextViewStyle = 2131886843;
        public static final int Theme_DialogFullScreen = 2131886768;
        public static final int VipPaymentSuccessDialog = 2131886949;
        public static final int VoiceSettingItemStyle = 2131886950;
        public static final int MyThemeTabTextAppearance = 2131886507;
        public static final int CrownPurchaseTextViewStyle = 2131886427;
        public static final int DividerStyle = 2131886435;
        public static final int JobsDialog = 2131886480;
        public static final int NavigationActivityStyle = 2131886508;
        public static final int NoAnimationActivityStyle = 2131886509;
        public static final int NumberProgressBar_Beauty_Bank = 2131886510;
        public static final int NumberProgressBar_Default = 2131886511;
        public static final int AbstractEditTodoDialog = 2131886081;
        public static final int ShowBottomDialog = 2131886596;
        public static final int SingleMessageDialog = 2131886598;
        public static final int SlideCategoryAnim = 2131886599;
        public static final int SquareDateTabStyle = 2131886600;
        public static final int SquareSettingTextViewStyle = 2131886601;
        public static final int RepeatSettingsDialog = 2131886526;
        public static final int RepeatSettingsDialogTabLayout = 2131886527;
        public static final int RepeatSettingsDialogTabTextAppearance = 2131886528;
        public static final int EventPurchaseTextViewStyle = 2131886439;
        public static final int FocusCameraMusicBgDialog = 2131886474;
        public static final int FocusNumberSelectDialog = 2131886475;
        public static final int FocusesDialog = 2131886476;
        public static final int FormContentStyle = 2131886477;
        public static final int FormLabelStyle = 2131886478;
        public static final int AddPlanTabStyle = 2131886087;
        public static final int AddAndEditDialogTabTextAppearance = 2131886085;
        public static final int LoadingDialog = 2131886481;
        public static final int MoodDialog = 2131886501;
        public static final int MoodWeekBar = 2131886502;
        public static final int MoodWeekBarStyleIi = 2131886503;
        public static final int MoreFunctionItemStyle = 2131886504;
        public static final int MusicBgDialog = 2131886505;
        public static final int AbstractEditTodoDialogAnimations = 2131886082;
        public static final int AboutUsItemStyle = 2131886080;
        public static final int AppLockingDialog = 2131886102;
        public static final int AnimEnd = 2131886096;
        public static final int AlibabaTextFont = 2131886090;
        public static final int AddAndEditDialogTabLayout = 2131886084;
        public static final int AddAndEditTodoDialog = 2131886086;
        public static final int AppWidgetBigLabelStyle = 2131886103;
        public static final int AnimBottom = 2131886095;
        public static final int AppWidgetLabelStyle = 2131886104;
        public static final int Dialog3 = 2131886432;
        public static final int Dialog2 = 2131886431;
        public static final int Dialog = 2131886430;
        public static final int DiamondPurchaseTextViewStyle = 2131886434;
        public static final int DatelessTypeSelectionStyle = 2131886429;
        public static final int CustomDialogAnimations = 2131886428;
        public static final int ChallengeDetailActivityStyle = 2131886425;
        public static final int BottomInAndOutActivityStyle = 2131886419;
        public static final int BottomInAndOutAnimStyle = 2131886420;
        public static final int BottomSheetDialogStyle = 2131886421;
        public static final int ContentTransitionActivityStyle = 2131886426;
        public static final int AnalysisHeaderLabelStyle = 2131886092;
        public static final int AnalysisHeaderContentStyle = 2131886091;
        public static final int AnalysisLabelStyle = 2131886093;
    }

    public static final class styleable {

        public static final int AutoKeyboardConstraintLayout_bottomViewIds = 0x00000003;
        public static final int AutoKeyboardConstraintLayout_autoType = 0x00000002;
        public static final int AutoKeyboardConstraintLayout_autoMargin = 0x00000001;
        public static final int AutoKeyboardConstraintLayout_aboveViewId = 0x00000000;
        public static final int[] AutoKeyboardConstraintLayout_attrIds = new int[] {

                2130968579, 2130968646, 2130968653, 2130968701
        };

        public static final int CountDownView_cd_radius = 0x00000004;
        public static final int CountDownView_cd_padding_vertical = 0x00000003;
        public static final int CountDownView_cd_padding_horizontal = 0x00000002;
        public static final int CountDownView_cd_margin = 0x00000001;
        public static final int CountDownView_cd_bg_tint = 0x00000000;
        public static final int CountDownView_cd_tint = 0x00000007;
        public static final int CountDownView_cd_text_color = 0x00000005;
        public static final int CountDownView_cd_text_size = 0x00000006;
        public static final int[] CountDownView_attrIds = new int[] {

                2130968777, 2130968778, 2130968779, 2130968780,
                2130968781, 2130968782, 2130968783, 2130968784
        };

        public static final int MaxSizeFrameLayout_max_height = 0x00000000;
        public static final int[] MaxSizeFrameLayout_attrIds = new int[] {

                2130969425
        };

        public static final int MaxSizeNestedScrollView_max_height = 0x00000000;
        public static final int[] MaxSizeNestedScrollView_attrIds = new int[] {

                2130969425
        };

        public static final int MaxSizeRecyclerView_max_width = 0x00000001;
        public static final int MaxSizeRecyclerView_max_height = 0x00000000;
        public static final int[] MaxSizeRecyclerView_attrIds = new int[] {

                2130969425, 2130969428
        };

        public static final int RoundCornerImageView_right_top_radius = 0x00000004;
        public static final int RoundCornerImageView_right_bottom_radius = 0x00000003;
        public static final int RoundCornerImageView_radius = 0x00000002;
        public static final int RoundCornerImageView_left_top_radius = 0x00000001;
        public static final int RoundCornerImageView_left_bottom_radius = 0x00000000;
        public static final int[] RoundCornerImageView_attrIds = new int[] {

                2130969329, 2130969330, 2130969622, 2130969666,
                2130969667
        };

        public static final int SuperRadiusCardView_radius_top_right = 0x00000004;
        public static final int SuperRadiusCardView_radius_top_left = 0x00000003;
        public static final int SuperRadiusCardView_radius_solid_color = 0x00000002;
        public static final int SuperRadiusCardView_radius_bottom_right = 0x00000001;
        public static final int SuperRadiusCardView_radius_bottom_left = 0x00000000;
        public static final int[] SuperRadiusCardView_attrIds = new int[] {

                2130969623, 2130969624, 2130969625, 2130969626,
                2130969627
        };

        public static final int TabDigit_digit_textSize = 0x00000005;
        public static final int TabDigit_digit_textColor = 0x00000004;
        public static final int TabDigit_digit_reverseRotation = 0x00000003;
        public static final int TabDigit_digit_padding = 0x00000002;
        public static final int TabDigit_digit_cornerSize = 0x00000001;
        public static final int TabDigit_digit_backgroundColor = 0x00000000;
        public static final int[] TabDigit_attrIds = new int[] {

                2130968987, 2130968988, 2130968989, 2130968990,
                2130968991, 2130968992
        };

        public static final int Themes_numberProgressBarStyle = 0x00000000;
        public static final int[] Themes_attrIds = new int[] {

                2130969500
        };

        public static final int TinyCheckView_drawableUncheck = 0x00000002;
        public static final int TinyCheckView_drawableChecked = 0x00000001;
        public static final int TinyCheckView_check = 0x00000000;
        public static final int[] TinyCheckView_attrIds = new int[] {

                2130968787, 2130969009, 2130969019
        };

        public static final int TriangleView_triangle_width = 0x00000005;
        public static final int TriangleView_triangle_radius = 0x00000004;
        public static final int TriangleView_triangle_height = 0x00000003;
        public static final int TriangleView_triangle_end_offset = 0x00000002;
        public static final int TriangleView_triangle_enable_shadow = 0x00000001;
        public static final int TriangleView_triangle_color = 0x00000000;
        public static final int[] TriangleView_attrIds = new int[] {

                2130970008, 2130970009, 2130970010, 2130970011,
                2130970012, 2130970013
        };

        public static final int WaveButton_waveColor = 0x00000005;
        public static final int WaveButton_textSize = 0x00000004;
        public static final int WaveButton_textColor = 0x00000003;
        public static final int WaveButton_text = 0x00000002;
        public static final int WaveButton_strokeColor = 0x00000001;
        public static final int WaveButton_fillColor = 0x00000000;
        public static final int[] WaveButton_attrIds = new int[] {

                2130969085, 2130969819, 2130969876, 2130969920,
                2130969938, 2130970044
        };

        public static final int DragLayout_dragMinHeight = 0x00000001;
        public static final int DragLayout_dragMaxHeight = 0x00000000;
        public static final int[] DragLayout_attrIds = new int[] {

                2130969003, 2130969004
        };

        public static final int ComponentProgressBar_drawableStyle = 0x00000000;
        public static final int[] ComponentProgressBar_attrIds = new int[] {

                2130969015
        };

        public static final int CalendarLayout_gesture_mode = 0x00000003;
        public static final int CalendarLayout_default_status = 0x00000002;
        public static final int CalendarLayout_calendar_show_mode = 0x00000001;
        public static final int CalendarLayout_calendar_content_view_id = 0x00000000;
        public static final int[] CalendarLayout_attrIds = new int[] {

                2130968745, 2130968757, 2130968979, 2130969146
        };

        public static final int CommonCalendarView_calendar_single_page = 0x00000006;
        public static final int CommonCalendarView_calendar_scrollable = 0x00000005;
        public static final int CommonCalendarView_calendar_only_month = 0x00000004;
        public static final int CommonCalendarView_calendar_item_padding_vertical = 0x00000003;
        public static final int CommonCalendarView_calendar_item_padding_horizontal = 0x00000002;
        public static final int CommonCalendarView_calendar_item_height = 0x00000001;
        public static final int CommonCalendarView_calendar_include_out_range = 0x00000000;
        public static final int[] CommonCalendarView_attrIds = new int[] {

                2130968747, 2130968748, 2130968749, 2130968750,
                2130968752, 2130968756, 2130968758
        };

        public static final int CalendarView_year_view_week_text_size = 0x00000043;
        public static final int CalendarView_year_view_week_text_color = 0x00000042;
        public static final int CalendarView_year_view_week_height = 0x00000041;
        public static final int CalendarView_year_view_select_text_color = 0x00000040;
        public static final int CalendarView_year_view_scrollable = 0x0000003f;
        public static final int CalendarView_year_view_scheme_color = 0x0000003e;
        public static final int CalendarView_year_view_padding_right = 0x0000003d;
        public static final int CalendarView_year_view_padding_left = 0x0000003c;
        public static final int CalendarView_year_view_padding = 0x0000003b;
        public static final int CalendarView_year_view_month_text_size = 0x0000003a;
        public static final int CalendarView_year_view_month_text_color = 0x00000039;
        public static final int CalendarView_year_view_month_padding_top = 0x00000038;
        public static final int CalendarView_year_view_month_padding_right = 0x00000037;
        public static final int CalendarView_year_view_month_padding_left = 0x00000036;
        public static final int CalendarView_year_view_month_padding_bottom = 0x00000035;
        public static final int CalendarView_year_view_month_height = 0x00000034;
        public static final int CalendarView_year_view_day_text_size = 0x00000033;
        public static final int CalendarView_year_view_day_text_color = 0x00000032;
        public static final int CalendarView_year_view_current_day_text_color = 0x00000031;
        public static final int CalendarView_year_view_background = 0x00000030;
        public static final int CalendarView_year_view = 0x0000002f;
        public static final int CalendarView_week_view_scrollable = 0x0000002e;
        public static final int CalendarView_week_view = 0x0000002d;
        public static final int CalendarView_week_text_size = 0x0000002c;
        public static final int CalendarView_week_text_color = 0x0000002b;
        public static final int CalendarView_week_start_with = 0x0000002a;
        public static final int CalendarView_week_line_margin = 0x00000029;
        public static final int CalendarView_week_line_background = 0x00000028;
        public static final int CalendarView_week_bar_view = 0x00000027;
        public static final int CalendarView_week_bar_height = 0x00000026;
        public static final int CalendarView_week_background = 0x00000025;
        public static final int CalendarView_selected_theme_color = 0x00000024;
        public static final int CalendarView_selected_theme_bg_color = 0x00000023;
        public static final int CalendarView_selected_text_color2 = 0x00000022;
        public static final int CalendarView_selected_text_color = 0x00000021;
        public static final int CalendarView_selected_lunar_text_color = 0x00000020;
        public static final int CalendarView_select_mode = 0x0000001f;
        public static final int CalendarView_scheme_theme_color = 0x0000001e;
        public static final int CalendarView_scheme_text_color = 0x0000001d;
        public static final int CalendarView_scheme_text = 0x0000001c;
        public static final int CalendarView_scheme_month_text_color = 0x0000001b;
        public static final int CalendarView_scheme_lunar_text_color = 0x0000001a;
        public static final int CalendarView_other_month_text_color = 0x00000019;
        public static final int CalendarView_other_month_lunar_text_color = 0x00000018;
        public static final int CalendarView_month_view_show_mode = 0x00000017;
        public static final int CalendarView_month_view_scrollable = 0x00000016;
        public static final int CalendarView_month_view_auto_select_day = 0x00000015;
        public static final int CalendarView_month_view = 0x00000014;
        public static final int CalendarView_min_year_month = 0x00000013;
        public static final int CalendarView_min_year_day = 0x00000012;
        public static final int CalendarView_min_year = 0x00000011;
        public static final int CalendarView_min_select_range = 0x00000010;
        public static final int CalendarView_max_year_month = 0x0000000f;
        public static final int CalendarView_max_year_day = 0x0000000e;
        public static final int CalendarView_max_year = 0x0000000d;
        public static final int CalendarView_max_select_range = 0x0000000c;
        public static final int CalendarView_max_multi_select_size = 0x0000000b;
        public static final int CalendarView_lunar_text_size = 0x0000000a;
        public static final int CalendarView_day_text_size = 0x00000009;
        public static final int CalendarView_current_month_text_color = 0x00000008;
        public static final int CalendarView_current_month_lunar_text_color = 0x00000007;
        public static final int CalendarView_current_day_text_color = 0x00000006;
        public static final int CalendarView_current_day_lunar_text_color = 0x00000005;
        public static final int CalendarView_calendar_padding_right = 0x00000004;
        public static final int CalendarView_calendar_padding_left = 0x00000003;
        public static final int CalendarView_calendar_padding = 0x00000002;
        public static final int CalendarView_calendar_match_parent = 0x00000001;
        public static final int CalendarView_calendar_height = 0x00000000;
        public static final int[] CalendarView_attrIds = new int[] {

                2130968746, 2130968751, 2130968753, 2130968754,
                2130968755, 2130968953, 2130968954, 2130968955,
                2130968956, 2130968974, 2130969374, 2130969426,
                2130969427, 2130969429, 2130969430, 2130969431,
                2130969442, 2130969443, 2130969444, 2130969445,
                2130969452, 2130969453, 2130969454, 2130969455,
                2130969509, 2130969510, 2130969688, 2130969689,
                2130969690, 2130969691, 2130969692, 2130969708,
                2130969711, 2130969712, 2130969713, 2130969714,
                2130969715, 2130970051, 2130970052, 2130970053,
                2130970054, 2130970055, 2130970056, 2130970057,
                2130970058, 2130970059, 2130970060, 2130970096,
                2130970097, 2130970098, 2130970099, 2130970100,
                2130970101, 2130970102, 2130970103, 2130970104,
                2130970105, 2130970106, 2130970107, 2130970108,
                2130970109, 2130970110, 2130970111, 2130970112,
                2130970113, 2130970114, 2130970115, 2130970116
        };

        public static final int NumberProgressBar_progress_unreached_bar_height = 0x00000008;
        public static final int NumberProgressBar_progress_unreached_color = 0x00000009;
        public static final int NumberProgressBar_progress_text_visibility = 0x00000007;
        public static final int NumberProgressBar_progress_text_size = 0x00000006;
        public static final int NumberProgressBar_progress_text_offset = 0x00000005;
        public static final int NumberProgressBar_progress_text_color = 0x00000004;
        public static final int NumberProgressBar_progress_reached_color = 0x00000003;
        public static final int NumberProgressBar_progress_reached_bar_height = 0x00000002;
        public static final int NumberProgressBar_progress_max = 0x00000001;
        public static final int NumberProgressBar_progress_current = 0x00000000;
        public static final int[] NumberProgressBar_attrIds = new int[] {

                2130969604, 2130969605, 2130969606, 2130969607,
                2130969608, 2130969609, 2130969610, 2130969611,
                2130969612, 2130969613
        };

        public static final int GroupRecyclerView_group_text_size = 0x00000008;
        public static final int GroupRecyclerView_group_text_color = 0x00000007;
        public static final int GroupRecyclerView_group_padding_right = 0x00000006;
        public static final int GroupRecyclerView_group_padding_left = 0x00000005;
        public static final int GroupRecyclerView_group_height = 0x00000004;
        public static final int GroupRecyclerView_group_has_header = 0x00000003;
        public static final int GroupRecyclerView_group_child_offset = 0x00000002;
        public static final int GroupRecyclerView_group_center = 0x00000001;
        public static final int GroupRecyclerView_group_background = 0x00000000;
        public static final int[] GroupRecyclerView_attrIds = new int[] {

                2130969149, 2130969150, 2130969151, 2130969152,
                2130969153, 2130969154, 2130969155, 2130969156,
                2130969157
        };

        public static final int SharePlatformListView_showSaveToVideo = 0x00000001;
        public static final int SharePlatformListView_notice = 0x00000000;
        public static final int[] SharePlatformListView_attrIds = new int[] {

                2130969497, 2130969759
        };

        public static final int StickerView_sticker_border_width = 0x00000005;
        public static final int StickerView_showIcons = 0x00000004;
        public static final int StickerView_showBorder = 0x00000003;
        public static final int StickerView_bringToFrontCurrentSticker = 0x00000002;
        public static final int StickerView_borderColor = 0x00000001;
        public static final int StickerView_borderAlpha = 0x00000000;
        public static final int[] StickerView_attrIds = new int[] {

                2130968690, 2130968691, 2130968714, 2130969753,
                2130969756, 2130969818
        };

    }

    public static final class xml {

        public static final int file_paths = 2132017173;
        public static final int activity_aim_detail_scene = 2132017152;
        public static final int guide_index_new_2_scene = 2132017174;
        public static final int network_security_config = 2132017175;
    }

}
