/*
 * Holds the integer identifiers of the app's drawable resources as compile-time constants, one
 * public static final int per drawable name, in the layout Android resource IDs use. All 615
 * values share the high half 0x7f08 and differ only in their low 16 bits. Those bits rise by
 * exactly one from field to field, from 0x0007 to 0x026d, and the names run in byte-wise sorted
 * order. The class holds no mutable state and runs no logic; callers only read its fields. Each
 * field is a constant set by a literal, so javac copies the number into every class that reads it
 * instead of loading it from here at run time.
 */
package bus.yibin.systech.com.zhigui;

/**
 * 资源文件索引
 */
public final class R$drawable {

  /**
   * Split by bytes, 0x7f080007 gives 0x7f in the top byte, 0x08 in the next byte and 0x0007 in the
   * low 16 bits: the package, type and entry parts of an Android resource ID. As a signed int it
   * is 2131230727, which is positive because the top byte is below 0x80.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  /**
   * Each field is exactly one above the field before it: 0x7f080007 plus one gives this
   * 0x7f080008. That step holds without a gap to the last field, so a name's value is 0x7f080007
   * plus its position in this list counted from zero. For example, the last field sits at position
   * 614 and holds entry 7 + 614 = 621.
   */
  public static final int abc_action_bar_item_background_material=0x7f080008;

  public static final int abc_btn_borderless_material=0x7f080009;

  public static final int abc_btn_check_material=0x7f08000a;

  /**
   * The zero-padded suffixes keep text order and number order the same. "000" sorts before "015"
   * character by character, so this frame gets entry 0x0b and the next one 0x0c.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000c;

  public static final int abc_btn_colored_material=0x7f08000d;

  public static final int abc_btn_default_mtrl_shape=0x7f08000e;

  public static final int abc_btn_radio_material=0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080010;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080011;

  /**
   * The same padding works for five digits. "00001" and "00012" match up to the fourth character,
   * where '0' comes before '1', so this field gets 0x12 and the next one 0x13.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080012;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080013;

  public static final int abc_cab_background_internal_bg=0x7f080014;

  public static final int abc_cab_background_top_material=0x7f080015;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080016;

  public static final int abc_control_background_material=0x7f080017;

  public static final int abc_dialog_material_background=0x7f080018;

  public static final int abc_edit_text_material=0x7f080019;

  public static final int abc_ic_ab_back_material=0x7f08001a;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001b;

  public static final int abc_ic_clear_material=0x7f08001c;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001d;

  public static final int abc_ic_go_search_api_material=0x7f08001e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001f;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080020;

  public static final int abc_ic_menu_overflow_material=0x7f080021;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080022;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080023;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080024;

  public static final int abc_ic_search_api_material=0x7f080025;

  /**
   * The star sizes 16dp, 36dp and 48dp all have two digits, so text order matches size order and
   * they take 0x26, 0x27 and 0x28. The half variants follow at 0x29 to 0x2b because "black" sorts
   * before "half".
   */
  public static final int abc_ic_star_black_16dp=0x7f080026;

  public static final int abc_ic_star_black_36dp=0x7f080027;

  public static final int abc_ic_star_black_48dp=0x7f080028;

  public static final int abc_ic_star_half_black_16dp=0x7f080029;

  public static final int abc_ic_star_half_black_36dp=0x7f08002a;

  public static final int abc_ic_star_half_black_48dp=0x7f08002b;

  public static final int abc_ic_voice_search_api_material=0x7f08002c;

  /**
   * The dark variant gets 0x2d and the light one 0x2e, since 'd' sorts before 'l'. Every
   * dark/light pair in this class follows the same rule, with dark first and light one entry
   * higher, for example the text_select_handle pairs at 0x4f to 0x54 and tooltip_frame at 0x238
   * and 0x239.
   */
  public static final int abc_item_background_holo_dark=0x7f08002d;

  public static final int abc_item_background_holo_light=0x7f08002e;

  public static final int abc_list_divider_material=0x7f08002f;

  public static final int abc_list_divider_mtrl_alpha=0x7f080030;

  public static final int abc_list_focused_holo=0x7f080031;

  public static final int abc_list_longpressed_holo=0x7f080032;

  public static final int abc_list_pressed_holo_dark=0x7f080033;

  public static final int abc_list_pressed_holo_light=0x7f080034;

