package com.valmevik.todolist;

/**
* Class containing resource IDs.
*/
/**
 * Resource-constant class. It holds the nested resource groups for
 * drawables, fonts and ids, each exposing its integer constants as static
 * final fields.
 */
/**
 * Aapt-generated resource identifiers.
 */
// Resource-constants class. It holds the nested id constants for view and widget resources.
// Generated resource-id class R. It holds the id constants for string, style, styleable and xml
// resources, plus the styleable attribute-id arrays.
public final class R {
    // ---------------------------------------------------------------------
    // View IDs
    // ---------------------------------------------------------------------
    public static final class anim {
        public static final int add_and_edit_dialog_enter = 2130771980;
        public static final int add_todo_dialog_exit = 2130771981;
        public static final int add_todo_dialog_in = 2130771982;
        public static final int add_todo_dialog_out = 2130771983;
        public static final int anim_content_in = 2130771984;
        public static final int anim_content_out = 2130771985;
        public static final int anim_duck_in = 2130771986;
        public static final int anim_duck_out = 2130771987;
        public static final int anim_fragment_right_in = 2130771988;
        public static final int anim_fragment_right_out = 2130771989;
        public static final int anim_left_in = 2130771990;
        public static final int anim_left_out = 2130771991;
        public static final int anim_right_in = 2130771992;
        public static final int anim_right_out = 2130771993;
        public static final int anim_text_in = 2130771994;
        public static final int anim_text_out = 2130771995;
        public static final int bottom_in = 2130771996;
        public static final int bottom_out = 2130771997;
        public static final int dialog_bottom_in = 2130772029;
        public static final int dialog_bottom_out = 2130772030;
        public static final int dialog_end_in = 2130772031;
        public static final int dialog_end_out = 2130772032;
        public static final int fragment_translate_top_in = 2130772034;
        public static final int fragment_translate_top_out = 2130772035;
        public static final int guide_alpha_in = 2130772036;
        public static final int guide_alpha_out = 2130772037;
        public static final int guide_alpha_out_slow = 2130772038;
        public static final int guide_calendar_duck_in = 2130772039;
        public static final int guide_conversation_duck_in = 2130772040;
        public static final int guide_dateless_head_in = 2130772041;
        public static final int guide_dateless_head_out = 2130772042;
        public static final int guide_duck_in = 2130772043;
        public static final int guide_duck_out = 2130772044;
        public static final int guide_ensure_in = 2130772045;
        public static final int guide_ensure_out = 2130772046;
        public static final int guide_hand_left_loop = 2130772047;
        public static final int guide_hand_right_loop = 2130772048;
        public static final int guide_hand_scroll = 2130772049;
        public static final int guide_index_duck_in = 2130772050;
        public static final int guide_index_pop_in = 2130772051;
        public static final int guide_index_pop_right_in = 2130772052;
        public static final int guide_pop_bottom_in = 2130772053;
        public static final int guide_pop_in = 2130772054;
        public static final int guide_pop_out = 2130772055;
        public static final int guide_pop_scale_in = 2130772056;
        public static final int guide_poptext = 2130772057;
        public static final int guide_repeat_in = 2130772058;
        public static final int guide_repeat_out = 2130772059;
        public static final int guide_skip_in = 2130772060;
        public static final int guide_skip_out = 2130772061;
        public static final int guide_subdialog_in = 2130772062;
        public static final int guide_subdialog_out = 2130772063;
        public static final int left_in = 2130772064;
        public static final int left_out = 2130772065;
        public static final int no_change = 2130772069;
        public static final int shake_tab_item = 2130772070;
        public static final int task_center_ducks = 2130772071;
        public static final int tasklist_dialog_in = 2130772072;
        public static final int tasklist_dialog_out = 2130772073;
        public static final int trash_in = 2130772074;
        public static final int trash_out = 2130772075;
    }

    public static final class array {
        public static final int aim_buff = 2130903040;
        public static final int aim_completed = 2130903041;
        public static final int aim_exchange = 2130903042;
        public static final int aim_opening = 2130903043;
        public static final int appwidget_middle_motto_texts = 2130903045;
        public static final int branch_integer_array = 2130903053;
        public static final int branch_string_array = 2130903054;
        public static final int challenge_calendar_month_arr = 2130903055;
        public static final int chinese_week_string_array = 2130903056;
        public static final int contribution_rule_contents = 2130903057;
        public static final int contribution_rule_labels = 2130903058;
        public static final int english_week_string_array = 2130903062;
        public static final int guide_plan_arr = 2130903064;
        public static final int lunar_first_of_month = 2130903066;
        public static final int lunar_str = 2130903067;
        public static final int month_string_array = 2130903068;
        public static final int month_string_array2 = 2130903069;
        public static final int mood_share_mood_day_text_i = 2130903070;
        public static final int mood_share_mood_day_text_ii = 2130903071;
        public static final int pet_naming_master_names = 2130903072;
        public static final int solar_festival = 2130903073;
        public static final int solar_term = 2130903074;
        public static final int special_festivals = 2130903075;
        public static final int statistics_month_arr = 2130903076;
        public static final int tradition_festival = 2130903077;
        public static final int trunk_integer_array = 2130903078;
        public static final int trunk_string_array = 2130903079;
        public static final int week_string_array = 2130903080;
        public static final int weeks = 2130903082;
        public static final int well_done_sentence = 2130903083;
        public static final int year_view_week_string_array = 2130903084;
    }

    public static final class attr {
        public static final int aboveViewId = 2130968579;
        public static final int autoMargin = 2130968646;
        public static final int autoType = 2130968653;
        public static final int borderAlpha = 2130968690;
        public static final int borderColor = 2130968691;
        public static final int bottomViewIds = 2130968701;
        public static final int bringToFrontCurrentSticker = 2130968714;
        public static final int calendar_content_view_id = 2130968745;
        public static final int calendar_height = 2130968746;
        public static final int calendar_include_out_range = 2130968747;
        public static final int calendar_item_height = 2130968748;
        public static final int calendar_item_padding_horizontal = 2130968749;
        public static final int calendar_item_padding_vertical = 2130968750;
        public static final int calendar_match_parent = 2130968751;
        public static final int calendar_only_month = 2130968752;
        public static final int calendar_padding = 2130968753;
        public static final int calendar_padding_left = 2130968754;
        public static final int calendar_padding_right = 2130968755;
        public static final int calendar_scrollable = 2130968756;
        public static final int calendar_show_mode = 2130968757;
        public static final int calendar_single_page = 2130968758;
        public static final int cd_bg_tint = 2130968777;
        public static final int cd_margin = 2130968778;
        public static final int cd_padding_horizontal = 2130968779;
        public static final int cd_padding_vertical = 2130968780;
        public static final int cd_radius = 2130968781;
        public static final int cd_text_color = 2130968782;
        public static final int cd_text_size = 2130968783;
        public static final int cd_tint = 2130968784;
        public static final int check = 2130968787;
        public static final int current_day_lunar_text_color = 2130968953;
        public static final int current_day_text_color = 2130968954;
        public static final int current_month_lunar_text_color = 2130968955;
        public static final int current_month_text_color = 2130968956;
        public static final int day_text_size = 2130968974;
        public static final int default_status = 2130968979;
        public static final int digit_backgroundColor = 2130968987;
        public static final int digit_cornerSize = 2130968988;
        public static final int digit_padding = 2130968989;
        public static final int digit_reverseRotation = 2130968990;
        public static final int digit_textColor = 2130968991;
        public static final int digit_textSize = 2130968992;
        public static final int dragMaxHeight = 2130969003;
        public static final int dragMinHeight = 2130969004;
        public static final int drawableChecked = 2130969009;
        public static final int drawableStyle = 2130969015;
        public static final int drawableUncheck = 2130969019;
        public static final int fillColor = 2130969085;
        public static final int gesture_mode = 2130969146;
        public static final int group_background = 2130969149;
        public static final int group_center = 2130969150;
        public static final int group_child_offset = 2130969151;
        public static final int group_has_header = 2130969152;
        public static final int group_height = 2130969153;
        public static final int group_padding_left = 2130969154;
        public static final int group_padding_right = 2130969155;
        public static final int group_text_color = 2130969156;
        public static final int group_text_size = 2130969157;
        public static final int left_bottom_radius = 2130969329;
        public static final int left_top_radius = 2130969330;
        public static final int lunar_text_size = 2130969374;
        public static final int max_height = 2130969425;
        public static final int max_multi_select_size = 2130969426;
        public static final int max_select_range = 2130969427;
        public static final int max_width = 2130969428;
        public static final int max_year = 2130969429;
        public static final int max_year_day = 2130969430;
        public static final int max_year_month = 2130969431;
        public static final int min_select_range = 2130969442;
        public static final int min_year = 2130969443;
        public static final int min_year_day = 2130969444;
        public static final int min_year_month = 2130969445;
        public static final int month_view = 2130969452;
        public static final int month_view_auto_select_day = 2130969453;
        public static final int month_view_scrollable = 2130969454;
        public static final int month_view_show_mode = 2130969455;
        public static final int notice = 2130969497;
        public static final int numberProgressBarStyle = 2130969500;
        public static final int other_month_lunar_text_color = 2130969509;
        public static final int other_month_text_color = 2130969510;
        public static final int progress_current = 2130969604;
        public static final int progress_max = 2130969605;
        public static final int progress_reached_bar_height = 2130969606;
        public static final int progress_reached_color = 2130969607;
        public static final int progress_text_color = 2130969608;
        public static final int progress_text_offset = 2130969609;
        public static final int progress_text_size = 2130969610;
        public static final int progress_text_visibility = 2130969611;
        public static final int progress_unreached_bar_height = 2130969612;
        public static final int progress_unreached_color = 2130969613;
        public static final int radius = 2130969622;
        public static final int radius_bottom_left = 2130969623;
        public static final int radius_bottom_right = 2130969624;
        public static final int radius_solid_color = 2130969625;
        public static final int radius_top_left = 2130969626;
        public static final int radius_top_right = 2130969627;
        public static final int right_bottom_radius = 2130969666;
        public static final int right_top_radius = 2130969667;
        public static final int scheme_lunar_text_color = 2130969688;
        public static final int scheme_month_text_color = 2130969689;
        public static final int scheme_text = 2130969690;
        public static final int scheme_text_color = 2130969691;
        public static final int scheme_theme_color = 2130969692;
        public static final int select_mode = 2130969708;
        public static final int selected_lunar_text_color = 2130969711;
        public static final int selected_text_color = 2130969712;
        public static final int selected_text_color2 = 2130969713;
        public static final int selected_theme_bg_color = 2130969714;
        public static final int selected_theme_color = 2130969715;
        public static final int showBorder = 2130969753;
        public static final int showIcons = 2130969756;
        public static final int showSaveToVideo = 2130969759;
        public static final int sticker_border_width = 2130969818;
        public static final int strokeColor = 2130969819;
        public static final int text = 2130969876;
        public static final int textColor = 2130969920;
        public static final int textSize = 2130969938;
        public static final int triangle_color = 2130970008;
        public static final int triangle_enable_shadow = 2130970009;
        public static final int triangle_end_offset = 2130970010;
        public static final int triangle_height = 2130970011;
        public static final int triangle_radius = 2130970012;
        public static final int triangle_width = 2130970013;
        public static final int waveColor = 2130970044;
        public static final int week_background = 2130970051;
        public static final int week_bar_height = 2130970052;
        public static final int week_bar_view = 2130970053;
        public static final int week_line_background = 2130970054;
        public static final int week_line_margin = 2130970055;
        public static final int week_start_with = 2130970056;
        public static final int week_text_color = 2130970057;
        public static final int week_text_size = 2130970058;
        public static final int week_view = 2130970059;
        public static final int week_view_scrollable = 2130970060;
        public static final int year_view = 2130970096;
        public static final int year_view_background = 2130970097;
        public static final int year_view_current_day_text_color = 2130970098;
        public static final int year_view_day_text_color = 2130970099;
        public static final int year_view_day_text_size = 2130970100;
        public static final int year_view_month_height = 2130970101;
        public static final int year_view_month_padding_bottom = 2130970102;
        public static final int year_view_month_padding_left = 2130970103;
        public static final int year_view_month_padding_right = 2130970104;
        public static final int year_view_month_padding_top = 2130970105;
        public static final int year_view_month_text_color = 2130970106;
        public static final int year_view_month_text_size = 2130970107;
        public static final int year_view_padding = 2130970108;
        public static final int year_view_padding_left = 2130970109;
        public static final int year_view_padding_right = 2130970110;
        public static final int year_view_scheme_color = 2130970111;
        public static final int year_view_scrollable = 2130970112;
        public static final int year_view_select_text_color = 2130970113;
        public static final int year_view_week_height = 2130970114;
        public static final int year_view_week_text_color = 2130970115;
        public static final int year_view_week_text_size = 2130970116;
    }

    public static final class color {
        public static final int action_bar_title = 2131099682;
        public static final int analysis_repeat_title = 2131099683;
        public static final int analysis_tab_selected = 2131099684;
        public static final int analysis_tab_unselected = 2131099685;
        public static final int bg_toggle = 2131099715;
        public static final int black = 2131099717;
        public static final int black_round = 2131099718;
        public static final int black_theme = 2131099719;
        public static final int challenge_dialog_background = 2131099734;
        public static final int challenge_highlight_color = 2131099735;
        public static final int colorDivider = 2131099737;
        public static final int colorPickViewDefaultSelect = 2131099738;
        public static final int color_00_000000 = 2131099739;
        public static final int color_01_000000 = 2131099740;
        public static final int color_20_000000 = 2131099741;
        public static final int color_28292f = 2131099742;
        public static final int color_2d2e34 = 2131099743;
        public static final int color_50_000000 = 2131099744;
        public static final int color_5A87E2 = 2131099745;
        public static final int color_6d6e72 = 2131099746;
        public static final int color_70_000000 = 2131099747;
        public static final int color_80_000000 = 2131099748;
        public static final int color_8828292f = 2131099749;
        public static final int color_90_000000 = 2131099750;
        public static final int color_d8d8da = 2131099751;
        public static final int color_date_arc = 2131099752;
        public static final int color_date_circle = 2131099753;
        public static final int color_date_current = 2131099754;
        public static final int color_date_dot_ring = 2131099755;
        public static final int color_date_flag_point_circle_NOT_U_I = 2131099756;
        public static final int color_date_flag_point_circle_NOT_U_NOT_I = 2131099757;
        public static final int color_date_flag_point_circle_U_I = 2131099758;
        public static final int color_date_flag_point_circle_U_NOT_I = 2131099759;
        public static final int color_date_flag_point_more = 2131099760;
        public static final int color_date_others = 2131099761;
        public static final int color_date_ring = 2131099762;
        public static final int color_date_selected = 2131099763;
        public static final int color_date_text = 2131099764;
        public static final int color_date_text_flag = 2131099765;
        public static final int color_date_text_flag_more = 2131099766;
        public static final int color_dateless_date = 2131099767;
        public static final int color_ffd274 = 2131099768;
        public static final int color_ffdd75 = 2131099769;
        public static final int color_ffde8f = 2131099770;
        public static final int color_link = 2131099771;
        public static final int color_no_plan = 2131099772;
        public static final int color_plan_mark_background = 2131099773;
        public static final int color_plan_mark_text_color = 2131099774;
        public static final int color_plan_title_checked = 2131099775;
        public static final int color_plan_title_unchecked = 2131099776;
        public static final int color_quadrant_line = 2131099777;
        public static final int color_quadrant_placeholder = 2131099778;
        public static final int color_selector_28292f_c7c7c7 = 2131099779;
        public static final int color_selector_analysis_tab = 2131099780;
        public static final int color_selector_category_tab = 2131099781;
        public static final int color_selector_date = 2131099782;
        public static final int color_selector_date_tab = 2131099783;
        public static final int color_selector_focus_mode_tab = 2131099784;
        public static final int color_selector_focus_tab = 2131099785;
        public static final int color_selector_mine_widget_tab = 2131099786;
        public static final int color_selector_repeat_month = 2131099787;
        public static final int color_selector_repeat_plan_item = 2131099788;
        public static final int color_selector_show_dateless = 2131099789;
        public static final int color_selector_tab_item = 2131099790;
        public static final int color_selector_text = 2131099791;
        public static final int color_selector_user_info = 2131099792;
        public static final int color_selector_white_28292f = 2131099793;
        public static final int color_selector_widget_tab = 2131099794;
        public static final int color_seletor_slide_category_item = 2131099795;
        public static final int color_slide_category = 2131099796;
        public static final int color_tab_selected = 2131099797;
        public static final int color_tab_unselected = 2131099798;
        public static final int color_toggle_hidden = 2131099799;
        public static final int color_treasure_background = 2131099800;
        public static final int dateless_type_selected = 2131099812;
        public static final int dateless_type_unselected = 2131099813;
        public static final int diary_dialog_background = 2131099852;
        public static final int digit_divider = 2131099853;
        public static final int fg_toggle = 2131099870;
        public static final int focus_auto_mode = 2131099871;
        public static final int focus_checkbox = 2131099872;
        public static final int focus_finish_btn = 2131099873;
        public static final int focus_header_tint = 2131099874;
        public static final int focus_hots_background = 2131099875;
        public static final int focus_hots_dot = 2131099876;
        public static final int focus_hots_item = 2131099877;
        public static final int focus_hots_label = 2131099878;
        public static final int focus_hots_stroke = 2131099879;
        public static final int focus_record_edit_color = 2131099880;
        public static final int focus_tab_selected = 2131099881;
        public static final int focus_tab_unselected = 2131099882;
        public static final int home_page_month_date = 2131099887;
        public static final int home_page_week_date = 2131099888;
        public static final int mine_diamond = 2131100311;
        public static final int mine_items = 2131100312;
        public static final int mine_nickname = 2131100313;
        public static final int mine_shrimp = 2131100314;
        public static final int mine_subtitle = 2131100315;
        public static final int night_title_main_level = 2131100367;
        public static final int night_title_second_level = 2131100368;
        public static final int night_title_third_level = 2131100369;
        public static final int purple_200 = 2131100381;
        public static final int purple_500 = 2131100382;
        public static final int purple_700 = 2131100383;
        public static final int selector_color_challenge_sign_in = 2131100391;
        public static final int selector_color_challenge_tips_useful = 2131100392;
        public static final int selector_color_end_time_option = 2131100393;
        public static final int selector_diary_category = 2131100394;
        public static final int teal_200 = 2131100404;
        public static final int teal_700 = 2131100405;
        public static final int transparent = 2131100412;
        public static final int transparent_70 = 2131100413;
        public static final int white = 2131100416;
        public static final int widget_bg0 = 2131100417;
        public static final int widget_bg1 = 2131100418;
        public static final int widget_bg2 = 2131100419;
        public static final int widget_bg3 = 2131100420;
        public static final int widget_bg4 = 2131100421;
        public static final int widget_bg5 = 2131100422;
        public static final int widget_bg6 = 2131100423;
        public static final int widget_bg7 = 2131100424;
        public static final int widget_dbf7fe = 2131100425;
        public static final int widget_deecfc = 2131100426;
        public static final int widget_dfeac6 = 2131100427;
        public static final int widget_eef8fc = 2131100428;
        public static final int widget_efe3fd = 2131100429;
        public static final int widget_f3d2ac = 2131100430;
        public static final int widget_f3f9ff = 2131100431;
        public static final int widget_f4f9e9 = 2131100432;
        public static final int widget_f7d4df = 2131100433;
        public static final int widget_f7f3fc = 2131100434;
        public static final int widget_fbf5f0 = 2131100435;
        public static final int widget_fcf9ec = 2131100436;
        public static final int widget_fdf2f4 = 2131100437;
        public static final int widget_fdf6cb = 2131100438;
        public static final int widget_item_label = 2131100439;
        public static final int widget_tips = 2131100440;
    }

    public static final class dimen {
        public static final int appwidget_preview_padding_start = 2131165267;
        public static final int bottom_button = 2131165268;
        public static final int card_radius = 2131165269;
        public static final int date_picker_setting_large = 2131165281;
        public static final int date_picker_setting_medium = 2131165282;
        public static final int date_picker_setting_normal = 2131165283;
        public static final int date_picker_setting_small = 2131165284;
        public static final int hots_focus_duck_margin_bottom = 2131165387;
        public static final int hots_focus_height_rows = 2131165388;
        public static final int hots_focus_height_total = 2131165389;
        public static final int hots_focus_padding_top = 2131165390;
        public static final int red_dot_size = 2131165806;
        public static final int sign_in_calendar_item_height = 2131165807;
        public static final int top_back = 2131165830;
        public static final int widget_bg = 2131165832;
    }

    public static final class drawable {
        public static final int a_rank_diamond = 2131230726;
        public static final int a_rank_vip = 2131230727;
        public static final int abandon_not_urgent_important = 2131230728;
        public static final int abandon_not_urgent_not_important = 2131230729;
        public static final int abandon_urgent_important = 2131230730;
        public static final int abandon_urgent_not_important = 2131230731;
        public static final int about_add_qq = 2131230811;
        public static final int about_contact_us_new = 2131230812;
        public static final int about_feedback = 2131230813;
        public static final int about_us_issue = 2131230814;
        public static final int absorbed_complete = 2131230815;
        public static final int absorbed_record = 2131230816;
        public static final int active_banner_item_tag = 2131230817;
        public static final int active_user_bg = 2131230818;
        public static final int activity_back = 2131230819;
        public static final int activity_back_30x18 = 2131230820;
        public static final int activity_back_compat = 2131230821;
        public static final int activity_big_style_type1 = 2131230822;
        public static final int activity_big_style_type2 = 2131230823;
        public static final int activity_edit_img2_tstyle1 = 2131230824;
        public static final int activity_edit_img2_tstyle2 = 2131230825;
        public static final int activity_edit_img_tstyle1 = 2131230826;
        public static final int activity_edit_img_tstyle2 = 2131230827;
        public static final int activity_edit_imgbig_tstyle1 = 2131230828;
        public static final int activity_edit_imgbig_tstyle2 = 2131230829;
        public static final int activity_edit_two_imgbig_tstyle1 = 2131230830;
        public static final int activity_edit_two_imgbig_tstyle2 = 2131230831;
        public static final int activity_edit_widget_title_bg = 2131230832;
        public static final int activity_middle_style_type1 = 2131230833;
        public static final int activity_middle_style_type2 = 2131230834;
        public static final int activity_small_style_type1 = 2131230835;
        public static final int activity_small_style_type2 = 2131230836;
        public static final int ad_pet_image_appwidget = 2131230837;
        public static final int add_plan_bg = 2131230838;
        public static final int add_plan_btn_not = 2131230839;
        public static final int add_plan_close = 2131230840;
        public static final int add_plan_date_bg = 2131230841;
        public static final int add_plan_frame = 2131230842;
        public static final int add_plan_line = 2131230843;
        public static final int add_plan_vertical_line = 2131230844;
        public static final int add_plan_yellow = 2131230845;
        public static final int add_todo_arrow_down = 2131230846;
        public static final int add_todo_arrow_up = 2131230847;
        public static final int add_todo_head_3 = 2131230848;
        public static final int add_todo_ok_off = 2131230849;
        public static final int add_todo_ok_on = 2131230850;
        public static final int add_todo_repeat_icon = 2131230851;
        public static final int add_todo_repeat_icon_unselected = 2131230852;
        public static final int addbutton = 2131230853;
        public static final int aim_detail_actionbar = 2131230854;
        public static final int aim_duck_pop_left = 2131230855;
        public static final int aim_duck_pop_right = 2131230856;
        public static final int aim_explain1=0x7f080089;
        public static final int aim_explain2=0x7f08008a;
        public static final int aim_explain3=0x7f08008b;
        public static final int aim_explain4=0x7f08008c;
        public static final int aim_explain5=0x7f08008d;
        public static final int aim_explain6=0x7f08008e;
        public static final int aim_indicator_cover=0x7f08008f;
        public static final int aim_milepost_tpl_arrow=0x7f080090;
        public static final int aim_milepost_tpl_flag=0x7f080091;
        public static final int aim_milepost_tpl_line=0x7f080092;
        public static final int aim_mipost_tpl_spot=0x7f080093;
        public static final int aim_opening_mountain=0x7f080094;
        public static final int aim_opening_mountain_fringe=0x7f080095;
        public static final int aim_recommended_duck=0x7f080096;
        public static final int aim_recommended_mark=0x7f080097;
        public static final int aim_tempalte_tag_mark=0x7f080098;
        public static final int aim_template_indicator=0x7f080099;
        public static final int aim_template_lock=0x7f08009a;
        public static final int aim_template_more_usage=0x7f08009b;
        public static final int alarm_clock=0x7f08009c;
        public static final int alarm_clock_listing=0x7f08009d;
        public static final int alarm_clock_unselected=0x7f08009e;
        public static final int analysis=0x7f08009f;
        public static final int analysis_calendar_left=0x7f0800a0;
        public static final int analysis_calendar_right=0x7f0800a1;
        public static final int analysis_frame=0x7f0800a2;
        public static final int analysis_share_plan_duck=0x7f0800a3;
        public static final int analysis_share_plan_ring_duck=0x7f0800a4;
        public static final int app_widget_large_month_calendar_icon_style1=0x7f0800a5;
        public static final int app_widget_large_month_calendar_icon_style2=0x7f0800a6;
        public static final int app_widget_large_month_calendar_palette_style1=0x7f0800a7;
        public static final int app_widget_large_month_calendar_palette_style2=0x7f0800a8;
        public static final int app_widget_large_month_calendar_style1=0x7f0800a9;
        public static final int app_widget_large_month_calendar_style2=0x7f0800aa;
        public static final int app_widget_large_month_calendar_vip_cover1=0x7f0800ab;
        public static final int app_widget_large_month_calendar_vip_cover2=0x7f0800ac;
        public static final int app_widget_mid_countdown_one_icon_style1=0x7f0800ad;
        public static final int app_widget_mid_countdown_one_icon_style2=0x7f0800ae;
        public static final int app_widget_mid_countdown_one_palette_style1=0x7f0800af;
        public static final int app_widget_mid_countdown_one_palette_style2=0x7f0800b0;
        public static final int app_widget_mid_countdown_one_style1=0x7f0800b1;
        public static final int app_widget_mid_countdown_one_style2=0x7f0800b2;
        public static final int app_widget_mid_countdown_one_vip_cover1=0x7f0800b3;
        public static final int app_widget_mid_countdown_one_vip_cover2=0x7f0800b4;
        public static final int app_widget_mid_countdown_two_icon_style1=0x7f0800b5;
        public static final int app_widget_mid_countdown_two_icon_style2=0x7f0800b6;
        public static final int app_widget_mid_countdown_two_palette_style1=0x7f0800b7;
        public static final int app_widget_mid_countdown_two_palette_style2_9=0x7f0800b8;
        public static final int app_widget_mid_countdown_two_style1=0x7f0800b9;
        public static final int app_widget_mid_countdown_two_style2=0x7f0800ba;
        public static final int app_widget_mid_countdown_two_vip_cover1=0x7f0800bb;
        public static final int app_widget_mid_countdown_two_vip_cover2=0x7f0800bc;
        public static final int app_widget_mid_two_day_palette_style_1=0x7f0800bd;
        public static final int app_widget_mid_two_day_style1=0x7f0800be;
        public static final int app_widget_mid_week_focus_icon_style1=0x7f0800bf;
        public static final int app_widget_mid_week_focus_icon_style2=0x7f0800c0;
        public static final int app_widget_mid_week_focus_palette_style1=0x7f0800c1;
        public static final int app_widget_mid_week_focus_palette_style2=0x7f0800c2;
        public static final int app_widget_mid_week_focus_style1=0x7f0800c3;
        public static final int app_widget_mid_week_focus_style2=0x7f0800c4;
        public static final int app_widget_mid_week_focus_vip_cover1=0x7f0800c5;
        public static final int app_widget_mid_week_focus_vip_cover2=0x7f0800c6;
        public static final int app_widget_preview_mid_week_focus=0x7f0800c7;
        public static final int app_widget_preview_small_month_countdown=0x7f0800c8;
        public static final int app_widget_small_milk_countdown_mask=0x7f0800c9;
        public static final int app_widget_small_month_countdown_decoration=0x7f0800ca;
        public static final int app_widget_small_month_countdown_inner_bg=0x7f0800cb;
        public static final int app_widget_small_today_focus_icon_style1=0x7f0800cc;
        public static final int app_widget_small_today_focus_icon_style2=0x7f0800cd;
        public static final int app_widget_small_today_focus_palette_style1=0x7f0800ce;
        public static final int app_widget_small_today_focus_palette_style2=0x7f0800cf;
        public static final int app_widget_small_today_focus_style1=0x7f0800d0;
        public static final int app_widget_small_today_focus_style2=0x7f0800d1;
        public static final int app_widget_small_today_focus_vip_cover1=0x7f0800d2;
        public static final int app_widget_small_today_focus_vip_cover2=0x7f0800d3;
        public static final int app_widget_small_week_plan_icon_style1=0x7f0800d4;
        public static final int app_widget_small_week_plan_icon_style2=0x7f0800d5;
        public static final int app_widget_small_week_plan_mask=0x7f0800d6;
        public static final int app_widget_small_week_plan_palette_style1=0x7f0800d7;
        public static final int app_widget_small_week_plan_palette_style2=0x7f0800d8;
        public static final int app_widget_small_week_plan_style1=0x7f0800d9;
        public static final int app_widget_small_week_plan_style2=0x7f0800da;
        public static final int app_widget_small_week_plan_vip_cover1=0x7f0800db;
        public static final int app_widget_small_week_plan_vip_cover_2=0x7f0800dc;
        public static final int appwidget_reminder_tips=0x7f08019a;
        public static final int appwidget_tips_duck=0x7f0801ba;
        public static final int appwidget_tips_text=0x7f0801bb;
        public static final int appwidget_voice_packet_dice=0x7f0801bd;
        public static final int arrow_aim_detail=0x7f0801d5;
        public static final int avatar_frame=0x7f0801d6;
        public static final int avatar_frame2=0x7f0801d7;
        public static final int avatar_hat=0x7f0801d8;
        public static final int back_dialog_bg=0x7f0801db;
        public static final int back_dialog_btn=0x7f0801dc;
        public static final int back_dialog_dete_bg=0x7f0801dd;
        public static final int back_dialog_icon=0x7f0801de;
        public static final int background_aim_milepost_preview=0x7f0801df;
        public static final int background_countdown_second_discount=0x7f0801e0;
        public static final int background_countdown_trial=0x7f0801e1;
        public static final int background_coupon=0x7f0801e2;
        public static final int background_floating_window_button=0x7f0801e3;
        public static final int background_list_theme_privilege=0x7f0801e4;
        public static final int background_slide_category_header=0x7f0801e5;
        public static final int background_treasure_box_shining=0x7f0801e6;
        public static final int backup_file_btn=0x7f0801e7;
        public static final int backup_file_icon=0x7f0801e8;
        public static final int banner_focus=0x7f0801e9;
        public static final int banner_widget_month_countdown=0x7f0801ea;
        public static final int banner_widget_small_mood=0x7f0801eb;
        public static final int banner_widget_small_reminder=0x7f0801ec;
        public static final int banner_widget_two_day=0x7f0801ed;
        public static final int bar_color3=0x7f0801ee;
        public static final int bg_adjust_seek_bar=0x7f0801ef;
        public static final int bg_ai_chat_right_angle=0x7f0801f0;
        public static final int bg_ai_touch_tips=0x7f0801f1;
        public static final int bg_aim_detail_grid=0x7f0801f2;
        public static final int bg_aim_indicator_selected=0x7f0801f3;
        public static final int bg_aim_indicator_unselected=0x7f0801f4;
        public static final int bg_aim_milepost_popup=0x7f0801f5;
        public static final int bg_aim_state_expire=0x7f0801f6;
        public static final int bg_aim_state_progress=0x7f0801f7;
        public static final int bg_aim_state_remainder=0x7f0801f8;
        public static final int bg_aim_template_tag=0x7f0801f9;
        public static final int bg_alert_cancel=0x7f0801fa;
        public static final int bg_alert_ensure=0x7f0801fb;
        public static final int bg_analysis_focus_header=0x7f0801fc;
        public static final int bg_analysis_label=0x7f0801fd;
        public static final int bg_analysis_plan_header=0x7f0801fe;
        public static final int bg_analysis_repeat_plan_item=0x7f0801ff;
        public static final int bg_analysis_repeat_plan_selected=0x7f080200;
        public static final int bg_analysis_repeat_plan_unselected=0x7f080201;
        public static final int bg_analysis_summarization_header=0x7f080202;
        public static final int bg_avatar_hat=0x7f080253;
        public static final int bg_bill_list=0x7f080254;
        public static final int bg_bottom_notice=0x7f080255;
        public static final int bg_bottom_sheet=0x7f080256;
        public static final int bg_btn_focus_off=0x7f080257;
        public static final int bg_btn_focus_start=0x7f080258;
        public static final int bg_button_black_fill=0x7f080259;
        public static final int bg_button_black_storke=0x7f08025a;
        public static final int bg_cancel_btn=0x7f08025e;
        public static final int bg_category_icon=0x7f08025f;
        public static final int bg_challenge__scenario=0x7f080260;
        public static final int bg_challenge_all_star=0x7f080261;
        public static final int bg_challenge_building_continues=0x7f080262;
        public static final int bg_challenge_building_join_selected=0x7f080263;
        public static final int bg_challenge_building_join_unselected=0x7f080264;
        public static final int bg_challenge_building_join_user=0x7f080265;
        public static final int bg_challenge_building_unsigned=0x7f080266;
        public static final int bg_challenge_cancel_btn=0x7f080267;
        public static final int bg_challenge_confirm_btn=0x7f080268;
        public static final int bg_challenge_detail=0x7f080269;
        public static final int bg_challenge_detail_calendar=0x7f08026a;
        public static final int bg_challenge_detail_rule=0x7f08026b;
        public static final int bg_challenge_home_tab=0x7f08026c;
        public static final int bg_challenge_home_tab_unselected=0x7f08026d;
        public static final int bg_challenge_joining_complete_today=0x7f08026e;
        public static final int bg_challenge_land_info=0x7f08026f;
        public static final int bg_challenge_land_involved=0x7f080270;
        public static final int bg_challenge_land_involved_vertically=0x7f080271;
        public static final int bg_challenge_level_up_btn=0x7f080272;
        public static final int bg_challenge_reward_can_received=0x7f080273;
        public static final int bg_challenge_reward_received=0x7f080274;
        public static final int bg_challenge_reward_unreceived=0x7f080275;
        public static final int bg_challenge_sign_in_selected=0x7f080276;
        public static final int bg_challenge_sign_in_success_btn=0x7f080277;
        public static final int bg_challenge_sign_in_unselected=0x7f080278;
        public static final int bg_challenge_tips=0x7f080279;
        public static final int bg_challenge_tips_btn=0x7f08027a;
        public static final int bg_common_btn_cancel=0x7f08027b;
        public static final int bg_common_btn_confirm=0x7f08027c;
        public static final int bg_contribution_dialog=0x7f08027d;
        public static final int bg_contribution_download_platform=0x7f08027e;
        public static final int bg_contribution_gain_chance=0x7f08027f;
        public static final int bg_contribution_home=0x7f080280;
        public static final int bg_contribution_home_intro=0x7f080281;
        public static final int bg_contribution_rule_label=0x7f080282;
        public static final int bg_contribution_submit=0x7f080283;
        public static final int bg_countdown_with_tail=0x7f080284;
        public static final int bg_daily_remind_setting=0x7f080285;
        public static final int bg_daily_remind_type=0x7f080286;
        public static final int bg_daily_task_item=0x7f080287;
        public static final int bg_date_choice=0x7f080288;
        public static final int bg_date_choice2=0x7f080289;
        public static final int bg_date_selector=0x7f08028a;
        public static final int bg_date_today=0x7f08028b;
        public static final int bg_date_view_details=0x7f08028c;
        public static final int bg_delay_time_label=0x7f08028d;
        public static final int bg_device_item=0x7f08028e;
        public static final int bg_dialog_black=0x7f080290;
        public static final int bg_dialog_mood=0x7f080291;
        public static final int bg_dialog_privacy=0x7f080292;
        public static final int bg_diary_date_frame=0x7f080294;
        public static final int bg_diary_share=0x7f080295;
        public static final int bg_digit=0x7f080296;
        public static final int bg_discount=0x7f080297;
        public static final int bg_discount_countdown=0x7f080298;
        public static final int bg_edittext=0x7f080299;
        public static final int bg_expedition_sailing_map=0x7f08029a;
        public static final int bg_f6f6f6_feedback=0x7f08029b;
        public static final int bg_fg_item=0x7f08029c;
        public static final int bg_fgx_color=0x7f08029d;
        public static final int bg_final_task_title=0x7f08029e;
        public static final int bg_float_window_icon=0x7f08029f;
        public static final int bg_float_window_text=0x7f0802a0;
        public static final int bg_focus_item=0x7f0802a1;
        public static final int bg_focus_keepalive_tip=0x7f0802a2;
        public static final int bg_focus_mode_outer_tab_selected=0x7f0802a3;
        public static final int bg_focus_mode_outer_tab_unselected=0x7f0802a4;
        public static final int bg_focus_mode_select=0x7f0802a5;
        public static final int bg_focus_player=0x7f0802a6;
        public static final int bg_focus_record=0x7f0802a7;
        public static final int bg_focus_room=0x7f0802a8;
        public static final int bg_focus_room_reminder=0x7f0802a9;
        public static final int bg_focus_title=0x7f0802aa;
        public static final int bg_fouce_title=0x7f0802ab;
        public static final int bg_gain_chance_text=0x7f0802ac;
        public static final int bg_grid_item_add=0x7f0802ad;
        public static final int bg_guide_plan=0x7f0802ae;
        public static final int bg_head=0x7f0802af;
        public static final int bg_head_setting=0x7f0802b0;
        public static final int bg_immersive=0x7f0802b1;
        public static final int bg_immersive_seek_bar=0x7f0802b2;
        public static final int bg_inspiration_free_header=0x7f0802b3;
        public static final int bg_item_square_list=0x7f0802b4;
        public static final int bg_item_square_list_tag=0x7f0802b5;
        public static final int bg_joined_star_count=0x7f0802b6;
        public static final int bg_joining_cheer_up=0x7f0802b7;
        public static final int bg_joining_current_star=0x7f0802b8;
        public static final int bg_joining_user=0x7f0802b9;
        public static final int bg_latest_login=0x7f0802ba;
        public static final int bg_limited_time_countdown=0x7f0802bb;
        public static final int bg_migrate_fuide=0x7f0802bc;
        public static final int bg_milepost=0x7f0802bd;
        public static final int bg_milepost_point=0x7f0802be;
        public static final int bg_monthly_sign_in_label=0x7f0802bf;
        public static final int bg_mood_button=0x7f0802c0;
        public static final int bg_mood_details=0x7f0802c1;
        public static final int bg_mood_details_popupwindow=0x7f0802c2;
        public static final int bg_mood_diary=0x7f0802c3;
        public static final int bg_mood_head=0x7f0802c4;
        public static final int bg_mood_input=0x7f0802c5;
        public static final int bg_mood_types=0x7f0802c6;
        public static final int bg_mood_types_list=0x7f0802c7;
        public static final int bg_more_function=0x7f0802c8;
        public static final int bg_more_function_title=0x7f0802c9;
        public static final int bg_new_user_expedition_map=0x7f0802ca;
        public static final int bg_notice=0x7f0802cb;
        public static final int bg_notice_mr=0x7f0802cc;
        public static final int bg_notification=0x7f0802cd;
        public static final int bg_parent_task_item=0x7f0802ce;
        public static final int bg_payment_button=0x7f0802cf;
        public static final int bg_payment_button_small=0x7f0802d0;
        public static final int bg_payment_divider=0x7f0802d1;
        public static final int bg_payment_retention=0x7f0802d2;
        public static final int bg_pet_adoption_certification=0x7f0802d3;
        public static final int bg_plan_rule_dialog=0x7f0802d4;
        public static final int bg_popup_task_center_black=0x7f0802d5;
        public static final int bg_progress_color=0x7f0802d6;
        public static final int bg_progress_milepost=0x7f0802d7;
        public static final int bg_proposal_animation=0x7f0802d8;
        public static final int bg_questionnaire=0x7f0802d9;
        public static final int bg_random_reward_shadow=0x7f0802da;
        public static final int bg_remain_count=0x7f0802db;
        public static final int bg_remind_date_top=0x7f0802dc;
        public static final int bg_remind_later_mark=0x7f0802dd;
        public static final int bg_reminder_correct=0x7f0802de;
        public static final int bg_reminder_error=0x7f0802df;
        public static final int bg_rep=0x7f0802e0;
        public static final int bg_repeat_plan_duck=0x7f0802e1;
        public static final int bg_repeat_plan_duck_border=0x7f0802e2;
        public static final int bg_research_reporter=0x7f0802e3;
        public static final int bg_research_result_selecetd=0x7f0802e4;
        public static final int bg_review_used=0x7f0802e5;
        public static final int bg_reward_preview_flag1=0x7f0802e6;
        public static final int bg_reward_preview_flag2=0x7f0802e7;
        public static final int bg_reward_preview_flag3=0x7f0802e8;
        public static final int bg_reward_preview_flag4=0x7f0802e9;
        public static final int bg_reward_preview_icon=0x7f0802ea;
        public static final int bg_select_repeat_month=0x7f0802eb;
        public static final int bg_select_repeat_month_item=0x7f0802ec;
        public static final int bg_serial_sign_in_received=0x7f0802ed;
        public static final int bg_serial_sign_in_shining=0x7f0802ee;
        public static final int bg_serial_sign_in_unreceived=0x7f0802ef;
        public static final int bg_setting_item=0x7f0802f0;
        public static final int bg_setting_password_border=0x7f0802f1;
        public static final int bg_setting_password_interval_time=0x7f0802f2;
        public static final int bg_setting_password_num=0x7f0802f3;
        public static final int bg_setting_password_num_unlocking=0x7f0802f4;
        public static final int bg_setting_password_point=0x7f0802f5;
        public static final int bg_setting_password_point_unlocking=0x7f0802f6;
        public static final int bg_setting_vip_banner=0x7f0802f7;
        public static final int bg_setting_vip_banner_on=0x7f0802f8;
        public static final int bg_share=0x7f0802f9;
        public static final int bg_share_gift_card=0x7f0802fa;
        public static final int bg_share_mood=0x7f0802fb;
        public static final int bg_share_option=0x7f0802fc;
        public static final int bg_sign_in=0x7f0802fd;
        public static final int bg_sign_in_calendar_new_year_style=0x7f0802fe;
        public static final int bg_sign_in_calendar_new_year_unsigned_style=0x7f0802ff;
        public static final int bg_sign_in_completed=0x7f080300;
        public static final int bg_sign_in_completed_shining=0x7f080301;
        public static final int bg_skip_splash=0x7f080302;
        public static final int bg_slide_category=0x7f080303;
        public static final int bg_square_date_tab_selected=0x7f080304;
        public static final int bg_square_details_description=0x7f080305;
        public static final int bg_square_setting_dialog=0x7f080306;
        public static final int bg_start_focus=0x7f080307;
        public static final int bg_start_focus_not=0x7f080308;
        public static final int bg_supported_device=0x7f080309;
        public static final int bg_sync_calendar_reminders=0x7f08030a;
        public static final int bg_tab_indicator=0x7f08030b;
        public static final int bg_task_center_bar_diamond=0x7f08030c;
        public static final int bg_task_center_cell=0x7f08030d;
        public static final int bg_task_center_daily_progress=0x7f08030e;
        public static final int bg_task_center_sigin_last_stroke=0x7f08030f;
        public static final int bg_task_center_sign_other=0x7f080310;
        public static final int bg_task_center_sign_today=0x7f080311;
        public static final int bg_task_center_sign_today_mask=0x7f080312;
        public static final int bg_task_tab_item=0x7f080313;
        public static final int bg_tb_hs_no=0x7f080314;
        public static final int bg_tb_hs_yes=0x7f080315;
        public static final int bg_theme_my_tab=0x7f080316;
        public static final int bg_theme_my_tab2=0x7f080317;
        public static final int bg_theme_page_theme_placeholder=0x7f080318;
        public static final int bg_theme_privilege_popup=0x7f080319;
        public static final int bg_theme_red_dot=0x7f08031a;
        public static final int bg_theme_shop=0x7f08031b;
        public static final int bg_theme_tab_selected=0x7f08031c;
        public static final int bg_theme_tab_unselected=0x7f08031d;
        public static final int bg_theme_trial_countdown=0x7f08031e;
        public static final int bg_theme_trial_inner=0x7f08031f;
        public static final int bg_theme_trial_item=0x7f080320;
        public static final int bg_theme_trial_timeover_inner=0x7f080321;
        public static final int bg_time_limited_task=0x7f080322;
        public static final int bg_time_limited_task_notice_dialog=0x7f080323;
        public static final int bg_toast_fc_center=0x7f080324;
        public static final int bg_todo_edit_area=0x7f080325;
        public static final int bg_todo_upper_limit_tips_dialog=0x7f080326;
        public static final int bg_top_quest=0x7f080327;
        public static final int bg_top_widget_exp=0x7f080328;
        public static final int bg_touxiang=0x7f080329;
        public static final int bg_trial_duration=0x7f08032a;
        public static final int bg_vip_broadcast_item=0x7f08032b;
        public static final int bg_vip_count_down_time=0x7f08032c;
        public static final int bg_vip_fc_aim_tpl=0x7f08032d;
        public static final int bg_vip_fc_all_widget=0x7f08032e;
        public static final int bg_vip_fc_banner0=0x7f08032f;
        public static final int bg_vip_fc_banner1=0x7f080330;
        public static final int bg_vip_fc_banner2=0x7f080331;
        public static final int bg_vip_fc_banner3=0x7f080332;
        public static final int bg_vip_fc_banner4=0x7f080333;
        public static final int bg_vip_fc_banner5=0x7f080334;
        public static final int bg_vip_fc_btn=0x7f080335;
        public static final int bg_vip_fc_evaluate=0x7f080336;
        public static final int bg_vip_fc_gift_pack=0x7f080337;
        public static final int bg_vip_fc_multi_view=0x7f080338;
        public static final int bg_vip_fc_open=0x7f080339;
        public static final int bg_vip_fc_open_double_shrimps=0x7f08033a;
        public static final int bg_vip_fc_open_focus_unlock=0x7f08033b;
        public static final int bg_vip_fc_open_quadrants=0x7f08033c;
        public static final int bg_vip_fc_time=0x7f08033d;
        public static final int bg_vip_fc_top=0x7f08033e;
        public static final int bg_vip_first_recharge_v2=0x7f08033f;
        public static final int bg_vip_gift_card=0x7f080340;
        public static final int bg_vip_limited_time_discount_retention_v2=0x7f080341;
        public static final int bg_vip_payment_btn=0x7f080342;
        public static final int bg_vip_payment_radio=0x7f080343;
        public static final int bg_vip_payment_success_avatar=0x7f080344;
        public static final int bg_vip_privilege_detail=0x7f080345;
        public static final int bg_vip_privilege_drawable=0x7f080346;
        public static final int bg_vip_privilege_free_theme=0x7f080347;
        public static final int bg_vip_privilege_item=0x7f080348;
        public static final int bg_vip_product_checked_new=0x7f080349;
        public static final int bg_vip_product_uncheck_new=0x7f08034a;
        public static final int bg_vip_products_cloud_top=0x7f08034b;
        public static final int bg_vip_products_first_recharge_top=0x7f08034c;
        public static final int bg_vip_recharge_retetion=0x7f08034d;
        public static final int bg_vip_rise_up=0x7f08034e;
        public static final int bg_vip_xieyi=0x7f08034f;
        public static final int bg_web_address=0x7f080350;
        public static final int bg_web_share=0x7f080351;
        public static final int bg_white_dialog=0x7f080359;
        public static final int bg_year_calendar=0x7f08035a;
        public static final int border_28292f_4=0x7f08035b;
        public static final int border_28292f_8=0x7f08035c;
    public static final int border_28292f_radius_100=2131231581;
    public static final int border_black_radiud_100=2131231582;
    public static final int border_black_radius_10=2131231583;
    public static final int border_black_stroke_2=2131231584;
    public static final int border_c7c7c7=2131231585;
    public static final int border_c7c7c7_100=2131231586;
    public static final int border_rect_white_100=2131231587;
    public static final int bottom_select_dialog_background=2131231588;
    public static final int btn_aim_explain_vip=2131231589;
    public static final int btn_aim_opening_skip=2131231590;
    public static final int btn_back_aim_detail=2131231591;
    public static final int btn_back_aim_detail_black=2131231592;
    public static final int btn_bind_bg=2131231593;
    public static final int btn_bottom_line=2131231594;
    public static final int btn_class_delete=2131231599;
    public static final int btn_class_delete_bg=2131231600;
    public static final int btn_dialog_cancel=2131231601;
    public static final int btn_diary_save_category=2131231602;
    public static final int btn_final_task_received=2131231603;
    public static final int btn_final_task_unreceived=2131231604;
    public static final int btn_login_out=2131231605;
    public static final int btn_menu_aim_detail=2131231606;
    public static final int btn_purchase=2131231607;
    public static final int btn_reward_received=2131231612;
    public static final int btn_reward_unfinished=2131231613;
    public static final int btn_reward_unreceived=2131231614;
    public static final int btn_save_to_album=2131231615;
    public static final int btn_setting_wallpaper=2131231616;
    public static final int btn_sign_in_treasure_finished=2131231617;
    public static final int btn_sign_in_treasure_unfinished=2131231618;
    public static final int btn_syn_bg=2131231619;
    public static final int btn_todo_detail_aim=2131231620;
    public static final int btn_vip_pay=2131231621;
    public static final int btn_vip_recharge_retention=2131231622;
    public static final int button_28292f=2131231623;
    public static final int button_28292f9=2131231624;
    public static final int button_28292f_41=2131231625;
    public static final int button_diamond=2131231626;
    public static final int button_disabled=2131231627;
    public static final int button_disabled_50=2131231628;
    public static final int button_pet_adoption_disturb=2131231629;
    public static final int button_pet_adoption_gotit=2131231630;
    public static final int button_todo_upper_limit_tips_dialog=2131231631;
    public static final int button_vip_57=2131231632;
    public static final int button_vip_payment_h50=2131231633;
    public static final int button_vip_rise_up=2131231634;
    public static final int button_white=2131231635;
    public static final int button_white_40=2131231636;
    public static final int buzhidaodijigele1=2131231637;
    public static final int buzhidaodijigele2=2131231638;
    public static final int calendar_divider_new=2131231639;
    public static final int calendar_icon=2131231640;
    public static final int category_arrow_up=2131231641;
    public static final int category_checked=2131231642;
    public static final int category_default_background=2131231643;
    public static final int category_flag_background=2131231644;
    public static final int category_header_bg=2131231645;
    public static final int category_open_list_background=2131231646;
    public static final int category_split=2131231647;
    public static final int challenge_a_comp=2131231648;
    public static final int challenge_all_comp=2131231649;
    public static final int challenge_blink=2131231650;
    public static final int challenge_decor=2131231651;
    public static final int challenge_episode_comp=2131231652;
    public static final int challenge_film=2131231653;
    public static final int challenge_frame_trans=2131231654;
    public static final int challenge_guide_pop_left=2131231655;
    public static final int challenge_guide_workflow=2131231656;
    public static final int challenge_hand=2131231657;
    public static final int challenge_home_floating_expand_img=2131231658;
    public static final int challenge_home_floating_img=2131231659;
    public static final int challenge_info_card_details=2131231660;
    public static final int challenge_info_card_unfinished=2131231661;
    public static final int challenge_land_a_rank=2131231662;
    public static final int challenge_land_add_icon=2131231663;
    public static final int challenge_land_arrow=2131231664;
    public static final int challenge_land_b_rank=2131231665;
    public static final int challenge_land_badge1=2131231666;
    public static final int challenge_land_badge2=2131231667;
    public static final int challenge_land_badge3=2131231668;
    public static final int challenge_land_badge4=2131231669;
    public static final int challenge_land_badge5=2131231670;
    public static final int challenge_land_badge6=2131231671;
    public static final int challenge_land_badge_gray2=2131231672;
    public static final int challenge_land_badge_gray3=2131231673;
    public static final int challenge_land_badge_gray4=2131231674;
    public static final int challenge_land_badge_gray5=2131231675;
    public static final int challenge_land_badge_gray6=2131231676;
    public static final int challenge_land_bind_app_img=2131231677;
    public static final int challenge_land_bottom_a=2131231678;
    public static final int challenge_land_bottom_b=2131231679;
    public static final int challenge_land_bottom_c=2131231680;
    public static final int challenge_land_bottom_s=2131231681;
    public static final int challenge_land_c_rank=2131231682;
    public static final int challenge_land_celebrate=2131231683;
    public static final int challenge_land_clock_button_disabled=2131231684;
    public static final int challenge_land_clock_button_enabled=2131231685;
    public static final int challenge_land_coin_behind=2131231686;
    public static final int challenge_land_comp_mark=2131231687;
    public static final int challenge_land_complete_share_duck=2131231688;
    public static final int challenge_land_counter_background=2131231689;
    public static final int challenge_land_counter_duck0=2131231690;
    public static final int challenge_land_counter_duck1=2131231691;
    public static final int challenge_land_counter_duck2=2131231692;
    public static final int challenge_land_counter_duck3=2131231693;
    public static final int challenge_land_counter_popup=2131231694;
    public static final int challenge_land_delete_img=2131231695;
    public static final int challenge_land_details_tab_indicator=2131231696;
    public static final int challenge_land_empty_a=2131231697;
    public static final int challenge_land_empty_s=2131231698;
    public static final int challenge_land_ex_27x27=2131231699;
    public static final int challenge_land_ex_34x34=2131231700;
    public static final int challenge_land_ex_indicator=2131231701;
    public static final int challenge_land_expand_arrow=2131231702;
    public static final int challenge_land_expand_background=2131231703;
    public static final int challenge_land_failure_duck=2131231704;
    public static final int challenge_land_flash=2131231705;
    public static final int challenge_land_focus_decor=2131231706;
    public static final int challenge_land_front=2131231707;
    public static final int challenge_land_goal=2131231708;
    public static final int challenge_land_history_empty=2131231709;
    public static final int challenge_land_history_footer=2131231710;
    public static final int challenge_land_indicator_clock=2131231711;
    public static final int challenge_land_indicator_hat=2131231712;
    public static final int challenge_land_indicator_index=2131231713;
    public static final int challenge_land_indicator_selected=2131231714;
    public static final int challenge_land_indicator_today=2131231715;
    public static final int challenge_land_indicator_unclock=2131231716;
    public static final int challenge_land_island_a=2131231717;
    public static final int challenge_land_island_b=2131231718;
    public static final int challenge_land_island_c=2131231719;
    public static final int challenge_land_island_s=2131231720;
    public static final int challenge_land_launcher=2131231721;
    public static final int challenge_land_level_badge_a=2131231722;
    public static final int challenge_land_level_badge_b=2131231723;
    public static final int challenge_land_level_badge_c=2131231724;
    public static final int challenge_land_level_badge_s=2131231725;
    public static final int challenge_land_level_badge_simplified_a=2131231726;
    public static final int challenge_land_level_badge_simplified_b=2131231727;
    public static final int challenge_land_level_badge_simplified_c=2131231728;
    public static final int challenge_land_level_badge_simplified_s=2131231729;
    public static final int challenge_land_levelup_cell=2131231730;
    public static final int challenge_land_levelup_floor=2131231731;
    public static final int challenge_land_levelup_line=2131231732;
    public static final int challenge_land_levelup_shining=2131231733;
    public static final int challenge_land_lock_background=2131231734;
    public static final int challenge_land_lock_img=2131231735;
    public static final int challenge_land_lock_star=2131231736;
    public static final int challenge_land_map_lock_rank_a=2131231737;
    public static final int challenge_land_map_lock_rank_b=2131231738;
    public static final int challenge_land_map_lock_rank_c=2131231739;
    public static final int challenge_land_map_lock_rank_s=2131231740;
    public static final int challenge_land_map_sola=2131231741;
    public static final int challenge_land_map_unlock_rank_a=2131231742;
    public static final int challenge_land_map_unlock_rank_b=2131231743;
    public static final int challenge_land_map_unlock_rank_s=2131231744;
    public static final int challenge_land_plant0=2131231745;
    public static final int challenge_land_plant1=2131231746;
    public static final int challenge_land_plant2=2131231747;
    public static final int challenge_land_plant3=2131231748;
    public static final int challenge_land_rank_avatar_frame1=2131231749;
    public static final int challenge_land_rank_avatar_frame2=2131231750;
    public static final int challenge_land_rank_avatar_frame3=2131231751;
    public static final int challenge_land_rank_avatar_frame4=2131231752;
    public static final int challenge_land_rank_avatar_frame5=2131231753;
    public static final int challenge_land_rank_avatar_frame6=2131231754;
    public static final int challenge_land_rank_avatar_square1=2131231755;
    public static final int challenge_land_rank_avatar_square2=2131231756;
    public static final int challenge_land_rank_avatar_square3=2131231757;
    public static final int challenge_land_rank_avatar_square4=2131231758;
    public static final int challenge_land_rank_avatar_square5=2131231759;
    public static final int challenge_land_rank_avatar_square6=2131231760;
    public static final int challenge_land_rank_background_current=2131231761;
    public static final int challenge_land_rank_background_others=2131231762;
    public static final int challenge_land_rank_card1=2131231763;
    public static final int challenge_land_rank_card2=2131231764;
    public static final int challenge_land_rank_card3=2131231765;
    public static final int challenge_land_rank_card4=2131231766;
    public static final int challenge_land_rank_card5=2131231767;
    public static final int challenge_land_rank_card6=2131231768;
    public static final int challenge_land_rank_current=2131231769;
    public static final int challenge_land_rank_header=2131231770;
    public static final int challenge_land_rank_indicator_selected=2131231771;
    public static final int challenge_land_rank_indicator_unselected=2131231772;
    public static final int challenge_land_rank_last=2131231773;
    public static final int challenge_land_rank_next=2131231774;
    public static final int challenge_land_rank_score_current=2131231775;
    public static final int challenge_land_rank_score_others=2131231776;
    public static final int challenge_land_rank_shining=2131231777;
    public static final int challenge_land_record_camera=2131231778;
    public static final int challenge_land_record_dash=2131231779;
    public static final int challenge_land_record_indicator=2131231780;
    public static final int challenge_land_record_option_img=2131231781;
    public static final int challenge_land_record_option_text=2131231782;
    public static final int challenge_land_record_placeholder=2131231783;
    public static final int challenge_land_record_state_normal=2131231784;
    public static final int challenge_land_record_state_text=2131231785;
    public static final int challenge_land_record_time_past=2131231786;
    public static final int challenge_land_record_wing_left=2131231787;
    public static final int challenge_land_record_wing_right=2131231788;
    public static final int challenge_land_s_rank=2131231789;
    public static final int challenge_land_sand_clock=2131231790;
    public static final int challenge_land_share_img0=2131231791;
    public static final int challenge_land_share_img1=2131231792;
    public static final int challenge_land_shop_duck_level2=2131231793;
    public static final int challenge_land_shop_header=2131231794;
    public static final int challenge_land_shop_small=2131231795;
    public static final int challenge_land_square_mark=2131231796;
    public static final int challenge_land_thumbs_up=2131231797;
    public static final int challenge_land_thumbs_up16x16=2131231798;
    public static final int challenge_land_thumbs_up_unselected=2131231799;
    public static final int challenge_land_transform_arrow=2131231800;
    public static final int challenge_land_transform_score_background=2131231801;
    public static final int challenge_land_unlock_img=2131231802;
    public static final int challenge_land_user_record_empty=2131231803;
    public static final int challenge_land_warning=2131231804;
    public static final int challenge_land_wave=2131231805;
    public static final int challenge_legacy_icon=2131231806;
    public static final int challenge_overview_1=2131231807;
    public static final int challenge_overview_2=2131231808;
    public static final int challenge_overview_3=2131231809;
    public static final int challenge_overview_4=2131231810;
    public static final int challenge_overview_head_img=2131231811;
    public static final int challenge_overview_line=2131231812;
    public static final int challenge_plant_unknown=2131231813;
    public static final int challenge_pop=2131231814;
    public static final int challenge_purchase=2131231815;
    public static final int challenge_rank_info_rope=2131231816;
    public static final int challenge_reminder_divider=2131231817;
    public static final int challenge_reminder_switcher_unselected=2131231818;
    public static final int challenge_reminder_swticher_selected=2131231819;
    public static final int challenge_rule_bottom_image=2131231820;
    public static final int challenge_share=2131231821;
    public static final int challenge_share0=2131231822;
    public static final int challenge_share_all=2131231823;
    public static final int challenge_share_all2=2131231824;
    public static final int challenge_share_date_frame=2131231825;
    public static final int challenge_share_frame=2131231826;
    public static final int challenge_share_quot=2131231827;
    public static final int challenge_share_slogan=2131231828;
    public static final int challenge_star_bottle_cap=2131231829;
    public static final int challenge_star_bottle_container=2131231830;
    public static final int challenge_star_bottle_ground=2131231831;
    public static final int challenge_star_bottle_sky=2131231832;
    public static final int challenge_tag1=2131231833;
    public static final int challenge_tag2=2131231834;
    public static final int challenge_tag3=2131231835;
    public static final int challenge_tag4=2131231836;
    public static final int challenge_tag5=2131231837;
    public static final int chart_popup=2131231838;
    public static final int check_box_checked=2131231839;
    public static final int check_box_unchecked=2131231840;
    public static final int checkbox_not_urgent_important_uncheck=2131231841;
    public static final int checkbox_not_urgent_not_important_uncheck=2131231842;
    public static final int checkbox_urgent_important_uncheck=2131231843;
    public static final int checkbox_urgent_not_important_uncheck=2131231844;
    public static final int checked_not_urgent_important=2131231845;
    public static final int checked_not_urgent_not_important=2131231846;
    public static final int checked_part_not_urgent_important=2131231847;
    public static final int checked_part_not_urgent_not_important=2131231848;
    public static final int checked_part_urgent_important=2131231849;
    public static final int checked_part_urgent_not_important=2131231850;
    public static final int checked_urgent_important=2131231851;
    public static final int checked_urgent_not_important=2131231852;
    public static final int circle_28292f_1=2131231853;
    public static final int circle_d65650=2131231854;
    public static final int class_edit=2131231855;
    public static final int class_order=2131231856;
    public static final int clock_duck=2131231857;
    public static final int collection_box_close=2131231859;
    public static final int collection_box_dot=2131231860;
    public static final int collection_box_empty=2131231861;
    public static final int collection_box_filter_arrow=2131231862;
    public static final int collection_box_frame=2131231863;
    public static final int collection_box_guide_migrate=2131231864;
    public static final int collection_box_icon=2131231865;
    public static final int collection_box_icon_28x28=2131231866;
    public static final int collection_box_number=2131231867;
    public static final int collection_box_operation_cate=2131231868;
    public static final int collection_box_operation_delete=2131231869;
    public static final int collection_box_operation_time=2131231870;
    public static final int collection_box_operation_type=2131231871;
    public static final int collection_box_toast=2131231872;
    public static final int collection_box_vip=2131231873;
    public static final int combination_product_duck=2131231874;
    public static final int comment_btn_left=2131231875;
    public static final int comment_btn_right=2131231876;
    public static final int comment_dialog_bg=2131231877;
    public static final int comment_feedback_title_line=2131231878;
    public static final int comment_title_bottom_line=2131231879;
    public static final int common_shinning=2131231899;
    public static final int contribution_close=2131231900;
    public static final int contribution_download_flatform_mark=2131231901;
    public static final int contribution_download_title=2131231902;
    public static final int contribution_download_tutorial=2131231903;
    public static final int contribution_how_to_get=2131231904;
    public static final int contribution_intro_download=2131231905;
    public static final int contribution_intro_resource1=2131231906;
    public static final int contribution_intro_resource2=2131231907;
    public static final int contribution_intro_resource3=2131231908;
    public static final int contribution_paste=2131231909;
    public static final int contribution_platform_dy=2131231910;
    public static final int contribution_platform_ks=2131231911;
    public static final int contribution_platform_xhs=2131231912;
    public static final int contribution_question_step1=2131231913;
    public static final int contribution_question_step2=2131231914;
    public static final int contribution_question_step3=2131231915;
    public static final int contribution_question_title=2131231916;
    public static final int contribution_record__title=2131231917;
    public static final int contribution_reward_button=2131231918;
    public static final int contribution_reward_content=2131231919;
    public static final int contribution_reward_header=2131231920;
    public static final int contribution_rule__title=2131231921;
    public static final int contribution_submit_and_get=2131231922;
    public static final int contribution_submit_button=2131231923;
    public static final int contribution_turntable_background=2131231924;
    public static final int contribution_turntable_content=2131231925;
    public static final int daily_task_button_received=2131231927;
    public static final int daily_task_button_unfinished=2131231928;
    public static final int daily_task_button_unreceived=2131231929;
    public static final int daily_task_lock=2131231930;
    public static final int daily_task_reward_rotate_light=2131231931;
    public static final int daily_task_shield=2131231932;
    public static final int daily_task_star=2131231933;
    public static final int dash=2131231934;
    public static final int dash_28292f=2131231935;
    public static final int dash_reminder=2131231936;
    public static final int dash_repeat=2131231937;
    public static final int dash_slide_category=2131231938;
    public static final int data_synch=2131231939;
    public static final int date_hide_close=2131231940;
    public static final int date_hide_open=2131231941;
    public static final int date_not_urgent_important=2131231942;
    public static final int date_not_urgent_not_important=2131231943;
    public static final int date_urgent_important=2131231944;
    public static final int date_urgent_not_important=2131231945;
    public static final int dateless_placeholder=2131231946;
    public static final int dateless_top_background=2131231947;
    public static final int device_computer=2131231953;
    public static final int device_management_advert=2131231954;
    public static final int device_management_banner=2131231955;
    public static final int device_telephone=2131231956;
    public static final int dialog_caldar_bg=2131231957;
    public static final int dialog_calendar_bg_xql=2131231958;
    public static final int dialog_left_white=2131231959;
    public static final int dialog_music_bg=2131231960;
    public static final int dialog_music_close=2131231961;
    public static final int dialog_music_pause=2131231962;
    public static final int dialog_music_pause_white=2131231963;
    public static final int dialog_music_start=2131231964;
    public static final int dialog_music_start_white=2131231965;
    public static final int dialog_notice_info_bg=2131231966;
    public static final int dialog_preview_shrimp=2131231967;
    public static final int dialog_reward_bg=2131231968;
    public static final int dialog_reward_line=2131231969;
    public static final int dialog_reward_skin=2131231970;
    public static final int dialog_reward_turn=2131231971;
    public static final int dialog_right_white=2131231972;
    public static final int dialog_time_btnclose_new=2131231973;
    public static final int dialog_time_btnok=2131231974;
    public static final int dialog_time_line=2131231975;
    public static final int diary_time_underline=2131231976;
    public static final int diguang=2131231977;
    public static final int discount_card_decor=2131231978;
    public static final int discount_card_duck=2131231979;
    public static final int discount_card_question=2131231980;
    public static final int discount_circle=2131231981;
    public static final int divider_analysis=2131231982;
    public static final int divider_challenge=2131231983;
    public static final int divider_diary_template=2131231984;
    public static final int divider_edit_todo_page=2131231985;
    public static final int divider_notice_settings=2131231986;
    public static final int divider_random_buff=2131231987;
    public static final int divider_square_date_tab=2131231988;
    public static final int divider_task_center=2131231989;
    public static final int divider_theme_shop=2131231990;
    public static final int drag_add_button1=2131231991;
    public static final int drag_add_button2=2131231992;
    public static final int drag_add_button3=2131231993;
    public static final int drag_add_button4=2131231994;
    public static final int drag_delete_bg=2131231995;
    public static final int drag_focus_bg=2131231996;
    public static final int drag_focus_icon=2131231997;
    public static final int drag_item_background=2131231998;
    public static final int drawable_select_later_setting=2131231999;
    public static final int dress_theme_egg_card=2131232000;
    public static final int dress_theme_egg_card_main=2131232001;
    public static final int dress_theme_egg_decoration=2131232002;
    public static final int dress_theme_egg_decoration2=2131232003;
    public static final int duck_aim_detail_guide_1=2131232004;
    public static final int duck_aim_detail_guide_3=2131232005;
    public static final int duck_aim_empty_milepost=2131232006;
    public static final int duck_aim_empty_plan=2131232007;
    public static final int duck_analysis_plan_bottom=2131232008;
    public static final int duck_category=2131232009;
    public static final int duck_challenge_reminder=2131232010;
    public static final int duck_challenge_reward=2131232011;
    public static final int duck_challenge_rule=2131232012;
    public static final int duck_focus_bottom=2131232013;
    public static final int duck_focus_header=2131232014;
    public static final int duck_ice_cream=2131232015;
    public static final int duck_index_phase4_2=2131232016;
    public static final int duck_index_phase_3_0=2131232017;
    public static final int duck_index_phase_3_3=2131232018;
    public static final int duck_plane=2131232019;
    public static final int duck_quadrant=2131232021;
    public static final int duck_reminder_wechat_setting=2131232022;
    public static final int duck_standby=2131232023;
    public static final int duck_student=2131232024;
    public static final int duck_teacher=2131232025;
    public static final int duck_vip_xieyi=2131232026;
    public static final int earth=2131232027;
        public static final int edit_bg = 2131232028;
        public static final int edit_focus = 2131232029;
        public static final int edit_four_color = 2131232030;
        public static final int edit_limit = 2131232031;
        public static final int edit_milepost_calendar = 2131232032;
        public static final int edit_milepost_clear = 2131232033;
        public static final int edit_page_add_sub_plan_selector = 2131232034;
        public static final int edit_page_focus_record_frame = 2131232035;
        public static final int edit_plan_btn = 2131232036;
        public static final int edit_plan_btn_black = 2131232037;
        public static final int edit_plan_check = 2131232038;
        public static final int edit_plan_part_check = 2131232039;
        public static final int edit_plan_uncheck = 2131232040;
        public static final int edit_plan_white_not_9 = 2131232041;
        public static final int edit_todo_tab_indicator = 2131232042;
        public static final int edit_widget_color_frame = 2131232043;
        public static final int edit_widget_color_frame2 = 2131232044;
        public static final int edit_widget_content_bg = 2131232045;
        public static final int edit_widget_content_frame = 2131232046;
        public static final int edit_widget_style_bg = 2131232047;
        public static final int editor_duck0 = 2131232048;
        public static final int editor_duck1 = 2131232049;
        public static final int editor_duck2 = 2131232050;
        public static final int education_card = 2131232051;
        public static final int education_entrance_bg = 2131232052;
        public static final int episode_indication = 2131232053;
        public static final int episode_lock = 2131232054;
        public static final int episode_question_item_selected = 2131232055;
        public static final int episode_question_item_unselected = 2131232056;
        public static final int expedition_completed_background = 2131232138;
        public static final int expedition_completed_congratulations = 2131232139;
        public static final int expedition_completed_decor1 = 2131232140;
        public static final int expedition_completed_decor2 = 2131232141;
        public static final int expedition_completed_shadow = 2131232142;
        public static final int expedition_completed_ship = 2131232143;
        public static final int expedition_curtain = 2131232144;
        public static final int expedition_entrance = 2131232145;
        public static final int expedition_finished = 2131232146;
        public static final int expedition_flag = 2131232147;
        public static final int expedition_get_daily_reward = 2131232148;
        public static final int expedition_home_floating_expand_img = 2131232149;
        public static final int expedition_home_floating_img = 2131232150;
        public static final int expedition_indicator_received = 2131232151;
        public static final int expedition_indicator_unreceived = 2131232152;
        public static final int expedition_plan_chosen_tips = 2131232153;
        public static final int expedition_plan_chosen_tips_close = 2131232154;
        public static final int expedition_progress_selected = 2131232155;
        public static final int expedition_progress_text = 2131232156;
        public static final int expedition_progress_text_background = 2131232157;
        public static final int expedition_progress_unselected = 2131232158;
        public static final int expedition_receive_reward_btn = 2131232159;
        public static final int expedition_reward_bubble = 2131232160;
        public static final int expedition_reward_plus = 2131232161;
        public static final int expedition_shadow = 2131232162;
        public static final int expedition_shining = 2131232163;
        public static final int fagment_data_sta_no_bg = 2131232165;
        public static final int feedback_empty_data = 2131232166;
        public static final int feedback_success = 2131232167;
        public static final int fetch_pop_tips_popup = 2131232168;
        public static final int fetch_popup_tips_decor = 2131232169;
        public static final int fg_category_icon = 2131232170;
        public static final int fg_theme_page_check_stroke = 2131232171;
        public static final int fg_theme_page_uncheck_stroke = 2131232172;
        public static final int fixicon = 2131232175;
        public static final int flag_milepost_template = 2131232176;
        public static final int floating_close = 2131232177;
        public static final int floating_window_red_packet = 2131232178;
        public static final int floating_window_trial = 2131232179;
        public static final int flow_item_aim_template_tag2 = 2131232180;
        public static final int focus_arrow_drawble = 2131232181;
        public static final int focus_border_tab = 2131232182;
        public static final int focus_end_left = 2131232183;
        public static final int focus_end_right_img = 2131232184;
        public static final int focus_end_user_bg = 2131232185;
        public static final int focus_fun_mode_climb_big_tree = 2131232186;
        public static final int focus_fun_mode_climb_cloud = 2131232187;
        public static final int focus_fun_mode_climb_ground = 2131232188;
        public static final int focus_fun_mode_climb_mountain = 2131232189;
        public static final int focus_fun_mode_climb_small_tree = 2131232190;
        public static final int focus_fun_mode_climb_sun = 2131232191;
        public static final int focus_fun_mode_climbing = 2131232192;
        public static final int focus_fun_mode_climbing_sample = 2131232193;
        public static final int focus_fun_mode_climn_stone = 2131232194;
        public static final int focus_fun_mode_music_off = 2131232195;
        public static final int focus_fun_mode_music_on = 2131232196;
        public static final int focus_fun_mode_stop_button = 2131232197;
        public static final int focus_fun_mode_swim_big_cloud = 2131232198;
        public static final int focus_fun_mode_swim_cloud = 2131232199;
        public static final int focus_fun_mode_swimming = 2131232200;
        public static final int focus_fun_mode_swimming_sample = 2131232201;
        public static final int focus_immersive_type_selected = 2131232202;
        public static final int focus_immersive_type_unselected = 2131232203;
        public static final int focus_left_next = 2131232204;
        public static final int focus_mode_select_indicator = 2131232205;
        public static final int focus_mode_shadow_fun_climb = 2131232206;
        public static final int focus_mode_shadow_fun_swim = 2131232207;
        public static final int focus_mode_shadow_room = 2131232208;
        public static final int focus_music_defu = 2131232209;
        public static final int focus_player_play = 2131232210;
        public static final int focus_player_stop = 2131232211;
        public static final int focus_popup = 2131232212;
        public static final int focus_privilege_badge_available = 2131232213;
        public static final int focus_privilege_badge_expired = 2131232214;
        public static final int focus_privilege_badge_unvailable = 2131232215;
        public static final int focus_radio_drawble = 2131232216;
        public static final int focus_radio_text_color = 2131232217;
        public static final int focus_record_analytics = 2131232218;
        public static final int focus_record_edit_time = 2131232219;
        public static final int focus_record_guide_duck = 2131232220;
        public static final int focus_record_img = 2131232221;
        public static final int focus_record_line = 2131232222;
        public static final int focus_record_no = 2131232223;
        public static final int focus_result_hook = 2131232224;
        public static final int focus_right_next = 2131232225;
        public static final int focus_room_button_pause = 2131232226;
        public static final int focus_room_button_play = 2131232227;
        public static final int focus_room_cloud1 = 2131232228;
        public static final int focus_room_cloud2 = 2131232229;
        public static final int focus_room_cloud3 = 2131232230;
        public static final int focus_room_config_decor = 2131232231;
        public static final int focus_room_default = 2131232232;
        public static final int focus_room_desk = 2131232233;
        public static final int focus_room_finish_background = 2131232234;
        public static final int focus_room_guest_linker = 2131232235;
        public static final int focus_room_lock_seat = 2131232236;
        public static final int focus_room_master_waiting_seat = 2131232237;
        public static final int focus_room_sand_clock = 2131232238;
        public static final int focus_room_seat0 = 2131232239;
        public static final int focus_room_seat1 = 2131232240;
        public static final int focus_room_seat2 = 2131232241;
        public static final int focus_room_seat3 = 2131232242;
        public static final int focus_room_spectator = 2131232243;
        public static final int focus_room_spectator_decor = 2131232244;
        public static final int focus_splitline = 2131232245;
        public static final int focus_stop_duck = 2131232246;
        public static final int focus_video_pet_anim_1 = 2131232247;
        public static final int focus_video_pet_anim_2 = 2131232248;
        public static final int focus_video_pet_anim_3 = 2131232249;
        public static final int focus_video_pet_anim_4 = 2131232250;
        public static final int focus_waiting_phone = 2131232251;
        public static final int four_quadrants_axis = 2131232252;
        public static final int fplan_line = 2131232253;
        public static final int fragment_bg_sta3 = 2131232254;
        public static final int fragment_bg_statistics1 = 2131232255;
        public static final int fragment_bg_statistics2 = 2131232256;
        public static final int fragment_big_two_widget_style1 = 2131232257;
        public static final int fragment_big_two_widget_style2 = 2131232258;
        public static final int fragment_data_no_bg = 2131232259;
        public static final int fragment_data_sta_bg_yd1 = 2131232260;
        public static final int fragment_data_sta_bg_yd2 = 2131232261;
        public static final int fragment_data_sta_bg_yd3 = 2131232262;
        public static final int fragment_data_sta_bg_yd4 = 2131232263;
        public static final int fragment_data_sta_fgx = 2131232264;
        public static final int fragment_data_sta_fgx1 = 2131232265;
        public static final int fragment_data_sta_top_bg1 = 2131232266;
        public static final int fragment_data_sta_top_bg2 = 2131232267;
        public static final int fragment_data_sta_top_bg3 = 2131232268;
        public static final int fragment_data_sta_top_bg4 = 2131232269;
        public static final int fragment_data_sta_top_bg5 = 2131232270;
        public static final int fragment_data_sta_top_bg6 = 2131232271;
        public static final int fragment_data_sta_top_bg7 = 2131232272;
        public static final int fragment_fgx_left = 2131232273;
        public static final int fragment_fgx_min = 2131232274;
        public static final int fragment_ic_wh = 2131232275;
        public static final int fragment_midd_widget_week_style1 = 2131232276;
        public static final int fragment_midd_widget_week_style2 = 2131232277;
        public static final int fragment_small_widget_two_style1 = 2131232278;
        public static final int fragment_small_widget_two_style2 = 2131232279;
        public static final int fragment_top_diaglog_statistics = 2131232280;
        public static final int frame_blur_border = 2131232281;
        public static final int frame_diamond = 2131232282;
        public static final int frame_double_reward = 2131232283;
        public static final int frame_qr = 2131232284;
        public static final int frame_reminder = 2131232285;
        public static final int frame_time_limited_task_reward = 2131232286;
        public static final int fun_set1 = 2131232289;
        public static final int fun_set2 = 2131232290;
        public static final int fun_set3 = 2131232291;
        public static final int fun_set_bg = 2131232292;
        public static final int fun_set_current_dest = 2131232293;
        public static final int fun_set_nui = 2131232294;
        public static final int fun_set_nuni = 2131232295;
        public static final int fun_set_priority = 2131232296;
        public static final int fun_set_ui = 2131232297;
        public static final int fun_set_uni = 2131232298;
        public static final int function_guide_operator = 2131232299;
        public static final int function_page_analysis_selected = 2131232300;
        public static final int function_page_mine_selected = 2131232301;
        public static final int function_setting_todo_destination = 2131232302;
        public static final int gender_female_selected = 2131232303;
        public static final int gender_female_unselected = 2131232304;
        public static final int gender_male_selected = 2131232305;
        public static final int gender_male_unselected = 2131232306;
        public static final int gradient_aim_details = 2131232309;
        public static final int gradient_theme_tiral_timeover = 2131232310;
        public static final int grid1 = 2131232311;
        public static final int grid2 = 2131232312;
        public static final int grid3 = 2131232313;
        public static final int grid4 = 2131232314;
        public static final int grid_bg_checked = 2131232316;
        public static final int grid_bg_uncheck = 2131232317;
        public static final int grid_checked_button = 2131232318;
        public static final int grid_uncheck_button = 2131232319;
        public static final int guide_date_no = 2131232320;
        public static final int guide_dialog_bg = 2131232321;
        public static final int guide_dialog_dov = 2131232322;
        public static final int guide_duck1 = 2131232323;
        public static final int guide_duck2 = 2131232324;
        public static final int guide_duck_add_plan = 2131232325;
        public static final int guide_duck_calendar = 2131232326;
        public static final int guide_duck_date = 2131232327;
        public static final int guide_duck_dateless = 2131232328;
        public static final int guide_duck_listing = 2131232329;
        public static final int guide_focus_mode = 2131232330;
        public static final int guide_functional_pop = 2131232331;
        public static final int guide_hand = 2131232332;
        public static final int guide_hand_right = 2131232333;
        public static final int guide_index_duck_step3 = 2131232334;
        public static final int guide_index_duck_step4 = 2131232335;
        public static final int guide_index_duck_step5 = 2131232336;
        public static final int guide_index_duck_step_2_1 = 2131232337;
        public static final int guide_index_duck_step_2_2 = 2131232338;
        public static final int guide_index_quadrant = 2131232339;
        public static final int guide_ok = 2131232340;
        public static final int guide_pop_add_plan = 2131232341;
        public static final int guide_pop_calendar = 2131232342;
        public static final int guide_pop_dateless = 2131232343;
        public static final int guide_pop_fetch = 2131232344;
        public static final int guide_pop_widget = 2131232345;
        public static final int guide_popup_collection_box = 2131232346;
        public static final int guide_skip_bg = 2131232347;
        public static final int guide_slide_category_down_arrow = 2131232348;
        public static final int guide_slide_category_fake_item = 2131232349;
        public static final int guide_smear = 2131232350;
        public static final int guide_two_level_duck = 2131232351;
        public static final int halloween_hat = 2131232352;
        public static final int has_permission_of_plan_limit = 2131232353;
        public static final int head_dialog_comment = 2131232354;
        public static final int head_plan_rule_dialog = 2131232355;
        public static final int head_submission_bg = 2131232356;
        public static final int head_submission_index_img = 2131232357;
        public static final int head_todo_upper_limit_tips_dialog = 2131232358;
        public static final int home_popup_button = 2131232359;
        public static final int ic_abandon = 2131232360;
        public static final int ic_add_exp_bubble_bg = 2131232361;
        public static final int ic_add_health_bubble_bg = 2131232362;
        public static final int ic_add_sub_plan = 2131232363;
        public static final int ic_add_sub_plan_unselected = 2131232364;
        public static final int ic_add_todo_head_not_urgent_important_gif = 2131232365;
        public static final int ic_add_todo_head_not_urgent_not_import_gif = 2131232366;
        public static final int ic_add_todo_head_urgent_important_gif = 2131232367;
        public static final int ic_add_todo_head_urgent_not_important = 2131232368;
        public static final int ic_add_todo_head_urgent_not_important_gif = 2131232369;
        public static final int ic_aim_abandoned = 2131232370;
        public static final int ic_aim_completed = 2131232371;
        public static final int ic_aim_create = 2131232372;
        public static final int ic_aim_detail_edit = 2131232373;
        public static final int ic_aim_detail_guide_arrow_up = 2131232374;
        public static final int ic_aim_detail_guide_flag = 2131232375;
        public static final int ic_aim_detail_title_left = 2131232376;
        public static final int ic_aim_detail_title_right = 2131232377;
        public static final int ic_aim_empty_duck = 2131232378;
        public static final int ic_aim_explain_crown = 2131232379;
        public static final int ic_aim_explain_footer = 2131232380;
        public static final int ic_aim_explain_hand = 2131232381;
        public static final int ic_aim_explain_header = 2131232382;
        public static final int ic_aim_menu_abandon = 2131232383;
        public static final int ic_aim_menu_delete = 2131232384;
        public static final int ic_aim_menu_edit = 2131232385;
        public static final int ic_aim_menu_finish = 2131232386;
        public static final int ic_aim_milepost_flag = 2131232387;
        public static final int ic_aim_milepost_flag_small_off = 2131232388;
        public static final int ic_aim_milepost_flag_small_on = 2131232389;
        public static final int ic_aim_moon = 2131232390;
        public static final int ic_aim_mountain = 2131232391;
        public static final int ic_aim_mountain_fringe = 2131232392;
        public static final int ic_aim_opening_skip = 2131232393;
        public static final int ic_aim_state_abandoned = 2131232394;
        public static final int ic_aim_state_buff = 2131232395;
        public static final int ic_aim_state_finished = 2131232396;
        public static final int ic_aim_state_flag = 2131232397;
        public static final int ic_aim_sun = 2131232398;
        public static final int ic_analysis_focus_no_data = 2131232399;
        public static final int ic_analysis_plan_no_data = 2131232400;
        public static final int ic_analysis_repeat_plan_finished = 2131232401;
        public static final int ic_analysis_repeat_plan_process = 2131232402;
        public static final int ic_analysis_share = 2131232403;
        public static final int ic_analysis_share20x20 = 2131232404;
        public static final int ic_appwidget_good_luck_middle = 2131232424;
        public static final int ic_appwidget_good_luck_small = 2131232425;
        public static final int ic_appwidget_hot = 2131232426;
        public static final int ic_appwidget_new = 2131232455;
        public static final int ic_appwidget_week_friday = 2131232477;
        public static final int ic_appwidget_week_monday = 2131232478;
        public static final int ic_appwidget_week_thursday = 2131232485;
        public static final int ic_appwidget_week_tuesday = 2131232486;
        public static final int ic_appwidget_week_wednesday = 2131232487;
        public static final int ic_arrow_calendar_right = 2131232488;
        public static final int ic_arrow_down = 2131232489;
        public static final int ic_arrow_down_focus = 2131232490;
        public static final int ic_arrow_right_dark_mode = 2131232493;
        public static final int ic_arrow_right_gray = 2131232494;
        public static final int ic_arrow_right_white_14x14 = 2131232495;
        public static final int ic_arrow_up = 2131232496;
        public static final int ic_avatar_default = 2131232497;
        public static final int ic_avatar_lock = 2131232498;
        public static final int ic_back_pet_home = 2131232499;
        public static final int ic_backup_vip = 2131232500;
        public static final int ic_bathtub = 2131232502;
        public static final int ic_big_green_btn_bg = 2131232503;
        public static final int ic_big_new_green_btn_bg = 2131232504;
        public static final int ic_black_pencil = 2131232505;
        public static final int ic_book_dead = 2131232506;
        public static final int ic_book_diamond = 2131232507;
        public static final int ic_book_page_next = 2131232508;
        public static final int ic_book_page_pre = 2131232509;
        public static final int ic_calendar_left_new = 2131232510;
        public static final int ic_calendar_right_new = 2131232511;
        public static final int ic_calendar_square_setting = 2131232512;
        public static final int ic_category_checked = 2131232519;
        public static final int ic_category_lock = 2131232520;
        public static final int ic_chair = 2131232521;
        public static final int ic_challenge_building_star_33x32 = 2131232522;
        public static final int ic_challenge_building_warning = 2131232523;
        public static final int ic_challenge_calendar_left_arrow = 2131232524;
        public static final int ic_challenge_calendar_right_arrow = 2131232525;
        public static final int ic_challenge_calendar_signed2 = 2131232526;
        public static final int ic_challenge_cheer_up_heart = 2131232527;
        public static final int ic_challenge_detail_tips = 2131232528;
        public static final int ic_challenge_entrace = 2131232529;
        public static final int ic_challenge_exit = 2131232530;
        public static final int ic_challenge_heart = 2131232531;
        public static final int ic_challenge_join_celebrate_flag = 2131232532;
        public static final int ic_challenge_joining_gift = 2131232533;
        public static final int ic_challenge_land_battle = 2131232534;
        public static final int ic_challenge_land_clocked = 2131232535;
        public static final int ic_challenge_land_diamond = 2131232536;
        public static final int ic_challenge_land_ex_20x20 = 2131232537;
        public static final int ic_challenge_land_exit_menu_item = 2131232538;
        public static final int ic_challenge_land_question = 2131232539;
        public static final int ic_challenge_land_rank_question = 2131232540;
        public static final int ic_challenge_land_record_last_mark = 2131232541;
        public static final int ic_challenge_land_record_special_mark = 2131232542;
        public static final int ic_challenge_land_reminder = 2131232543;
        public static final int ic_challenge_land_right_arrow = 2131232544;
        public static final int ic_challenge_land_right_mark = 2131232545;
        public static final int ic_challenge_land_star_20x20 = 2131232546;
        public static final int ic_challenge_land_warning = 2131232547;
        public static final int ic_challenge_plan_nui = 2131232548;
        public static final int ic_challenge_plan_nuni = 2131232549;
        public static final int ic_challenge_plan_ui = 2131232550;
        public static final int ic_challenge_plan_uni = 2131232551;
        public static final int ic_challenge_pull_down = 2131232552;
        public static final int ic_challenge_rank_card_arrow = 2131232553;
        public static final int ic_challenge_record_modify = 2131232554;
        public static final int ic_challenge_record_modify_vip = 2131232555;
        public static final int ic_challenge_reminder_clock_24x24 = 2131232556;
        public static final int ic_challenge_reminder_left = 2131232557;
        public static final int ic_challenge_reminder_right = 2131232558;
        public static final int ic_challenge_reward_received = 2131232559;
        public static final int ic_challenge_rule_close = 2131232560;
        public static final int ic_challenge_rule_rope = 2131232561;
        public static final int ic_challenge_sign_in_completed = 2131232562;
        public static final int ic_challenge_sign_in_right = 2131232563;
        public static final int ic_challenge_sign_in_success_flag = 2131232564;
        public static final int ic_challenge_star_12x12 = 2131232565;
        public static final int ic_challenge_star_16x16 = 2131232566;
        public static final int ic_challenge_star_21x20 = 2131232567;
        public static final int ic_challenge_star_51x50 = 2131232568;
        public static final int ic_challenge_thumbup_selected = 2131232569;
        public static final int ic_challenge_thumbup_unselected = 2131232570;
        public static final int ic_check_version = 2131232571;
        public static final int ic_close = 2131232573;
        public static final int ic_close_grid_item_image = 2131232574;
        public static final int ic_close_white = 2131232575;
        public static final int ic_collection_box_entrance = 2131232576;
        public static final int ic_comment_start_grey = 2131232577;
        public static final int ic_comment_start_yellow = 2131232578;
        public static final int ic_copy_link = 2131232579;
        public static final int ic_copy_text = 2131232580;
        public static final int ic_coundown_divider = 2131232581;
        public static final int ic_crown20x20 = 2131232582;
        public static final int ic_crown60x60 = 2131232583;
        public static final int ic_crown_14 = 2131232584;
        public static final int ic_crown_16x16 = 2131232585;
        public static final int ic_crown_off_20x20 = 2131232586;
        public static final int ic_custom_aim = 2131232587;
        public static final int ic_customer_online = 2131232588;
        public static final int ic_daily_task_received = 2131232589;
        public static final int ic_data_sta_left = 2131232590;
        public static final int ic_data_sta_right = 2131232591;
        public static final int ic_data_sta_tab = 2131232592;
        public static final int ic_data_sta_tab2 = 2131232593;
        public static final int ic_data_sta_tab3 = 2131232594;
        public static final int ic_data_sync_finish = 2131232595;
        public static final int ic_data_sync_setting = 2131232596;
        public static final int ic_dateless_share = 2131232597;
        public static final int ic_default_theme_focus = 2131232598;
        public static final int ic_default_theme_todo = 2131232599;
        public static final int ic_default_theme_view = 2131232600;
        public static final int ic_default_theme_wode = 2131232601;
        public static final int ic_device_android = 2131232603;
        public static final int ic_device_iphone = 2131232604;
        public static final int ic_device_pad = 2131232605;
        public static final int ic_device_watch = 2131232606;
        public static final int ic_device_web = 2131232607;
        public static final int ic_diamond = 2131232609;
        public static final int ic_diamond_14 = 2131232610;
        public static final int ic_diamond_27x27 = 2131232611;
        public static final int ic_diamond_30x30 = 2131232612;
        public static final int ic_diamond_add = 2131232613;
        public static final int ic_diamond_product_banner = 2131232615;
        public static final int ic_diamond_product_tag = 2131232616;
        public static final int ic_diamond_recharge = 2131232617;
        public static final int ic_diamond_small = 2131232618;
        public static final int ic_diary_add_image = 2131232619;
        public static final int ic_diary_add_mood = 2131232620;
        public static final int ic_diary_add_tag = 2131232621;
        public static final int ic_diary_calendar = 2131232622;
        public static final int ic_diary_close = 2131232623;
        public static final int ic_diary_default_mood = 2131232624;
        public static final int ic_diary_delete_photo = 2131232625;
        public static final int ic_diary_edit = 2131232626;
        public static final int ic_diary_mood_template = 2131232627;
        public static final int ic_diary_option_btn = 2131232628;
        public static final int ic_diary_slogan = 2131232629;
        public static final int ic_diary_tag_lock = 2131232630;
        public static final int ic_diary_trash = 2131232631;
        public static final int ic_done_float = 2131232632;
        public static final int ic_double_diamond = 2131232634;
        public static final int ic_dress_new = 2131232635;
        public static final int ic_duck_diamond_not_enough = 2131232637;
        public static final int ic_ebbinghaus_close = 2131232638;
        public static final int ic_ebbinghaus_tips = 2131232639;
        public static final int ic_edit_page_add_sub_plan_add = 2131232640;
        public static final int ic_edit_page_add_sub_plan_close = 2131232641;
        public static final int ic_edit_page_add_sub_plan_selected = 2131232642;
        public static final int ic_edit_page_add_sub_plan_unselected = 2131232643;
        public static final int ic_email = 2131232644;
        public static final int ic_empiric_small = 2131232645;
        public static final int ic_event = 2131232646;
        public static final int ic_expedition_compass = 2131232647;
        public static final int ic_expedition_edit = 2131232648;
        public static final int ic_expedition_pck = 2131232649;
        public static final int ic_expedition_pck_container = 2131232650;
        public static final int ic_expedition_pck_duck = 2131232651;
        public static final int ic_expedition_selected = 2131232652;
        public static final int ic_expedition_unfinished = 2131232653;
        public static final int ic_focus_camera_arrow_left = 2131232654;
        public static final int ic_focus_camera_arrow_right = 2131232655;
        public static final int ic_focus_camera_arrow_up = 2131232656;
        public static final int ic_focus_camera_first_content = 2131232657;
        public static final int ic_focus_camera_permission_logo = 2131232658;
        public static final int ic_focus_camera_title_help = 2131232659;
        public static final int ic_focus_duck = 2131232660;
        public static final int ic_focus_item_index = 2131232661;
        public static final int ic_focus_keep_off = 2131232662;
        public static final int ic_focus_keep_on = 2131232663;
        public static final int ic_focus_mode_phone = 2131232664;
        public static final int ic_focus_mode_tab_camera_selected = 2131232665;
        public static final int ic_focus_mode_tab_camera_unselected = 2131232666;
        public static final int ic_focus_mode_tab_clock_selected = 2131232667;
        public static final int ic_focus_mode_tab_clock_unselected = 2131232668;
        public static final int ic_focus_mode_tab_fun_selected = 2131232669;
        public static final int ic_focus_mode_tab_fun_unselected = 2131232670;
        public static final int ic_focus_mode_tab_lock_selected = 2131232671;
        public static final int ic_focus_mode_tab_lock_unselected = 2131232672;
        public static final int ic_focus_mode_tab_room_selected = 2131232673;
        public static final int ic_focus_mode_tab_room_unselected = 2131232674;
        public static final int ic_focus_music = 2131232675;
        public static final int ic_focus_pause = 2131232676;
        public static final int ic_focus_play = 2131232677;
        public static final int ic_focus_stop = 2131232678;
        public static final int ic_focus_video_back = 2131232679;
        public static final int ic_focus_video_brightness_1 = 2131232680;
        public static final int ic_focus_video_brightness_2 = 2131232681;
        public static final int ic_focus_video_brightness_3 = 2131232682;
        public static final int ic_focus_video_continue = 2131232683;
        public static final int ic_focus_video_null_err = 2131232684;
        public static final int ic_focus_video_over = 2131232685;
        public static final int ic_focus_video_pause = 2131232686;
        public static final int ic_focus_video_player_back = 2131232687;
        public static final int ic_focus_video_player_download = 2131232688;
        public static final int ic_focus_video_player_full_screen = 2131232689;
        public static final int ic_focus_video_player_play = 2131232690;
        public static final int ic_focus_video_player_share = 2131232691;
        public static final int ic_focus_video_recording = 2131232692;
        public static final int ic_focus_video_set = 2131232693;
        public static final int ic_focus_video_status_success = 2131232694;
        public static final int ic_focus_video_switch_camera = 2131232695;
        public static final int ic_focus_video_watermark_1 = 2131232696;
        public static final int ic_focus_video_watermark_2 = 2131232697;
        public static final int ic_focus_video_watermark_3 = 2131232698;
        public static final int ic_focus_video_watermark_4 = 2131232699;
        public static final int ic_focus_video_watermark_5 = 2131232700;
        public static final int ic_focus_video_watermark_6 = 2131232701;
        public static final int ic_focus_video_white_noise = 2131232702;
        public static final int ic_focus_vip = 2131232703;
        public static final int ic_focuses_ka_question = 2131232704;
        public static final int ic_foucs_music = 2131232705;
        public static final int ic_foucs_setting = 2131232706;
        public static final int ic_foucs_title_close = 2131232707;
        public static final int ic_freezer = 2131232708;
        public static final int ic_fun_set_mode = 2131232709;
        public static final int ic_fun_set_mood = 2131232710;
        public static final int ic_fun_set_notice = 2131232711;
        public static final int ic_fun_set_splash = 2131232712;
        public static final int ic_func_set_mode_checked = 2131232713;
        public static final int ic_func_set_mode_uncheck = 2131232714;
        public static final int ic_give_pet_first_gift_bg = 2131232715;
        public static final int ic_give_up_pet = 2131232716;
        public static final int ic_green_btn_bg = 2131232717;
        public static final int ic_grey_btn_style1_bg = 2131232718;
        public static final int ic_grid_item_add_shot = 2131232719;
        public static final int ic_grid_item_add_shot_large = 2131232720;
        public static final int ic_grid_item_add_vip = 2131232721;
        public static final int ic_guide_function_item_delay = 2131232722;
        public static final int ic_guide_function_item_notice = 2131232723;
        public static final int ic_guide_function_item_repeat = 2131232724;
        public static final int ic_guide_function_item_sub = 2131232725;
        public static final int ic_guide_pet_home_bye = 2131232726;
        public static final int ic_guide_pet_home_duck_i = 2131232727;
        public static final int ic_guide_pet_home_duck_ii = 2131232728;
        public static final int ic_guide_pet_home_duck_iii = 2131232729;
        public static final int ic_guide_pet_home_duck_iv = 2131232730;
        public static final int ic_guide_pet_home_duck_v = 2131232731;
        public static final int ic_guide_pet_home_duck_vi = 2131232732;
        public static final int ic_guide_pet_home_ghost = 2131232733;
        public static final int ic_guide_star = 2131232734;
        public static final int ic_guide_task_unreceive_btn = 2131232735;
        public static final int ic_guide_task_unreceive_duck = 2131232736;
        public static final int ic_guide_task_unreceive_pop = 2131232737;
        public static final int ic_head_setting2 = 2131232738;
        public static final int ic_health_desc_exit = 2131232739;
        public static final int ic_health_small = 2131232740;
        public static final int ic_health_small_level4 = 2131232741;
        public static final int ic_hot_foucs = 2131232742;
        public static final int ic_immersive = 2131232743;
        public static final int ic_inspiration_arrow = 2131232744;
        public static final int ic_inspiration_colorful = 2131232745;
        public static final int ic_inspiration_right = 2131232746;
        public static final int ic_inspiration_selected = 2131232747;
        public static final int ic_inspiration_unselected = 2131232748;
        public static final int ic_item_square_list_flag = 2131232749;
        public static final int ic_launcher = 2131232751;
        public static final int ic_launcher_background = 2131232752;
        public static final int ic_lock_setting_item_lock = 2131232753;
        public static final int ic_login_confirm = 2131232754;
        public static final int ic_mark_time_limited_task_reward = 2131232758;
        public static final int ic_menu = 2131232759;
        public static final int ic_message_read = 2131232760;
        public static final int ic_message_received = 2131232761;
        public static final int ic_message_reward = 2131232762;
        public static final int ic_message_unread = 2131232763;
        public static final int ic_mine_widget_empty = 2131232764;
        public static final int ic_mine_widget_float = 2131232765;
        public static final int ic_mine_widget_line = 2131232766;
        public static final int ic_mine_widget_uninstall = 2131232767;
        public static final int ic_mood_calendar = 2131232768;
        public static final int ic_mood_edit = 2131232769;
        public static final int ic_mood_list = 2131232770;
        public static final int ic_mood_no_data = 2131232771;
        public static final int ic_mood_share = 2131232772;
        public static final int ic_mood_share_object_i = 2131232773;
        public static final int ic_mood_share_object_ii = 2131232774;
        public static final int ic_mood_share_object_iii = 2131232775;
        public static final int ic_mood_share_object_iv = 2131232776;
        public static final int ic_mood_share_object_v = 2131232777;
        public static final int ic_mood_share_object_vi = 2131232778;
        public static final int ic_more = 2131232779;
        public static final int ic_more_dress = 2131232780;
        public static final int ic_more_mood = 2131232781;
        public static final int ic_more_qiandao = 2131232782;
        public static final int ic_more_sync = 2131232783;
        public static final int ic_more_vip = 2131232784;
        public static final int ic_more_widget = 2131232785;
        public static final int ic_more_youxiang = 2131232786;
        public static final int ic_my_card_info_star = 2131232791;
        public static final int ic_new = 2131232792;
        public static final int ic_new_category_right = 2131232793;
        public static final int ic_new_dress_lock = 2131232794;
        public static final int ic_new_version = 2131232795;
        public static final int ic_newuser_challenge_finished = 2131232796;
        public static final int ic_newuser_floating_entrance = 2131232797;
        public static final int ic_no_camera_permission = 2131232798;
        public static final int ic_notice_background_drop = 2131232799;
        public static final int ic_notice_new = 2131232800;
        public static final int ic_online = 2131232801;
        public static final int ic_other_arrow_right_black = 2131232802;
        public static final int ic_page_scroll_down = 2131232803;
        public static final int ic_patch_calendar = 2131232804;
        public static final int ic_patch_shrimp_16x16 = 2131232805;
        public static final int ic_pet_adoption_share_obj = 2131232806;
        public static final int ic_pet_avatar_lock = 2131232807;
        public static final int ic_pet_avatar_unlock = 2131232808;
        public static final int ic_pet_book_dividing_line = 2131232809;
        public static final int ic_pet_buy_add_disable = 2131232810;
        public static final int ic_pet_buy_add_enable = 2131232811;
        public static final int ic_pet_buy_subtract_disable = 2131232812;
        public static final int ic_pet_buy_subtract_enable = 2131232813;
        public static final int ic_pet_buy_vip_arrow = 2131232814;
        public static final int ic_pet_buy_vip_bg = 2131232815;
        public static final int ic_pet_close = 2131232816;
        public static final int ic_pet_dialog_bg = 2131232817;
        public static final int ic_pet_dying_item_sel_on = 2131232818;
        public static final int ic_pet_feed_dying_logo = 2131232819;
        public static final int ic_pet_feed_dying_renew_btn = 2131232820;
        public static final int ic_pet_feed_dying_renew_btn_green_oval = 2131232821;
        public static final int ic_pet_feed_dying_renew_btn_oval = 2131232822;
        public static final int ic_pet_feed_health_title_bg = 2131232823;
        public static final int ic_pet_feed_sub_health_dialog_bg = 2131232824;
        public static final int ic_pet_feed_sub_health_logo = 2131232825;
        public static final int ic_pet_food_home_bg = 2131232826;
        public static final int ic_pet_food_home_bg1 = 2131232827;
        public static final int ic_pet_food_home_title_bg = 2131232828;
        public static final int ic_pet_food_item_style1_bg = 2131232829;
        public static final int ic_pet_food_item_style2_bg = 2131232830;
        public static final int ic_pet_give_first_gift_bg = 2131232831;
        public static final int ic_pet_give_first_gift_title = 2131232832;
        public static final int ic_pet_give_first_gift_up = 2131232833;
        public static final int ic_pet_grade = 2131232834;
        public static final int ic_pet_grade_i = 2131232835;
        public static final int ic_pet_grade_ii = 2131232836;
        public static final int ic_pet_grade_iii = 2131232837;
        public static final int ic_pet_grade_iv = 2131232838;
        public static final int ic_pet_grade_n = 2131232839;
        public static final int ic_pet_graduate_object_i = 2131232840;
        public static final int ic_pet_graduate_object_ii = 2131232841;
        public static final int ic_pet_guide_bubble_year = 2131232842;
        public static final int ic_pet_guide_health_content = 2131232843;
        public static final int ic_pet_guide_health_jump = 2131232844;
        public static final int ic_pet_guide_health_lock = 2131232845;
        public static final int ic_pet_guide_home_title_bg = 2131232846;
        public static final int ic_pet_guide_home_top_bg = 2131232847;
        public static final int ic_pet_guide_home_top_clock = 2131232848;
        public static final int ic_pet_guide_in_bg = 2131232849;
        public static final int ic_pet_guide_in_fl_bg = 2131232850;
        public static final int ic_pet_guide_in_start_logo = 2131232851;
        public static final int ic_pet_guide_task_finish_e = 2131232852;
        public static final int ic_pet_guide_task_finish_n = 2131232853;
        public static final int ic_pet_guide_task_finish_y = 2131232854;
        public static final int ic_pet_guide_task_star = 2131232855;
        public static final int ic_pet_health_dividing_line = 2131232856;
        public static final int ic_pet_health_i = 2131232857;
        public static final int ic_pet_health_ii = 2131232858;
        public static final int ic_pet_health_iii = 2131232859;
        public static final int ic_pet_health_iv = 2131232860;
        public static final int ic_pet_health_v = 2131232861;
        public static final int ic_pet_home_book = 2131232862;
        public static final int ic_pet_home_exit = 2131232863;
        public static final int ic_pet_home_feed_off = 2131232864;
        public static final int ic_pet_home_feed_on = 2131232865;
        public static final int ic_pet_home_gym_off = 2131232866;
        public static final int ic_pet_home_gym_on = 2131232867;
        public static final int ic_pet_home_storage_off = 2131232868;
        public static final int ic_pet_home_storage_on = 2131232869;
        public static final int ic_pet_home_task = 2131232870;
        public static final int ic_pet_level_up_fire = 2131232871;
        public static final int ic_pet_lock = 2131232872;
        public static final int ic_pet_need_help_bubble_bg = 2131232873;
        public static final int ic_pet_props_blank_bg = 2131232874;
        public static final int ic_pet_props_gift_bg = 2131232875;
        public static final int ic_pet_props_home_bg = 2131232876;
        public static final int ic_pet_props_home_bg1 = 2131232877;
        public static final int ic_pet_props_item_top = 2131232878;
        public static final int ic_pet_props_tab_bg = 2131232879;
        public static final int ic_pet_reward_give_up_btn_bg = 2131232880;
        public static final int ic_pet_reward_go_to_now = 2131232881;
        public static final int ic_pet_reward_max_health_bg = 2131232882;
        public static final int ic_pet_reward_max_health_prop_logo = 2131232883;
        public static final int ic_pet_reward_max_health_prop_use = 2131232884;
        public static final int ic_pet_reward_max_health_restart_bg = 2131232885;
        public static final int ic_pet_reward_max_health_status_bg = 2131232886;
        public static final int ic_pet_reward_max_health_up = 2131232887;
        public static final int ic_pet_reward_no_health_status_bg = 2131232888;
        public static final int ic_pet_reward_use_btn_bg = 2131232889;
        public static final int ic_pet_reward_welcome_bg = 2131232890;
        public static final int ic_pet_share_food_default = 2131232891;
        public static final int ic_pet_sport_cloud_bg = 2131232892;
        public static final int ic_pet_sport_get_bg = 2131232893;
        public static final int ic_pet_sport_home_bg = 2131232894;
        public static final int ic_pet_sport_home_bg1 = 2131232895;
        public static final int ic_pet_sport_nouse_bg = 2131232896;
        public static final int ic_pet_sport_num_bg = 2131232897;
        public static final int ic_pet_sport_sel_off = 2131232898;
        public static final int ic_pet_sport_sel_on = 2131232899;
        public static final int ic_pet_sport_tips_bg = 2131232900;
        public static final int ic_pet_sport_use_bg = 2131232901;
        public static final int ic_pet_store_new_tag = 2131232902;
        public static final int ic_pet_type_n = 2131232903;
        public static final int ic_pet_type_r = 2131232904;
        public static final int ic_pet_type_s = 2131232905;
        public static final int ic_pet_type_sr = 2131232906;
        public static final int ic_pet_upgrade_object = 2131232907;
        public static final int ic_pet_upgrade_object_ii = 2131232908;
        public static final int ic_pet_upgrade_seal = 2131232909;
        public static final int ic_pet_vip_gift_ok = 2131232910;
        public static final int ic_qq = 2131232912;
        public static final int ic_quotation_end = 2131232913;
        public static final int ic_quotation_start = 2131232914;
        public static final int ic_random_buff = 2131232915;
        public static final int ic_receive_gift_double = 2131232916;
        public static final int ic_receive_gift_flag = 2131232917;
        public static final int ic_recommend_vip_buy_tips = 2131232918;
        public static final int ic_red_book = 2131232919;
        public static final int ic_red_trash = 2131232920;
        public static final int ic_remind_bell = 2131232921;
        public static final int ic_remind_sound_level1 = 2131232922;
        public static final int ic_remind_sound_level2 = 2131232923;
        public static final int ic_remind_sound_level3 = 2131232924;
        public static final int ic_remind_sound_level4 = 2131232925;
        public static final int ic_remind_wechat_switcher = 2131232926;
        public static final int ic_reminder_bell = 2131232927;
        public static final int ic_reminder_bell_big = 2131232928;
        public static final int ic_repeat_check = 2131232929;
        public static final int ic_repeat_plan_type_0 = 2131232930;
        public static final int ic_repeat_plan_type_1 = 2131232931;
        public static final int ic_repeat_plan_type_2 = 2131232932;
        public static final int ic_repeat_plan_type_3 = 2131232933;
        public static final int ic_research_left = 2131232934;
        public static final int ic_research_old_user_desc_bubble_bg = 2131232935;
        public static final int ic_research_old_user_next_arrow = 2131232936;
        public static final int ic_research_old_user_pet = 2131232937;
        public static final int ic_research_old_user_welcome_bg = 2131232938;
        public static final int ic_research_right = 2131232939;
        public static final int ic_rest_float = 2131232940;
        public static final int ic_review_add_content = 2131232941;
        public static final int ic_review_delete_content = 2131232942;
        public static final int ic_review_edit = 2131232943;
        public static final int ic_review_index_guide = 2131232944;
        public static final int ic_reward_preview_divider = 2131232945;
        public static final int ic_right = 2131232946;
        public static final int ic_right_arrow_12x14 = 2131232947;
        public static final int ic_right_arrow_16 = 2131232948;
        public static final int ic_right_arrow_white = 2131232949;
        public static final int ic_right_notic = 2131232950;
        public static final int ic_right_selcet = 2131232951;
        public static final int ic_right_selcet2 = 2131232952;
        public static final int ic_right_slide_category = 2131232953;
        public static final int ic_right_slide_category_target_selected = 2131232954;
        public static final int ic_right_slide_category_target_unselected = 2131232955;
        public static final int ic_right_top_syjc = 2131232956;
        public static final int ic_rise_img = 2131232957;
        public static final int ic_rise_text = 2131232958;
        public static final int ic_rug = 2131232959;
        public static final int ic_sailing_spot0 = 2131232960;
        public static final int ic_sailing_spot1 = 2131232961;
        public static final int ic_sailing_spot2 = 2131232962;
        public static final int ic_sailing_spot3 = 2131232963;
        public static final int ic_sailing_spot4 = 2131232964;
        public static final int ic_sailing_spot5 = 2131232965;
        public static final int ic_sailing_spot6 = 2131232966;
        public static final int ic_sailing_spot7 = 2131232967;
        public static final int ic_sample_data = 2131232968;
        public static final int ic_scan_barcode = 2131232969;
        public static final int ic_sel_off_style1 = 2131232970;
        public static final int ic_sel_on_style1 = 2131232971;
        public static final int ic_select_limited_time = 2131232972;
        public static final int ic_select_limitedtime_days = 2131232973;
        public static final int ic_select_limitedtime_operation = 2131232974;
        public static final int ic_select_reminder_25x25 = 2131232975;
        public static final int ic_select_reminder_add = 2131232976;
        public static final int ic_select_reminder_continuous_25x25 = 2131232977;
        public static final int ic_select_reminder_remove = 2131232978;
        public static final int ic_serail_sign_in_received = 2131232979;
        public static final int ic_setting_analysis = 2131232980;
        public static final int ic_setting_category = 2131232981;
        public static final int ic_setting_challenge = 2131232982;
        public static final int ic_setting_dress = 2131232983;
        public static final int ic_setting_inspiration = 2131232984;
        public static final int ic_setting_interval_time_flag = 2131232985;
        public static final int ic_setting_item_aboutus = 2131232986;
        public static final int ic_setting_item_category = 2131232987;
        public static final int ic_setting_item_contract = 2131232988;
        public static final int ic_setting_item_function = 2131232989;
        public static final int ic_setting_item_inspiration = 2131232990;
        public static final int ic_setting_item_lock = 2131232991;
        public static final int ic_setting_item_login = 2131232992;
        public static final int ic_setting_item_pwd_reset = 2131232993;
        public static final int ic_setting_item_quadrant = 2131232994;
        public static final int ic_setting_item_sound = 2131232995;
        public static final int ic_setting_item_tutorial = 2131232996;
        public static final int ic_setting_item_un_lock_face = 2131232997;
        public static final int ic_setting_item_un_lock_fingerprint = 2131232998;
        public static final int ic_setting_mood = 2131232999;
        public static final int ic_setting_my_card_info_vip = 2131233000;
        public static final int ic_setting_notice_pop = 2131233001;
        public static final int ic_setting_notice_reporter = 2131233002;
            public static final int ic_setting_notice_voice = 2131233003;
            public static final int ic_setting_password_delete = 2131233004;
            public static final int ic_setting_standby = 2131233005;
            public static final int ic_setting_tower = 2131233006;
            public static final int ic_setting_vibration = 2131233007;
            public static final int ic_setting_voice = 2131233008;
            public static final int ic_setting_widget = 2131233009;
            public static final int ic_share = 2131233010;
            public static final int ic_share_album = 2131233011;
            public static final int ic_share_arrow = 2131233012;
            public static final int ic_share_duck = 2131233013;
            public static final int ic_share_mood_title = 2131233014;
            public static final int ic_share_platform_album = 2131233015;
            public static final int ic_share_platform_qq = 2131233016;
            public static final int ic_share_platform_qzone = 2131233017;
            public static final int ic_share_platform_system = 2131233018;
            public static final int ic_share_platform_timeline = 2131233019;
            public static final int ic_share_platform_url = 2131233020;
            public static final int ic_share_platform_video = 2131233021;
            public static final int ic_share_platform_wechat = 2131233022;
            public static final int ic_share_platform_xhs = 2131233023;
            /**
             * 分享QQ
             **/
            public static final int ic_share_qq = 2131233024;
            public static final int ic_share_sticker = 2131233026;
            public static final int ic_share_sticker_arrow = 2131233027;
            public static final int ic_share_sticker_down_arrow = 2131233028;
            /**
             * 微信分享
             **/
            public static final int ic_share_wechat = 2131233029;
            public static final int ic_shrimp = 2131233030;
            public static final int ic_shrimp_27x27 = 2131233031;
            public static final int ic_shrimp_30x30 = 2131233032;
            public static final int ic_shrimp_small = 2131233034;
            public static final int ic_sign_in = 2131233035;
            public static final int ic_sign_in_calendar_down_arrow = 2131233036;
            public static final int ic_sign_in_calendar_new_year_reward = 2131233037;
            public static final int ic_sign_in_calendar_new_year_signed = 2131233038;
            public static final int ic_sign_in_calendar_new_year_signed_reward = 2131233039;
            public static final int ic_sign_in_calendar_new_year_unsigned = 2131233040;
            public static final int ic_sign_in_calendar_patch_card = 2131233041;
            public static final int ic_sign_in_calendar_patch_card_25x25 = 2131233042;
            public static final int ic_sign_in_complete = 2131233043;
            public static final int ic_sign_in_patch = 2131233044;
            public static final int ic_sign_in_patch_arrow = 2131233045;
            public static final int ic_sign_in_purchase_patch = 2131233046;
            public static final int ic_sign_in_treasure = 2131233047;
            public static final int ic_sign_in_treasure2 = 2131233048;
            public static final int ic_sign_in_treasure3 = 2131233049;
            public static final int ic_sign_in_treasure_open = 2131233050;
            public static final int ic_sign_in_treasure_open2 = 2131233051;
            public static final int ic_sign_in_treasure_open3 = 2131233052;
            public static final int ic_sign_in_use_patch = 2131233053;
            public static final int ic_sign_task = 2131233054;
            public static final int ic_slide_category = 2131233055;
            public static final int ic_sport_scene_park_bg = 2131233056;
            public static final int ic_sports_frame = 2131233057;
            public static final int ic_sqaure_setting_clear = 2131233058;
            public static final int ic_square = 2131233059;
            public static final int ic_square_details_duck = 2131233060;
            public static final int ic_square_details_flag = 2131233061;
            public static final int ic_square_dialog_drop = 2131233062;
            public static final int ic_square_focus = 2131233063;
            public static final int ic_square_list_submit = 2131233064;
            public static final int ic_sticker_delete_icon = 2131233065;
            public static final int ic_storage = 2131233066;
            public static final int ic_strawberry_1 = 2131233067;
            public static final int ic_strawberry_2 = 2131233068;
            public static final int ic_strawberry_3 = 2131233069;
            public static final int ic_sub_item = 2131233070;
            public static final int ic_sub_item_selected = 2131233071;
            public static final int ic_sub_plan_close = 2131233072;
            public static final int ic_sub_plan_delete = 2131233073;
            public static final int ic_sub_plan_icon = 2131233074;
            public static final int ic_subcription_management = 2131233075;
            public static final int ic_subscription_setting = 2131233076;
            public static final int ic_table = 2131233077;
            public static final int ic_target_flag = 2131233078;
            public static final int ic_target_time_divider = 2131233079;
            public static final int ic_task = 2131233080;
            public static final int ic_task_celebrate = 2131233081;
            public static final int ic_task_center_bar_diamond = 2131233082;
            public static final int ic_task_center_bar_shrimp = 2131233083;
            public static final int ic_task_center_ducks = 2131233084;
            public static final int ic_task_center_flag_daily = 2131233085;
            public static final int ic_task_center_flag_sign = 2131233086;
            public static final int ic_task_center_received = 2131233087;
            public static final int ic_task_center_sign_fix = 2131233088;
            public static final int ic_task_center_sign_lost = 2131233089;
            public static final int ic_task_lock = 2131233090;
            public static final int ic_task_new_user = 2131233091;
            public static final int ic_task_question = 2131233092;
            public static final int ic_text_write_mood = 2131233093;
            public static final int ic_theme_page_item_check = 2131233094;
            public static final int ic_theme_page_item_new = 2131233095;
            public static final int ic_theme_shrimp = 2131233096;
            public static final int ic_theme_tab_off = 2131233097;
            public static final int ic_theme_tab_on = 2131233098;
            public static final int ic_theme_trial = 2131233099;
            public static final int ic_ticker_rotate_icon = 2131233100;
            public static final int ic_time_limit = 2131233101;
            public static final int ic_time_limit_close = 2131233102;
            public static final int ic_time_limit_unselected = 2131233103;
            public static final int ic_time_limited_task_plus = 2131233104;
            public static final int ic_tips_1 = 2131233105;
            public static final int ic_title_edit = 2131233106;
            public static final int ic_title_split = 2131233107;
            public static final int ic_todolist_help_arrow = 2131233108;
            public static final int ic_todolist_help_content_bg = 2131233109;
            public static final int ic_todolist_help_logo = 2131233110;
            public static final int ic_todolist_node_notice_arrow_right = 2131233111;
            public static final int ic_todolist_node_notice_finish = 2131233112;
            public static final int ic_todolist_node_notice_happy = 2131233113;
            public static final int ic_todolist_node_notice_logo = 2131233114;
            public static final int ic_todolist_node_notice_strong = 2131233115;
            public static final int ic_trash_rbs = 2131233116;
            public static final int ic_treasure_box_shining_star = 2131233117;
            public static final int ic_treasure_line_box_close = 2131233118;
            public static final int ic_treasure_line_box_open = 2131233119;
            public static final int ic_treasure_line_shining = 2131233120;
            public static final int ic_triangle_right = 2131233121;
            public static final int ic_unlock_focus_dialog_bg = 2131233122;
            public static final int ic_vip_checked = 2131233123;
            public static final int ic_vip_crown_off = 2131233124;
            public static final int ic_vip_crown_on = 2131233125;
            public static final int ic_vip_fc_activate_now = 2131233126;
            public static final int ic_vip_fc_back = 2131233127;
            public static final int ic_vip_gif = 2131233128;
            public static final int ic_vip_payment_ali = 2131233129;
            public static final int ic_vip_payment_off = 2131233130;
            public static final int ic_vip_payment_on = 2131233131;
            public static final int ic_vip_payment_success_hat = 2131233132;
            public static final int ic_vip_payment_wechat = 2131233133;
            public static final int ic_vip_share_bottom_bg = 2131233134;
            public static final int ic_vip_share_bottom_car = 2131233135;
            public static final int ic_vip_share_content = 2131233136;
            public static final int ic_vip_share_content_bg = 2131233137;
            public static final int ic_vip_share_finish = 2131233138;
            public static final int ic_vip_share_top_right_bg = 2131233139;
            public static final int ic_vip_tips_eye = 2131233140;
            public static final int ic_vip_unchecked = 2131233141;
            public static final int ic_vip_xieyi_left = 2131233142;
            public static final int ic_vip_xieyi_right = 2131233143;
            public static final int ic_voice_finish_sound_setting = 2131233144;
            public static final int ic_voice_pop_setting = 2131233145;
            public static final int ic_warning = 2131233146;
            public static final int ic_web_share_pull_down = 2131233147;
            public static final int ic_web_share_qq = 2131233148;
            public static final int ic_web_share_qzone = 2131233149;
            public static final int ic_web_share_wechat = 2131233150;
            public static final int ic_web_share_wechat_circle = 2131233151;
            public static final int ic_week_vip_bug_logo = 2131233152;
            public static final int ic_week_vip_buy_help = 2131233153;
            public static final int ic_week_vip_card_bg = 2131233154;
            public static final int ic_week_vip_share_bg = 2131233155;
            public static final int ic_wheel_indicator = 2131233156;
            public static final int ic_yellow_btn_bg = 2131233157;
            public static final int ic_yellow_btn_style3_bg = 2131233158;
            public static final int ic_ylq_white = 2131233159;
            public static final int icon_addbutton_manager = 2131233160;
            public static final int icon_ai_chat_duck = 2131233161;
            public static final int icon_ai_chat_edit = 2131233162;
            public static final int icon_ai_chat_helper = 2131233163;
            public static final int icon_ai_chat_input_bt = 2131233164;
            public static final int icon_ai_chat_right = 2131233165;
            public static final int icon_ai_chat_timer = 2131233166;
            public static final int icon_ai_chat_vip = 2131233167;
            public static final int icon_ai_hot = 2131233168;
            public static final int icon_ai_touch_tips = 2131233169;
            public static final int icon_dialogue_manager_listening = 2131233170;
            public static final int icon_dialoguebutton_manager = 2131233171;
            public static final int icon_education_error_input = 2131233172;
            public static final int icon_education_valid_input = 2131233173;
            public static final int icon_plan_button = 2131233174;
            public static final int icon_xhs = 2131233175;

            public static final int img = 2131233177;

            public static final int img_avatar_default = 2131233179;
            public static final int img_bg_book_bottom = 2131233180;
            public static final int img_bg_book_container = 2131233181;
            public static final int img_bg_book_container_bg = 2131233182;
            public static final int img_bg_book_name_off = 2131233183;
            public static final int img_bg_book_name_on = 2131233184;
            public static final int img_bg_book_top = 2131233185;
            public static final int img_bg_guide_pet_next = 2131233186;
            public static final int img_bg_guide_popup_i = 2131233187;
            public static final int img_bg_guide_popup_ii = 2131233188;
            public static final int img_bg_health_desc = 2131233189;
            public static final int img_bg_item_vip_gift = 2131233190;
            public static final int img_bg_master_name = 2131233191;
            public static final int img_bg_mood_share_day = 2131233192;
            public static final int img_bg_mood_share_text_left = 2131233193;
            public static final int img_bg_mood_share_text_right = 2131233194;
            public static final int img_bg_pet_adoption_share = 2131233195;
            public static final int img_bg_pet_adoption_share_content = 2131233196;
            public static final int img_bg_pet_age = 2131233197;
            public static final int img_bg_pet_graduate_text_i = 2131233198;
            public static final int img_bg_pet_graduate_text_ii = 2131233199;
            public static final int img_bg_pet_graduate_text_iii = 2131233200;
            public static final int img_bg_pet_graduate_text_iv = 2131233201;
            public static final int img_bg_pet_home_bottom = 2131233202;
            public static final int img_bg_pet_home_health_warning = 2131233203;
            public static final int img_bg_pet_home_top = 2131233204;
            public static final int img_bg_pet_home_top_ii = 2131233205;
            public static final int img_bg_pet_popup = 2131233206;
            public static final int img_bg_pet_share_graduate = 2131233207;
            public static final int img_bg_pet_status = 2131233208;
            public static final int img_bg_pet_upgrade_share = 2131233209;
            public static final int img_bg_pet_upgrade_share_line = 2131233210;
            public static final int img_bg_pet_vip_gift = 2131233211;
            public static final int img_bg_pet_vip_gift_timer = 2131233212;
            public static final int img_bg_receive_gift_container = 2131233213;
            public static final int img_bg_share_bottom = 2131233214;
            public static final int img_book_avatar_def = 2131233215;
            public static final int img_focus_room_hall = 2131233216;
            public static final int img_focus_room_input_number = 2131233217;
            public static final int img_focus_room_mode = 2131233218;
            public static final int img_focus_room_seat = 2131233219;
            public static final int img_foucs_record = 2131233220;
            public static final int img_line_repeat = 2131233221;
            public static final int img_memento_cover = 2131233222;
            public static final int img_memento_cover_all = 2131233223;
            public static final int img_pet_card_default = 2131233224;
            public static final int img_pet_health_rule_desc = 2131233225;
            public static final int img_pet_health_rule_ok = 2131233226;
            public static final int img_pet_home_challenge_a = 2131233227;
            public static final int img_pet_home_challenge_b = 2131233228;
            public static final int img_pet_home_challenge_c = 2131233229;
            public static final int img_pet_home_challenge_s = 2131233230;
            public static final int img_pet_home_guide_hand = 2131233231;
            public static final int img_pet_sport_challenge_a = 2131233232;
            public static final int img_pet_sport_challenge_b = 2131233233;
            public static final int img_pet_sport_challenge_c = 2131233234;
            public static final int img_pet_sport_challenge_s = 2131233235;
            public static final int img_research_result_page_normal = 2131233236;
            public static final int img_research_result_plan_list = 2131233237;
            public static final int img_research_result_plan_quadrant = 2131233238;
            public static final int img_task_center_banner = 2131233239;
            public static final int img_widget_recommend = 2131233240;
            public static final int img_window = 2131233241;
            public static final int img_window_left = 2131233242;
            public static final int img_window_right = 2131233243;
            public static final int img_window_top = 2131233244;
            public static final int immersive_ocean_digit_background = 2131233245;
            public static final int immersive_ocean_main_background = 2131233246;
            public static final int immersive_oxygen_digit_background = 2131233247;
            public static final int immersive_oxygen_main_background = 2131233248;
            public static final int immersive_palace_digit_background = 2131233249;
            public static final int immersive_palace_main_backgroud = 2131233250;
            public static final int immersive_setting = 2131233251;
            public static final int indicator_analysis = 2131233252;
            public static final int indicator_widget_tab = 2131233253;
            public static final int inspiration_advanced_banner_forward = 2131233254;
            public static final int inspiration_crown = 2131233255;
            public static final int inspiration_frame = 2131233256;
            public static final int inspiration_guide_decor1 = 2131233257;
            public static final int inspiration_guide_duck1 = 2131233258;
            public static final int inspiration_guide_duck2 = 2131233259;
            public static final int inspiration_guide_text1 = 2131233260;
            public static final int inspiration_sheet_drag_handle = 2131233261;
            public static final int inspiration_vip_advert = 2131233262;
            public static final int interested_region = 2131233264;

            public static final int item_bg_dress_theme_ec = 2131233265;
            public static final int item_dress_bg_label = 2131233266;
            public static final int item_dress_bg_type = 2131233267;
            public static final int item_mb_quest = 2131233268;
            public static final int jianbian_bg = 2131233269;
            public static final int label_hot = 2131233279;
            public static final int launcher_icon = 2131233280;

            public static final int layout_item_exerience_bg = 2131233281;
            public static final int limited_time_challenge = 2131233282;
            public static final int line_target_template = 2131233283;
            public static final int list_abandon_1 = 2131233284;
            public static final int list_abandon_2 = 2131233285;
            public static final int list_abandon_3 = 2131233286;
            public static final int list_abandon_4 = 2131233287;
            public static final int list_check_1 = 2131233288;
            public static final int list_check_2 = 2131233289;
            public static final int list_check_3 = 2131233290;
            public static final int list_check_4 = 2131233291;
            public static final int list_level_1 = 2131233292;
            public static final int list_level_2 = 2131233293;
            public static final int list_level_3 = 2131233294;
            public static final int list_level_4 = 2131233295;
            public static final int list_part_check_1 = 2131233296;
            public static final int list_part_check_2 = 2131233297;
            public static final int list_part_check_3 = 2131233298;
            public static final int list_part_check_4 = 2131233299;
            public static final int list_repeat_uncheck_1 = 2131233300;
            public static final int list_repeat_uncheck_2 = 2131233301;
            public static final int list_repeat_uncheck_3 = 2131233302;
            public static final int list_repeat_uncheck_4 = 2131233303;
            public static final int list_uncheck_1 = 2131233304;
            public static final int list_uncheck_2 = 2131233305;
            public static final int list_uncheck_3 = 2131233306;
            public static final int list_uncheck_4 = 2131233307;

            public static final int loading_background = 2131233308;
            public static final int lock_cover = 2131233309;
            public static final int log_off_warning = 2131233310;
            public static final int login_btn_backgroung = 2131233311;
            public static final int login_btn_skip = 2131233312;
            public static final int login_checked = 2131233313;
            public static final int login_code_btn_not_bg = 2131233314;
            public static final int login_code_line = 2131233315;
            public static final int login_code_tag = 2131233316;
            public static final int login_hand = 2131233317;
            public static final int login_icon_honor = 2131233318;
            public static final int login_icon_qq = 2131233319;
            public static final int login_icon_sms = 2131233320;
            public static final int login_icon_wx = 2131233321;
            public static final int login_image = 2131233322;
            public static final int login_onekey = 2131233323;
            public static final int login_pet = 2131233324;
            public static final int login_ring = 2131233325;
            public static final int login_sms_line = 2131233326;
            public static final int login_subimage = 2131233327;
            public static final int login_uncheck = 2131233328;
            public static final int logoff_button = 2131233329;
            public static final int logoff_edit_background = 2131233330;
            public static final int lottery_machine_title = 2131233331;
            public static final int mark_double_score = 2131233340;
            public static final int mark_focus_record = 2131233341;
            public static final int mark_target_template_label = 2131233342;
            public static final int mask_frog = 2131233343;
            public static final int message_details_background = 2131233354;
            public static final int middle_widget_list_stle1 = 2131233355;
            public static final int middle_widget_list_stle2 = 2131233356;
            public static final int migrate_duck = 2131233357;
            public static final int milepost_flag_off = 2131233358;
            public static final int milepost_flag_on = 2131233359;
            public static final int mine = 2131233360;
            public static final int mine_bottom_background = 2131233361;

            public static final int month_delete_big = 2131233362;
            public static final int month_delete_small = 2131233363;
            public static final int month_done_big = 2131233364;
            public static final int month_done_big_new = 2131233365;
            public static final int month_done_small = 2131233366;
            public static final int month_not_yet_big = 2131233367;
            public static final int month_not_yet_small = 2131233368;

            public static final int music_check = 2131233379;
            public static final int music_check_white = 2131233380;
            public static final int music_close = 2131233381;
            public static final int mychoice = 2131233382;
            public static final int new_user_expedition_duck1 = 2131233384;
            public static final int newuser_challenge_entrance = 2131233385;
            public static final int newuser_challenge_entrance2 = 2131233386;
            public static final int newuser_challenge_gift = 2131233387;
            public static final int newuser_challenge_road = 2131233388;
            public static final int newuser_challenge_star = 2131233389;
            public static final int newyear_day2 = 2131233390;
            public static final int newyear_day3 = 2131233391;
            public static final int newyear_day4 = 2131233392;
            public static final int newyear_day5 = 2131233393;
            public static final int newyear_day6 = 2131233394;
            public static final int newyear_day7 = 2131233395;
            public static final int newyear_hat = 2131233396;

            public static final int nodata = 2131233397;
            public static final int not_class_img = 2131233398;
            public static final int not_today_duck_milk = 2131233399;
            public static final int not_today_duck_pop = 2131233400;
            public static final int not_urgent_important = 2131233401;
            public static final int not_urgent_important_dialog = 2131233402;
            public static final int not_urgent_not_important = 2131233403;
            public static final int not_urgent_not_important_add_plan = 2131233404;
            public static final int not_urgent_not_important_dialog = 2131233405;

            public static final int notification_setting_honor = 2131233415;
            public static final int notification_setting_huawei = 2131233416;
            public static final int notification_setting_oppo = 2131233417;
            public static final int notification_setting_vivo = 2131233418;
            public static final int notification_setting_xiaomi = 2131233419;

            public static final int oval_28292f = 2131233424;
            public static final int oval_28292f_2dp = 2131233425;
            public static final int oval_boder_1_5_black = 2131233426;
            public static final int oval_d65650 = 2131233427;
            public static final int oval_ff5332 = 2131233428;
            public static final int oval_guide_functional_item = 2131233429;
            public static final int oval_not_urgent_important = 2131233430;
            public static final int oval_not_urgent_not_important = 2131233431;
            public static final int oval_share_year = 2131233432;
            public static final int oval_urgent_important = 2131233433;
            public static final int oval_urgent_not_important = 2131233434;
            public static final int oval_white = 2131233435;

            public static final int payment_retention_duck = 2131233436;
            public static final int percent_off = 2131233437;
            public static final int percentage_discount_bg = 2131233438;
            public static final int percentage_discount_card = 2131233439;
            public static final int pet_adoption_conversation_box = 2131233440;
            public static final int pet_adoption_conversation_decor = 2131233441;
            public static final int pet_adoption_conversation_duck1 = 2131233442;
            public static final int pet_adoption_conversation_duck2 = 2131233443;
            public static final int pet_adoption_conversation_duck3 = 2131233444;

            public static final int pet_blind_box = 2131233445;
            public static final int pet_certification_congratulations = 2131233446;
            public static final int pet_certification_divider = 2131233447;
            public static final int pet_certification_image = 2131233448;
            public static final int pet_certification_medal = 2131233449;
            public static final int pet_certification_title = 2131233450;
            public static final int pet_holder_board = 2131233451;
            public static final int pet_holder_edge = 2131233452;
            public static final int pet_naming_background = 2131233453;
            public static final int pet_naming_flag = 2131233454;
            public static final int pet_naming_title = 2131233455;
            public static final int placeholder_newuser_not_urgent_important = 2131233459;
            public static final int placeholder_newuser_not_urgent_not_important = 2131233460;
            public static final int placeholder_newuser_urgent_important = 2131233461;
            public static final int placeholder_newuser_urgent_not_important = 2131233462;
            public static final int placeholder_not_urgent_important = 2131233463;
            public static final int placeholder_not_urgent_not_important = 2131233464;
            public static final int placeholder_urgent_important = 2131233465;
            public static final int placeholder_urgent_not_important = 2131233466;
            public static final int plan = 2131233467;
            public static final int plan_four_quadrants = 2131233468;
            public static final int plan_hide_close = 2131233469;
            public static final int plan_hide_open = 2131233470;
            public static final int plan_mark_frame = 2131233471;
            public static final int plan_repeat = 2131233472;
            public static final int plan_repeat_edit = 2131233473;
            public static final int planed_drag_line = 2131233474;
            public static final int planed_top_background = 2131233475;
            public static final int point_part_not_urgent_important = 2131233476;
            public static final int point_part_not_urgent_not_important = 2131233477;

        public static final int point_part_urgent_important = 2131233478;
        public static final int point_part_urgent_not_important = 2131233479;
        public static final int pop_index_phase4_2 = 2131233480;
        public static final int pop_index_phase4_banner1 = 2131233481;
        public static final int pop_index_phase4_banner2 = 2131233482;
        public static final int pop_index_phase4_banner3 = 2131233483;
        public static final int pop_index_phase4_banner4 = 2131233484;
        public static final int pop_index_phase_3_0 = 2131233485;
        public static final int pop_index_phase_3_3 = 2131233486;
        public static final int pop_left_side = 2131233487;
        public static final int pop_quadrant = 2131233488;
        public static final int pop_rect_left = 2131233489;
        public static final int pop_right_side = 2131233490;
        public static final int pop_student = 2131233491;
        public static final int pop_task_question = 2131233492;
        public static final int pop_teacher = 2131233493;
        public static final int popup_notice_app = 2131233494;
        public static final int popup_plan_ring_background = 2131233495;
        public static final int popup_standby = 2131233496;
        public static final int poster_online = 2131233497;
        public static final int poster_red_book = 2131233498;
        public static final int privacy_duck = 2131233499;
        public static final int privacy_no = 2131233500;
        public static final int privacy_ok = 2131233501;
        public static final int progress_background_challenge_next_phase = 2131233502;
        public static final int progress_background_challenge_sign_in = 2131233503;
        public static final int progress_focus_fun_mode = 2131233504;
        public static final int progress_serial_sign_in = 2131233505;
        public static final int proposal_animation_nui = 2131233506;
        public static final int proposal_animation_nuni = 2131233507;
        public static final int proposal_animation_text = 2131233508;
        public static final int proposal_animation_ui = 2131233509;
        public static final int proposal_animation_uni = 2131233510;
        public static final int proposal_close = 2131233511;
        public static final int proposal_star = 2131233512;
        public static final int proposal_tags = 2131233513;
        public static final int qiafan_cion2 = 2131233515;
        public static final int qiafan_dialog_background = 2131233516;
        public static final int qiafan_head = 2131233517;
        public static final int qiafan_icon1 = 2131233518;
        public static final int qiafan_icon2 = 2131233519;
        public static final int qiafan_qq = 2131233520;
        public static final int qiafan_wx = 2131233521;
        public static final int qifan_close = 2131233522;
        public static final int quadrant1_desc = 2131233523;
        public static final int quadrant2_desc = 2131233524;
        public static final int quadrant3_desc = 2131233525;
        public static final int quadrant4_desc = 2131233526;
        public static final int quadrant_dialog_background_nui = 2131233527;
        public static final int quadrant_dialog_background_nuni = 2131233528;
        public static final int quadrant_dialog_background_ui = 2131233529;
        public static final int quadrant_dialog_background_uni = 2131233530;
        public static final int quadrant_dialog_icon_nui = 2131233531;
        public static final int quadrant_dialog_icon_nuni = 2131233532;
        public static final int quadrant_dialog_icon_ui = 2131233533;
        public static final int quadrant_dialog_icon_uni = 2131233534;
        public static final int quadrants_level_1 = 2131233535;
        public static final int quadrants_level_2 = 2131233536;
        public static final int quadrants_level_3 = 2131233537;
        public static final int quadrants_level_4 = 2131233538;
        public static final int quadrants_level_newuser_1 = 2131233539;
        public static final int quadrants_level_newuser_2 = 2131233540;
        public static final int quadrants_level_newuser_3 = 2131233541;
        public static final int quadrants_level_newuser_4 = 2131233542;
        public static final int quot_left = 2131233543;
        public static final int rect_28292f_100 = 2131233545;
        public static final int rect_28292f_8 = 2131233546;
        public static final int rect_28292f_radius_100_stroke_1_5 = 2131233547;
        public static final int rect_28292f_radius_12_stroke_1 = 2131233548;
        public static final int rect_2d2e34_12r_1dp = 2131233549;
        public static final int rect_2d2e34_radius_top = 2131233550;
        public static final int rect_336d6e72_2 = 2131233551;
        public static final int rect_33d65650_2 = 2131233552;
        public static final int rect_57b06c_100 = 2131233553;
        public static final int rect_6d6e72_100 = 2131233554;
        public static final int rect_6d6e72_radius15_stroke1_5 = 2131233555;
        public static final int rect_b8403f_radius2 = 2131233556;
        public static final int rect_b8403f_radius20 = 2131233557;
        public static final int rect_be4729_4 = 2131233558;
        public static final int rect_black_radius_100 = 2131233559;
        public static final int rect_border_bebebe_stroke1_radius12 = 2131233560;
        public static final int rect_border_ececec_13 = 2131233561;
        public static final int rect_cae1e9_radius_10 = 2131233562;
        public static final int rect_d65650_100 = 2131233563;
        public static final int rect_d65650_2 = 2131233564;
        public static final int rect_diamond = 2131233565;
        public static final int rect_ead1ad_radius_10 = 2131233566;
        public static final int rect_eef2f6_12 = 2131233567;
        public static final int rect_efefef_radius15 = 2131233568;
        public static final int rect_event = 2131233569;
        public static final int rect_f2f2f3_100 = 2131233570;
        public static final int rect_f2f2f3_12 = 2131233571;
        public static final int rect_f2f2f3_4 = 2131233572;
        public static final int rect_f2f2f3_8 = 2131233573;
        public static final int rect_f49118_4 = 2131233574;
        public static final int rect_f4f4f4_10 = 2131233575;
        public static final int rect_f4f4f4_radius10 = 2131233576;
        public static final int rect_f5f5f6_radius15 = 2131233577;
        public static final int rect_f6f6f6_radius10 = 2131233578;
        public static final int rect_f8f9fa_15dp = 2131233579;
        public static final int rect_f8f9fa_8 = 2131233580;
        public static final int rect_f9f9f9_10 = 2131233581;
        public static final int rect_f9f9f9_4 = 2131233582;
        public static final int rect_f9f9f9_radius_bottom_10 = 2131233583;
        public static final int rect_ffdd75_4 = 2131233584;
        public static final int rect_ffde8f_100 = 2131233585;
        public static final int rect_ffde8f_radius_100 = 2131233586;
        public static final int rect_ffe7e7_4 = 2131233587;
        public static final int rect_ffe7e7_radius8 = 2131233588;
        public static final int rect_fff499_11 = 2131233589;
        public static final int rect_fff6d1 = 2131233590;
        public static final int rect_fffcf6_10 = 2131233591;
        public static final int rect_frame_white = 2131233592;
        public static final int rect_shrimp = 2131233593;
        public static final int rect_tips = 2131233594;
        public static final int rect_white_4 = 2131233595;
        public static final int rect_white_40 = 2131233596;
        public static final int rect_white_8 = 2131233597;
        public static final int rect_white_radius_100 = 2131233598;
        public static final int rect_white_radius_12_stroke_1 = 2131233599;
        public static final int rect_white_radius_16 = 2131233600;
        public static final int red_dot = 2131233601;
        public static final int red_dot_white_border = 2131233602;
        public static final int red_sigh_icon = 2131233603;
        public static final int red_warning = 2131233604;
        public static final int reminder_clock = 2131233605;
        public static final int reminder_duck = 2131233606;
        public static final int reminder_popup = 2131233607;
        public static final int reminder_wechat_guide1 = 2131233608;
        public static final int reminder_wechat_guide2 = 2131233609;
        public static final int reminder_wechat_icon1 = 2131233610;
        public static final int reminder_wechat_icon2 = 2131233611;
        public static final int reminder_wechat_icon3 = 2131233612;
        public static final int reminder_wechat_step1 = 2131233613;
        public static final int reminder_wechat_step2 = 2131233614;
        public static final int repeat_check_button = 2131233615;
        public static final int repeat_complete_frame = 2131233616;
        public static final int repeat_divider = 2131233617;
        public static final int repeat_end = 2131233618;
        public static final int repeat_frame = 2131233619;
        public static final int repeat_type_checked_background = 2131233620;
        public static final int repeat_type_checked_icon = 2131233621;
        public static final int repeat_type_uncheck_background = 2131233622;
        public static final int repeat_type_uncheck_icon = 2131233623;
        public static final int repeat_uncheck_button = 2131233624;
        public static final int repurchase_tips_bg = 2131233625;
        public static final int repurchase_tips_decor = 2131233626;
        public static final int repurchase_tips_prefix = 2131233627;
        public static final int research_billboard_selected = 2131233628;
        public static final int research_billboard_unselected = 2131233629;
        public static final int research_character_default = 2131233630;
        public static final int research_character_doctor = 2131233631;
        public static final int research_character_other = 2131233632;
        public static final int research_character_salaryman_junior = 2131233633;
        public static final int research_character_salaryman_senior = 2131233634;
        public static final int research_character_student_junior = 2131233635;
        public static final int research_character_student_university = 2131233636;
        public static final int research_doctor1 = 2131233637;
        public static final int research_doctor2 = 2131233638;
        public static final int research_doctor3 = 2131233639;
        public static final int research_doctor4 = 2131233640;
        public static final int research_duck1 = 2131233641;
        public static final int research_duck2 = 2131233642;
        public static final int research_duck3 = 2131233643;
        public static final int research_duck4 = 2131233644;
        public static final int research_fence = 2131233645;
        public static final int research_fence2 = 2131233646;
        public static final int research_filed_option_selected = 2131233647;
        public static final int research_filed_option_unselected = 2131233648;
        public static final int research_hello_arrow = 2131233649;
        public static final int research_opening_decor_bottom = 2131233650;
        public static final int research_opening_decor_left = 2131233651;
        public static final int research_opening_decor_right = 2131233652;
        public static final int research_opening_popup = 2131233653;
        public static final int research_opening_text_decor = 2131233654;
        public static final int research_other0 = 2131233655;
        public static final int research_other1 = 2131233656;
        public static final int research_other2 = 2131233657;
        public static final int research_other3 = 2131233658;
        public static final int research_other4 = 2131233659;
        public static final int research_plant_selected = 2131233660;
        public static final int research_plant_unselected = 2131233661;
        public static final int research_popup_single_line = 2131233662;
        public static final int research_progress_primary = 2131233663;
        public static final int research_progress_secondary = 2131233664;
        public static final int research_reporter_item_decor = 2131233665;
        public static final int research_salaryman_junior1 = 2131233666;
        public static final int research_salaryman_junior2 = 2131233667;
        public static final int research_salaryman_junior3 = 2131233668;
        public static final int research_salaryman_junior4 = 2131233669;
        public static final int research_salaryman_senior1 = 2131233670;
        public static final int research_salaryman_senior2 = 2131233671;
        public static final int research_salaryman_senior3 = 2131233672;
        public static final int research_salaryman_senior4 = 2131233673;
        public static final int research_student_junior1 = 2131233674;
        public static final int research_student_junior2 = 2131233675;
        public static final int research_student_junior3 = 2131233676;
        public static final int research_student_junior4 = 2131233677;
        public static final int research_student_university1 = 2131233678;
        public static final int research_student_university2 = 2131233679;
        public static final int research_student_university3 = 2131233680;
        public static final int research_student_university4 = 2131233681;
        public static final int research_tree1 = 2131233682;
        public static final int research_tree2 = 2131233683;
        public static final int research_tree3 = 2131233684;
        public static final int research_tree4 = 2131233685;
        public static final int return_to_today = 2131233686;
        public static final int returning_awing_duck = 2131233687;
        public static final int returning_use_banner = 2131233688;
        public static final int returning_user_guidance_finale_bg = 2131233689;
        public static final int returning_user_plane = 2131233690;
        public static final int returning_user_rewarwd_bg = 2131233691;
        public static final int review_list_background0 = 2131233692;
        public static final int review_list_background1 = 2131233693;
        public static final int review_list_background2 = 2131233694;
        public static final int review_quadrant_background0 = 2131233695;
        public static final int review_quadrant_background1 = 2131233696;
        public static final int reward_text_bg = 2131233697;
        public static final int sailing_router = 2131233698;
        public static final int sample_immersive_digit = 2131233699;
        public static final int sample_immersive_nomal = 2131233700;
        public static final int sample_immersive_ocean = 2131233701;
        public static final int sample_immersive_oxygen = 2131233702;
        public static final int sample_immersive_pb = 2131233703;
        public static final int seek_number = 2131233704;
        public static final int selctor_focus_tab = 2131233705;
        public static final int select_alarm_clock = 2131233706;
        public static final int select_item_check_box = 2131233707;
        public static final int select_timeline_range_arrow = 2131233708;
        public static final int select_timeline_range_time_divider = 2131233709;
        public static final int selector_add_sun_plan = 2131233710;
        public static final int selector_add_time_limit = 2131233711;
        public static final int selector_add_todo_repeat = 2131233712;
        public static final int selector_aim_confirm_button = 2131233713;
        public static final int selector_analysis_repeat_plan = 2131233714;
        public static final int selector_analysis_repeat_plan_icon = 2131233715;
        public static final int selector_analysis_tab_indiccator = 2131233716;
        public static final int selector_bg_challenge_building_join = 2131233717;
        public static final int selector_bg_challenge_tips_btn = 2131233718;
        public static final int selector_bg_date_tab = 2131233719;
        public static final int selector_bg_end_time_option = 2131233720;
        public static final int selector_btn_feed = 2131233721;
        public static final int selector_btn_gym = 2131233722;
        public static final int selector_btn_storage = 2131233723;
        public static final int selector_calendar_type = 2131233724;
        public static final int selector_category_tab = 2131233725;
        public static final int selector_challenge_reminder_switcher = 2131233726;
        public static final int selector_challenge_reward_item = 2131233727;
        public static final int selector_challenge_sign_in = 2131233728;
        public static final int selector_check_button = 2131233729;
        public static final int selector_circle_indicator = 2131233730;
        public static final int selector_daily_task_reward = 2131233731;
        public static final int selector_date = 2131233732;
        public static final int selector_dateless_finish_status = 2131233733;
        public static final int selector_day_range = 2131233734;
        public static final int selector_day_range_selected = 2131233735;
        public static final int selector_day_range_unselected = 2131233736;
        public static final int selector_diary_category = 2131233737;
        public static final int selector_edit_save = 2131233738;
        public static final int selector_focus_fun_mode_music = 2131233739;
        public static final int selector_focus_immersive_type = 2131233740;
        public static final int selector_focus_mode_outer_tab = 2131233741;
        public static final int selector_focus_mode_tab = 2131233742;
        public static final int selector_focus_mode_tab_camera = 2131233743;
        public static final int selector_focus_mode_tab_clock = 2131233744;
        public static final int selector_focus_mode_tab_fun = 2131233745;
        public static final int selector_focus_mode_tab_lock = 2131233746;
        public static final int selector_focus_mode_tab_room = 2131233747;
        public static final int selector_fun_set_bg = 2131233748;
        public static final int selector_fun_set_button = 2131233749;
        public static final int selector_iv_exit = 2131233750;
        public static final int selector_memento_pet_name = 2131233751;
        public static final int selector_milepost_flag = 2131233752;
        public static final int selector_milepost_flag_small = 2131233753;
        public static final int selector_milepost_text_color = 2131233754;
        public static final int selector_mood_type = 2131233755;
        public static final int selector_plan_type = 2131233756;
        public static final int selector_setting_switcher = 2131233757;
        public static final int selector_share_well_done_eyes = 2131233758;
        public static final int selector_show_dateless = 2131233759;
        public static final int selector_slide_category_target = 2131233760;
        public static final int selector_target_choosen_background = 2131233761;
        public static final int selector_task_tab_item = 2131233762;
        public static final int selector_thumbup = 2131233763;
        public static final int selector_time_limit = 2131233764;
        public static final int selector_time_limit_default = 2131233765;
        public static final int selector_time_limit_selected = 2131233766;
        public static final int selector_vip_banner_indicator = 2131233767;
        public static final int selector_vip_crown = 2131233768;
        public static final int selector_vip_payment = 2131233769;
        public static final int setting_item_cb_badge_selected = 2131233770;
        public static final int setting_item_cb_badge_unselected = 2131233771;
        public static final int setting_item_cb_selected = 2131233772;
        public static final int setting_item_cb_unselected = 2131233773;
        public static final int setting_item_dress = 2131233774;
        public static final int setting_item_task = 2131233775;
        public static final int setting_switcher_selected = 2131233776;
        public static final int setting_switcher_unselected = 2131233777;
        public static final int setting_vip_banner_crown = 2131233778;
        public static final int shape_1a28292f_2 = 2131233779;
        public static final int shape_28292f_16_16_0_16 = 2131233780;
        public static final int shape_28292f_2 = 2131233781;
        public static final int shape_bg_button_filled_28292f = 2131233782;
        public static final int shape_bg_button_filled_28292f_41 = 2131233783;
        public static final int shape_bg_button_filled_white = 2131233784;
        public static final int shape_btn_widget_edit = 2131233785;
        public static final int shape_c7c7c7_8_1 = 2131233786;
        public static final int shape_c7c7c7_stroke_1_8 = 2131233787;
        public static final int shape_cycle_28292f = 2131233788;
        public static final int shape_ffde8f_8_8_8_8 = 2131233789;
        public static final int shape_ffffff_16 = 2131233790;
        public static final int shape_ffffff_16_16_16_0 = 2131233791;
        public static final int shape_migrate_guide = 2131233792;
        public static final int shape_pet_info_text = 2131233793;
        public static final int shape_pet_upgrade_dialog_cover = 2131233794;
        public static final int shape_pet_upgrade_dialog_feed = 2131233795;
        public static final int shape_pet_upgrade_dialog_sports = 2131233796;
        public static final int shape_pet_upgrade_dialog_sub = 2131233797;
        public static final int shape_progress_bar_background = 2131233798;
        public static final int shape_progress_bar_progress_dead = 2131233799;
        public static final int shape_progress_bar_progress_grade = 2131233800;
        public static final int shape_progress_bar_progress_health_i = 2131233801;
        public static final int shape_progress_bar_progress_health_ii = 2131233802;
        public static final int shape_progress_bar_progress_health_iii = 2131233803;
        public static final int shape_progress_bar_progress_health_iv = 2131233804;
        public static final int shape_receive_gift = 2131233805;
        public static final int shape_receive_gift_double = 2131233806;
        public static final int shape_task_reward = 2131233807;
        public static final int shape_task_reward_unreceived = 2131233808;
        public static final int shape_vip_timer = 2131233809;
        public static final int share_app_name = 2131233810;
        public static final int share_bg = 2131233811;
        public static final int share_btn = 2131233812;
        public static final int share_camera_bottom = 2131233813;
        public static final int share_camera_divider = 2131233814;
        public static final int share_camera_frame = 2131233815;
        public static final int share_camera_mark0 = 2131233816;
        public static final int share_camera_mark1 = 2131233817;
        public static final int share_camera_mark2 = 2131233818;
        public static final int share_camera_mark_3 = 2131233819;
        public static final int share_camera_star = 2131233820;
        public static final int share_camera_top = 2131233821;
        public static final int share_dash = 2131233822;
        public static final int share_decoration1 = 2131233823;
        public static final int share_decoration2 = 2131233824;
        public static final int share_erweima_bk = 2131233825;
        public static final int share_jiazi = 2131233826;
        public static final int share_line_item = 2131233827;
        public static final int share_ooo = 2131233828;
        public static final int share_plan_1 = 2131233829;
        public static final int share_plan_2 = 2131233830;
        public static final int share_plan_3 = 2131233831;
        public static final int share_plan_4 = 2131233832;
        public static final int share_plan_num = 2131233833;
        public static final int share_plan_type1 = 2131233834;
        public static final int share_plan_type2 = 2131233835;
        public static final int share_plan_type3 = 2131233836;
        public static final int share_plan_type4 = 2131233837;
        public static final int share_save_btn = 2131233838;
        public static final int share_side_bottom = 2131233839;
        public static final int share_side_top = 2131233840;
        public static final int share_text_bg = 2131233841;
        public static final int share_top_bk = 2131233842;
        public static final int share_well_done_cb = 2131233843;
        public static final int share_well_done_dash = 2131233844;
        public static final int share_well_done_eyes_off = 2131233845;
        public static final int share_well_done_eyes_on = 2131233846;
        public static final int share_well_done_refresh = 2131233847;
        public static final int share_well_done_star = 2131233848;
        public static final int shrimp = 2131233849;
        public static final int single_list_background_type_none = 2131233850;
        public static final int single_list_white_background_type_none = 2131233851;
        public static final int splash_skip = 2131233852;
        public static final int standby_arrow = 2131233853;
        public static final int sticker_ic_close_white_18dp = 2131233855;
        public static final int sticker_ic_flip_white_18dp = 2131233856;
        public static final int sticker_ic_scale_white_18dp = 2131233857;
        public static final int sticker_transparent_background = 2131233858;
        public static final int subscription_empty = 2131233859;
        public static final int subscription_rule_indicator = 2131233860;
        public static final int summer_exclusive_dialog_top = 2131233861;
        public static final int svg_bg_vip_privilege = 2131233862;
        public static final int svg_focus_attach_bgc_xml = 2131233863;
        public static final int switch_month_calendar = 2131233864;
        public static final int switch_year_calendar = 2131233865;
        public static final int sync_dialog_header = 2131233866;
        public static final int taper_popup_right = 2131233867;
        public static final int target_failed_flag = 2131233868;
        public static final int task_center_header = 2131233869;
        public static final int task_center_tab_selected = 2131233870;
        public static final int task_center_tab_unselected = 2131233871;
        public static final int task_line = 2131233872;
        public static final int template_delete_bg = 2131233873;
        public static final int template_share_bottom = 2131233874;
        public static final int test_contract_us = 2131233875;
        public static final int test_final_reward = 2131233877;
        public static final int text_contribution_download_platform = 2131233879;
        public static final int text_ebbinghaus_tips = 2131233880;
        public static final int text_finished = 2131233881;
        public static final int text_share = 2131233882;
        public static final int text_sign_in_open_box = 2131233883;
        public static final int text_tips = 2131233884;
        public static final int texticon_background = 2131233885;
        public static final int the_another_duck = 2131233886;
        public static final int theme_desc_quot_left = 2131233887;
        public static final int theme_desc_quot_right = 2131233888;
        public static final int theme_detail_share_bg = 2131233889;
        public static final int theme_detail_share_close = 2131233890;
        public static final int theme_detail_share_indicator = 2131233891;
        public static final int theme_image_checked = 2131233892;
        public static final int theme_limited_time_privilege_tips = 2131233893;
        public static final int theme_setting_btn = 2131233894;
        public static final int theme_share_bg_img = 2131233895;
        public static final int theme_share_bg_word = 2131233896;
        public static final int theme_share_bottom = 2131233897;
        public static final int theme_share_decor = 2131233898;
        public static final int theme_share_line = 2131233899;
        public static final int theme_share_top_close = 2131233900;
        public static final int theme_share_top_open = 2131233901;
        public static final int theme_trial_button = 2131233902;
    public static final int theme_trial_colorful = 2131233903;
    public static final int theme_trial_colorless = 2131233904;
    public static final int theme_trial_decor = 2131233905;
    public static final int theme_trial_decor2 = 2131233906;
    public static final int theme_trial_emoji = 2131233907;
    public static final int theme_trial_opening_text = 2131233908;
    public static final int theme_trial_privilege_arrow = 2131233909;
    public static final int theme_trial_shining = 2131233910;
    public static final int theme_trial_ticket = 2131233911;
    public static final int tiaozhanjiantou = 2131233912;
    public static final int time_range_close = 2131233913;
    public static final int timeline_guide_duck = 2131233914;
    public static final int timeline_guide_tips = 2131233915;
    public static final int timeline_guide_vip = 2131233916;
    public static final int timeline_setting_tips = 2131233917;
    public static final int timeline_timer = 2131233918;
    public static final int timeline_toggle = 2131233919;
    public static final int todo_view_share_poster1_footer = 2131233920;
    public static final int todo_view_share_poster1_header = 2131233921;
    public static final int todo_view_share_poster2_footer = 2131233922;
    public static final int todo_view_share_poster2_header = 2131233923;
    public static final int todo_view_share_poster3_footer = 2131233924;
    public static final int todo_view_share_poster3_header = 2131233925;
    public static final int todo_view_share_poster3_middle = 2131233926;
    public static final int todo_view_share_template_triangle = 2131233927;
    public static final int todolist_blur_line = 2131233928;
    public static final int toggle_quadrant = 2131233929;
    public static final int toggle_timeline = 2131233930;
    public static final int top_back_white = 2131233933;
    public static final int turn = 2131233934;
    public static final int turntable_start_button = 2131233935;
    public static final int type_icon1 = 2131233936;
    public static final int type_icon2 = 2131233937;
    public static final int type_icon3 = 2131233938;
    public static final int type_icon4 = 2131233939;
    public static final int type_icon_default = 2131233940;
    public static final int type_icon_unknown = 2131233941;
    public static final int uncheck_not_urgent_important = 2131233961;
    public static final int uncheck_not_urgent_not_important = 2131233962;
    public static final int uncheck_urgent_important = 2131233963;
    public static final int uncheck_urgent_not_important = 2131233964;
    public static final int upgradle_header = 2131233965;
    public static final int urgent_important = 2131233966;
    public static final int urgent_important_dialog = 2131233967;
    public static final int urgent_not_important = 2131233968;
    public static final int urgent_not_important_dialog = 2131233969;
    public static final int view_cb_selected = 2131233971;
    public static final int view_cb_selection = 2131233972;
    public static final int view_cb_unselected = 2131233973;
    public static final int view_dateless_month_selected = 2131233974;
    public static final int view_dateless_month_selection = 2131233975;
    public static final int view_dateless_month_unselected = 2131233976;
    public static final int view_dateless_selected = 2131233977;
    public static final int view_dateless_selection = 2131233978;
    public static final int view_dateless_unselected = 2131233979;
    public static final int view_dateless_week_selected = 2131233980;
    public static final int view_dateless_week_selection = 2131233981;
    public static final int view_dateless_week_unselected = 2131233982;
    public static final int view_day_selected = 2131233983;
    public static final int view_day_selection = 2131233984;
    public static final int view_day_unselected = 2131233985;
    public static final int view_month_selected = 2131233986;
    public static final int view_month_selection = 2131233987;
    public static final int view_month_unselected = 2131233988;
    public static final int view_week_selected = 2131233989;
    public static final int view_week_selection = 2131233990;
    public static final int view_week_unselected = 2131233991;
    public static final int vip_active_banner_proposal = 2131233994;
    public static final int vip_banner_countdown = 2131233995;
    public static final int vip_banner_covoer = 2131233996;
    public static final int vip_banner_first_recharge = 2131233997;
    public static final int vip_banner_recharge = 2131233998;
    public static final int vip_bg_combi_limited_time_discount = 2131233999;
    public static final int vip_bg_first_charge = 2131234000;
    public static final int vip_bg_first_charge_refuse = 2131234001;
    public static final int vip_bg_limited_time_discount = 2131234002;
    public static final int vip_bg_limited_time_discount_douyin = 2131234003;
    public static final int vip_bg_privilege1 = 2131234004;
    public static final int vip_bg_privilege10 = 2131234005;
    public static final int vip_bg_privilege11 = 2131234006;
    public static final int vip_bg_privilege2 = 2131234007;
    public static final int vip_bg_privilege3 = 2131234008;
    public static final int vip_bg_privilege4 = 2131234009;
    public static final int vip_bg_privilege5 = 2131234010;
    public static final int vip_bg_privilege6 = 2131234011;
    public static final int vip_bg_privilege7 = 2131234012;
    public static final int vip_bg_privilege8 = 2131234013;
    public static final int vip_bg_privilege9 = 2131234014;
    public static final int vip_bg_privilege_aim = 2131234015;
    public static final int vip_checked = 2131234016;
    public static final int vip_combination_product = 2131234017;
    public static final int vip_combination_product_btn = 2131234018;
    public static final int vip_combination_product_dialog_text = 2131234019;
    public static final int vip_combination_product_floating = 2131234020;
    public static final int vip_crown_drawable = 2131234021;
    public static final int vip_discount_button = 2131234022;
    public static final int vip_discount_coupon_background = 2131234023;
    public static final int vip_duck = 2131234024;
    public static final int vip_duck2 = 2131234025;
    public static final int vip_duck_first_recharge = 2131234026;
    public static final int vip_event_text1 = 2131234027;
    public static final int vip_event_text2 = 2131234028;
    public static final int vip_extra_theme = 2131234029;
    public static final int vip_first_charge_refuse_bg = 2131234030;
    public static final int vip_first_charge_refuse_content = 2131234031;
    public static final int vip_first_charge_refuse_title = 2131234032;
    public static final int vip_first_recharge_fc_plus = 2131234033;
    public static final int vip_first_recharge_fire = 2131234034;
    public static final int vip_first_recharge_gift = 2131234035;
    public static final int vip_first_recharge_plus = 2131234036;
    public static final int vip_first_recharge_tips = 2131234037;
    public static final int vip_floating_close = 2131234038;
    public static final int vip_floating_gift = 2131234039;
    public static final int vip_gift_card = 2131234040;
    public static final int vip_gift_card_button = 2131234041;
    public static final int vip_gifts_product_checked = 2131234042;
    public static final int vip_gifts_product_unchecked = 2131234043;
    public static final int vip_ic_close = 2131234044;
    public static final int vip_ic_count_down_time = 2131234045;
    public static final int vip_ic_first_charge_prize1 = 2131234046;
    public static final int vip_ic_first_charge_prize2 = 2131234047;
    public static final int vip_ic_first_charge_prize3 = 2131234048;
    public static final int vip_ic_join_now = 2131234049;
    public static final int vip_ic_receive = 2131234050;
    public static final int vip_ic_receive_now = 2131234051;
    public static final int vip_icon_privilege1 = 2131234052;
    public static final int vip_icon_privilege10 = 2131234053;
    public static final int vip_icon_privilege11 = 2131234054;
    public static final int vip_icon_privilege12 = 2131234055;
    public static final int vip_icon_privilege2 = 2131234056;
    public static final int vip_icon_privilege3 = 2131234057;
    public static final int vip_icon_privilege4 = 2131234058;
    public static final int vip_icon_privilege5 = 2131234059;
    public static final int vip_icon_privilege6 = 2131234060;
    public static final int vip_icon_privilege8 = 2131234061;
    public static final int vip_icon_privilege9 = 2131234062;
    public static final int vip_icon_privilege_aim = 2131234063;
    public static final int vip_icon_privilege_weekly_card = 2131234064;
    public static final int vip_payment_success_background = 2131234065;
    public static final int vip_payment_success_content_background = 2131234066;
    public static final int vip_payment_success_divider = 2131234067;
    public static final int vip_payment_success_lighting = 2131234068;
    public static final int vip_permanent_card_image = 2131234069;
    public static final int vip_permanent_card_image_disabled = 2131234070;
    public static final int vip_permanent_type_shared = 2131234071;
    public static final int vip_privilege_aim_cover_img = 2131234072;
    public static final int vip_privilege_challenge_icon = 2131234073;
    public static final int vip_privilege_challenge_img = 2131234074;
    public static final int vip_privilege_dialog_aim = 2131234075;
    public static final int vip_privilege_dialog_appwidget = 2131234076;
    public static final int vip_privilege_dialog_multi_devices = 2131234077;
    public static final int vip_privilege_dialog_pet = 2131234078;
    public static final int vip_privilege_double_shrimp_cover_img = 2131234079;
    public static final int vip_privilege_focus_forward_cover_img = 2131234080;
    public static final int vip_privilege_free_theme_decor = 2131234081;
    public static final int vip_privilege_list_aim = 2131234082;
    public static final int vip_privilege_list_header = 2131234083;
    public static final int vip_privilege_lock_icon = 2131234084;
    public static final int vip_privilege_lock_img = 2131234085;
    public static final int vip_privilege_multi_view_cover_img = 2131234086;
    public static final int vip_privilege_review_tpl_cover_img = 2131234087;
    public static final int vip_privilege_text_label = 2131234088;
    public static final int vip_privilege_widgets_cover_img = 2131234089;
    public static final int vip_product_discount = 2131234090;
    public static final int vip_product_discount_decor = 2131234091;
    public static final int vip_product_second_discount_decor = 2131234092;
    public static final int vip_product_trophy_group = 2131234093;
    public static final int vip_products_close = 2131234094;
    public static final int vip_recharge_bs_button = 2131234095;
    public static final int vip_recharge_bs_decor_style2 = 2131234096;
    public static final int vip_recharge_bs_style1 = 2131234097;
    public static final int vip_recharge_bs_style2 = 2131234098;
    public static final int vip_reteurning_card = 2131234099;
    public static final int vip_returning_cloud = 2131234100;
    public static final int vip_returning_door = 2131234101;
    public static final int vip_returning_down = 2131234102;
    public static final int vip_returning_duck = 2131234103;
    public static final int vip_returning_field = 2131234104;
    public static final int vip_returning_indicator = 2131234105;
    public static final int vip_returning_indicator_red = 2131234106;
    public static final int vip_returning_leaf = 2131234107;
    public static final int vip_returning_star = 2131234108;
    public static final int vip_rise_up_shining = 2131234109;
    public static final int vip_second_discount_red_packet = 2131234110;
    public static final int vip_subscription_giveup = 2131234111;
    public static final int vip_subscription_question = 2131234112;
    public static final int vip_subscription_question_button = 2131234113;
    public static final int vip_summer_exclusive_close = 2131234114;
    public static final int vip_summer_exclusive_duck = 2131234115;
    public static final int vip_summer_exlusive_tie = 2131234116;
    public static final int vip_texture = 2131234117;
    public static final int vip_theme_privilege_divider = 2131234118;
    public static final int vip_trial_coupon_card = 2131234119;
    public static final int vip_trial_coupon_silk = 2131234120;
    public static final int vip_trial_coupon_title = 2131234121;
    public static final int vip_trial_decor = 2131234122;
    public static final int vip_trial_light_effect = 2131234123;
    public static final int vip_trial_light_effect2 = 2131234124;
    public static final int vip_trial_purchase_background = 2131234125;
    public static final int vip_trial_purchase_days_mark = 2131234126;
    public static final int vip_trial_purchase_right_mark = 2131234127;
    public static final int vip_trial_purchase_title = 2131234128;
    public static final int vip_wing = 2131234129;
    public static final int voice_close = 2131234130;
    public static final int voice_open = 2131234131;
    public static final int week_bg_not = 2131234132;
    public static final int week_bg_yes = 2131234133;
    public static final int week_index_checked_background = 2131234134;
    public static final int week_index_uncheck_background = 2131234135;
    public static final int well_done_static1 = 2131234136;
    public static final int well_done_static2 = 2131234137;
    public static final int well_done_static3 = 2131234138;
    public static final int widget = 2131234139;
    public static final int widget0 = 2131234140;
    public static final int widget_bg_dbf7fe = 2131234141;
    public static final int widget_bg_deecfc = 2131234142;
    public static final int widget_bg_dfeac6 = 2131234143;
    public static final int widget_bg_efe3fd = 2131234144;
    public static final int widget_bg_f3d2ac = 2131234145;
    public static final int widget_bg_f7d4df = 2131234146;
    public static final int widget_bg_fdf6cb = 2131234147;
    public static final int widget_big_two_style1 = 2131234148;
    public static final int widget_big_two_style2 = 2131234149;
    public static final int widget_blue_bg = 2131234150;
    public static final int widget_exp = 2131234151;
    public static final int widget_green_bg = 2131234152;
    public static final int widget_orange_bg = 2131234153;
    public static final int widget_pink_bg = 2131234154;
    public static final int widget_purple_bg = 2131234155;
    public static final int widget_transparent = 2131234156;
    public static final int widget_week_bg_style1 = 2131234157;
    public static final int widget_week_bg_style2 = 2131234158;
    public static final int widget_white_bg = 2131234159;
    public static final int widget_yellow_bg = 2131234160;
    public static final int yazi11 = 2131234164;
    public static final int year_back = 2131234165;
    public static final int year_done_big = 2131234166;
    public static final int year_done_small = 2131234167;
    public static final int year_next = 2131234168;
    public static final int year_not_yet_small = 2131234169;
    public static final int zhuanzhu_bg = 2131234171;
    public static final int zhuanzhu_line = 2131234172;
    public static final int zhuanzhu_text = 2131234173;
    }

    public static final class font {
    public static final int alibaba_puhuiti_heavy = 2131296256;
    public static final int din_bold = 2131296257;
    public static final int din_condensed_bold = 2131296258;
    public static final int maoken_assorted_sans_subset = 2131296259;
    public static final int source_han_sans_cn_heavy_subset = 2131296261;
    public static final int source_han_serif_cn_bold_otf_subset = 2131296262;
    }

    public static final class id {
    public static final int Ll_bottom_text = 2131361801;
    public static final int aa = 2131361812;
    public static final int aaa = 2131361813;
    public static final int ab = 2131361814;
    public static final int ab_title = 2131361815;
    public static final int abandon = 2131361816;
    public static final int abl = 2131361817;
    public static final int about_us_new = 2131361818;
    public static final int aboutus = 2131361819;
    public static final int action = 2131361854;
    public static final int action_bar = 2131361860;
    public static final int action_bar_text = 2131361866;
    public static final int action_bar_title = 2131361867;
    public static final int active_banner = 2131361880;
    public static final int activity_nested_ll = 2131361882;
    public static final int ad_ctn = 2131361883;
    public static final int add = 2131361884;
    public static final int addImage = 2131361885;
    public static final int add_aim = 2131361886;
    public static final int add_btn = 2131361887;
    public static final int add_category = 2131361888;
    public static final int add_image = 2131361889;
    public static final int add_milepost = 2131361890;
    public static final int add_not = 2131361891;
    public static final int add_plan = 2131361892;
    public static final int add_plan_wrapper = 2131361893;
    public static final int add_tv = 2131361894;
    public static final int add_widget_exp = 2131361895;
    public static final int added_count = 2131361896;
    public static final int advert = 2131361899;
    public static final int agree = 2131361900;
    public static final int agreement = 2131361901;
    public static final int agreement_content = 2131361902;
    public static final int ai_chat_helper = 2131361903;
    public static final int ai_duck_iv = 2131361904;
    public static final int ai_touch_layout = 2131361905;
    public static final int ai_touch_tips_tv = 2131361906;
    public static final int aim_mark = 2131361907;
    public static final int aim_mountain = 2131361908;
    public static final int aiv_head = 2131361909;
    public static final int alarm_clock = 2131361910;
    public static final int all = 2131361914;
    public static final int all_icon = 2131361916;
    public static final int all_plan_layout = 2131361917;
    public static final int all_text = 2131361918;
    public static final int all_view = 2131361919;
    public static final int alpha = 2131361920;
    public static final int analysis = 2131361922;
    public static final int analytics = 2131361923;
    public static final int anchor = 2131361924;
    public static final int anchor_left = 2131361925;
    public static final int anchor_right = 2131361926;
    public static final int animGift = 2131361929;
    public static final int animLayout = 2131361930;
    public static final int animView = 2131361931;
    public static final int anim_date = 2131361932;
    public static final int anim_mine = 2131361933;
    public static final int anim_plan = 2131361934;
    public static final int anim_welcome = 2131361935;
    public static final int anim_widget = 2131361936;
    public static final int animate_content_size_animator = 2131361939;
    public static final int animate_content_size_previous_height = 2131361940;
    public static final int animated_container = 2131361941;
    public static final int animated_view = 2131361942;
    public static final int animations = 2131361943;
    public static final int answer = 2131361944;
    public static final int appBarLayout = 2131361947;
    public static final int app_bar = 2131361948;
    public static final int app_bar_content = 2131361949;
    public static final int app_icon = 2131361950;
    public static final int app_name = 2131361951;
    public static final int app_notice = 2131361952;
    public static final int app_notice_reddot = 2131361953;
    public static final int app_ver = 2131361954;
    public static final int app_view = 2131361955;
    public static final int appname = 2131361960;
    public static final int appwidget_background_style2 = 2131361964;
    public static final int appwidget_bitmap = 2131361966;
    public static final int appwidget_calendar_list_month = 2131361970;
    public static final int appwidget_clock_date = 2131362019;
    public static final int appwidget_clock_time = 2131362020;
    public static final int appwidget_config_view = 2131362021;
    public static final int appwidget_countdown_another_date = 2131362022;
    public static final int appwidget_countdown_another_days = 2131362023;
    public static final int appwidget_countdown_another_text = 2131362024;
    public static final int appwidget_countdown_another_text_icon = 2131362025;
    public static final int appwidget_countdown_days_another_prefix = 2131362028;
    public static final int appwidget_countdown_days_another_suffix = 2131362029;
    public static final int appwidget_countdown_milk_progress = 2131362032;
    public static final int appwidget_focus_today_click = 2131362035;
    public static final int appwidget_focus_today_count_date = 2131362036;
    public static final int appwidget_focus_today_count_time = 2131362037;
    public static final int appwidget_focus_today_title = 2131362038;
    public static final int appwidget_fortune_text = 2131362039;
    public static final int appwidget_large_month_date = 2131362044;
    public static final int appwidget_large_month_date00 = 2131362045;
    public static final int appwidget_large_month_date01 = 2131362046;
    public static final int appwidget_large_month_date02 = 2131362047;
    public static final int appwidget_large_month_date03 = 2131362048;
    public static final int appwidget_large_month_date04 = 2131362049;
    public static final int appwidget_large_month_date05 = 2131362050;
    public static final int appwidget_large_month_date06 = 2131362051;
    public static final int appwidget_large_month_date07 = 2131362052;
    public static final int appwidget_large_month_date08 = 2131362053;
    public static final int appwidget_large_month_date09 = 2131362054;
    public static final int appwidget_large_month_date10 = 2131362055;
    public static final int appwidget_large_month_date11 = 2131362056;
    public static final int appwidget_large_month_date12 = 2131362057;
    public static final int appwidget_large_month_date13 = 2131362058;
    public static final int appwidget_large_month_date14 = 2131362059;
    public static final int appwidget_large_month_date15 = 2131362060;
    public static final int appwidget_large_month_date16 = 2131362061;
    public static final int appwidget_large_month_date17 = 2131362062;
    public static final int appwidget_large_month_date18 = 2131362063;
    public static final int appwidget_large_month_date19 = 2131362064;
    public static final int appwidget_large_month_date20 = 2131362065;
    public static final int appwidget_large_month_date21 = 2131362066;
    public static final int appwidget_large_month_date22 = 2131362067;
    public static final int appwidget_large_month_date23 = 2131362068;
    public static final int appwidget_large_month_date24 = 2131362069;
    public static final int appwidget_large_month_date25 = 2131362070;
    public static final int appwidget_large_month_date26 = 2131362071;
    public static final int appwidget_large_month_date27 = 2131362072;
    public static final int appwidget_large_month_date28 = 2131362073;
    public static final int appwidget_large_month_date29 = 2131362074;
    public static final int appwidget_large_month_date30 = 2131362075;
    public static final int appwidget_large_month_date31 = 2131362076;
    public static final int appwidget_large_month_date32 = 2131362077;
    public static final int appwidget_large_month_date33 = 2131362078;
    public static final int appwidget_large_month_date34 = 2131362079;
    public static final int appwidget_large_month_date35 = 2131362080;
    public static final int appwidget_large_month_date36 = 2131362081;
    public static final int appwidget_large_month_date37 = 2131362082;
    public static final int appwidget_large_month_date38 = 2131362083;
    public static final int appwidget_large_month_date39 = 2131362084;
    public static final int appwidget_large_month_date40 = 2131362085;
    public static final int appwidget_large_month_date41 = 2131362086;
    public static final int appwidget_large_month_date_dots00 = 2131362087;
    public static final int appwidget_large_month_date_dots01 = 2131362088;
    public static final int appwidget_large_month_date_dots02 = 2131362089;
    public static final int appwidget_large_month_date_dots03 = 2131362090;
    public static final int appwidget_large_month_date_dots04 = 2131362091;
    public static final int appwidget_large_month_date_dots05 = 2131362092;
    public static final int appwidget_large_month_date_dots06 = 2131362093;
    public static final int appwidget_large_month_date_dots07 = 2131362094;
    public static final int appwidget_large_month_date_dots08 = 2131362095;
    public static final int appwidget_large_month_date_dots09 = 2131362096;
    public static final int appwidget_large_month_date_dots10 = 2131362097;
    public static final int appwidget_large_month_date_dots11 = 2131362098;
    public static final int appwidget_large_month_date_dots12 = 2131362099;
    public static final int appwidget_large_month_date_dots13 = 2131362100;
    public static final int appwidget_large_month_date_dots14 = 2131362101;
    public static final int appwidget_large_month_date_dots15 = 2131362102;
    public static final int appwidget_large_month_date_dots16 = 2131362103;
    public static final int appwidget_large_month_date_dots17 = 2131362104;
    public static final int appwidget_large_month_date_dots18 = 2131362105;
    public static final int appwidget_large_month_date_dots19 = 2131362106;
    public static final int appwidget_large_month_date_dots20 = 2131362107;
    public static final int appwidget_large_month_date_dots21 = 2131362108;
    public static final int appwidget_large_month_date_dots22 = 2131362109;
    public static final int appwidget_large_month_date_dots23 = 2131362110;
    public static final int appwidget_large_month_date_dots24 = 2131362111;
    public static final int appwidget_large_month_date_dots25 = 2131362112;
    public static final int appwidget_large_month_date_dots26 = 2131362113;
    public static final int appwidget_large_month_date_dots27 = 2131362114;
    public static final int appwidget_large_month_date_dots28 = 2131362115;
    public static final int appwidget_large_month_date_dots29 = 2131362116;
    public static final int appwidget_large_month_date_dots30 = 2131362117;
        public static final int appwidget_large_month_date_dots31 = 2131362118;
        public static final int appwidget_large_month_date_dots32 = 2131362119;
        public static final int appwidget_large_month_date_dots33 = 2131362120;
        public static final int appwidget_large_month_date_dots34 = 2131362121;
        public static final int appwidget_large_month_date_dots35 = 2131362122;
        public static final int appwidget_large_month_date_dots36 = 2131362123;
        public static final int appwidget_large_month_date_dots37 = 2131362124;
        public static final int appwidget_large_month_date_dots38 = 2131362125;
        public static final int appwidget_large_month_date_dots39 = 2131362126;
        public static final int appwidget_large_month_date_dots40 = 2131362127;
        public static final int appwidget_large_month_date_dots41 = 2131362128;
        public static final int appwidget_large_month_date_pb00 = 2131362129;
        public static final int appwidget_large_month_date_pb01 = 2131362130;
        public static final int appwidget_large_month_date_pb02 = 2131362131;
        public static final int appwidget_large_month_date_pb03 = 2131362132;
        public static final int appwidget_large_month_date_pb04 = 2131362133;
        public static final int appwidget_large_month_date_pb05 = 2131362134;
        public static final int appwidget_large_month_date_pb06 = 2131362135;
        public static final int appwidget_large_month_date_pb07 = 2131362136;
        public static final int appwidget_large_month_date_pb08 = 2131362137;
        public static final int appwidget_large_month_date_pb09 = 2131362138;
        public static final int appwidget_large_month_date_pb10 = 2131362139;
        public static final int appwidget_large_month_date_pb11 = 2131362140;
        public static final int appwidget_large_month_date_pb12 = 2131362141;
        public static final int appwidget_large_month_date_pb13 = 2131362142;
        public static final int appwidget_large_month_date_pb14 = 2131362143;
        public static final int appwidget_large_month_date_pb15 = 2131362144;
        public static final int appwidget_large_month_date_pb16 = 2131362145;
        public static final int appwidget_large_month_date_pb17 = 2131362146;
        public static final int appwidget_large_month_date_pb18 = 2131362147;
        public static final int appwidget_large_month_date_pb19 = 2131362148;
        public static final int appwidget_large_month_date_pb20 = 2131362149;
        public static final int appwidget_large_month_date_pb21 = 2131362150;
        public static final int appwidget_large_month_date_pb22 = 2131362151;
        public static final int appwidget_large_month_date_pb23 = 2131362152;
        public static final int appwidget_large_month_date_pb24 = 2131362153;
        public static final int appwidget_large_month_date_pb25 = 2131362154;
        public static final int appwidget_large_month_date_pb26 = 2131362155;
        public static final int appwidget_large_month_date_pb27 = 2131362156;
        public static final int appwidget_large_month_date_pb28 = 2131362157;
        public static final int appwidget_large_month_date_pb29 = 2131362158;
        public static final int appwidget_large_month_date_pb30 = 2131362159;
        public static final int appwidget_large_month_date_pb31 = 2131362160;
        public static final int appwidget_large_month_date_pb32 = 2131362161;
        public static final int appwidget_large_month_date_pb33 = 2131362162;
        public static final int appwidget_large_month_date_pb34 = 2131362163;
        public static final int appwidget_large_month_date_pb35 = 2131362164;
        public static final int appwidget_large_month_date_pb36 = 2131362165;
        public static final int appwidget_large_month_date_pb37 = 2131362166;
        public static final int appwidget_large_month_date_pb38 = 2131362167;
        public static final int appwidget_large_month_date_pb39 = 2131362168;
        public static final int appwidget_large_month_date_pb40 = 2131362169;
        public static final int appwidget_large_month_date_pb41 = 2131362170;
        public static final int appwidget_large_month_week_0 = 2131362171;
        public static final int appwidget_large_month_week_1 = 2131362172;
        public static final int appwidget_large_month_week_2 = 2131362173;
        public static final int appwidget_large_month_week_3 = 2131362174;
        public static final int appwidget_large_month_week_4 = 2131362175;
        public static final int appwidget_large_month_week_5 = 2131362176;
        public static final int appwidget_large_month_week_6 = 2131362177;
        public static final int appwidget_list1 = 2131362179;
        public static final int appwidget_list_item_category = 2131362180;
        public static final int appwidget_list_item_checkbox = 2131362181;
        public static final int appwidget_list_item_title = 2131362182;
        public static final int appwidget_list_placeholder1 = 2131362186;
        public static final int appwidget_middle_calendar_list_week0 = 2131362194;
        public static final int appwidget_middle_calendar_list_week1 = 2131362195;
        public static final int appwidget_middle_calendar_list_week2 = 2131362196;
        public static final int appwidget_middle_calendar_list_week3 = 2131362197;
        public static final int appwidget_middle_calendar_list_week4 = 2131362198;
        public static final int appwidget_middle_calendar_list_week5 = 2131362199;
        public static final int appwidget_middle_calendar_list_week6 = 2131362200;
        public static final int appwidget_mood_date = 2131362202;
        public static final int appwidget_mood_image = 2131362203;
        public static final int appwidget_mood_image0 = 2131362204;
        public static final int appwidget_mood_image1 = 2131362205;
        public static final int appwidget_mood_image2 = 2131362206;
        public static final int appwidget_mood_image3 = 2131362207;
        public static final int appwidget_mood_image4 = 2131362208;
        public static final int appwidget_mood_week = 2131362209;
        public static final int appwidget_todolist_two_days_date_today = 2131362221;
        public static final int appwidget_todolist_two_days_date_tomorrow = 2131362222;
        public static final int appwidget_todolist_two_days_list_placeholder_today = 2131362223;
        public static final int appwidget_todolist_two_days_list_placeholder_tomorrow = 2131362224;
        public static final int appwidget_todolist_two_days_list_today = 2131362225;
        public static final int appwidget_todolist_two_days_list_tomorrow = 2131362226;
        public static final int appwidget_week_count = 2131362228;
        public static final int appwidget_week_item_day0 = 2131362229;
        public static final int appwidget_week_item_day1 = 2131362230;
        public static final int appwidget_week_item_day2 = 2131362231;
        public static final int appwidget_week_item_day3 = 2131362232;
        public static final int appwidget_week_item_day4 = 2131362233;
        public static final int appwidget_week_item_day5 = 2131362234;
        public static final int appwidget_week_item_day6 = 2131362235;
        public static final int appwidget_week_item_head0 = 2131362236;
        public static final int appwidget_week_item_head1 = 2131362237;
        public static final int appwidget_week_item_head2 = 2131362238;
        public static final int appwidget_week_item_head3 = 2131362239;
        public static final int appwidget_week_item_head4 = 2131362240;
        public static final int appwidget_week_item_head5 = 2131362241;
        public static final int appwidget_week_item_head6 = 2131362242;
        public static final int appwidget_week_item_ll0 = 2131362243;
        public static final int appwidget_week_item_ll1 = 2131362244;
        public static final int appwidget_week_item_ll2 = 2131362245;
        public static final int appwidget_week_item_ll3 = 2131362246;
        public static final int appwidget_week_item_ll4 = 2131362247;
        public static final int appwidget_week_item_ll5 = 2131362248;
        public static final int appwidget_week_item_ll6 = 2131362249;
        public static final int appwidget_week_item_pb0 = 2131362250;
        public static final int appwidget_week_item_pb1 = 2131362251;
        public static final int appwidget_week_item_pb2 = 2131362252;
        public static final int appwidget_week_item_pb3 = 2131362253;
        public static final int appwidget_week_item_pb4 = 2131362254;
        public static final int appwidget_week_item_pb5 = 2131362255;
        public static final int appwidget_week_item_pb6 = 2131362256;
        public static final int appwidget_week_month = 2131362257;
        public static final int appwidget_week_month_english = 2131362258;
        public static final int arrow = 2131362261;
        public static final int arrow1 = 2131362262;
        public static final int arrow2 = 2131362263;
        public static final int arrow3 = 2131362264;
        public static final int assorted = 2131362267;
        public static final int auto_finished = 2131362275;
        public static final int auto_start = 2131362277;
        public static final int avatar = 2131362280;
        public static final int avatar_frame = 2131362281;
        public static final int avatar_halloween_hat = 2131362282;
        public static final int avatar_hat = 2131362283;
        public static final int avatar_with_hat = 2131362284;
        public static final int avatars = 2131362285;
        public static final int back = 2131362286;
        public static final int backIv = 2131362287;
        public static final int backIv1 = 2131362288;
        public static final int backTv = 2131362289;
        public static final int back_recovery = 2131362290;
        public static final int back_scene = 2131362291;
        public static final int background = 2131362292;
        public static final int background1 = 2131362293;
        public static final int background_reward = 2131362294;
        public static final int bag = 2131362295;
        public static final int banner = 2131362296;
        public static final int banner_evaluate = 2131362298;
        public static final int banner_pager = 2131362299;
        public static final int banner_pager_parent = 2131362300;
        public static final int banner_phase4_1 = 2131362301;
        public static final int banner_phase4_2 = 2131362302;
        public static final int banner_recharge = 2131362303;
        public static final int banner_vip = 2131362304;
        public static final int bar = 2131362305;
        public static final int barChart1 = 2131362306;
        public static final int bar_alpha = 2131362307;
        public static final int before_after = 2131362310;
        public static final int begin = 2131362311;
        public static final int begin_date = 2131362313;
        public static final int begin_desc = 2131362314;
        public static final int begin_divider = 2131362315;
        public static final int begin_hour = 2131362316;
        public static final int begin_label = 2131362317;
        public static final int begin_minute = 2131362318;
        public static final int begin_time = 2131362319;
        public static final int bg = 2131362322;
        public static final int bg1 = 2131362323;
        public static final int bg2 = 2131362324;
        public static final int bgView = 2131362325;
        public static final int bg_1 = 2131362326;
        public static final int bg_2 = 2131362327;
        public static final int bg_3 = 2131362328;
        public static final int bg_alpha = 2131362329;
        public static final int bg_begin = 2131362330;
        public static final int bg_color = 2131362331;
        public static final int bg_confirm = 2131362332;
        public static final int bg_content = 2131362333;
        public static final int bg_date = 2131362334;
        public static final int bg_finished = 2131362335;
        public static final int bg_focus_header = 2131362336;
        public static final int bg_image = 2131362337;
        public static final int bg_img = 2131362338;
        public static final int bg_index = 2131362339;
        public static final int bg_mood_diary = 2131362340;
        public static final int bg_plan = 2131362341;
        public static final int bg_process = 2131362342;
        public static final int bg_progress = 2131362343;
        public static final int bg_repeat = 2131362344;
        public static final int bg_show = 2131362345;
        public static final int bg_show_sound = 2131362346;
        public static final int bg_star = 2131362347;
        public static final int bg_style = 2131362348;
        public static final int bg_title = 2131362349;
        public static final int bg_top = 2131362350;
        public static final int bg_useful = 2131362351;
        public static final int bg_view = 2131362352;
        public static final int bg_word = 2131362353;
        public static final int big_title = 2131362354;
        public static final int big_tree = 2131362355;
        public static final int bills = 2131362356;
        public static final int bind = 2131362357;
        public static final int bk_img = 2131362358;
        public static final int black = 2131362359;
        public static final int black_hole = 2131362360;
        public static final int black_hole_milepost = 2131362361;
        public static final int blink = 2131362362;
        public static final int blink0 = 2131362363;
        public static final int blink1 = 2131362364;
        public static final int board = 2131362366;
        public static final int border = 2131362367;
        public static final int bordertext1 = 2131362368;
        public static final int bordertext2 = 2131362369;
        public static final int both_month_week_view = 2131362370;
        public static final int bottle = 2131362371;
        public static final int bottom = 2131362372;
        public static final int bottomBg = 2131362373;
        public static final int bottomCar = 2131362374;
        public static final int bottomMargin1 = 2131362375;
        public static final int bottomMargin2 = 2131362376;
        public static final int bottom_area = 2131362378;
        public static final int bottom_margin_view = 2131362379;
        public static final int bottom_sheet = 2131362380;
        public static final int bottom_tips_tv = 2131362381;
        public static final int box = 2131362386;
        public static final int brightnessIv = 2131362387;
        public static final int broadcast = 2131362388;
        public static final int btn = 2131362389;
        public static final int btn_cancel = 2131362390;
        public static final int btn_ensure = 2131362392;
        public static final int btn_feed = 2131362393;
        public static final int btn_first_charge_get = 2131362394;
        public static final int btn_group = 2131362395;
        public static final int btn_gym = 2131362396;
        public static final int btn_left = 2131362397;
        public static final int btn_notice = 2131362398;
        public static final int btn_open = 2131362400;
        public static final int btn_right = 2131362402;
        public static final int btn_storage = 2131362403;
        public static final int btn_task = 2131362404;
        public static final int btn_test = 2131362405;
        public static final int bubble = 2131362407;
        public static final int buff = 2131362409;
        public static final int buff_edit = 2131362410;
        public static final int buff_edit_frame = 2131362411;
        public static final int buff_label = 2131362412;
        public static final int buff_mark = 2131362413;
        public static final int buff_random = 2131362414;
        public static final int building = 2131362415;
        public static final int burn = 2131362416;
        public static final int button = 2131362417;
        public static final int button2 = 2131362418;
        public static final int button_confirm = 2131362420;
        public static final int button_container = 2131362421;
        public static final int button_create_room = 2131362422;
        public static final int button_create_room_vip = 2131362423;
        public static final int button_create_room_vip_text = 2131362424;
        public static final int button_join_room = 2131362425;
        public static final int button_login_success = 2131362426;
        public static final int button_room = 2131362427;
        public static final int button_room_right = 2131362428;
        public static final int button_vip = 2131362429;
        public static final int buttons = 2131362430;
        public static final int c1 = 2131362432;
        public static final int c3 = 2131362433;
        public static final int calendar = 2131362435;
        public static final int calendarView = 2131362436;
        public static final int calendar_container = 2131362437;
        public static final int calendar_date = 2131362438;
        public static final int calendar_next = 2131362439;
        public static final int calendar_notice = 2131362440;
        public static final int calendar_notice_reddot = 2131362441;
        public static final int calendar_pre = 2131362442;
        public static final int calendar_view = 2131362443;
        public static final int camera_bottom = 2131362445;
        public static final int camera_container = 2131362446;
        public static final int camera_top = 2131362447;
        public static final int camera_ui_container = 2131362448;
        public static final int can = 2131362449;
        public static final int canImage = 2131362450;
        public static final int canText = 2131362451;
        public static final int cancel = 2131362452;
        public static final int cancel_text = 2131362455;
        public static final int canvas = 2131362456;
        public static final int cap = 2131362457;
        public static final int capture = 2131362458;
        public static final int card = 2131362459;
        public static final int card0 = 2131362460;
        public static final int card1 = 2131362461;
        public static final int cardView = 2131362462;
        public static final int card_container = 2131362463;
        public static final int card_content = 2131362464;
        public static final int card_img = 2131362465;
        public static final int card_main = 2131362466;
        public static final int card_receive = 2131362467;
        public static final int card_sub_title_tv = 2131362468;
        public static final int card_title = 2131362469;
        public static final int card_title_star_iv = 2131362470;
        public static final int card_title_tv = 2131362471;
        public static final int card_view = 2131362472;
        public static final int cardview = 2131362473;
        public static final int cate = 2131362475;
        public static final int category = 2131362476;
        public static final int categoryChooseView = 2131362477;
        public static final int category_chooser = 2131362478;
        public static final int category_ctn = 2131362479;
        public static final int category_icon = 2131362480;
        public static final int category_name = 2131362481;
        public static final int categoryicon = 2131362482;
        public static final int categorytext = 2131362483;
        public static final int cb = 2131362484;
        public static final int cb_entrance = 2131362485;
        public static final int center = 2131362486;
        public static final int challenge = 2131362495;
        public static final int challenge_entrance = 2131362496;
        public static final int challenge_entrance_anim = 2131362497;
        public static final int challenge_entrance_normal = 2131362498;
        public static final int challenge_new = 2131362499;
        public static final int challenge_toast = 2131362500;
        public static final int chart1 = 2131362502;
        public static final int chart2 = 2131362503;
        public static final int chart_bar = 2131362504;
        public static final int chart_focus_pie = 2131362505;
        public static final int chart_h_bar = 2131362506;
        public static final int chart_line = 2131362507;
        public static final int chart_pie = 2131362508;
        public static final int chat_cl = 2131362509;
        public static final int check = 2131362510;
        public static final int check_begin = 2131362511;
        public static final int check_box = 2131362512;
        public static final int check_date = 2131362513;
        public static final int check_icon = 2131362514;
        public static final int check_img = 2131362515;
        public static final int check_open = 2131362516;
        public static final int check_version = 2131362517;
        public static final int checkbox = 2131362519;
        public static final int checkbox_root = 2131362520;
        public static final int cheer_up = 2131362522;
        public static final int cheer_up_history = 2131362523;
        public static final int chooser = 2131362529;
        public static final int cl = 2131362533;
        public static final int cl_adoption = 2131362534;
        public static final int cl_animation_container = 2131362535;
        public static final int cl_bitmap = 2131362536;
        public static final int cl_container = 2131362537;
        public static final int cl_cover = 2131362538;
        public static final int cl_data_sta1 = 2131362539;
        public static final int cl_data_sta2 = 2131362540;
        public static final int cl_desc = 2131362541;
        public static final int cl_health = 2131362542;
        public static final int cl_item = 2131362543;
        public static final int cl_ok = 2131362544;
        public static final int cl_pet_status_container = 2131362545;
        public static final int cl_plan = 2131362546;
        public static final int cl_plan2 = 2131362547;
        public static final int cl_plan3 = 2131362548;
        public static final int cl_root = 2131362549;
        public static final int cl_states_container = 2131362550;
        public static final int cl_tips_i = 2131362551;
        public static final int cl_tips_ii = 2131362552;
        public static final int cl_tips_iii = 2131362553;
        public static final int cl_tips_iv = 2131362554;
        public static final int cl_tips_v = 2131362555;
        public static final int cl_tips_vi = 2131362556;
        public static final int cl_to_memento = 2131362557;
        public static final int class_icon = 2131362559;
        public static final int class_name = 2131362560;
        public static final int class_rl = 2131362561;
        public static final int class_rv = 2131362562;
        public static final int clear_days = 2131362563;
        public static final int click = 2131362565;
        public static final int click_day = 2131362566;
        public static final int click_month = 2131362567;
        public static final int clock = 2131362570;
        public static final int clock_action = 2131362571;
        public static final int clock_crown = 2131362572;
        public static final int clock_holder = 2131362573;
        public static final int clockaction = 2131362574;
        public static final int clockroot = 2131362575;
        public static final int close = 2131362577;
        public static final int close_check = 2131362578;
        public static final int close_iv = 2131362579;
        public static final int cloud = 2131362581;
        public static final int code_et = 2131362582;
        public static final int comment = 2131362586;
        public static final int comment1 = 2131362587;
        public static final int comment2 = 2131362588;
        public static final int comment3 = 2131362589;
        public static final int comment4 = 2131362590;
        public static final int comment_bottom = 2131362591;
        public static final int comment_desc = 2131362592;
        public static final int comment_end_title = 2131362593;
        public static final int comment_end_txtx = 2131362594;
        public static final int comment_feedback_et = 2131362595;
        public static final int common = 2131362596;
        public static final int common_button = 2131362597;
        public static final int common_pag = 2131362599;
        public static final int complete_focus_next = 2131362601;
        public static final int compose = 2131362602;
        public static final int compose_background = 2131362603;
        public static final int compose_content = 2131362604;
        public static final int compose_pet = 2131362605;
        public static final int compose_pet_pop_up = 2131362606;
        public static final int compose_privilege = 2131362607;
        public static final int compose_view = 2131362608;
        public static final int composeview = 2131362610;
        public static final int config_view = 2131362612;
        public static final int confirm = 2131362613;
        public static final int cons = 2131362615;
        public static final int constraint_bottom = 2131362617;
        public static final int constraint_content = 2131362618;
        public static final int constraint_delete = 2131362619;
        public static final int constraint_duck = 2131362620;
        public static final int constraint_empty = 2131362621;
        public static final int constraint_experience = 2131362622;
        public static final int constraint_focus_duration = 2131362623;
        public static final int constraint_info = 2131362624;
        public static final int constraint_lock_time = 2131362625;
        public static final int constraint_parent = 2131362626;
        public static final int constraint_passwords = 2131362627;
        public static final int constraint_pwd_protect = 2131362628;
        public static final int constraint_pwd_reset = 2131362629;
        public static final int constraint_status_bottom = 2131362630;
        public static final int constraint_tag = 2131362631;
        public static final int constraint_target = 2131362632;
        public static final int constraint_tips = 2131362633;
        public static final int constraint_tips_click = 2131362634;
        public static final int constraint_title = 2131362635;
        public static final int constraint_un_lock_face = 2131362636;
        public static final int constraint_un_lock_fingerprint = 2131362637;
        public static final int contact = 2131362639;
        public static final int contact_us = 2131362640;
        public static final int contact_us_new = 2131362641;
        public static final int container = 2131362642;
        public static final int container_ab = 2131362643;
        public static final int container_abandoned = 2131362644;
        public static final int container_add = 2131362645;
        public static final int container_add_mode = 2131362646;
        public static final int container_add_todo = 2131362647;
        public static final int container_alpha = 2131362648;
        public static final int container_analysis = 2131362649;
        public static final int container_app_setting = 2131362650;
        public static final int container_avatar = 2131362651;
        public static final int container_banner = 2131362652;
        public static final int container_begin = 2131362653;
        public static final int container_bg_color = 2131362654;
        public static final int container_board = 2131362655;
        public static final int container_calendar = 2131362656;
        public static final int container_category = 2131362657;
        public static final int container_clock = 2131362658;
        public static final int container_code = 2131362659;
        public static final int container_content = 2131362660;
        public static final int container_countdown_one = 2131362661;
        public static final int container_countdown_one_days = 2131362662;
        public static final int container_countdown_one_title = 2131362663;
        public static final int container_countdown_root = 2131362664;
        public static final int container_countdown_two = 2131362665;
        public static final int container_countdown_two_days = 2131362666;
        public static final int container_countdown_two_days_2 = 2131362667;
        public static final int container_countdown_two_title = 2131362668;
        public static final int container_countdown_two_title_2 = 2131362669;
        public static final int container_custom = 2131362670;
        public static final int container_custom_modify = 2131362671;
        public static final int container_date = 2131362672;
        public static final int container_dateless = 2131362673;
        public static final int container_deferred = 2131362674;
        public static final int container_desc = 2131362675;
        public static final int container_diamond = 2131362676;
        public static final int container_duck_drink = 2131362677;
        public static final int container_edit = 2131362678;
        public static final int container_empty_target = 2131362679;
        public static final int container_empty_target_content = 2131362680;
        public static final int container_end = 2131362681;
        public static final int container_finish_no_data = 2131362682;
        public static final int container_focus = 0x7f0a037b;
        public static final int container_functions = 0x7f0a037c;
        public static final int container_good_luck_middle = 0x7f0a037d;
        public static final int container_good_luck_small = 0x7f0a037e;
        public static final int container_guide = 0x7f0a037f;
        public static final int container_header = 0x7f0a0380;
        public static final int container_hidden = 0x7f0a0381;
        public static final int container_hosts = 0x7f0a0382;
        public static final int container_hour = 0x7f0a0383;
        public static final int container_index = 0x7f0a0384;
        public static final int container_index_internal = 0x7f0a0385;
        public static final int container_left = 0x7f0a0386;
        public static final int container_lock = 0x7f0a0387;
        public static final int container_login = 0x7f0a0388;
        public static final int container_mark = 0x7f0a0389;
        public static final int container_mask = 0x7f0a038a;
        public static final int container_middle = 0x7f0a038b;
        public static final int container_milepost = 0x7f0a038c;
        public static final int container_milepost_empty = 0x7f0a038d;
        public static final int container_milepost_empty_unEnable = 0x7f0a038e;
        public static final int container_milk = 0x7f0a038f;
        public static final int container_minute = 0x7f0a0390;
        public static final int container_month_countdown = 0x7f0a0391;
        public static final int container_mood = 0x7f0a0392;
        public static final int container_mood_middle = 0x7f0a0393;
        public static final int container_mood_small = 0x7f0a0394;
        public static final int container_no_operation = 0x7f0a0395;
        public static final int container_normal = 0x7f0a0396;
        public static final int container_note = 0x7f0a0397;
        public static final int container_obtain = 0x7f0a0398;
        public static final int container_operator = 0x7f0a0399;
        public static final int container_others = 0x7f0a039a;
        public static final int container_palette = 0x7f0a039b;
        public static final int container_placeholder = 0x7f0a039c;
        public static final int container_plan = 0x7f0a039d;
        public static final int container_plan_type = 0x7f0a039e;
        public static final int container_process_no_data = 0x7f0a039f;
        public static final int container_record = 0x7f0a03a0;
        public static final int container_reminder_tips = 0x7f0a03a1;
        public static final int container_repeat_comp = 0x7f0a03a2;
        public static final int container_review = 0x7f0a03a3;
        public static final int container_reward = 0x7f0a03a4;
        public static final int container_reward0 = 0x7f0a03a5;
        public static final int container_reward1 = 0x7f0a03a6;
        public static final int container_right = 0x7f0a03a7;
        public static final int container_second = 0x7f0a03a8;
        public static final int container_selection = 0x7f0a03a9;
        public static final int container_share = 0x7f0a03aa;
        public static final int container_share_option = 0x7f0a03ab;
        public static final int container_small = 0x7f0a03ac;
        public static final int container_sound = 0x7f0a03ad;
        public static final int container_style = 0x7f0a03ae;
        public static final int container_sub = 0x7f0a03af;
        public static final int container_target_1 = 0x7f0a03b0;
        public static final int container_text_color = 0x7f0a03b1;
        public static final int container_textview = 0x7f0a03b2;
        public static final int container_time = 0x7f0a03b3;
        public static final int container_tips = 0x7f0a03b4;
        public static final int container_title = 0x7f0a03b5;
        public static final int container_today = 0x7f0a03b6;
        public static final int container_todo = 0x7f0a03b7;
        public static final int container_todo_data = 0x7f0a03b8;
        public static final int container_todo_empty = 0x7f0a03b9;
        public static final int container_todo_empty_unEnable = 0x7f0a03ba;
        public static final int container_todos = 0x7f0a03bb;
        public static final int container_toggle = 0x7f0a03bc;
        public static final int container_top = 0x7f0a03bd;
        public static final int container_unlock = 0x7f0a03be;
        public static final int container_voice_packet = 0x7f0a03bf;
        public static final int container_week = 0x7f0a03c0;
        public static final int container_wheel = 0x7f0a03c1;
        public static final int container_widget = 0x7f0a03c2;
        public static final int container_work_day = 0x7f0a03c3;
        public static final int content = 0x7f0a03c4;
        public static final int content1 = 0x7f0a03c5;
        public static final int content2 = 0x7f0a03c6;
        public static final int contentAnim = 0x7f0a03c7;
        public static final int contentIv = 0x7f0a03c8;
        public static final int contentLayout = 0x7f0a03c9;
        public static final int content_alpha = 0x7f0a03cb;
        public static final int content_area = 0x7f0a03cc;
        public static final int content_diamond = 0x7f0a03cd;
        public static final int content_plan_record = 0x7f0a03ce;
        public static final int content_show = 0x7f0a03cf;
        public static final int content_shrimp = 0x7f0a03d0;
        public static final int content_style = 0x7f0a03d1;
        public static final int content_text = 0x7f0a03d2;
        public static final int content_toast = 0x7f0a03d3;
        public static final int continue_checkbox = 0x7f0a03d6;
        public static final int continues = 0x7f0a03d7;
        public static final int continuous = 0x7f0a03d8;
        public static final int coordinator = 0x7f0a03db;
        public static final int copy = 0x7f0a03dc;
        public static final int count = 0x7f0a03de;
        public static final int count_down_bottom = 0x7f0a03df;
        public static final int count_down_time = 0x7f0a03e0;
        public static final int count_down_top = 0x7f0a03e1;
        public static final int countdown = 0x7f0a03e2;
        public static final int countdown_anchor = 0x7f0a03e3;
        public static final int countdown_combination = 0x7f0a03e4;
        public static final int countdown_combination_ctn = 0x7f0a03e5;
        public static final int countdown_ctn = 0x7f0a03e7;
        public static final int countdown_second_discount = 0x7f0a03e8;
        public static final int countdown_second_discount_ctn = 0x7f0a03e9;
        public static final int countdown_trial = 0x7f0a03ea;
        public static final int countdown_trial_ctn = 0x7f0a03eb;
        public static final int countdown_two_container_1 = 0x7f0a03ec;
        public static final int countdown_two_container_2 = 0x7f0a03ed;
        public static final int countdownview = 0x7f0a03ee;
        public static final int counter = 0x7f0a03ef;
        public static final int counter1 = 0x7f0a03f0;
        public static final int coupon = 0x7f0a03f2;
        public static final int cover = 0x7f0a03f3;
        public static final int cover_checked = 0x7f0a03f4;
        public static final int create_and_join_room = 0x7f0a03f5;
        public static final int create_list_ll = 0x7f0a03f6;
        public static final int create_time_content_tv = 0x7f0a03f7;
        public static final int create_time_cross_v = 0x7f0a03f8;
        public static final int create_time_layout = 0x7f0a03f9;
        public static final int create_time_tv = 0x7f0a03fa;
        public static final int createtime = 0x7f0a03fb;
        public static final int crown = 0x7f0a03fc;
        public static final int crown_reminder = 0x7f0a03fd;
        public static final int crown_repeat = 0x7f0a03fe;
        public static final int ctn = 0x7f0a03ff;
        public static final int ctn_avatar = 0x7f0a0400;
        public static final int ctn_banner = 0x7f0a0401;
        public static final int ctn_bind = 0x7f0a0402;
        public static final int ctn_button = 0x7f0a0403;
        public static final int ctn_cb = 0x7f0a0404;
        public static final int ctn_confirm = 0x7f0a0405;
        public static final int ctn_content = 0x7f0a0406;
        public static final int ctn_count = 0x7f0a0407;
        public static final int ctn_date = 0x7f0a0408;
        public static final int ctn_discount = 0x7f0a0409;
        public static final int ctn_filter = 0x7f0a040a;
        public static final int ctn_force = 0x7f0a040b;
        public static final int ctn_honor = 0x7f0a040c;
        public static final int ctn_link = 0x7f0a040d;
        public static final int ctn_lock = 0x7f0a040e;
        public static final int ctn_milepost = 0x7f0a040f;
        public static final int ctn_new = 0x7f0a0410;
        public static final int ctn_normal = 0x7f0a0411;
        public static final int ctn_old = 0x7f0a0412;
        public static final int ctn_operation = 0x7f0a0413;
        public static final int ctn_part = 0x7f0a0414;
        public static final int ctn_pay = 0x7f0a0415;
        public static final int ctn_pet = 0x7f0a0416;
        public static final int ctn_price = 0x7f0a0417;
        public static final int ctn_reminder = 0x7f0a0418;
        public static final int ctn_rewards = 0x7f0a0419;
        public static final int ctn_room = 0x7f0a041a;
        public static final int ctn_setting = 0x7f0a041b;
        public static final int ctn_single = 0x7f0a041c;
        public static final int ctn_title = 0x7f0a041d;
        public static final int ctn_toast = 0x7f0a041e;
        public static final int ctn_toggle = 0x7f0a041f;
        public static final int ctn_user = 0x7f0a0420;
        public static final int ctn_vip_question = 0x7f0a0421;
        public static final int ctn_wechat = 0x7f0a0422;
        public static final int currency = 0x7f0a0423;
        public static final int current_star_label = 0x7f0a0425;
        public static final int current_theme = 0x7f0a0426;
        public static final int curtain = 0x7f0a0427;
        public static final int custom = 0x7f0a0428;
        public static final int daily_task_oneclick = 0x7f0a042b;
        public static final int daily_title = 0x7f0a042c;
        public static final int danmu = 0x7f0a042d;
        public static final int dash = 0x7f0a042f;
        public static final int dash1 = 0x7f0a0430;
        public static final int dash2 = 0x7f0a0431;
        public static final int dash_line = 0x7f0a0432;
        public static final int date = 0x7f0a0434;
        public static final int date_frame = 0x7f0a0435;
        public static final int date_selector = 0x7f0a0437;
        public static final int date_time = 0x7f0a0438;
        public static final int date_title = 0x7f0a0439;
        public static final int dateless_four = 0x7f0a043a;
        public static final int dateless_four_image = 0x7f0a043b;
        public static final int dateless_four_text = 0x7f0a043c;
        public static final int dateless_not_urgent_important = 0x7f0a043d;
        public static final int dateless_not_urgent_not_important = 0x7f0a043e;
        public static final int dateless_one = 0x7f0a043f;
        public static final int dateless_one_image = 0x7f0a0440;
        public static final int dateless_one_text = 0x7f0a0441;
        public static final int dateless_today = 0x7f0a0442;
        public static final int dateless_urgent_important = 0x7f0a0443;
        public static final int dateless_urgent_not_important = 0x7f0a0444;
        public static final int dateview = 0x7f0a0445;
        public static final int day = 0x7f0a0446;
        public static final int day_all = 0x7f0a0447;
        public static final int day_ll = 0x7f0a0448;
        public static final int day_num = 0x7f0a0449;
        public static final int days = 0x7f0a044a;
        public static final int dec = 0x7f0a044b;
        public static final int decor = 0x7f0a044e;
        public static final int decor1 = 0x7f0a044f;
        public static final int default_mode = 0x7f0a0452;
        public static final int defaultscreen = 0x7f0a0453;
        public static final int del_btn = 0x7f0a0454;
        public static final int delete = 0x7f0a0455;
        public static final int delete_toast = 0x7f0a0456;
        public static final int des = 0x7f0a0459;
        public static final int desc = 0x7f0a045a;
        public static final int desc2 = 0x7f0a045b;
        public static final int desc_holder = 0x7f0a045c;
        public static final int desc_mask = 0x7f0a045d;
        public static final int desc_todo = 0x7f0a045e;
        public static final int description = 0x7f0a0460;
        public static final int dete_recovery = 0x7f0a0466;
        public static final int device_ip_content = 0x7f0a0467;
        public static final int device_ip_label = 0x7f0a0468;
        public static final int device_model_content = 0x7f0a0469;
        public static final int device_model_label = 0x7f0a046a;
        public static final int dial = 0x7f0a046b;
        public static final int dialog = 0x7f0a046c;
        public static final int dialog3 = 0x7f0a046d;
        public static final int dialog_bg = 0x7f0a046e;
        public static final int dialog_close = 0x7f0a0470;
        public static final int diamond = 0x7f0a0471;
        public static final int diamond_layout = 0x7f0a0472;
        public static final int digit = 0x7f0a0473;
        public static final int digit_view = 0x7f0a0474;
        public static final int diguang = 0x7f0a0475;
        public static final int disabled = 0x7f0a047c;
        public static final int disagree = 0x7f0a047d;
        public static final int discount = 0x7f0a047e;
        public static final int discount_above_button = 0x7f0a047f;
        public static final int discount_avatar = 0x7f0a0480;
        public static final int discount_card = 0x7f0a0481;
        public static final int discount_card_amount = 0x7f0a0482;
        public static final int discount_card_down = 0x7f0a0483;
        public static final int discount_card_duck = 0x7f0a0484;
        public static final int discount_card_question = 0x7f0a0485;
        public static final int discount_countdown = 0x7f0a0486;
        public static final int discount_duration = 0x7f0a0487;
        public static final int discount_nickname = 0x7f0a0488;
        public static final int discount_red_packet = 0x7f0a0489;
        public static final int discount_your_discount = 0x7f0a048a;
        public static final int divider = 0x7f0a048c;
        public static final int divider1 = 0x7f0a048d;
        public static final int divider2 = 0x7f0a048e;
        public static final int divider3 = 0x7f0a048f;
        public static final int divider_focus = 0x7f0a0490;
        public static final int divider_header = 0x7f0a0491;
        public static final int divider_title = 0x7f0a0492;
        public static final int divider_top = 0x7f0a0493;
        public static final int dnv = 0x7f0a0494;
        public static final int dnv2 = 0x7f0a0495;
        public static final int do_plan = 0x7f0a0496;
        public static final int do_show = 0x7f0a0497;
        public static final int done = 0x7f0a0498;
        public static final int done_duck = 0x7f0a0499;
        public static final int dosomthing = 0x7f0a049a;
        public static final int dot = 0x7f0a049b;
        public static final int dot1 = 0x7f0a049c;
        public static final int dot2 = 0x7f0a049d;
        public static final int dot3 = 0x7f0a049e;
        public static final int dot4 = 0x7f0a049f;
        public static final int dot_cb = 0x7f0a04a0;
        public static final int dot_more = 0x7f0a04a1;
        public static final int dot_qiandao = 0x7f0a04a2;
        public static final int dot_red_dress = 0x7f0a04a3;
        public static final int dot_red_widget = 0x7f0a04a4;
        public static final int dot_renwu = 0x7f0a04a5;
        public static final int dot_square = 0x7f0a04a6;
        public static final int dot_youxiang = 0x7f0a04a7;
        public static final int double_score = 0x7f0a04a8;
        public static final int downTimeTv = 0x7f0a04a9;
        public static final int download = 0x7f0a04aa;
        public static final int downloadIv = 0x7f0a04ab;
        public static final int download_video_layout = 0x7f0a04ac;
        public static final int download_video_parent_layout = 0x7f0a04ad;
        public static final int download_video_vip = 0x7f0a04ae;
        public static final int drag = 0x7f0a04af;
        public static final int drag_container = 0x7f0a04b8;
        public static final int drag_layout = 0x7f0a04b9;
        public static final int dress = 0x7f0a04bc;
        public static final int drop = 0x7f0a04bd;
        public static final int duck = 0x7f0a04c1;
        public static final int duck1 = 0x7f0a04c2;
        public static final int duck2 = 0x7f0a04c3;
        public static final int duck3 = 0x7f0a04c4;
        public static final int duck_0 = 0x7f0a04c5;
        public static final int duck_3 = 0x7f0a04c6;
        public static final int duck_empty = 0x7f0a04c7;
        public static final int duck_empty_milepost = 0x7f0a04c8;
        public static final int duck_milk = 0x7f0a04c9;
        public static final int duck_phase4_1 = 0x7f0a04ca;
        public static final int duck_phase4_2 = 0x7f0a04cb;
        public static final int duck_pop = 0x7f0a04cc;
        public static final int duck_quadrant = 0x7f0a04cd;
        public static final int duck_reward = 0x7f0a04ce;
        public static final int duck_student = 0x7f0a04cf;
        public static final int duck_student_1 = 0x7f0a04d0;
        public static final int duck_teacher = 0x7f0a04d1;
        public static final int duck_teacher_1 = 0x7f0a04d2;
        public static final int duck_teacher_2 = 0x7f0a04d3;
        public static final int duck_tips = 0x7f0a04d4;
        public static final int duck_top = 0x7f0a04d5;
        public static final int ducks = 0x7f0a04d6;
        public static final int duration = 0x7f0a04d7;
        public static final int duration_ctn = 0x7f0a04d8;
        public static final int duration_focus = 0x7f0a04d9;
        public static final int duration_rest = 0x7f0a04da;
        public static final int dying_btn = 0x7f0a04db;
        public static final int ed = 0x7f0a04e0;
        public static final int ed_introduce = 0x7f0a04e1;
        public static final int ed_title = 0x7f0a04e2;
        public static final int edit = 0x7f0a04e3;
        public static final int edit_btn = 0x7f0a04e4;
        public static final int edit_category = 0x7f0a04e5;
        public static final int edit_check_box = 0x7f0a04e6;
        public static final int edit_ctn = 0x7f0a04e7;
        public static final int edit_iv_category = 0x7f0a04e8;
        public static final int edit_list_ll = 0x7f0a04e9;
        public static final int edit_ll = 0x7f0a04ea;
        public static final int edit_time = 0x7f0a04ed;
        public static final int edit_time_line = 0x7f0a04ee;
        public static final int edit_title = 0x7f0a04ef;
        public static final int edit_tv_category = 0x7f0a04f0;
        public static final int edittext = 0x7f0a04f1;
        public static final int ejaculate = 0x7f0a04f4;
        public static final int emoji = 0x7f0a04f6;
        public static final int empty = 0x7f0a04f7;
        public static final int empty_add_btn = 0x7f0a04f8;
        public static final int empty_add_btn_new = 0x7f0a04f9;
        public static final int empty_duck = 0x7f0a04fa;
        public static final int empty_duck_label = 0x7f0a04fb;
        public static final int empty_target_tv = 0x7f0a04fc;
        public static final int empty_target_tv_label = 0x7f0a04fd;
        public static final int end = 0x7f0a04ff;
        public static final int endRecordTv = 0x7f0a0500;
        public static final int endStatusGroup = 0x7f0a0501;
        public static final int end_btn = 0x7f0a0503;
        public static final int end_date = 0x7f0a0504;
        public static final int end_desc = 0x7f0a0505;
        public static final int end_divider = 0x7f0a0506;
        public static final int end_hour = 0x7f0a0507;
        public static final int end_label = 0x7f0a0508;
        public static final int end_minute = 0x7f0a0509;
        public static final int end_num = 0x7f0a050a;
        public static final int end_root = 0x7f0a050c;
        public static final int end_time = 0x7f0a050d;
        public static final int end_time_ctn = 0x7f0a050e;
        public static final int end_time_icon = 0x7f0a050f;
        public static final int end_title = 0x7f0a0510;
        public static final int ensure = 0x7f0a0511;
        public static final int error = 0x7f0a0514;
        public static final int erweima = 0x7f0a0515;
        public static final int et = 0x7f0a0516;
        public static final int et_sub = 0x7f0a0518;
        public static final int event = 0x7f0a0519;
        public static final int event_countdown = 0x7f0a051a;
        public static final int event_text = 0x7f0a051b;
        public static final int event_time_content = 0x7f0a051c;
        public static final int event_time_label = 0x7f0a051d;
        public static final int example = 0x7f0a051e;
        public static final int exit = 0x7f0a051f;
        public static final int expand = 0x7f0a0553;
        public static final int expandable = 0x7f0a0555;
        public static final int expedition_progress = 0x7f0a0557;
        public static final int experience = 0x7f0a0558;
        public static final int expired = 0x7f0a0559;
        public static final int extra = 0x7f0a055a;
        public static final int extra_theme = 0x7f0a055b;
        public static final int fake = 0x7f0a055d;
        public static final int fake_add = 0x7f0a055e;
        public static final int fakeaddtodo3 = 0x7f0a055f;
        public static final int fallback = 0x7f0a0560;
        public static final int feedback_left_btn = 0x7f0a0561;
        public static final int feedback_new = 0x7f0a0562;
        public static final int feedback_right_btn = 0x7f0a0563;
        public static final int feeding_bubble = 0x7f0a0564;
        public static final int feeding_oneclick_image = 0x7f0a0565;
        public static final int feeding_view_flipper = 0x7f0a0566;
        public static final int fetch_pop_tips = 0x7f0a0567;
        public static final int file_date = 0x7f0a0569;
        public static final int file_img = 0x7f0a056a;
        public static final int file_size = 0x7f0a056b;
        public static final int finish = 0x7f0a0577;
        public static final int finishLogo = 0x7f0a0578;
        public static final int finishTitle = 0x7f0a0579;
        public static final int finish_plan = 0x7f0a057a;
        public static final int finished = 0x7f0a057b;
        public static final int finished_icon = 0x7f0a057c;
        public static final int finished_text = 0x7f0a057d;
        public static final int finishtime = 0x7f0a057e;
        public static final int fireworks = 0x7f0a057f;
        public static final int first = 0x7f0a0580;
        public static final int firstGroup = 0x7f0a0581;
        public static final int firstLayout = 0x7f0a0582;
        public static final int firstTipsTv = 0x7f0a0583;
        public static final int first_day_of_month = 0x7f0a0584;
        public static final int first_give_gift_layout = 0x7f0a0585;
        public static final int first_give_gift_ll = 0x7f0a0586;
        public static final int first_give_gift_title = 0x7f0a0587;
        public static final int fl = 0x7f0a0591;
        public static final int fl_container = 0x7f0a0592;
        public static final int fl_mine = 0x7f0a0593;
        public static final int flag = 0x7f0a0594;
        public static final int flag_container = 0x7f0a0595;
        public static final int flash = 0x7f0a0596;
        public static final int floatwindow = 0x7f0a0599;
        public static final int floatwindow_root = 0x7f0a059a;
        public static final int floor = 0x7f0a059b;
        public static final int floor_text = 0x7f0a059c;
        public static final int flow_layout = 0x7f0a059d;
        public static final int fm_calendar = 0x7f0a059e;
        public static final int fm_container = 0x7f0a059f;
        public static final int fm_root = 0x7f0a05a0;
        public static final int focus = 0x7f0a05a1;
        public static final int focusInfoLayout = 0x7f0a05a2;
        public static final int focusVideoIv = 0x7f0a05a3;
        public static final int focusVideoLayout = 0x7f0a05a4;
        public static final int focus_aquarium = 0x7f0a05a5;
        public static final int focus_arrow = 0x7f0a05a6;
        public static final int focus_background = 0x7f0a05a7;
        public static final int focus_badge = 0x7f0a05a8;
        public static final int focus_bg = 0x7f0a05a9;
        public static final int focus_cloud = 0x7f0a05aa;
        public static final int focus_content_text = 0x7f0a05ab;
        public static final int focus_count = 0x7f0a05ac;
        public static final int focus_count_content = 0x7f0a05ad;
        public static final int focus_duck = 0x7f0a05ae;
        public static final int focus_duration = 0x7f0a05af;
        public static final int focus_duration_content = 0x7f0a05b0;
        public static final int focus_foreground = 0x7f0a05b1;
        public static final int focus_icon = 0x7f0a05b2;
        public static final int focus_mode_shadow = 0x7f0a05b3;
        public static final int focus_number = 0x7f0a05b4;
        public static final int focus_number_title = 0x7f0a05b5;
        public static final int focus_record = 0x7f0a05b6;
        public static final int focus_record_add = 0x7f0a05b7;
        public static final int focus_result = 0x7f0a05b8;
        public static final int focus_state = 0x7f0a05b9;
        public static final int focus_state_ctn = 0x7f0a05ba;
        public static final int focus_time = 0x7f0a05bb;
        public static final int focus_time_long = 0x7f0a05bc;
        public static final int focus_time_long_title = 0x7f0a05bd;
        public static final int focus_timer = 0x7f0a05be;
        public static final int focus_title = 0x7f0a05bf;
        public static final int focus_warning = 0x7f0a05c0;
        public static final int focusroot = 0x7f0a05c1;
        public static final int footer = 0x7f0a05c2;
        public static final int footrest = 0x7f0a05c3;
        public static final int footrest_follower = 0x7f0a05c4;
        public static final int force_button = 0x7f0a05c5;
        public static final int force_duck = 0x7f0a05c6;
        public static final int force_text = 0x7f0a05c7;
        public static final int foreground = 0x7f0a05c8;
        public static final int four = 0x7f0a05ca;
        public static final int fourQuadrantView = 0x7f0a05cb;
        public static final int four_quadrants_tips_disable = 0x7f0a05cc;
        public static final int four_quadrants_tips_disable_icon = 0x7f0a05cd;
        public static final int four_quadrants_tips_enable = 0x7f0a05ce;
        public static final int four_quadrants_tips_enable_icon = 0x7f0a05cf;
        public static final int fragment_container = 0x7f0a05d0;
        public static final int fragments = 0x7f0a05d2;
        public static final int frame = 0x7f0a05d3;
        public static final int frameContent = 0x7f0a05d4;
        public static final int frame_divider = 0x7f0a05d5;
        public static final int frame_qr = 0x7f0a05d6;
        public static final int framelayout = 0x7f0a05d7;
        public static final int frequency = 0x7f0a05d8;
        public static final int fringe = 0x7f0a05d9;
        public static final int from = 0x7f0a05da;
        public static final int fuck_duck = 0x7f0a05dc;
        public static final int fullIv = 0x7f0a05dd;
        public static final int fullscreen = 0x7f0a05e0;
        public static final int function = 0x7f0a05e2;
        public static final int functions = 0x7f0a05e3;
        public static final int gift = 0x7f0a05e6;
        public static final int gift_card = 0x7f0a05e7;
        public static final int gift_card_button = 0x7f0a05e8;
        public static final int gift_component = 0x7f0a05e9;
        public static final int giveTv = 0x7f0a05ea;
        public static final int giveup = 0x7f0a05eb;
        public static final int gl_pet_info = 0x7f0a05ec;
        public static final int go = 0x7f0a05ee;
        public static final int goToGiveTv = 0x7f0a05ef;
        public static final int goon = 0x7f0a05f1;
        public static final int got = 0x7f0a05f2;
        public static final int got_it = 0x7f0a05f3;
        public static final int gotit = 0x7f0a05f4;
        public static final int gradient = 0x7f0a05f5;
        public static final int grid_week = 0x7f0a05f8;
        public static final int ground = 0x7f0a05f9;
        public static final int group_content = 0x7f0a05fa;
        public static final int group_desc = 0x7f0a05fb;
        public static final int group_empty = 0x7f0a05fd;
        public static final int group_hidden = 0x7f0a05fe;
        public static final int group_locks = 0x7f0a05ff;
        public static final int group_showing = 0x7f0a0600;
        public static final int guide = 0x7f0a0603;
        public static final int guide_add_date = 0x7f0a0604;
        public static final int guide_add_plan = 0x7f0a0605;
        public static final int guide_aim_detail = 0x7f0a0606;
        public static final int guide_anchor = 0x7f0a0607;
        public static final int guide_btn_ok = 0x7f0a0608;
        public static final int guide_calendar = 0x7f0a0609;
        public static final int guide_cb = 0x7f0a060a;
        public static final int guide_cb_migrate = 0x7f0a060b;
        public static final int guide_challenge_entrance = 0x7f0a060c;
        public static final int guide_dateless = 0x7f0a060d;
        public static final int guide_duck = 0x7f0a060e;
        public static final int guide_elements = 0x7f0a060f;
        public static final int guide_function = 0x7f0a0610;
        public static final int guide_hand_phase4_1 = 0x7f0a0611;
        public static final int guide_hand_phase4_2 = 0x7f0a0612;
        public static final int guide_index_2 = 0x7f0a0613;
        public static final int guide_index_3 = 0x7f0a0614;
        public static final int guide_index_new_1 = 0x7f0a0615;
        public static final int guide_index_new_2 = 0x7f0a0616;
        public static final int guide_index_new_3 = 0x7f0a0617;
        public static final int guide_index_of_task = 0x7f0a0618;
        public static final int guide_line_1 = 0x7f0a0619;
        public static final int guide_line_2 = 0x7f0a061a;
        public static final int guide_listing = 0x7f0a061b;
        public static final int guide_migrate = 0x7f0a061c;
        public static final int guide_not_today = 0x7f0a061d;
        public static final int guide_pop = 0x7f0a061e;
        public static final int guide_repeat = 0x7f0a061f;
        public static final int guide_text = 0x7f0a0620;
        public static final int guide_widget = 0x7f0a0621;
        public static final int half = 2131363363;
        public static final int half_duck = 2131363364;
        public static final int halfscreen = 2131363365;
        public static final int halloween_hat = 2131363366;
        public static final int hand = 2131363367;
        public static final int hand2 = 2131363368;
        public static final int hand3 = 2131363369;
        public static final int hand_2 = 2131363370;
        public static final int hands4 = 2131363371;
        public static final int hasVideoGroup = 2131363373;
        public static final int hat = 2131363374;
        public static final int head = 2131363375;
        public static final int head1 = 2131363376;
        public static final int head_img = 2131363377;
        public static final int header = 2131363378;
        public static final int header_area = 2131363379;
        public static final int header_content_0 = 2131363380;
        public static final int header_content_1 = 2131363381;
        public static final int header_content_2 = 2131363382;
        public static final int header_content_3 = 2131363383;
        public static final int header_fixed = 2131363384;
        public static final int header_img = 2131363385;
        public static final int header_input = 2131363386;
        public static final int header_label_1 = 2131363387;
        public static final int header_label_2 = 2131363388;
        public static final int header_label_3 = 2131363389;
        public static final int header_select = 2131363390;
        public static final int header_shown = 2131363391;
        public static final int helping_btn = 2131363394;
        public static final int helping_bubble = 2131363395;
        public static final int helping_oneclick_image = 2131363396;
        public static final int helping_view_flipper = 2131363397;
        public static final int hint = 2131363402;
        public static final int home_ai_hot_tv = 2131363405;
        public static final int home_duck_iv = 2131363406;
        public static final int home_floating_view = 2131363407;
        public static final int home_floating_view_wrapper = 2131363408;
        public static final int honor = 2131363409;
        public static final int honor_latest_login = 2131363411;
        public static final int host_large = 2131363414;
        public static final int host_middle = 2131363415;
        public static final int host_small = 2131363416;
        public static final int hot = 2131363417;
        public static final int hot_flag = 2131363418;
        public static final int hour = 2131363419;
        public static final int hour0 = 2131363420;
        public static final int hour1 = 2131363421;
        public static final int hour_high = 2131363422;
        public static final int hour_low = 2131363423;
        public static final int hs = 2131363424;
        public static final int hw_open_manual_manager = 2131363425;
        public static final int hw_open_manual_manager_root = 2131363426;
        public static final int i_see = 2131363427;
        public static final int ic_mark = 2131363428;
        public static final int ic_stop = 2131363429;
        public static final int icon = 2131363430;
        public static final int icon_class = 2131363431;
        public static final int icon_group = 2131363432;
        public static final int icon_mask = 2131363433;
        public static final int icon_rise_img = 2131363435;
        public static final int icon_rise_text = 2131363436;
        public static final int icon_text = 2131363437;
        public static final int icons = 2131363438;
        public static final int idle = 2131363439;
        public static final int idle_aquarium = 2131363440;
        public static final int idle_background = 2131363441;
        public static final int idle_cloud = 2131363442;
        public static final int idle_duck = 2131363443;
        public static final int idle_foreground = 2131363444;
        public static final int idle_sun = 2131363445;
        public static final int ignore_battery = 2131363449;
        public static final int ignore_battery_root = 2131363450;
        public static final int image = 2131363451;
        public static final int image_check = 2131363452;
        public static final int image_text = 2131363456;
        public static final int image_view = 2131363457;
        public static final int imageview = 2131363458;
        public static final int img = 2131363459;
        public static final int img_day = 2131363463;
        public static final int img_no_day = 2131363464;
        public static final int img_side_bottom = 2131363465;
        public static final int img_side_top = 2131363466;
        public static final int img_syn = 2131363467;
        public static final int immersive = 2131363470;
        public static final int immersive_ctn = 2131363471;
        public static final int immersive_setting = 2131363472;
        public static final int immersive_type_chooser = 2131363473;
        public static final int inc = 2131363474;
        public static final int include_01 = 2131363475;
        public static final int include_02 = 2131363476;
        public static final int include_03 = 2131363477;
        public static final int index_1 = 2131363479;
        public static final int index_2 = 2131363480;
        public static final int index_dateless = 2131363481;
        public static final int index_image_dateless = 2131363482;
        public static final int index_image_not_show_cb = 2131363483;
        public static final int index_image_planed = 2131363484;
        public static final int index_image_show_cb = 2131363485;
        public static final int index_image_show_cb_badge = 2131363486;
        public static final int index_not_show_cb = 2131363487;
        public static final int index_planed = 2131363488;
        public static final int index_show_cb = 2131363489;
        public static final int index_text_dateless = 2131363490;
        public static final int index_text_not_show_cb = 2131363491;
        public static final int index_text_planed = 2131363492;
        public static final int index_text_show_cb = 2131363493;
        public static final int indication = 2131363494;
        public static final int indicator = 2131363495;
        public static final int indicator1 = 2131363496;
        public static final int indicator2 = 2131363497;
        public static final int indicator3 = 2131363498;
        public static final int indicator4 = 2131363499;
        public static final int indicator_collection = 2131363500;
        public static final int indicator_day = 2131363502;
        public static final int indicator_history = 2131363503;
        public static final int indicator_week = 2131363504;
        public static final int info = 2131363505;
        public static final int info_avatar = 2131363506;
        public static final int info_ctn = 2131363507;
        public static final int info_layout = 2131363508;
        public static final int info_title = 2131363509;
        public static final int inner = 2131363510;
        public static final int input_cl = 2131363511;
        public static final int insert = 2131363512;
        public static final int insist = 2131363513;
        public static final int insist_days = 2131363514;
        public static final int inspiration = 2131363516;
        public static final int install = 2131363517;
        public static final int install_tv = 2131363518;
        public static final int interceptor = 2131363519;
        public static final int interval = 2131363523;
        public static final int introduce = 2131363524;
        public static final int invalid_time = 2131363525;
        public static final int invisible = 2131363526;
        public static final int ip = 2131363528;
        public static final int isRed = 2131363529;
        public static final int is_text_env = 2131363531;
        public static final int is_unlock = 2131363532;
        public static final int issue = 2131363533;
        public static final int item_container = 2131363535;
        public static final int item_root = 2131363536;
        public static final int item_touch_helper_previous_elevation = 2131363537;
        public static final int iv = 2131363538;
        public static final int iv_01 = 2131363539;
        public static final int iv_02 = 2131363540;
        public static final int iv_03 = 2131363541;
        public static final int iv_add = 2131363542;
        public static final int iv_add_image = 2131363543;
        public static final int iv_add_mood = 2131363544;
        public static final int iv_add_tag = 2131363545;
        public static final int iv_aim_category = 2131363546;
        public static final int iv_aim_moon = 2131363547;
        public static final int iv_aim_state = 2131363548;
        public static final int iv_aim_sun = 2131363549;
        public static final int iv_ali_toggle = 2131363550;
        public static final int iv_arrow = 2131363551;
        public static final int iv_arrow_left = 2131363552;
        public static final int iv_arrow_right = 2131363553;
        public static final int iv_avatar = 2131363554;
        public static final int iv_back = 2131363555;
        public static final int iv_bathtub = 2131363556;
        public static final int iv_bg = 2131363557;
        public static final int iv_bg_bottom = 2131363558;
        public static final int iv_bg_rookie_task = 2131363559;
        public static final int iv_bg_status = 2131363560;
        public static final int iv_bg_top = 2131363561;
        public static final int iv_blink = 2131363562;
        public static final int iv_border = 2131363563;
        public static final int iv_bottom_evaluate = 2131363564;
        public static final int iv_box = 2131363565;
        public static final int iv_building = 2131363566;
        public static final int iv_button_feed = 2131363567;
        public static final int iv_button_feed_new_tag = 2131363568;
        public static final int iv_button_feed_parent = 2131363569;
        public static final int iv_button_gym = 2131363570;
        public static final int iv_button_gym_new_tag = 2131363571;
        public static final int iv_button_gym_parent = 2131363572;
        public static final int iv_button_memento = 2131363573;
        public static final int iv_button_storage = 2131363574;
        public static final int iv_button_storage_new_tag = 2131363575;
        public static final int iv_button_storage_parent = 2131363576;
        public static final int iv_button_task = 2131363577;
        public static final int iv_button_task_new_tag = 2131363578;
        public static final int iv_button_task_parent = 2131363579;
        public static final int iv_category = 2131363580;
        public static final int iv_cb_entrance = 2131363581;
        public static final int iv_celebrate = 2131363582;
        public static final int iv_center_open = 2131363583;
        public static final int iv_center_open_aim_tpl = 2131363584;
        public static final int iv_center_open_all_widget = 2131363585;
        public static final int iv_center_open_focus = 2131363586;
        public static final int iv_center_open_multi_view = 2131363587;
        public static final int iv_center_open_quadrants = 2131363588;
        public static final int iv_center_open_shrimps = 2131363589;
        public static final int iv_chair = 2131363590;
        public static final int iv_challenge_entrance = 2131363591;
        public static final int iv_challenge_land = 2131363592;
        public static final int iv_check = 2131363594;
        public static final int iv_close = 2131363595;
        public static final int iv_complete = 2131363596;
        public static final int iv_container_bg = 2131363597;
        public static final int iv_countdown_one_category = 2131363598;
        public static final int iv_countdown_two_category = 2131363599;
        public static final int iv_countdown_two_category_2 = 2131363600;
        public static final int iv_cover = 2131363601;
        public static final int iv_crown = 2131363602;
        public static final int iv_dead = 2131363603;
        public static final int iv_delete = 2131363604;
        public static final int iv_desc_i = 2131363605;
        public static final int iv_desc_ii = 2131363606;
        public static final int iv_desc_iii = 2131363607;
        public static final int iv_desc_iv = 2131363608;
        public static final int iv_desc_v = 2131363609;
        public static final int iv_desc_vi = 2131363610;
        public static final int iv_diamond = 2131363612;
        public static final int iv_diamond_recharge = 2131363613;
        public static final int iv_double = 2131363614;
        public static final int iv_dress_new = 2131363615;
        public static final int iv_dress_reward = 2131363616;
        public static final int iv_duck = 2131363617;
        public static final int iv_duck_i = 2131363618;
        public static final int iv_duck_ii = 2131363619;
        public static final int iv_duck_iii = 2131363620;
        public static final int iv_duck_iv = 2131363621;
        public static final int iv_duck_v = 2131363622;
        public static final int iv_duck_vi = 2131363623;
        public static final int iv_dynamic = 2131363624;
        public static final int iv_email = 2131363625;
        public static final int iv_empty = 2131363626;
        public static final int iv_exit = 2131363627;
        public static final int iv_expand = 2131363628;
        public static final int iv_fgx1 = 2131363629;
        public static final int iv_finished_mark = 2131363630;
        public static final int iv_flag = 2131363631;
        public static final int iv_focus_banner = 2131363632;
        public static final int iv_freezer = 2131363633;
        public static final int iv_hour = 2131363634;
        public static final int iv_ic_grade = 2131363635;
        public static final int iv_ic_health = 2131363636;
        public static final int iv_icon = 2131363637;
        public static final int iv_img1 = 2131363639;
        public static final int iv_inner_bg = 2131363640;
        public static final int iv_join_now = 2131363641;
        public static final int iv_label = 2131363642;
        public static final int iv_left = 2131363643;
        public static final int iv_line = 2131363644;
        public static final int iv_line_cover = 2131363645;
        public static final int iv_lock = 2131363646;
        public static final int iv_mark = 2131363647;
        public static final int iv_medal = 2131363648;
        public static final int iv_message = 2131363649;
        public static final int iv_milk_countdown = 2131363650;
        public static final int iv_milk_icon = 2131363651;
        public static final int iv_min = 2131363652;
        public static final int iv_mine_widget = 2131363653;
        public static final int iv_mood = 2131363654;
        public static final int iv_mood_small_week = 2131363655;
        public static final int iv_more = 2131363656;
        public static final int iv_new = 2131363657;
        public static final int iv_new_user_task = 2131363658;
        public static final int iv_object = 2131363659;
        public static final int iv_object_i = 2131363660;
        public static final int iv_object_ii = 2131363661;
        public static final int iv_ok = 2131363662;
        public static final int iv_option = 2131363663;
        public static final int iv_page_next = 2131363664;
        public static final int iv_page_pre = 2131363665;
        public static final int iv_palette = 2131363666;
        public static final int iv_pay_way_ali_select = 2131363667;
        public static final int iv_pay_way_wechat_select = 2131363668;
        public static final int iv_pet_age = 2131363669;
        public static final int iv_plan = 2131363670;
        public static final int iv_plan2 = 2131363671;
        public static final int iv_plan3 = 2131363672;
        public static final int iv_plan4 = 2131363673;
        public static final int iv_poster = 2131363674;
        public static final int iv_poster_bottom = 2131363675;
        public static final int iv_poster_end = 2131363676;
        public static final int iv_poster_start = 2131363677;
        public static final int iv_price = 2131363678;
        public static final int iv_prize_1 = 2131363679;
        public static final int iv_prize_2 = 2131363680;
        public static final int iv_prize_3 = 2131363681;
        public static final int iv_product_image = 2131363682;
        public static final int iv_progress = 2131363683;
        public static final int iv_qr = 2131363684;
        public static final int iv_quadrant1 = 2131363685;
        public static final int iv_quadrant2 = 2131363686;
        public static final int iv_quadrant3 = 2131363687;
        public static final int iv_quadrant4 = 2131363688;
        public static final int iv_question = 2131363689;
        public static final int iv_receive = 2131363690;
        public static final int iv_received = 2131363691;
        public static final int iv_refresh = 2131363692;
        public static final int iv_reminder_tips = 2131363693;
        public static final int iv_repeat_count = 2131363694;
        public static final int iv_reward = 2131363695;
        public static final int iv_right = 2131363696;
        public static final int iv_rug = 2131363697;
        public static final int iv_rv_bg = 2131363698;
        public static final int iv_seal = 2131363699;
        public static final int iv_sec = 2131363700;
        public static final int iv_selector = 2131363701;
        public static final int iv_share = 2131363702;
        public static final int iv_shrimp = 2131363703;
        public static final int iv_shrimp_or_diamond = 2131363704;
        public static final int iv_sign_in_completed = 2131363705;
        public static final int iv_skip = 2131363706;
        public static final int iv_slogan = 2131363707;
        public static final int iv_small_month_countdown_bg = 2131363708;
        public static final int iv_small_month_countdown_progress = 2131363709;
        public static final int iv_sports_frame = 2131363710;
        public static final int iv_square = 2131363711;
        public static final int iv_star_i = 2131363712;
        public static final int iv_star_ii = 2131363713;
        public static final int iv_star_iii = 2131363714;
        public static final int iv_star_iv = 2131363715;
        public static final int iv_star_v = 2131363716;
        public static final int iv_start = 2131363717;
        public static final int iv_status = 2131363718;
        public static final int iv_storage = 2131363719;
        public static final int iv_style = 2131363720;
        public static final int iv_sub_delete = 2131363721;
        public static final int iv_sub_title = 2131363722;
        public static final int iv_table = 2131363723;
        public static final int iv_target = 2131363724;
        public static final int iv_target_flag = 2131363725;
        public static final int iv_target_flag_done = 2131363726;
        public static final int iv_target_flag_forgo = 2131363727;
        public static final int iv_task = 2131363728;
        public static final int iv_title = 2131363729;
        public static final int iv_toggle = 2131363730;
        public static final int iv_top = 2131363731;
        public static final int iv_top_banner = 2131363732;
        public static final int iv_top_big_image = 2131363733;
        public static final int iv_top_gift_pack = 2131363734;
        public static final int iv_top_time = 2131363735;
        public static final int iv_type = 2131363736;
        public static final int iv_unlock_type = 2131363737;
        public static final int iv_user1 = 2131363738;
        public static final int iv_user2 = 2131363739;
        public static final int iv_user3 = 2131363740;
        public static final int iv_vip_crown = 2131363741;
        public static final int iv_vip_crown_time = 2131363742;
        public static final int iv_vip_duck = 2131363743;
        public static final int iv_vip_duck2 = 2131363744;
        public static final int iv_vip_duck_first_recharge = 2131363745;
        public static final int iv_vip_image = 2131363746;
        public static final int iv_vip_question = 2131363747;
        public static final int iv_warning = 2131363748;
        public static final int iv_wechat_toggle = 2131363749;
        public static final int iv_window = 2131363750;
        public static final int iv_window_left = 2131363751;
        public static final int iv_window_right = 2131363752;
        public static final int join_building_view = 2131363753;
        public static final int join_header = 2131363754;
        public static final int join_header_divider = 2131363755;
        public static final int join_header_iv_user1 = 2131363756;
        public static final int join_header_iv_user2 = 2131363757;
        public static final int join_header_iv_user3 = 2131363758;
        public static final int join_header_reward_view = 2131363759;
        public static final int join_header_tv_desc = 2131363760;
        public static final int join_header_tv_title = 2131363761;
        public static final int join_header_tv_user = 2131363762;
        public static final int join_official_qq_group = 2131363763;
        public static final int joined_container_reward_info = 2131363764;
        public static final int joined_header = 2131363765;
        public static final int joined_header_bottom_left = 2131363766;
        public static final int joined_header_bottom_right = 2131363767;
        public static final int joined_header_building = 2131363768;
        public static final int joined_header_container_star_count = 2131363769;
        public static final int joined_header_continues_content = 2131363770;
        public static final int joined_header_continues_label = 2131363771;
        public static final int joined_header_divider = 2131363772;
        public static final int joined_header_insist_content = 2131363773;
        public static final int joined_header_insist_label = 2131363774;
        public static final int joined_header_no_star = 2131363775;
        public static final int joined_header_star_count = 2131363776;
        public static final int joined_header_star_view = 2131363777;
        public static final int joined_header_time_range = 2131363778;
        public static final int joined_header_title = 2131363779;
        public static final int joined_reward_info_view = 2131363780;
        public static final int joining_building_view = 2131363781;
        public static final int joining_challenge_user = 2131363782;
        public static final int joining_cheer_up = 2131363783;
        public static final int joining_complete = 2131363784;
        public static final int joining_danmu = 2131363785;
        public static final int joining_header = 2131363786;
        public static final int joining_header_bottom_left = 2131363787;
        public static final int joining_header_bottom_right = 2131363788;
        public static final int joining_header_continues_content = 2131363789;
        public static final int joining_header_continues_label = 2131363790;
        public static final int joining_header_curr_star = 2131363791;
        public static final int joining_header_divider = 2131363792;
        public static final int joining_header_gift = 2131363793;
        public static final int joining_header_insist_content = 2131363794;
        public static final int joining_header_insist_label = 2131363795;
        public static final int joining_header_next_pb = 2131363796;
        public static final int joining_header_next_phase = 2131363797;
        public static final int joining_header_space = 2131363798;
        public static final int joining_iv_challenge_user1 = 2131363799;
        public static final int joining_iv_challenge_user2 = 2131363800;
        public static final int joining_iv_challenge_user3 = 2131363801;
        public static final int joining_reminder = 2131363802;
        public static final int joining_sign_in = 2131363803;
        public static final int joining_space = 2131363804;
        public static final int joining_tv_challenge_user = 2131363805;
        public static final int joining_tv_rule = 2131363806;
        public static final int just_join_in_tv = 2131363809;
        public static final int keep_screen = 2131363810;
        public static final int keepalive = 2131363811;
        public static final int keyboard = 2131363812;
        public static final int laDouble = 2131363813;
        public static final int la_backpack = 2131363814;
        public static final int la_colored_ribbon = 2131363815;
        public static final int la_double = 2131363816;
        public static final int la_duck = 2131363817;
        public static final int label = 2131363818;
        public static final int label1 = 2131363819;
        public static final int label2 = 2131363820;
        public static final int label3 = 2131363821;
        public static final int label_1 = 2131363822;
        public static final int label_2 = 2131363823;
        public static final int label_begin = 2131363824;
        public static final int label_category = 2131363825;
        public static final int label_clock = 2131363826;
        public static final int label_comp_plan = 2131363827;
        public static final int label_comp_plan_count = 2131363828;
        public static final int label_comp_plan_rate = 2131363829;
        public static final int label_comp_times = 2131363830;
        public static final int label_count = 2131363831;
        public static final int label_days = 2131363832;
        public static final int label_detail = 2131363833;
        public static final int label_diamond = 2131363834;
        public static final int label_duration = 2131363835;
        public static final int label_duration_in_day = 2131363836;
        public static final int label_end = 2131363837;
        public static final int label_finished = 2131363838;
        public static final int label_finished_amount = 2131363839;
        public static final int label_focus_comp_times = 2131363840;
        public static final int label_focus_duration = 2131363841;
        public static final int label_focus_duration_total = 2131363842;
        public static final int label_focus_record = 2131363843;
        public static final int label_focus_time = 2131363844;
        public static final int label_focus_times = 2131363845;
        public static final int label_focus_times_total = 2131363846;
        public static final int label_immersive_type = 2131363847;
        public static final int label_intro = 2131363848;
        public static final int label_longest_record = 2131363849;
        public static final int label_milepost = 2131363850;
        public static final int label_my_star = 2131363851;
        public static final int label_plan_record = 2131363852;
        public static final int label_plan_yesterday = 2131363853;
        public static final int label_process_amount = 2131363854;
        public static final int label_progress = 2131363855;
        public static final int label_quadrant = 2131363856;
        public static final int label_record = 2131363857;
        public static final int label_rule = 2131363858;
        public static final int label_shrimp = 2131363859;
        public static final int label_summarization = 2131363860;
        public static final int label_time_begin = 2131363861;
        public static final int label_times = 2131363862;
        public static final int label_title = 2131363863;
        public static final int label_todo = 2131363864;
        public static final int label_todos = 2131363865;
        public static final int label_total_duration = 2131363866;
        public static final int landscape = 2131363868;
        public static final int last = 2131363869;
        public static final int last_select_day = 2131363870;
        public static final int last_select_day_ignore_current = 2131363871;
        public static final int layout = 2131363872;
        public static final int layout_head = 2131363873;
        public static final int layout_plans = 2131363874;
        public static final int layout_share_bottom_root = 2131363875;
        public static final int layout_start = 2131363876;
        public static final int layout_username = 2131363877;
        public static final int layout_view = 2131363878;
        public static final int left = 2131363879;
        public static final int left_btn = 2131363881;
        public static final int left_next_date = 2131363882;
        public static final int left_star = 2131363883;
        public static final int letter = 2131363885;
        public static final int letter_content = 2131363886;
        public static final int level = 2131363887;
        public static final int light = 2131363888;
        public static final int light_anim_iv = 2131363889;
        public static final int light_ring = 2131363890;
        public static final int limited_time_ctn = 2131363891;
        public static final int limited_time_space = 2131363892;
        public static final int limited_time_text_view = 2131363893;
        public static final int limitroot = 2131363894;
        public static final int line = 2131363895;
        public static final int line1 = 2131363896;
        public static final int line2 = 2131363897;
        public static final int line3 = 2131363898;
        public static final int line50 = 2131363899;
        public static final int line75 = 2131363900;
        public static final int line_1 = 2131363901;
        public static final int line_2 = 2131363902;
        public static final int line_3 = 2131363903;
        public static final int line_top = 2131363904;
        public static final int link = 2131363906;
        public static final int links = 2131363907;
        public static final int list = 2131363908;
        public static final int list_container = 2131363910;
        public static final int list_daily_task = 2131363911;
        public static final int list_daily_task_root = 2131363912;
        public static final int list_month_sign_in_root = 2131363914;
        public static final int list_sign_in = 2131363915;
        public static final int list_sign_in_root = 2131363916;
        public static final int list_time_limited_task_root = 2131363917;
        public static final int llDialog = 2131363918;
        public static final int llDialogBottom = 2131363919;
        public static final int ll_add_type = 2131363920;
        public static final int ll_animation_container = 2131363921;
        public static final int ll_bottom_container = 2131363922;
        public static final int ll_clock = 2131363923;
        public static final int ll_content = 2131363924;
        public static final int ll_content1 = 2131363925;
        public static final int ll_default_note_container = 2131363926;
        public static final int ll_notice = 2131363927;
        public static final int ll_title = 2131363928;
        public static final int ll_vip_gif = 2131363929;
        public static final int ll_week = 2131363930;
        public static final int ll_week_bar = 2131363931;
        public static final int llc = 2131363932;
        public static final int loading = 2131363938;
        public static final int lock = 2131363943;
        public static final int lock_pag = 2131363944;
        public static final int lock_process = 2131363945;
        public static final int lock_stop = 2131363946;
        public static final int locks = 2131363947;
        public static final int log_off = 2131363948;
        public static final int login = 2131363949;
        public static final int login_out = 2131363950;
        public static final int logoIv = 2131363951;
        public static final int logout = 2131363952;
        public static final int lost = 2131363953;
        public static final int lottie = 2131363954;
        public static final int lottie_container = 2131363955;
        public static final int lottie_double = 2131363956;
        public static final int lottie_duck = 2131363957;
        public static final int lottie_flag = 2131363958;
        public static final int lottie_heart = 2131363959;
        public static final int lottie_hide = 2131363960;
        public static final int lottie_loop = 2131363962;
        public static final int lottie_main = 2131363963;
        public static final int lottie_not_urgent_important = 2131363964;
        public static final int lottie_not_urgent_not_important = 2131363965;
        public static final int lottie_show = 2131363966;
        public static final int lottie_target_done = 2131363967;
        public static final int lottie_target_flag_done = 2131363968;
        public static final int lottie_urgent_important = 2131363969;
        public static final int lottie_urgent_not_important = 2131363970;
        public static final int lottie_view = 2131363971;
        public static final int lottie_vip = 2131363972;
        public static final int ly_top = 2131363974;
        public static final int mRecyclerView = 2131363975;
        public static final int main_background = 2131363976;
        public static final int main_title = 2131363977;
        public static final int manage_subscription = 2131363978;
        public static final int map = 2131363979;
        public static final int map_cl = 2131363980;
        public static final int map_layout = 2131363981;
        public static final int margin = 2131363983;
        public static final int mark = 2131363984;
        public static final int mark0 = 2131363985;
        public static final int mark1 = 2131363986;
        public static final int mark2 = 2131363987;
        public static final int mark3 = 2131363988;
        public static final int mark_detail = 2131363989;
        public static final int mark_milepost = 2131363990;
        public static final int mark_plus = 2131363991;
        public static final int mark_price = 2131363992;
        public static final int mark_title = 2131363993;
        public static final int mark_todos = 2131363994;
        public static final int market_price = 2131363995;
        public static final int mask = 2131363996;
        public static final int mask_view = 2131363997;
        public static final int maskylq = 2131363999;
        public static final int mbti = 2131364022;
        public static final int menu = 2131364026;
        public static final int message_ground_view = 2131364028;
        public static final int message_rv = 2131364029;
        public static final int message_tv = 2131364030;
        public static final int middle = 2131364031;
        public static final int milepost = 2131364032;
        public static final int milepost_label = 2131364033;
        public static final int milepost_mark = 2131364034;
        public static final int milepost_prefix = 2131364035;
        public static final int milepost_preview = 2131364036;
        public static final int milk_before_after = 2131364037;
        public static final int milk_content = 2131364038;
        public static final int milk_day_num = 2131364039;
        public static final int milk_style_type_bg = 2131364040;
        public static final int milk_style_type_img = 2131364041;
        public static final int milk_tian = 2131364042;
        public static final int milk_tv_plan_title = 2131364043;
        public static final int milk_tv_small_today = 2131364044;
        public static final int mine = 2131364045;
        public static final int mine_center_line = 2131364046;
        public static final int minute = 2131364048;
        public static final int minute0 = 2131364049;
        public static final int minute1 = 2131364050;
        public static final int minute_high = 2131364051;
        public static final int minute_low = 2131364052;
        public static final int mode_all = 2131364054;
        public static final int mode_fix = 2131364055;
        public static final int mode_normal = 2131364056;
        public static final int mode_normal_icon = 2131364057;
        public static final int mode_only_current = 2131364058;
        public static final int mode_selector = 2131364059;
        public static final int mode_simple = 2131364060;
        public static final int mode_simple_icon = 2131364061;
        public static final int mon = 2131364062;
        public static final int month = 2131364063;
        public static final int month_sign_background = 2131364069;
        public static final int mood = 2131364071;
        public static final int mood_disable = 2131364072;
        public static final int mood_disable_icon = 2131364073;
        public static final int mood_enable = 2131364074;
        public static final int mood_enable_icon = 2131364075;
        public static final int more = 2131364076;
        public static final int more_attach_line = 2131364077;
        public static final int motto_editor = 2131364079;
        public static final int motto_indicator = 2131364080;
        public static final int motto_title = 2131364081;
        public static final int mountain = 2131364082;
        public static final int moutain = 2131364083;
        public static final int mpvDialogDay = 2131364084;
        public static final int mpvDialogHour = 2131364085;
        public static final int mpvDialogMinute = 2131364086;
        public static final int mpvDialogMonth = 2131364087;
        public static final int mpvDialogYear = 2131364088;
        public static final int multi_mode = 2131364112;
        public static final int music = 2131364117;
        public static final int music_img = 2131364118;
        public static final int music_name = 2131364119;
        public static final int music_switcher = 2131364120;
        public static final int name = 2131364121;
        public static final int name_warning = 2131364122;
        public static final int nestedScrollView = 2131364131;
        public static final int never_remind = 2131364135;
        public static final int new_flag = 2131364136;
        public static final int new_today = 2131364137;
        public static final int new_user = 2131364138;
        public static final int new_version = 2131364139;
        public static final int new_version_ctn = 2131364140;
        public static final int new_version_mark = 2131364141;
        public static final int newest = 2131364142;
        public static final int next = 2131364143;
        public static final int nickname = 2131364144;
        public static final int no = 2131364145;
        public static final int noVideoLineLayout = 2131364148;
        public static final int noVideoLineView = 2131364149;
        public static final int no_plan = 2131364150;
        public static final int normal_ctn = 2131364153;
        public static final int not_class = 2131364155;
        public static final int not_data = 2131364156;
        public static final int not_data_view = 2131364157;
        public static final int not_date = 2131364158;
        public static final int not_date_show = 2131364159;
        public static final int not_day = 2131364160;
        public static final int not_day_ll = 2131364161;
        public static final int not_img = 2131364162;
        public static final int not_show = 2131364163;
        public static final int not_title = 2131364164;
        public static final int not_toast = 2131364165;
        public static final int not_urgent_important = 2131364166;
        public static final int not_urgent_not_important = 2131364167;
        public static final int not_view = 2131364168;
        public static final int note = 2131364169;
        public static final int notice = 2131364170;
        public static final int notification_subtitle = 2131364174;
        public static final int notify = 2131364175;
        public static final int nowTimeTv = 2131364176;
        public static final int nuber = 2131364178;
        public static final int nui = 2131364179;
        public static final int nui_image = 2131364180;
        public static final int nui_text = 2131364181;
        public static final int number = 2131364182;
        public static final int number_picker = 2131364183;
        public static final int number_progress_bar = 2131364184;
        public static final int nuni = 2131364185;
        public static final int nuni_image = 2131364186;
        public static final int nuni_text = 2131364187;
        public static final int ok = 2131364189;
        public static final int oldLayout = 2131364190;
        public static final int on = 2131364191;
        public static final int one_plan = 2131364194;
        public static final int oneclick_image = 2131364195;
        public static final int onekey_button = 2131364196;
        public static final int onekey_login = 2131364197;
        public static final int onekey_phone_number = 2131364198;
        public static final int only_month_view = 2131364199;
        public static final int only_week_view = 2131364200;
        public static final int open_gift = 2131364201;
        public static final int opening = 2131364202;
        public static final int opening_time = 2131364203;
        public static final int operation = 2131364204;
        public static final int option_container = 2131364205;
        public static final int option_motto = 2131364206;
        public static final int option_no_limit = 2131364207;
        public static final int option_one_month = 2131364208;
        public static final int option_one_year = 2131364209;
        public static final int option_three_month = 2131364210;
        public static final int order = 2131364211;
        public static final int order_num = 2131364212;
        public static final int origin = 2131364213;
        public static final int other_ctn = 2131364214;
        public static final int other_date = 2131364215;
        public static final int other_tv = 2131364216;
        public static final int others = 2131364217;
        public static final int pag = 2131364222;
        public static final int pag_main = 2131364223;
        public static final int pag_pet = 2131364224;
        public static final int pag_view = 2131364225;
        public static final int page_analysis = 2131364226;
        public static final int page_image_analysis = 2131364227;
        public static final int page_image_mine = 2131364228;
        public static final int page_mine = 2131364229;
        public static final int page_text_analysis = 2131364230;
        public static final int page_text_mine = 2131364231;
        public static final int pager = 2131364232;
        public static final int pagview = 2131364233;
        public static final int panel = 2131364234;
        public static final int part = 2131364240;
        public static final int password_keyboard = 2131364241;
        public static final int pause = 2131364245;
        public static final int pauseRecordTv = 2131364246;
        public static final int pause_button = 2131364247;
        public static final int pause_focus = 2131364248;
        public static final int pay = 2131364249;
        public static final int pay_way_ali = 2131364250;
        public static final int pay_way_wechat = 2131364251;
        public static final int paymentButtonContainer = 2131364252;
        public static final int paymentByAli = 2131364253;
        public static final int paymentByWechat = 2131364254;
        public static final int paymentGroup = 2131364255;
        public static final int paymentNow = 2131364256;
        public static final int paymentNowContainer = 2131364257;
        public static final int paymentNowDiscount = 2131364258;
        public static final int payment_ctn = 2131364259;
        public static final int payment_img = 2131364260;
        public static final int payment_text = 2131364261;
        public static final int payments = 2131364262;
        public static final int pb = 2131364263;
        public static final int pb_grade = 2131364264;
        public static final int pb_health = 2131364265;
        public static final int per = 2131364267;
        public static final int percentage_discount = 2131364269;
        public static final int percentage_discount_privilege = 2131364270;
        public static final int percentage_discount_privilege_header = 2131364271;
        public static final int percentage_discount_subtitle = 2131364272;
        public static final int permanent_avatar = 2131364274;
        public static final int permanent_card = 2131364275;
        public static final int permanent_img = 2131364276;
        public static final int permanent_member_ctn = 2131364277;
        public static final int permanent_nickname = 2131364278;
        public static final int permanent_privilege_card = 2131364279;
        public static final int permanent_privilege_rv = 2131364280;
        public static final int permanent_privilege_title = 2131364281;
        public static final int permanent_type = 2131364282;
        public static final int pet_action_container = 2131364283;
        public static final int pet_age_bg = 2131364284;
        public static final int pet_age_bg2 = 2131364285;
        public static final int pet_age_group = 2131364286;
        public static final int pet_age_group2 = 2131364287;
        public static final int pet_age_tv = 2131364288;
        public static final int pet_age_tv2 = 2131364289;
        public static final int pet_guide_in_bg = 2131364290;
        public static final int pet_guide_in_fl = 2131364291;
        public static final int pet_guide_in_ll = 2131364292;
        public static final int pet_guide_reward_ll = 2131364293;
        public static final int pet_recharge_imageview = 2131364294;
        public static final int pet_safe_status_iv = 2131364295;
        public static final int pet_state_lottie = 2131364296;
        public static final int pet_upgrade_lottie = 2131364297;
        public static final int petalAnim = 2131364298;
        public static final int phase1 = 2131364299;
        public static final int phase2 = 2131364300;
        public static final int phone_et = 2131364301;
        public static final int phone_latest_login = 2131364302;
        public static final int phone_login = 2131364303;
        public static final int phone_login_button = 2131364304;
        public static final int phone_login_code = 2131364305;
        public static final int phone_login_number = 2131364306;
        public static final int phone_login_send_code = 2131364307;
        public static final int photo_view = 2131364309;
        public static final int pic = 2131364310;
        public static final int placeholder = 2131364312;
        public static final int plan = 2131364314;
        public static final int plan1 = 2131364315;
        public static final int plan2 = 2131364316;
        public static final int plan3 = 2131364317;
        public static final int plan4 = 2131364318;
        public static final int plan_button_one_ll = 2131364319;
        public static final int plan_button_one_tv = 2131364320;
        public static final int plan_button_two_ll = 2131364321;
        public static final int plan_button_two_tv = 2131364322;
        public static final int plan_cover = 2131364323;
        public static final int plan_formulate = 2131364324;
        public static final int plan_group = 2131364325;
        public static final int plan_harvest = 2131364326;
        public static final int plan_label = 2131364327;
        public static final int plan_num = 2131364328;
        public static final int plan_rv_1 = 2131364329;
        public static final int plan_rv_2 = 2131364330;
        public static final int plan_rv_3 = 2131364331;
        public static final int plan_rv_4 = 2131364332;
        public static final int plan_space = 2131364333;
        public static final int plan_title = 2131364334;
        public static final int plan_type = 2131364335;
        public static final int plan_use = 2131364336;
        public static final int planed_four = 2131364337;
        public static final int planed_four_image = 2131364338;
        public static final int planed_four_text = 2131364339;
        public static final int planed_one = 2131364340;
        public static final int planed_one_image = 2131364341;
        public static final int planed_one_text = 2131364342;
        public static final int play = 2131364343;
        public static final int playIv = 2131364344;
        public static final int player = 2131364345;
        public static final int playerView = 2131364347;
        public static final int playground = 2131364348;
        public static final int plus = 2131364349;
        public static final int plus_bg = 2131364350;
        public static final int pop = 2131364352;
        public static final int pop1 = 2131364353;
        public static final int pop2 = 2131364354;
        public static final int pop3 = 2131364355;
        public static final int pop_0 = 2131364357;
        public static final int pop_milk = 2131364358;
        public static final int pop_phase4_1 = 2131364359;
        public static final int pop_phase4_2 = 2131364360;
        public static final int pop_pop = 2131364361;
        public static final int pop_quadrant = 2131364362;
        public static final int pop_student = 2131364363;
        public static final int pop_teacher = 2131364364;
        public static final int pop_text = 2131364365;
        public static final int pop_text1 = 2131364366;
        public static final int pop_text2 = 2131364367;
        public static final int pop_text3 = 2131364368;
        public static final int popup = 2131364369;
        public static final int popup_standby = 2131364370;
        public static final int popup_text = 2131364371;
        public static final int portrait = 2131364372;
        public static final int positive_timer = 2131364375;
        public static final int prefix = 2131364377;
        public static final int prefix_countdown = 2131364378;
        public static final int price = 2131364379;
        public static final int price_ctn = 2131364380;
        public static final int privacy = 2131364381;
        public static final int privilege = 2131364382;
        public static final int privilege_countdown = 2131364383;
        public static final int privilege_ctn = 2131364384;
        public static final int privilege_header = 2131364385;
        public static final int privilege_theme_name = 2131364386;
        public static final int privilege_tips = 2131364387;
        public static final int product_name = 2131364388;
        public static final int products = 2131364389;
        public static final int progressLayout = 2131364391;
        public static final int progress_bar = 2131364392;
        public static final int progress_bar_background = 2131364393;
        public static final int progress_bar_root = 2131364395;
        public static final int progress_main = 2131364398;
        public static final int progress_milepost = 2131364399;
        public static final int progress_root = 2131364400;
        public static final int progress_sub = 2131364401;
        public static final int progressbar = 2131364402;
        public static final int progressbarLayout = 2131364403;
        public static final int pull = 2131364405;
        public static final int pulldown = 2131364406;
        public static final int qq = 2131364422;
        public static final int qq_latest_login = 2131364423;
        public static final int quadrant = 2131364424;
        public static final int quadrant1 = 2131364425;
        public static final int quadrant2 = 2131364426;
        public static final int quadrant3 = 2131364427;
        public static final int quadrant4 = 2131364428;
        public static final int quadrant_view = 2131364429;
        public static final int question = 2131364430;
        public static final int quot = 2131364431;
        public static final int quot_left = 2131364432;
        public static final int quot_right = 2131364433;
        public static final int radio_ali = 2131364435;
        public static final int radio_ali_view = 2131364436;
        public static final int radio_forward = 2131364437;
        public static final int radio_group = 2131364438;
        public static final int radio_group_focus_category = 2131364439;
        public static final int radio_pomodoro = 2131364440;
        public static final int radio_wechat = 2131364441;
        public static final int radio_wechat_view = 2131364442;
        public static final int range_mode = 2131364443;
        public static final int rating_bar = 2131364444;
        public static final int rating_bar_comment = 2131364445;
        public static final int rcContent = 2131364447;
        public static final int rcTab = 2131364448;
        public static final int receive_tv = 2131364449;
        public static final int received = 2131364450;
        public static final int recharge_imageview = 2131364451;
        public static final int recommended = 2131364452;
        public static final int recommended_duck = 2131364453;
        public static final int recommended_img = 2131364454;
        public static final int recommended_tags = 2131364455;
        public static final int recommended_title = 2131364456;
        public static final int record = 2131364457;
        public static final int recordLayout = 2131364458;
        public static final int recordStatusGroup = 2131364459;
        public static final int recordStatusTv = 2131364460;
        public static final int recordTime = 2131364461;
        public static final int record_recyclerview = 2131364462;
        public static final int record_space = 2131364463;
        public static final int records = 2131364464;
        public static final int rect1 = 2131364465;
        public static final int rect2 = 2131364466;
        public static final int rect3 = 2131364467;
        public static final int rect4 = 2131364468;
        public static final int recycler_view = 2131364471;
        public static final int recyclerview = 2131364472;
        public static final int recyclerview_privilege = 2131364473;
        public static final int red_dot = 2131364474;
        public static final int reddot = 2131364475;
        public static final int reddot_daily = 2131364476;
        public static final int reddot_rookie = 2131364477;
        public static final int refresh = 2131364478;
        public static final int region = 2131364479;
        public static final int remind_later = 2131364480;
        public static final int reminder = 2131364481;
        public static final int remove = 2131364482;
        public static final int renwu = 2131364483;
        public static final int repeat = 2131364484;
        public static final int repeatTypeSelect = 2131364485;
        public static final int repeat_container = 2131364486;
        public static final int repeat_crown = 2131364487;
        public static final int repeat_date = 2131364488;
        public static final int repeat_loop = 2131364489;
        public static final int repeat_plan_count = 2131364490;
        public static final int repeat_plan_duck = 2131364491;
        public static final int repeat_rv = 2131364492;
        public static final int repeat_tv = 2131364493;
        public static final int repeat_view = 2131364494;
        public static final int repeatroot = 2131364495;
        public static final int rest = 2131364497;
        public static final int rest_aquarium = 2131364498;
        public static final int rest_background = 2131364499;
        public static final int rest_cloud = 2131364500;
        public static final int rest_duck = 2131364501;
        public static final int rest_fire = 2131364502;
        public static final int rest_foreground = 2131364503;
        public static final int rest_layout = 2131364504;
        public static final int rest_sound = 2131364505;
        public static final int rest_sun = 2131364506;
        public static final int rest_time = 2131364507;
        public static final int rest_timer = 2131364508;
        public static final int rest_tips = 2131364509;
        public static final int rest_vibration = 2131364510;
        public static final int returning_banner = 2131364512;
        public static final int review_guied = 2131364515;
        public static final int reward = 2131364517;
        public static final int reward0 = 2131364518;
        public static final int reward1 = 2131364519;
        public static final int reward_bg = 2131364520;
        public static final int reward_info_view = 2131364521;
        public static final int reward_info_view_container = 2131364522;
        public static final int reward_label = 2131364523;
        public static final int reward_list = 2131364524;
        public static final int rewards = 2131364525;
        public static final int right = 2131364526;
        public static final int right_btn = 2131364528;
        public static final int right_next_date = 2131364530;
        public static final int right_star = 2131364532;
        public static final int ring = 2131364533;
        public static final int ripple = 2131364534;
        public static final int rise_ctn = 2131364535;
        public static final int rise_text = 2131364536;
        public static final int rl_01 = 2131364538;
        public static final int rl_all = 2131364539;
        public static final int rl_bg = 2131364540;
        public static final int rl_content_01 = 2131364541;
        public static final int rl_data_conent = 2131364542;
        public static final int rl_data_conent2 = 2131364543;
        public static final int rl_item = 2131364544;
        public static final int rl_no_data = 2131364545;
        public static final int rl_no_data_sta = 2131364546;
        public static final int rl_turn = 2131364547;
        public static final int rollback = 2131364548;
        public static final int room_vip = 2131364549;
        public static final int room_warning = 2131364550;
        public static final int root = 2131364551;
        public static final int root_date = 2131364552;
        public static final int root_login = 2131364553;
        public static final int root_mine = 2131364554;
        public static final int root_plan = 2131364555;
        public static final int root_view = 2131364556;
        public static final int root_widget = 2131364557;
        public static final int rootview = 2131364558;
        public static final int rope = 2131364559;
        public static final int rule = 2131364564;
        public static final int rule_content = 2131364565;
        public static final int rule_indicator = 2131364566;
        public static final int rule_label = 2131364567;
        public static final int rule_title = 2131364568;
        public static final int rv = 2131364569;
        public static final int rv_bg_color = 2131364570;
        public static final int rv_class_icon = 2131364571;
        public static final int rv_clock = 2131364572;
        public static final int rv_custom = 2131364573;
        public static final int rv_data_tab = 2131364574;
        public static final int rv_default = 2131364575;
        public static final int rv_finished = 2131364576;
        public static final int rv_focus_legend = 2131364577;
        public static final int rv_focus_record = 2131364578;
        public static final int rv_fun = 2131364579;
        public static final int rv_header = 2131364580;
        public static final int rv_image = 2131364581;
        public static final int rv_milepost = 2131364582;
        public static final int rv_mood = 2131364583;
        public static final int rv_panel = 2131364584;
        public static final int rv_pie = 2131364585;
        public static final int rv_plan_ring = 2131364586;
        public static final int rv_process = 2131364587;
        public static final int rv_random = 2131364588;
        public static final int rv_review = 2131364589;
        public static final int rv_reward_line = 2131364590;
        public static final int rv_serial_sign_in = 2131364591;
        public static final int rv_style = 2131364592;
        public static final int rv_sub = 2131364593;
        public static final int rv_tempalte = 2131364594;
        public static final int rv_template = 2131364595;
        public static final int rv_text_color = 2131364596;
        public static final int rv_time_limited_task = 2131364597;
        public static final int rv_todo = 2131364598;
        public static final int rv_voice = 2131364599;
        public static final int rv_voice_packet = 2131364600;
        public static final int safety = 2131364601;
        public static final int sailing = 2131364602;
        public static final int sale_price = 2131364603;
        public static final int sat = 2131364604;
        public static final int save = 2131364605;
        public static final int save_and_share = 2131364606;
        public static final int save_bg = 2131364607;
        public static final int save_img = 2131364608;
        public static final int save_tv = 2131364611;
        public static final int scan = 2131364614;
        public static final int scene_feeding = 2131364615;
        public static final int scene_helping = 2131364616;
        public static final int score = 2131364617;
        public static final int scroll = 2131364619;
        public static final int scrollView = 2131364622;
        public static final int scroll_content = 2131364623;
        public static final int scroll_view = 2131364624;
        public static final int scrollview = 2131364626;
        public static final int second = 2131364637;
        public static final int second0 = 2131364638;
        public static final int second1 = 2131364639;
        public static final int secondGroup = 2131364640;
        public static final int secondLayout = 2131364641;
        public static final int second_discount_amount = 2131364642;
        public static final int second_high = 2131364643;
        public static final int second_low = 2131364644;
        public static final int seek_bar = 2131364645;
        public static final int seek_view = 2131364646;
        public static final int selectLayout = 2131364647;
        public static final int selectLimitedTimeView = 2131364648;
        public static final int selectReminderView = 2131364649;
        public static final int selectRepeatView = 2131364650;
        public static final int select_date = 2131364651;
        public static final int selected = 2131364653;
        public static final int selector = 2131364658;
        public static final int send = 2131364659;
        public static final int send_code = 2131364660;
        public static final int sentence = 2131364661;
        public static final int serial_container = 2131364662;
        public static final int setting = 2131364663;
        public static final int settingIv = 2131364664;
        public static final int settingIv1 = 2131364665;
        public static final int setting_item_daily = 2131364666;
        public static final int setting_item_finish_voice = 2131364667;
        public static final int setting_item_notice_voice = 2131364668;
        public static final int setting_item_pop = 2131364669;
        public static final int setting_item_reporter = 2131364670;
        public static final int setting_item_vibration = 2131364671;
        public static final int setting_item_voice = 2131364672;
        public static final int shadow = 2131364673;
        public static final int shanyan_dmeo_bt_one_key_login = 2131364674;
        public static final int shanyan_dmeo_log_image = 2131364675;
        public static final int shanyan_dmeo_login_boby = 2131364676;
        public static final int shanyan_dmeo_privacy_checkbox = 2131364677;
        public static final int shanyan_dmeo_privacy_checkbox_rootlayout = 2131364678;
        public static final int shanyan_dmeo_privacy_text = 2131364679;
        public static final int shanyan_dmeo_shanyan_privacy_rootlayout = 2131364680;
        public static final int shanyan_dmeo_tv_per_code = 2131364681;
        public static final int shape = 2131364682;
        public static final int share = 2131364683;
        public static final int shareFinishIv = 2131364684;
        public static final int shareIv = 2131364685;
        public static final int shareLayout = 2131364686;
        public static final int share_begin = 2131364687;
        public static final int share_bg = 2131364688;
        public static final int share_canvas = 2131364689;
        public static final int share_close = 2131364690;
        public static final int share_container = 2131364691;
        public static final int share_focus = 2131364692;
        public static final int share_group = 2131364693;
        public static final int share_header = 2131364694;
        public static final int share_img = 2131364695;
        public static final int share_plan = 2131364696;
        public static final int share_plan_ring = 2131364697;
        public static final int share_plan_start = 2131364698;
        public static final int share_platform_list_view = 2131364699;
        public static final int share_sticker_view = 2131364700;
        public static final int share_text = 2131364701;
        public static final int shen = 2131364704;
        public static final int shield = 2131364705;
        public static final int shield_condition = 2131364706;
        public static final int shining = 2131364707;
        public static final int shrimp = 2131364712;
        public static final int shrimp_layout = 2131364713;
        public static final int shrink = 2131364714;
        public static final int sign_in_btn = 2131364716;
        public static final int sign_in_content = 2131364717;
        public static final int sign_in_progress_bar = 2131364718;
        public static final int sign_in_progress_flow = 2131364719;
        public static final int sign_in_progress_group = 2131364720;
        public static final int sign_in_progress_label = 2131364721;
        public static final int sign_in_progress_text = 2131364722;
        public static final int sign_in_time = 2131364723;
        public static final int sign_in_title = 2131364724;
        public static final int single = 2131364726;
        public static final int single_mode = 2131364727;
        public static final int siv_avatar = 2131364728;
        public static final int siv_avatar_small = 2131364729;
        public static final int size = 2131364730;
        public static final int skip = 2131364731;
        public static final int sl = 2131364734;
        public static final int slogan = 2131364736;
        public static final int small_tree = 2131364737;
        public static final int smear = 2131364738;
        public static final int sms = 2131364740;
        public static final int sms_latest_login = 2131364741;
        public static final int snow = 2131364746;
        public static final int snow_view = 2131364747;
        public static final int solitary = 2131364751;
        public static final int sound = 2131364752;
        public static final int space = 2131364754;
        public static final int speed_up_level_tv = 2131364757;
        public static final int splash = 2131364759;
        public static final int standby = 2131364770;
        public static final int star = 2131364771;
        public static final int star_bottle = 2131364772;
        public static final int stars = 2131364773;
        public static final int start = 2131364774;
        public static final int startFocusAnim = 2131364775;
        public static final int startFocusTv = 2131364776;
        public static final int start_end_time = 2131364780;
        public static final int start_focus = 2131364781;
        public static final int stay = 2131364785;
        public static final int step1_container_functional_board = 2131364786;
        public static final int step1_container_pop = 2131364787;
        public static final int step1_iv_pop = 2131364788;
        public static final int step1_tv_1 = 2131364789;
        public static final int step1_tv_2 = 2131364790;
        public static final int step2_container_pop = 2131364791;
        public static final int step2_container_sub_plan = 2131364792;
        public static final int step2_iv_pop = 2131364793;
        public static final int step2_tv_2 = 2131364794;
        public static final int step3_container_pop = 2131364795;
        public static final int step3_container_sub_plan = 2131364796;
        public static final int step3_iv_pop = 2131364797;
        public static final int step3_tv_2 = 2131364798;
        public static final int step4_container_pop = 2131364799;
        public static final int step4_container_sub_plan = 2131364800;
        public static final int step4_iv_pop = 2131364801;
        public static final int step4_tv_2 = 2131364802;
        public static final int step5_container_pop = 2131364803;
        public static final int step5_container_sub_plan = 2131364804;
        public static final int step5_iv_pop = 2131364805;
        public static final int step5_tv_2 = 2131364806;
        public static final int sticker_view = 2131364807;
        public static final int sticker_wrapper = 2131364808;
        public static final int stone = 2131364809;
        public static final int stop = 2131364810;
        public static final int stop_and_goon_focus = 2131364811;
        public static final int stop_and_goon_rest = 2131364812;
        public static final int stop_and_pause_rest = 2131364813;
        public static final int stop_button = 2131364814;
        public static final int stroke = 2131364816;
        public static final int stub = 2131364817;
        public static final int style1 = 2131364818;
        public static final int style1_text1 = 2131364819;
        public static final int style1_text2 = 2131364820;
        public static final int style2 = 2131364821;
        public static final int style2_text1 = 2131364822;
        public static final int style2_text2 = 2131364823;
        public static final int style_type = 2131364824;
        public static final int style_type_bg = 2131364825;
        public static final int style_type_img = 2131364826;
        public static final int subCtn = 2131364827;
        public static final int subPlanSelectView = 2131364828;
        public static final int subTitleTv = 2131364829;
        public static final int sub_repeat_attach = 2131364830;
        public static final int sub_title = 2131364831;
        public static final int submission_btn = 2131364833;
        public static final int submit = 2131364834;
        public static final int subtag_img = 2131364836;
        public static final int subtitle = 2131364837;
        public static final int subtitle_task = 2131364838;
        public static final int suffix = 2131364839;
        public static final int suggestion = 2131364840;
        public static final int sun = 2131364841;
        public static final int sunshine = 2131364842;
        public static final int surface_view = 2131364844;
        public static final int switchCameraIv = 2131364848;
        public static final int switchCameraIv1 = 2131364849;
        public static final int switcher = 2131364850;
        public static final int switcher_pwd_protect = 2131364851;
        public static final int switcher_pwd_protect_label = 2131364852;
        public static final int switcher_sound = 2131364853;
        public static final int switcher_un_lock_face = 2131364854;
        public static final int switcher_un_lock_fingerprint = 2131364855;
        public static final int syn = 2131364856;
        public static final int syn_time = 2131364857;
        public static final int sync = 2131364858;
        public static final int tab = 2131364859;
        public static final int tab1 = 2131364860;
        public static final int tab2 = 2131364861;
        public static final int tab3 = 2131364862;
        public static final int tab4 = 2131364863;
        public static final int tabLayout = 2131364864;
        public static final int tab_badge = 2131364866;
        public static final int tab_camera = 2131364867;
        public static final int tab_clock = 2131364868;
        public static final int tab_cover_1 = 2131364869;
        public static final int tab_cover_2 = 2131364870;
        public static final int tab_cover_3 = 2131364871;
        public static final int tab_cover_4 = 2131364872;
        public static final int tab_daily_select = 2131364873;
        public static final int tab_daily_unselect = 2131364874;
        public static final int tab_fun = 2131364875;
        public static final int tab_layout = 2131364876;
        public static final int tab_lock = 2131364877;
        public static final int tab_rookie_select = 2131364878;
        public static final int tab_rookie_unselect = 2131364879;
        public static final int tab_room = 2131364880;
        public static final int tab_root = 2131364881;
        public static final int tab_text = 2131364882;
        public static final int tab_timeline = 2131364883;
        public static final int tab_timeline_clear = 2131364884;
        public static final int tab_timeline_content = 2131364885;
        public static final int tab_timeline_text = 2131364886;
        public static final int tablayout = 2131364887;
        public static final int tag = 2131364888;
        public static final int tag1 = 2131364889;
        public static final int tag2 = 2131364890;
        public static final int tag3 = 2131364891;
        public static final int tag4 = 2131364892;
        public static final int tag_img = 2131364897;
        public static final int tag_text = 2131364903;
        public static final int tags = 2131364908;
        public static final int take_it = 2131364909;
        public static final int taper = 2131364910;
        public static final int target_buff_1 = 2131364911;
        public static final int target_choice_1 = 2131364912;
        public static final int target_flag_1 = 2131364913;
        public static final int target_title_1 = 2131364914;
        public static final int taskPropsList = 2131364915;
        public static final int taskTitle = 2131364916;
        public static final int task_list = 2131364917;
        public static final int tbl = 2131364918;
        public static final int teacher_plan_rv = 2131364919;
        public static final int test = 2131364920;
        public static final int text = 2131364925;
        public static final int text0 = 2131364926;
        public static final int text1 = 2131364927;
        public static final int text2 = 2131364928;
        public static final int text3 = 2131364929;
        public static final int text4 = 2131364930;
        public static final int text_0 = 2131364939;
        public static final int text_anchor = 2131364940;
        public static final int text_color = 2131364941;
        public static final int text_container = 2131364942;
        public static final int text_container1 = 2131364943;
        public static final int text_container2 = 2131364944;
        public static final int text_daily = 2131364946;
        public static final int text_date = 2131364947;
        public static final int text_exp = 2131364948;
        public static final int text_milk = 2131364952;
        public static final int text_mine = 2131364953;
        public static final int text_phase4_1 = 2131364954;
        public static final int text_phase4_2 = 2131364955;
        public static final int text_plan = 2131364956;
        public static final int text_pop = 2131364957;
        public static final int text_quadrant = 2131364958;
        public static final int text_rookie = 2131364959;
        public static final int text_student = 2131364960;
        public static final int text_teacher = 2131364961;
        public static final int text_toast_delete = 2131364964;
        public static final int text_view = 2131364965;
        public static final int text_widget = 2131364966;
        public static final int texticon = 2131364967;
        public static final int textview = 2131364975;
        public static final int theme_img = 2131364976;
        public static final int thumb_v = 2131364978;
        public static final int tian = 2131364979;
        public static final int ticket = 2131364980;
        public static final int time = 2131364981;
        public static final int timeSelectView = 2131364982;
        public static final int time_begin_date = 2131364983;
        public static final int time_begin_desc = 2131364984;
        public static final int time_begin_label = 2131364985;
        public static final int time_begin_mask = 2131364986;
        public static final int time_clear = 2131364987;
        public static final int time_container = 2131364988;
        public static final int time_date_tv = 2131364990;
        public static final int time_divider = 2131364991;
        public static final int time_end_date = 2131364992;
        public static final int time_end_desc = 2131364993;
        public static final int time_end_label = 2131364994;
        public static final int time_end_mask = 2131364995;
        public static final int time_label = 2131364996;
        public static final int time_layout = 2131364997;
        public static final int time_long = 2131364998;
        public static final int time_long_title = 2131364999;
        public static final int time_mark = 2131365000;
        public static final int time_num = 2131365001;
        public static final int time_point = 2131365002;
        public static final int time_range = 2131365003;
        public static final int time_range_close = 2131365004;
        public static final int time_range_container = 2131365005;
        public static final int time_range_content = 2131365006;
        public static final int time_range_content_tv = 2131365007;
        public static final int time_range_cross_v = 2131365008;
        public static final int time_range_hint = 2131365009;
        public static final int time_range_iv = 2131365010;
        public static final int time_range_label = 2131365011;
        public static final int time_range_layout = 2131365012;
        public static final int time_range_tv = 2131365013;
        public static final int time_repeat_content_tv = 2131365014;
        public static final int time_repeat_cross_v = 2131365015;
        public static final int time_repeat_iv = 2131365016;
        public static final int time_repeat_layout = 2131365017;
        public static final int time_repeat_tv = 2131365018;
        public static final int time_select_bg = 2131365019;
        public static final int timeline_index_space = 2131365020;
        public static final int timeline_label = 2131365021;
        public static final int timeline_page = 2131365022;
        public static final int tips = 2131365023;
        public static final int tips_content_tv = 2131365024;
        public static final int tips_cross_v = 2131365025;
        public static final int tips_iv = 2131365026;
        public static final int tips_layout = 2131365027;
        public static final int tips_tv = 2131365028;
        public static final int title = 2131365029;
        public static final int title0 = 2131365030;
        public static final int title1 = 2131365031;
        public static final int titleTv = 2131365033;
        public static final int title_bottom = 2131365034;
        public static final int title_content = 2131365036;
        public static final int title_content_tv = 2131365037;
        public static final int title_ctn = 2131365038;
        public static final int title_day = 2131365039;
        public static final int title_edit = 2131365040;
        public static final int title_end = 2131365041;
        public static final int title_hint = 2131365042;
        public static final int title_label = 2131365043;
        public static final int title_layout = 2131365044;
        public static final int title_left = 2131365045;
        public static final int title_music = 2131365046;
        public static final int title_no_day = 2131365047;
        public static final int title_right = 2131365048;
        public static final int title_task = 2131365049;
        public static final int title_tv = 2131365051;
        public static final int tittle = 2131365052;
        public static final int toast = 2131365053;
        public static final int today = 2131365054;
        public static final int today_ctn = 2131365055;
        public static final int today_tv = 2131365056;
        public static final int todo_dest_current = 2131365057;
        public static final int todo_dest_current_image = 2131365058;
        public static final int todo_dest_current_text = 2131365059;
        public static final int todo_dest_dateless = 2131365060;
        public static final int todo_dest_dateless_image = 2131365061;
        public static final int todo_dest_dateless_text = 2131365062;
        public static final int todos = 2131365063;
        public static final int toggle = 2131365064;
        public static final int toggle_image = 2131365065;
        public static final int toggle_point = 2131365066;
        public static final int toggle_text = 2131365067;
        public static final int tomorrow = 2131365068;
        public static final int tomorrow_ctn = 2131365069;
        public static final int tomorrow_tv = 2131365070;
        public static final int top = 2131365071;
        public static final int top_background = 2131365073;
        public static final int top_bar = 2131365074;
        public static final int top_close = 2131365075;
        public static final int top_container = 2131365076;
        public static final int top_img = 2131365077;
        public static final int top_layout = 2131365078;
        public static final int top_of_content = 2131365079;
        public static final int top_open = 2131365080;
        public static final int toptext1 = 2131365081;
        public static final int toptext2 = 2131365082;
        public static final int tosat_text = 2131365083;
        public static final int total_num = 2131365084;
        public static final int total_time = 2131365085;
        public static final int trash = 2131365094;
        public static final int treasure = 2131365095;
        public static final int trial = 2131365096;
        public static final int trial_countdown = 2131365097;
        public static final int trial_ctn = 2131365098;
        public static final int triangle = 2131365099;
        public static final int trigger = 2131365100;
        public static final int trophy = 2131365101;
        public static final int true_time = 2131365102;
        public static final int turn = 2131365103;
        public static final int turn_image = 2131365104;
        public static final int tutorial = 2131365105;
        public static final int tv = 2131365106;
        public static final int tvBack = 2131365107;
        public static final int tvDialogBottomCancel = 2131365108;
        public static final int tvDialogBottomConfirm = 2131365109;
        public static final int tvDialogTitle = 2131365110;
        public static final int tvNext = 2131365111;
        public static final int tv_abandon = 2131365113;
        public static final int tv_action = 2131365114;
        public static final int tv_add = 2131365115;
        public static final int tv_add_aim = 2131365116;
        public static final int tv_add_milepost = 2131365117;
        public static final int tv_add_plan = 2131365118;
        public static final int tv_add_widget = 2131365119;
        public static final int tv_adoption = 2131365120;
        public static final int tv_age = 2131365121;
        public static final int tv_aim = 2131365122;
        public static final int tv_aim_milepost_content = 2131365123;
        public static final int tv_aim_running_day = 2131365124;
        public static final int tv_aim_state_buff = 2131365125;
        public static final int tv_aim_title = 2131365126;
        public static final int tv_album = 2131365127;
        public static final int tv_analysis_detail = 2131365128;
        public static final int tv_app_sub_title = 2131365129;
        public static final int tv_app_title = 2131365130;
        public static final int tv_balance = 2131365131;
        public static final int tv_begin_other = 2131365132;
        public static final int tv_begin_today = 2131365133;
        public static final int tv_begin_tomorrow = 2131365134;
        public static final int tv_birthday = 2131365135;
        public static final int tv_blood = 2131365136;
        public static final int tv_cancel = 2131365137;
        public static final int tv_category = 2131365138;
        public static final int tv_charge = 2131365139;
        public static final int tv_check_begin = 2131365140;
        public static final int tv_check_date = 2131365141;
        public static final int tv_clock = 2131365142;
        public static final int tv_clock_add = 2131365143;
        public static final int tv_clock_setup = 2131365144;
        public static final int tv_clock_time = 2131365145;
        public static final int tv_clocked_days = 2131365146;
        public static final int tv_close = 2131365147;
        public static final int tv_collection = 2131365148;
        public static final int tv_comp_plan = 2131365149;
        public static final int tv_comp_plan_count = 2131365150;
        public static final int tv_comp_plan_rate = 2131365151;
        public static final int tv_comp_times = 2131365152;
        public static final int tv_complete = 2131365153;
        public static final int tv_completed_times = 2131365154;
        public static final int tv_confirm = 2131365155;
        public static final int tv_content = 2131365156;
        public static final int tv_content_bottom = 2131365157;
        public static final int tv_continuous = 2131365158;
        public static final int tv_countdown_one_day = 2131365159;
        public static final int tv_countdown_one_plan_date = 2131365160;
        public static final int tv_countdown_one_prefix = 2131365161;
        public static final int tv_countdown_one_suffix = 2131365162;
        public static final int tv_countdown_one_title = 2131365163;
        public static final int tv_countdown_one_today = 2131365164;
        public static final int tv_countdown_two_day = 2131365165;
        public static final int tv_countdown_two_day_2 = 2131365166;
        public static final int tv_countdown_two_plan_date = 2131365167;
        public static final int tv_countdown_two_plan_date_2 = 2131365168;
        public static final int tv_countdown_two_prefix = 2131365169;
        public static final int tv_countdown_two_prefix_2 = 2131365170;
        public static final int tv_countdown_two_suffix = 2131365171;
        public static final int tv_countdown_two_suffix_2 = 2131365172;
        public static final int tv_countdown_two_title = 2131365173;
        public static final int tv_countdown_two_title_2 = 2131365174;
        public static final int tv_countdown_two_today = 2131365175;
        public static final int tv_countdown_two_today_2 = 2131365176;
        public static final int tv_course = 2131365177;
        public static final int tv_crown = 2131365178;
        public static final int tv_custom = 2131365179;
        public static final int tv_date = 2131365180;
        public static final int tv_date_range = 2131365181;
        public static final int tv_date_selector = 2131365182;
        public static final int tv_day = 2131365183;
        public static final int tv_day0 = 2131365184;
        public static final int tv_day1 = 2131365185;
        public static final int tv_day2 = 2131365186;
        public static final int tv_day3 = 2131365187;
        public static final int tv_day4 = 2131365188;
        public static final int tv_day5 = 2131365189;
        public static final int tv_day6 = 2131365190;
        public static final int tv_day_label = 2131365191;
        public static final int tv_days = 2131365192;
        public static final int tv_delete = 2131365193;
        public static final int tv_desc = 2131365194;
        public static final int tv_desc2 = 2131365195;
        public static final int tv_desc_i = 2131365196;
        public static final int tv_desc_ii = 2131365197;
        public static final int tv_desc_iii = 2131365198;
        public static final int tv_desc_iv = 2131365199;
        public static final int tv_desc_v = 2131365200;
        public static final int tv_desc_vi = 2131365201;
        public static final int tv_description = 2131365202;
        public static final int tv_detail = 2131365203;
        public static final int tv_detail_add_milepost = 2131365204;
        public static final int tv_diamond = 2131365205;
        public static final int tv_diamond_detail = 2131365206;
        public static final int tv_diamond_num = 2131365207;
        public static final int tv_diamond_suffix = 2131365208;
        public static final int tv_discount = 2131365209;
        public static final int tv_done = 2131365210;
        public static final int tv_dress = 2131365211;
        public static final int tv_duration=0x7f0a0d5c;

        public static final int tv_duration_in_day=0x7f0a0d5d;

        public static final int tv_duration_label=0x7f0a0d5e;

        public static final int tv_edit=0x7f0a0d5f;

        public static final int tv_email_new_msg=0x7f0a0d60;

        public static final int tv_empty=0x7f0a0d61;

        public static final int tv_end_add=0x7f0a0d62;

        public static final int tv_end_date=0x7f0a0d63;

        public static final int tv_end_time=0x7f0a0d64;

        public static final int tv_ensure=0x7f0a0d65;

        public static final int tv_event=0x7f0a0d66;

        public static final int tv_extra=0x7f0a0d67;

        public static final int tv_finish=0x7f0a0d68;

        public static final int tv_finish_label=0x7f0a0d69;

        public static final int tv_finish_no_data=0x7f0a0d6a;

        public static final int tv_finished=0x7f0a0d6b;

        public static final int tv_finished_amount=0x7f0a0d6c;

        public static final int tv_focus=0x7f0a0d6d;

        public static final int tv_focus_comp_times=0x7f0a0d6e;

        public static final int tv_focus_count=0x7f0a0d6f;

        public static final int tv_focus_count_label=0x7f0a0d70;

        public static final int tv_focus_date=0x7f0a0d71;

        public static final int tv_focus_duration=0x7f0a0d72;

        public static final int tv_focus_duration_label=0x7f0a0d73;

        public static final int tv_focus_duration_max=0x7f0a0d74;

        public static final int tv_focus_duration_total=0x7f0a0d75;

        public static final int tv_focus_mode=0x7f0a0d76;

        public static final int tv_focus_over_limit=0x7f0a0d77;

        public static final int tv_focus_rest_duration=0x7f0a0d78;

        public static final int tv_focus_rest_duration_label=0x7f0a0d79;

        public static final int tv_focus_start_time=0x7f0a0d7a;

        public static final int tv_focus_times=0x7f0a0d7b;

        public static final int tv_focus_times_total=0x7f0a0d7c;

        public static final int tv_forget_password=0x7f0a0d7d;

        public static final int tv_forward=0x7f0a0d7e;

        public static final int tv_good_luck_middle_hour=0x7f0a0d7f;

        public static final int tv_good_luck_middle_time=0x7f0a0d80;

        public static final int tv_good_luck_middle_week=0x7f0a0d81;

        public static final int tv_good_luck_small_hour=0x7f0a0d82;

        public static final int tv_goto_focus=0x7f0a0d83;

        public static final int tv_grade=0x7f0a0d84;

        public static final int tv_guide=0x7f0a0d85;

        public static final int tv_guide_plan=0x7f0a0d86;

        public static final int tv_health=0x7f0a0d87;

        public static final int tv_health_warning=0x7f0a0d88;

        public static final int tv_history=0x7f0a0d89;

        public static final int tv_hour1=0x7f0a0d8a;

        public static final int tv_hour2=0x7f0a0d8b;

        public static final int tv_ignore=0x7f0a0d8c;

        public static final int tv_input_pwd_tips=0x7f0a0d8d;

        public static final int tv_insist_days=0x7f0a0d8e;

        public static final int tv_item_0=0x7f0a0d8f;

        public static final int tv_item_1=0x7f0a0d90;

        public static final int tv_item_2=0x7f0a0d91;

        public static final int tv_item_3=0x7f0a0d92;

        public static final int tv_item_4=0x7f0a0d93;

        public static final int tv_item_5=0x7f0a0d94;

        public static final int tv_item_6=0x7f0a0d95;

        public static final int tv_item_7=0x7f0a0d96;

        public static final int tv_item_8=0x7f0a0d97;

        public static final int tv_item_9=0x7f0a0d98;

        public static final int tv_join=0x7f0a0d99;

        public static final int tv_label=0x7f0a0d9a;

        public static final int tv_label_1=0x7f0a0d9b;

        public static final int tv_label_2=0x7f0a0d9c;

        public static final int tv_label_3=0x7f0a0d9d;

        public static final int tv_label_4=0x7f0a0d9e;

        public static final int tv_label_analysis_focus_duration=0x7f0a0d9f;

        public static final int tv_label_focus_duration=0x7f0a0da0;

        public static final int tv_label_focus_duration_by_clock=0x7f0a0da1;

        public static final int tv_left=0x7f0a0da2;

        public static final int tv_level1=0x7f0a0da3;

        public static final int tv_level2=0x7f0a0da4;

        public static final int tv_level3=0x7f0a0da5;

        public static final int tv_level4=0x7f0a0da6;

        public static final int tv_limit=0x7f0a0da7;

        public static final int tv_limit_day=0x7f0a0da8;

        public static final int tv_listing_mark=0x7f0a0da9;

        public static final int tv_lock_time=0x7f0a0dab;

        public static final int tv_lock_time_title=0x7f0a0dac;

        public static final int tv_longest_record=0x7f0a0dad;

        public static final int tv_main_type=0x7f0a0dae;

        public static final int tv_mark=0x7f0a0daf;

        public static final int tv_mark_delete=0x7f0a0db0;

        public static final int tv_mark_done=0x7f0a0db1;

        public static final int tv_mark_not_yet=0x7f0a0db2;

        public static final int tv_market_price=0x7f0a0db3;

        public static final int tv_master=0x7f0a0db4;

        public static final int tv_message=0x7f0a0db5;

        public static final int tv_message_default=0x7f0a0db6;

        public static final int tv_milepost=0x7f0a0db7;

        public static final int tv_milepost_time=0x7f0a0db8;

        public static final int tv_milk_date=0x7f0a0db9;

        public static final int tv_min1=0x7f0a0dba;

        public static final int tv_min2=0x7f0a0dbb;

        public static final int tv_mine_widget_edit=0x7f0a0dbc;

        public static final int tv_month=0x7f0a0dbd;

        public static final int tv_month_year=0x7f0a0dbe;

        public static final int tv_mood=0x7f0a0dbf;

        public static final int tv_mood_desc=0x7f0a0dc0;

        public static final int tv_mood_middle_date=0x7f0a0dc1;

        public static final int tv_mood_middle_week=0x7f0a0dc2;

        public static final int tv_mood_small_date=0x7f0a0dc3;

        public static final int tv_mood_small_week=0x7f0a0dc4;

        public static final int tv_mood_title=0x7f0a0dc5;

        public static final int tv_my_diamond=0x7f0a0dc6;

        public static final int tv_my_shrimp=0x7f0a0dc7;

        public static final int tv_my_star=0x7f0a0dc8;

        public static final int tv_name=0x7f0a0dc9;

        public static final int tv_next_i=0x7f0a0dca;

        public static final int tv_next_ii=0x7f0a0dcb;

        public static final int tv_next_iii=0x7f0a0dcc;

        public static final int tv_next_iv=0x7f0a0dcd;

        public static final int tv_next_v=0x7f0a0dce;

        public static final int tv_nickname=0x7f0a0dcf;

        public static final int tv_nickname_small=0x7f0a0dd0;

        public static final int tv_no_data=0x7f0a0dd1;

        public static final int tv_no_data_w_mood=0x7f0a0dd2;

        public static final int tv_no_finish_plan_data=0x7f0a0dd3;

        public static final int tv_no_focus_data=0x7f0a0dd4;

        public static final int tv_normal=0x7f0a0dd5;

        public static final int tv_notUrgentImportant=0x7f0a0dd6;

        public static final int tv_notUrgentNotImportant=0x7f0a0dd7;

        public static final int tv_not_urgent_important=0x7f0a0dd8;

        public static final int tv_not_urgent_not_important=0x7f0a0dd9;

        public static final int tv_notice=0x7f0a0dda;

        public static final int tv_num=0x7f0a0ddb;

        public static final int tv_obtain=0x7f0a0ddc;

        public static final int tv_ok=0x7f0a0ddd;

        public static final int tv_one_day=0x7f0a0dde;

        public static final int tv_open_calendar_permission=0x7f0a0ddf;

        public static final int tv_parent_title=0x7f0a0de1;

        public static final int tv_patch_card=0x7f0a0de2;

        public static final int tv_percent=0x7f0a0de3;

        public static final int tv_pet_age=0x7f0a0de4;

        public static final int tv_pet_name=0x7f0a0de5;

        public static final int tv_pet_pre=0x7f0a0de6;

        public static final int tv_plan=0x7f0a0de7;

        public static final int tv_plan2=0x7f0a0de8;

        public static final int tv_plan3=0x7f0a0de9;

        public static final int tv_plan4=0x7f0a0dea;

        public static final int tv_plan_munber=0x7f0a0deb;

        public static final int tv_plan_munber_no=0x7f0a0dec;

        public static final int tv_plan_title=0x7f0a0ded;

        public static final int tv_plan_yesterday=0x7f0a0dee;

        public static final int tv_pomodoro=0x7f0a0def;

        public static final int tv_price=0x7f0a0df0;

        public static final int tv_price_label=0x7f0a0df1;

        public static final int tv_price_original=0x7f0a0df2;

        public static final int tv_privilege_header=0x7f0a0df3;

        public static final int tv_process_amount=0x7f0a0df4;

        public static final int tv_process_no_data=0x7f0a0df5;

        public static final int tv_progress=0x7f0a0df6;

        public static final int tv_progress_label=0x7f0a0df7;

        public static final int tv_progress_mark=0x7f0a0df8;

        public static final int tv_prop_num=0x7f0a0dfa;

        public static final int tv_purchase=0x7f0a0dfb;

        public static final int tv_qiandao=0x7f0a0dfc;

        public static final int tv_qq=0x7f0a0dfd;

        public static final int tv_quadrant=0x7f0a0dfe;

        public static final int tv_quadrant1=0x7f0a0dff;

        public static final int tv_quadrant2=0x7f0a0e00;

        public static final int tv_quadrant3=0x7f0a0e01;

        public static final int tv_quadrant4=0x7f0a0e02;

        public static final int tv_quest=0x7f0a0e03;

        public static final int tv_qzone=0x7f0a0e04;

        public static final int tv_rate=0x7f0a0e05;

        public static final int tv_recommend=0x7f0a0e06;

        public static final int tv_refuse=0x7f0a0e07;

        public static final int tv_remain=0x7f0a0e08;

        public static final int tv_reminder=0x7f0a0e09;

        public static final int tv_reminder_tips=0x7f0a0e0a;

        public static final int tv_reminder_tips2=0x7f0a0e0b;

        public static final int tv_repair_reminder_failure=0x7f0a0e0c;

        public static final int tv_repeat=0x7f0a0e0d;

        public static final int tv_repeat_comp_count=0x7f0a0e0e;

        public static final int tv_repeat_comp_details=0x7f0a0e0f;

        public static final int tv_repeat_setup=0x7f0a0e10;

        public static final int tv_review_title=0x7f0a0e11;

        public static final int tv_reward=0x7f0a0e12;

        public static final int tv_reward_desc=0x7f0a0e13;

        public static final int tv_right=0x7f0a0e14;

        public static final int tv_rule=0x7f0a0e15;

        public static final int tv_sale_price=0x7f0a0e16;

        public static final int tv_sample_data=0x7f0a0e17;

        public static final int tv_save=0x7f0a0e18;

        public static final int tv_save_single=0x7f0a0e19;

        public static final int tv_second1=0x7f0a0e1a;

        public static final int tv_second2=0x7f0a0e1b;

        public static final int tv_select_day=0x7f0a0e1c;

        public static final int tv_select_focus_plan=0x7f0a0e1d;

        public static final int tv_select_focus_plan_label=0x7f0a0e1e;

        public static final int tv_selection_other=0x7f0a0e1f;

        public static final int tv_selection_today=0x7f0a0e20;

        public static final int tv_selection_yesterday=0x7f0a0e21;

        public static final int tv_selector_abandoned=0x7f0a0e22;

        public static final int tv_selector_deferred=0x7f0a0e23;

        public static final int tv_selector_no_operation=0x7f0a0e24;

        public static final int tv_sentence=0x7f0a0e25;

        public static final int tv_serial_title=0x7f0a0e26;

        public static final int tv_setting=0x7f0a0e27;

        public static final int tv_share=0x7f0a0e28;

        public static final int tv_shrimp=0x7f0a0e29;

        public static final int tv_shrimp_or_diamond_value=0x7f0a0e2a;

        public static final int tv_sign_in=0x7f0a0e2b;

        public static final int tv_sign_in_count=0x7f0a0e2c;

        public static final int tv_sign_in_days=0x7f0a0e2d;

        public static final int tv_skip=0x7f0a0e2e;

        public static final int tv_slogan=0x7f0a0e2f;

        public static final int tv_small_month_countdown_date=0x7f0a0e30;

        public static final int tv_small_month_countdown_day=0x7f0a0e31;

        public static final int tv_small_month_countdown_progress=0x7f0a0e32;

        public static final int tv_small_today=0x7f0a0e33;

        public static final int tv_sound1=0x7f0a0e34;

        public static final int tv_sound2=0x7f0a0e35;

        public static final int tv_sound3=0x7f0a0e36;

        public static final int tv_sound4=0x7f0a0e37;

        public static final int tv_star=0x7f0a0e38;

        public static final int tv_status=0x7f0a0e39;

        public static final int tv_sticker=0x7f0a0e3a;

        public static final int tv_sub_add=0x7f0a0e3b;

        public static final int tv_sub_plan=0x7f0a0e3c;

        public static final int tv_sub_plan_red_dot=0x7f0a0e3d;

        public static final int tv_sub_title=0x7f0a0e3e;

        public static final int tv_subscription_management=0x7f0a0e3f;

        public static final int tv_subtitle=0x7f0a0e40;

        public static final int tv_suffix=0x7f0a0e41;

        public static final int tv_summarization=0x7f0a0e42;

        public static final int tv_sync=0x7f0a0e43;

        public static final int tv_tag=0x7f0a0e44;

        public static final int tv_tag_text=0x7f0a0e45;

        public static final int tv_tag_title=0x7f0a0e46;

        public static final int tv_target_count=0x7f0a0e47;

        public static final int tv_target_status=0x7f0a0e48;

        public static final int tv_target_status_time=0x7f0a0e49;

        public static final int tv_task_desc=0x7f0a0e4a;

        public static final int tv_template=0x7f0a0e4b;

        public static final int tv_template_add=0x7f0a0e4c;

        public static final int tv_template_cancel=0x7f0a0e4d;

        public static final int tv_template_confirm=0x7f0a0e4e;

        public static final int tv_test=0x7f0a0e4f;

        public static final int tv_text=0x7f0a0e50;

        public static final int tv_theme_trial_countdown=0x7f0a0e51;

        public static final int tv_time=0x7f0a0e52;

        public static final int tv_time1=0x7f0a0e53;

        public static final int tv_time2=0x7f0a0e54;

        public static final int tv_time3=0x7f0a0e55;

        public static final int tv_time_begin=0x7f0a0e56;

        public static final int tv_time_limit=0x7f0a0e57;

        public static final int tv_timer=0x7f0a0e58;

        public static final int tv_tip_done=0x7f0a0e59;

        public static final int tv_tip_reminder=0x7f0a0e5a;

        public static final int tv_tip_repeat=0x7f0a0e5b;

        public static final int tv_tip_repeat_desc=0x7f0a0e5c;

        public static final int tv_tips=0x7f0a0e5d;

        public static final int tv_tips_1=0x7f0a0e5e;

        public static final int tv_tips_2=0x7f0a0e5f;

        public static final int tv_title=0x7f0a0e60;

        public static final int tv_to_focus=0x7f0a0e61;

        public static final int tv_to_memento=0x7f0a0e62;

        public static final int tv_today=0x7f0a0e63;

        public static final int tv_todo_completed=0x7f0a0e64;

        public static final int tv_todo_uncompleted=0x7f0a0e65;

        public static final int tv_total=0x7f0a0e66;

        public static final int tv_total_focus=0x7f0a0e67;

        public static final int tv_total_plan=0x7f0a0e68;

        public static final int tv_type=0x7f0a0e69;

        public static final int tv_type1=0x7f0a0e6a;

        public static final int tv_type2=0x7f0a0e6b;

        public static final int tv_type3=0x7f0a0e6c;

        public static final int tv_type_title=0x7f0a0e6d;

        public static final int tv_un_lock_face=0x7f0a0e6e;

        public static final int tv_un_lock_fingerprint=0x7f0a0e6f;

        public static final int tv_unlock=0x7f0a0e70;

        public static final int tv_unlock_price=0x7f0a0e71;

        public static final int tv_update=0x7f0a0e72;

        public static final int tv_urgentImportant=0x7f0a0e73;

        public static final int tv_urgentNotImportant=0x7f0a0e74;

        public static final int tv_urgent_important=0x7f0a0e75;

        public static final int tv_urgent_not_important=0x7f0a0e76;

        public static final int tv_usage=0x7f0a0e77;

        public static final int tv_use=0x7f0a0e78;

        public static final int tv_used=0x7f0a0e79;

        public static final int tv_useful=0x7f0a0e7a;

        public static final int tv_version=0x7f0a0e7b;

        public static final int tv_vip=0x7f0a0e7c;

        public static final int tv_vip_activate=0x7f0a0e7d;

        public static final int tv_vip_gif_timer=0x7f0a0e7e;

        public static final int tv_vip_question=0x7f0a0e7f;

        public static final int tv_vip_service=0x7f0a0e80;

        public static final int tv_vip_tips=0x7f0a0e81;

        public static final int tv_w_mood=0x7f0a0e82;

        public static final int tv_wcl=0x7f0a0e83;

        public static final int tv_wechat=0x7f0a0e84;

        public static final int tv_wechat_circle=0x7f0a0e85;

        public static final int tv_week=0x7f0a0e86;

        public static final int tv_week_desc=0x7f0a0e87;

        public static final int tv_week_friday=0x7f0a0e88;

        public static final int tv_week_monday=0x7f0a0e89;

        public static final int tv_week_saturday=0x7f0a0e8a;

        public static final int tv_week_sunday=0x7f0a0e8b;

        public static final int tv_week_thursday=0x7f0a0e8c;

        public static final int tv_week_tuesday=0x7f0a0e8d;

        public static final int tv_week_wednesday=0x7f0a0e8e;

        public static final int tv_widget=0x7f0a0e8f;

        public static final int tv_widget_tag=0x7f0a0e90;

        public static final int tv_work_day=0x7f0a0e91;

        public static final int tv_work_day_desc=0x7f0a0e92;

        public static final int tv_xieyi=0x7f0a0e93;

        public static final int tv_year=0x7f0a0e94;

        public static final int tv_youxiang=0x7f0a0e95;

        public static final int type=0x7f0a0e97;

        public static final int type2=0x7f0a0e98;

        public static final int type_flag=0x7f0a0e99;

        public static final int typeroot=0x7f0a0e9a;

        public static final int ui=0x7f0a0e9b;

        public static final int ui_image=0x7f0a0e9c;

        public static final int ui_text=0x7f0a0e9d;

        public static final int underline=0x7f0a0ead;

        public static final int unfinished=0x7f0a0eae;

        public static final int unfinished_icon=0x7f0a0eaf;

        public static final int unfinished_text=0x7f0a0eb0;

        public static final int unfinsihed=0x7f0a0eb1;

        public static final int uni=0x7f0a0eb2;

        public static final int uni_image=0x7f0a0eb3;

        public static final int uni_text=0x7f0a0eb4;

        public static final int uninstall=0x7f0a0eb6;

        public static final int unit=0x7f0a0eb7;

        public static final int unlock=0x7f0a0eb9;

        public static final int unselected=0x7f0a0eba;

        public static final int unselected_img=0x7f0a0ebb;

        public static final int up_title_ll=0x7f0a0ebd;

        public static final int upload=0x7f0a0ebe;

        public static final int urgent_important=0x7f0a0ebf;

        public static final int urgent_not_important=0x7f0a0ec0;

        public static final int use=0x7f0a0ec1;

        public static final int user1=0x7f0a0ec3;

        public static final int user2=0x7f0a0ec4;

        public static final int user3=0x7f0a0ec5;

        public static final int user_area=0x7f0a0ec6;

        public static final int user_card_group=0x7f0a0ec7;

        public static final int user_click_area=0x7f0a0ec8;

        public static final int user_discount_tips=0x7f0a0ec9;

        public static final int user_head=0x7f0a0eca;

        public static final int user_honor=0x7f0a0ecb;

        public static final int user_layout=0x7f0a0ecc;

        public static final int user_name=0x7f0a0ecd;

        public static final int user_phone=0x7f0a0ece;

        public static final int user_plan_day=0x7f0a0ecf;

        public static final int user_qq=0x7f0a0ed0;

        public static final int user_with_discount=0x7f0a0ed1;

        public static final int user_wx=0x7f0a0ed2;

        public static final int users=0x7f0a0ed3;

        public static final int uses=0x7f0a0ed4;

        public static final int v_bottom=0x7f0a0ed9;

        public static final int v_cover=0x7f0a0eda;

        public static final int v_href_cover_all=0x7f0a0edb;

        public static final int v_href_cover_window=0x7f0a0edc;

        public static final int v_i=0x7f0a0edd;

        public static final int v_ii=0x7f0a0ede;

        public static final int v_progress_dead=0x7f0a0edf;

        public static final int v_table=0x7f0a0ee0;

        public static final int valid_time=0x7f0a0ee1;

        public static final int version=0x7f0a0ee2;

        public static final int videoCoverIv=0x7f0a0ee5;

        public static final int videoRv=0x7f0a0ee6;

        public static final int videoTitle=0x7f0a0ee7;

        public static final int videoTopMargin=0x7f0a0ee8;

        public static final int videoview=0x7f0a0eea;

        public static final int view=0x7f0a0eeb;

        public static final int view1=0x7f0a0eec;

        public static final int view2=0x7f0a0eed;

        public static final int view3=0x7f0a0eee;

        public static final int viewFinder=0x7f0a0eef;

        public static final int view_add=0x7f0a0ef0;

        public static final int view_avatar_frame=0x7f0a0ef1;

        public static final int view_avatar_red=0x7f0a0ef2;

        public static final int view_background=0x7f0a0ef3;

        public static final int view_begin_calendar=0x7f0a0ef4;

        public static final int view_bg_header=0x7f0a0ef5;

        public static final int view_bottom_line=0x7f0a0ef6;

        public static final int view_cat_divider=0x7f0a0ef7;

        public static final int view_click_0=0x7f0a0ef8;

        public static final int view_click_1=0x7f0a0ef9;

        public static final int view_click_2=0x7f0a0efa;

        public static final int view_click_3=0x7f0a0efb;

        public static final int view_click_4=0x7f0a0efc;

        public static final int view_click_5=0x7f0a0efd;

        public static final int view_click_6=0x7f0a0efe;

        public static final int view_clock_clear=0x7f0a0eff;

        public static final int view_close=0x7f0a0f00;

        public static final int view_confirm=0x7f0a0f01;

        public static final int view_cover=0x7f0a0f02;

        public static final int view_custom=0x7f0a0f03;

        public static final int view_delete=0x7f0a0f04;

        public static final int view_diamond=0x7f0a0f05;

        public static final int view_divider=0x7f0a0f06;

        public static final int view_dress_red=0x7f0a0f07;

        public static final int view_end_calendar=0x7f0a0f08;

        public static final int view_end_clear=0x7f0a0f09;

        public static final int view_finder=0x7f0a0f0a;

        public static final int view_flipper=0x7f0a0f0b;

        public static final int view_icon=0x7f0a0f0c;

        public static final int view_img=0x7f0a0f0d;

        public static final int view_line=0x7f0a0f0e;

        public static final int view_mask=0x7f0a0f0f;

        public static final int view_mine_red=0x7f0a0f10;

        public static final int view_pager=0x7f0a0f12;

        public static final int view_point=0x7f0a0f13;

        public static final int view_point_anim=0x7f0a0f14;

        public static final int view_point_end=0x7f0a0f15;

        public static final int view_point_start=0x7f0a0f16;

        public static final int view_point_top=0x7f0a0f17;

        public static final int view_progress=0x7f0a0f18;

        public static final int view_pwd1=0x7f0a0f19;

        public static final int view_pwd2=0x7f0a0f1a;

        public static final int view_pwd3=0x7f0a0f1b;

        public static final int view_pwd4=0x7f0a0f1c;

        public static final int view_pwd5=0x7f0a0f1d;

        public static final int view_pwd6=0x7f0a0f1e;

        public static final int view_record=0x7f0a0f1f;

        public static final int view_selector_abandoned=0x7f0a0f20;

        public static final int view_selector_deferred=0x7f0a0f21;

        public static final int view_selector_no_operation=0x7f0a0f22;

        public static final int view_shrimp=0x7f0a0f23;

        public static final int view_switcher=0x7f0a0f24;

        public static final int view_today=0x7f0a0f25;

        public static final int view_week=0x7f0a0f2b;

        public static final int view_work_day=0x7f0a0f2c;

        public static final int viewpager=0x7f0a0f2d;

        public static final int viewpager_four=0x7f0a0f2e;

        public static final int viewpager_one=0x7f0a0f2f;

        public static final int vip=0x7f0a0f30;

        public static final int vip_banner=0x7f0a0f31;

        public static final int vip_banner_countdown=0x7f0a0f32;

        public static final int vip_bg=0x7f0a0f33;

        public static final int vip_button=0x7f0a0f34;

        public static final int vip_container=0x7f0a0f35;

        public static final int vip_daily=0x7f0a0f36;

        public static final int vip_equity=0x7f0a0f37;

        public static final int vip_ll=0x7f0a0f38;

        public static final int vip_mode=0x7f0a0f39;

        public static final int vip_name=0x7f0a0f3a;

        public static final int vip_shield=0x7f0a0f3b;

        public static final int vip_text=0x7f0a0f3c;

        public static final int vip_time=0x7f0a0f3d;

        public static final int visible=0x7f0a0f3e;

        public static final int vp=0x7f0a0f40;

        public static final int vp_month=0x7f0a0f42;

        public static final int vp_pager=0x7f0a0f43;

        public static final int vp_week=0x7f0a0f44;

        public static final int vv=0x7f0a0f45;

        public static final int waitThinkTv=0x7f0a0f47;

        public static final int waiting_focus=0x7f0a0f48;

        public static final int war=0x7f0a0f49;

        public static final int watermarkIv=0x7f0a0f4a;

        public static final int watermarkTv=0x7f0a0f4b;

        public static final int watermarkVp=0x7f0a0f4c;

        public static final int web_address=0x7f0a0f4e;

        public static final int web_copy=0x7f0a0f4f;

        public static final int web_img_container=0x7f0a0f50;

        public static final int web_title=0x7f0a0f51;

        public static final int web_view=0x7f0a0f52;

        public static final int wechat=0x7f0a0f53;

        public static final int wechat_close=0x7f0a0f54;

        public static final int wechat_duck=0x7f0a0f55;

        public static final int wechat_name=0x7f0a0f56;

        public static final int wechat_notice=0x7f0a0f57;

        public static final int wechat_notice_reddot=0x7f0a0f58;

        public static final int wechat_status=0x7f0a0f59;

        public static final int wechat_tv=0x7f0a0f5a;

        public static final int week=0x7f0a0f5b;

        public static final int week_bar=0x7f0a0f5c;

        public static final int week_bar_line=0x7f0a0f5d;

        public static final int week_vip_help_view=0x7f0a0f5e;

        public static final int week_vip_layout=0x7f0a0f5f;

        public static final int week_vip_parent_layout=0x7f0a0f60;

        public static final int weeks=0x7f0a0f61;

        public static final int weixin=0x7f0a0f62;

        public static final int wheel=0x7f0a0f64;

        public static final int wheel_container=0x7f0a0f65;

        public static final int wheel_date=0x7f0a0f66;

        public static final int wheel_day=0x7f0a0f67;

        public static final int wheel_flow=0x7f0a0f68;

        public static final int wheel_hour=0x7f0a0f69;

        public static final int wheel_index=0x7f0a0f6a;

        public static final int wheel_minute=0x7f0a0f6b;
        public static final int wheel_month = 2131365740;
        public static final int wheel_week = 2131365741;
        public static final int wheel_year_day = 2131365742;
        public static final int wheel_year_month = 2131365743;
        public static final int whiteNoiseIv = 2131365745;
        public static final int widget = 2131365747;
        public static final int windowbackground = 2131365749;
        public static final int word_group = 2131365752;
        public static final int workflow = 2131365753;
        public static final int workflow0 = 2131365754;
        public static final int workflow1 = 2131365755;
        public static final int workflow2 = 2131365756;
        public static final int wrapper = 2131365762;
        public static final int wx = 2131365764;
        public static final int wx_latest_login = 2131365765;
        public static final int x = 2131365766;
        public static final int xhs = 2131365769;
        public static final int y = 2131365773;
        public static final int yashmak = 2131365774;
        public static final int year = 2131365775;
        public static final int ylq = 2131365776;
        public static final int z = 2131365777;
        public static final int zhe = 2131365779;
    }

    public static final class integer {
        public static final int bottom_sheet_slide_duration = 2131427331;
        public static final int hots_focus_rows = 2131427340;
    }

    public static final class layout {
        public static final int activity_about_us = 2131558445;
        public static final int activity_absorbed_end = 2131558446;
        public static final int activity_add_plan = 2131558447;
        public static final int activity_aim_create = 2131558448;
        public static final int activity_aim_detail = 2131558449;
        public static final int activity_aim_details_v2 = 2131558450;
        public static final int activity_aim_explain = 2131558451;
        public static final int activity_aim_mountain = 2131558452;
        public static final int activity_aim_opening = 2131558453;
        public static final int activity_aim_template_list = 2131558454;
        public static final int activity_aim_template_list_v2 = 2131558455;
        public static final int activity_analysis_main = 2131558456;
        public static final int activity_analysis_repeat_plan_main = 2131558457;
        public static final int activity_app_lock_setting = 2131558458;
        public static final int activity_app_notice_set = 2131558459;
        public static final int activity_app_unlocking = 2131558460;
        public static final int activity_app_widget_config = 2131558461;
        public static final int activity_app_widget_configuration = 2131558462;
        public static final int activity_app_widget_time_configuration = 2131558463;
        public static final int activity_barcode_scanning = 2131558464;
        public static final int activity_bill_list = 2131558465;
        public static final int activity_bind_phone = 2131558466;
        public static final int activity_bind_wechart = 2131558467;
        public static final int activity_calendar_notice_set = 2131558468;
        public static final int activity_camera = 2131558469;
        public static final int activity_challenge_detail = 2131558470;
        public static final int activity_challenge_main = 2131558471;
        public static final int activity_challenge_star = 2131558472;
        public static final int activity_class_set = 2131558473;
        public static final int activity_contract_us = 2131558474;
        public static final int activity_data_statistics = 2131558475;
        public static final int activity_device_management = 2131558477;
        public static final int activity_diamond_products = 2131558478;
        public static final int activity_diary_edit = 2131558479;
        public static final int activity_diary_share = 2131558480;
        public static final int activity_dress_theme_detail = 2131558481;
        public static final int activity_edit_todo = 2131558482;
        public static final int activity_empty = 2131558483;
        public static final int activity_focus_fun_mode = 2131558485;
        public static final int activity_focus_record_edit = 2131558486;
        public static final int activity_focus_room = 2131558487;
        public static final int activity_focus_set = 2131558488;
        public static final int activity_focus_video_player = 2131558489;
        public static final int activity_focuses_setting = 2131558490;
        public static final int activity_function_setting = 2131558491;
        public static final int activity_immersive_modei = 2131558492;
        public static final int activity_keepalive_focuses = 2131558493;
        public static final int activity_launcher = 2131558494;
        public static final int activity_login_code = 2131558495;
        public static final int activity_login_todolist = 2131558496;
        public static final int activity_mine_widget = 2131558497;
        public static final int activity_mood_details = 2131558498;
        public static final int activity_mood_list_layout = 2131558499;
        public static final int activity_mood_photo = 2131558500;
        public static final int activity_my_theme = 2131558501;
        public static final int activity_notice_main = 2131558502;
        public static final int activity_pet_home = 2131558503;
        public static final int activity_privacy = 2131558504;
        public static final int activity_random_buff = 2131558505;
        public static final int activity_rookie_task = 2131558506;
        public static final int activity_setting = 2131558507;
        public static final int activity_setting_splash = 2131558508;
        public static final int activity_shanyan = 2131558509;
        public static final int activity_share_view = 2131558510;
        public static final int activity_square_details = 2131558511;
        public static final int activity_square_list = 2131558512;
        public static final int activity_standby = 2131558513;
        public static final int activity_submission_index = 2131558514;
        public static final int activity_sync_calendar_reminders = 2131558515;
        public static final int activity_task_center = 2131558516;
        public static final int activity_task_center_main = 2131558517;
        public static final int activity_task_main = 2131558518;
        public static final int activity_todolist = 2131558519;
        public static final int activity_user_info = 2131558520;
        public static final int activity_vip_first_recharge = 2131558521;
        public static final int activity_vip_guidance = 2131558522;
        public static final int activity_vip_products_v2 = 2131558523;
        public static final int activity_voice_set = 2131558524;
        public static final int activity_web = 2131558525;
        public static final int activity_wechat_bind_info = 2131558526;
        public static final int activity_wechat_notice = 2131558527;
        public static final int activity_widget_edit_time = 2131558528;
        public static final int activity_widget_main = 2131558529;
        public static final int activity_widget_style_edit = 2131558530;
        public static final int activty_vip_products = 2131558531;
        public static final int add_plan_date_item = 2131558532;
        public static final int aim_mile_post_view = 2131558533;
        public static final int aim_milepost_progressbar = 2131558534;
        public static final int aim_mountain_background = 2131558535;
        public static final int analysis_bottom_view = 2131558536;
        public static final int analysis_calendar_view = 2131558537;
        public static final int analysis_header_view = 2131558538;
        public static final int analysis_share_focus = 2131558539;
        public static final int analysis_share_plan = 2131558540;
        public static final int analysis_share_plan_ring = 2131558541;
        public static final int analysis_share_user_info = 2131558542;
        public static final int appwidget_content_view_large_scratch_ticket = 2131558545;
        public static final int appwidget_content_view_weekend_chaser = 2131558546;
        public static final int appwidget_content_view_weekend_dreamer = 2131558547;
        public static final int background_view_default = 2131558590;
        public static final int backup_recovery_head = 2131558591;
        public static final int backup_recovery_head_vip = 2131558592;
        public static final int backup_recovery_item = 2131558593;
        public static final int banner_item_active = 2131558594;
        public static final int banner_item_active_proposal = 2131558595;
        public static final int banner_item_widget = 2131558596;
        public static final int bottom_sheet_collection_box = 2131558597;
        public static final int bottom_sheet_diary_entrance = 2131558598;
        public static final int bottom_sheet_diary_mood_chosen = 2131558599;
        public static final int bottom_sheet_diary_template_vertically = 2131558600;
        public static final int bottom_sheet_diary_time_chosen = 2131558601;
        public static final int bottom_sheet_milepost_edit = 2131558602;
        public static final int bottom_sheet_share = 2131558603;
        public static final int bottom_sheet_vip_recharge = 2131558604;
        public static final int camera_record_ui_container = 2131558607;
        public static final int camera_ui_container = 2131558608;
        public static final int challenge_land_complete_share_poster = 2131558609;
        public static final int challenge_share_all = 2131558610;
        public static final int challenge_share_frame = 2131558611;
        public static final int challenge_share_one = 2131558612;
        public static final int challenge_share_poster = 2131558613;
        public static final int class_edit_dialog = 2131558614;
        public static final int clock_view_landscape_default = 2131558615;
        public static final int clock_view_landscape_skin = 2131558616;
        public static final int clock_view_portrait_default = 2131558617;
        public static final int compoment_progress_bar = 2131558620;
        public static final int compose_dialog = 2131558621;
        public static final int compose_fragment = 2131558622;
        public static final int config_view_border = 2131558623;
        public static final int content_view_large_plan_list = 2131558624;
        public static final int content_view_middle_motto = 2131558625;
        public static final int content_view_middle_pet_image = 2131558626;
        public static final int content_view_small_pet_image = 2131558627;
        public static final int cv_week_bar = 2131558630;
        public static final int design_layout_tab_text = 2131558636;
        public static final int dialog_add_todo = 2131558646;
        public static final int dialog_add_widget = 2131558647;
        public static final int dialog_ai_chat = 2131558648;
        public static final int dialog_aim_abandoned = 2131558649;
        public static final int dialog_aim_calendar = 2131558650;
        public static final int dialog_aim_completed_comment_dialog = 2131558651;
        public static final int dialog_aim_milepost_light = 2131558652;
        public static final int dialog_aim_sticker = 2131558653;
        public static final int dialog_aim_template_detail = 2131558654;
        public static final int dialog_aim_todo_abandoned = 2131558655;
        public static final int dialog_alert = 2131558656;
        public static final int dialog_analysis_share = 2131558657;
        public static final int dialog_app_lock_interal_time_setting = 2131558658;
        public static final int dialog_app_lock_password_setting = 2131558659;
        public static final int dialog_appwidget_pet_image = 2131558660;
        public static final int dialog_background_music = 2131558661;
        public static final int dialog_backup_recovery_view = 2131558662;
        public static final int dialog_calendar = 2131558663;
        public static final int dialog_category_icon_tutorial = 2131558664;
        public static final int dialog_challenge_enjoy_success = 2131558665;
        public static final int dialog_challenge_exit = 2131558666;
        public static final int dialog_challenge_land_arank_clock_success = 2131558667;
        public static final int dialog_challenge_land_clock_success = 2131558668;
        public static final int dialog_challenge_land_record_details = 2131558669;
        public static final int dialog_challenge_level_up = 2131558670;
        public static final int dialog_challenge_reminder_setting = 2131558671;
        public static final int dialog_challenge_rule = 2131558672;
        public static final int dialog_challenge_sign_in_success = 2131558673;
        public static final int dialog_challenge_sign_in_success_animation = 2131558674;
        public static final int dialog_challenge_tips = 2131558675;
        public static final int dialog_choose_category = 2131558676;
        public static final int dialog_comment_limit_tips = 2131558677;
        public static final int dialog_confirm = 2131558678;
        public static final int dialog_confirm_purchase = 2131558679;
        public static final int dialog_confirm_to_exit = 2131558680;
        public static final int dialog_confirm_to_start = 2131558681;
        public static final int dialog_contact_us = 2131558682;
        public static final int dialog_daily_task_reward = 2131558683;
        public static final int dialog_date_picker = 2131558684;
        public static final int dialog_date_view_details = 2131558685;
        public static final int dialog_delay_calendar = 2131558686;
        public static final int dialog_delete_class = 2131558687;
        public static final int dialog_delete_repeat_tips = 2131558688;
        public static final int dialog_delete_template = 2131558689;
        public static final int dialog_diamond_not_enough = 2131558690;
        public static final int dialog_diary_exit_confirm = 2131558691;
        public static final int dialog_dress = 2131558692;
        public static final int dialog_dress_unlock = 2131558693;
        public static final int dialog_ebbinghaus_setting = 2131558694;
        public static final int dialog_expedition_completed = 2131558695;
        public static final int dialog_expedition_entrance = 2131558696;
        public static final int dialog_feedback_create_success = 2131558697;
        public static final int dialog_feedback_record = 2131558698;
        public static final int dialog_focus_camera_music = 2131558699;
        public static final int dialog_focus_edit_time = 2131558700;
        public static final int dialog_focus_guide = 2131558701;
        public static final int dialog_focus_mode_select = 2131558702;
        public static final int dialog_focus_number_select = 2131558703;
        public static final int dialog_focus_plan = 2131558704;
        public static final int dialog_focus_record = 2131558705;
        public static final int dialog_focus_stop = 2131558706;
        public static final int dialog_focus_time_select = 2131558707;
        public static final int dialog_focus_toast = 2131558708;
        public static final int dialog_fragment_add_sub_plan_layout = 2131558709;
        public static final int dialog_fragment_reminder_plan_layout = 2131558710;
        public static final int dialog_fragment_square_settings = 2131558711;
        public static final int dialog_fragment_time_limit_setting_layout = 2131558712;
        public static final int dialog_full_screen_mask = 2131558713;
        public static final int dialog_head_setting = 2131558714;
        public static final int dialog_health_desc = 2131558715;
        public static final int dialog_home_popup = 2131558716;
        public static final int dialog_immersive_style = 2131558717;
        public static final int dialog_inspiration_vip = 2131558718;
        public static final int dialog_limited_time_date = 2131558719;
        public static final int dialog_limited_time_operation = 2131558720;
        public static final int dialog_listing_guide = 2131558721;
        public static final int dialog_loading = 2131558722;
        public static final int dialog_log_off = 2131558723;
        public static final int dialog_login_confirm = 2131558724;
        public static final int dialog_memento = 2131558725;
        public static final int dialog_message_detail = 2131558726;
        public static final int dialog_milepost_edit = 2131558727;
        public static final int dialog_mood = 2131558728;
        public static final int dialog_mood_calendar_share = 2131558729;
        public static final int dialog_mood_share = 2131558730;
        public static final int dialog_more_function = 2131558731;
        public static final int dialog_new_version_info = 2131558732;
        public static final int dialog_notice = 2131558733;
        public static final int dialog_notice_background = 2131558734;
        public static final int dialog_notice_item = 2131558735;
        public static final int dialog_notification = 2131558736;
        public static final int dialog_number_picker = 2131558737;
        public static final int dialog_overrun_device = 2131558738;
        public static final int dialog_package_animation = 2131558739;
        public static final int dialog_percentage_discount = 2131558740;
        public static final int dialog_pet_adoption_share = 2131558741;
        public static final int dialog_pet_upgrade_level_a_share = 2131558742;
        public static final int dialog_pet_upgrade_level_b_share = 2131558743;
        public static final int dialog_pet_upgrade_level_c_share = 2131558744;
        public static final int dialog_plan_rule = 2131558745;
        public static final int dialog_popup = 2131558746;
        public static final int dialog_popup_reward = 2131558747;
        public static final int dialog_preview_reward = 2131558748;
        public static final int dialog_privacy = 2131558749;
        public static final int dialog_proposal_animation = 2131558750;
        public static final int dialog_purchase_room_seat_success = 2131558751;
        public static final int dialog_purchase_sign_in_patch = 2131558752;
        public static final int dialog_qiafan = 2131558753;
        public static final int dialog_receive_gift = 2131558754;
        public static final int dialog_recommend_widget = 2131558755;
        public static final int dialog_recovery_dete = 2131558756;
        public static final int dialog_remind_date = 2131558757;
        public static final int dialog_remind_later_setting = 2131558758;
        public static final int dialog_reminder_custom_setting_layout = 2131558759;
        public static final int dialog_reminder_later_custom_setting = 2131558760;
        public static final int dialog_reminder_setting_layout = 2131558761;
        public static final int dialog_repeat_settings = 2131558762;
        public static final int dialog_review_edit_title = 2131558763;
        public static final int dialog_reward_toast = 2131558764;
        public static final int dialog_select_quadrant = 2131558765;
        public static final int dialog_select_repeat = 2131558766;
        public static final int dialog_select_timeline = 2131558767;
        public static final int dialog_select_timeline_range = 2131558768;
        public static final int dialog_share_photo_animation = 2131558769;
        public static final int dialog_sign_in_completed = 2131558770;
        public static final int dialog_sign_in_patch = 2131558771;
        public static final int dialog_sign_in_treasure = 2131558772;
        public static final int dialog_single_calendar = 2131558773;
        public static final int dialog_single_message = 2131558774;
        public static final int dialog_single_time_limit = 2131558775;
        public static final int dialog_slide_category = 2131558776;
        public static final int dialog_standby = 2131558777;
        public static final int dialog_stop_focus_tips = 2131558778;
        public static final int dialog_stop_rest_tips = 2131558779;
        public static final int dialog_strategy_popup = 2131558780;
        public static final int dialog_submission_filling = 2131558781;
        public static final int dialog_submission_success = 2131558782;
        public static final int dialog_subscription_agreement = 2131558783;
        public static final int dialog_subscription_confirm = 2131558784;
        public static final int dialog_subscription_retention = 2131558785;
        public static final int dialog_sync_loading = 2131558786;
        public static final int dialog_sync_toast = 2131558787;
        public static final int dialog_task_center_mood = 2131558788;
        public static final int dialog_template_share = 2131558789;
        public static final int dialog_theme_share = 2131558790;
        public static final int dialog_theme_trial = 2131558791;
        public static final int dialog_theme_trial_finished = 2131558792;
        public static final int dialog_theme_trial_time_over = 2131558793;
        public static final int dialog_time_limited_task_notice = 2131558794;
        public static final int dialog_time_picker = 2131558795;
        public static final int dialog_time_select = 2131558796;
        public static final int dialog_timeline_guide_drag = 2131558797;
        public static final int dialog_timeline_guide_switch = 2131558798;
        public static final int dialog_timeline_vip = 2131558799;
        public static final int dialog_tips_repeat = 2131558800;
        public static final int dialog_todo_upper_limit_tips = 2131558801;
        public static final int dialog_todo_view_share = 2131558802;
        public static final int dialog_upgrade = 2131558803;
        public static final int dialog_use_sign_in_patch = 2131558804;
        public static final int dialog_vip_combination_limited_time_discount = 2131558805;
        public static final int dialog_vip_discount_coupon = 2131558806;
        public static final int dialog_vip_first_charge = 2131558807;
        public static final int dialog_vip_first_charge_refuse = 2131558808;
        public static final int dialog_vip_first_recharge_v2 = 2131558809;
        public static final int dialog_vip_gift = 2131558810;
        public static final int dialog_vip_limited_time_discount = 2131558811;
        public static final int dialog_vip_limited_time_discount_retention = 2131558812;
        public static final int dialog_vip_limited_time_discount_retention_v2 = 2131558813;
        public static final int dialog_vip_pay_confirm = 2131558814;
        public static final int dialog_vip_payment = 2131558815;
        public static final int dialog_vip_payment_success = 2131558816;
        public static final int dialog_vip_privilege = 2131558817;
        public static final int dialog_vip_rise_up = 2131558818;
        public static final int dialog_vip_subscription_question = 2131558819;
        public static final int dialog_vip_theme_privilege = 2131558820;
        public static final int dialog_vip_trial = 2131558821;
        public static final int dialog_web_share = 2131558822;
        public static final int dialog_well_done = 2131558823;
        public static final int dialog_well_done_share = 2131558824;
        public static final int dialog_year_calendar = 2131558825;
        public static final int diamond_payment_view_group = 2131558826;
        public static final int diary_share_capture_view = 2131558827;
        public static final int drag_shadow_view = 2131558828;
        public static final int edit_name_dialog = 2131558829;
        public static final int edit_widget_color_item = 2131558830;
        public static final int ejaculate = 2131558831;
        public static final int fake_add_todo_dialog_view = 2131558842;
        public static final int fetch_popup_tips = 2131558843;
        public static final int floating_item_home = 2131558845;
        public static final int floating_item_newuser = 2131558846;
        public static final int floating_item_vip = 2131558847;
        public static final int flow_item_aim_template_tag = 2131558848;
        public static final int flow_item_aim_template_tag2 = 2131558849;
        public static final int flow_item_appwidget_preview = 2131558850;
        public static final int flow_item_delay_mark = 2131558851;
        public static final int flow_item_diary_tag = 2131558852;
        public static final int flow_item_mark = 2131558853;
        public static final int flow_item_target_todo_mark = 2131558854;
        public static final int focus_button_create_and_join = 2131558855;
        public static final int focus_button_pause = 2131558856;
        public static final int focus_button_start = 2131558857;
        public static final int focus_button_stop = 2131558858;
        public static final int focus_button_stop_and_goon = 2131558859;
        public static final int focus_button_stop_and_pause = 2131558860;
        public static final int focus_button_waiting = 2131558861;
        public static final int focus_camera_permission_toast_dialog = 2131558862;
        public static final int focus_header_fixed = 2131558863;
        public static final int focus_header_input = 2131558864;
        public static final int focus_header_select = 2131558865;
        public static final int focus_header_shown = 2131558866;
        public static final int focus_room_control_panel = 2131558867;
        public static final int foreground_view_standby_vip_mask = 2131558868;
        public static final int foreground_view_vip_mask = 2131558869;
        public static final int fragment_aim_list = 2131558870;
        public static final int fragment_aim_state_list = 2131558871;
        public static final int fragment_analysis_focus_layout = 2131558872;
        public static final int fragment_analysis_main_layout = 2131558873;
        public static final int fragment_analysis_plan_layout = 2131558874;
        public static final int fragment_analysis_summarize_layout = 2131558875;
        public static final int fragment_announcement = 2131558876;
        public static final int fragment_bill_list = 2131558877;
        public static final int fragment_calendar_widget = 2131558878;
        public static final int fragment_camera = 2131558879;
        public static final int fragment_class_set = 2131558880;
        public static final int fragment_countdown_widget = 2131558881;
        public static final int fragment_daily_task = 2131558882;
        public static final int fragment_date_view = 2131558883;
        public static final int fragment_dateless_holder = 2131558884;
        public static final int fragment_day_report = 2131558885;
        public static final int fragment_dialog_focus_camera_first_help = 2131558886;
        public static final int fragment_dialog_focus_camera_second_help = 2131558887;
        public static final int fragment_dialog_loading_finish = 2131558888;
        public static final int fragment_dialog_loading_progress = 2131558889;
        public static final int fragment_dialog_share_platform_list = 2131558890;
        public static final int fragment_dialog_task_detail = 2131558891;
        public static final int fragment_dialog_todolist_node_notice = 2131558892;
        public static final int fragment_dialog_todolist_node_notice_style1 = 2131558893;
        public static final int fragment_dialog_vip_share = 2131558894;
        public static final int fragment_diary_category_chosen = 2131558895;
        public static final int fragment_diary_edit_mood = 2131558896;
        public static final int fragment_diary_edit_review = 2131558897;
        public static final int fragment_diary_mood_chosen = 2131558898;
        public static final int fragment_experience_list = 2131558899;
        public static final int fragment_focus_fun_mode_climbing = 2131558900;
        public static final int fragment_focus_fun_mode_swimming = 2131558901;
        public static final int fragment_focus_widget = 2131558902;
        public static final int fragment_focuses = 2131558903;
        public static final int fragment_four_dateless = 2131558904;
        public static final int fragment_four_planed = 2131558905;
        public static final int fragment_fun_widget = 2131558906;
        public static final int fragment_guide_pet_home = 2131558907;
        public static final int fragment_hot_widget = 2131558908;
        public static final int fragment_list_square = 2131558909;
        public static final int fragment_list_theme = 2131558910;
        public static final int fragment_message = 2131558911;
        public static final int fragment_mine_widget = 2131558912;
        public static final int fragment_month_report = 2131558913;
        public static final int fragment_mood_list = 2131558914;
        public static final int fragment_one_dateless = 2131558915;
        public static final int fragment_one_planed = 2131558916;
        public static final int fragment_pet_holder = 2131558917;
        public static final int fragment_pet_home = 2131558918;
        public static final int fragment_plan_widget = 2131558919;
        public static final int fragment_planed_holder = 2131558920;
        public static final int fragment_reminder_plan_item_layout = 2131558921;
        public static final int fragment_rookie_task = 2131558922;
        public static final int fragment_scanning_result = 2131558923;
        public static final int fragment_setting = 2131558924;
        public static final int fragment_share_day = 2131558925;
        public static final int fragment_share_plan = 2131558926;
        public static final int fragment_vip_privilege_detail = 2131558927;
        public static final int fragment_week_report = 2131558928;
        public static final int framgnet_analysis_repeat_plan_layout = 2131558929;
        public static final int fuck_duck_view = 2131558930;
        public static final int guide_add_new_todo_view = 2131558931;
        public static final int guide_aim_detail = 2131558932;
        public static final int guide_analysis_repeat = 2131558933;
        public static final int guide_calendar_view = 2131558934;
        public static final int guide_challenge_entrance = 2131558935;
        public static final int guide_challenge_index = 2131558936;
        public static final int guide_collection_box = 2131558937;
        public static final int guide_collection_box_migrate = 2131558938;
        public static final int guide_dateless_view = 2131558939;
        public static final int guide_finish_not_today = 2131558940;
        public static final int guide_function_view = 2131558941;
        public static final int guide_index_new_1 = 2131558942;
        public static final int guide_index_new_2 = 2131558943;
        public static final int guide_index_new_3 = 2131558944;
        public static final int guide_index_of_task_center = 2131558945;
        public static final int guide_index_view = 2131558946;
        public static final int guide_index_view_2 = 2131558947;
        public static final int guide_index_view_3 = 2131558948;
        public static final int guide_listing = 2131558949;
        public static final int guide_migrate = 2131558950;
        public static final int guide_slide_category = 2131558951;
        public static final int guide_todolist_view = 2131558952;
        public static final int guide_widget_view = 2131558953;
        public static final int item_ad_image = 2131558960;
        public static final int item_aim_template_details_tag = 2131558961;
        public static final int item_appwidget_todolist = 2131558962;
        public static final int item_bill = 2131558963;
        public static final int item_blank = 2131558964;
        public static final int item_category = 2131558965;
        public static final int item_category_add = 2131558966;
        public static final int item_class = 2131558967;
        public static final int item_class_icon = 2131558968;
        public static final int item_daily_task_reward = 2131558969;
        public static final int item_data_statistices_tab = 2131558970;
        public static final int item_dateless_view = 2131558971;
        public static final int item_dateless_viewpager = 2131558972;
        public static final int item_diamond_products = 2131558973;
        public static final int item_dress_tab = 2131558974;
        public static final int item_dress_theme_details = 2131558975;
        public static final int item_dress_theme_details_label = 2131558976;
        public static final int item_focus_camera_music = 2131558977;
        public static final int item_focus_end_video = 2131558978;
        public static final int item_focus_plan = 2131558979;
        public static final int item_focus_set = 2131558980;
        public static final int item_focus_watermark = 2131558981;
        public static final int item_give_pet_first_gift = 2131558982;
        public static final int item_guide_plan = 2131558983;
        public static final int item_head_setting = 2131558984;
        public static final int item_milepost_template = 2131558985;
        public static final int item_mine_widget = 2131558986;
        public static final int item_music_image = 2131558987;
        public static final int item_pet_give_first_gift = 2131558988;
        public static final int item_progressbar_black = 2131558989;
        public static final int item_progressbar_grey = 2131558990;
        public static final int item_proposal_animation_todo = 2131558991;
        public static final int item_record_focus = 2131558992;
        public static final int item_rewards = 2131558993;
        public static final int item_setting = 2131558994;
        public static final int item_share_focus_record = 2131558995;
        public static final int item_share_plan = 2131558996;
        public static final int item_square_list = 2131558997;
        public static final int item_task_center_sign_item = 2131558998;
        public static final int item_task_center_sign_last = 2131558999;
        public static final int item_task_daily_item = 2131559000;
        public static final int item_text_day = 2131559001;
        public static final int item_theme_navigator = 2131559002;
        public static final int item_theme_page_bottom_icons = 2131559003;
        public static final int item_theme_page_category = 2131559004;
        public static final int item_theme_page_header = 2131559005;
        public static final int item_theme_page_quadrant = 2131559006;
        public static final int item_theme_page_single_list = 2131559007;
        public static final int item_theme_page_theme = 2131559008;
        public static final int item_todo_template = 2131559009;
        public static final int item_type_ai_chat_answer = 2131559010;
        public static final int item_type_ai_chat_ask = 2131559011;
        public static final int item_type_ai_chat_bottom = 2131559012;
        public static final int item_type_ai_chat_map = 2131559013;
        public static final int item_type_ai_chat_pending = 2131559014;
        public static final int item_used_props = 2131559015;
        public static final int item_view_appwidget_style = 2131559016;
        public static final int item_view_voice_packet = 2131559017;
        public static final int item_vip_evaluate = 2131559018;
        public static final int layout_calendar_view = 2131559024;
        public static final int layout_count_down = 2131559025;
        public static final int layout_fragment_data_sta_no = 2131559026;
        public static final int layout_fragment_report1 = 2131559027;
        public static final int layout_fragment_report1_month = 2131559028;
        public static final int layout_fragment_report1_week = 2131559029;
        public static final int layout_fragment_report2 = 2131559030;
        public static final int layout_fragment_report_no_data = 2131559031;
        public static final int layout_password_keyboard_view = 2131559032;
        public static final int layout_share_bottom = 2131559033;
        public static final int layout_share_bottom_ii = 2131559034;
        public static final int layout_share_top = 2131559035;
        public static final int log_out_dialog = 2131559036;
        public static final int marker_view = 2131559041;
        public static final int mood_delete_dialog = 2131559057;
        public static final int mood_grid_item_add = 2131559058;
        public static final int mood_grid_item_image = 2131559059;
        public static final int pager_item_aim_template = 2131559105;
        public static final int payment_view_group = 2131559108;
        public static final int planed_four_page_holder = 2131559109;
        public static final int planed_one_page_holder = 2131559110;
        public static final int pop_task_question = 2131559111;
        public static final int popup_aim_edit_option = 2131559112;
        public static final int popup_aim_edit_single_option = 2131559113;
        public static final int popup_aim_milepost_details = 2131559114;
        public static final int popup_aim_milepost_duck_tips = 2131559115;
        public static final int popup_category_filter = 2131559116;
        public static final int popup_challenge_exit = 2131559117;
        public static final int popup_challenge_message = 2131559118;
        public static final int popup_diary_optional = 2131559119;
        public static final int popup_focus_select_clock_mode = 2131559120;
        public static final int popup_focus_select_fun_mode = 2131559121;
        public static final int popup_list = 2131559122;
        public static final int popup_mood_types = 2131559123;
        public static final int popup_notice_tips = 2131559124;
        public static final int popup_percentage_discount = 2131559125;
        public static final int popup_plan_ring = 2131559126;
        public static final int popup_privacy = 2131559127;
        public static final int popup_repeat_plan_layout = 2131559128;
        public static final int popup_select_category = 2131559129;
        public static final int popup_select_date = 2131559130;
        public static final int popup_select_filter = 2131559131;
        public static final int popup_select_quadrant = 2131559132;
        public static final int popup_sub_plan_layout = 2131559133;
        public static final int popup_theme_privilege_tips = 2131559134;
        public static final int popup_tips = 2131559135;
        public static final int popup_window_abandon_layout = 2131559136;
        public static final int popupwindow_focus_keepalive_tips = 2131559137;
        public static final int quadrant = 2131559146;
        public static final int quadrant_item = 2131559147;
        public static final int reminder_sub_plan_item_layout = 2131559148;
        public static final int rv_header_category = 2131559153;
        public static final int rv_item_add_sub_plan = 2131559154;
        public static final int rv_item_add_sub_plan_edit_page_layout = 2131559155;
        public static final int rv_item_add_sub_plan_layout = 2131559156;
        public static final int rv_item_aim_template = 2131559157;
        public static final int rv_item_aim_template_indicator = 2131559158;
        public static final int rv_item_aim_template_todo = 2131559159;
        public static final int rv_item_analysis_repeat_plan_layout = 2131559160;
        public static final int rv_item_announcement = 2131559161;
        public static final int rv_item_category = 2131559162;
        public static final int rv_item_challenge_reward = 2131559163;
        public static final int rv_item_challenge_reward_line = 2131559164;
        public static final int rv_item_collection_box_category = 2131559165;
        public static final int rv_item_collection_box_todo = 2131559166;
        public static final int rv_item_contract_us_layout = 2131559167;
        public static final int rv_item_daily_task_reward = 2131559168;
        public static final int rv_item_daily_task_v3 = 2131559169;
        public static final int rv_item_dateless_view_type = 2131559170;
        public static final int rv_item_day_range_layout = 2131559171;
        public static final int rv_item_device = 2131559172;
        public static final int rv_item_diary_category_inner = 2131559173;
        public static final int rv_item_diary_category_panel = 2131559174;
        public static final int rv_item_diary_category_simple = 2131559175;
        public static final int rv_item_diary_mood = 2131559176;
        public static final int rv_item_diary_photo = 2131559177;
        public static final int rv_item_expedition_last_reward = 2131559178;
        public static final int rv_item_expedition_reward = 2131559179;
        public static final int rv_item_experience_layout = 2131559180;
        public static final int rv_item_focus_clock = 2131559181;
        public static final int rv_item_focus_fun_mode_climb_big_tree = 2131559182;
        public static final int rv_item_focus_fun_mode_climb_cloud = 2131559183;
        public static final int rv_item_focus_fun_mode_climb_ground = 2131559184;
        public static final int rv_item_focus_fun_mode_climb_mountain = 2131559185;
        public static final int rv_item_focus_fun_mode_climb_small_tree = 2131559186;
        public static final int rv_item_focus_fun_mode_swim_big_cloud = 2131559187;
        public static final int rv_item_focus_fun_mode_swim_cloud = 2131559188;
        public static final int rv_item_focus_fun_mode_swim_foreground = 2131559189;
        public static final int rv_item_focus_mode_climb_stone = 2131559190;
        public static final int rv_item_focus_pie_legend_layout = 2131559191;
        public static final int rv_item_focus_record_layout = 2131559192;
        public static final int rv_item_fun_mode_type = 2131559193;
        public static final int rv_item_functional_item = 2131559194;
        public static final int rv_item_immersive_type = 2131559195;
        public static final int rv_item_list_date_range_layout = 2131559196;
        public static final int rv_item_message = 2131559197;
        public static final int rv_item_milepost_add = 2131559198;
        public static final int rv_item_milepost_content = 2131559199;
        public static final int rv_item_mood_diary = 2131559200;
        public static final int rv_item_mood_diary_template = 2131559201;
        public static final int rv_item_mood_diary_template_vertically = 2131559202;
        public static final int rv_item_mood_layout = 2131559203;
        public static final int rv_item_new_user_child = 2131559204;
        public static final int rv_item_notice_background = 2131559205;
        public static final int rv_item_notice_background_header = 2131559206;
        public static final int rv_item_notice_type_selection = 2131559207;
        public static final int rv_item_pet_share_used_props = 2131559208;
        public static final int rv_item_photo_layout = 2131559209;
        public static final int rv_item_plan_ring = 2131559210;
        public static final int rv_item_random_buff = 2131559211;
        public static final int rv_item_receive_gift = 2131559212;
        public static final int rv_item_recycler_view_layout = 2131559213;
        public static final int rv_item_reminder = 2131559214;
        public static final int rv_item_reminder_later_setting = 2131559215;
        public static final int rv_item_review_list = 2131559216;
        public static final int rv_item_review_primary = 2131559217;
        public static final int rv_item_review_quadrant = 2131559218;
        public static final int rv_item_review_secondary = 2131559219;
        public static final int rv_item_review_template = 2131559220;
        public static final int rv_item_rookie_final_task = 2131559221;
        public static final int rv_item_rookie_task = 2131559222;
        public static final int rv_item_select_focus_mode = 2131559223;
        public static final int rv_item_select_reminder = 2131559224;
        public static final int rv_item_serial_sign_in = 2131559225;
        public static final int rv_item_share_platform = 2131559226;
        public static final int rv_item_share_sticker = 2131559227;
        public static final int rv_item_share_well_done_plan = 2131559228;
        public static final int rv_item_slide_category = 2131559229;
        public static final int rv_item_slide_category_target_header = 2131559230;
        public static final int rv_item_stateful_milepost = 2131559231;
        public static final int rv_item_sub_plan_edit_page_layout = 2131559232;
        public static final int rv_item_sub_plan_layout = 2131559233;
        public static final int rv_item_target_state = 2131559234;
        public static final int rv_item_target_template = 2131559235;
        public static final int rv_item_target_todo = 2131559236;
        public static final int rv_item_target_todo_header = 2131559237;
        public static final int rv_item_text_color = 2131559238;
        public static final int rv_item_theme_item = 2131559239;
        public static final int rv_item_theme_page_wallpaper = 2131559240;
        public static final int rv_item_theme_trial = 2131559241;
        public static final int rv_item_time_limited_task = 2131559242;
        public static final int rv_item_treasure_random_reward = 2131559243;
        public static final int rv_item_vip_banner = 2131559244;
        public static final int rv_item_vip_banner_indicator = 2131559245;
        public static final int rv_item_vip_gift = 2131559246;
        public static final int rv_item_year_calendar_layout = 2131559247;
        public static final int seek_view_focus_immersive = 2131559248;
        public static final int share_canvas_resizeable = 2131559252;
        public static final int share_mood = 2131559253;
        public static final int share_well_done_poster = 2131559254;
        public static final int skin_tab_digit = 2131559256;
        public static final int square_banner_item = 2131559258;
        public static final int square_tag_layout = 2131559259;
        public static final int tab_item_category = 2131559261;
        public static final int tab_item_class_and_aim = 2131559262;
        public static final int tab_item_focus_mode = 2131559263;
        public static final int tab_item_layout = 2131559264;
        public static final int tab_item_mine_widget = 2131559265;
        public static final int tab_item_notice = 2131559266;
        public static final int tab_item_rookie_task = 2131559267;
        public static final int tab_item_task = 2131559268;
        public static final int tab_item_theme = 2131559269;
        public static final int tab_item_widget = 2131559270;
        public static final int task_item = 2131559271;
        public static final int toast_collection_box_empty_data = 2131559289;
        public static final int toast_dialog = 2131559290;
        public static final int toast_select_timeline_range = 2131559291;
        public static final int todo_view_share_template = 2131559292;
        public static final int todolist_share_watermark = 2131559293;
        public static final int treasure_line_item = 2131559294;
        public static final int type_view_head = 2131559295;
        public static final int type_view_item = 2131559296;
        public static final int view_ai_chat_pending = 2131559300;
        public static final int view_aim_milepost_preview = 2131559301;
        public static final int view_aim_milepost_preview_item = 2131559302;
        public static final int view_appwidget_config = 2131559303;
        public static final int view_bar_chart = 2131559304;
        public static final int view_batch_panel = 2131559305;
        public static final int view_capture_host = 2131559306;
        public static final int view_category_chooser = 2131559307;
        public static final int view_challege_message_item = 2131559308;
        public static final int view_challenge_building = 2131559309;
        public static final int view_challenge_reward_info = 2131559310;
        public static final int view_countdown_couple = 2131559311;
        public static final int view_countdown_duck = 2131559312;
        public static final int view_countdown_milk = 2131559313;
        public static final int view_countdown_month = 2131559314;
        public static final int view_countdown_simplest = 2131559315;
        public static final int view_drink_duck = 2131559316;
        public static final int view_float_window = 2131559317;
        public static final int view_focus_chip = 2131559318;
        public static final int view_focus_fun_mode_focusing = 2131559319;
        public static final int view_focus_today_count = 2131559320;
        public static final int view_holder_category_header = 2131559321;
        public static final int view_home_floating = 2131559322;
        public static final int view_home_floating_v2 = 2131559323;
        public static final int view_item_reward = 2131559324;
        public static final int view_item_time_limited_task_reward = 2131559325;
        public static final int view_large_month = 2131559326;
        public static final int view_large_quadrant_coordinate = 2131559327;
        public static final int view_large_quadrant_tradition = 2131559328;
        public static final int view_line_chart = 2131559329;
        public static final int view_middle_calendar_list = 2131559330;
        public static final int view_middle_clock = 2131559331;
        public static final int view_middle_mood = 2131559332;
        public static final int view_middle_nock = 2131559333;
        public static final int view_middle_week = 2131559334;
        public static final int view_number_picker = 2131559335;
        public static final int view_quadrant_four = 2131559336;
        public static final int view_repeat_daily = 2131559337;
        public static final int view_repeat_ebbinghous = 2131559338;
        public static final int view_repeat_monthly = 2131559339;
        public static final int view_repeat_monthly_range = 2131559340;
        public static final int view_repeat_select = 2131559341;
        public static final int view_repeat_weekly = 2131559342;
        public static final int view_repeat_yearly = 2131559343;
        public static final int view_review_content_item = 2131559344;
        public static final int view_review_list_section = 2131559345;
        public static final int view_review_quadrant_section = 2131559346;
        public static final int view_select_bottom_buttons = 2131559347;
        public static final int view_select_bottom_buttons_no_margin = 2131559348;
        public static final int view_select_limited_time = 2131559349;
        public static final int view_select_range_calendar_layout = 2131559350;
        public static final int view_select_reminder = 2131559351;
        public static final int view_select_repeat_type = 2131559352;
        public static final int view_select_time = 2131559353;
        public static final int view_share_platform_list = 2131559354;
        public static final int view_share_sticker = 2131559355;
        public static final int view_share_well_done = 2131559356;
        public static final int view_skin_digit = 2131559357;
        public static final int view_slide_category = 2131559358;
        public static final int view_small_bluff = 2131559359;
        public static final int view_small_clock = 2131559360;
        public static final int view_small_fortune = 2131559361;
        public static final int view_small_list = 2131559362;
        public static final int view_small_list_dated = 2131559363;
        public static final int view_small_mood = 2131559364;
        public static final int view_small_nock = 2131559365;
        public static final int view_small_pinching = 2131559366;
        public static final int view_small_reminder = 2131559367;
        public static final int view_small_test = 2131559368;
        public static final int view_status_toggle = 2131559369;
        public static final int view_sticker_wrapper = 2131559370;
        public static final int view_sub_plan = 2131559371;
        public static final int view_sub_plan_4_layout = 2131559372;
        public static final int view_sub_plan_layout = 2131559373;
        public static final int view_tab_date = 2131559374;
        public static final int view_tab_digit = 2131559375;
        public static final int view_time_limied_task_countdown = 2131559376;
        public static final int view_todolist_share = 2131559377;
        public static final int view_todolist_two_days = 2131559378;
        public static final int view_treasure_line = 2131559379;
        public static final int view_type_quadrant_info = 2131559380;
        public static final int view_vip_broadcast_item = 2131559381;
        public static final int view_vip_floating_window = 2131559382;
        public static final int view_wrapper_pag_view_and_image_view = 2131559383;
        public static final int vip_banner_item = 2131559384;
        public static final int vip_count_down_time_small = 2131559385;
        public static final int vip_item_privilege_detail = 2131559386;
        public static final int vip_permanent_privilege_item = 2131559387;
        public static final int vip_privilege_detail_item = 2131559388;
        public static final int vip_privilege_dialog_item = 2131559389;
        public static final int vip_privilege_item = 2131559390;
        public static final int vip_product = 2131559391;
        public static final int vip_product_event_charge = 2131559392;
        public static final int vip_product_first_charge = 2131559393;
        public static final int vip_trophy_item = 2131559394;
        public static final int week_item = 2131559395;
        public static final int widget_loading_view = 2131559396;
        public static final int xpopup_focus_more_attach = 2131559399;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_newyear = 2131623937;
    }

    public static final class raw {
        public static final int category_add_tutorial = 2131755008;
        public static final int def = 2131755009;
        public static final int duck1 = 2131755010;
        public static final int duck2 = 2131755011;
        public static final int duck5 = 2131755012;
        public static final int duck6 = 2131755013;
        public static final int duck7 = 2131755014;
        public static final int duck_new = 2131755015;
        public static final int duck_progress = 2131755016;
        public static final int expedition_duck1 = 2131755017;
        public static final int expedition_duck2 = 2131755018;
        public static final int gif_become_vip = 2131755019;
        public static final int guide_step4 = 2131755020;
        public static final int guide_step5 = 2131755021;
        public static final int halloween = 2131755022;
        public static final int loading = 2131755023;
        public static final int message_duck_cheering = 2131755024;
        public static final int message_duck_running = 2131755025;
        public static final int message_duck_walking = 2131755026;
        public static final int mute = 2131755027;
        public static final int old_user_loading = 2131755028;
        public static final int research_opening1 = 2131755029;
        public static final int research_opening2 = 2131755030;
        public static final int research_q1 = 2131755031;
        public static final int research_q2 = 2131755032;
        public static final int research_q3 = 2131755033;
        public static final int research_q4 = 2131755034;
        public static final int research_q5 = 2131755035;
        public static final int screen = 2131755036;
        public static final int splash_newyear = 2131755037;
        public static final int timeline_switch = 2131755038;
    }

    public static final class string {
        public static final int ab_app_notice_set = 2131820555;
        public static final int ab_calendar_notice_set = 2131820556;
        public static final int ab_challenge_land_history = 2131820557;
        public static final int ab_challenge_land_rank = 2131820558;
        public static final int ab_challenge_land_rule = 2131820559;
        public static final int ab_challenge_land_shop = 2131820560;
        public static final int ab_mood_diary = 2131820562;
        public static final int ab_wechat_notice_set = 2131820563;
        public static final int about_us_agreement = 2131820591;
        public static final int about_us_check_version = 2131820592;
        public static final int about_us_contact_cancel = 2131820593;
        public static final int about_us_contact_us_new = 2131820594;
        public static final int about_us_contact_with_functional = 2131820595;
        public static final int about_us_contact_with_order = 2131820596;
        public static final int about_us_join_official_qq_group = 2131820597;
        public static final int about_us_online = 2131820598;
        public static final int about_us_privacy = 2131820599;
        public static final int about_us_review_index_guide = 2131820600;
        public static final int about_us_title = 2131820601;
        public static final int about_us_version = 2131820602;
        public static final int about_us_xhs = 2131820603;
        public static final int action_bar_title_statistics_repeat_plan = 2131820607;
        public static final int add_dialog_tab_no_date = 2131820608;
        
        public static final int aim_abandon_desc = 2131820750;
        public static final int aim_abandon_title = 2131820751;


        public static final int ai_chat_rule_ebbinghaus = 2131820741;
        public static final int ai_chat_rule_holidays = 2131820742;
        public static final int aim_amountain_abandoned_time = 2131820753;
        public static final int aim_amountain_completd_time = 2131820754;

        public static final int aim_before_day = 2131820755;
        public static final int aim_after_day = 2131820752;

        public static final int aim_benifit = 2131820756;

        public static final int aim_btn_create = 2131820757;
        public static final int aim_btn_edit = 2131820758;

        public static final int aim_calendar_option0 = 2131820759;
        public static final int aim_calendar_option1 = 2131820760;
        public static final int aim_calendar_option2 = 2131820761;
        public static final int aim_calendar_option3 = 2131820762;

        public static final int aim_choose_sticker = 2131820763;

        public static final int aim_congratulation = 2131820765;
        public static final int aim_congratulation_hint = 2131820766;

        public static final int aim_create = 2131820768;
        public static final int aim_create_btn_create = 2131820769;
        public static final int aim_create_buff_change = 2131820770;
        public static final int aim_create_buff_hint = 2131820771;
        public static final int aim_create_buff_title = 2131820772;
        public static final int aim_create_date_end_time = 2131820773;
        public static final int aim_create_date_hint = 2131820774;
        public static final int aim_create_date_start_time = 2131820775;
        public static final int aim_create_date_title = 2131820776;
        public static final int aim_create_format = 2131820777;
        public static final int aim_create_milestone_hint = 2131820778;
        public static final int aim_create_title = 2131820779;
        public static final int aim_create_title_hint = 2131820780;
        public static final int aim_create_toast1 = 2131820781;
        public static final int aim_custom = 2131820782;
        public static final int aim_date_format_yyyy_MM = 2131820783;
        public static final int aim_date_format_yyyy_MM_dd = 2131820784;
        public static final int aim_date_no_limit = 2131820785;
        public static final int aim_delete_desc = 2131820786;
        public static final int aim_delete_title = 2131820787;
        public static final int aim_detail_accumulated_dedicated_time = 2131820788;
        public static final int aim_detail_action_bar = 2131820789;
        public static final int aim_detail_add_milestone = 2131820790;
        public static final int aim_detail_add_plan = 2131820791;
        public static final int aim_detail_begin_time_format = 2131820792;
        public static final int aim_detail_cant_edit0 = 2131820793;
        public static final int aim_detail_cant_edit1 = 2131820794;
        public static final int aim_detail_complete_plan = 2131820795;
        public static final int aim_detail_completion_rate = 2131820796;
        public static final int aim_detail_duration_format = 2131820797;
        public static final int aim_detail_end_time_format = 2131820798;
        public static final int aim_detail_finish_todo_format = 2131820799;
        public static final int aim_detail_label0 = 2131820800;
        public static final int aim_detail_label1 = 2131820801;
        public static final int aim_detail_label2 = 2131820802;
        public static final int aim_detail_label3 = 2131820803;
        public static final int aim_detail_label4 = 2131820804;
        public static final int aim_detail_label5 = 2131820805;
        public static final int aim_detail_label6 = 2131820806;
        public static final int aim_detail_milestone = 2131820807;
        public static final int aim_detail_no_plan = 2131820808;
        public static final int aim_detail_popup_abandon = 2131820809;
        public static final int aim_detail_popup_adjust = 2131820810;
        public static final int aim_detail_popup_complete = 2131820811;
        public static final int aim_detail_popup_delete = 2131820812;
        public static final int aim_detail_pull_down = 2131820813;
        public static final int aim_detail_unfinish_todo_format = 2131820814;
        public static final int aim_edit = 2131820815;
        public static final int aim_edit_milestone = 2131820816;
        public static final int aim_expire_format = 2131820817;
        public static final int aim_join_vip = 2131820818;
        public static final int aim_confirm_countdown = 2131820764;
        public static final int aim_continues_day = 2131820767;

                public static final int ai_home_chat=2131820748;

        public static final int ai_chat_time_range=2131820744;
        public static final int ai_chat_map_time_range=2131820738;
        public static final int ai_chat_map_content=2131820735;
        public static final int ai_chat_edit_plan=2131820732;
        public static final int ai_chat_create_plan=2131820731;
        public static final int ai_home_hello=2131820749;
        public static final int ai_chat_history=2131820733;


        public static final int ai_chat_isremind_continue=2131820734;
        public static final int ai_chat_map_repeat=2131820737;


        public static final int ai_chat_map_tips=2131820739;
        public static final int ai_chat_map_plan_day=2131820736;

        public static final int ai_chat_open_duck_vip=2131820740;
        public static final int ai_chat_thinking=2131820743;

        public static final int ai_chat_vip_button=2131820745;
        public static final int ai_chat_vip_str_start=2131820747;
        public static final int ai_chat_vip_str_end=2131820746;


public static final int add_dialog_tab_today = 2131820610;
public static final int add_dialog_tab_tomorrow = 2131820611;

public static final int add_dialog_tab_other_date = 2131820609;
public static final int add_todo_success = 2131820612;
public static final int advance_page_title1 = 2131820613;

public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131820614;
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820615;
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820616;
        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820617;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820618;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820619;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820620;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820621;
        public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131820622;
        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131820623;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820624;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820625;
        public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131820626;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820627;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820628;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820629;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820630;
        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820631;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820632;
        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820633;
        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820634;
        public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820635;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820636;
        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820637;
        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820638;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820639;
        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820640;
        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820641;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820642;
        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820643;
        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820644;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820645;
        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820646;
        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820647;
        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820648;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820649;
        public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131820650;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820651;
        public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131820652;
        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820653;
        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820654;
        public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131820655;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820656;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820657;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820658;
        public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131820659;
        public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820660;
        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820661;
        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820662;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820663;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820664;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820665;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820666;
        public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131820667;
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820668;
        public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131820669;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820670;
        public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820671;
        public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131820672;
        public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131820673;
        public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820674;
        public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820675;
        public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820676;
        public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820677;
        public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820678;
        public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131820679;
        public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820680;
        public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131820681;
        public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131820682;
        public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820683;
        public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820684;
        public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131820685;
        public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820686;
        public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820687;
        public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820688;
        public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820689;
        public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820690;
        public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820691;
        public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820692;
        public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820693;
        public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820694;
        public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820695;
        public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820696;
        public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820697;
        public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820698;
        public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820699;
        public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820700;
        public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820701;
        public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820702;
        public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820703;
        public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820704;
        public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820705;
        public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820706;
        public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820707;
        public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820708;
        public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131820709;
        public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820710;
        public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131820711;
        public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820712;
        public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820713;
        public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131820714;
        public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820715;
        public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820716;
        public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131820717;
        public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820718;
        public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820719;
        public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820720;
        public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820721;
        public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820722;
        public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820723;
        public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131820724;
        public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131820725;
        public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820726;
        public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131820727;
        public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820728;
        public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131820729;
public static final int agree = 2131820730;



        public static final int aim_light_off = 2131820819;
        public static final int aim_light_on = 2131820820;
        public static final int aim_list_tab_abandoned = 2131820821;
        public static final int aim_list_tab_completion = 2131820822;
        public static final int aim_list_tab_process = 2131820823;
        public static final int aim_mountain_abandoned = 2131820824;
        public static final int aim_mountain_completed = 2131820825;
        public static final int aim_no_abandoned_data = 2131820826;
        public static final int aim_no_completion_data = 2131820827;
        public static final int aim_no_data = 2131820828;
        public static final int aim_no_milestone = 2131820829;
        public static final int aim_no_process_data = 2131820830;
        public static final int aim_opening_next_step = 2131820831;
        public static final int aim_opening_text0 = 2131820832;
        public static final int aim_opening_text1 = 2131820833;
        public static final int aim_opening_text2 = 2131820834;
        public static final int aim_opening_text3 = 2131820835;
        public static final int aim_opening_text4 = 2131820836;
        public static final int aim_please_choose = 2131820837;
        public static final int aim_process_format = 2131820838;
        public static final int aim_remain_format = 2131820839;
        public static final int aim_save = 2131820840;
        public static final int aim_save_cancel = 2131820841;
        public static final int aim_save_check = 2131820842;
        public static final int aim_save_confirm = 2131820843;
        public static final int aim_save_delete = 2131820844;
        public static final int aim_save_title = 2131820845;
        public static final int aim_template_insist = 2131820846;
        public static final int aim_template_label0 = 2131820847;
        public static final int aim_template_label1 = 2131820848;
        public static final int aim_template_no_wanted = 2131820849;
        public static final int aim_title_create = 2131820850;
        public static final int aim_title_edit = 2131820851;
        public static final int aim_toast_add_failed = 2131820852;
        public static final int aim_toast_amount_over_limited = 2131820853;
        public static final int aim_toast_input_content = 2131820854;
        public static final int aim_toast_input_milepost_title = 2131820855;
        public static final int aim_toast_input_target_begin_time = 2131820856;
        public static final int aim_toast_input_target_buff = 2131820857;
        public static final int aim_toast_input_target_end_time = 2131820858;
        public static final int aim_toast_input_target_title = 2131820859;
        public static final int aim_toast_invalid_end_time = 2131820860;
        public static final int aim_toast_update_failed = 2131820861;
        public static final int aim_toast_use_template_failed = 2131820862;
        public static final int aim_today = 2131820863;
        public static final int aim_tomorrow = 2131820864;
        public static final int aim_treasure_box_random_reward = 2131820865;
        public static final int aim_use = 2131820866;
        public static final int aim_waiting_format = 2131820867;
        public static final int aim_yesterday = 2131820868;
        public static final int analysis_calendar_date_format_MM_dd = 2131820869;
        public static final int analysis_label_focus_times = 2131820870;
        public static final int analysis_share_focus_record = 2131820871;
        public static final int analysis_share_insist_days = 2131820872;
        public static final int analysis_share_insist_label = 2131820873;
        public static final int analysis_share_plan_record = 2131820874;
        public static final int announcement_date_format = 2131820876;
        public static final int announcement_event_endup = 2131820877;
        public static final int announcement_event_not_yet = 2131820878;
        public static final int announcement_no_data = 2131820879;
        public static final int announcement_view_detail = 2131820880;
        public static final int app_notice_set_switcher = 2131820883;
        public static final int app_slogan = 2131820884;
        public static final int app_widget_mid_week_focus = 2131820885;
        public static final int app_widget_small_milk_countdown = 2131820886;
        public static final int app_widget_small_today_focus = 2131820887;
        public static final int appname = 2131820889;
        public static final int appwidget_add_to_desktop = 2131820890;
        public static final int appwidget_config_alpha_label = 2131820894;
        public static final int appwidget_config_background = 2131820895;
        public static final int appwidget_config_category_label = 2131820896;
        public static final int appwidget_config_content_label = 2131820897;
        public static final int appwidget_config_countdown1 = 2131820898;
        public static final int appwidget_config_countdown2 = 2131820899;
        public static final int appwidget_config_date_format = 2131820900;
        public static final int appwidget_config_dateless = 2131820901;
        public static final int appwidget_config_disabled = 2131820902;
        public static final int appwidget_config_enabled = 2131820903;
        public static final int appwidget_config_font_color = 2131820904;
        public static final int appwidget_config_invisible = 2131820905;
        public static final int appwidget_config_loop = 2131820906;
        public static final int appwidget_config_motto_edit_hint = 2131820907;
        public static final int appwidget_config_motto_label = 2131820908;
        public static final int appwidget_config_no_plan = 2131820909;
        public static final int appwidget_config_nock_sound_label = 2131820910;
        public static final int appwidget_config_page_title = 2131820911;
        public static final int appwidget_config_plan = 2131820912;
        public static final int appwidget_config_select_countdown_date = 2131820913;
        public static final int appwidget_config_select_repeat_label = 2131820914;
        public static final int appwidget_config_show_label = 2131820915;
        public static final int appwidget_config_show_subtitle = 2131820916;
        public static final int appwidget_config_specific = 2131820917;
        public static final int appwidget_config_style_label = 2131820918;
        public static final int appwidget_config_style_label_pinching = 2131820919;
        public static final int appwidget_config_toast0 = 2131820920;
        public static final int appwidget_config_toast_failed = 2131820921;
        public static final int appwidget_config_toast_sucess = 2131820922;
        public static final int appwidget_config_visibility_label = 2131820923;
        public static final int appwidget_config_visible = 2131820924;
        public static final int appwidget_config_voice_packet = 2131820925;
        public static final int appwidget_config_voice_packet_random = 2131820926;
        public static final int appwidget_config_voice_type1 = 2131820927;
        public static final int appwidget_config_voice_type2 = 2131820928;
        public static final int appwidget_config_voice_type3 = 2131820929;
        public static final int appwidget_mine_add = 2131820975;
        public static final int appwidget_mine_completion = 2131820976;
        public static final int appwidget_mine_installation = 2131820977;
        public static final int appwidget_mine_large = 2131820978;
        public static final int appwidget_mine_management = 2131820979;
        public static final int appwidget_mine_mediumn = 2131820980;
        public static final int appwidget_mine_no_data = 2131820981;
        public static final int appwidget_mine_page_title = 2131820982;
        public static final int appwidget_mine_small = 2131820983;
        public static final int appwidget_mine_toast_installed_failed = 2131820984;
        public static final int appwidget_mine_toast_installed_success = 2131820985;
        public static final int appwidget_save = 2131821037;
        public static final int appwidget_select_date = 2131821038;
        public static final int appwidget_select_plan = 2131821039;
        public static final int appwidget_style_pinching1 = 2131821052;
        public static final int appwidget_style_pinching2 = 2131821053;
        public static final int appwidget_style_pinching3 = 2131821054;
        public static final int appwidget_style_pinching4 = 2131821055;
        public static final int appwidget_tab_calendar = 2131821057;
        public static final int appwidget_tab_countdown = 2131821058;
        public static final int appwidget_tab_dedicated = 2131821059;
        public static final int appwidget_tab_fun = 2131821060;
        public static final int appwidget_tab_planlist = 2131821061;
        public static final int appwidget_tab_popular = 2131821062;
        public static final int appwidget_tips_bluff = 2131821064;
        public static final int appwidget_tips_clock1 = 2131821065;
        public static final int appwidget_tips_drink_duck = 2131821066;
        public static final int appwidget_tips_fortune = 2131821067;
        public static final int appwidget_tips_middle_pet_image = 2131821068;
        public static final int appwidget_tips_mood = 2131821069;
        public static final int appwidget_tips_motto = 2131821070;
        public static final int appwidget_tips_nock = 2131821071;
        public static final int appwidget_tips_pinching = 2131821072;
        public static final int appwidget_tips_reminder = 2131821073;
        public static final int appwidget_tips_reminder2 = 2131821074;
        public static final int appwidget_tips_small_pet_image = 2131821075;
        public static final int appwidget_tips_weekend_chaser = 2131821076;
        public static final int appwidget_tips_weekend_dreamer = 2131821077;
        public static final int appwidget_tips_weekend_scratch_ticket = 2131821078;
        public static final int appwidget_title = 2131821079;
        public static final int appwidget_tutorial_title = 2131821085;
        public static final int backup_recovery_explain1 = 2131821127;
        public static final int backup_recovery_explain2 = 2131821128;
        public static final int backup_recovery_head = 2131821129;
        public static final int backup_recovery_head_vip = 2131821130;
        public static final int backup_recovery_title = 2131821131;
        public static final int barcode_confirm = 2131821132;
        public static final int barcode_scan_hint = 2131821133;
        public static final int bill_no_data = 2131821134;
        public static final int bill_tab_diamond = 2131821135;
        public static final int bill_tab_shrimp = 2131821136;
        public static final int bind_phone_countdown = 2131821137;
        public static final int bind_phone_send_code = 2131821138;
        public static final int bind_phone_success = 2131821139;
        public static final int bind_phone_toast_error_empty_code = 2131821140;
        public static final int bind_phone_toast_error_empty_phont = 2131821141;
        public static final int bind_phone_toast_error_format = 2131821142;
        public static final int button_delete_todo = 2131821149;
        public static final int button_knows = 2131821150;
        public static final int button_save = 2131821151;
        public static final int buy_vip = 2131821152;
        public static final int calendar_cancel = 2131821153;
        public static final int calendar_confirm = 2131821154;
        public static final int calendar_date_format = 2131821155;
        public static final int calendar_fr = 2131821156;
        public static final int calendar_mo = 2131821157;
        public static final int calendar_month_date_format = 2131821158;
        public static final int calendar_notice_set_desc = 2131821159;
        public static final int calendar_notice_set_go = 2131821160;
        public static final int calendar_notice_set_option1 = 2131821161;
        public static final int calendar_notice_set_switcher = 2131821162;
        public static final int calendar_permission_failed_for_sync = 2131821163;
        public static final int calendar_permission_feedback = 2131821164;
        public static final int calendar_permission_feedback2 = 2131821165;
        public static final int calendar_permission_no_qq = 2131821166;
        public static final int calendar_permission_off = 2131821167;
        public static final int calendar_permission_on = 2131821168;
        public static final int calendar_permission_required_failed = 2131821169;
        public static final int calendar_permission_success = 2131821170;
        public static final int calendar_sa = 2131821171;
        public static final int calendar_su = 2131821172;
        public static final int calendar_su2 = 2131821173;
        public static final int calendar_th = 2131821174;
        public static final int calendar_tu = 2131821175;
        public static final int calendar_we = 2131821176;
        public static final int cancel = 2131821184;
        public static final int cancel_recovery = 2131821185;
        public static final int category_all = 2131821186;
        public static final int category_all2 = 2131821187;
        public static final int category_delete_cancel = 2131821188;
        public static final int category_delete_cb = 2131821189;
        public static final int category_delete_confirm = 2131821190;
        public static final int category_delete_desc = 2131821191;
        public static final int category_icon_t_desc = 2131821192;
        public static final int category_icon_t_title = 2131821193;
        public static final int category_none = 2131821194;
        public static final int category_toast_empty_name = 2131821195;
        public static final int challenge_buidling_join_user = 2131821196;
        public static final int challenge_building_continues_text = 2131821197;
        public static final int challenge_building_unsigned_text = 2131821198;
        public static final int challenge_cancel_btn = 2131821199;
        public static final int challenge_date_yyyy_MM = 2131821200;
        public static final int challenge_detail_no_star = 2131821201;
        public static final int challenge_do_cheer_up = 2131821202;
        public static final int challenge_exit2 = 2131821203;
        public static final int challenge_exit_btn = 2131821204;
        public static final int challenge_exit_desc = 2131821205;
        public static final int challenge_exit_title = 2131821206;
        public static final int challenge_guide_got = 2131821207;
        public static final int challenge_guide_text1 = 2131821208;
        public static final int challenge_guide_text2 = 2131821209;
        public static final int challenge_guide_text2_star = 2131821210;
        public static final int challenge_join = 2131821211;
        public static final int challenge_join_success = 2131821212;
        public static final int challenge_join_success_desc = 2131821213;
        public static final int challenge_join_success_got_it = 2131821214;
        public static final int challenge_join_success_time = 2131821215;
        public static final int challenge_join_user = 2131821216;
        public static final int challenge_joined_star_count = 2131821217;
        public static final int challenge_joining_cheer_up = 2131821218;
        public static final int challenge_joining_clockin_label = 2131821219;
        public static final int challenge_joining_complete_today = 2131821220;
        public static final int challenge_joining_complete_today2 = 2131821221;
        public static final int challenge_joining_continues_label = 2131821222;
        public static final int challenge_joining_current_star = 2131821223;
        public static final int challenge_joining_focus_time = 2131821224;
        public static final int challenge_joining_focus_time_hour = 2131821225;
        public static final int challenge_joining_focus_time_minute = 2131821226;
        public static final int challenge_joining_focus_time_none = 2131821227;
        public static final int challenge_joining_next_pahse = 2131821228;
        public static final int challenge_joining_rule = 2131821229;
        public static final int challenge_joining_user = 2131821230;
        public static final int challenge_joinning_current_star_format = 2131821231;
        public static final int challenge_land_bindapp_confirm = 2131821232;
        public static final int challenge_land_bindapp_subtitle = 2131821233;
        public static final int challenge_land_bindapp_title = 2131821234;
        public static final int challenge_land_card_clocked_count = 2131821235;
        public static final int challenge_land_card_clocked_count_format = 2131821236;
        public static final int challenge_land_card_completed_count = 2131821237;
        public static final int challenge_land_card_completed_count_a = 2131821238;
        public static final int challenge_land_card_completed_count_b = 2131821239;
        public static final int challenge_land_card_completed_count_c = 2131821240;
        public static final int challenge_land_card_completed_count_s = 2131821241;
        public static final int challenge_land_card_days = 2131821242;
        public static final int challenge_land_card_info_aggregate = 2131821243;
        public static final int challenge_land_card_info_continuous = 2131821244;
        public static final int challenge_land_card_info_count_of_all = 2131821245;
        public static final int challenge_land_card_info_count_of_today = 2131821246;
        public static final int challenge_land_card_info_details = 2131821247;
        public static final int challenge_land_card_record = 2131821248;
        public static final int challenge_land_card_thumbs_count = 2131821249;
        public static final int challenge_land_clock_empty_image = 2131821250;
        public static final int challenge_land_clock_empty_text = 2131821251;
        public static final int challenge_land_clockin_begin_time = 2131821252;
        public static final int challenge_land_clockin_end_time = 2131821253;
        public static final int challenge_land_clockin_end_time2 = 2131821254;
        public static final int challenge_land_clockin_not_yet = 2131821255;
        public static final int challenge_land_clockin_shorter = 2131821256;
        public static final int challenge_land_comment_count = 2131821257;
        public static final int challenge_land_complete_experience = 2131821258;
        public static final int challenge_land_complete_experience_text = 2131821259;
        public static final int challenge_land_data_count = 2131821260;
        public static final int challenge_land_data_empty = 2131821261;
        public static final int challenge_land_data_empty_see = 2131821262;
        public static final int challenge_land_details_clocked_count = 2131821263;
        public static final int challenge_land_details_clocked_days = 2131821264;
        public static final int challenge_land_details_clocked_today = 2131821265;
        public static final int challenge_land_details_hots = 2131821266;
        public static final int challenge_land_details_overview = 2131821267;
        public static final int challenge_land_details_overview_monthly = 2131821268;
        public static final int challenge_land_details_progress_title = 2131821269;
        public static final int challenge_land_empty_a = 2131821270;
        public static final int challenge_land_empty_s = 2131821271;
        public static final int challenge_land_event_app_done = 2131821272;
        public static final int challenge_land_event_app_go = 2131821273;
        public static final int challenge_land_event_app_pending = 2131821274;
        public static final int challenge_land_event_diary_go = 2131821275;
        public static final int challenge_land_event_focus_label = 2131821276;
        public static final int challenge_land_event_focus_progress = 2131821277;
        public static final int challenge_land_event_rule = 2131821278;
        public static final int challenge_land_exit_cancel = 2131821279;
        public static final int challenge_land_exit_confirm = 2131821280;
        public static final int challenge_land_exit_subtitle = 2131821281;
        public static final int challenge_land_exit_text1 = 2131821282;
        public static final int challenge_land_exit_text2 = 2131821283;
        public static final int challenge_land_exit_title = 2131821284;
        public static final int challenge_land_failure_button1 = 2131821285;
        public static final int challenge_land_failure_button2 = 2131821286;
        public static final int challenge_land_failure_subtitle1 = 2131821287;
        public static final int challenge_land_failure_subtitle2 = 2131821288;
        public static final int challenge_land_failure_title = 2131821289;
        public static final int challenge_land_filter = 2131821290;
        public static final int challenge_land_gains = 2131821291;
        public static final int challenge_land_guidance_button = 2131821292;
        public static final int challenge_land_guidance_skip = 2131821293;
        public static final int challenge_land_guidance_text1 = 2131821294;
        public static final int challenge_land_guidance_text2 = 2131821295;
        public static final int challenge_land_guidance_text3 = 2131821296;
        public static final int challenge_land_history_clcoked_days = 2131821297;
        public static final int challenge_land_history_empty = 2131821298;
        public static final int challenge_land_history_end_time_b = 2131821299;
        public static final int challenge_land_history_end_time_c = 2131821300;
        public static final int challenge_land_history_record_date = 2131821301;
        public static final int challenge_land_home_next_level = 2131821302;
        public static final int challenge_land_involved = 2131821303;
        public static final int challenge_land_involved_event = 2131821304;
        public static final int challenge_land_join_button = 2131821305;
        public static final int challenge_land_join_confirm = 2131821306;
        public static final int challenge_land_join_countdown = 2131821307;
        public static final int challenge_land_join_time = 2131821308;
        public static final int challenge_land_join_title = 2131821309;
        public static final int challenge_land_level_fulltitle_a = 2131821310;
        public static final int challenge_land_level_fulltitle_b = 2131821311;
        public static final int challenge_land_level_fulltitle_c = 2131821312;
        public static final int challenge_land_level_fulltitle_s = 2131821313;
        public static final int challenge_land_level_title_a = 2131821314;
        public static final int challenge_land_level_title_b = 2131821315;
        public static final int challenge_land_level_title_c = 2131821316;
        public static final int challenge_land_level_title_s = 2131821317;
        public static final int challenge_land_levelup_contine = 2131821318;
        public static final int challenge_land_levelup_reward_title = 2131821319;
        public static final int challenge_land_locked = 2131821320;
        public static final int challenge_land_name_a = 2131821321;
        public static final int challenge_land_name_b = 2131821322;
        public static final int challenge_land_name_c = 2131821323;
        public static final int challenge_land_name_s = 2131821324;
        public static final int challenge_land_next_level = 2131821325;
        public static final int challenge_land_question_a = 2131821326;
        public static final int challenge_land_question_b = 2131821327;
        public static final int challenge_land_question_c = 2131821328;
        public static final int challenge_land_question_s = 2131821329;
        public static final int challenge_land_rank_congratulations1 = 2131821330;
        public static final int challenge_land_rank_congratulations2 = 2131821331;
        public static final int challenge_land_rank_congratulations3 = 2131821332;
        public static final int challenge_land_rank_congratulations4 = 2131821333;
        public static final int challenge_land_rank_congratulations5 = 2131821334;
        public static final int challenge_land_rank_congratulations6 = 2131821335;
        public static final int challenge_land_rank_current = 2131821336;
        public static final int challenge_land_rank_encourage1 = 2131821337;
        public static final int challenge_land_rank_encourage2 = 2131821338;
        public static final int challenge_land_rank_encourage3 = 2131821339;
        public static final int challenge_land_rank_encourage4 = 2131821340;
        public static final int challenge_land_rank_encourage5 = 2131821341;
        public static final int challenge_land_rank_encourage6 = 2131821342;
        public static final int challenge_land_rank_level1 = 2131821343;
        public static final int challenge_land_rank_level2 = 2131821344;
        public static final int challenge_land_rank_level3 = 2131821345;
        public static final int challenge_land_rank_level4 = 2131821346;
        public static final int challenge_land_rank_level5 = 2131821347;
        public static final int challenge_land_rank_level6 = 2131821348;
        public static final int challenge_land_rank_levelup_label = 2131821349;
        public static final int challenge_land_rank_rule = 2131821350;
        public static final int challenge_land_rank_score_label = 2131821351;
        public static final int challenge_land_rank_title1 = 2131821352;
        public static final int challenge_land_rank_title2 = 2131821353;
        public static final int challenge_land_rank_title3 = 2131821354;
        public static final int challenge_land_rank_title4 = 2131821355;
        public static final int challenge_land_rank_title5 = 2131821356;
        public static final int challenge_land_rank_title6 = 2131821357;
        public static final int challenge_land_ranking_current_score = 2131821358;
        public static final int challenge_land_ranking_level_reward = 2131821359;
        public static final int challenge_land_ranking_level_reward_diamond = 2131821360;
        public static final int challenge_land_ranking_level_reward_field = 2131821361;
        public static final int challenge_land_ranking_next_score = 2131821362;
        public static final int challenge_land_record_days = 2131821363;
        public static final int challenge_land_record_expand = 2131821364;
        public static final int challenge_land_reward_battle_field = 2131821365;
        public static final int challenge_land_reward_diamond = 2131821366;
        public static final int challenge_land_reward_score = 2131821367;
        public static final int challenge_land_reward_score2 = 2131821368;
        public static final int challenge_land_rule_content1 = 2131821369;
        public static final int challenge_land_rule_content2 = 2131821370;
        public static final int challenge_land_rule_content3 = 2131821371;
        public static final int challenge_land_rule_content4 = 2131821372;
        public static final int challenge_land_rule_title1 = 2131821373;
        public static final int challenge_land_rule_title2 = 2131821374;
        public static final int challenge_land_rule_title3 = 2131821375;
        public static final int challenge_land_rule_title4 = 2131821376;
        public static final int challenge_land_ruleb_content = 2131821377;
        public static final int challenge_land_ruleb_date = 2131821378;
        public static final int challenge_land_share_clocked_count = 2131821379;
        public static final int challenge_land_share_complete_count = 2131821380;
        public static final int challenge_land_shop = 2131821381;
        public static final int challenge_land_tab_history = 2131821382;
        public static final int challenge_land_tab_personal = 2131821383;
        public static final int challenge_land_tab_square = 2131821384;
        public static final int challenge_land_toast_subtitle = 2131821385;
        public static final int challenge_land_toast_title = 2131821386;
        public static final int challenge_land_transform_after = 2131821387;
        public static final int challenge_land_transform_before = 2131821388;
        public static final int challenge_land_transform_confirm = 2131821389;
        public static final int challenge_land_transform_section1 = 2131821390;
        public static final int challenge_land_transform_section2 = 2131821391;
        public static final int challenge_land_transform_section3 = 2131821392;
        public static final int challenge_land_unlock_level = 2131821393;
        public static final int challenge_land_unlock_level2 = 2131821394;
        public static final int challenge_land_update_record = 2131821395;
        public static final int challenge_land_user_record_empty = 2131821396;
        public static final int challenge_land_write_confirm = 2131821397;
        public static final int challenge_land_write_confirm2 = 2131821398;
        public static final int challenge_land_write_confirm3 = 2131821399;
        public static final int challenge_land_write_hint = 2131821400;
        public static final int challenge_land_write_hint2 = 2131821401;
        public static final int challenge_land_write_img = 2131821402;
        public static final int challenge_land_write_img2 = 2131821403;
        public static final int challenge_land_write_img3 = 2131821404;
        public static final int challenge_land_write_required = 2131821405;
        public static final int challenge_land_write_share = 2131821406;
        public static final int challenge_land_write_share2 = 2131821407;
        public static final int challenge_land_write_text = 2131821408;
        public static final int challenge_land_write_text2 = 2131821409;
        public static final int challenge_land_write_text3 = 2131821410;
        public static final int challenge_land_write_title = 2131821411;
        public static final int challenge_land_write_title2 = 2131821412;
        public static final int challenge_land_write_title3 = 2131821413;
        public static final int challenge_limit_desc = 2131821414;
        public static final int challenge_limit_vip_toast = 2131821415;
        public static final int challenge_my_star_desc1 = 2131821416;
        public static final int challenge_my_star_desc2 = 2131821417;
        public static final int challenge_my_star_title = 2131821418;
        public static final int challenge_receive_sign_in_reward = 2131821419;
        public static final int challenge_rejoin = 2131821420;
        public static final int challenge_reminder_format = 2131821421;
        public static final int challenge_reminder_label = 2131821422;
        public static final int challenge_reminder_pop_text = 2131821423;
        public static final int challenge_reminder_setting = 2131821424;
        public static final int challenge_reminder_tips = 2131821425;
        public static final int challenge_reward_event_time = 2131821426;
        public static final int challenge_reward_label = 2131821427;
        public static final int challenge_reward_rule = 2131821428;
        public static final int challenge_reward_star = 2131821429;
        public static final int challenge_reward_time_range = 2131821430;
        public static final int challenge_reward_title = 2131821431;
        public static final int challenge_share_focus_duration_label = 2131821432;
        public static final int challenge_share_normal = 2131821433;
        public static final int challenge_share_sign_in_count = 2131821434;
        public static final int challenge_share_sign_in_count2 = 2131821435;
        public static final int challenge_sign_in = 2131821436;
        public static final int challenge_sign_in_congratulation = 2131821437;
        public static final int challenge_sign_in_done = 2131821438;
        public static final int challenge_sign_in_focusing = 2131821439;
        public static final int challenge_sign_in_normal = 2131821440;
        public static final int challenge_sign_in_over = 2131821441;
        public static final int challenge_sign_in_progress = 2131821442;
        public static final int challenge_sign_in_success_cheer_up = 2131821443;
        public static final int challenge_sign_in_success_desc = 2131821444;
        public static final int challenge_sign_in_success_serial_no = 2131821445;
        public static final int challenge_sign_in_toast_unsurpport = 2131821446;
        public static final int challenge_sing_in_focus_progress = 2131821447;
        public static final int challenge_star_number = 2131821448;
        public static final int challenge_task = 2131821449;
        public static final int challenge_thanks_for_feedback = 2131821450;
        public static final int challenge_tips_useful = 2131821451;
        public static final int challenge_to_focus = 2131821452;
        public static final int class_set_error = 2131821458;
        public static final int class_set_hint = 2131821459;
        public static final int class_set_title = 2131821460;
        public static final int classset_aim_title = 2131821461;
        public static final int classset_category_title = 2131821462;
        public static final int classset_new_aim = 2131821463;
        public static final int classset_new_category = 2131821464;
        public static final int clock_unset = 2131821466;
        public static final int collection_box_guide = 2131821470;
        public static final int collection_box_guide_migrate = 2131821471;
        public static final int collection_box_guide_migrate_hide = 2131821472;
        public static final int collection_box_guide_migrate_placeholder = 2131821473;
        public static final int collection_box_guide_placeholder = 2131821474;
        public static final int collection_box_no_selected_item = 2131821475;
        public static final int collection_box_plan_count_format = 2131821480;
        public static final int collection_box_toast_into_other = 2131821481;
        public static final int collection_box_toast_into_today = 2131821482;
        public static final int collection_box_toast_into_tomorrow = 2131821483;
        public static final int collection_box_toast_none_type = 2131821484;
        public static final int comment_feedback_hint = 2131821485;
        public static final int comment_go_to_store = 2131821486;
        public static final int comment_next_time = 2131821487;
        public static final int comment_thanks = 2131821488;
        public static final int comment_thanks_desc = 2131821489;
        public static final int complete_btn = 2131821508;
        public static final int contract_us_online = 2131821510;
        public static final int contract_us_page_title = 2131821511;
        public static final int contract_us_qq = 2131821512;
        public static final int contract_us_vivo = 2131821513;
        public static final int contract_us_xhs = 2131821514;
        public static final int contribution_close = 2131821515;
        public static final int contribution_copyright = 2131821516;
        public static final int contribution_download_click = 2131821517;
        public static final int contribution_download_image_success = 2131821518;
        public static final int contribution_download_text_success = 2131821519;
        public static final int contribution_gain_chance = 2131821520;
        public static final int contribution_gain_chance_rule = 2131821521;
        public static final int contribution_invalid_reward = 2131821522;
        public static final int contribution_probability = 2131821523;
        public static final int contribution_question_step1 = 2131821524;
        public static final int contribution_question_step2 = 2131821525;
        public static final int contribution_question_step3 = 2131821526;
        public static final int contribution_recently = 2131821527;
        public static final int contribution_record = 2131821528;
        public static final int contribution_reward_button = 2131821529;
        public static final int contribution_rule = 2131821530;
        public static final int contribution_submit_desc = 2131821531;
        public static final int contribution_submit_once = 2131821532;
        public static final int contribution_submit_paste = 2131821533;
        public static final int contribution_toast_empty_content = 2131821534;
        public static final int contribution_toast_limited = 2131821535;
        public static final int contribution_toast_no_chance = 2131821536;
        public static final int contribution_toast_submit_successful = 2131821537;
        public static final int contribution_turntable_chance = 2131821538;
        public static final int copy_text = 2131821539;
        public static final int creat = 2131821540;
        public static final int cumulative_completion = 2131821541;
        public static final int cumulative_focus = 2131821542;
        public static final int cumulative_number = 2131821543;
        public static final int current = 2131821544;
        public static final int cv_app_name = 2131821545;
        public static final int daily_sing_in_reward_confirm_btn = 2131821546;
        public static final int daily_task_focus_shield = 2131821547;
        public static final int daily_task_oneclick = 2131821548;
        public static final int daily_task_only_vip = 2131821549;
        public static final int daily_task_skip_locker = 2131821550;
        public static final int daily_task_title = 2131821551;
        public static final int data_sync_finish = 2131821552;
        public static final int data_sync_now = 2131821553;
        public static final int data_sync_plz_wait = 2131821554;
        public static final int date_format_HH_dd = 2131821555;
        public static final int dateview_detail_no_data = 2131821556;
        public static final int deadline_begin_label = 2131821557;
        public static final int deadline_end_label = 2131821558;
        public static final int deadline_setting_date_custom = 2131821559;
        public static final int deadline_setting_date_format = 2131821560;
        public static final int deadline_setting_date_format2 = 2131821561;
        public static final int deadline_setting_date_modify = 2131821562;
        public static final int deadline_setting_date_title = 2131821563;
        public static final int deadline_setting_date_today = 2131821564;
        public static final int deadline_setting_date_week = 2131821565;
        public static final int deadline_setting_date_workday = 2131821566;
        public static final int deadline_setting_operation_title = 2131821567;
        public static final int deadline_title_prefix = 2131821568;
        public static final int deadline_title_suffix = 2131821569;
        public static final int deadline_toast_over_limit = 2131821570;
        public static final int dedicated_add_record = 2131821571;
        public static final int dedicated_completed_count = 2131821572;
        public static final int dedicated_confirm_record_deleted = 2131821573;
        public static final int dedicated_duration = 2131821574;
        public static final int dedicated_everyones_dedicated = 2131821575;
        public static final int dedicated_get_dedicated = 2131821576;
        public static final int dedicated_no_record = 2131821577;
        public static final int dedicated_pomodoro_timer = 2131821578;
        public static final int dedicated_record = 2131821579;
        public static final int dedicated_rest = 2131821580;
        public static final int dedicated_select_dedicated_plan = 2131821581;
        public static final int dedicated_timing = 2131821582;
        public static final int dedicated_title = 2131821583;
        public static final int delete_plan_confirm_message = 2131821588;
        public static final int determine_recovery = 2131821589;
        public static final int device_android = 2131821590;
        public static final int device_appwatch = 2131821591;
        public static final int device_delete_confirm = 2131821592;
        public static final int device_flag_current = 2131821593;
        public static final int device_flag_delete = 2131821594;
        public static final int device_ipad = 2131821595;
        public static final int device_iphone = 2131821596;
        public static final int device_latest_time = 2131821597;
        public static final int device_management = 2131821598;
        public static final int device_overrun = 2131821599;
        public static final int device_overrun_button = 2131821600;
        public static final int device_overrun_description = 2131821601;
        public static final int device_web = 2131821602;
        public static final int device_web_copy = 2131821603;
        public static final int dialog_button_finish = 2131821604;
        public static final int dialog_button_goon = 2131821605;
        public static final int dialog_button_goon_rest = 2131821606;
        public static final int dialog_tips_exit_warrning = 2131821607;
        public static final int dialog_tips_less15 = 2131821608;
        public static final int dialog_tips_less15_warrning = 2131821609;
        public static final int dialog_tips_less5 = 2131821610;
        public static final int dialog_tips_less51 = 2131821611;
        public static final int dialog_tips_less5_warrning = 2131821612;
        public static final int dialog_tips_less5_warrning1 = 2131821613;
        public static final int dialog_tips_rest = 2131821614;
        public static final int diamond_desc = 2131821615;
        public static final int diamond_product_balance = 2131821616;
        public static final int diamond_product_bill = 2131821617;
        public static final int diamond_product_page_title = 2131821618;
        public static final int diary_cancel_btn = 2131821619;
        public static final int diary_confirm_btn = 2131821620;
        public static final int diary_date_format_MM_dd = 2131821621;
        public static final int diary_edit_review_title = 2131821622;
        public static final int diary_exit_btn = 2131821623;
        public static final int diary_exit_confirm_desc = 2131821624;
        public static final int diary_exit_confirm_title = 2131821625;
        public static final int diary_mood_edit_hint = 2131821626;
        public static final int diary_mood_hint = 2131821627;
        public static final int diary_mood_template = 2131821628;
        public static final int diary_optional_delete = 2131821629;
        public static final int diary_optional_edit = 2131821630;
        public static final int diary_optional_share = 2131821631;
        public static final int diary_record_time_today_format = 2131821632;
        public static final int diary_review_empty = 2131821633;
        public static final int diary_skip = 2131821634;
        public static final int diary_template_mood_desc = 2131821635;
        public static final int diary_template_mood_title = 2131821636;
        public static final int diary_template_review_title = 2131821637;
        public static final int diary_template_review_usage = 2131821638;
        public static final int diary_template_review_used = 2131821639;
        public static final int diary_text_write_mood = 2131821640;
        public static final int diary_toast_empty_title = 2131821641;
        public static final int diary_toast_time_in_future = 2131821642;
        public static final int diary_toast_unsupported_template = 2131821643;
        public static final int diary_today_text = 2131821644;
        public static final int dress_applied = 2131821645;
        public static final int dress_bottom = 2131821646;
        public static final int dress_head = 2131821647;
        public static final int dress_no_applied = 2131821648;
        public static final int dress_quadrant = 2131821649;
        public static final int dress_selected_theme = 2131821650;
        public static final int dress_setting_error = 2131821651;
        public static final int dress_sing_list = 2131821652;
        public static final int dress_tab_icon = 2131821653;
        public static final int dress_theme = 2131821654;
        public static final int dress_unlock = 2131821655;
        public static final int ebbinghaus_tips = 2131821657;
        public static final int edit_sub_todo_title_hint = 2131821658;
        public static final int edit_todo_abandon = 2131821659;
        public static final int edit_todo_delete = 2131821660;
        public static final int edit_todo_desc_hint = 2131821661;
        public static final int edit_todo_focus_limit_rule = 2131821662;
        public static final int edit_todo_none_data_tips = 2131821663;
        public static final int edit_todo_share = 2131821664;
        public static final int edit_todo_tab_none = 2131821665;
        public static final int edit_todo_tab_other = 2131821666;
        public static final int edit_todo_tab_today = 2131821667;
        public static final int edit_todo_tab_tomorrow = 2131821668;
        public static final int edit_todo_time_none = 2131821669;
        public static final int edit_todo_title_clock = 2131821670;
        public static final int edit_todo_title_clock2 = 2131821671;
        public static final int edit_todo_title_createtime = 2131821672;
        public static final int edit_todo_title_finishtime = 2131821673;
        public static final int edit_todo_title_focus = 2131821674;
        public static final int edit_todo_title_hint = 2131821675;
        public static final int edit_todo_title_limit = 2131821676;
        public static final int edit_todo_title_repeat = 2131821677;
        public static final int edit_todo_title_type = 2131821678;
        public static final int ensure = 2131821679;
        public static final int exit_app = 2131821683;
        public static final int expedition_add_button = 2131821736;
        public static final int expedition_choose_plan = 2131821737;
        public static final int expedition_clock_in = 2131821738;
        public static final int expedition_clock_in_days = 2131821739;
        public static final int expedition_completed_text1 = 2131821740;
        public static final int expedition_completed_text2 = 2131821741;
        public static final int expedition_completed_text3 = 2131821742;
        public static final int expedition_completed_text4 = 2131821743;
        public static final int expedition_completed_text5 = 2131821744;
        public static final int expedition_completed_title = 2131821745;
        public static final int expedition_dailiy_reward_button = 2131821746;
        public static final int expedition_daily_reward_tips = 2131821747;
        public static final int expedition_default_conversation = 2131821748;
        public static final int expedition_edit_desc = 2131821749;
        public static final int expedition_edit_empty_title = 2131821750;
        public static final int expedition_edit_title = 2131821751;
        public static final int expedition_input_hint = 2131821752;
        public static final int expedition_join_user = 2131821753;
        public static final int expedition_pck = 2131821754;
        public static final int expedition_pck_text = 2131821755;
        public static final int expedition_plan_chosen_tips_content = 2131821756;
        public static final int expedition_plan_chosen_tips_title = 2131821757;
        public static final int expedition_receive_it = 2131821758;
        public static final int expedition_receive_it_and_use = 2131821759;
        public static final int expedition_recommended_label = 2131821760;
        public static final int expedition_reward_button = 2131821761;
        public static final int expedition_reward_date = 2131821762;
        public static final int expedition_reward_pending = 2131821763;
        public static final int expedition_write_custom = 2131821764;
        public static final int feedback_button = 2131821768;
        public static final int feedback_category_hint = 2131821769;
        public static final int feedback_contact_hint = 2131821770;
        public static final int feedback_content_hint = 2131821771;
        public static final int feedback_create_title = 2131821772;
        public static final int feedback_empty_data = 2131821773;
        public static final int feedback_invalid_parameter_empty_category = 2131821774;
        public static final int feedback_invalid_parameter_empty_contact = 2131821775;
        public static final int feedback_invalid_parameter_empty_content = 2131821776;
        public static final int feedback_label_cate = 2131821777;
        public static final int feedback_label_contact = 2131821778;
        public static final int feedback_reply_mark = 2131821779;
        public static final int feedback_success = 2131821780;
        public static final int feedback_sumbit_button = 2131821781;
        public static final int feedback_title = 2131821782;
        public static final int floating_window_common_button = 2131821790;
        public static final int floating_window_discount = 2131821791;
        public static final int floating_window_trial = 2131821792;
        public static final int focus_camera_mode = 2131821793;
        public static final int focus_clock_mode = 2131821794;
        public static final int focus_confirm = 2131821795;
        public static final int focus_continue = 2131821796;
        public static final int focus_dashboard_mode_camera = 2131821797;
        public static final int focus_dashboard_mode_clock = 2131821798;
        public static final int focus_dashboard_mode_fun = 2131821799;
        public static final int focus_dashboard_mode_lock = 2131821800;
        public static final int focus_dashboard_mode_room = 2131821801;
        public static final int focus_dialog_cancel = 2131821802;
        public static final int focus_dialog_change = 2131821803;
        public static final int focus_dialog_title_count = 2131821804;
        public static final int focus_dialog_title_rest = 2131821805;
        public static final int focus_dialog_title_rollback = 2131821806;
        public static final int focus_dialog_title_time = 2131821807;
        public static final int focus_dialog_unit_min = 2131821808;
        public static final int focus_end_subtitle = 2131821809;
        public static final int focus_end_title = 2131821810;
        public static final int focus_fun_mode = 2131821811;
        public static final int focus_fun_mode_climbing = 2131821812;
        public static final int focus_fun_mode_swimming = 2131821813;
        public static final int focus_goon = 2131821814;
        public static final int focus_hint = 2131821815;
        public static final int focus_item_count = 2131821816;
        public static final int focus_item_date = 2131821817;
        public static final int focus_item_duration = 2131821818;
        public static final int focus_item_duration_max = 2131821819;
        public static final int focus_item_rest_duration = 2131821820;
        public static final int focus_item_select_category = 2131821821;
        public static final int focus_item_select_plan = 2131821822;
        public static final int focus_item_start_time = 2131821823;
        public static final int focus_keepalive_tips = 2131821824;
        public static final int focus_keepalive_tips_nomore = 2131821825;
        public static final int focus_lock_mode = 2131821826;
        public static final int focus_lock_mode_fail = 2131821827;
        public static final int focus_lock_mode_no_phone = 2131821828;
        public static final int focus_lock_mode_unlock_vip = 2131821829;
        public static final int focus_mode_clock = 2131821830;
        public static final int focus_mode_default = 2131821831;
        public static final int focus_mode_fun = 2131821832;
        public static final int focus_mode_lock = 2131821833;
        public static final int focus_mode_room_vip = 2131821834;
        public static final int focus_pause = 2131821835;
        public static final int focus_record = 2131821836;
        public static final int focus_record_analytics = 2131821837;
        public static final int focus_record_count = 2131821838;
        public static final int focus_record_edit_time = 2131821839;
        public static final int focus_record_edit_time_label_duration = 2131821840;
        public static final int focus_record_edit_time_label_plan = 2131821841;
        public static final int focus_record_edit_time_label_time = 2131821842;
        public static final int focus_record_edit_time_save = 2131821843;
        public static final int focus_record_editor_delete = 2131821844;
        public static final int focus_record_editor_edit_plan = 2131821845;
        public static final int focus_record_editor_edit_time = 2131821846;
        public static final int focus_record_guide_text = 2131821847;
        public static final int focus_record_longest_record = 2131821848;
        public static final int focus_record_save = 2131821849;
        public static final int focus_record_title = 2131821850;
        public static final int focus_record_total_duration = 2131821851;
        public static final int focus_record_un_input = 2131821852;
        public static final int focus_record_un_select = 2131821853;
        public static final int focus_rest = 2131821854;
        public static final int focus_room_configuration_desc_auto_disabled = 2131821855;
        public static final int focus_room_configuration_desc_auto_enabled = 2131821856;
        public static final int focus_room_configuration_desc_times = 2131821857;
        public static final int focus_room_configuration_description_forward = 2131821858;
        public static final int focus_room_configuration_description_pomodoro = 2131821859;
        public static final int focus_room_confirm_exit = 2131821860;
        public static final int focus_room_confirm_exit_confirm = 2131821861;
        public static final int focus_room_confirm_purchase_desc = 2131821862;
        public static final int focus_room_confirm_purchase_title = 2131821863;
        public static final int focus_room_confirm_start_confirm = 2131821864;
        public static final int focus_room_confirm_start_desc = 2131821865;
        public static final int focus_room_confirm_start_title = 2131821866;
        public static final int focus_room_copy = 2131821867;
        public static final int focus_room_copy_success = 2131821868;
        public static final int focus_room_create = 2131821869;
        public static final int focus_room_input_number_cancel = 2131821870;
        public static final int focus_room_input_number_confirm = 2131821871;
        public static final int focus_room_join = 2131821872;
        public static final int focus_room_label_room_no = 2131821873;
        public static final int focus_room_master_confirm_exit = 2131821874;
        public static final int focus_room_master_exit = 2131821875;
        public static final int focus_room_member_focusing_state = 2131821876;
        public static final int focus_room_member_paused_state = 2131821877;
        public static final int focus_room_member_resting_state = 2131821878;
        public static final int focus_room_mode = 2131821879;
        public static final int focus_room_owner = 2131821880;
        public static final int focus_room_seat_desc = 2131821881;
        public static final int focus_room_seat_unknown = 2131821882;
        public static final int focus_room_seat_waiting = 2131821883;
        public static final int focus_room_select = 2131821884;
        public static final int focus_room_self = 2131821885;
        public static final int focus_room_start = 2131821886;
        public static final int focus_room_tips = 2131821887;
        public static final int focus_room_title_forward = 2131821888;
        public static final int focus_room_title_pomodoro = 2131821889;
        public static final int focus_room_unlock = 2131821890;
        public static final int focus_room_waiting = 2131821891;
        public static final int focus_setting_auto_finished = 2131821892;
        public static final int focus_setting_burn = 2131821893;
        public static final int focus_setting_burn1 = 2131821894;
        public static final int focus_setting_countines = 2131821895;
        public static final int focus_setting_disable = 2131821896;
        public static final int focus_setting_duration_focus = 2131821897;
        public static final int focus_setting_duration_rest = 2131821898;
        public static final int focus_setting_enable = 2131821899;
        public static final int focus_setting_finished = 2131821900;
        public static final int focus_setting_float_window = 2131821901;
        public static final int focus_setting_float_window2 = 2131821902;
        public static final int focus_setting_float_window2_tips = 2131821903;
        public static final int focus_setting_ignore = 2131821904;
        public static final int focus_setting_ignore_off = 2131821905;
        public static final int focus_setting_immersive_horizontal = 2131821906;
        public static final int focus_setting_immersive_mode_style = 2131821907;
        public static final int focus_setting_immersive_ocean = 2131821908;
        public static final int focus_setting_immersive_oxygen = 2131821909;
        public static final int focus_setting_immersive_oxygen_main_title = 2131821910;
        public static final int focus_setting_immersive_pb = 2131821911;
        public static final int focus_setting_immersive_pb_main_title = 2131821912;
        public static final int focus_setting_immersive_vertical = 2131821913;
        public static final int focus_setting_ka = 2131821914;
        public static final int focus_setting_ka_auto_start = 2131821915;
        public static final int focus_setting_ka_huawei_open_manual_manage = 2131821916;
        public static final int focus_setting_ka_ignore_battery = 2131821917;
        public static final int focus_setting_ka_lock_process = 2131821918;
        public static final int focus_setting_ka_notify = 2131821919;
        public static final int focus_setting_keep_screen = 2131821920;
        public static final int focus_setting_keepalive = 2131821921;
        public static final int focus_setting_keepalive1 = 2131821922;
        public static final int focus_setting_keepalive_tips = 2131821923;
        public static final int focus_setting_keepalive_tips2 = 2131821924;
        public static final int focus_setting_keepalive_tips_honor = 2131821925;
        public static final int focus_setting_keepalive_tips_huawei = 2131821926;
        public static final int focus_setting_keepalive_tips_oppo = 2131821927;
        public static final int focus_setting_keepalive_tips_vivo = 2131821928;
        public static final int focus_setting_keepalive_tips_xiaomi = 2131821929;
        public static final int focus_setting_rest_sound_tips = 2131821930;
        public static final int focus_setting_rest_tips = 2131821931;
        public static final int focus_setting_rest_tips1 = 2131821932;
        public static final int focus_setting_rest_vibration_tips = 2131821933;
        public static final int focus_setting_title = 2131821934;
        public static final int focus_stop = 2131821935;
        public static final int focus_title_number = 2131821936;
        public static final int format_HH_mm = 2131821937;
        public static final int format_analysis_focus_label_1 = 2131821938;
        public static final int format_analysis_focus_label_2 = 2131821939;
        public static final int format_analysis_focus_label_3 = 2131821940;
        public static final int format_analysis_plan_label_1 = 2131821941;
        public static final int format_analysis_plan_label_2 = 2131821942;
        public static final int format_analysis_plan_label_3 = 2131821943;
        public static final int format_dian = 2131821944;
        public static final int format_minute = 2131821945;
        public static final int format_month = 2131821946;
        public static final int format_percent = 2131821947;
        public static final int format_repeat_complete_count = 2131821948;
        public static final int format_repeat_rule_daily = 2131821949;
        public static final int format_repeat_rule_monthly = 2131821950;
        public static final int format_repeat_rule_monthly_week = 2131821951;
        public static final int format_repeat_rule_weekly = 2131821952;
        public static final int format_repeat_rule_yearly = 2131821953;
        public static final int format_select_day_range = 2131821954;
        public static final int format_target_template_count = 2131821955;
        public static final int format_target_template_edittext_count = 2131821956;
        public static final int format_target_template_uses = 2131821957;
        public static final int format_task_tab_title = 2131821958;
        public static final int format_tiao = 2131821959;
        public static final int format_time_limit = 2131821960;
        public static final int format_times = 2131821961;
        public static final int format_year = 2131821962;
        public static final int format_year_month = 2131821963;
        public static final int format_yyyy_MM_dd = 2131821964;
        public static final int fri = 2131821965;
        public static final int fun_set_bottom_navigation_bar = 2131821966;
        public static final int fun_set_cb_dest = 2131821967;
        public static final int fun_set_current_dest = 2131821968;
        public static final int fun_set_default_home_page = 2131821969;
        public static final int fun_set_four_section = 2131821970;
        public static final int fun_set_maintain = 2131821971;
        public static final int fun_set_mode = 2131821972;
        public static final int fun_set_mode_normal_desc = 2131821973;
        public static final int fun_set_mode_normal_title = 2131821974;
        public static final int fun_set_mode_simple_desc = 2131821975;
        public static final int fun_set_mode_simple_title = 2131821976;
        public static final int fun_set_mood = 2131821977;
        public static final int fun_set_mood_tips = 2131821978;
        public static final int fun_set_mood_tips_disable = 2131821979;
        public static final int fun_set_mood_tips_enable = 2131821980;
        public static final int fun_set_plan_mode = 2131821981;
        public static final int fun_set_reminder_tips_disable = 2131821982;
        public static final int fun_set_reminder_tips_enable = 2131821983;
        public static final int fun_set_show_my_tab = 2131821984;
        public static final int fun_set_show_statistics = 2131821985;
        public static final int fun_set_single_list = 2131821986;
        public static final int fun_set_splash = 2131821987;
        public static final int fun_set_splash_disable_desc = 2131821988;
        public static final int fun_set_splash_disable_title = 2131821989;
        public static final int fun_set_splash_normal_desc = 2131821990;
        public static final int fun_set_splash_normal_title = 2131821991;
        public static final int fun_set_subscription_management = 2131821992;
        public static final int fun_set_view_mode = 2131821993;
        public static final int function_setting = 2131821994;
        public static final int give_up_using = 2131821998;
        public static final int good_stars_comment_desc = 2131821999;
        public static final int got_it = 2131822000;
        public static final int guide_add_new_text0 = 2131822001;
        public static final int guide_add_new_text1 = 2131822002;
        public static final int guide_add_new_text2 = 2131822003;
        public static final int guide_add_new_text3 = 2131822004;
        public static final int guide_add_new_text4 = 2131822005;
        public static final int guide_add_new_text5 = 2131822006;
        public static final int guide_calendar_text0 = 2131822007;
        public static final int guide_challenge_entrance_placeholder = 2131822008;
        public static final int guide_challenge_entrance_pop_text1 = 2131822009;
        public static final int guide_challenge_entrance_pop_text2 = 2131822010;
        public static final int guide_dateless_text0 = 2131822011;
        public static final int guide_dateless_text1 = 2131822012;
        public static final int guide_dateless_text2 = 2131822013;
        public static final int guide_dateless_text3 = 2131822014;
        public static final int guide_edit_repeat_save = 2131822015;
        public static final int guide_edit_repeat_view_aim = 2131822016;
        public static final int guide_index_text0 = 2131822017;
        public static final int guide_index_text1 = 2131822018;
        public static final int guide_index_text2 = 2131822019;
        public static final int guide_index_text3 = 2131822020;
        public static final int guide_index_text4 = 2131822021;
        public static final int guide_index_text5 = 2131822022;
        public static final int guide_index_text6 = 2131822023;
        public static final int guide_index_text7 = 2131822024;
        public static final int guide_index_text8 = 2131822025;
        public static final int guide_migrate_text0 = 2131822026;
        public static final int guide_not_today_text0 = 2131822027;
        public static final int guide_not_today_text1 = 2131822028;
        public static final int guide_skip = 2131822029;
        public static final int guide_slide_category_text0 = 2131822030;
        public static final int guide_widget_text0 = 2131822031;
        public static final int guide_widget_text1 = 2131822032;
        public static final int hide_lunar = 2131822035;
        public static final int home_page_list_no_plan = 2131822044;
        public static final int hour = 2131822046;
        public static final int hour2 = 2131822047;
        public static final int i_see = 2131822048;
        public static final int immediate_gift = 2131822052;
        public static final int immersive_mode = 2131822053;
        public static final int immersive_mode_exit = 2131822054;
        public static final int inspiration_bar_title = 2131822057;
        public static final int inspiration_save = 2131822058;
        public static final int inspiration_select_all = 2131822059;
        public static final int inspiration_tab_advanced = 2131822060;
        public static final int inspiration_tab_free = 2131822061;
        public static final int inspiration_toast_check = 2131822062;
        public static final int inspiration_toast_desc = 2131822063;
        public static final int inspiration_toast_empty = 2131822064;
        public static final int inspiration_toast_title = 2131822065;
        public static final int job_more_decoration = 2131822071;
        public static final int job_more_duck_breeder = 2131822072;
        public static final int job_more_function = 2131822073;
        public static final int job_more_mail = 2131822074;
        public static final int job_more_sign_in = 2131822075;
        public static final int job_more_widget = 2131822076;
        public static final int loading = 2131822087;
        public static final int loading_saving = 2131822088;
        public static final int lock_set_again = 2131822089;
        public static final int lock_set_dismatch = 2131822090;
        public static final int lock_set_enter_6_psw = 2131822091;
        public static final int lock_set_enter_new_psw = 2131822092;
        public static final int lock_set_enter_new_psw_again = 2131822093;
        public static final int lock_set_enter_orig_psw = 2131822094;
        public static final int lock_set_enter_psw = 2131822095;
        public static final int lock_set_error_psw = 2131822096;
        public static final int lock_set_liji = 2131822097;
        public static final int lock_set_retry = 2131822098;
        public static final int lock_set_toast_exit = 2131822099;
        public static final int lock_set_toast_no_data = 2131822100;
        public static final int lock_set_toast_unsupported = 2131822101;
        public static final int logOut = 2131822102;
        public static final int login_adoption = 2131822103;
        public static final int login_agree = 2131822104;
        public static final int login_agree_confirm = 2131822105;
        public static final int login_agree_confirm_title = 2131822106;
        public static final int login_agree_xieyi = 2131822107;
        public static final int login_agree_yinsi = 2131822108;
        public static final int login_button = 2131822109;
        public static final int login_button_onekey = 2131822110;
        public static final int login_button_success = 2131822111;
        public static final int login_hello = 2131822112;
        public static final int login_no_qq = 2131822113;
        public static final int login_no_wx = 2131822114;
        public static final int login_other_method = 2131822115;
        public static final int login_phone_authorized = 2131822116;
        public static final int login_phone_code_countdown_placeholder = 2131822117;
        public static final int login_phone_code_hint = 2131822118;
        public static final int login_phone_code_none_no = 2131822119;
        public static final int login_phone_code_send = 2131822120;
        public static final int login_phone_hint = 2131822121;
        public static final int login_phone_number_check = 2131822122;
        public static final int login_phone_number_invalid = 2131822123;
        public static final int login_phone_number_none = 2131822124;
        public static final int login_phone_number_none_no = 2131822125;
        public static final int login_phone_send_code = 2131822126;
        public static final int login_slogan = 2131822127;
        public static final int login_success = 2131822128;
        public static final int logoff_error = 2131822129;
        public static final int logoff_hint = 2131822130;
        public static final int logoff_subtitle = 2131822131;
        public static final int logoff_text = 2131822132;
        public static final int logoff_title = 2131822133;
        public static final int main_tab_dedicated = 2131822206;
        public static final int main_tab_my = 2131822207;
        public static final int main_tab_plan = 2131822208;
        public static final int main_tab_statistics = 2131822209;
        public static final int main_tab_view = 2131822210;
        public static final int maintain_content_bottom = 2131822211;
        public static final int maintain_permission = 2131822212;
        public static final int maintain_sync = 2131822213;
        public static final int message_center_tab_announcement = 2131822234;
        public static final int message_center_tab_message = 2131822235;
        public static final int message_date_format = 2131822236;
        public static final int message_no_data = 2131822237;
        public static final int message_reward_title = 2131822238;
        public static final int minute = 2131822239;
        public static final int minute2 = 2131822240;
        public static final int mon = 2131822241;
        public static final int monthly_benefits = 2131822242;
        public static final int mood_add_image_limit = 2131822243;
        public static final int mood_date_format_yyyy_MM = 2131822244;
        public static final int mood_date_fr = 2131822245;
        public static final int mood_date_mo = 2131822246;
        public static final int mood_date_sa = 2131822247;
        public static final int mood_date_su = 2131822248;
        public static final int mood_date_th = 2131822249;
        public static final int mood_date_tu = 2131822250;
        public static final int mood_date_we = 2131822251;
        public static final int mood_delete = 2131822252;
        public static final int mood_delete_failed = 2131822253;
        public static final int mood_delete_picture_message = 2131822254;
        public static final int mood_delete_success = 2131822255;
        public static final int mood_detail_count = 2131822256;
        public static final int mood_detail_date_late = 2131822257;
        public static final int mood_dialog_btn_save = 2131822258;
        public static final int mood_dialog_btn_save_share = 2131822259;
        public static final int mood_dialog_btn_save_start = 2131822260;
        public static final int mood_dialog_btn_save_success = 2131822261;
        public static final int mood_dialog_edittext_hint = 2131822262;
        public static final int mood_diff_tips = 2131822263;
        public static final int mood_draft_tips = 2131822264;
        public static final int mood_edit = 2131822265;
        public static final int mood_elements_handled = 2131822266;
        public static final int mood_empty = 2131822267;
        public static final int mood_grid_item_add = 2131822268;
        public static final int mood_no_data = 2131822269;
        public static final int mood_no_mood = 2131822270;
        public static final int mood_share = 2131822271;
        public static final int mood_share_calendar_title = 2131822272;
        public static final int mood_share_mood_day_pre = 2131822273;
        public static final int mood_share_mood_day_title = 2131822274;
        public static final int mood_share_mood_title = 2131822275;
        public static final int mood_share_notice = 2131822276;
        public static final int mood_title = 2131822277;
        public static final int mood_type_button_add = 2131822278;
        public static final int more_recommend = 2131822279;
        public static final int new_aim = 2131822318;
        public static final int new_category = 2131822319;
        public static final int new_version_button = 2131822320;
        public static final int new_version_info_title = 2131822321;
        public static final int new_version_name = 2131822322;
        public static final int newuser_challenge_ab = 2131822323;
        public static final int newuser_challenge_default_popuptext = 2131822324;
        public static final int no_calendar_permission = 2131822325;
        public static final int no_category = 2131822326;
        public static final int node_notice_celebrate = 2131822327;
        public static final int node_notice_go_to_give = 2131822328;
        public static final int not_comment_toast = 2131822329;
        public static final int not_good_stars_comment_desc = 2131822330;
        public static final int not_urgent_important = 2131822332;
        public static final int not_urgent_important_desc = 2131822333;
        public static final int not_urgent_important_example = 2131822334;
        public static final int not_urgent_important_suggestion = 2131822335;
        public static final int not_urgent_not_important = 2131822336;
        public static final int not_urgent_not_important_desc = 2131822337;
        public static final int not_urgent_not_important_example = 2131822338;
        public static final int not_urgent_not_important_suggestion = 2131822339;
        public static final int notify_focus_finish_desc = 2131822340;
        public static final int notify_focus_finish_title = 2131822341;
        public static final int notify_focus_rest_desc = 2131822342;
        public static final int notify_focus_rest_title = 2131822343;
        public static final int notify_focus_room_start_desc = 2131822344;
        public static final int notify_focus_room_start_title = 2131822345;
        public static final int notify_focus_start_desc = 2131822346;
        public static final int notify_focus_start_title = 2131822347;
        public static final int official_address_title = 2131822348;
        public static final int open_wechat_reminder = 2131822349;
        public static final int package_uninstalled = 2131822350;
        public static final int payment_alipay = 2131822356;
        public static final int payment_wechat = 2131822357;
        public static final int permission_calendar_desc = 2131822358;
        public static final int permission_calendar_title = 2131822359;
        public static final int permission_external_storage_deny = 2131822360;
        public static final int permission_external_storage_desc = 2131822361;
        public static final int permission_external_storage_title = 2131822362;
        public static final int permission_grant = 2131822363;
        public static final int permission_notification_msg = 2131822364;
        public static final int permission_notification_ok = 2131822365;
        public static final int pet_adoption_confirm = 2131822366;
        public static final int pet_adoption_confirm2 = 2131822367;
        public static final int pet_adoption_conversation1 = 2131822368;
        public static final int pet_adoption_conversation2 = 2131822369;
        public static final int pet_adoption_conversation3 = 2131822370;
        public static final int pet_adoption_next_step = 2131822371;
        public static final int pet_adoption_next_time = 2131822372;
        public static final int pet_adoption_share_text_master = 2131822373;
        public static final int pet_adoption_share_text_title = 2131822374;
        public static final int pet_after_use = 2131822375;
        public static final int pet_book_default_note = 2131822376;
        public static final int pet_buy = 2131822377;
        public static final int pet_buy_num_max = 2131822378;
        public static final int pet_buy_num_use_finish = 2131822379;
        public static final int pet_buy_success = 2131822380;
        public static final int pet_cabinet = 2131822381;
        public static final int pet_can_get = 2131822382;
        public static final int pet_can_not_eat = 2131822383;
        public static final int pet_card_death = 2131822384;
        public static final int pet_card_grade_dead = 2131822385;
        public static final int pet_card_grade_dead_title = 2131822386;
        public static final int pet_card_grade_ghost = 2131822387;
        public static final int pet_card_grade_ghost_title = 2131822388;
        public static final int pet_card_graduation = 2131822389;
        public static final int pet_card_health = 2131822390;
        public static final int pet_card_pending_content = 2131822391;
        public static final int pet_card_pending_title = 2131822392;
        public static final int pet_certification_birth = 2131822393;
        public static final int pet_certification_blood = 2131822394;
        public static final int pet_certification_blood_content = 2131822395;
        public static final int pet_certification_button = 2131822396;
        public static final int pet_certification_congratulations = 2131822397;
        public static final int pet_certification_number = 2131822398;
        public static final int pet_certification_star = 2131822399;
        public static final int pet_certification_title = 2131822400;
        public static final int pet_certification_type = 2131822401;
        public static final int pet_cure = 2131822402;
        public static final int pet_day_can_get = 2131822403;
        public static final int pet_diamond = 2131822404;
        public static final int pet_die_do_not_use = 2131822405;
        public static final int pet_die_fail = 2131822406;
        public static final int pet_die_success = 2131822407;
        public static final int pet_do_not_use_help = 2131822408;
        public static final int pet_dying_tips1 = 2131822409;
        public static final int pet_dying_tips2 = 2131822410;
        public static final int pet_eat_finish = 2131822411;
        public static final int pet_fail_tips1 = 2131822412;
        public static final int pet_feeding_guide = 2131822413;
        public static final int pet_food = 2131822414;
        public static final int pet_force_feed = 2131822415;
        public static final int pet_get_fail = 2131822416;
        public static final int pet_get_success = 2131822417;
        public static final int pet_gift = 2131822418;
        public static final int pet_gift_can_get_props = 2131822419;
        public static final int pet_give_a_thought_to = 2131822420;
        public static final int pet_give_up = 2131822421;
        public static final int pet_give_up_cure = 2131822422;
        public static final int pet_give_up_fail_plz_restart = 2131822423;
        public static final int pet_give_up_it = 2131822424;
        public static final int pet_go_to_feed = 2131822425;
        public static final int pet_go_to_get = 2131822426;
        public static final int pet_go_to_open = 2131822427;
        public static final int pet_go_to_use = 2131822428;
        public static final int pet_graduate_do_not_use = 2131822429;
        public static final int pet_guide_two_level0 = 2131822430;
        public static final int pet_guide_two_level1 = 2131822431;
        public static final int pet_guide_two_level2 = 2131822432;
        public static final int pet_guide_two_level3 = 2131822433;
        public static final int pet_guide_two_level4 = 2131822434;
        public static final int pet_guide_two_level_gotit = 2131822435;
        public static final int pet_guide_two_level_never = 2131822436;
        public static final int pet_guide_two_level_pull = 2131822437;
        public static final int pet_guide_two_level_release = 2131822438;
        public static final int pet_has = 2131822439;
        public static final int pet_health_change = 2131822440;
        public static final int pet_health_desc = 2131822441;
        public static final int pet_health_desc_heal_i = 2131822442;
        public static final int pet_health_desc_heal_ii = 2131822443;
        public static final int pet_health_desc_ok = 2131822444;
        public static final int pet_health_desc_title = 2131822445;
        public static final int pet_health_low = 2131822446;
        public static final int pet_health_matter = 2131822447;
        public static final int pet_health_max_no_use_num = 2131822448;
        public static final int pet_health_task_1 = 2131822449;
        public static final int pet_health_task_2 = 2131822450;
        public static final int pet_health_task_3 = 2131822451;
        public static final int pet_health_tips1 = 2131822452;
        public static final int pet_health_tips2 = 2131822453;
        public static final int pet_health_tips3 = 2131822454;
        public static final int pet_help_fail_plz_restart = 2131822455;
        public static final int pet_help_me = 2131822456;
        public static final int pet_help_success = 2131822457;
        public static final int pet_home_adoption = 2131822458;
        public static final int pet_home_age = 2131822459;
        public static final int pet_home_age_dead = 2131822460;
        public static final int pet_home_error_adoption = 2131822461;
        public static final int pet_home_health_warning = 2131822462;
        public static final int pet_home_to_memento = 2131822463;
        public static final int pet_i_need_cure = 2131822464;
        public static final int pet_info_age = 2131822465;
        public static final int pet_info_birthday = 2131822466;
        public static final int pet_info_blood = 2131822467;
        public static final int pet_info_duration = 2131822468;
        public static final int pet_info_duration_text_aft = 2131822469;
        public static final int pet_info_star = 2131822470;
        public static final int pet_info_style = 2131822471;
        public static final int pet_instant_recovery = 2131822472;
        public static final int pet_instant_recovery1 = 2131822473;
        public static final int pet_jump_x1 = 2131822474;
        public static final int pet_master_name = 2131822475;
        public static final int pet_max_level_up = 2131822476;
        public static final int pet_message_default = 2131822477;
        public static final int pet_must_help_can_use = 2131822478;
        public static final int pet_my_fridge = 2131822479;
        public static final int pet_my_goods = 2131822480;
        public static final int pet_my_stuff_none_tips1 = 2131822481;
        public static final int pet_my_stuff_none_tips2 = 2131822482;
        public static final int pet_my_stuff_none_tips3 = 2131822483;
        public static final int pet_my_stuff_none_tips4 = 2131822484;
        public static final int pet_naming_master = 2131822485;
        public static final int pet_naming_name = 2131822486;
        public static final int pet_naming_pet_name_placeholder = 2131822487;
        public static final int pet_naming_submit = 2131822488;
        public static final int pet_naming_warning = 2131822489;
        public static final int pet_no_data = 2131822490;
        public static final int pet_no_sport_num_plz_task_center = 2131822491;
        public static final int pet_num = 2131822492;
        public static final int pet_once_feed = 2131822493;
        public static final int pet_page_guide_text_i = 2131822494;
        public static final int pet_page_guide_text_ii = 2131822495;
        public static final int pet_page_guide_text_iii = 2131822496;
        public static final int pet_page_guide_text_iv = 2131822497;
        public static final int pet_page_guide_text_v = 2131822498;
        public static final int pet_page_guide_text_vi = 2131822499;
        public static final int pet_page_master_default = 2131822500;
        public static final int pet_page_memento_dead = 2131822501;
        public static final int pet_page_memento_graduate = 2131822502;
        public static final int pet_page_message_title = 2131822503;
        public static final int pet_page_next = 2131822504;
        public static final int pet_page_pet_default = 2131822505;
        public static final int pet_page_pre = 2131822506;
        public static final int pet_page_type = 2131822507;
        public static final int pet_popup_level_up = 2131822508;
        public static final int pet_popup_level_up_button = 2131822509;
        public static final int pet_popup_level_up_post = 2131822510;
        public static final int pet_popup_level_up_pre = 2131822511;
        public static final int pet_prop = 2131822512;
        public static final int pet_props_buy_num = 2131822513;
        public static final int pet_props_use_over = 2131822514;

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

        public static final int vip_payment_agree_to_pay = 2131823270;
        public static final int vip_payment_ali = 2131823271;
        public static final int vip_payment_button = 2131823272;
        public static final int vip_payment_cancel = 2131823273;
        public static final int vip_payment_confirm = 2131823274;
        public static final int vip_payment_explain = 2131823275;
        public static final int vip_payment_link_charge = 2131823276;
        public static final int vip_payment_link_privacy = 2131823277;
        public static final int vip_payment_link_subscription = 2131823278;
        public static final int vip_payment_link_user = 2131823279;
        public static final int vip_payment_link_vip = 2131823280;
        public static final int vip_payment_links = 2131823281;
        public static final int vip_payment_simplified_links = 2131823282;
        public static final int vip_payment_subscription = 2131823283;
        public static final int vip_payment_subscription_noly_alipay = 2131823284;
        public static final int vip_payment_subscription_xieyi_format = 2131823285;
        public static final int vip_payment_succerss_button = 2131823286;
        public static final int vip_payment_succerss_expired_time = 2131823287;
        public static final int vip_payment_succerss_tips = 2131823288;
        public static final int vip_payment_wx = 2131823289;
        public static final int vip_payment_xieyi = 2131823290;
        public static final int vip_payment_xieyi_format = 2131823291;
        public static final int vip_permanent_privilege_count = 2131823292;
        public static final int vip_permanent_type_personal = 2131823293;
        public static final int vip_permanent_type_shared = 2131823294;
        public static final int vip_privilege = 2131823295;
        public static final int vip_privilege_aim_category = 2131823296;
        public static final int vip_privilege_aim_subtitle = 2131823297;
        public static final int vip_privilege_aim_title = 2131823298;
        public static final int vip_privilege_category_subtitle = 2131823299;
        public static final int vip_privilege_category_title = 2131823300;
        public static final int vip_privilege_desc = 2131823301;
        public static final int vip_privilege_detail_aim_desc = 2131823302;
        public static final int vip_privilege_detail_aim_subtitle = 2131823303;
        public static final int vip_privilege_detail_aim_title = 2131823304;
        public static final int vip_privilege_detail_category_desc = 2131823305;
        public static final int vip_privilege_detail_category_subtitle = 2131823306;
        public static final int vip_privilege_detail_category_title = 2131823307;
        public static final int vip_privilege_detail_diary_desc = 2131823308;
        public static final int vip_privilege_detail_diary_subtitle = 2131823309;
        public static final int vip_privilege_detail_diary_title = 2131823310;
        public static final int vip_privilege_detail_double_shrimp_desc = 2131823311;
        public static final int vip_privilege_detail_double_shrimp_subtitle = 2131823312;
        public static final int vip_privilege_detail_double_shrimp_title = 2131823313;
        public static final int vip_privilege_detail_focus_forward_desc = 2131823314;
        public static final int vip_privilege_detail_focus_forward_subtitle = 2131823315;
        public static final int vip_privilege_detail_focus_forward_title = 2131823316;
        public static final int vip_privilege_detail_focus_landscape_desc = 2131823317;
        public static final int vip_privilege_detail_focus_landscape_subtitle = 2131823318;
        public static final int vip_privilege_detail_focus_landscape_title = 2131823319;
        public static final int vip_privilege_detail_focus_noise_desc = 2131823320;
        public static final int vip_privilege_detail_focus_noise_subtitle = 2131823321;
        public static final int vip_privilege_detail_focus_noise_title = 2131823322;
        public static final int vip_privilege_detail_focus_record_desc = 2131823323;
        public static final int vip_privilege_detail_focus_record_subtitle = 2131823324;
        public static final int vip_privilege_detail_focus_record_title = 2131823325;
        public static final int vip_privilege_detail_lock_desc = 2131823326;
        public static final int vip_privilege_detail_lock_subtitle = 2131823327;
        public static final int vip_privilege_detail_lock_title = 2131823328;
        public static final int vip_privilege_detail_multi_device_desc = 2131823329;
        public static final int vip_privilege_detail_multi_device_subtitle = 2131823330;
        public static final int vip_privilege_detail_multi_device_title = 2131823331;
        public static final int vip_privilege_detail_multi_view_desc = 2131823332;
        public static final int vip_privilege_detail_multi_view_subtitle = 2131823333;
        public static final int vip_privilege_detail_multi_view_title = 2131823334;
        public static final int vip_privilege_detail_review_tpl_desc = 2131823335;
        public static final int vip_privilege_detail_review_tpl_subtitle = 2131823336;
        public static final int vip_privilege_detail_review_tpl_title = 2131823337;
        public static final int vip_privilege_detail_statistics_desc = 2131823338;
        public static final int vip_privilege_detail_statistics_subtitle = 2131823339;
        public static final int vip_privilege_detail_statistics_title = 2131823340;
        public static final int vip_privilege_detail_widgets_desc = 2131823341;
        public static final int vip_privilege_detail_widgets_subtitle = 2131823342;
        public static final int vip_privilege_detail_widgets_title = 2131823343;
        public static final int vip_privilege_dialog_button = 2131823344;
        public static final int vip_privilege_dialog_desc_aim = 2131823345;
        public static final int vip_privilege_dialog_desc_appwidget = 2131823346;
        public static final int vip_privilege_dialog_desc_multi_devices = 2131823347;
        public static final int vip_privilege_dialog_desc_pet = 2131823348;
        public static final int vip_privilege_dialog_text1 = 2131823349;
        public static final int vip_privilege_dialog_title_aim = 2131823350;
        public static final int vip_privilege_dialog_title_appwidget = 2131823351;
        public static final int vip_privilege_dialog_title_multi_devices = 2131823352;
        public static final int vip_privilege_dialog_title_pet = 2131823353;
        public static final int vip_privilege_diary_subtitle = 2131823354;
        public static final int vip_privilege_diary_title = 2131823355;

        public static final int statistics_share = 2131822954;
        public static final int statistics_total_focus = 2131822961;
        public static final int statistics_tab_focus = 2131822955;
        public static final int statistics_tab_plan = 2131822956;
        public static final int statistics_tab_rpt_plan = 2131822957;
        public static final int statistics_tab_summarization = 2131822958;
        public static final int statistics_today = 2131822959;
        public static final int statistics_today_data = 2131822960;
        public static final int statistics_yesterday = 2131822962;
        public static final int strDateDay = 2131822964;
        public static final int strDateHour = 2131822965;
        public static final int strDateMinute = 2131822966;
        public static final int strDateMonth = 2131822967;
        public static final int strDateYear = 2131822968;
        public static final int string_backup_desc = 2131822969;
        public static final int string_diamond = 2131822970;
        public static final int string_format_minutes = 2131822971;
        public static final int string_format_times = 2131822972;
        public static final int string_index_guide_phase4_1 = 2131822973;
        public static final int string_index_guide_phase4_2 = 2131822974;
        public static final int string_shrimp = 2131822976;
        public static final int string_times = 2131822977;
        public static final int subscription_notice = 2131822980;
        public static final int subscription_sign_time = 2131822998;
        public static final int success_edit_todo = 2131823004;
        public static final int sun = 2131823005;
        public static final int talk_to_you_later = 2131823009;
        public static final int task_center_charge = 2131823010;
        public static final int task_center_count = 2131823013;
        public static final int task_center_daily_task = 2131823014;
        public static final int task_center_diamond_reward_format = 2131823015;
        public static final int task_center_my_diamond = 2131823017;
        public static final int task_center_my_shrimp = 2131823018;
        public static final int task_center_no_network = 2131823019;
        public static final int task_center_shrimp_reward_format = 2131823029;
        public static final int task_center_time_limited_countdown_title = 2131823030;
        public static final int task_finish_tip1 = 2131823031;
        public static final int task_finish_tip2 = 2131823032;
        public static final int task_move_help_tips1 = 2131823033;
        public static final int task_move_help_tips2 = 2131823034;
        public static final int task_time_limited_time_range = 2131823035;
        public static final int text_nick_name_default = 2131823066;
        public static final int theme_limited_time_vip_privilege = 2131823119;
        public static final int theme_limited_time_vip_privilege_countdown = 2131823120;
        public static final int theme_remain_shrimp_format = 2131823125;
        public static final int thu = 2131823146;
        public static final int timeline_text = 2131823150;
        public static final int tips_focusing = 2131823151;
        public static final int to_setting = 2131823152;
        public static final int user_center_bind = 2131823196;
        public static final int user_center_confirm_qq = 2131823200;
        public static final int user_center_nickname = 2131823206;
        public static final int user_discount_rule = 2131823223;
        public static final int view_dateless = 2131823229;
        public static final int vip_act_end_time = 2131823233;
        public static final int vip_coupon_amount = 2131823237;
        public static final int vip_currency = 2131823238;
        public static final int vip_discount_draw = 2131823241;


        public static final int statistics_rpt_rule = 2131822938;
        public static final int statistics_rpt_second = 2131822939;
        public static final int statistics_rpt_start_time = 2131822940;
        public static final int statistics_rpt_third = 2131822941;
        public static final int statistics_rpt_week = 2131822942;
        public static final int statistics_sample_homework = 2131822943;
        public static final int statistics_sample_juan = 2131822944;
        public static final int statistics_sample_life = 2131822945;
        public static final int statistics_sample_maomao = 2131822946;
        public static final int statistics_sample_plan = 2131822947;
        public static final int statistics_sample_reading = 2131822948;
        public static final int statistics_sample_rest = 2131822949;
        public static final int statistics_sample_sports = 2131822950;
        public static final int statistics_sample_think = 2131822951;
        public static final int statistics_sample_youxi = 2131822952;
        public static final int statistics_sample_yule = 2131822953;
        public static final int subscription_agreement_title = 2131822978;

        public static final int subscription_empty = 2131822979;
        public static final int subscription_pay_amount = 2131822981;
        public static final int subscription_pay_time = 2131822982;
        public static final int subscription_rule_amount = 2131822983;
        public static final int subscription_rule_amount2 = 2131822984;
        public static final int subscription_rule_countdown = 2131822985;
        public static final int subscription_rule_interval = 2131822986;
        public static final int subscription_rule_interval_month = 2131822987;
        public static final int subscription_rule_interval_month2 = 2131822988;
        public static final int subscription_rule_interval_season = 2131822989;
        public static final int subscription_rule_interval_season2 = 2131822990;
        public static final int subscription_rule_interval_week = 2131822991;
        public static final int subscription_rule_interval_week2 = 2131822992;
        public static final int subscription_rule_interval_year = 2131822993;
        public static final int subscription_rule_interval_year2 = 2131822994;
        public static final int subscription_rule_payday = 2131822995;
        public static final int subscription_rule_title = 2131822996;
        public static final int subscription_sign_platform = 2131822997;
        public static final int subscription_simplified_notice = 2131822999;
        public static final int subsctiption_question_button = 2131823000;
        public static final int subsctiption_question_desc = 2131823001;
        public static final int subsctiption_question_title = 2131823002;
        public static final int success_delete_todo = 2131823003;

        public static final int task_center_continues_more_sign = 2131823011;
        public static final int task_center_continues_sign = 2131823012;
        public static final int task_center_dress_reward_format = 2131823016;
        public static final int task_center_open_package = 2131823020;
        public static final int task_center_package_reward_format = 2131823021;
        public static final int task_center_reward_received = 2131823022;
        public static final int task_center_reward_unfinished = 2131823023;
        public static final int task_center_reward_unreceived = 2131823024;
        public static final int task_center_rookie_daily_reward_finished = 2131823025;
        public static final int task_center_rookie_final_reward_finished = 2131823026;
        public static final int task_center_rookie_final_reward_unfinished = 2131823027;
        public static final int task_center_rookie_task = 2131823028;

        public static final int text_abandoned = 2131823037;
        public static final int text_add_sub_plan_title = 2131823038;
        public static final int text_add_sub_plan_title2 = 2131823039;
        public static final int text_addition = 2131823040;
        public static final int text_aim_milepost_over_limit = 2131823041;
        public static final int text_already_done = 2131823042;
        public static final int text_analysis_focus_duration = 2131823043;
        public static final int text_analysis_focus_duration2 = 2131823044;
        public static final int text_analysis_focus_times = 2131823045;
        public static final int text_analysis_plan_comp_oneday = 2131823046;
        public static final int text_analysis_plan_comp_rate = 2131823047;
        public static final int text_analysis_plan_comp_time = 2131823048;
        public static final int text_analysis_sample_data = 2131823049;
        public static final int text_comp_progress = 2131823050;
        public static final int text_comp_times = 2131823051;
        public static final int text_deferred = 2131823052;
        public static final int text_delete = 2131823053;
        public static final int text_duration_in_day = 2131823054;
        public static final int text_filter_sensitive_word_tips = 2131823055;
        public static final int text_focus_comp = 2131823056;
        public static final int text_focus_duration = 2131823057;
        public static final int text_focus_record = 2131823058;
        public static final int text_focus_record_pure = 2131823059;
        public static final int text_focus_time_summarization_in_history = 2131823060;
        public static final int text_focus_times = 2131823061;
        public static final int text_goto_focus = 2131823062;
        public static final int text_input_range = 2131823063;
        public static final int text_long_string = 2131823064;
        public static final int text_month_no_data = 2131823065;

        public static final int text_no_operation = 2131823067;
        public static final int text_not_yet = 2131823068;
        public static final int text_other_date = 2131823069;
        public static final int text_over_limit = 2131823070;
        public static final int text_plan_comp_time_in_history = 2131823071;
        public static final int text_range_not_be_zero = 2131823072;
        public static final int text_repeat_days = 2131823073;
        public static final int text_repeat_plan_already_finished = 2131823074;
        public static final int text_repeat_plan_in_process = 2131823075;
        public static final int text_see_repeat_task_details = 2131823076;
        public static final int text_sub_plan = 2131823077;
        public static final int text_time_limit = 2131823078;
        public static final int text_useless_when_repeat_plan = 2131823079;
        public static final int text_year_no_data = 2131823080;

        public static final int theme_cost_format = 2131823081;
        public static final int theme_default_item_egg1 = 2131823082;
        public static final int theme_default_item_egg1_content = 2131823083;
        public static final int theme_default_item_egg2 = 2131823084;
        public static final int theme_default_item_egg2_content = 2131823085;
        public static final int theme_default_item_egg3 = 2131823086;
        public static final int theme_default_item_egg3_content = 2131823087;
        public static final int theme_default_item_egg4 = 2131823088;
        public static final int theme_default_item_egg4_content = 2131823089;
        public static final int theme_default_item_tags = 2131823090;
        public static final int theme_default_item_title = 2131823091;
        public static final int theme_default_item_type_name = 2131823092;
        public static final int theme_detail_from_rookie = 2131823093;
        public static final int theme_detail_from_task = 2131823094;
        public static final int theme_detail_share_btn_text = 2131823095;
        public static final int theme_detail_share_text = 2131823096;
        public static final int theme_detail_unlock = 2131823097;
        public static final int theme_detail_unlock2 = 2131823098;
        public static final int theme_dress_bottom_desc = 2131823099;
        public static final int theme_dress_bottom_title = 2131823100;
        public static final int theme_dress_diamond_desc = 2131823101;
        public static final int theme_dress_diamond_title = 2131823102;
        public static final int theme_dress_head_desc = 2131823103;
        public static final int theme_dress_head_title = 2131823104;
        public static final int theme_dress_icon_desc = 2131823105;
        public static final int theme_dress_icon_title = 2131823106;
        public static final int theme_dress_list_desc = 2131823107;
        public static final int theme_dress_list_title = 2131823108;
        public static final int theme_dress_quadrant_desc = 2131823109;
        public static final int theme_dress_quadrant_title = 2131823110;
        public static final int theme_dress_shrimp_desc = 2131823111;
        public static final int theme_dress_shrimp_title = 2131823112;
        public static final int theme_dress_theme_desc = 2131823113;
        public static final int theme_dress_theme_title = 2131823114;
        public static final int theme_dress_wallpaper_desc = 2131823115;
        public static final int theme_dress_wallpaper_title = 2131823116;
        public static final int theme_limited_time_countdown_format = 2131823117;
        public static final int theme_limited_time_countdown_format2 = 2131823118;

        public static final int theme_not_enough = 2131823121;
        public static final int theme_page_title = 2131823122;
        public static final int theme_privilege_tips = 2131823123;

        public static final int theme_remain_diamond_format = 2131823124;

        public static final int theme_save_to_album = 2131823126;
        public static final int theme_save_to_album_fail = 2131823127;
        public static final int theme_save_to_album_success = 2131823128;
        public static final int theme_setting_wallpaper = 2131823129;
        public static final int theme_setting_wallpaper_fail = 2131823130;
        public static final int theme_share_title = 2131823131;
        public static final int theme_tab_bottom_icons = 2131823132;
        public static final int theme_tab_category_icon = 2131823133;
        public static final int theme_tab_head = 2131823134;
        public static final int theme_tab_quadrants = 2131823135;
        public static final int theme_tab_single_lists = 2131823136;
        public static final int theme_tab_theme = 2131823137;
        public static final int theme_tab_wallpaper = 2131823138;
        public static final int theme_toturial = 2131823139;
        public static final int theme_trial_countdown = 2131823140;
        public static final int theme_trial_countdown_over = 2131823141;
        public static final int theme_trial_desc = 2131823142;
        public static final int theme_trial_desc_placeholder = 2131823143;
        public static final int theme_trial_privilege = 2131823144;
        public static final int theme_unlock_ensure = 2131823145;

        public static final int timeline_begin_label = 2131823147;
        public static final int timeline_end_label = 2131823148;
        public static final int timeline_setting_tips = 2131823149;
        public static final int toast_delete_target = 2131823153;
        public static final int toast_error_empty_nickname = 2131823154;
        public static final int toast_is_new_version = 2131823155;
        public static final int toast_message_save_edit_result = 2131823156;
        public static final int toast_no_save_edit_result = 2131823157;
        public static final int toast_ok_save_edit_result = 2131823158;
        public static final int toast_share_copy = 2131823159;
        public static final int toast_share_xhs = 2131823160;
        public static final int toast_share_xhs_msg = 2131823161;
        public static final int todo_like_title = 2131823162;
        public static final int todo_score_desc = 2131823163;
        public static final int todo_upper_limit = 2131823164;
        public static final int todo_upper_limit_button = 2131823165;
        public static final int todo_upper_limit_title = 2131823166;
        public static final int todo_view_share_plan_count = 2131823167;
        public static final int todolist_delete = 2131823168;
        public static final int todolist_to_focus = 2131823169;
        public static final int todolist_today = 2131823170;

        public static final int tue = 2131823173;

        public static final int unfinished = 2131823180;
        public static final int unlock_focus_func = 2131823181;
        public static final int unlock_focus_func_end_time = 2131823182;
        public static final int unlock_focus_func_finish = 2131823183;
        public static final int unlock_focus_func_low_money_day = 2131823184;
        public static final int unlock_focus_func_tips = 2131823185;
        public static final int unreceived = 2131823186;
        public static final int urgent_important = 2131823187;
        public static final int urgent_important_desc = 2131823188;
        public static final int urgent_important_example = 2131823189;
        public static final int urgent_important_suggestion = 2131823190;
        public static final int urgent_not_important = 2131823191;
        public static final int urgent_not_important_desc = 2131823192;
        public static final int urgent_not_important_example = 2131823193;
        public static final int urgent_not_important_suggestion = 2131823194;
        public static final int user_center_avatar = 2131823195;

        public static final int user_center_btn_cancel = 2131823197;
        public static final int user_center_confirm_honor = 2131823198;
        public static final int user_center_confirm_phone = 2131823199;

        public static final int user_center_confirm_wechat = 2131823201;
        public static final int user_center_destroy = 2131823202;
        public static final int user_center_honor = 2131823203;
        public static final int user_center_login_type = 2131823204;
        public static final int user_center_logout = 2131823205;

        public static final int user_center_no_wechat = 2131823207;
        public static final int user_center_only_honor = 2131823208;
        public static final int user_center_only_phone = 2131823209;
        public static final int user_center_only_qq = 2131823210;
        public static final int user_center_only_wechat = 2131823211;
        public static final int user_center_page_title = 2131823212;
        public static final int user_center_phone = 2131823213;
        public static final int user_center_qq = 2131823214;
        public static final int user_center_toast_failed = 2131823215;
        public static final int user_center_toast_failed2 = 2131823216;
        public static final int user_center_toast_failed3 = 2131823217;
        public static final int user_center_toast_success = 2131823218;
        public static final int user_center_toast_success2 = 2131823219;
        public static final int user_center_toast_success3 = 2131823220;
        public static final int user_center_unbind = 2131823221;
        public static final int user_center_wechat = 2131823222;

        public static final int view_check_3_days = 2131823224;
        public static final int view_check_monthly_view = 2131823225;
        public static final int view_check_this_month = 2131823226;
        public static final int view_check_this_week = 2131823227;
        public static final int view_check_weekly_view = 2131823228;

        public static final int view_focus_record = 2131823230;
        public static final int view_this_month = 2131823231;
        public static final int view_this_week = 2131823232;

        public static final int vip_combi_product_pay_price = 2131823234;
        public static final int vip_combination_countdown_dialog = 2131823235;
        public static final int vip_combination_countdown_floating = 2131823236;

        public static final int vip_discount_default_subtitle = 2131823239;
        public static final int vip_discount_default_title = 2131823240;

        public static final int vip_discount_text1 = 2131823242;
        public static final int vip_discount_text2 = 2131823243;
        public static final int vip_first_charge_header_text = 2131823244;
        public static final int vip_first_recharge_button = 2131823245;
        public static final int vip_first_recharge_countdown = 2131823246;
        public static final int vip_first_recharge_limit = 2131823247;
        public static final int vip_first_recharge_market_price = 2131823248;
        public static final int vip_first_recharge_text1 = 2131823249;
        public static final int vip_first_recharge_text2 = 2131823250;
        public static final int vip_gift_card = 2131823251;
        public static final int vip_gift_card_button = 2131823252;
        public static final int vip_giveup = 2131823253;
        public static final int vip_giveup_v2 = 2131823254;
        public static final int vip_header_text = 2131823255;
        public static final int vip_join_benifit = 2131823256;
        public static final int vip_join_tips = 2131823257;
        public static final int vip_join_title = 2131823258;
        public static final int vip_join_title0 = 2131823259;
        public static final int vip_join_title1 = 2131823260;
        public static final int vip_pay_cancel = 2131823261;
        public static final int vip_pay_failed = 2131823262;
        public static final int vip_pay_network_error = 2131823263;
        public static final int vip_pay_now = 2131823264;
        public static final int vip_pay_now2 = 2131823265;
        public static final int vip_pay_shrimp_reward_desc = 2131823266;
        public static final int vip_pay_success = 2131823267;
        public static final int vip_pay_way = 2131823268;
        public static final int vip_pay_wx_not_installed = 2131823269;

        public static final int string_no_plan = 2131822975;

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
