/*
 * Maps each identifier name to a fixed int that Android code can pass to calls such as
 * View.findViewById, compare against View.getId or use as a key. Every value has the layout
 * 0xPPTTEEEE: the top byte 0x7f is the application package, the next byte 0x09 is the type byte
 * that every field here shares, and the low 16 bits are an entry index. The fields follow raw
 * character-code order of their names, and the entry index rises by one from each field to the
 * next, from 0 at ALT to 1272 at year, across 1273 fields. The class has no state and no methods,
 * and its private constructor leaves the static constants as the only way to use it.
 */
package bus.yibin.systech.com.zhigui;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated. Each
 * field is a static final int with a literal initializer, which makes it a constant expression in
 * Java. Such values are copied into every class that reads them, so a changed value reaches a
 * caller only after that caller is recompiled. The same rule lets any field here serve as a switch
 * case label or an annotation argument.
 */
public final class R$id {
  /**
   * Entry index 0, the first in the sequence. Split 0x7f090000 with shifts and masks: v >>> 24
   * gives 0x7f for the package, (v >>> 16) & 0xff gives 0x09 for the type, and v & 0xffff gives 0
   * for the entry. Every other field shares the first two parts and differs only in the entry.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Names are ordered by raw character codes, not with case folded. Digits (0x30–0x39) come first,
   * then uppercase A–Z (0x41–0x5A), then underscore (0x5F), then lowercase a–z (0x61–0x7A). So
   * CTRL (index 1) comes before ChasingDots (index 2), because 'T' (0x54) is less than 'h' (0x68)
   * even though a case-blind sort would reverse them.
   */
  public static final int CTRL = 0x7f090001;

  public static final int ChasingDots = 0x7f090002;

  /**
   * Circle (index 3) and circle (0x7f0900a2, index 162) differ only in the case of one letter, yet
   * they are separate entries with separate values. A lookup that uses the wrong one refers to a
   * different identifier, and View.findViewById returns null if no view in the hierarchy carries
   * that id.
   */
  public static final int Circle = 0x7f090003;

  /**
   * Every value lies between 0x7f090000 and 0x7f0904f8, so the top bit is clear and each int is
   * positive. No field equals 0 or −1 (View.NO_ID). Code that keeps 0 or −1 to mean "no id"
   * therefore can never confuse that marker with a field here.
   */
  public static final int CubeGrid = 0x7f090004;

  /**
   * The type byte 0x09 separates these ints from other resource types in the same package. A
   * layout, string or drawable int from this package carries a different second byte, so comparing
   * one of them against a field here with == is never accidentally true.
   */
  public static final int DoubleBounce = 0x7f090005;

  /**
   * FUNCTION (index 6) comes before FadingCircle (index 7). After the shared 'F', 'U' (0x55) is
   * compared with 'a' (0x61), and any uppercase letter is lower than any lowercase one.
   */
  public static final int FUNCTION = 0x7f090006;

  public static final int FadingCircle = 0x7f090007;

  /**
   * FixedBehind (8) and FixedFront (9) share the prefix "Fixed", so their order is decided by the
   * next letter: 'B' is less than 'F'. Names that share a long prefix usually end up next to each
   * other, but only because nothing else spells in between.
   */
  public static final int FixedBehind = 0x7f090008;

  public static final int FixedFront = 0x7f090009;

  public static final int FoldingCube = 0x7f09000a;

  /**
   * Lin_phone begins with an uppercase L, so it sorts among the uppercase-led names at index 11,
   * between FoldingCube and META. It is a different entry from the lowercase-led lin_amount
   * (0x7f0901e8, index 488) and its neighbours near it, and the two families cannot be swapped for
   * one another.
   */
  public static final int Lin_phone = 0x7f09000b;

  /**
   * META (12) comes before MatchLayout (13). Both start with 'M', and then 'E' (0x45) is compared
   * with 'a' (0x61), so the all-caps name wins even though a dictionary would place "Match" first.
   */
  public static final int META = 0x7f09000c;

  public static final int MatchLayout = 0x7f09000d;

  /**
   * A name that is a whole prefix of another sorts first. MultiplePulse is 14 and
   * MultiplePulseRing is 15, and the same rule puts Pulse (17) before PulseRing (18).
   */
  public static final int MultiplePulse = 0x7f09000e;

  public static final int MultiplePulseRing = 0x7f09000f;

  public static final int NO_DEBUG = 0x7f090010;

  public static final int Pulse = 0x7f090011;

  public static final int PulseRing = 0x7f090012;

  /**
   * At run time Resources.getResourceEntryName(int) maps a value such as 0x7f090013 back to the
   * name RotatingCircle. This reverse lookup can help when logging an id, since the raw hex alone
   * says nothing about which entry it is.
   */
  public static final int RotatingCircle = 0x7f090013;

  public static final int RotatingPlane = 0x7f090014;

  /**
   * SHIFT (21) comes before SHOW_ALL (22) because 'I' is less than 'O'. Inside the SHOW_ family,
   * ALL (22), PATH (23) and PROGRESS (24) follow their first differing letters: 'A' < 'P', then
   * 'A' < 'R'.
   */
  public static final int SHIFT = 0x7f090015;

  public static final int SHOW_ALL = 0x7f090016;

  public static final int SHOW_PATH = 0x7f090017;

  public static final int SHOW_PROGRESS = 0x7f090018;

  /**
   * SYM (25) comes before Scale (26) because 'Y' (0x59) is lower than 'c' (0x63). All-caps names
   * therefore tend to come first within a shared initial.
   */
  public static final int SYM = 0x7f090019;

  public static final int Scale = 0x7f09001a;

  public static final int ThreeBounce = 0x7f09001b;

  public static final int Translate = 0x7f09001c;

  public static final int WanderingCubes = 0x7f09001d;

  /**
   * Wave, at index 30 (0x1e), is the last name that starts with an uppercase letter. The next
   * field, accelerate, is 31 (0x1f), so the numbering runs on across the case boundary without a
   * gap.
   */
  public static final int Wave = 0x7f09001e;

  public static final int accelerate = 0x7f09001f;

  /**
   * action0 is 0x20 (32) and comes before action_bar at 33, because the digit '0' (0x30) is lower
   * than '_' (0x5F).
   */
  public static final int action0 = 0x7f090020;

  /**
   * The names that begin "action_" take entries 33 through 49 (0x21–0x31), seventeen values in a
   * row. Inside the run, action_bar comes before action_bar_activity_content by the prefix rule,
   * and action_bar_title comes before action_container because 'b' < 'c'.
   */
  public static final int action_bar = 0x7f090021;

  public static final int action_bar_activity_content = 0x7f090022;

  public static final int action_bar_container = 0x7f090023;

  public static final int action_bar_root = 0x7f090024;

  public static final int action_bar_spinner = 0x7f090025;

  public static final int action_bar_subtitle = 0x7f090026;

  public static final int action_bar_title = 0x7f090027;

  public static final int action_container = 0x7f090028;

  public static final int action_context_bar = 0x7f090029;

  public static final int action_divider = 0x7f09002a;

  public static final int action_image = 0x7f09002b;

  public static final int action_menu_divider = 0x7f09002c;

  public static final int action_menu_presenter = 0x7f09002d;

  public static final int action_mode_bar = 0x7f09002e;

  public static final int action_mode_bar_stub = 0x7f09002f;

  public static final int action_mode_close_button = 0x7f090030;

  public static final int action_text = 0x7f090031;

  /**
   * actionbarLayoutId (50) comes after every "action_" name, since '_' (0x5F) is lower than 'b'
   * (0x62). Numbers next to each other are therefore not guaranteed to share a name prefix.
   */
  public static final int actionbarLayoutId = 0x7f090032;

  /**
   * actions (51) follows actionbarLayoutId because 'b' < 's'. It completes the span from action0
   * at 32 to actions at 51, which holds every name that begins with "action".
   */
  public static final int actions = 0x7f090033;

  public static final int activity_chooser_view_content = 0x7f090034;

  public static final int add = 0x7f090035;

  public static final int agreement = 0x7f090036;

  public static final int agreement_tip = 0x7f090037;

  public static final int agreement_web = 0x7f090038;

  public static final int album_button = 0x7f090039;

  public static final int alertTitle = 0x7f09003a;

  public static final int aligned = 0x7f09003b;

  public static final int all = 0x7f09003c;

  public static final int always = 0x7f09003d;

  public static final int animateToEnd = 0x7f09003e;

  public static final int animateToStart = 0x7f09003f;

  public static final int arrive_tip = 0x7f090040;

  public static final int arrive_tip_two = 0x7f090041;

  public static final int asConfigured = 0x7f090042;

  public static final int async = 0x7f090043;

  public static final int auto = 0x7f090044;

  /**
   * auto (68), autoComplete (69), autoCompleteToEnd (70), autoCompleteToStart (71) and auto_focus
   * (72) show two rules together. A shorter prefix sorts first, and a continuation in uppercase
   * ('T') sorts before one with an underscore.
   */
  public static final int autoComplete = 0x7f090045;

  public static final int autoCompleteToEnd = 0x7f090046;

  public static final int autoCompleteToStart = 0x7f090047;

  public static final int auto_focus = 0x7f090048;

  public static final int avl = 0x7f090049;

  public static final int back = 0x7f09004a;

  public static final int balance_title = 0x7f09004b;

  public static final int banner = 0x7f09004c;

  /**
   * banner (76) is followed by bannerContainer, bannerDefaultImage, bannerTitle and
   * bannerViewPager (77–80), and only then by banner_content (81) and banner_header (82). The
   * camelCase continuations all come before the underscore ones.
   */
  public static final int bannerContainer = 0x7f09004d;

  public static final int bannerDefaultImage = 0x7f09004e;

  public static final int bannerTitle = 0x7f09004f;

  public static final int bannerViewPager = 0x7f090050;

  public static final int banner_content = 0x7f090051;

  public static final int banner_header = 0x7f090052;

  public static final int barrier = 0x7f090053;

  public static final int baseline = 0x7f090054;

  public static final int beginOnFirstDraw = 0x7f090055;

  public static final int beginning = 0x7f090056;

  public static final int bg_btn = 0x7f090057;