  /**
   * A long name has no effect on the value. 0x7f080035 depends only on where the name sorts, which
   * here is directly after abc_list_pressed_holo_light at 0x34.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080035;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080036;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080037;

  public static final int abc_list_selector_disabled_holo_light=0x7f080038;

  public static final int abc_list_selector_holo_dark=0x7f080039;

  public static final int abc_list_selector_holo_light=0x7f08003a;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003b;

  public static final int abc_popup_background_mtrl_mult=0x7f08003c;

  public static final int abc_ratingbar_indicator_material=0x7f08003d;

  public static final int abc_ratingbar_material=0x7f08003e;

  public static final int abc_ratingbar_small_material=0x7f08003f;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080041;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080042;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080043;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080044;

  public static final int abc_seekbar_thumb_material=0x7f080045;

  public static final int abc_seekbar_tick_mark_material=0x7f080046;

  public static final int abc_seekbar_track_material=0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080048;

  public static final int abc_spinner_textfield_background_material=0x7f080049;

  public static final int abc_switch_thumb_material=0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004b;

  public static final int abc_tab_indicator_material=0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004d;

  public static final int abc_text_cursor_material=0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004f;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080051;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080053;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080054;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080055;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080056;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080057;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080058;

  public static final int abc_textfield_search_material=0x7f080059;

  /**
   * The abc_ group ends here at entry 0x5a, which is 90. The group starts at entry 7, so it holds
   * 90 minus 7 plus 1, or 84 consecutive IDs.
   */
  public static final int abc_vector_test=0x7f08005a;

  /**
   * about_img comes after the abc_ group because names compare character by character. "abc" and
   * "abo" first differ at the third letter, and 'c' comes before 'o', so every abc_ name takes a
   * lower entry.
   */
  public static final int about_img=0x7f08005b;

  public static final int addmangetitle=0x7f08005c;

  public static final int agree=0x7f08005d;

  public static final int agrreement_select=0x7f08005e;

  public static final int ali_pay_face_bg=0x7f08005f;

  public static final int ali_play_icon=0x7f080060;

  public static final int alipay=0x7f080061;

  public static final int answer=0x7f080062;

  public static final int app_icon=0x7f080063;

  public static final int apply=0x7f080064;

  public static final int art=0x7f080065;

  /**
   * The two avd_ names first differ at "hide" against "show", so the hide variant gets 0x66 and
   * the show variant 0x67. Any name that sorted between those two words would also be placed
   * between them in value.
   */
  public static final int avd_hide_password=0x7f080066;

  public static final int avd_show_password=0x7f080067;

  public static final int back=0x7f080068;

  public static final int back_reversal=0x7f080069;

  public static final int back_white=0x7f08006a;

  public static final int bad=0x7f08006b;

  /**
   * A shorter name sorts before any longer name that starts with it. Digits also sort before the
   * underscore ('2' is 0x32, '_' is 0x5f). So banner is 0x6c, banner2 is 0x6d and banner_discount
   * is 0x6e.
   */
  public static final int banner=0x7f08006c;

  public static final int banner2=0x7f08006d;

  public static final int banner_discount=0x7f08006e;

  public static final int banner_selected_shape=0x7f08006f;

  public static final int banner_unselected_shape=0x7f080070;

  public static final int bd_ocr_cancel=0x7f080071;

  public static final int bd_ocr_close=0x7f080072;

  public static final int bd_ocr_confirm=0x7f080073;

  public static final int bd_ocr_gallery=0x7f080074;

  public static final int bd_ocr_hint_align_bank_card=0x7f080075;

  public static final int bd_ocr_hint_align_id_card=0x7f080076;

  public static final int bd_ocr_hint_align_id_card_back=0x7f080077;

  public static final int bd_ocr_id_card_locator_back=0x7f080078;

  public static final int bd_ocr_id_card_locator_front=0x7f080079;

  public static final int bd_ocr_light_off=0x7f08007a;

  public static final int bd_ocr_light_on=0x7f08007b;

  public static final int bd_ocr_passport_locator=0x7f08007c;

  public static final int bd_ocr_reset=0x7f08007d;

  public static final int bd_ocr_rotate=0x7f08007e;

  public static final int bd_ocr_round_corner=0x7f08007f;

  public static final int bd_ocr_take_photo_highlight=0x7f080080;

  public static final int bd_ocr_take_photo_normal=0x7f080081;

  public static final int bd_ocr_take_photo_selector=0x7f080082;

  /**
   * The bg_ group starts here at entry 0x83, which is 131. It follows the bd_ names because their
   * second characters, 'd' and 'g', decide the order.
   */
  public static final int bg_amount_normal=0x7f080083;

  public static final int bg_amount_offer=0x7f080084;

  public static final int bg_amount_offer_normal=0x7f080085;

  public static final int bg_amount_planning=0x7f080086;

  public static final int bg_amount_selected=0x7f080087;

  public static final int bg_amount_selected_offer=0x7f080088;

  public static final int bg_blue_half_circle_stroke=0x7f080089;

  /**
   * bg_btn, bg_btn_3 and bg_btn_4 take 0x8a, 0x8b and 0x8c. The suffix digits play no part in the
   * value: 0x8b is one above bg_btn only because bg_btn_3 is the next name in sorted order.
   */
  public static final int bg_btn=0x7f08008a;

  public static final int bg_btn_3=0x7f08008b;

  public static final int bg_btn_4=0x7f08008c;

  public static final int bg_btn_disable=0x7f08008d;

  public static final int bg_btn_gradient=0x7f08008e;

  public static final int bg_car_no_code_grey=0x7f08008f;

  public static final int bg_card=0x7f080090;

  public static final int bg_cert_pass=0x7f080091;

  public static final int bg_code=0x7f080092;

