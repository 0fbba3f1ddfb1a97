package com.dorrefen.live.f8.helper;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anim_bottom_in_to_out_1 = 2130771980;

    public static int anim_left_in_right_out_1 = 2130771981;

    public static int anim_right_in_left_out_1 = 2130771982;

    public static int anim_scale_from_big_to_small_1 = 2130771983;

    public static int anim_scale_from_small_to_big_1 = 2130771984;

    public static int anim_top_in_bottom_out_1 = 2130771985;
  }

  public static final class attr {
    private attr() {}

    public static int aiv_auto_start = 2130968618;

    public static int aiv_color = 2130968619;

    public static int aiv_startAngle = 2130968620;

    public static int aiv_strokeWidth = 2130968621;
  }

  public static final class color {
    private color() {}

    public static int colorAccent = 2131099697;

    public static int colorPrimary = 2131099698;

    public static int colorPrimaryDark = 2131099699;

    public static int color_004da6 = 2131099700;

    public static int color_0079f5 = 2131099701;

    public static int color_0096ff = 2131099702;

    public static int color_00adff = 2131099703;

    public static int color_00c559 = 2131099704;

    public static int color_00c98a = 2131099705;

    public static int color_00ffffff = 2131099706;

    public static int color_042030 = 2131099707;

    public static int color_050502 = 2131099708;

    public static int color_098abc = 2131099709;

    public static int color_1262ff = 2131099710;

    public static int color_1b1929 = 2131099711;

    public static int color_1b8af6 = 2131099712;

    public static int color_1c83ff = 2131099713;

    public static int color_2244db = 2131099714;

    public static int color_2244dc = 2131099715;

    public static int color_39aaff = 2131099716;

    public static int color_3b4551 = 2131099717;

    public static int color_417cf4 = 2131099718;

    public static int color_4d4d4d = 2131099719;

    public static int color_53a8fd = 2131099720;

    public static int color_545454 = 2131099721;

    public static int color_59a8f8 = 2131099722;

    public static int color_59a8f8_a_20 = 2131099723;

    public static int color_5aa7f9 = 2131099724;

    public static int color_5bb5ff = 2131099725;

    public static int color_5ca7f5 = 2131099726;

    public static int color_606784 = 2131099727;

    public static int color_616161 = 2131099728;

    public static int color_636869 = 2131099729;

    public static int color_66aff4 = 2131099730;

    public static int color_6ab634 = 2131099731;

    public static int color_6e6afa = 2131099732;

    public static int color_6f6f6f = 2131099733;

    public static int color_71c1ff = 2131099734;

    public static int color_7296f5 = 2131099735;

    public static int color_7344ff = 2131099736;

    public static int color_737373 = 2131099737;

    public static int color_77aafc = 2131099738;

    public static int color_797979 = 2131099739;

    public static int color_7f7f7f = 2131099740;

    public static int color_838383 = 2131099741;

    public static int color_848484 = 2131099742;

    public static int color_892af5 = 2131099743;

    public static int color_8e8e8e = 2131099744;

    public static int color_8f9399 = 2131099745;

    public static int color_989898 = 2131099746;

    public static int color_999999 = 2131099747;

    public static int color_9c9c9c = 2131099748;

    public static int color_9d9fa4 = 2131099749;

    public static int color_a2c9ff = 2131099750;

    public static int color_a9a9a9 = 2131099751;

    public static int color_b2b2b2 = 2131099752;

    public static int color_b38f8c = 2131099753;

    public static int color_b5b5b5 = 2131099754;

    public static int color_b8835a = 2131099755;

    public static int color_bd9d6f = 2131099756;

    public static int color_bddeea = 2131099757;

    public static int color_black = 2131099758;

    public static int color_c19d5c = 2131099759;

    public static int color_c4c4c4 = 2131099760;

    public static int color_cacaca = 2131099761;

    public static int color_cbcbcb = 2131099762;

    public static int color_cccccc = 2131099763;

    public static int color_cde5fc = 2131099764;

    public static int color_cecece = 2131099765;

    public static int color_d1d1d1 = 2131099766;

    public static int color_d6d6d6 = 2131099767;

    public static int color_d84936 = 2131099768;

    public static int color_da9a10 = 2131099769;

    public static int color_dddee0 = 2131099770;

    public static int color_df4126 = 2131099771;

    public static int color_e4693a = 2131099772;

    public static int color_e4beb4 = 2131099773;

    public static int color_e4e4e4 = 2131099774;

    public static int color_e73421 = 2131099775;

    public static int color_eb4f34 = 2131099776;

    public static int color_ebebee = 2131099777;

    public static int color_eeeeee = 2131099778;

    public static int color_f0f0f0 = 2131099779;

    public static int color_f25542 = 2131099780;

    public static int color_f3b160 = 2131099781;

    public static int color_f3f3f3 = 2131099782;

    public static int color_f5f5f5 = 2131099783;

    public static int color_f7f7f7 = 2131099784;

    public static int color_f8f8f8 = 2131099785;

    public static int color_f9e2bb = 2131099786;

    public static int color_fc3f5a = 2131099787;

    public static int color_fc3f5a_a_80 = 2131099788;

    public static int color_fdd612 = 2131099789;

    public static int color_ff0200 = 2131099790;

    public static int color_ff0202 = 2131099791;

    public static int color_ff6847 = 2131099792;

    public static int color_transparent = 2131099793;

    public static int color_white = 2131099794;

    public static int color_white_a_20 = 2131099795;

    public static int color_white_a_50 = 2131099796;
  }

  public static final class dimen {
    private dimen() {}

    public static int bottom_navigation_icon_size = 2131165267;

    public static int design_bottom_navigation_margin = 2131165293;

    public static int font_5 = 2131165374;

    public static int sp_10 = 2131165794;

    public static int sp_10_5 = 2131165795;

    public static int sp_11 = 2131165796;

    public static int sp_11_5 = 2131165797;

    public static int sp_12 = 2131165798;

    public static int sp_12_5 = 2131165799;

    public static int sp_13 = 2131165800;

    public static int sp_13_5 = 2131165801;

    public static int sp_14 = 2131165802;

    public static int sp_14_5 = 2131165803;

    public static int sp_15 = 2131165804;

    public static int sp_15_5 = 2131165805;

    public static int sp_16 = 2131165806;

    public static int sp_17 = 2131165807;

    public static int sp_18 = 2131165808;

    public static int sp_19 = 2131165809;

    public static int sp_20 = 2131165810;

    public static int sp_21 = 2131165811;

    public static int sp_22 = 2131165812;

    public static int sp_23 = 2131165813;

    public static int sp_24 = 2131165814;

    public static int sp_25 = 2131165815;

    public static int sp_30 = 2131165816;

    public static int sp_35 = 2131165817;

    public static int sp_5 = 2131165818;

    public static int sp_6 = 2131165819;

    public static int sp_6_5 = 2131165820;

    public static int sp_7 = 2131165821;

    public static int sp_7_5 = 2131165822;

    public static int sp_8 = 2131165823;

    public static int sp_8_5 = 2131165824;

    public static int sp_9 = 2131165825;

    public static int sp_9_5 = 2131165826;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_definition_background = 2131230807;

    public static int bg_definition_min = 2131230808;

    public static int bottom_navigation_bg_1 = 2131230809;

    public static int click_audio_open_shut = 2131230820;

    public static int click_bg_selector_1 = 2131230821;

    public static int click_bg_selector_2 = 2131230822;

    public static int click_bg_selector_3 = 2131230823;

    public static int click_bg_selector_4 = 2131230824;

    public static int click_bg_selector_5 = 2131230825;

    public static int click_bg_selector_6 = 2131230826;

    public static int click_bg_selector_7 = 2131230827;

    public static int click_bg_selector_9 = 2131230828;

    public static int click_check_box_bg_selector1 = 2131230829;

    public static int click_login_bg_1 = 2131230830;

    public static int click_open_people_work = 2131230831;

    public static int click_position_image_visibility = 2131230832;

    public static int click_ripple_bg1 = 2131230833;

    public static int click_select_icon = 2131230834;

    public static int click_select_work_people = 2131230835;

    public static int click_tab_my_create = 2131230836;

    public static int click_text_color_bg_selector1 = 2131230837;

    public static int click_text_color_bg_selector2 = 2131230838;

    public static int click_text_color_bg_selector3 = 2131230839;

    public static int click_text_color_bg_selector4 = 2131230840;

    public static int click_text_color_bg_selector5 = 2131230841;

    public static int click_text_color_bg_selector6 = 2131230842;

    public static int click_text_color_bg_selector7 = 2131230843;

    public static int click_text_color_bg_selector_8 = 2131230844;

    public static int click_transmit_people_select = 2131230845;

    public static int edit_text_bg_1 = 2131230851;

    public static int edit_text_cursor_color = 2131230852;

    public static int edit_text_cursor_color_2 = 2131230853;

    public static int edit_text_cursor_color_3 = 2131230854;

    public static int edit_text_password_visibility = 2131230855;

    public static int edit_text_underline_unselected_1 = 2131230856;

    public static int history_live_share_bg = 2131230937;

    public static int ic_about = 2131230938;

    public static int ic_about_logo = 2131230939;

    public static int ic_account_type = 2131230940;

    public static int ic_account_type_bg = 2131230941;

    public static int ic_add_image = 2131230942;

    public static int ic_add_image_background = 2131230943;

    public static int ic_add_image_select = 2131230944;

    public static int ic_add_image_unselect = 2131230945;

    public static int ic_add_video = 2131230946;

    public static int ic_ali_pay = 2131230947;

    public static int ic_app_update_bg = 2131230948;

    public static int ic_app_update_bg_2 = 2131230949;

    public static int ic_approval_detail_image = 2131230950;

    public static int ic_area_choice_bg = 2131230951;

    public static int ic_area_choice_bg_standard = 2131230952;

    public static int ic_area_radio_button_select = 2131230953;

    public static int ic_area_radio_button_select_standard = 2131230954;

    public static int ic_area_radio_button_unselect = 2131230955;

    public static int ic_back_arrow = 2131230956;

    public static int ic_back_arrow_2 = 2131230957;

    public static int ic_back_launcher_enable = 2131230958;

    public static int ic_back_launcher_unenable = 2131230959;

    public static int ic_base_definition = 2131230960;

    public static int ic_base_image_1 = 2131230961;

    public static int ic_base_image_2 = 2131230962;

    public static int ic_base_image_3 = 2131230963;

    public static int ic_base_image_4 = 2131230964;

    public static int ic_base_image_5 = 2131230965;

    public static int ic_base_image_6 = 2131230966;

    public static int ic_base_image_add_image = 2131230967;

    public static int ic_base_white_image = 2131230968;

    public static int ic_big_line = 2131230969;

    public static int ic_buy_flow_title = 2131230970;

    public static int ic_buy_obs_title = 2131230971;

    public static int ic_camera_focus = 2131230978;

    public static int ic_change_orientation = 2131230979;

    public static int ic_chat_edit_bg = 2131230980;

    public static int ic_check_box_checked_1 = 2131230981;

    public static int ic_check_box_checked_2 = 2131230982;

    public static int ic_check_box_unchecked_1 = 2131230983;

    public static int ic_check_box_unchecked_2 = 2131230984;

    public static int ic_check_detail_image = 2131230985;

    public static int ic_clip_board_icon = 2131230986;

    public static int ic_clock = 2131230987;

    public static int ic_close = 2131230989;

    public static int ic_close_2 = 2131230990;

    public static int ic_cloud_close = 2131230991;

    public static int ic_cloud_confirm_button = 2131230992;

    public static int ic_cloud_service = 2131230993;

    public static int ic_cloud_service_bg = 2131230994;

    public static int ic_cloud_service_choice = 2131230995;

    public static int ic_combo_bg = 2131230996;

    public static int ic_conduct_hd = 2131230997;

    public static int ic_conduct_sd = 2131230998;

    public static int ic_confirm_button = 2131230999;

    public static int ic_confirm_unselect_button = 2131231000;

    public static int ic_copy_url_bg = 2131231001;

    public static int ic_create_ad = 2131231002;

    public static int ic_create_task = 2131231003;

    public static int ic_create_task_image = 2131231004;

    public static int ic_custom_image = 2131231005;

    public static int ic_custom_live_cover = 2131231006;

    public static int ic_custom_video = 2131231007;

    public static int ic_default_live_cover = 2131231008;

    public static int ic_definition_background = 2131231009;

    public static int ic_definition_select = 2131231010;

    public static int ic_delete_account = 2131231011;

    public static int ic_delete_definition = 2131231012;

    public static int ic_device_activate = 2131231013;

    public static int ic_device_activate_logo = 2131231014;

    public static int ic_dismiss_position = 2131231015;

    public static int ic_dismiss_pwd = 2131231016;

    public static int ic_download = 2131231017;

    public static int ic_download_2 = 2131231018;

    public static int ic_download_center = 2131231019;

    public static int ic_download_center_bg = 2131231020;

    public static int ic_drop_down_image = 2131231021;

    public static int ic_drop_down_image_background = 2131231022;

    public static int ic_edit_icon_1 = 2131231023;

    public static int ic_edit_icon_2 = 2131231024;

    public static int ic_edit_text_bg_1 = 2131231025;

    public static int ic_emoji = 2131231026;

    public static int ic_emoji_delete = 2131231027;

    public static int ic_flow_bg = 2131231028;

    public static int ic_flow_title_1 = 2131231029;

    public static int ic_flow_title_2 = 2131231030;

    public static int ic_focus_camera = 2131231031;

    public static int ic_garbage_icon_1 = 2131231033;

    public static int ic_get_check_code_bg_1 = 2131231034;

    public static int ic_get_check_code_bg_2 = 2131231035;

    public static int ic_had_approval_image = 2131231036;

    public static int ic_had_complete = 2131231037;

    public static int ic_had_complete_image = 2131231038;

    public static int ic_had_complete_image_1 = 2131231039;

    public static int ic_had_submit = 2131231040;

    public static int ic_had_submit_image = 2131231041;

    public static int ic_had_submit_image_1 = 2131231042;

    public static int ic_headline = 2131231043;

    public static int ic_help_center = 2131231044;

    public static int ic_history_live = 2131231045;

    public static int ic_history_live_share_selected = 2131231046;

    public static int ic_history_live_share_unselected = 2131231047;

    public static int ic_image_delete = 2131231048;

    public static int ic_input_text_bg_1 = 2131231049;

    public static int ic_interact_more_red_packet = 2131231050;

    public static int ic_intro = 2131231051;

    public static int ic_join_superior_team = 2131231052;

    public static int ic_join_superior_team_tip_bg = 2131231053;

    public static int ic_join_superior_team_tip_center_bg = 2131231054;

    public static int ic_leave_superior_team_bg = 2131231056;

    public static int ic_line_volume_background = 2131231058;

    public static int ic_link_produce = 2131231059;

    public static int ic_live_checked = 2131231060;

    public static int ic_live_close_mic = 2131231061;

    public static int ic_live_interact = 2131231062;

    public static int ic_login_bg = 2131231063;

    public static int ic_login_button_bg_selected = 2131231064;

    public static int ic_login_button_bg_unselected = 2131231065;

    public static int ic_login_logo = 2131231066;

    public static int ic_login_logo_title = 2131231067;

    public static int ic_login_phone = 2131231068;

    public static int ic_main_title_logo = 2131231072;

    public static int ic_mine_account = 2131231073;

    public static int ic_mine_resource = 2131231074;

    public static int ic_mine_superior = 2131231075;

    public static int ic_model_radio_select = 2131231076;

    public static int ic_more = 2131231077;

    public static int ic_my_resource_bag_combo = 2131231082;

    public static int ic_my_resource_bag_flow = 2131231083;

    public static int ic_my_resource_bag_storage = 2131231084;

    public static int ic_my_task = 2131231085;

    public static int ic_my_task_num = 2131231086;

    public static int ic_new_version = 2131231087;

    public static int ic_next_arrow = 2131231088;

    public static int ic_open_audio = 2131231089;

    public static int ic_open_select_people = 2131231090;

    public static int ic_orientation_text_tip_bg = 2131231091;

    public static int ic_other_comment_bg = 2131231092;

    public static int ic_pay_adapter_item_combo_choice = 2131231093;

    public static int ic_pay_adapter_item_flow_choice = 2131231094;

    public static int ic_pay_adapter_item_obs_choice = 2131231095;

    public static int ic_personal_center_checked = 2131231096;

    public static int ic_personal_center_unchecked = 2131231097;

    public static int ic_phone_conduct = 2131231098;

    public static int ic_play_url_icon = 2131231099;

    public static int ic_play_url_share = 2131231100;

    public static int ic_product_push_stream = 2131231101;

    public static int ic_product_push_stream_bg = 2131231102;

    public static int ic_product_push_stream_line = 2131231103;

    public static int ic_professional_version = 2131231104;

    public static int ic_push_stream = 2131231105;

    public static int ic_push_stream_bg = 2131231106;

    public static int ic_push_stream_menu_bg = 2131231107;

    public static int ic_push_stream_way_checked = 2131231108;

    public static int ic_push_stream_way_unchecked = 2131231109;

    public static int ic_quit_push_flow = 2131231110;

    public static int ic_quit_push_stream = 2131231111;

    public static int ic_radio_button_checked_1 = 2131231112;

    public static int ic_radio_button_checked_2 = 2131231113;

    public static int ic_radio_button_unchecked_1 = 2131231114;

    public static int ic_radio_button_unchecked_2 = 2131231115;

    public static int ic_register_user = 2131231116;

    public static int ic_reject_task = 2131231117;

    public static int ic_review_task = 2131231118;

    public static int ic_save_code_background = 2131231119;

    public static int ic_save_qr_code_1 = 2131231120;

    public static int ic_screen_live_radio_button_select = 2131231122;

    public static int ic_screen_live_radio_button_unselect = 2131231123;

    public static int ic_screen_live_start = 2131231124;

    public static int ic_screen_live_stop = 2131231125;

    public static int ic_screen_push_center_bg = 2131231126;

    public static int ic_screen_push_center_bg2 = 2131231127;

    public static int ic_screen_push_tog_bg = 2131231128;

    public static int ic_seek_bar_thumb = 2131231129;

    public static int ic_seekbar_thumb = 2131231130;

    public static int ic_separate_line = 2131231131;

    public static int ic_show_position = 2131231132;

    public static int ic_show_pwd = 2131231133;

    public static int ic_shut_audio = 2131231134;

    public static int ic_shut_select_people = 2131231135;

    public static int ic_small_line = 2131231136;

    public static int ic_software_update = 2131231137;

    public static int ic_splash_bg = 2131231138;

    public static int ic_start_push_flow = 2131231139;

    public static int ic_start_push_stream = 2131231140;

    public static int ic_stay_deal = 2131231141;

    public static int ic_stop_push_flow = 2131231142;

    public static int ic_stop_push_stream = 2131231143;

    public static int ic_storage_bg = 2131231144;

    public static int ic_storage_title_1 = 2131231145;

    public static int ic_storage_title_2 = 2131231146;

    public static int ic_submit_button = 2131231147;

    public static int ic_submit_detail = 2131231148;

    public static int ic_switch_camera_front_back = 2131231149;

    public static int ic_switch_camera_front_back_flow = 2131231150;

    public static int ic_switch_screen_big_small = 2131231151;

    public static int ic_tab_my_create = 2131231152;

    public static int ic_tab_superior = 2131231153;

    public static int ic_tag_background = 2131231154;

    public static int ic_task_agree_button = 2131231155;

    public static int ic_task_book = 2131231156;

    public static int ic_task_book_button = 2131231157;

    public static int ic_task_book_desc = 2131231158;

    public static int ic_task_content = 2131231159;

    public static int ic_task_funtion = 2131231160;

    public static int ic_task_read = 2131231161;

    public static int ic_task_submit = 2131231162;

    public static int ic_task_title = 2131231163;

    public static int ic_task_title_big = 2131231164;

    public static int ic_task_to_abend = 2131231165;

    public static int ic_task_to_complete = 2131231166;

    public static int ic_task_unread = 2131231167;

    public static int ic_team_account = 2131231168;

    public static int ic_third_address_close = 2131231169;

    public static int ic_third_address_open = 2131231170;

    public static int ic_third_platform = 2131231171;

    public static int ic_time = 2131231172;

    public static int ic_transmit_head_image = 2131231173;

    public static int ic_transmit_people_select = 2131231174;

    public static int ic_transmit_people_unselect = 2131231175;

    public static int ic_ultimate_version = 2131231176;

    public static int ic_up_cloud_link = 2131231177;

    public static int ic_update_at_once = 2131231178;

    public static int ic_update_center = 2131231179;

    public static int ic_use_help_1 = 2131231180;

    public static int ic_use_help_2 = 2131231181;

    public static int ic_user_service_checked = 2131231182;

    public static int ic_user_service_unchecked = 2131231183;

    public static int ic_video_control_unchecked = 2131231184;

    public static int ic_view_menu_dark = 2131231185;

    public static int ic_view_menu_light = 2131231186;

    public static int ic_wait_perform = 2131231187;

    public static int ic_wait_perform_1 = 2131231188;

    public static int ic_wait_perform_back = 2131231189;

    public static int ic_wait_perform_back_1 = 2131231190;

    public static int ic_wait_perform_image = 2131231191;

    public static int ic_web_conduct = 2131231192;

    public static int ic_work_people_select = 2131231193;

    public static int ic_work_people_unselect = 2131231194;

    public static int ic_wx_1 = 2131231195;

    public static int ic_wx_2 = 2131231196;

    public static int ic_wx_group = 2131231197;

    public static int ic_wx_group_code = 2131231198;

    public static int ic_wx_moments = 2131231199;

    public static int ic_wx_moments_code = 2131231200;

    public static int ic_wx_share = 2131231201;

    public static int ic_wx_share_code = 2131231202;

    public static int ic_wx_share_code_background = 2131231203;

    public static int ic_wx_share_code_delete = 2131231204;

    public static int ic_wx_video_share = 2131231205;

    public static int nav_item_color_selector = 2131231241;

    public static int progress_bar_style_1 = 2131231261;

    public static int progress_bar_style_2 = 2131231262;

    public static int progress_bar_style_3 = 2131231263;

    public static int radio_button_bg_selector_1 = 2131231264;

    public static int radio_button_bg_selector_2 = 2131231265;

    public static int radio_button_bg_selector_3 = 2131231266;

    public static int radio_button_bg_selector_4 = 2131231267;

    public static int radio_button_bg_selector_5 = 2131231268;

    public static int radio_button_left_drawable_selector_1 = 2131231269;

    public static int radio_button_text_color_bg_selector = 2131231270;

    public static int scroll_bar_shape_1 = 2131231272;

    public static int title_bg_shape = 2131231276;

    public static int view_corner_style_1 = 2131231328;

    public static int view_corner_style_2 = 2131231329;

    public static int view_corner_style_3 = 2131231330;

    public static int view_layer_bg_1 = 2131231331;

    public static int view_layer_bg_2 = 2131231332;

    public static int view_layer_bg_3 = 2131231333;

    public static int view_layer_bg_4 = 2131231334;
  }

  public static final class id {
    private id() {}

    public static int action_hadCompleteFragment_to_myCompleteListFragment = 2131361863;

    public static int action_hadCompleteFragment_to_myTaskFragment = 2131361864;

    public static int action_hadCompleteFragment_to_taskDetailFragment = 2131361865;

    public static int action_hadCompleteFragment_to_taskDetailListFragment = 2131361866;

    public static int action_hadSubmitFragment_to_myCreateListFragment = 2131361867;

    public static int action_hadSubmitFragment_to_myTaskFragment = 2131361868;

    public static int action_hadSubmitFragment_to_taskDealFragment = 2131361869;

    public static int action_hadSubmitFragment_to_taskDealListFragment = 2131361870;

    public static int action_loginFragment_to_forgetPwdFragment = 2131361872;

    public static int action_loginFragment_to_registerFragment = 2131361873;

    public static int action_loginFragment_to_secretFragment = 2131361874;

    public static int action_mineAccountFragment_to_modifyNickNameFragment = 2131361877;

    public static int action_mineAccountFragment_to_unBindPhoneFragment = 2131361878;

    public static int action_myCompleteListFragment_to_myCompleteFragment = 2131361882;

    public static int action_myCreateAgreeFragment_to_myCreateWaitListFragment = 2131361883;

    public static int action_myCreateListFragment_to_myCreateFragment = 2131361884;

    public static int action_myCreateRejectFragment_to_myCreateWaitListFragment = 2131361885;

    public static int action_myCreateWaitListFragment_to_myReviewFragment = 2131361886;

    public static int action_myCreateWaitListFragment_to_waitPerformFragment = 2131361887;

    public static int action_myResourceBagFragment_to_flowFragment = 2131361888;

    public static int action_myResourceBagFragment_to_storageFragment = 2131361889;

    public static int action_myReviewFragment_to_myCreateAgreeFragment = 2131361890;

    public static int action_myReviewFragment_to_myCreateRejectFragment = 2131361891;

    public static int action_myTaskFragment_to_createTaskFragment = 2131361892;

    public static int action_myTaskFragment_to_hadCompleteFragment = 2131361893;

    public static int action_myTaskFragment_to_hadSubmitFragment = 2131361894;

    public static int action_myTaskFragment_to_waitPerformFragment = 2131361895;

    public static int action_registerFragment_to_secretFragment = 2131361896;

    public static int action_reviewListFragment_to_reviewTaskFragment = 2131361897;

    public static int action_reviewListFragment_to_waitPerformFragment = 2131361898;

    public static int action_reviewTaskFragment_to_taskAgreeFragment = 2131361899;

    public static int action_reviewTaskFragment_to_taskRejectFragment = 2131361900;

    public static int action_taskAgreeFragment_to_reviewListFragment = 2131361901;

    public static int action_taskBookFragment_to_taskSubmitFragment = 2131361902;

    public static int action_taskDealFragment_to_hadSubmitFragment = 2131361903;

    public static int action_taskDealListFragment_to_taskDealLowFragment = 2131361904;

    public static int action_taskDetailFragment_to_hadCompleteFragment = 2131361905;

    public static int action_taskDetailListFragment_to_taskDetailLowFragment = 2131361906;

    public static int action_taskRejectFragment_to_reviewListFragment = 2131361907;

    public static int action_taskSubmitFragment_to_addImageFragment = 2131361908;

    public static int action_taskSubmitFragment_to_addVideoFragment = 2131361909;

    public static int action_taskSubmitFragment_to_waitPerformFragment = 2131361910;

    public static int action_unBindPhoneFragment_to_reBindPhoneFragment = 2131361912;

    public static int action_waitPerformFragment_to_myCreateWaitListFragment = 2131361913;

    public static int action_waitPerformFragment_to_myTaskFragment = 2131361914;

    public static int action_waitPerformFragment_to_reviewListFragment = 2131361915;

    public static int action_waitPerformFragment_to_taskBookFragment = 2131361916;

    public static int action_waitPerformFragment_to_taskSubmitFragment = 2131361917;

    public static int addImageFragment = 2131361924;

    public static int addVideoFragment = 2131361925;

    public static int aiv_loading = 2131361926;

    public static int app_bar_layout = 2131361939;

    public static int barrier_1 = 2131361953;

    public static int bottom_navigation = 2131361960;

    public static int btn_login = 2131361968;

    public static int btn_logout = 2131361969;

    public static int btn_status_aircraftbinding = 2131361970;

    public static int btn_status_appactivation = 2131361971;

    public static int cb_switch = 2131361977;

    public static int cl_camera_layout = 2131361992;

    public static int cl_volume_layout = 2131361993;

    public static int cpv_flow_use_desc = 2131362016;

    public static int cpv_panel = 2131362017;

    public static int cpv_storage_use_desc = 2131362018;

    public static int createTaskFragment = 2131362019;

    public static int et_account = 2131362079;

    public static int et_account_number = 2131362080;

    public static int et_account_password = 2131362081;

    public static int et_address = 2131362082;

    public static int et_bind_phone = 2131362083;

    public static int et_check_code = 2131362084;

    public static int et_confirm_password = 2131362085;

    public static int et_contact_address = 2131362086;

    public static int et_content = 2131362087;

    public static int et_headline = 2131362088;

    public static int et_intro = 2131362089;

    public static int et_member_user_name = 2131362090;

    public static int et_new_password = 2131362091;

    public static int et_nick_name = 2131362092;

    public static int et_nickname = 2131362093;

    public static int et_password = 2131362094;

    public static int et_phone_number = 2131362095;

    public static int et_reject_text = 2131362096;

    public static int et_reply_text = 2131362097;

    public static int et_source_additional_info = 2131362098;

    public static int et_task_content = 2131362099;

    public static int et_task_title = 2131362100;

    public static int et_user_name = 2131362101;

    public static int fl_about = 2131362164;

    public static int fl_crop = 2131362165;

    public static int fl_history_live = 2131362166;

    public static int fl_mine_resource = 2131362167;

    public static int fl_mine_superior = 2131362168;

    public static int fl_nickname = 2131362169;

    public static int fl_phone_number = 2131362170;

    public static int flowFragment = 2131362173;

    public static int forgetPwdFragment = 2131362175;

    public static int fragment_container = 2131362176;

    public static int group_1 = 2131362186;

    public static int gsy_player = 2131362190;

    public static int hadCompleteFragment = 2131362192;

    public static int hadSubmitFragment = 2131362193;

    public static int immersive_fake_status_bar_view = 2131362216;

    public static int item_root = 2131362222;

    public static int iv_address = 2131362224;

    public static int iv_album_image = 2131362225;

    public static int iv_album_video = 2131362226;

    public static int iv_area_choice_bg = 2131362227;

    public static int iv_area_choice_bg_standard = 2131362228;

    public static int iv_back = 2131362229;

    public static int iv_back_launcher = 2131362231;

    public static int iv_base_image_add_image = 2131362232;

    public static int iv_button_bg_1 = 2131362233;

    public static int iv_camera_focus = 2131362234;

    public static int iv_center_bg = 2131362235;

    public static int iv_close = 2131362236;

    public static int iv_cloud_close = 2131362237;

    public static int iv_cloud_service_bg = 2131362238;

    public static int iv_cloud_service_choice = 2131362239;

    public static int iv_combo_bg = 2131362240;

    public static int iv_combo_use = 2131362241;

    public static int iv_copy_flv_play_url = 2131362242;

    public static int iv_copy_m3u8_play_url = 2131362243;

    public static int iv_copy_rtmp_play_url = 2131362244;

    public static int iv_copy_up_cloud_link = 2131362245;

    public static int iv_cover_pic = 2131362246;

    public static int iv_custom_live_cover = 2131362247;

    public static int iv_default_live_cover = 2131362248;

    public static int iv_delete = 2131362249;

    public static int iv_delete_definition = 2131362250;

    public static int iv_download = 2131362251;

    public static int iv_download_center_bg = 2131362252;

    public static int iv_drop_down_video = 2131362253;

    public static int iv_edit = 2131362254;

    public static int iv_emoji = 2131362255;

    public static int iv_emoji_delete = 2131362256;

    public static int iv_flow_bg = 2131362257;

    public static int iv_flow_title_1 = 2131362258;

    public static int iv_flow_title_2 = 2131362259;

    public static int iv_flow_use = 2131362260;

    public static int iv_flv_play_url = 2131362261;

    public static int iv_focus_camera = 2131362262;

    public static int iv_had_submit_image = 2131362263;

    public static int iv_header = 2131362264;

    public static int iv_header_edit = 2131362265;

    public static int iv_headline = 2131362266;

    public static int iv_helper_download = 2131362267;

    public static int iv_image_delete = 2131362268;

    public static int iv_image_logo = 2131362269;

    public static int iv_intro = 2131362270;

    public static int iv_item = 2131362271;

    public static int iv_level = 2131362272;

    public static int iv_line = 2131362273;

    public static int iv_line_camera = 2131362274;

    public static int iv_line_volume = 2131362275;

    public static int iv_link_produce = 2131362276;

    public static int iv_live_status = 2131362277;

    public static int iv_logo = 2131362278;

    public static int iv_logo_title = 2131362279;

    public static int iv_m3u8_play_url = 2131362280;

    public static int iv_mine_header = 2131362281;

    public static int iv_more = 2131362282;

    public static int iv_my_about = 2131362283;

    public static int iv_open_select_people = 2131362284;

    public static int iv_password_visibility = 2131362285;

    public static int iv_phone_number_next = 2131362286;

    public static int iv_pic = 2131362287;

    public static int iv_player_audio = 2131362288;

    public static int iv_position_image = 2131362289;

    public static int iv_preview_video = 2131362290;

    public static int iv_product_push_stream_bg = 2131362291;

    public static int iv_qr_code = 2131362292;

    public static int iv_quit_push_stream = 2131362293;

    public static int iv_reject_task = 2131362294;

    public static int iv_reject_task_image = 2131362295;

    public static int iv_rtmp_play_url = 2131362296;

    public static int iv_select_icon = 2131362297;

    public static int iv_select_icon_video = 2131362298;

    public static int iv_select_image = 2131362299;

    public static int iv_select_video = 2131362300;

    public static int iv_select_work_people = 2131362301;

    public static int iv_separate_line = 2131362302;

    public static int iv_small_line = 2131362303;

    public static int iv_stay_deal = 2131362304;

    public static int iv_storage_bg = 2131362305;

    public static int iv_storage_title_1 = 2131362306;

    public static int iv_storage_title_2 = 2131362307;

    public static int iv_storage_use = 2131362308;

    public static int iv_switch_camera_front_back = 2131362309;

    public static int iv_switch_screen_big_small = 2131362310;

    public static int iv_task_content_image = 2131362311;

    public static int iv_task_head_image = 2131362312;

    public static int iv_task_media_image = 2131362313;

    public static int iv_task_position_image = 2131362314;

    public static int iv_task_reply_image = 2131362315;

    public static int iv_text_input_bg = 2131362316;

    public static int iv_text_input_bg_1 = 2131362317;

    public static int iv_text_input_bg_2 = 2131362318;

    public static int iv_text_input_bg_3 = 2131362319;

    public static int iv_time = 2131362320;

    public static int iv_title_logo = 2131362321;

    public static int iv_total_bg = 2131362322;

    public static int iv_transmit_head_image = 2131362323;

    public static int iv_transmit_select_people = 2131362324;

    public static int iv_user_download = 2131362325;

    public static int iv_using_status = 2131362326;

    public static int iv_video_delete = 2131362327;

    public static int iv_wx_group = 2131362328;

    public static int iv_wx_login = 2131362329;

    public static int iv_wx_moments = 2131362330;

    public static int iv_wx_scan_code = 2131362331;

    public static int iv_wx_share_code = 2131362332;

    public static int iv_wx_share_code_delete = 2131362333;

    public static int ll_add_image = 2131362353;

    public static int ll_add_video = 2131362354;

    public static int ll_drop_down_list_video = 2131362355;

    public static int ll_input = 2131362356;

    public static int ll_play_url_share = 2131362357;

    public static int ll_save_qr_code = 2131362358;

    public static int ll_share = 2131362359;

    public static int ll_share_to_wx = 2131362360;

    public static int ll_up_cloud_link = 2131362361;

    public static int ll_wx_video_share = 2131362362;

    public static int loginFragment = 2131362372;

    public static int mineAccountFragment = 2131362403;

    public static int mobile_navigation = 2131362405;

    public static int modifyNickNameFragment = 2131362406;

    public static int myCompleteFragment = 2131362439;

    public static int myCompleteListFragment = 2131362440;

    public static int myCreateAgreeFragment = 2131362441;

    public static int myCreateFragment = 2131362442;

    public static int myCreateListFragment = 2131362443;

    public static int myCreateRejectFragment = 2131362444;

    public static int myCreateWaitListFragment = 2131362445;

    public static int myResourceBagFragment = 2131362446;

    public static int myReviewFragment = 2131362447;

    public static int myTaskFragment = 2131362448;

    public static int nav_account = 2131362449;

    public static int nav_host_fragment = 2131362451;

    public static int nav_login = 2131362453;

    public static int nav_mine_task = 2131362454;

    public static int nav_mine_task_fragment = 2131362455;

    public static int pb_flow = 2131362503;

    public static int pb_progress = 2131362504;

    public static int pb_storage = 2131362505;

    public static int personalCenterFragment = 2131362511;

    public static int pmv_image_video = 2131362513;

    public static int pushStreamFragment = 2131362523;

    public static int rb_1080P = 2131362528;

    public static int rb_1080p = 2131362529;

    public static int rb_15 = 2131362530;

    public static int rb_25 = 2131362531;

    public static int rb_264 = 2131362532;

    public static int rb_265 = 2131362533;

    public static int rb_30 = 2131362534;

    public static int rb_30fbs = 2131362535;

    public static int rb_50fbs = 2131362536;

    public static int rb_540p = 2131362537;

    public static int rb_720P = 2131362538;

    public static int rb_720p = 2131362539;

    public static int rb_china_center = 2131362540;

    public static int rb_china_center_standard = 2131362541;

    public static int rb_china_east = 2131362542;

    public static int rb_china_east_standard = 2131362543;

    public static int rb_china_north = 2131362544;

    public static int rb_china_north_standard = 2131362545;

    public static int rb_china_south = 2131362546;

    public static int rb_china_south_standard = 2131362547;

    public static int rb_china_west = 2131362548;

    public static int rb_china_west_standand = 2131362549;

    public static int rb_custom_mode = 2131362550;

    public static int rb_encode_quality_higher = 2131362551;

    public static int rb_encode_quality_highest = 2131362552;

    public static int rb_encode_quality_standard = 2131362553;

    public static int rb_h264 = 2131362554;

    public static int rb_h265 = 2131362555;

    public static int rb_higher = 2131362556;

    public static int rb_highest = 2131362557;

    public static int rb_only_audio = 2131362558;

    public static int rb_standard = 2131362559;

    public static int rb_standard_mode = 2131362560;

    public static int rb_video_and_audio = 2131362561;

    public static int rc_my_create = 2131362562;

    public static int rc_wait_perform = 2131362563;

    public static int rc_work_people = 2131362564;

    public static int reBindPhoneFragment = 2131362565;

    public static int registerFragment = 2131362567;

    public static int remote_surface = 2131362568;

    public static int reviewListFragment = 2131362572;

    public static int reviewTaskFragment = 2131362573;

    public static int rg_area_choice = 2131362574;

    public static int rg_area_choice_standard = 2131362575;

    public static int rg_encode_quality = 2131362576;

    public static int rg_encode_style = 2131362577;

    public static int rg_encoding_fps = 2131362578;

    public static int rg_encoding_type = 2131362579;

    public static int rg_encoding_width = 2131362580;

    public static int rg_frame_rate = 2131362581;

    public static int rg_network_mode_choice = 2131362582;

    public static int rg_push_content = 2131362583;

    public static int rg_resolution_ratio = 2131362584;

    public static int root_layout = 2131362589;

    public static int rvData = 2131362593;

    public static int rvDownloaded = 2131362594;

    public static int rvDownloading = 2131362595;

    public static int rv_add_image_list = 2131362596;

    public static int rv_add_video_list = 2131362597;

    public static int rv_address = 2131362598;

    public static int rv_comment = 2131362599;

    public static int rv_data = 2131362600;

    public static int rv_emoji = 2131362601;

    public static int rv_flow = 2131362602;

    public static int rv_more = 2131362603;

    public static int rv_storage = 2131362604;

    public static int sb_line_camera = 2131362609;

    public static int sb_line_volume = 2131362610;

    public static int sb_volume_gain = 2131362611;

    public static int secretFragment = 2131362631;

    public static int sl_root_camera = 2131362646;

    public static int sl_root_player = 2131362647;

    public static int srl_my_create_refresh = 2131362673;

    public static int srl_refresh = 2131362674;

    public static int srl_wait_perform_refresh = 2131362675;

    public static int storageFragment = 2131362690;

    public static int sv = 2131362697;

    public static int sv_base_view = 2131362698;

    public static int sv_create_task = 2131362699;

    public static int sv_desc = 2131362700;

    public static int sv_layout = 2131362701;

    public static int sv_reject_desc = 2131362702;

    public static int sv_reply = 2131362703;

    public static int sv_task_detail = 2131362704;

    public static int tabLayout = 2131362705;

    public static int tab_left = 2131362707;

    public static int tab_right = 2131362708;

    public static int taskAgreeFragment = 2131362722;

    public static int taskBookFragment = 2131362723;

    public static int taskDealFragment = 2131362724;

    public static int taskDealListFragment = 2131362725;

    public static int taskDealLowFragment = 2131362726;

    public static int taskDetailFragment = 2131362727;

    public static int taskDetailListFragment = 2131362728;

    public static int taskDetailLowFragment = 2131362729;

    public static int taskRejectFragment = 2131362730;

    public static int taskSubmitFragment = 2131362731;

    public static int tbv_title = 2131362732;

    public static int tool_bar = 2131362765;

    public static int tv_account = 2131362781;

    public static int tv_account_login_title = 2131362782;

    public static int tv_account_password_title = 2131362783;

    public static int tv_account_title = 2131362784;

    public static int tv_accpt_button = 2131362785;

    public static int tv_add_image_button = 2131362786;

    public static int tv_add_image_cancel = 2131362787;

    public static int tv_add_superior_team = 2131362788;

    public static int tv_add_superior_tip = 2131362789;

    public static int tv_add_video_button = 2131362790;

    public static int tv_add_video_cancel = 2131362791;

    public static int tv_address_title = 2131362792;

    public static int tv_agree_button = 2131362793;

    public static int tv_approval_image = 2131362794;

    public static int tv_back_ground = 2131362795;

    public static int tv_big_line = 2131362796;

    public static int tv_bind = 2131362797;

    public static int tv_bind_phone_title = 2131362798;

    public static int tv_calculate_bps = 2131362799;

    public static int tv_cancel = 2131362800;

    public static int tv_check_code = 2131362801;

    public static int tv_check_code_title = 2131362802;

    public static int tv_check_detail = 2131362803;

    public static int tv_check_detail_image = 2131362804;

    public static int tv_close = 2131362805;

    public static int tv_cloud_confirm_button = 2131362806;

    public static int tv_cloud_service = 2131362807;

    public static int tv_cloud_service_choice = 2131362808;

    public static int tv_cloud_service_dec = 2131362809;

    public static int tv_combo = 2131362810;

    public static int tv_combo_title = 2131362811;

    public static int tv_combo_use_desc = 2131362812;

    public static int tv_command_center = 2131362813;

    public static int tv_comment = 2131362814;

    public static int tv_complete = 2131362815;

    public static int tv_complete_detail = 2131362816;

    public static int tv_confirm = 2131362817;

    public static int tv_confirm_button_image = 2131362818;

    public static int tv_confirm_button_video = 2131362819;

    public static int tv_confirm_password_title = 2131362820;

    public static int tv_contact_address_title = 2131362821;

    public static int tv_convey_button = 2131362822;

    public static int tv_copy_push_stream_url = 2131362823;

    public static int tv_copy_push_stream_url_tip = 2131362824;

    public static int tv_copy_tip = 2131362825;

    public static int tv_copy_url = 2131362826;

    public static int tv_cover_title = 2131362827;

    public static int tv_create_ad = 2131362828;

    public static int tv_create_task_detail = 2131362829;

    public static int tv_create_task_image = 2131362830;

    public static int tv_current_version = 2131362832;

    public static int tv_custom_cover = 2131362833;

    public static int tv_custom_remind = 2131362834;

    public static int tv_cut = 2131362835;

    public static int tv_default_cover = 2131362836;

    public static int tv_definition = 2131362837;

    public static int tv_delete = 2131362838;

    public static int tv_delete_select_Video = 2131362839;

    public static int tv_delete_select_image = 2131362840;

    public static int tv_desc = 2131362841;

    public static int tv_device_activate_bind_success_tip = 2131362842;

    public static int tv_device_combo = 2131362843;

    public static int tv_device_combo_title = 2131362844;

    public static int tv_device_serial = 2131362845;

    public static int tv_device_serial_title = 2131362846;

    public static int tv_download = 2131362847;

    public static int tv_download_center = 2131362848;

    public static int tv_download_center_dec = 2131362849;

    public static int tv_download_tip = 2131362850;

    public static int tv_drop_down_content = 2131362851;

    public static int tv_drop_down_content_video = 2131362852;

    public static int tv_encode_quality_tip = 2131362854;

    public static int tv_encode_quality_title = 2131362855;

    public static int tv_encode_style = 2131362856;

    public static int tv_encoding_fps = 2131362857;

    public static int tv_encoding_type = 2131362858;

    public static int tv_encoding_width = 2131362859;

    public static int tv_expired = 2131362860;

    public static int tv_explain = 2131362861;

    public static int tv_file_size = 2131362862;

    public static int tv_flow = 2131362863;

    public static int tv_flow_title_1 = 2131362864;

    public static int tv_flow_title_2 = 2131362865;

    public static int tv_flow_use_desc = 2131362866;

    public static int tv_flv_play_url = 2131362867;

    public static int tv_flv_play_url_tip = 2131362868;

    public static int tv_forget_password = 2131362869;

    public static int tv_frame_rate = 2131362870;

    public static int tv_had_approval_image = 2131362871;

    public static int tv_had_complete_image = 2131362872;

    public static int tv_had_submit_image = 2131362873;

    public static int tv_hd = 2131362874;

    public static int tv_header_edit = 2131362875;

    public static int tv_headline_title = 2131362876;

    public static int tv_help_center = 2131362877;

    public static int tv_help_center_dec = 2131362878;

    public static int tv_helper_download = 2131362879;

    public static int tv_image_from_album = 2131362880;

    public static int tv_intro_title = 2131362881;

    public static int tv_item = 2131362882;

    public static int tv_landscape_tip = 2131362883;

    public static int tv_leave_team = 2131362884;

    public static int tv_left_view_text = 2131362885;

    public static int tv_level = 2131362886;

    public static int tv_level_title = 2131362887;

    public static int tv_link_produce = 2131362888;

    public static int tv_link_produce_tip = 2131362889;

    public static int tv_live_interact = 2131362890;

    public static int tv_live_interact_dec = 2131362891;

    public static int tv_login = 2131362892;

    public static int tv_m3u8_play_url = 2131362893;

    public static int tv_m3u8_play_url_tip = 2131362894;

    public static int tv_mark = 2131362895;

    public static int tv_max_volume_gain = 2131362896;

    public static int tv_member_user_name_title = 2131362897;

    public static int tv_min_volume_gain = 2131362898;

    public static int tv_mine_account = 2131362899;

    public static int tv_mine_nickname = 2131362900;

    public static int tv_monitor_center = 2131362901;

    public static int tv_msg_tip = 2131362902;

    public static int tv_my_create = 2131362903;

    public static int tv_my_task = 2131362904;

    public static int tv_my_task_dec = 2131362905;

    public static int tv_my_task_num = 2131362906;

    public static int tv_new_password_title = 2131362907;

    public static int tv_new_version = 2131362908;

    public static int tv_nickname = 2131362909;

    public static int tv_nickname_title = 2131362910;

    public static int tv_ok = 2131362911;

    public static int tv_open_select_people = 2131362912;

    public static int tv_other_login_way = 2131362913;

    public static int tv_password_title = 2131362914;

    public static int tv_phone = 2131362915;

    public static int tv_phone_login_title = 2131362916;

    public static int tv_phone_number = 2131362917;

    public static int tv_phone_number_title = 2131362918;

    public static int tv_player_title = 2131362919;

    public static int tv_portrait_tip = 2131362920;

    public static int tv_position_detail = 2131362921;

    public static int tv_position_remind = 2131362922;

    public static int tv_preview_button_image = 2131362923;

    public static int tv_preview_button_video = 2131362924;

    public static int tv_product_push_stream = 2131362925;

    public static int tv_product_push_stream_dec = 2131362926;

    public static int tv_product_push_stream_url = 2131362927;

    public static int tv_progress = 2131362928;

    public static int tv_publish_setting = 2131362930;

    public static int tv_publish_title = 2131362931;

    public static int tv_push_content_tip = 2131362932;

    public static int tv_push_stream = 2131362933;

    public static int tv_push_stream_dec = 2131362934;

    public static int tv_query = 2131362935;

    public static int tv_recommend_tip = 2131362936;

    public static int tv_register = 2131362937;

    public static int tv_register_at_once = 2131362938;

    public static int tv_register_info = 2131362939;

    public static int tv_register_tip = 2131362940;

    public static int tv_reject_button = 2131362941;

    public static int tv_reject_content = 2131362942;

    public static int tv_reject_task_desc = 2131362943;

    public static int tv_remain_flow = 2131362944;

    public static int tv_remain_storage = 2131362945;

    public static int tv_remove_button = 2131362946;

    public static int tv_reply_text = 2131362947;

    public static int tv_reset = 2131362948;

    public static int tv_resolution_ratio = 2131362949;

    public static int tv_review_task_image = 2131362950;

    public static int tv_review_task_title = 2131362951;

    public static int tv_right_view_text = 2131362952;

    public static int tv_rtmp_play_url = 2131362953;

    public static int tv_rtmp_play_url_tip = 2131362954;

    public static int tv_save_code = 2131362955;

    public static int tv_scan_qr_code = 2131362956;

    public static int tv_screen_push = 2131362957;

    public static int tv_sd = 2131362958;

    public static int tv_select = 2131362959;

    public static int tv_select_work_people = 2131362960;

    public static int tv_send = 2131362961;

    public static int tv_share_title = 2131362962;

    public static int tv_shd = 2131362963;

    public static int tv_source_additional_info = 2131362964;

    public static int tv_speed = 2131362965;

    public static int tv_standard_remind = 2131362966;

    public static int tv_start_using = 2131362967;

    public static int tv_status = 2131362968;

    public static int tv_status_aircraftbinding = 2131362969;

    public static int tv_status_appactivation = 2131362970;

    public static int tv_stay_deal = 2131362971;

    public static int tv_stop_using = 2131362972;

    public static int tv_storage = 2131362973;

    public static int tv_storage_title_1 = 2131362974;

    public static int tv_storage_title_2 = 2131362975;

    public static int tv_storage_use_desc = 2131362976;

    public static int tv_submit = 2131362977;

    public static int tv_submit_button = 2131362978;

    public static int tv_submit_detail = 2131362979;

    public static int tv_superior_task = 2131362980;

    public static int tv_switch_account = 2131362981;

    public static int tv_task_book_image = 2131362982;

    public static int tv_task_book_title = 2131362983;

    public static int tv_task_content = 2131362984;

    public static int tv_task_desc = 2131362985;

    public static int tv_task_media_text = 2131362986;

    public static int tv_task_positon_text = 2131362987;

    public static int tv_task_reply = 2131362988;

    public static int tv_task_submit_image = 2131362989;

    public static int tv_task_submit_name = 2131362990;

    public static int tv_task_submit_title = 2131362991;

    public static int tv_task_theme = 2131362992;

    public static int tv_task_time = 2131362993;

    public static int tv_task_title = 2131362994;

    public static int tv_task_title_detail = 2131362995;

    public static int tv_team_account = 2131362996;

    public static int tv_team_mate = 2131362997;

    public static int tv_team_name = 2131362998;

    public static int tv_third_platform = 2131362999;

    public static int tv_third_platform_dec = 2131363000;

    public static int tv_time = 2131363001;

    public static int tv_time_title = 2131363002;

    public static int tv_tip = 2131363003;

    public static int tv_title = 2131363004;

    public static int tv_total_flow = 2131363005;

    public static int tv_total_storage = 2131363006;

    public static int tv_total_team_account = 2131363007;

    public static int tv_transmit_title = 2131363008;

    public static int tv_tv_screen_push_dec = 2131363009;

    public static int tv_update = 2131363010;

    public static int tv_update_center = 2131363011;

    public static int tv_update_center_dec = 2131363012;

    public static int tv_used_flow = 2131363013;

    public static int tv_used_flow_percent = 2131363014;

    public static int tv_used_storage = 2131363015;

    public static int tv_used_storage_percent = 2131363016;

    public static int tv_user_download = 2131363017;

    public static int tv_user_name = 2131363018;

    public static int tv_user_name_tip = 2131363019;

    public static int tv_user_name_title = 2131363020;

    public static int tv_valid_time = 2131363021;

    public static int tv_version = 2131363022;

    public static int tv_video_from_album = 2131363023;

    public static int tv_volume_gain_title = 2131363024;

    public static int tv_volume_gain_value = 2131363025;

    public static int tv_wait_perform_image = 2131363026;

    public static int tv_web = 2131363027;

    public static int tv_wx_group = 2131363028;

    public static int tv_wx_moments = 2131363029;

    public static int tv_wx_scan_watch = 2131363030;

    public static int ucv_crop = 2131363034;

    public static int unBindPhoneFragment = 2131363035;

    public static int userServiceFragment = 2131363041;

    public static int videoControlFragment = 2131363044;

    public static int viewPager = 2131363046;

    public static int view_add_image_button = 2131363047;

    public static int view_add_image_cancel = 2131363048;

    public static int view_add_image_layout = 2131363049;

    public static int view_add_video_button = 2131363050;

    public static int view_add_video_cancel = 2131363051;

    public static int view_bg = 2131363052;

    public static int view_block_1 = 2131363053;

    public static int view_block_2 = 2131363054;

    public static int view_bottom_layout = 2131363055;

    public static int view_bottom_line = 2131363056;

    public static int view_bottom_menu = 2131363057;

    public static int view_bottom_menu_group = 2131363058;

    public static int view_center_left = 2131363059;

    public static int view_center_middle = 2131363060;

    public static int view_center_right = 2131363061;

    public static int view_check_box = 2131363062;

    public static int view_cloud_service_layout = 2131363063;

    public static int view_create_ad_layout = 2131363064;

    public static int view_create_task = 2131363065;

    public static int view_create_task_layout = 2131363066;

    public static int view_divide_line = 2131363067;

    public static int view_divide_line_0 = 2131363068;

    public static int view_divide_line_1 = 2131363069;

    public static int view_divide_line_2 = 2131363070;

    public static int view_divide_line_3 = 2131363071;

    public static int view_divide_line_4 = 2131363072;

    public static int view_divide_line_5 = 2131363073;

    public static int view_divide_line_6 = 2131363074;

    public static int view_divide_line_7 = 2131363075;

    public static int view_divide_line_8 = 2131363076;

    public static int view_divide_line_9 = 2131363077;

    public static int view_download_center_layout = 2131363078;

    public static int view_had_complete_layout = 2131363079;

    public static int view_had_submit_layout = 2131363080;

    public static int view_help_center_layout = 2131363081;

    public static int view_image_from_album = 2131363082;

    public static int view_image_list_layout = 2131363083;

    public static int view_indicator = 2131363084;

    public static int view_left_indicator = 2131363085;

    public static int view_line = 2131363086;

    public static int view_line_account_number = 2131363087;

    public static int view_line_account_password = 2131363088;

    public static int view_line_bottom_down = 2131363089;

    public static int view_line_bottom_up = 2131363090;

    public static int view_line_check_code = 2131363091;

    public static int view_line_left = 2131363092;

    public static int view_line_nickname = 2131363093;

    public static int view_line_right = 2131363094;

    public static int view_line_user_name = 2131363095;

    public static int view_live_interact_layout = 2131363096;

    public static int view_menu_layout = 2131363097;

    public static int view_my_task_layout = 2131363098;

    public static int view_product_push_stream_layout = 2131363101;

    public static int view_push_stream_layout = 2131363102;

    public static int view_reject_reason_layout = 2131363103;

    public static int view_review_task_layout = 2131363104;

    public static int view_right_indicator = 2131363105;

    public static int view_screen_push_layout = 2131363106;

    public static int view_select_work_people_name = 2131363107;

    public static int view_storage_bg = 2131363108;

    public static int view_tab_my_create = 2131363109;

    public static int view_task_base_layout = 2131363110;

    public static int view_task_book_layout = 2131363111;

    public static int view_task_book_layout_1 = 2131363112;

    public static int view_task_content_layout = 2131363113;

    public static int view_task_funtion_layout = 2131363114;

    public static int view_task_item_layout = 2131363115;

    public static int view_task_submit_layout = 2131363116;

    public static int view_third_platform_layout = 2131363117;

    public static int view_tip_bg = 2131363118;

    public static int view_top_bg = 2131363119;

    public static int view_top_layout = 2131363120;

    public static int view_update_center_layout = 2131363126;

    public static int view_video_from_album = 2131363127;

    public static int view_video_list_layout = 2131363128;

    public static int view_wait_perform_layout = 2131363129;

    public static int view_white_bg = 2131363130;

    public static int view_white_bg2 = 2131363131;

    public static int vv_camera = 2131363136;

    public static int vv_player = 2131363137;

    public static int vv_publish = 2131363138;

    public static int waitPerformFragment = 2131363139;

    public static int wv_help = 2131363152;

    public static int wv_secret = 2131363153;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 2131558428;

    public static int activity_add_superior_team = 2131558429;

    public static int activity_add_video = 2131558430;

    public static int activity_create_ad = 2131558431;

    public static int activity_crop = 2131558432;

    public static int activity_device_activate = 2131558433;

    public static int activity_device_activate_success = 2131558434;

    public static int activity_device_activate_tip = 2131558435;

    public static int activity_download_center = 2131558436;

    public static int activity_history_live = 2131558437;

    public static int activity_interact = 2131558438;

    public static int activity_login = 2131558439;

    public static int activity_main = 2131558440;

    public static int activity_mine_account = 2131558441;

    public static int activity_mine_resource = 2131558442;

    public static int activity_mine_superior_team = 2131558443;

    public static int activity_mine_task = 2131558444;

    public static int activity_modify_member_info = 2131558445;

    public static int activity_msdk = 2131558446;

    public static int activity_play_url_share = 2131558447;

    public static int activity_preview_media = 2131558448;

    public static int activity_product_push_stream = 2131558449;

    public static int activity_push_flow = 2131558450;

    public static int activity_push_stream = 2131558451;

    public static int activity_screen_live = 2131558452;

    public static int activity_team_account = 2131558453;

    public static int activity_third_push_stream = 2131558454;

    public static int activity_up_cloud = 2131558455;

    public static int activity_use_help = 2131558456;

    public static int activity_video = 2131558457;

    public static int adapter_combo_desc_header = 2131558458;

    public static int adapter_combo_desc_item = 2131558459;

    public static int adapter_empty_item_view = 2131558460;

    public static int adapter_flow_detail_item = 2131558461;

    public static int adapter_item_add_image = 2131558462;

    public static int adapter_item_add_task_person = 2131558463;

    public static int adapter_item_add_video = 2131558464;

    public static int adapter_item_add_work_people = 2131558465;

    public static int adapter_item_emoji = 2131558466;

    public static int adapter_item_had_complete = 2131558467;

    public static int adapter_item_had_submit = 2131558468;

    public static int adapter_item_history_live = 2131558469;

    public static int adapter_item_interact = 2131558470;

    public static int adapter_item_member_list = 2131558471;

    public static int adapter_item_more = 2131558472;

    public static int adapter_item_my_complete_list = 2131558473;

    public static int adapter_item_my_create = 2131558474;

    public static int adapter_item_my_create_complete = 2131558475;

    public static int adapter_item_my_create_list = 2131558476;

    public static int adapter_item_my_create_wait = 2131558477;

    public static int adapter_item_my_create_wait_list = 2131558478;

    public static int adapter_item_pay_increment = 2131558479;

    public static int adapter_item_review_list = 2131558480;

    public static int adapter_item_task = 2131558481;

    public static int adapter_item_task_deal_list = 2131558482;

    public static int adapter_item_task_detail_list = 2131558483;

    public static int adapter_item_third_address = 2131558484;

    public static int adapter_item_video_downloaded = 2131558485;

    public static int adapter_item_video_downloading = 2131558486;

    public static int adapter_storage_detail_item = 2131558487;

    public static int dialog_account_type = 2131558506;

    public static int dialog_add_image = 2131558507;

    public static int dialog_add_video = 2131558508;

    public static int dialog_app_update = 2131558509;

    public static int dialog_cloud_service = 2131558510;

    public static int dialog_confirm = 2131558511;

    public static int dialog_definition = 2131558512;

    public static int dialog_definition_select = 2131558513;

    public static int dialog_join_superior_team = 2131558514;

    public static int dialog_join_superior_team_tip = 2131558515;

    public static int dialog_leave_superior_team_tip = 2131558516;

    public static int dialog_loading = 2131558517;

    public static int dialog_orientation_choice = 2131558518;

    public static int dialog_other_login = 2131558519;

    public static int dialog_picker = 2131558520;

    public static int dialog_push_setting = 2131558521;

    public static int dialog_screen_type = 2131558522;

    public static int dialog_upload_file = 2131558523;

    public static int dialog_wx_share = 2131558524;

    public static int dialog_wx_share_code = 2131558525;

    public static int fragment_add_image = 2131558539;

    public static int fragment_add_video = 2131558540;

    public static int fragment_all_history_live = 2131558541;

    public static int fragment_create_account = 2131558542;

    public static int fragment_create_task = 2131558543;

    public static int fragment_downloaded = 2131558544;

    public static int fragment_downloading = 2131558545;

    public static int fragment_flow = 2131558546;

    public static int fragment_forget_pwd = 2131558547;

    public static int fragment_had_complete = 2131558548;

    public static int fragment_had_submit = 2131558549;

    public static int fragment_login = 2131558550;

    public static int fragment_member_list = 2131558551;

    public static int fragment_mine_account = 2131558552;

    public static int fragment_modify_nickname = 2131558553;

    public static int fragment_my_complete = 2131558554;

    public static int fragment_my_complete_list = 2131558555;

    public static int fragment_my_create = 2131558556;

    public static int fragment_my_create_agree = 2131558557;

    public static int fragment_my_create_list = 2131558558;

    public static int fragment_my_create_reject = 2131558559;

    public static int fragment_my_create_wait_list = 2131558560;

    public static int fragment_my_resource_bag = 2131558561;

    public static int fragment_my_review = 2131558562;

    public static int fragment_my_task = 2131558563;

    public static int fragment_personal_center = 2131558564;

    public static int fragment_push_stream = 2131558565;

    public static int fragment_rebind = 2131558566;

    public static int fragment_register = 2131558567;

    public static int fragment_review_list = 2131558568;

    public static int fragment_review_task = 2131558569;

    public static int fragment_secret = 2131558570;

    public static int fragment_storage = 2131558571;

    public static int fragment_task_agree = 2131558572;

    public static int fragment_task_book = 2131558573;

    public static int fragment_task_deal = 2131558574;

    public static int fragment_task_deal_list = 2131558575;

    public static int fragment_task_deal_low = 2131558576;

    public static int fragment_task_detail = 2131558577;

    public static int fragment_task_detail_list = 2131558578;

    public static int fragment_task_detail_low = 2131558579;

    public static int fragment_task_reject = 2131558580;

    public static int fragment_task_submit = 2131558581;

    public static int fragment_unbind = 2131558582;

    public static int fragment_user_service = 2131558583;

    public static int fragment_video_control = 2131558584;

    public static int fragment_wait_perform = 2131558585;

    public static int notification_update_1 = 2131558653;

    public static int tab_layout_1 = 2131558664;

    public static int tab_layout_2 = 2131558665;

    public static int tab_layout_3 = 2131558666;

    public static int tool_bar = 2131558682;

    public static int view_chat_panel = 2131558698;

    public static int view_preview_media = 2131558699;
  }

  public static final class menu {
    private menu() {}

    public static int main_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher_logo = 2131689472;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_login = 2131755008;

    public static int nav_main = 2131755009;

    public static int nav_mine_account = 2131755010;

    public static int nav_mine_resource = 2131755011;

    public static int nav_mine_task = 2131755012;
  }

  public static final class string {
    private string() {}

    public static int _default = 2131951616;

    public static int about = 2131951644;

    public static int accept_button = 2131951645;

    public static int account_number = 2131951646;

    public static int account_password = 2131951647;

    public static int add_image = 2131951648;

    public static int add_image_button = 2131951649;

    public static int add_superior_team = 2131951650;

    public static int add_superior_team_tip = 2131951651;

    public static int add_video = 2131951652;

    public static int add_video_button = 2131951653;

    public static int agree_button_text = 2131951654;

    public static int agree_text = 2131951655;

    public static int all = 2131951656;

    public static int app_name = 2131951658;

    public static int are_you_sure_accept = 2131951661;

    public static int are_you_sure_convey = 2131951662;

    public static int are_you_sure_delete = 2131951663;

    public static int are_you_sure_delete_the_member = 2131951664;

    public static int are_you_sure_logout = 2131951665;

    public static int are_you_sure_quit = 2131951666;

    public static int are_you_sure_remove = 2131951667;

    public static int asset_manager = 2131951668;

    public static int back_launcher = 2131951669;

    public static int bind_phone = 2131951670;

    public static int bps_higher = 2131951674;

    public static int bps_highest = 2131951675;

    public static int bps_standard = 2131951676;

    public static int buy_combo = 2131951704;

    public static int buy_flow = 2131951705;

    public static int buy_obs = 2131951706;

    public static int cancel = 2131951714;

    public static int center = 2131951715;

    public static int check_code = 2131951719;

    public static int check_code_2 = 2131951720;

    public static int check_detail = 2131951721;

    public static int china_center = 2131951722;

    public static int china_east = 2131951723;

    public static int china_north = 2131951724;

    public static int china_south = 2131951725;

    public static int china_west = 2131951726;

    public static int close = 2131951729;

    public static int cloud_service = 2131951730;

    public static int cloud_service_choice = 2131951731;

    public static int cloud_service_desc = 2131951732;

    public static int combo_desc = 2131951733;

    public static int combo_title = 2131951734;

    public static int command_center = 2131951735;

    public static int complete = 2131951736;

    public static int confirm = 2131951737;

    public static int confirm_button = 2131951738;

    public static int confirm_password = 2131951739;

    public static int contact_address = 2131951740;

    public static int copy_link_produce_tip = 2131951747;

    public static int copy_play_url_tip = 2131951748;

    public static int copy_push_stream_url = 2131951749;

    public static int copy_url = 2131951750;

    public static int cover = 2131951751;

    public static int create_account = 2131951752;

    public static int create_ad = 2131951753;

    public static int create_ad_desc = 2131951754;

    public static int create_task = 2131951755;

    public static int custom = 2131951756;

    public static int custom_mode = 2131951757;

    public static int custom_remind = 2131951758;

    public static int deal_list = 2131951759;

    public static int definition = 2131951760;

    public static int definition_hd = 2131951761;

    public static int definition_sd = 2131951762;

    public static int definition_shd = 2131951763;

    public static int delete = 2131951764;

    public static int desc = 2131951765;

    public static int device_activate = 2131951766;

    public static int device_activate_bind = 2131951767;

    public static int device_activate_bind_success = 2131951768;

    public static int device_activate_bind_success_tip = 2131951769;

    public static int device_activate_desc = 2131951770;

    public static int device_activate_tip = 2131951771;

    public static int device_combo = 2131951772;

    public static int device_register_info_tip = 2131951773;

    public static int device_screen_push = 2131951774;

    public static int device_screen_push_desc = 2131951775;

    public static int device_serial = 2131951776;

    public static int do_you_confirm_to_join_this_superior_team = 2131951777;

    public static int do_you_confirm_to_leave_this_superior_team = 2131951778;

    public static int download = 2131951779;

    public static int download_center = 2131951780;

    public static int download_center_desc = 2131951781;

    public static int download_tip = 2131951782;

    public static int downloaded = 2131951783;

    public static int downloading = 2131951784;

    public static int drop_down_content = 2131951785;

    public static int drop_image_content = 2131951786;

    public static int drop_video_content = 2131951787;

    public static int empty_item = 2131951788;

    public static int encode_quality = 2131951790;

    public static int encode_style = 2131951791;

    public static int explain = 2131951847;

    public static int feiguan_helper = 2131951851;

    public static int feiguan_helper_download = 2131951852;

    public static int feiguan_helper_update = 2131951853;

    public static int feiguan_user = 2131951854;

    public static int feiguan_user_download = 2131951855;

    public static int file_uploading = 2131951863;

    public static int flow_bag = 2131951864;

    public static int flow_title = 2131951865;

    public static int flow_use_desc = 2131951866;

    public static int flv_play_url_tip = 2131951867;

    public static int forget_password_1 = 2131951868;

    public static int forget_password_2 = 2131951869;

    public static int forget_pwd_reset = 2131951870;

    public static int fps30 = 2131951871;

    public static int fps50 = 2131951872;

    public static int fps_15 = 2131951873;

    public static int fps_25 = 2131951874;

    public static int fps_30 = 2131951875;

    public static int frame_rate = 2131951876;

    public static int get_check_code = 2131951877;

    public static int h264 = 2131951878;

    public static int h265 = 2131951879;

    public static int had_complete = 2131951880;

    public static int had_submit = 2131951881;

    public static int headline = 2131951882;

    public static int help_center = 2131951883;

    public static int help_center_desc = 2131951884;

    public static int history_video = 2131951893;

    public static int image_from_album = 2131951896;

    public static int input_source_additional_info = 2131951897;

    public static int input_source_additional_info_tip = 2131951898;

    public static int intro = 2131951899;

    public static int invest_storage = 2131951900;

    public static int join_at_once = 2131951902;

    public static int landscape = 2131951904;

    public static int leave_team = 2131951905;

    public static int level = 2131951906;

    public static int link_produce_tip = 2131951907;

    public static int live_interact = 2131951908;

    public static int live_interact_desc = 2131951909;

    public static int local = 2131951910;

    public static int login = 2131951911;

    public static int login_for_account = 2131951912;

    public static int login_for_phone = 2131951913;

    public static int m3u8_play_url_tip = 2131951939;

    public static int member_list = 2131951960;

    public static int message_send_success = 2131951967;

    public static int mine_account = 2131951968;

    public static int mine_resource = 2131951969;

    public static int mine_superior = 2131951970;

    public static int modify_header = 2131951971;

    public static int modify_member_account_info = 2131951972;

    public static int monitor_center = 2131951973;

    public static int msg_tip = 2131951999;

    public static int my_create = 2131952037;

    public static int my_create_list = 2131952038;

    public static int my_resource_bag = 2131952039;

    public static int my_task = 2131952040;

    public static int my_task_desc = 2131952041;

    public static int new_password = 2131952044;

    public static int nickname = 2131952045;

    public static int nickname_2 = 2131952046;

    public static int only_audio = 2131952050;

    public static int open_cloud_mark = 2131952051;

    public static int open_notification_tip = 2131952052;

    public static int operation_failed = 2131952053;

    public static int operation_succeed = 2131952054;

    public static int other_login_way = 2131952055;

    public static int other_platform_push_stream = 2131952056;

    public static int other_platform_push_stream_desc = 2131952057;

    public static int p_1080 = 2131952058;

    public static int p_540 = 2131952059;

    public static int p_720 = 2131952060;

    public static int password = 2131952061;

    public static int password_2 = 2131952062;

    public static int personal_center = 2131952075;

    public static int phone = 2131952076;

    public static int phone_conduct = 2131952077;

    public static int phone_number = 2131952078;

    public static int phone_number_2 = 2131952079;

    public static int phone_push_stream = 2131952080;

    public static int phone_push_stream_desc = 2131952081;

    public static int play_url_share = 2131952090;

    public static int please_choose_account_type = 2131952091;

    public static int please_choose_push_orientation = 2131952092;

    public static int please_input_account_number = 2131952093;

    public static int please_input_account_password = 2131952094;

    public static int please_input_bind_phone = 2131952095;

    public static int please_input_check_code = 2131952096;

    public static int please_input_check_code_2 = 2131952097;

    public static int please_input_confirm_password = 2131952098;

    public static int please_input_confirm_password_2 = 2131952099;

    public static int please_input_contact_address = 2131952100;

    public static int please_input_headline = 2131952101;

    public static int please_input_intro = 2131952102;

    public static int please_input_member_user_name = 2131952103;

    public static int please_input_new_password = 2131952104;

    public static int please_input_new_password_2 = 2131952105;

    public static int please_input_nickname = 2131952106;

    public static int please_input_nickname_2 = 2131952107;

    public static int please_input_password = 2131952108;

    public static int please_input_password_2 = 2131952109;

    public static int please_input_phone_number = 2131952110;

    public static int please_input_register_user_name = 2131952111;

    public static int please_input_superior_account_name = 2131952112;

    public static int please_input_user_name = 2131952113;

    public static int please_scan_qr_code = 2131952114;

    public static int portrait = 2131952115;

    public static int position_detail = 2131952116;

    public static int position_detail_closed = 2131952117;

    public static int position_remind = 2131952118;

    public static int preview_button = 2131952160;

    public static int privacy_policies = 2131952161;

    public static int product_push_stream_url = 2131952162;

    public static int product_push_stream_url_desc = 2131952163;

    public static int push_content_tip = 2131952164;

    public static int push_not_setting = 2131952165;

    public static int push_setting = 2131952166;

    public static int push_stream_way = 2131952167;

    public static int query = 2131952168;

    public static int rebind_phone = 2131952169;

    public static int recommend_tip_1 = 2131952170;

    public static int register = 2131952171;

    public static int register_account = 2131952172;

    public static int register_at_once = 2131952173;

    public static int reject_button = 2131952174;

    public static int reject_button_text = 2131952175;

    public static int reject_desc = 2131952176;

    public static int reject_season = 2131952177;

    public static int reject_text = 2131952178;

    public static int reject_title = 2131952179;

    public static int remove_button = 2131952180;

    public static int reply_agree_text = 2131952181;

    public static int reply_reject_text = 2131952182;

    public static int reply_text = 2131952183;

    public static int resolution_ratio = 2131952184;

    public static int review_list = 2131952196;

    public static int review_task = 2131952197;

    public static int rtmp_play_url_tip = 2131952198;

    public static int rtmp_push_stream_url_setting = 2131952199;

    public static int save = 2131952200;

    public static int save_code_album = 2131952201;

    public static int save_qr_code = 2131952202;

    public static int screen = 2131952204;

    public static int screen_live_setting = 2131952205;

    public static int secret_tip = 2131952207;

    public static int select_all = 2131952208;

    public static int select_invert = 2131952209;

    public static int select_work_people = 2131952210;

    public static int select_work_people_name = 2131952211;

    public static int send = 2131952212;

    public static int share = 2131952213;

    public static int share_to = 2131952214;

    public static int share_to_wx = 2131952215;

    public static int software_update = 2131952216;

    public static int standard_mode = 2131952234;

    public static int standard_remind = 2131952235;

    public static int start_push = 2131952236;

    public static int start_using = 2131952237;

    public static int stay_deal = 2131952239;

    public static int stop_push = 2131952240;

    public static int stop_using = 2131952241;

    public static int storage_bag = 2131952242;

    public static int storage_title = 2131952243;

    public static int storage_use_desc = 2131952244;

    public static int submit = 2131952245;

    public static int submit_button = 2131952246;

    public static int submit_task = 2131952247;

    public static int superior_task = 2131952248;

    public static int switch_account = 2131952249;

    public static int task_accept_button = 2131952250;

    public static int task_agree_button = 2131952251;

    public static int task_back_button = 2131952252;

    public static int task_book = 2131952253;

    public static int task_book_look = 2131952254;

    public static int task_book_title = 2131952255;

    public static int task_content_text = 2131952256;

    public static int task_convey_button = 2131952257;

    public static int task_desc = 2131952258;

    public static int task_detail = 2131952259;

    public static int task_detail_button = 2131952260;

    public static int task_detail_content = 2131952261;

    public static int task_detail_title = 2131952262;

    public static int task_image = 2131952263;

    public static int task_positon = 2131952264;

    public static int task_reject_button = 2131952265;

    public static int task_review = 2131952266;

    public static int task_submit = 2131952267;

    public static int task_theme = 2131952268;

    public static int task_title = 2131952269;

    public static int task_title_text = 2131952270;

    public static int team_account = 2131952271;

    public static int time = 2131952272;

    public static int total_team_account = 2131952276;

    public static int transmit_title = 2131952277;

    public static int unbind_phone = 2131952286;

    public static int up_cloud_link = 2131952287;

    public static int up_cloud_link_url = 2131952288;

    public static int update_at_once = 2131952289;

    public static int update_center = 2131952290;

    public static int update_center_desc = 2131952291;

    public static int use_help = 2131952292;

    public static int user_agreement = 2131952293;

    public static int user_name = 2131952294;

    public static int user_name_2 = 2131952295;

    public static int user_name_tip = 2131952296;

    public static int user_service = 2131952297;

    public static int valid_time_title = 2131952298;

    public static int video_and_audio = 2131952299;

    public static int video_control = 2131952300;

    public static int video_from_album = 2131952301;

    public static int volume_gain = 2131952302;

    public static int wait_perform_title = 2131952303;

    public static int web_conduct = 2131952304;

    public static int wx_group = 2131952306;

    public static int wx_moments = 2131952307;

    public static int wx_scan_watch = 2131952308;

    public static int wx_video_share = 2131952309;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132017160;

    public static int BottomNavigationViewStyle = 2132017426;

    public static int DialogAnimation1 = 2132017431;

    public static int DialogAnimation2 = 2132017432;

    public static int DialogAnimation3 = 2132017433;

    public static int DialogTheme1 = 2132017434;

    public static int DialogTheme2 = 2132017435;

    public static int RadioButtonStyle1 = 2132017505;

    public static int RadioButtonStyle2 = 2132017506;

    public static int RadioButtonStyle3 = 2132017507;

    public static int RadioGroupStyle1 = 2132017508;

    public static int RadioGroupStyle2 = 2132017509;

    public static int SplashTheme = 2132017559;

    public static int TabTextStyle1 = 2132017560;
  }

  public static final class styleable {
    public static int[] ActivityIndicatorView = {
      2130968618, 2130968619, 2130968620, 2130968621
    };

    public static int ActivityIndicatorView_aiv_auto_start = 0;

    public static int ActivityIndicatorView_aiv_color = 1;

    public static int ActivityIndicatorView_aiv_startAngle = 2;

    public static int ActivityIndicatorView_aiv_strokeWidth = 3;

    private styleable() {}
  }

  public static final class xml {
    private xml() {}

    public static int filepaths = 2132148224;

    public static int keyboard_keys = 2132148225;

    public static int network_security_config = 2132148226;
  }
}