  public static final int bg_view = 0x7f090058;

  public static final int bifurcated_container = 0x7f090059;

  public static final int blocking = 0x7f09005a;

  public static final int borders = 0x7f09005b;

  public static final int bottom = 0x7f09005c;

  public static final int bottomLine = 0x7f09005d;

  public static final int bounce = 0x7f09005e;

  public static final int branch_car_icon = 0x7f09005f;

  public static final int bt_container = 0x7f090060;

  /**
   * btnCancel (97) and btnSubmit (98) come before btn_LoadPDF (99) because uppercase letters
   * precede '_'. After the underscore, btn_LoadPDF (99) and btn_RedDashed (100) also come before
   * btn_back (101), since 'L' and 'R' are lower than 'b'.
   */
  public static final int btnCancel = 0x7f090061;

  public static final int btnSubmit = 0x7f090062;

  public static final int btn_LoadPDF = 0x7f090063;

  public static final int btn_RedDashed = 0x7f090064;

  public static final int btn_back = 0x7f090065;

  public static final int btn_begin_scan = 0x7f090066;

  public static final int btn_cert = 0x7f090067;

  public static final int btn_confirm = 0x7f090068;

  public static final int btn_countdown = 0x7f090069;

  public static final int btn_dia_recharge = 0x7f09006a;

  public static final int btn_dialog_cancel = 0x7f09006b;

  public static final int btn_dialog_center = 0x7f09006c;

  public static final int btn_dialog_left = 0x7f09006d;

  public static final int btn_dialog_right = 0x7f09006e;

  public static final int btn_login = 0x7f09006f;

  public static final int btn_nice = 0x7f090070;

  public static final int btn_one = 0x7f090071;

  public static final int btn_open = 0x7f090072;

  public static final int btn_parent_view = 0x7f090073;

  public static final int btn_query = 0x7f090074;

  public static final int btn_recharge = 0x7f090075;

  public static final int btn_refund = 0x7f090076;

  public static final int btn_submit = 0x7f090077;

  public static final int btn_take_pic = 0x7f090078;

  public static final int btn_two = 0x7f090079;

  public static final int btn_use_card = 0x7f09007a;

  public static final int btn_verify = 0x7f09007b;

  public static final int bus_line_one = 0x7f09007c;

  public static final int bus_line_two = 0x7f09007d;

  public static final int buttonPanel = 0x7f09007e;

  public static final int bwt_web_view = 0x7f09007f;

  public static final int cache_measures = 0x7f090080;

  public static final int camera_view = 0x7f090081;

  public static final int cancel = 0x7f090082;

  public static final int cancel_action = 0x7f090083;

  public static final int cancel_button = 0x7f090084;

  public static final int cancel_guidance = 0x7f090085;

  public static final int capture_container = 0x7f090086;

  public static final int capture_crop_view = 0x7f090087;

  public static final int capture_iv_light_btn = 0x7f090088;

  /**
   * The four capture_mask_ ids, bottom (0x89), left (0x8a), right (0x8b) and top (0x8c), follow
   * spelling, not screen position. capture_mask_left + 1 equals capture_mask_right only because no
   * name falls between them, so arithmetic between ids is not a safe way to pick a side.
   */
  public static final int capture_mask_bottom = 0x7f090089;

  public static final int capture_mask_left = 0x7f09008a;

  public static final int capture_mask_right = 0x7f09008b;

  public static final int capture_mask_top = 0x7f09008c;

  public static final int capture_preview = 0x7f09008d;

  public static final int capture_scan_line = 0x7f09008e;

  public static final int car_icon = 0x7f09008f;

  public static final int cardView = 0x7f090090;

  public static final int card_bac = 0x7f090091;

  public static final int cb_billing = 0x7f090092;

  public static final int cb_billings = 0x7f090093;

  public static final int center = 0x7f090094;

  public static final int center_crop = 0x7f090095;

  public static final int center_guide = 0x7f090096;

  public static final int center_horizontal = 0x7f090097;

  public static final int center_inside = 0x7f090098;

  public static final int center_vertical = 0x7f090099;

  public static final int cert = 0x7f09009a;

  public static final int chain = 0x7f09009b;

  public static final int chains = 0x7f09009c;

  public static final int change = 0x7f09009d;

  public static final int change_im = 0x7f09009e;

  /**
   * checkBox (159) and checkbox (160) sit side by side and differ only in the case of the 'B'.
   * They are distinct ints, and a view tagged with one cannot be found through the other.
   */
  public static final int checkBox = 0x7f09009f;

  public static final int checkbox = 0x7f0900a0;

  public static final int chronometer = 0x7f0900a1;

  public static final int circle = 0x7f0900a2;

  public static final int circleIndicator = 0x7f0900a3;

  public static final int city_icon = 0x7f0900a4;

  public static final int city_item = 0x7f0900a5;

  public static final int city_list = 0x7f0900a6;

  public static final int city_name = 0x7f0900a7;

  public static final int cl_contain = 0x7f0900a8;

  public static final int cl_distance = 0x7f0900a9;

  public static final int clip_horizontal = 0x7f0900aa;

  public static final int clip_vertical = 0x7f0900ab;

  public static final int close = 0x7f0900ac;

  public static final int cloud_off_View = 0x7f0900ad;

  public static final int collapseActionView = 0x7f0900ae;

  public static final int confirm_button = 0x7f0900af;

  public static final int confirm_result_container = 0x7f0900b0;

  public static final int constrain_out = 0x7f0900b1;

  public static final int container = 0x7f0900b2;

  public static final int content = 0x7f0900b3;

  public static final int contentPanel = 0x7f0900b4;

  public static final int content_container = 0x7f0900b5;

  public static final int content_view = 0x7f0900b6;

  public static final int coordinator = 0x7f0900b7;

  public static final int cos = 0x7f0900b8;

  public static final int countdown_container = 0x7f0900b9;

  public static final int crop_container = 0x7f0900ba;

  public static final int crop_mask_view = 0x7f0900bb;

  public static final int crop_view = 0x7f0900bc;

  public static final int crop_view_container = 0x7f0900bd;

  public static final int ct_alipay = 0x7f0900be;

  public static final int ct_e_cny = 0x7f0900bf;

  public static final int ct_union = 0x7f0900c0;

  public static final int ct_wechat = 0x7f0900c1;

  public static final int custom = 0x7f0900c2;

  public static final int customPanel = 0x7f0900c3;

  /**
   * day (196), hour (0x14f, 335), min (0x251, 593), month (0x253, 595), second (0x32d, 813) and
   * year (0x4f8, 1272) are far apart. Their place depends on spelling alone, so related names have
   * no numeric link.
   */
  public static final int day = 0x7f0900c4;

  public static final int decelerate = 0x7f0900c5;

  public static final int decelerateAndComplete = 0x7f0900c6;

  public static final int decode = 0x7f0900c7;

  public static final int decode_failed = 0x7f0900c8;

  public static final int decode_succeeded = 0x7f0900c9;

  public static final int decor_content_parent = 0x7f0900ca;

  public static final int decoration = 0x7f0900cb;

  public static final int default_activity_button = 0x7f0900cc;

  public static final int delayed_deduction_tip = 0x7f0900cd;

  public static final int delete_invoceManger = 0x7f0900ce;

  public static final int deltaRelative = 0x7f0900cf;

  public static final int dependency_ordering = 0x7f0900d0;

  public static final int describe = 0x7f0900d1;

  public static final int describe_container = 0x7f0900d2;

  public static final int describe_title = 0x7f0900d3;

  public static final int design_bottom_sheet = 0x7f0900d4;

  public static final int design_menu_item_action_area = 0x7f0900d5;

  public static final int design_menu_item_action_area_stub = 0x7f0900d6;

  public static final int design_menu_item_text = 0x7f0900d7;

  public static final int design_navigation_view = 0x7f0900d8;

  public static final int details_img = 0x7f0900d9;

  /**
   * The detect_ names take entries 218–231 (0xda–0xe7), fourteen in all. The liveness_ names use
   * the same fourteen suffixes in the same order at 536–549 (0x218–0x225). Every detect_ id is
   * therefore exactly 318 (0x13e) below its liveness_ counterpart, for example detect_close 0xdb
   * and liveness_close 0x219. Swapping a prefix still compiles but points at the other entry.
   */
  public static final int detect_bottom_tips = 0x7f0900da;

  public static final int detect_close = 0x7f0900db;

  public static final int detect_face_round = 0x7f0900dc;

  public static final int detect_result_image_layout = 0x7f0900dd;

  public static final int detect_root_layout = 0x7f0900de;

  public static final int detect_sound = 0x7f0900df;

  public static final int detect_success_image = 0x7f0900e0;

  public static final int detect_surface_layout = 0x7f0900e1;

  public static final int detect_surface_overlay = 0x7f0900e2;

  public static final int detect_surface_overlay_image = 0x7f0900e3;

  public static final int detect_surface_overlay_layout = 0x7f0900e4;

  public static final int detect_surface_view = 0x7f0900e5;

  public static final int detect_tips = 0x7f0900e6;

  public static final int detect_top_tips = 0x7f0900e7;

  public static final int dialog_loading_view = 0x7f0900e8;

  public static final int dialog_recycle = 0x7f0900e9;

  public static final int dialog_title = 0x7f0900ea;

  public static final int digial_identity_default_icon = 0x7f0900eb;

  public static final int digial_identity_icon = 0x7f0900ec;

  public static final int digital_icon = 0x7f0900ed;

  public static final int digital_icon2 = 0x7f0900ee;

  public static final int digital_identity = 0x7f0900ef;

  public static final int dimensions = 0x7f0900f0;

  public static final int direct = 0x7f0900f1;

  public static final int disableHome = 0x7f0900f2;

  public static final int disablePostScroll = 0x7f0900f3;

  public static final int disableScroll = 0x7f0900f4;

  public static final int dismiss = 0x7f0900f5;

  public static final int display_image_view = 0x7f0900f6;

  public static final int display_title = 0x7f0900f7;

  public static final int divid = 0x7f0900f8;

  public static final int doubt = 0x7f0900f9;

  public static final int dow_guide = 0x7f0900fa;

  public static final int down_line_icon = 0x7f0900fb;