  public static final int bg_dialog=0x7f080093;

  public static final int bg_dialog_ride_unlogin=0x7f080094;

  public static final int bg_exchange=0x7f080095;

  public static final int bg_fab=0x7f080096;

  public static final int bg_far=0x7f080097;

  public static final int bg_feedback=0x7f080098;

  public static final int bg_glory=0x7f080099;

  public static final int bg_gray_corner12=0x7f08009a;

  public static final int bg_gray_half_circle_stroke=0x7f08009b;

  public static final int bg_home_city=0x7f08009c;

  public static final int bg_line=0x7f08009d;

  public static final int bg_line_name=0x7f08009e;

  public static final int bg_login_btn=0x7f08009f;

  public static final int bg_lost_info=0x7f0800a0;

  public static final int bg_me=0x7f0800a1;

  public static final int bg_me_border=0x7f0800a2;

  public static final int bg_minimum=0x7f0800a3;

  public static final int bg_nick_dialog=0x7f0800a4;

  public static final int bg_no_use=0x7f0800a5;

  public static final int bg_open_bt=0x7f0800a6;

  public static final int bg_out_date=0x7f0800a7;

  public static final int bg_presented_amount=0x7f0800a8;

  public static final int bg_recharge_btn=0x7f0800a9;

  public static final int bg_refund_btn=0x7f0800aa;

  public static final int bg_tips=0x7f0800ab;

  public static final int bg_tips_no=0x7f0800ac;

  public static final int bg_trip_query_active=0x7f0800ad;

  public static final int bg_trip_query_default=0x7f0800ae;

  public static final int bg_used=0x7f0800af;

  public static final int bg_verify=0x7f0800b0;

  public static final int bg_wallet=0x7f0800b1;

  public static final int bg_wallet_card=0x7f0800b2;

  public static final int bg_white_corner=0x7f0800b3;

  public static final int bg_white_corner_2=0x7f0800b4;

  /**
   * Three names share the stem bg_white_radius. They sort as the bare stem, then the "2" suffix,
   * then "_transparent", which gives 0xb5, 0xb6 and 0xb7 by the digit-before-underscore rule.
   */
  public static final int bg_white_radius=0x7f0800b5;

  public static final int bg_white_radius2=0x7f0800b6;

  public static final int bg_white_radius_transparent=0x7f0800b7;

  /**
   * black_background comes after the whole bg_ group because the second characters, 'g' and 'l',
   * decide the order, so it gets entry 0xb8.
   */
  public static final int black_background=0x7f0800b8;

  public static final int branch_car=0x7f0800b9;

  public static final int btn_blue_half_circle=0x7f0800ba;

  /**
   * bus is a prefix of bus_gray and bus_station_blue, so it sorts first at 0xbb. The other two
   * follow at 0xbc and 0xbd, "gray" before "station".
   */
  public static final int bus=0x7f0800bb;

  public static final int bus_gray=0x7f0800bc;

  public static final int bus_station_blue=0x7f0800bd;

  public static final int button_offer_bg=0x7f0800be;

  public static final int bwt_bg_alert_dialog=0x7f0800bf;

  public static final int bwt_bg_dialog_actionsheet_down_press=0x7f0800c0;

  public static final int bwt_bg_dialog_actionsheet_down_selector=0x7f0800c1;

  public static final int bwt_bg_dialog_actionsheet_down_unpress=0x7f0800c2;

  public static final int bwt_bg_dialog_actionsheet_middle_press=0x7f0800c3;

  public static final int bwt_bg_dialog_actionsheet_middle_selector=0x7f0800c4;

  public static final int bwt_bg_dialog_actionsheet_middle_unpress=0x7f0800c5;

  public static final int bwt_bg_dialog_actionsheet_press=0x7f0800c6;

  public static final int bwt_bg_dialog_actionsheet_selector=0x7f0800c7;

  public static final int bwt_bg_dialog_actionsheet_top_press=0x7f0800c8;

  public static final int bwt_bg_dialog_actionsheet_top_selector=0x7f0800c9;

  public static final int bwt_bg_dialog_actionsheet_top_unpress=0x7f0800ca;

  public static final int bwt_bg_dialog_actionsheet_unpress=0x7f0800cb;

  public static final int bwt_bg_list_item=0x7f0800cc;

  public static final int bwt_bg_list_item_normal=0x7f0800cd;

  public static final int bwt_bg_list_item_pressed=0x7f0800ce;

  public static final int bwt_bg_top_bar_background=0x7f0800cf;

  public static final int bwt_btn_checkbox=0x7f0800d0;

  public static final int bwt_btn_common=0x7f0800d1;

  public static final int bwt_btn_common_disabled=0x7f0800d2;

  public static final int bwt_btn_common_normal=0x7f0800d3;

  public static final int bwt_btn_common_pressed=0x7f0800d4;

  public static final int bwt_btn_dialog=0x7f0800d5;

  public static final int bwt_btn_dialog_normal=0x7f0800d6;

  public static final int bwt_btn_dialog_pressed=0x7f0800d7;

