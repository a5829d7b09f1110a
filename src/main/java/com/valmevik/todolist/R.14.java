package com.valmevik.todolist;

// Resource-constants class. It holds the nested id constants for view and widget resources.
public final class R {

    public static final class id {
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
    }
}