  public static final int down_touch_area = 0x7f0900fc;

  /**
   * dragDown through dragUp take 0xfd–0x102 in the order Down, End, Left, Right, Start, Up. They
   * are followed by dragging_control (0x103), because 'U' (0x55) is lower than 'g' (0x67).
   */
  public static final int dragDown = 0x7f0900fd;

  public static final int dragEnd = 0x7f0900fe;

  public static final int dragLeft = 0x7f0900ff;

  public static final int dragRight = 0x7f090100;

  public static final int dragStart = 0x7f090101;

  public static final int dragUp = 0x7f090102;

  public static final int dragging_control = 0x7f090103;

  public static final int easeIn = 0x7f090104;

  public static final int easeInOut = 0x7f090105;

  public static final int easeOut = 0x7f090106;

  public static final int edit_invoceManger = 0x7f090107;

  public static final int edit_phone = 0x7f090108;

  public static final int edit_query = 0x7f090109;

  public static final int else_info_inventory = 0x7f09010a;

  public static final int encode_failed = 0x7f09010b;

  public static final int encode_succeeded = 0x7f09010c;

  public static final int end = 0x7f09010d;

  public static final int end_padder = 0x7f09010e;

  /**
   * enterAlways (0x10f, 271) comes before enterAlwaysCollapsed (0x110, 272) by the prefix rule.
   * The step from 0x10f to 0x110 carries into the next hex digit, with no gap in the index.
   */
  public static final int enterAlways = 0x7f09010f;

  public static final int enterAlwaysCollapsed = 0x7f090110;

  /**
   * errorView (273) and error_View (274) are spelled the same except for the underscore. The
   * camelCase form sorts first because 'V' is lower than '_'. They are two separate ids, and a
   * lookup made with one never matches a view that carries the other.
   */
  public static final int errorView = 0x7f090111;

  public static final int error_View = 0x7f090112;

  public static final int et = 0x7f090113;

  public static final int et_amount = 0x7f090114;

  public static final int et_code = 0x7f090115;

  public static final int et_company_name = 0x7f090116;

  public static final int et_content = 0x7f090117;

  public static final int et_describe = 0x7f090118;

  public static final int et_dialog = 0x7f090119;

  public static final int et_email = 0x7f09011a;

  public static final int et_end = 0x7f09011b;

  public static final int et_id = 0x7f09011c;

  public static final int et_info = 0x7f09011d;

  public static final int et_new_nick = 0x7f09011e;

  public static final int et_old_pwd = 0x7f09011f;

  public static final int et_phone = 0x7f090120;

  public static final int et_pwd1 = 0x7f090121;

  public static final int et_pwd2 = 0x7f090122;

  public static final int et_remark = 0x7f090123;

  public static final int et_search = 0x7f090124;

  public static final int et_start = 0x7f090125;

  public static final int et_tax = 0x7f090126;

  public static final int et_time = 0x7f090127;

  public static final int exitUntilCollapsed = 0x7f090128;

  public static final int expand_activities_button = 0x7f090129;

  public static final int expanded_menu = 0x7f09012a;

  public static final int express_login_bt = 0x7f09012b;

  public static final int face = 0x7f09012c;

  public static final int face_consumer = 0x7f09012d;

  /**
   * fill (302), fill_horizontal (303) and fill_vertical (304) come before filled (305). After
   * "fill", '_' (0x5F) is lower than 'e' (0x65), so a longer word can land after a shorter word
   * plus a suffix.
   */
  public static final int fill = 0x7f09012e;

  public static final int fill_horizontal = 0x7f09012f;

  public static final int fill_vertical = 0x7f090130;

  public static final int filled = 0x7f090131;

  public static final int fit_center = 0x7f090132;

  public static final int fit_end = 0x7f090133;

  public static final int fit_start = 0x7f090134;

  public static final int fit_xy = 0x7f090135;

  public static final int fixed = 0x7f090136;

  public static final int fl_webview_container = 0x7f090137;

  public static final int fl_zxing_container = 0x7f090138;

  public static final int flip = 0x7f090139;

  public static final int font_default = 0x7f09013a;

  public static final int font_item_tip = 0x7f09013b;

  public static final int font_zoom = 0x7f09013c;

  public static final int forever = 0x7f09013d;

  public static final int frame = 0x7f09013e;

  public static final int get_code_bt = 0x7f09013f;

  public static final int ghost_view = 0x7f090140;

  public static final int gone = 0x7f090141;

  public static final int graph = 0x7f090142;

  public static final int graph_wrap = 0x7f090143;

  public static final int group_divider = 0x7f090144;

  public static final int grouping = 0x7f090145;

  public static final int groups = 0x7f090146;

  public static final int guide_bu = 0x7f090147;

  public static final int guide_icon = 0x7f090148;

  public static final int guide_img = 0x7f090149;

  public static final int guide_viewPager = 0x7f09014a;

  public static final int head_bg = 0x7f09014b;

  /**
   * home is 0x14c (332) and homeAsUp is 0x14d (333). They are adjacent because no other name
   * begins with "home".
   */
  public static final int home = 0x7f09014c;

  public static final int homeAsUp = 0x7f09014d;

  public static final int honorRequest = 0x7f09014e;

  public static final int hour = 0x7f09014f;

  public static final int icon = 0x7f090150;

  public static final int icon_group = 0x7f090151;

  public static final int id_num = 0x7f090152;

  public static final int ifRoom = 0x7f090153;

  public static final int ignore = 0x7f090154;

  public static final int ignoreRequest = 0x7f090155;

  /**
   * image (342), imageView (343), imageView2 (344), imageViewZoom (345) and image_close (346) step
   * through the rules: the bare prefix first, then the digit, then the uppercase continuation,
   * then the underscore form.
   */
  public static final int image = 0x7f090156;

  public static final int imageView = 0x7f090157;

  public static final int imageView2 = 0x7f090158;

  public static final int imageViewZoom = 0x7f090159;

  public static final int image_close = 0x7f09015a;

  public static final int image_only = 0x7f09015b;

  public static final int image_small = 0x7f09015c;

  public static final int imgRichpushBtnBack = 0x7f09015d;

  /**
   * imgView (350, 0x15e) comes before img_adv (351) because 'V' precedes '_'. It is separate from
   * imageView (343), so the shorter spelling is not an alias.
   */
  public static final int imgView = 0x7f09015e;

  public static final int img_adv = 0x7f09015f;

  public static final int img_agreement = 0x7f090160;

  public static final int img_apply = 0x7f090161;

  public static final int img_bg = 0x7f090162;

  public static final int img_bonus = 0x7f090163;

  public static final int img_bottom_close = 0x7f090164;

  /**
   * The ten img_car_ ids run from 0x166 to 0x16f: center1, center2, down1, down2, down3, head,
   * middle, up1, up2, up3. The numbered names in each group are consecutive, so img_car_down1 + 2
   * equals img_car_down3 here.
   */
  public static final int img_broadcast = 0x7f090165;

  public static final int img_car_center1 = 0x7f090166;

  public static final int img_car_center2 = 0x7f090167;

  public static final int img_car_down1 = 0x7f090168;

  public static final int img_car_down2 = 0x7f090169;

  public static final int img_car_down3 = 0x7f09016a;

  public static final int img_car_head = 0x7f09016b;

  public static final int img_car_middle = 0x7f09016c;

  public static final int img_car_up1 = 0x7f09016d;

  public static final int img_car_up2 = 0x7f09016e;

  public static final int img_car_up3 = 0x7f09016f;

  public static final int img_card = 0x7f090170;

  public static final int img_cert = 0x7f090171;

  public static final int img_choose_pic = 0x7f090172;

  public static final int img_clean = 0x7f090173;

  public static final int img_clear = 0x7f090174;

  public static final int img_clear_end = 0x7f090175;

  public static final int img_close = 0x7f090176;

  public static final int img_default = 0x7f090177;

  public static final int img_delete = 0x7f090178;

  public static final int img_delete1 = 0x7f090179;

  public static final int img_delete2 = 0x7f09017a;

  public static final int img_delete3 = 0x7f09017b;

  public static final int img_discover = 0x7f09017c;

  public static final int img_dot = 0x7f09017d;

  public static final int img_drop_down = 0x7f09017e;

  public static final int img_end = 0x7f09017f;

  public static final int img_exchange = 0x7f090180;

  public static final int img_guidance = 0x7f090181;

  public static final int img_header = 0x7f090182;

  public static final int img_home = 0x7f090183;

  public static final int img_in = 0x7f090184;

  public static final int img_line_map = 0x7f090185;

  public static final int img_location = 0x7f090186;

  public static final int img_location_center = 0x7f090187;

  public static final int img_location_down = 0x7f090188;

  public static final int img_location_up = 0x7f090189;

  public static final int img_message = 0x7f09018a;

  public static final int img_mine = 0x7f09018b;

  public static final int img_news = 0x7f09018c;

  public static final int img_phone = 0x7f09018d;

  public static final int img_photo = 0x7f09018e;

  public static final int img_pic = 0x7f09018f;

  public static final int img_pic1 = 0x7f090190;

  public static final int img_pic2 = 0x7f090191;

  public static final int img_pic3 = 0x7f090192;

  public static final int img_process = 0x7f090193;

  public static final int img_qr = 0x7f090194;

  public static final int img_qrCode = 0x7f090195;

  public static final int img_read = 0x7f090196;

  public static final int img_recharge = 0x7f090197;

  public static final int img_ride = 0x7f090198;

  public static final int img_setting = 0x7f090199;

  public static final int img_shoot1 = 0x7f09019a;

  public static final int img_shoot2 = 0x7f09019b;

  public static final int img_site = 0x7f09019c;

  public static final int img_start = 0x7f09019d;

  public static final int img_start_station = 0x7f09019e;

  public static final int img_station_center = 0x7f09019f;

  public static final int img_station_down = 0x7f0901a0;

  public static final int img_station_up = 0x7f0901a1;

  public static final int img_switch = 0x7f0901a2;

  public static final int img_time_picker = 0x7f0901a3;

  public static final int img_to = 0x7f0901a4;

  public static final int img_to_station = 0x7f0901a5;