  public static final int bwt_btn_main=0x7f0800d8;

  public static final int bwt_btn_main_disabled=0x7f0800d9;

  public static final int bwt_btn_main_normal=0x7f0800da;

  public static final int bwt_btn_main_pressed=0x7f0800db;

  public static final int bwt_ic_header_back=0x7f0800dc;

  public static final int bwt_ic_header_close=0x7f0800dd;

  /**
   * calendar has entry 0xde, which is 222. The entry of any field is its value minus 0x7f080000:
   * here 2131230942 minus 2131230720.
   */
  public static final int calendar=0x7f0800de;

  public static final int cancle_guidance_bg=0x7f0800df;

  public static final int car=0x7f0800e0;

  public static final int card_recharge=0x7f0800e1;

  public static final int card_view_bg=0x7f0800e2;

  public static final int cert1=0x7f0800e3;

  public static final int cert_fan=0x7f0800e4;

  public static final int cert_header=0x7f0800e5;

  public static final int cert_img=0x7f0800e6;

  public static final int cert_pass=0x7f0800e7;

  public static final int cert_zheng=0x7f0800e8;

  public static final int certification=0x7f0800e9;

  public static final int change_direction_bg=0x7f0800ea;

  public static final int change_icon=0x7f0800eb;

  public static final int checked=0x7f0800ec;

  public static final int choose_default=0x7f0800ed;

  public static final int choose_selected=0x7f0800ee;

  public static final int chuxing=0x7f0800ef;

  public static final int circle_route_planning=0x7f0800f0;

  public static final int close=0x7f0800f1;

  public static final int closedefalut=0x7f0800f2;

  public static final int cloudy=0x7f0800f3;

  public static final int cloudy2=0x7f0800f4;

  public static final int color_cursor=0x7f0800f5;

  public static final int current_line_icon=0x7f0800f6;

  /**
   * delete, delete2 and delete_click repeat the sorting rule. The bare stem gets 0xf7, the digit
   * suffix 0xf8 and the underscore suffix 0xf9.
   */
  public static final int delete=0x7f0800f7;

  public static final int delete2=0x7f0800f8;

  public static final int delete_click=0x7f0800f9;

  public static final int deletemangetitle=0x7f0800fa;

  public static final int design_bottom_navigation_item_background=0x7f0800fb;

  public static final int design_fab_background=0x7f0800fc;

  public static final int design_ic_visibility=0x7f0800fd;

  public static final int design_ic_visibility_off=0x7f0800fe;

  public static final int design_password_eye=0x7f0800ff;

  /**
   * The entry passes 0xff here. design_password_eye above is 0x7f0800ff and this field is
   * 0x7f080100, entry 256. The carry stays inside the 16-bit entry part, so the type byte 0x08
   * does not change. Masking this value with 0xff gives 0, while masking with 0xffff gives the
   * full entry of 256.
   */
  public static final int design_snackbar_background=0x7f080100;

  public static final int dia_login=0x7f080101;

  public static final int dialog_btn=0x7f080102;

  public static final int dialog_loadding=0x7f080103;

  public static final int digiicon=0x7f080104;

  public static final int digita_icon=0x7f080105;

  public static final int digital_bg=0x7f080106;

  public static final int digital_bg_icon=0x7f080107;

  public static final int digital_title_icon=0x7f080108;

  public static final int disagree=0x7f080109;

  public static final int discover_default=0x7f08010a;

  public static final int discover_selected=0x7f08010b;

  public static final int discovery1=0x7f08010c;

  public static final int discovery2=0x7f08010d;

  public static final int dismiss=0x7f08010e;

  public static final int dismiss2_icon=0x7f08010f;

  /**
   * dot is 0x110 and dot_red is 0x111, the stem sorting before its extension as it does elsewhere
   * in the class.
   */
  public static final int dot=0x7f080110;

  public static final int dot_red=0x7f080111;

  public static final int down=0x7f080112;

  public static final int dra_green_border=0x7f080113;

  public static final int dra_timing_car=0x7f080114;

  public static final int dra_white_solid=0x7f080115;

  public static final int dragging=0x7f080116;

  public static final int drop_down=0x7f080117;

  public static final int drop_up=0x7f080118;

  public static final int e_cny_icon=0x7f080119;

  public static final int editmangetitle=0x7f08011a;

  public static final int editor=0x7f08011b;

  public static final int end=0x7f08011c;

  public static final int end_statioon=0x7f08011d;

  public static final int exchange=0x7f08011e;

  public static final int exchanged=0x7f08011f;

  public static final int express_login=0x7f080120;

  public static final int face1=0x7f080121;

  public static final int face_tip1=0x7f080122;

  public static final int face_tip2=0x7f080123;

  public static final int face_tip3=0x7f080124;

  public static final int far_away_icon=0x7f080125;

  public static final int feedback_icon=0x7f080126;

  public static final int feedback_layer=0x7f080127;

  public static final int flaticon_pdf_dummy=0x7f080128;

  public static final int fold_icon=0x7f080129;

  public static final int glory=0x7f08012a;

  public static final int go_ride_icon=0x7f08012b;

  public static final int gotickets=0x7f08012c;

  public static final int gray_radius=0x7f08012d;

  public static final int guanyu=0x7f08012e;

  /**
   * Single-digit suffixes keep number order and value order in step. guidance1 through guidance4
   * take 0x12f, 0x130, 0x131 and 0x132, so guidance1 plus k is the ID of guidance(k+1) for k from
   * 0 to 3.
   */
  public static final int guidance1=0x7f08012f;

  public static final int guidance2=0x7f080130;

  public static final int guidance3=0x7f080131;

  public static final int guidance4=0x7f080132;

  public static final int guidance_quick_pay_1=0x7f080133;

  public static final int guidance_quick_pay_2=0x7f080134;

  public static final int head_pic=0x7f080135;

  public static final int hollow_circle_route_planning=0x7f080136;

  public static final int home_banner=0x7f080137;

  public static final int home_broadcast=0x7f080138;

  /**
   * home_default at 0x139 and home_default_v2 at 0x13a are separate IDs; the suffixed name is
   * simply the next entry.
   */
  public static final int home_default=0x7f080139;

  public static final int home_default_v2=0x7f08013a;

  public static final int home_dropdown=0x7f08013b;

  public static final int home_face_recognize=0x7f08013c;

  public static final int home_head_bg=0x7f08013d;

  public static final int home_letter=0x7f08013e;

  public static final int home_line_query=0x7f08013f;

  public static final int home_lose_things=0x7f080140;

  public static final int home_more=0x7f080141;

  public static final int home_qrcode=0x7f080142;

  public static final int home_reduction=0x7f080143;

  public static final int home_selected=0x7f080144;

  public static final int hp_yuan_jiao_xiao_white=0x7f080145;

  public static final int ic_cloud_off=0x7f080146;

  public static final int ic_error=0x7f080147;

  public static final int ic_launcher_background=0x7f080148;

  public static final int ic_launcher_foreground=0x7f080149;

  public static final int ic_mtrl_chip_checked_black=0x7f08014a;

  public static final int ic_mtrl_chip_checked_circle=0x7f08014b;

  public static final int ic_mtrl_chip_close_circle=0x7f08014c;

  public static final int ic_pdfviewpager=0x7f08014d;

  public static final int icon_app_circle=0x7f08014e;

  public static final int icon_bonus=0x7f08014f;

  public static final int icon_check=0x7f080150;

  public static final int icon_close=0x7f080151;

  public static final int icon_invoice=0x7f080152;

  public static final int icon_nocheck=0x7f080153;

  public static final int img=0x7f080154;

  public static final int img_bonus_dialog=0x7f080155;

  public static final int img_face_wallet=0x7f080156;

  public static final int img_none=0x7f080157;

  public static final int img_qr_wallet=0x7f080158;

  public static final int img_wallet_card=0x7f080159;

  public static final int img_wallet_detail=0x7f08015a;

  public static final int in=0x7f08015b;

  public static final int input_end=0x7f08015c;

  public static final int input_start=0x7f08015d;

  public static final int invisibility=0x7f08015e;

  public static final int item_bg=0x7f08015f;

  public static final int jpush_btn_blue_bg=0x7f080160;

  public static final int jpush_btn_grey_bg=0x7f080161;

  public static final int jpush_cancel_btn_bg=0x7f080162;

  public static final int jpush_close=0x7f080163;

  public static final int jpush_ic_richpush_actionbar_back=0x7f080164;

  public static final int jpush_ic_richpush_actionbar_divider=0x7f080165;

  public static final int jpush_interstitial_bg=0x7f080166;

  public static final int jpush_richpush_btn_selector=0x7f080167;

  public static final int jpush_richpush_progressbar=0x7f080168;

  public static final int jsbridge_nav_tab_bg=0x7f080169;

  public static final int jsbridge_nav_tab_btn_bg=0x7f08016a;

  public static final int jsbridge_progress_bar_states=0x7f08016b;

  public static final int jverify_dialog_bg=0x7f08016c;

  public static final int liebiao=0x7f08016d;

  public static final int line=0x7f08016e;

  public static final int line_change=0x7f08016f;

  public static final int line_exchange=0x7f080170;

  public static final int line_icon_back=0x7f080171;

  public static final int line_map=0x7f080172;

  public static final int line_map_chinese=0x7f080173;

  public static final int line_map_english=0x7f080174;

  public static final int line_preview_change=0x7f080175;

  public static final int listview=0x7f080176;

  public static final int listview_item_press=0x7f080177;

  public static final int loadding=0x7f080178;

  /**
   * loading_0 starts a run of 39 frames, loading_0 to loading_38, that fills entries 0x179 to
   * 0x19f (377 to 415) with no other name among them. Every name in the run is "loading_" followed
   * by a digit, and loadding sorts before the run because 'd' comes before 'i'.
   */
  public static final int loading_0=0x7f080179;