  public static final int img_top_close = 0x7f0901a6;

  public static final int img_trip = 0x7f0901a7;

  public static final int img_type = 0x7f0901a8;

  public static final int img_visibility = 0x7f0901a9;

  public static final int img_weather = 0x7f0901aa;

  public static final int include_none = 0x7f0901ab;

  public static final int indicatorContainer = 0x7f0901ac;

  public static final int indicatorInside = 0x7f0901ad;

  public static final int indicator_container = 0x7f0901ae;

  public static final int indicator_guide = 0x7f0901af;

  public static final int indicator_suggestion = 0x7f0901b0;

  public static final int info = 0x7f0901b1;

  public static final int invisible = 0x7f0901b2;

  public static final int invoicePdf = 0x7f0901b3;

  public static final int italic = 0x7f0901b4;

  /**
   * item_code_iv1 through item_code_iv6 take 437–442 (0x1b5–0x1ba), with nothing in between. So
   * item_code_ivN equals item_code_iv1 + (N − 1) for N from 1 to 6 in the values shown.
   */
  public static final int item_code_iv1 = 0x7f0901b5;

  public static final int item_code_iv2 = 0x7f0901b6;

  public static final int item_code_iv3 = 0x7f0901b7;

  public static final int item_code_iv4 = 0x7f0901b8;

  public static final int item_code_iv5 = 0x7f0901b9;

  public static final int item_code_iv6 = 0x7f0901ba;

  public static final int item_line_name = 0x7f0901bb;

  public static final int item_touch_helper_previous_elevation = 0x7f0901bc;

  public static final int iv_close = 0x7f0901bd;

  public static final int iv_dialog_loading = 0x7f0901be;

  public static final int iv_exchange = 0x7f0901bf;

  public static final int iv_line_map = 0x7f0901c0;

  public static final int iv_loading = 0x7f0901c1;

  public static final int iv_topbar_back = 0x7f0901c2;

  public static final int iv_topbar_close = 0x7f0901c3;

  public static final int iv_topbar_right = 0x7f0901c4;

  /**
   * The sixteen jsbridge_ names fill 453–468 (0x1c5–0x1d4). Inside them, nav_iv_ comes before
   * nav_layout_, which comes before nav_tv_, because 'i' < 'l' < 't'. The numbered right1 and
   * right2 suffixes are adjacent in each subgroup.
   */
  public static final int jsbridge_loadingview = 0x7f0901c5;

  public static final int jsbridge_nav_iv_arrow = 0x7f0901c6;

  public static final int jsbridge_nav_iv_back = 0x7f0901c7;

  public static final int jsbridge_nav_iv_left = 0x7f0901c8;

  public static final int jsbridge_nav_iv_right1 = 0x7f0901c9;

  public static final int jsbridge_nav_iv_right2 = 0x7f0901ca;

  public static final int jsbridge_nav_layout_content = 0x7f0901cb;

  public static final int jsbridge_nav_layout_title = 0x7f0901cc;

  public static final int jsbridge_nav_tv_left1 = 0x7f0901cd;

  public static final int jsbridge_nav_tv_left2 = 0x7f0901ce;

  public static final int jsbridge_nav_tv_right1 = 0x7f0901cf;

  public static final int jsbridge_nav_tv_right2 = 0x7f0901d0;

  public static final int jsbridge_nav_tv_subtitle = 0x7f0901d1;

  public static final int jsbridge_nav_tv_title = 0x7f0901d2;

  public static final int jsbridge_progress_bar = 0x7f0901d3;

  public static final int jsbridge_root_layout = 0x7f0901d4;

  public static final int jumpToEnd = 0x7f0901d5;

  public static final int jumpToStart = 0x7f0901d6;

  public static final int labeled = 0x7f0901d7;

  public static final int language_iv_choose = 0x7f0901d8;

  public static final int language_tv_content = 0x7f0901d9;

  public static final int language_view_line = 0x7f0901da;

  public static final int largeLabel = 0x7f0901db;

  public static final int launch_product_query = 0x7f0901dc;

  /**
   * layout (477), layout1 (478), layout2 (479), layout3 (480) and layout_content (481) show that
   * digit suffixes come before an underscore suffix. The bare name comes first.
   */
  public static final int layout = 0x7f0901dd;

  public static final int layout1 = 0x7f0901de;

  public static final int layout2 = 0x7f0901df;

  public static final int layout3 = 0x7f0901e0;

  public static final int layout_content = 0x7f0901e1;

  public static final int left = 0x7f0901e2;

  public static final int left_line = 0x7f0901e3;

  public static final int legacy_pdf_button = 0x7f0901e4;

  public static final int legacy_pdf_progressBar = 0x7f0901e5;

  public static final int legacy_pdf_textView = 0x7f0901e6;

  public static final int light_button = 0x7f0901e7;

  public static final int lin_amount = 0x7f0901e8;

  public static final int lin_email = 0x7f0901e9;

  public static final int lin_info = 0x7f0901ea;

  public static final int lin_out = 0x7f0901eb;

  public static final int lin_top = 0x7f0901ec;

  /**
   * line is 0x1ed (493) and line1 through line7 follow at 494–500. line_bt_left comes next at
   * 0x1f5 (501), since '7' (0x37) is lower than '_'. The numbered seven are consecutive, so lineN
   * equals line1 + (N − 1) here.
   */
  public static final int line = 0x7f0901ed;

  public static final int line1 = 0x7f0901ee;

  public static final int line2 = 0x7f0901ef;

  public static final int line3 = 0x7f0901f0;

  public static final int line4 = 0x7f0901f1;

  public static final int line5 = 0x7f0901f2;

  public static final int line6 = 0x7f0901f3;

  public static final int line7 = 0x7f0901f4;

  public static final int line_bt_left = 0x7f0901f5;

  public static final int line_bt_right = 0x7f0901f6;

  public static final int line_center = 0x7f0901f7;

  public static final int line_center2 = 0x7f0901f8;

  public static final int line_center_two = 0x7f0901f9;

  public static final int line_details = 0x7f0901fa;

  public static final int line_down = 0x7f0901fb;

  public static final int line_down2 = 0x7f0901fc;

  public static final int line_left = 0x7f0901fd;

  public static final int line_name = 0x7f0901fe;

  public static final int line_preview = 0x7f0901ff;

  public static final int line_right = 0x7f090200;

  public static final int line_roundIndicator = 0x7f090201;

  public static final int line_top = 0x7f090202;

  public static final int line_top_2 = 0x7f090203;

  public static final int line_up = 0x7f090204;

  public static final int line_up2 = 0x7f090205;

  public static final int linear = 0x7f090206;

  public static final int list = 0x7f090207;

  public static final int listMode = 0x7f090208;

  public static final int list_bonus = 0x7f090209;

  public static final int list_company = 0x7f09020a;

  public static final int list_discovery = 0x7f09020b;

  public static final int list_far = 0x7f09020c;

  public static final int list_feedback = 0x7f09020d;

  public static final int list_item = 0x7f09020e;

  public static final int list_line = 0x7f09020f;

  public static final int list_line_name = 0x7f090210;

  public static final int list_message = 0x7f090211;

  public static final int list_networks = 0x7f090212;

  public static final int list_news = 0x7f090213;

  public static final int list_query_result = 0x7f090214;

  public static final int list_record = 0x7f090215;

  public static final int list_ride_record = 0x7f090216;

  public static final int list_run_time = 0x7f090217;

  public static final int liveness_bottom_tips = 0x7f090218;

  public static final int liveness_close = 0x7f090219;

  public static final int liveness_face_round = 0x7f09021a;

  public static final int liveness_result_image_layout = 0x7f09021b;

  public static final int liveness_root_layout = 0x7f09021c;

  public static final int liveness_sound = 0x7f09021d;

  public static final int liveness_success_image = 0x7f09021e;

  public static final int liveness_surface_layout = 0x7f09021f;

  public static final int liveness_surface_overlay = 0x7f090220;

  public static final int liveness_surface_overlay_image = 0x7f090221;

  public static final int liveness_surface_overlay_layout = 0x7f090222;

  public static final int liveness_surface_view = 0x7f090223;

  public static final int liveness_tips = 0x7f090224;

  public static final int liveness_top_tips = 0x7f090225;

  public static final int ll_bottom = 0x7f090226;

  public static final int ll_bus = 0x7f090227;

  public static final int ll_cancel = 0x7f090228;

  public static final int ll_center = 0x7f090229;

  public static final int ll_down = 0x7f09022a;

  public static final int ll_down_station = 0x7f09022b;

  public static final int ll_end_icon = 0x7f09022c;

  public static final int ll_info = 0x7f09022d;

  public static final int ll_input_end = 0x7f09022e;

  public static final int ll_input_start = 0x7f09022f;

  public static final int ll_method_info = 0x7f090230;

  public static final int ll_oblique = 0x7f090231;

  public static final int ll_option_layout = 0x7f090232;

  public static final int ll_paychannel = 0x7f090233;

  public static final int ll_query_info = 0x7f090234;

  public static final int ll_scale1 = 0x7f090235;

  public static final int ll_scale2 = 0x7f090236;

  public static final int ll_school = 0x7f090237;

  public static final int ll_select = 0x7f090238;

  public static final int ll_shoot = 0x7f090239;

  public static final int ll_shop = 0x7f09023a;

  public static final int ll_start_icon = 0x7f09023b;

  public static final int ll_take_way = 0x7f09023c;

  public static final int ll_toolbar = 0x7f09023d;

  public static final int ll_topbar_rightcontianer = 0x7f09023e;

  public static final int ll_up = 0x7f09023f;

  public static final int ll_up_station = 0x7f090240;

  public static final int ll_view = 0x7f090241;

  public static final int ll_wallet_detail = 0x7f090242;

  public static final int loadingView = 0x7f090243;

  public static final int loadingview_topbar_loading = 0x7f090244;

  public static final int lose_things = 0x7f090245;

  public static final int lv = 0x7f090246;

  public static final int lv_InvoiceTitleManger = 0x7f090247;

  public static final int main_touch_area = 0x7f090248;

  public static final int margeview = 0x7f090249;

  public static final int masked = 0x7f09024a;