  /**
   * The frames sort as text, not as numbers. After loading_1 (0x17a) comes loading_10 (0x17b), not
   * loading_2. So loading_0 plus 2 is 0x17b, the ID of loading_10, and stepping by an offset from
   * loading_0 yields the frames out of number order.
   */
  public static final int loading_1=0x7f08017a;

  public static final int loading_10=0x7f08017b;

  public static final int loading_11=0x7f08017c;

  public static final int loading_12=0x7f08017d;

  public static final int loading_13=0x7f08017e;

  public static final int loading_14=0x7f08017f;

  public static final int loading_15=0x7f080180;

  public static final int loading_16=0x7f080181;

  public static final int loading_17=0x7f080182;

  public static final int loading_18=0x7f080183;

  public static final int loading_19=0x7f080184;

  /**
   * loading_2 only appears at 0x185, twelve entries after loading_0, because loading_10 to
   * loading_19 take 0x17b to 0x184 first.
   */
  public static final int loading_2=0x7f080185;

  public static final int loading_20=0x7f080186;

  public static final int loading_21=0x7f080187;

  public static final int loading_22=0x7f080188;

  public static final int loading_23=0x7f080189;

  public static final int loading_24=0x7f08018a;

  public static final int loading_25=0x7f08018b;

  public static final int loading_26=0x7f08018c;

  public static final int loading_27=0x7f08018d;

  public static final int loading_28=0x7f08018e;

  public static final int loading_29=0x7f08018f;

  /**
   * loading_20 to loading_29 fill 0x186 to 0x18f, so loading_3 lands at 0x190, which is entry 400.
   */
  public static final int loading_3=0x7f080190;

  public static final int loading_30=0x7f080191;

  public static final int loading_31=0x7f080192;

  public static final int loading_32=0x7f080193;

  public static final int loading_33=0x7f080194;

  public static final int loading_34=0x7f080195;

  public static final int loading_35=0x7f080196;

  public static final int loading_36=0x7f080197;

  public static final int loading_37=0x7f080198;

  public static final int loading_38=0x7f080199;

  /**
   * The suffixes stop at 38, so loading_4 follows only nine two-digit names, loading_30 to
   * loading_38. From here, loading_4 to loading_9 run from 0x19a to 0x19f in plain number order.
   */
  public static final int loading_4=0x7f08019a;

  public static final int loading_5=0x7f08019b;

  public static final int loading_6=0x7f08019c;

  public static final int loading_7=0x7f08019d;

  public static final int loading_8=0x7f08019e;

  /**
   * loading_9 ends the frame run at entry 0x19f, which is 415. It is 38 entries after loading_0,
   * although it is the tenth frame by number.
   */
  public static final int loading_9=0x7f08019f;

  /**
   * loading_bg comes after every frame because 'b' (0x62) sorts after all the digits (0x30 to
   * 0x39), so it takes 0x1a0.
   */
  public static final int loading_bg=0x7f0801a0;

  public static final int location=0x7f0801a1;

  public static final int location_blue=0x7f0801a2;

  public static final int logo=0x7f0801a3;

  public static final int lose_things_bg=0x7f0801a4;

  public static final int lose_things_bt_bg=0x7f0801a5;

  public static final int me_account=0x7f0801a6;

  public static final int me_bg=0x7f0801a7;

  public static final int me_bg_icon=0x7f0801a8;

  public static final int me_card_bg=0x7f0801a9;

  public static final int me_setting=0x7f0801aa;

  public static final int message=0x7f0801ab;

  public static final int message_none=0x7f0801ac;

  public static final int mine_default=0x7f0801ad;

  public static final int mine_selected=0x7f0801ae;

  public static final int msg_activity=0x7f0801af;

  public static final int msg_consume=0x7f0801b0;

  public static final int msg_system=0x7f0801b1;

  public static final int mtrl_snackbar_background=0x7f0801b2;

  public static final int mtrl_tabs_default_indicator=0x7f0801b3;

  public static final int navigation_empty_icon=0x7f0801b4;

  public static final int network_location=0x7f0801b5;

  public static final int network_phone=0x7f0801b6;

  public static final int network_time=0x7f0801b7;

  public static final int new_site_icon=0x7f0801b8;

  public static final int news=0x7f0801b9;

  public static final int news1=0x7f0801ba;

  public static final int news2=0x7f0801bb;

  public static final int news3=0x7f0801bc;

  public static final int nice=0x7f0801bd;

  public static final int no_banner=0x7f0801be;

  public static final int not_open=0x7f0801bf;

  public static final int notice=0x7f0801c0;

  public static final int notice_bt_bg=0x7f0801c1;

  public static final int notification_action_background=0x7f0801c2;

  public static final int notification_bg=0x7f0801c3;

  public static final int notification_bg_low=0x7f0801c4;

  public static final int notification_bg_low_normal=0x7f0801c5;

  public static final int notification_bg_low_pressed=0x7f0801c6;

  public static final int notification_bg_normal=0x7f0801c7;

  public static final int notification_bg_normal_pressed=0x7f0801c8;

  public static final int notification_icon_background=0x7f0801c9;

  public static final int notification_template_icon_bg=0x7f0801ca;

  public static final int notification_template_icon_low_bg=0x7f0801cb;

  public static final int notification_tile_bg=0x7f0801cc;

  public static final int notify_panel_notification_icon_bg=0x7f0801cd;

  public static final int open=0x7f0801ce;

  public static final int opendefalut=0x7f0801cf;

  public static final int order=0x7f0801d0;

  public static final int other_login_bg=0x7f0801d1;

  public static final int page01=0x7f0801d2;

  /**
   * The zero in page01 and page02 gives them two-digit suffixes, so they sit at 0x1d2 and 0x1d3 in
   * number order.
   */
  public static final int page02=0x7f0801d3;

  public static final int password=0x7f0801d4;

  public static final int path_down_line_icon_layer=0x7f0801d5;

  public static final int path_line_layer=0x7f0801d6;

  public static final int path_line_shape=0x7f0801d7;

  public static final int path_line_shape2=0x7f0801d8;

  public static final int path_site_down=0x7f0801d9;

  public static final int path_site_up=0x7f0801da;

  public static final int path_up_line_icon_layer=0x7f0801db;

  public static final int pay_isenable=0x7f0801dc;

  public static final int pay_way_setting=0x7f0801dd;

  public static final int payment_checked=0x7f0801de;

  public static final int payment_select=0x7f0801df;

  public static final int payment_unchecked=0x7f0801e0;

  public static final int person_header=0x7f0801e1;

  public static final int phone=0x7f0801e2;

  public static final int picdelete_active=0x7f0801e3;

  public static final int picdelete_default=0x7f0801e4;

  public static final int pingfen=0x7f0801e5;

  public static final int process=0x7f0801e6;

  public static final int push_large_logo=0x7f0801e7;

  public static final int push_small_logo=0x7f0801e8;

  public static final int qr_code_bg=0x7f0801e9;

  public static final int qr_code_bt_bg=0x7f0801ea;

  public static final int qr_code_more_icon=0x7f0801eb;

  public static final int qr_consume=0x7f0801ec;

  public static final int qrcode_bg_zxing=0x7f0801ed;

  public static final int qrcode_ic_back=0x7f0801ee;

  public static final int qrcode_shadow=0x7f0801ef;

  public static final int qrcode_zxing_line=0x7f0801f0;

  public static final int query=0x7f0801f1;

  public static final int question=0x7f0801f2;

  public static final int rainy=0x7f0801f3;

  public static final int real_time_car_bt_bg=0x7f0801f4;

  public static final int recharge_golden=0x7f0801f5;

  public static final int recharge_icon=0x7f0801f6;

  public static final int recharge_success=0x7f0801f7;

  public static final int refresh_tip_icon=0x7f0801f8;

  public static final int refund=0x7f0801f9;

  public static final int refund_golden=0x7f0801fa;

  public static final int remind_none=0x7f0801fb;

  public static final int remind_none_icon=0x7f0801fc;

  public static final int remind_select=0x7f0801fd;

  public static final int remind_select_icon=0x7f0801fe;

  public static final int remind_to_select=0x7f0801ff;

  public static final int renlian=0x7f080200;

  public static final int ride_default=0x7f080201;

  public static final int ride_end=0x7f080202;

  public static final int ride_selected=0x7f080203;

  public static final int ride_start=0x7f080204;

  public static final int rili=0x7f080205;

  public static final int scan_light=0x7f080206;

  public static final int school=0x7f080207;

  public static final int sdk_ic_header_back=0x7f080208;

  public static final int sdk_ic_header_close=0x7f080209;

  public static final int select_line_icon=0x7f08020a;

  public static final int select_more=0x7f08020b;

  public static final int selected=0x7f08020c;

  public static final int selected_order=0x7f08020d;

  public static final int selector_blue_circle=0x7f08020e;

  public static final int selector_blue_circle2=0x7f08020f;

  public static final int selector_pickerview_btn=0x7f080210;

  public static final int setting=0x7f080211;

  public static final int shape_home=0x7f080212;

  public static final int shape_login_form=0x7f080213;

  public static final int shoot=0x7f080214;

  public static final int shop=0x7f080215;

  public static final int shop_info=0x7f080216;

  public static final int shoucang=0x7f080217;

  public static final int sim_card_tip_icon=0x7f080218;

  public static final int simple_splitter=0x7f080219;

  public static final int single_background_selector=0x7f08021a;

  public static final int single_right=0x7f08021b;

  public static final int site_icon=0x7f08021c;

  public static final int site_icon2=0x7f08021d;

  public static final int site_info_bg_icon=0x7f08021e;

  public static final int site_info_container_bg=0x7f08021f;

  public static final int site_select=0x7f080220;

  public static final int site_select2=0x7f080221;

  public static final int spring_festival_welcome=0x7f080222;

  public static final int start=0x7f080223;

  public static final int start_station=0x7f080224;

  public static final int station=0x7f080225;

  public static final int station2=0x7f080226;

  public static final int station_search=0x7f080227;