  public static final int matrix = 0x7f09024b;

  public static final int me_head_bg = 0x7f09024c;

  public static final int me_head_icon = 0x7f09024d;

  public static final int media_actions = 0x7f09024e;

  public static final int message = 0x7f09024f;

  public static final int middle = 0x7f090250;

  /**
   * min (593), mini (594) and month (595) follow the prefix rule first and then 'i' < 'o'. A
   * one-letter change in a name can move its index by more than one only when other names spell in
   * between.
   */
  public static final int min = 0x7f090251;

  public static final int mini = 0x7f090252;

  public static final int month = 0x7f090253;

  public static final int motion_base = 0x7f090254;

  public static final int mtrl_child_content_container = 0x7f090255;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090256;

  public static final int multiply = 0x7f090257;

  public static final int name = 0x7f090258;

  public static final int navigation_header_container = 0x7f090259;

  public static final int never = 0x7f09025a;

  public static final int news_container = 0x7f09025b;

  public static final int no_content = 0x7f09025c;

  public static final int none = 0x7f09025d;

  public static final int normal = 0x7f09025e;

  public static final int not_arrive_tip = 0x7f09025f;

  public static final int not_arriving_tip = 0x7f090260;

  public static final int notice = 0x7f090261;

  public static final int notification_background = 0x7f090262;

  public static final int notification_main_column = 0x7f090263;

  public static final int notification_main_column_container = 0x7f090264;

  public static final int numIndicator = 0x7f090265;

  public static final int numIndicatorInside = 0x7f090266;

  public static final int number_change = 0x7f090267;

  public static final int offer_flag = 0x7f090268;

  public static final int offer_view = 0x7f090269;

  public static final int offset_line = 0x7f09026a;

  public static final int ol_down = 0x7f09026b;

  public static final int ol_up = 0x7f09026c;

  public static final int open_city = 0x7f09026d;

  public static final int open_status = 0x7f09026e;

  public static final int opened_details = 0x7f09026f;

  /**
   * options1, options2 and options3 take 624–626 (0x270–0x272), and optionspicker follows at 627.
   * A digit suffix sorts before any lowercase continuation.
   */
  public static final int options1 = 0x7f090270;

  public static final int options2 = 0x7f090271;

  public static final int options3 = 0x7f090272;

  public static final int optionspicker = 0x7f090273;

  public static final int outline = 0x7f090274;

  public static final int outmost_container = 0x7f090275;

  public static final int over_tip = 0x7f090276;

  public static final int over_title = 0x7f090277;

  public static final int overlay_view = 0x7f090278;

  public static final int packed = 0x7f090279;

  public static final int pager_guidance = 0x7f09027a;

  public static final int pager_guide = 0x7f09027b;

  public static final int pager_suggestion = 0x7f09027c;

  public static final int parallax = 0x7f09027d;

  public static final int parent = 0x7f09027e;

  public static final int parentPanel = 0x7f09027f;

  public static final int parentRelative = 0x7f090280;

  public static final int parent_matrix = 0x7f090281;

  public static final int password_change = 0x7f090282;

  public static final int path = 0x7f090283;

  public static final int pathRelative = 0x7f090284;

  public static final int pay_way_name = 0x7f090285;

  public static final int pay_way_order_list = 0x7f090286;

  public static final int pay_way_setting = 0x7f090287;

  public static final int payment = 0x7f090288;

  public static final int payment_icon = 0x7f090289;

  public static final int payment_list = 0x7f09028a;

  public static final int payment_tip = 0x7f09028b;

  public static final int payment_tip2 = 0x7f09028c;

  public static final int pb_webview = 0x7f09028d;

  public static final int pdf_page_container = 0x7f09028e;

  public static final int pdf_web_view = 0x7f09028f;

  public static final int percent = 0x7f090290;

  public static final int personal_info_inventory = 0x7f090291;

  public static final int photoview = 0x7f090292;

  public static final int pin = 0x7f090293;

  public static final int popLayoutId = 0x7f090294;

  public static final int pop_cancel = 0x7f090295;

  public static final int pop_from_album = 0x7f090296;

  public static final int pop_shoot = 0x7f090297;

  public static final int position = 0x7f090298;

  public static final int postLayout = 0x7f090299;

  public static final int preview_content = 0x7f09029a;

  public static final int preview_describe = 0x7f09029b;

  public static final int preview_view = 0x7f09029c;

  /**
   * progressBar1 (0x29d, 669) comes before progressBarLoading (670) because '1' is lower than 'L'.
   * Both come before progress_circular (671) and progress_horizontal (672) because 'B' precedes
   * '_'.
   */
  public static final int progressBar1 = 0x7f09029d;

  public static final int progressBarLoading = 0x7f09029e;

  public static final int progress_circular = 0x7f09029f;

  public static final int progress_horizontal = 0x7f0902a0;

  public static final int pushPrograssBar = 0x7f0902a1;

  public static final int qrCode = 0x7f0902a2;

  public static final int qrCode_tip = 0x7f0902a3;

  public static final int qr_code_connect = 0x7f0902a4;

  public static final int qrcode_tv_result = 0x7f0902a5;

  public static final int query_car = 0x7f0902a6;

  public static final int quit = 0x7f0902a7;

  public static final int radio = 0x7f0902a8;

  public static final int ratio = 0x7f0902a9;

  public static final int rb_all = 0x7f0902aa;

  public static final int rb_business = 0x7f0902ab;

  public static final int rb_individual = 0x7f0902ac;

  public static final int rc_history_line = 0x7f0902ad;

  public static final int rc_line = 0x7f0902ae;

  public static final int rc_lines = 0x7f0902af;

  public static final int rc_near_line = 0x7f0902b0;

  public static final int rc_result = 0x7f0902b1;

  public static final int rc_sort = 0x7f0902b2;

  public static final int rcv_history = 0x7f0902b3;

  public static final int rcv_invoice = 0x7f0902b4;

  public static final int rcv_order = 0x7f0902b5;

  /**
   * recharge_start_line (0x2b7, 695) and its numbered forms recharge_start_line2 to
   * recharge_start_line4 (696–698) are consecutive. The unsuffixed name takes the slot before 2,
   * since a prefix sorts first.
   */
  public static final int recharge_layer = 0x7f0902b6;

  public static final int recharge_start_line = 0x7f0902b7;

  public static final int recharge_start_line2 = 0x7f0902b8;

  public static final int recharge_start_line3 = 0x7f0902b9;

  public static final int recharge_start_line4 = 0x7f0902ba;

  public static final int rectangles = 0x7f0902bb;

  public static final int refreshLayout = 0x7f0902bc;

  public static final int refresh_qrCode = 0x7f0902bd;

  public static final int refund_tip_text = 0x7f0902be;

  public static final int remind = 0x7f0902bf;

  public static final int reset_face = 0x7f0902c0;

  public static final int restart_preview = 0x7f0902c1;

  public static final int return_scan_result = 0x7f0902c2;

  public static final int reverseSawtooth = 0x7f0902c3;

  public static final int right = 0x7f0902c4;

  public static final int right_icon = 0x7f0902c5;

  public static final int right_line = 0x7f0902c6;

  public static final int right_side = 0x7f0902c7;

  /**
   * rl1 (712), rl2 (713), rlRichpushTitleBar (714), rl_ToInvoice (715) and rl_about (716) show the
   * full character order: digits, then uppercase, then underscore. After the underscore, uppercase
   * 'T' again comes before lowercase 'a'.
   */
  public static final int rl1 = 0x7f0902c8;

  public static final int rl2 = 0x7f0902c9;

  public static final int rlRichpushTitleBar = 0x7f0902ca;

  public static final int rl_ToInvoice = 0x7f0902cb;

  public static final int rl_about = 0x7f0902cc;

  public static final int rl_account = 0x7f0902cd;

  public static final int rl_agreement = 0x7f0902ce;

  public static final int rl_answer = 0x7f0902cf;

  public static final int rl_assistance = 0x7f0902d0;

  public static final int rl_billing = 0x7f0902d1;

  public static final int rl_bonus = 0x7f0902d2;

  public static final int rl_bottom = 0x7f0902d3;

  public static final int rl_cert = 0x7f0902d4;

  public static final int rl_code = 0x7f0902d5;

  public static final int rl_collection = 0x7f0902d6;

  public static final int rl_company = 0x7f0902d7;

  public static final int rl_content = 0x7f0902d8;

  public static final int rl_cooperation = 0x7f0902d9;

  public static final int rl_digitalIdentity_title = 0x7f0902da;

  public static final int rl_discover = 0x7f0902db;

  /**
   * rl_downStation (0x2dc) comes before rl_downTime (0x2dd), and rl_upStation (0x302) comes before
   * rl_upTime (0x303), each by 'S' < 'T'. The up and down pairs are 38 entries apart only because
   * of everything that spells between "d" and "u".
   */
  public static final int rl_downStation = 0x7f0902dc;

  public static final int rl_downTime = 0x7f0902dd;

  public static final int rl_face = 0x7f0902de;

  public static final int rl_header = 0x7f0902df;

  public static final int rl_home = 0x7f0902e0;

  public static final int rl_inform = 0x7f0902e1;

  public static final int rl_lost_time = 0x7f0902e2;

  public static final int rl_me = 0x7f0902e3;

  public static final int rl_middle = 0x7f0902e4;

  public static final int rl_news = 0x7f0902e5;

  public static final int rl_nike = 0x7f0902e6;

  public static final int rl_order = 0x7f0902e7;

  public static final int rl_phone = 0x7f0902e8;

  public static final int rl_pingfen = 0x7f0902e9;

  public static final int rl_price = 0x7f0902ea;

  public static final int rl_privacy = 0x7f0902eb;

  public static final int rl_pwd = 0x7f0902ec;

  public static final int rl_question = 0x7f0902ed;

  public static final int rl_recharge = 0x7f0902ee;

  public static final int rl_refund = 0x7f0902ef;

  public static final int rl_remark = 0x7f0902f0;

  public static final int rl_result = 0x7f0902f1;

  public static final int rl_ride = 0x7f0902f2;

  public static final int rl_ride_record = 0x7f0902f3;

  public static final int rl_root = 0x7f0902f4;

  public static final int rl_search = 0x7f0902f5;

  public static final int rl_select = 0x7f0902f6;

  public static final int rl_select_font = 0x7f0902f7;

  public static final int rl_setting = 0x7f0902f8;

  public static final int rl_station = 0x7f0902f9;

  public static final int rl_tax = 0x7f0902fa;

  public static final int rl_tel = 0x7f0902fb;

  public static final int rl_time = 0x7f0902fc;

  public static final int rl_title = 0x7f0902fd;

  public static final int rl_title_img = 0x7f0902fe;

  public static final int rl_top_bar = 0x7f0902ff;

  public static final int rl_trip = 0x7f090300;

  public static final int rl_type = 0x7f090301;

  public static final int rl_upStation = 0x7f090302;

  public static final int rl_upTime = 0x7f090303;

  public static final int rl_update = 0x7f090304;

  public static final int rl_wallet = 0x7f090305;

  public static final int rl_way = 0x7f090306;

  public static final int rl_wechat = 0x7f090307;

  public static final int rotate_button = 0x7f090308;

  public static final int route_map = 0x7f090309;

  public static final int route_site = 0x7f09030a;

  public static final int rv_banner = 0x7f09030b;

  public static final int rv_language = 0x7f09030c;

  public static final int rv_lineName = 0x7f09030d;

  public static final int rv_select_station = 0x7f09030e;

  public static final int rv_station = 0x7f09030f;

  public static final int rv_title = 0x7f090310;

  public static final int rv_topbar = 0x7f090311;

  public static final int save_image_matrix = 0x7f090312;

  public static final int save_non_transition_alpha = 0x7f090313;

  public static final int save_scale_type = 0x7f090314;

  public static final int sawtooth = 0x7f090315;

  public static final int sbv_expired = 0x7f090316;

  public static final int sbv_no_use = 0x7f090317;

  public static final int sbv_used = 0x7f090318;

  public static final int scan_consumer = 0x7f090319;

  public static final int screen = 0x7f09031a;

  public static final int scroll = 0x7f09031b;

  public static final int scrollIndicatorDown = 0x7f09031c;

  public static final int scrollIndicatorUp = 0x7f09031d;

  /**
   * scroll (795), scrollIndicatorDown (796), scrollIndicatorUp (797), scrollView (798),
   * scroll_view (799) and scrollable (800) follow 'I' < 'V' < '_' < 'a'. scrollView and
   * scroll_view are distinct ints, so the two spellings do not share one view.
   */
  public static final int scrollView = 0x7f09031e;

  public static final int scroll_view = 0x7f09031f;

  public static final int scrollable = 0x7f090320;

  public static final int search_badge = 0x7f090321;

  public static final int search_bar = 0x7f090322;

  public static final int search_book_contents_failed = 0x7f090323;

  public static final int search_book_contents_succeeded = 0x7f090324;

  public static final int search_button = 0x7f090325;

  public static final int search_close_btn = 0x7f090326;

  public static final int search_edit_frame = 0x7f090327;

  public static final int search_go_btn = 0x7f090328;

  public static final int search_mag_icon = 0x7f090329;

  public static final int search_plate = 0x7f09032a;

  public static final int search_src_text = 0x7f09032b;

  public static final int search_voice_btn = 0x7f09032c;

  public static final int second = 0x7f09032d;

  public static final int select_city = 0x7f09032e;

  public static final int select_dialog_listview = 0x7f09032f;

  public static final int select_flag = 0x7f090330;

  public static final int select_icon_center = 0x7f090331;

  public static final int select_icon_dow = 0x7f090332;

  public static final int select_icon_up = 0x7f090333;

  public static final int select_station_title = 0x7f090334;

  public static final int selected = 0x7f090335;

  public static final int separate = 0x7f090336;

  public static final int shortcut = 0x7f090337;

  public static final int showCustom = 0x7f090338;

  public static final int showHome = 0x7f090339;

  public static final int showTitle = 0x7f09033a;

  public static final int sim_card_sync_bu = 0x7f09033b;

  public static final int sin = 0x7f09033c;

  public static final int site_info_container = 0x7f09033d;

  public static final int site_tip1 = 0x7f09033e;

  public static final int site_tip2 = 0x7f09033f;

  public static final int smallLabel = 0x7f090340;

  public static final int snackbar_action = 0x7f090341;

  public static final int snackbar_text = 0x7f090342;

  public static final int snap = 0x7f090343;

  public static final int snapMargins = 0x7f090344;

  public static final int social_security = 0x7f090345;

  public static final int spacer = 0x7f090346;

  public static final int spline = 0x7f090347;

  public static final int split_action_bar = 0x7f090348;

  public static final int spread = 0x7f090349;

  public static final int spread_inside = 0x7f09034a;

  public static final int square = 0x7f09034b;

  public static final int src_atop = 0x7f09034c;

  public static final int src_in = 0x7f09034d;

  public static final int src_over = 0x7f09034e;

  public static final int srl_classics_arrow = 0x7f09034f;

  public static final int srl_classics_center = 0x7f090350;

  public static final int srl_classics_progress = 0x7f090351;

  public static final int srl_classics_title = 0x7f090352;

  public static final int srl_classics_update = 0x7f090353;

  public static final int ss = 0x7f090354;

  /**
   * standard (0x355), start (0x356, 854), startHorizontal, startVertical and start_horizontal_line
   * (0x359) show the bare word first. Next come the camelCase forms ordered by 'H' < 'V', and
   * after them the underscore forms.
   */
  public static final int standard = 0x7f090355;

  public static final int start = 0x7f090356;

  public static final int startHorizontal = 0x7f090357;

  public static final int startVertical = 0x7f090358;

  public static final int start_horizontal_line = 0x7f090359;

  public static final int start_vertical_line = 0x7f09035a;

  public static final int start_vertical_line2 = 0x7f09035b;

  public static final int staticLayout = 0x7f09035c;

  public static final int staticPostLayout = 0x7f09035d;

  public static final int station_center_change = 0x7f09035e;

  public static final int station_center_transfer = 0x7f09035f;

  public static final int station_down_change = 0x7f090360;

  public static final int station_down_transfer = 0x7f090361;

  public static final int station_name = 0x7f090362;

  public static final int station_transfer = 0x7f090363;

  public static final int station_up_change = 0x7f090364;

  public static final int station_up_transfer = 0x7f090365;

  public static final int status_bar_latest_event_content = 0x7f090366;

  public static final int stop = 0x7f090367;

  public static final int stretch = 0x7f090368;

  public static final int submenuarrow = 0x7f090369;

  public static final int submit_area = 0x7f09036a;

  public static final int supplement_down = 0x7f09036b;

  public static final int supplement_up = 0x7f09036c;

  public static final int swipRefreshLayout = 0x7f09036d;

  public static final int tabMode = 0x7f09036e;

  public static final int tab_barrier = 0x7f09036f;

  public static final int tab_text = 0x7f090370;

  public static final int tag_transition_group = 0x7f090371;

  /**
   * Any field here can serve as a key for View.setTag(int, Object). That method rejects keys that
   * belong to the framework package or to no package, and these values carry the application
   * package byte 0x7f. Two tag keys stay apart because their entry indices differ, here 0x371,
   * 0x372 and 0x373.
   */
  public static final int tag_unhandled_key_event_manager = 0x7f090372;

  public static final int tag_unhandled_key_listeners = 0x7f090373;

  public static final int take_photo_button = 0x7f090374;

  public static final int take_picture_container = 0x7f090375;

  /**
   * text (0x376, 886) is followed by text2 (887), textSpacerNoButtons (888), textSpacerNoTitle
   * (889) and textStart (890), and only then by text_1 (891) through text_5 (895). The digit comes
   * before uppercase, which comes before underscore, and text_1 to text_5 are consecutive.
   */
  public static final int text = 0x7f090376;

  public static final int text2 = 0x7f090377;

  public static final int textSpacerNoButtons = 0x7f090378;

  public static final int textSpacerNoTitle = 0x7f090379;

  public static final int textStart = 0x7f09037a;

  public static final int text_1 = 0x7f09037b;

  public static final int text_2 = 0x7f09037c;

  public static final int text_3 = 0x7f09037d;

  public static final int text_4 = 0x7f09037e;

  public static final int text_5 = 0x7f09037f;

  public static final int text_about_bill = 0x7f090380;

  public static final int text_account = 0x7f090381;

  public static final int text_agree = 0x7f090382;

  public static final int text_amount = 0x7f090383;

  public static final int text_assistance = 0x7f090384;

  public static final int text_cancel = 0x7f090385;

  public static final int text_cancellation = 0x7f090386;

  public static final int text_card = 0x7f090387;

  public static final int text_consume_card = 0x7f090388;

  public static final int text_consume_qr = 0x7f090389;

  public static final int text_content = 0x7f09038a;

  public static final int text_coupon = 0x7f09038b;

  public static final int text_current_month = 0x7f09038c;

  public static final int text_date = 0x7f09038d;

  public static final int text_deal_time = 0x7f09038e;

  public static final int text_deny = 0x7f09038f;

  public static final int text_dia_amount = 0x7f090390;

  public static final int text_dia_amount_tip = 0x7f090391;

  public static final int text_discover = 0x7f090392;

  public static final int text_end_station = 0x7f090393;

  public static final int text_exchange = 0x7f090394;

  public static final int text_fifty = 0x7f090395;

  public static final int text_fifty_offer = 0x7f090396;

  public static final int text_first_type = 0x7f090397;

  public static final int text_glory = 0x7f090398;

  public static final int text_go_ride = 0x7f090399;

  public static final int text_home = 0x7f09039a;

  public static final int text_hundred_offer = 0x7f09039b;

  public static final int text_info = 0x7f09039c;

  public static final int text_input_password_toggle = 0x7f09039d;

  public static final int text_jianjie = 0x7f09039e;

  public static final int text_language = 0x7f09039f;

  public static final int text_last_month = 0x7f0903a0;

  public static final int text_line_name = 0x7f0903a1;

  public static final int text_line_query = 0x7f0903a2;

  public static final int text_logout = 0x7f0903a3;

  public static final int text_loseThings = 0x7f0903a4;