  public static final int station_search_blue=0x7f080228;

  public static final int sunny=0x7f080229;

  public static final int super_sim_guide_bg=0x7f08022a;

  public static final int super_sim_guide_icon=0x7f08022b;

  public static final int super_sim_guide_title=0x7f08022c;

  /**
   * t1_icon at 0x22d comes before tab_layout_line at 0x234 because the second characters, '1' and
   * 'a', decide the order and digits sort before letters. The seven names from t1_icon to t6_icon
   * fill 0x22d to 0x233.
   */
  public static final int t1_icon=0x7f08022d;

  public static final int t2_icon=0x7f08022e;

  public static final int t3_icon=0x7f08022f;

  /**
   * t4_brance_icon (0x230) comes before t4_icon (0x231). Both start with "t4_" and 'b' sorts
   * before 'i', so t3_icon plus 1 lands on this name, not on t4_icon.
   */
  public static final int t4_brance_icon=0x7f080230;

  public static final int t4_icon=0x7f080231;

  public static final int t5_icon=0x7f080232;

  public static final int t6_icon=0x7f080233;

  public static final int tab_layout_line=0x7f080234;

  public static final int tab_layout_line_shap=0x7f080235;

  public static final int to=0x7f080236;

  public static final int to_line_map_bg=0x7f080237;

  public static final int tooltip_frame_dark=0x7f080238;

  public static final int tooltip_frame_light=0x7f080239;

  public static final int train_icon=0x7f08023a;

  public static final int transfer=0x7f08023b;

  public static final int trip_assistance=0x7f08023c;

  public static final int trip_banner=0x7f08023d;

  public static final int trip_banner2=0x7f08023e;

  public static final int trip_bg=0x7f08023f;

  public static final int trip_bg2=0x7f080240;

  public static final int trip_bg3=0x7f080241;

  public static final int trip_default=0x7f080242;

  public static final int trip_dot_icon=0x7f080243;

  public static final int trip_guide=0x7f080244;

  public static final int trip_line_query=0x7f080245;

  public static final int trip_network=0x7f080246;

  public static final int trip_record=0x7f080247;

  public static final int trip_select_bg=0x7f080248;

  public static final int trip_selected=0x7f080249;

  public static final int trip_wallet=0x7f08024a;

  /**
   * The umcsdk_ names come before uncert because "um" and "un" differ at 'm' and 'n'. The umcsdk_
   * group takes 0x24b to 0x25c, which is 18 entries.
   */
  public static final int umcsdk_check_image=0x7f08024b;

  public static final int umcsdk_exception_bg=0x7f08024c;

  public static final int umcsdk_exception_icon=0x7f08024d;

  public static final int umcsdk_get_smscode_btn_bg=0x7f08024e;

  public static final int umcsdk_load_complete_w=0x7f08024f;

  public static final int umcsdk_load_dot_white=0x7f080250;

  public static final int umcsdk_login_btn_bg=0x7f080251;

  public static final int umcsdk_login_btn_normal=0x7f080252;

  public static final int umcsdk_login_btn_press=0x7f080253;

  public static final int umcsdk_login_btn_unable=0x7f080254;

  public static final int umcsdk_mobile_logo=0x7f080255;

  public static final int umcsdk_return_bg=0x7f080256;

  public static final int umcsdk_shape_input=0x7f080257;

  public static final int umcsdk_sms_normal=0x7f080258;

  public static final int umcsdk_sms_press=0x7f080259;

  public static final int umcsdk_sms_unable=0x7f08025a;

  public static final int umcsdk_toast_bg=0x7f08025b;

  public static final int umcsdk_uncheck_image=0x7f08025c;

  public static final int uncert=0x7f08025d;

  public static final int unchecked=0x7f08025e;

  /**
   * underline through underline4 take 0x25f to 0x262. The bare stem comes first, and the numbered
   * forms follow in number order because each suffix is a single digit.
   */
  public static final int underline=0x7f08025f;

  public static final int underline2=0x7f080260;

  public static final int underline3=0x7f080261;

  public static final int underline4=0x7f080262;

  public static final int unfold_icon=0x7f080263;

  public static final int union=0x7f080264;

  public static final int unselected=0x7f080265;

  public static final int unselected_order=0x7f080266;

  public static final int via=0x7f080267;

  public static final int visibility=0x7f080268;

  public static final int wallet=0x7f080269;

  public static final int webview_anim_loading=0x7f08026a;

  public static final int wechat=0x7f08026b;

  public static final int welcome=0x7f08026c;

  /**
   * white_radius is the last entry, 0x26d or 621. Its full value, 0x7f08026d, is 2131231341, still
   * below Integer.MAX_VALUE of 2147483647. Every field here is a compile-time constant, so each
   * can serve as a case label in a switch statement. Callers compiled against these numbers keep
   * them until they are compiled again.
   */
  public static final int white_radius=0x7f08026d;

  /**
   * The private constructor, together with final on the class, means no instance or subclass can
   * be created, and its body does nothing. All access goes through the static fields.
   */
  private R$drawable() {
  }
}