  public static final int text_lost_station = 0x7f0903a5;

  public static final int text_mine = 0x7f0903a6;

  public static final int text_more = 0x7f0903a7;

  public static final int text_name = 0x7f0903a8;

  public static final int text_negative = 0x7f0903a9;

  public static final int text_net_location = 0x7f0903aa;

  public static final int text_net_name = 0x7f0903ab;

  public static final int text_net_phone = 0x7f0903ac;

  public static final int text_net_time = 0x7f0903ad;

  public static final int text_network = 0x7f0903ae;

  public static final int text_nike_name = 0x7f0903af;

  public static final int text_notify = 0x7f0903b0;

  public static final int text_num = 0x7f0903b1;

  public static final int text_one_hundred = 0x7f0903b2;

  public static final int text_open = 0x7f0903b3;

  public static final int text_operation_success = 0x7f0903b4;

  public static final int text_operation_tip = 0x7f0903b5;

  public static final int text_operation_title = 0x7f0903b6;

  public static final int text_order_num = 0x7f0903b7;

  public static final int text_order_state = 0x7f0903b8;

  public static final int text_page = 0x7f0903b9;

  public static final int text_password = 0x7f0903ba;

  public static final int text_pay = 0x7f0903bb;

  public static final int text_pay_method = 0x7f0903bc;

  public static final int text_pay_time = 0x7f0903bd;

  public static final int text_personal = 0x7f0903be;

  public static final int text_phone = 0x7f0903bf;

  public static final int text_presented_amount = 0x7f0903c0;

  /**
   * text_qr (961), text_qrCode (962) and text_qrcode (963) are three separate entries. The last
   * two differ only in the case of the 'C', so code must match the exact spelling used where the
   * id was assigned.
   */
  public static final int text_qr = 0x7f0903c1;

  public static final int text_qrCode = 0x7f0903c2;

  public static final int text_qrcode = 0x7f0903c3;

  public static final int text_query = 0x7f0903c4;

  public static final int text_real_name = 0x7f0903c5;

  public static final int text_real_time_bus = 0x7f0903c6;

  public static final int text_recharge = 0x7f0903c7;

  public static final int text_recharge_amount = 0x7f0903c8;

  public static final int text_recognize = 0x7f0903c9;

  public static final int text_refund = 0x7f0903ca;

  public static final int text_register = 0x7f0903cb;

  public static final int text_ride = 0x7f0903cc;

  public static final int text_ride_guidance = 0x7f0903cd;

  public static final int text_second_type = 0x7f0903ce;

  public static final int text_shoot1 = 0x7f0903cf;

  public static final int text_shoot2 = 0x7f0903d0;

  public static final int text_source = 0x7f0903d1;

  public static final int text_start_station = 0x7f0903d2;

  public static final int text_state = 0x7f0903d3;

  public static final int text_station = 0x7f0903d4;

  public static final int text_submit_time = 0x7f0903d5;

  public static final int text_sug_better = 0x7f0903d6;

  public static final int text_sug_break = 0x7f0903d7;

  public static final int text_sug_cert = 0x7f0903d8;

  public static final int text_sug_open = 0x7f0903d9;

  public static final int text_sug_other_app = 0x7f0903da;

  public static final int text_sug_other_trip = 0x7f0903db;

  public static final int text_sug_time = 0x7f0903dc;

  public static final int text_sug_unbest = 0x7f0903dd;

  public static final int text_support = 0x7f0903de;

  public static final int text_temperature = 0x7f0903df;

  public static final int text_ten = 0x7f0903e0;

  public static final int text_ten_offer = 0x7f0903e1;

  public static final int text_tip = 0x7f0903e2;

  public static final int text_title = 0x7f0903e3;

  public static final int text_trip = 0x7f0903e4;

  public static final int text_twenty = 0x7f0903e5;

  public static final int text_twenty_offer = 0x7f0903e6;

  public static final int text_two_hundred = 0x7f0903e7;

  public static final int text_two_hundred_offer = 0x7f0903e8;

  public static final int text_type1 = 0x7f0903e9;

  public static final int text_type2 = 0x7f0903ea;

  public static final int text_type_large = 0x7f0903eb;

  public static final int text_ui = 0x7f0903ec;

  public static final int text_unmatch = 0x7f0903ed;

  public static final int text_unsupport = 0x7f0903ee;

  public static final int text_verify = 0x7f0903ef;

  public static final int text_version = 0x7f0903f0;

  public static final int text_wallet_detail = 0x7f0903f1;

  public static final int text_weather = 0x7f0903f2;

  public static final int text_welcome = 0x7f0903f3;

  /**
   * textinput_counter (0x3f4, 1012) comes directly after text_welcome (0x3f3, 1011). Every text_
   * name sorts before every textinput_ name, because '_' (0x5F) is lower than 'i' (0x69).
   */
  public static final int textinput_counter = 0x7f0903f4;

  public static final int textinput_error = 0x7f0903f5;

  public static final int textinput_helper_text = 0x7f0903f6;

  /**
   * time (0x3f7, 1015), time_content (1016) and timepicker (1017) follow the prefix rule and then
   * '_' < 'p'.
   */
  public static final int time = 0x7f0903f7;

  public static final int time_content = 0x7f0903f8;

  public static final int timepicker = 0x7f0903f9;

  public static final int tip = 0x7f0903fa;

  public static final int tipTextView = 0x7f0903fb;

  public static final int tip_code = 0x7f0903fc;

  public static final int tip_icon = 0x7f0903fd;

  public static final int tip_icon_two = 0x7f0903fe;

  public static final int tip_name = 0x7f0903ff;

  public static final int tip_num = 0x7f090400;

  public static final int tip_phone = 0x7f090401;

  public static final int title = 0x7f090402;

  public static final int titleDividerNoCustom = 0x7f090403;

  public static final int titleView = 0x7f090404;

  public static final int title_back = 0x7f090405;

  public static final int title_container = 0x7f090406;

  public static final int title_lay = 0x7f090407;

  public static final int title_template = 0x7f090408;

  public static final int title_text = 0x7f090409;

  public static final int to_close = 0x7f09040a;

  public static final int to_line_map_bg = 0x7f09040b;

  public static final int toggle = 0x7f09040c;

  /**
   * top (0x40d, 1037), topPanel (1038) and topbar_header (1039) are ordered bare name, then
   * uppercase continuation, then lowercase continuation.
   */
  public static final int top = 0x7f09040d;

  public static final int topPanel = 0x7f09040e;

  public static final int topbar_header = 0x7f09040f;

  public static final int touch_outside = 0x7f090410;

  public static final int train_im = 0x7f090411;

  public static final int transitionToEnd = 0x7f090412;

  public static final int transitionToStart = 0x7f090413;

  public static final int transition_current_scene = 0x7f090414;

  public static final int transition_layout_save = 0x7f090415;

  public static final int transition_position = 0x7f090416;

  public static final int transition_scene_layoutid_cache = 0x7f090417;

  public static final int transition_transform = 0x7f090418;

  public static final int triangle = 0x7f090419;

  /**
   * tt1 (0x41a, 1050), tt2 (1051) and tt5 (1052) come before tt_1 (0x41d, 1053). The digits sort
   * below '_', so the two numbered groups are not next to each other even though they read alike.
   */
  public static final int tt1 = 0x7f09041a;

  public static final int tt2 = 0x7f09041b;

  public static final int tt5 = 0x7f09041c;

  public static final int tt_1 = 0x7f09041d;

  public static final int tt_2 = 0x7f09041e;

  public static final int tt_3 = 0x7f09041f;

  public static final int tt_4 = 0x7f090420;

  public static final int tt_6 = 0x7f090421;

  public static final int tt_agree = 0x7f090422;

  public static final int tt_agreement = 0x7f090423;

  public static final int tt_agreement2 = 0x7f090424;

  public static final int tt_all = 0x7f090425;

  public static final int tt_amount = 0x7f090426;

  public static final int tt_answer_content = 0x7f090427;

  public static final int tt_app_name = 0x7f090428;

  public static final int tt_apply_time = 0x7f090429;

  public static final int tt_art = 0x7f09042a;

  public static final int tt_balance = 0x7f09042b;

  public static final int tt_bill_detail = 0x7f09042c;

  public static final int tt_bus = 0x7f09042d;

  public static final int tt_call = 0x7f09042e;

  public static final int tt_cancel = 0x7f09042f;

  public static final int tt_cert_state = 0x7f090430;

  public static final int tt_change_language = 0x7f090431;

  public static final int tt_comment_title = 0x7f090432;

  public static final int tt_company = 0x7f090433;

  public static final int tt_company_name = 0x7f090434;

  public static final int tt_company_tax = 0x7f090435;

  public static final int tt_confirm = 0x7f090436;

  public static final int tt_content = 0x7f090437;

  public static final int tt_cooperation = 0x7f090438;

  public static final int tt_current = 0x7f090439;

  public static final int tt_date = 0x7f09043a;

  public static final int tt_direction = 0x7f09043b;

  public static final int tt_disagree = 0x7f09043c;

  public static final int tt_downStation = 0x7f09043d;

  public static final int tt_downTime = 0x7f09043e;

  public static final int tt_email = 0x7f09043f;

  public static final int tt_email_title = 0x7f090440;

  public static final int tt_end = 0x7f090441;

  public static final int tt_end_station = 0x7f090442;

  public static final int tt_end_time = 0x7f090443;

  public static final int tt_exchange = 0x7f090444;

  public static final int tt_far = 0x7f090445;

  public static final int tt_far_two = 0x7f090446;

  public static final int tt_faraway = 0x7f090447;

  public static final int tt_first_last = 0x7f090448;

  public static final int tt_forget = 0x7f090449;

  public static final int tt_got_it = 0x7f09044a;

  public static final int tt_greet = 0x7f09044b;

  public static final int tt_hint = 0x7f09044c;

  public static final int tt_hot_line = 0x7f09044d;

  public static final int tt_id_num = 0x7f09044e;

  public static final int tt_info_title = 0x7f09044f;

  public static final int tt_input_end = 0x7f090450;

  public static final int tt_input_start = 0x7f090451;

  public static final int tt_invoice_history = 0x7f090452;

  public static final int tt_invoice_info = 0x7f090453;

  public static final int tt_invoice_info_title = 0x7f090454;

  public static final int tt_invoice_money = 0x7f090455;

  public static final int tt_invoice_status = 0x7f090456;

  public static final int tt_invoice_title = 0x7f090457;

  public static final int tt_invoice_type = 0x7f090458;

  public static final int tt_invoice_typeconfirem = 0x7f090459;

  public static final int tt_invoicemoney_title = 0x7f09045a;

  /**
   * tt_label1 through tt_label7 take 1115–1121 (0x45b–0x461) in a row, so tt_labelN equals
   * tt_label1 + (N − 1) for N from 1 to 7 in the values shown.
   */
  public static final int tt_label1 = 0x7f09045b;

  public static final int tt_label2 = 0x7f09045c;

  public static final int tt_label3 = 0x7f09045d;

  public static final int tt_label4 = 0x7f09045e;

  public static final int tt_label5 = 0x7f09045f;

  public static final int tt_label6 = 0x7f090460;

  public static final int tt_label7 = 0x7f090461;

  public static final int tt_liebiao = 0x7f090462;

  public static final int tt_lineName = 0x7f090463;

  public static final int tt_line_end = 0x7f090464;

  public static final int tt_line_name = 0x7f090465;

  public static final int tt_line_start = 0x7f090466;

  public static final int tt_login_account = 0x7f090467;

  public static final int tt_min = 0x7f090468;

  public static final int tt_min_two = 0x7f090469;

  public static final int tt_minute_distance = 0x7f09046a;

  public static final int tt_month = 0x7f09046b;

  public static final int tt_msg = 0x7f09046c;

  public static final int tt_msg_time = 0x7f09046d;

  public static final int tt_myBack = 0x7f09046e;

  public static final int tt_name = 0x7f09046f;

  public static final int tt_near_station = 0x7f090470;

  public static final int tt_next = 0x7f090471;

  public static final int tt_nick_name = 0x7f090472;

  public static final int tt_none = 0x7f090473;

  public static final int tt_none1 = 0x7f090474;

  public static final int tt_notice = 0x7f090475;

  public static final int tt_num = 0x7f090476;

  public static final int tt_order = 0x7f090477;

  public static final int tt_order_num = 0x7f090478;

  public static final int tt_order_number = 0x7f090479;

  public static final int tt_order_reference = 0x7f09047a;

  public static final int tt_pay_time = 0x7f09047b;

  public static final int tt_phone = 0x7f09047c;

  public static final int tt_price = 0x7f09047d;

  public static final int tt_privacy = 0x7f09047e;

  public static final int tt_problem = 0x7f09047f;

  public static final int tt_pwd = 0x7f090480;

  public static final int tt_query_line_photo = 0x7f090481;

  public static final int tt_question_content = 0x7f090482;

  public static final int tt_real_name = 0x7f090483;

  public static final int tt_refresh = 0x7f090484;

  public static final int tt_register = 0x7f090485;

  public static final int tt_remark = 0x7f090486;

  public static final int tt_retry = 0x7f090487;

  public static final int tt_run_time = 0x7f090488;

  public static final int tt_school = 0x7f090489;

  public static final int tt_search = 0x7f09048a;

  public static final int tt_send = 0x7f09048b;

  public static final int tt_shop = 0x7f09048c;

  public static final int tt_sort = 0x7f09048d;

  public static final int tt_start = 0x7f09048e;

  public static final int tt_start_station = 0x7f09048f;

  public static final int tt_start_time = 0x7f090490;

  public static final int tt_station = 0x7f090491;

  public static final int tt_station_center = 0x7f090492;

  public static final int tt_station_down = 0x7f090493;

  public static final int tt_station_index = 0x7f090494;

  public static final int tt_station_name = 0x7f090495;

  public static final int tt_station_up = 0x7f090496;

  public static final int tt_status = 0x7f090497;

  public static final int tt_submit_time = 0x7f090498;

  public static final int tt_success = 0x7f090499;

  public static final int tt_summary = 0x7f09049a;

  public static final int tt_taxNum = 0x7f09049b;

  public static final int tt_tax_info = 0x7f09049c;

  public static final int tt_tax_title = 0x7f09049d;

  public static final int tt_tel = 0x7f09049e;

  public static final int tt_tels = 0x7f09049f;

  public static final int tt_time = 0x7f0904a0;

  public static final int tt_time_title = 0x7f0904a1;

  public static final int tt_tip = 0x7f0904a2;

  public static final int tt_title = 0x7f0904a3;

  public static final int tt_tltle = 0x7f0904a4;

  public static final int tt_to_station = 0x7f0904a5;

  public static final int tt_total = 0x7f0904a6;

  public static final int tt_total_amount = 0x7f0904a7;

  public static final int tt_tradeType = 0x7f0904a8;

  public static final int tt_trip_back = 0x7f0904a9;

  public static final int tt_type = 0x7f0904aa;

  public static final int tt_unmatch = 0x7f0904ab;

  public static final int tt_upStation = 0x7f0904ac;

  public static final int tt_upTime = 0x7f0904ad;

  public static final int tt_up_station = 0x7f0904ae;

  public static final int tt_update = 0x7f0904af;

  public static final int tt_way = 0x7f0904b0;

  public static final int tt_wechat = 0x7f0904b1;

  public static final int tt_yuan_cell = 0x7f0904b2;

  public static final int tv = 0x7f0904b3;

  /**
   * tvRichpushTitle is 0x4b4 (1204) and tvTitle is 1205. Both come before tv_addmangetitle (1206),
   * because 'R' < 'T' < '_'.
   */
  public static final int tvRichpushTitle = 0x7f0904b4;

  public static final int tvTitle = 0x7f0904b5;

  public static final int tv_addmangetitle = 0x7f0904b6;

  public static final int tv_amount = 0x7f0904b7;

  public static final int tv_baidu = 0x7f0904b8;

  public static final int tv_block_name = 0x7f0904b9;

  public static final int tv_companyName = 0x7f0904ba;

  public static final int tv_date = 0x7f0904bb;

  public static final int tv_dialog_msg = 0x7f0904bc;

  public static final int tv_dialog_title = 0x7f0904bd;

  public static final int tv_discount = 0x7f0904be;

  public static final int tv_down_station = 0x7f0904bf;

  public static final int tv_dutyParagraph = 0x7f0904c0;

  public static final int tv_gaode = 0x7f0904c1;

  public static final int tv_limit = 0x7f0904c2;

  public static final int tv_no_data = 0x7f0904c3;

  public static final int tv_order_num = 0x7f0904c4;

  public static final int tv_pay_origin = 0x7f0904c5;

  public static final int tv_pay_time = 0x7f0904c6;

  public static final int tv_pay_way = 0x7f0904c7;

  public static final int tv_price = 0x7f0904c8;

  public static final int tv_status = 0x7f0904c9;

  public static final int tv_take_line = 0x7f0904ca;

  public static final int tv_tengxun = 0x7f0904cb;

  public static final int tv_toInvoice = 0x7f0904cc;

  public static final int tv_topbar_right = 0x7f0904cd;

  public static final int tv_topbar_title = 0x7f0904ce;

  public static final int tv_up_station = 0x7f0904cf;

  public static final int uniform = 0x7f0904d0;

  public static final int unlabeled = 0x7f0904d1;

  public static final int up = 0x7f0904d2;

  public static final int up_guide = 0x7f0904d3;

  public static final int up_line_icon = 0x7f0904d4;

  public static final int up_touch_area = 0x7f0904d5;

  public static final int useLogo = 0x7f0904d6;

  public static final int useagreementContent = 0x7f0904d7;

  public static final int vc_code = 0x7f0904d8;

  /**
   * view (0x4d9, 1241) comes before all the view_ names. viewfinder_view (0x4e5, 1253) follows
   * view_topbar_divider (0x4e4), because '_' is lower than 'f'.
   */
  public static final int view = 0x7f0904d9;

  public static final int view_bar = 0x7f0904da;

  public static final int view_bar2 = 0x7f0904db;

  public static final int view_bg = 0x7f0904dc;

  public static final int view_bottom_line = 0x7f0904dd;

  public static final int view_divider = 0x7f0904de;

  public static final int view_divider2 = 0x7f0904df;

  public static final int view_line1 = 0x7f0904e0;

  public static final int view_line2 = 0x7f0904e1;

  public static final int view_none = 0x7f0904e2;

  public static final int view_offset_helper = 0x7f0904e3;

  public static final int view_topbar_divider = 0x7f0904e4;

  public static final int viewfinder_view = 0x7f0904e5;

  public static final int visible = 0x7f0904e6;

  public static final int vs_dialog_center = 0x7f0904e7;

  public static final int vs_dialog_right = 0x7f0904e8;

  public static final int wait_bt = 0x7f0904e9;

  public static final int wait_content = 0x7f0904ea;

  public static final int wait_tip = 0x7f0904eb;

  public static final int wallet_card = 0x7f0904ec;

  public static final int weChat = 0x7f0904ed;

  public static final int webView = 0x7f0904ee;

  public static final int web_connect = 0x7f0904ef;

  public static final int welcome_src = 0x7f0904f0;

  public static final int withText = 0x7f0904f1;

  /**
   * wrap (0x4f2, 1266) comes before wrap_content (1267) by the prefix rule. The same rule places
   * wvPopwin (1268) ahead of the wv_ names (1269–1271), with 'P' below '_'.
   */
  public static final int wrap = 0x7f0904f2;

  public static final int wrap_content = 0x7f0904f3;

  public static final int wvPopwin = 0x7f0904f4;

  public static final int wv_line = 0x7f0904f5;

  public static final int wv_station = 0x7f0904f6;

  public static final int wv_type = 0x7f0904f7;

  /**
   * Index 1272 (0x4f8) is the highest entry, so the 1273 fields use indices 0 through 1272 with no
   * gaps or repeats. That is far below the 0xffff that the 16-bit entry field can hold.
   */
  public static final int year = 0x7f0904f8;

  /**
   * Private and empty, so nothing outside the class can create an instance. Only reflection could
   * call it, and an instance would hold no state, since every member is static.
   */
  private R$id() {}
}
