/*
 * Holds the app's mipmap image resource handles as public static final int constants, one per
 * image, in a class that cannot be instantiated. Every value shares the upper half 0x7f0e, and the
 * lower half counts up by one per field from 0x0000 to 0x0129. The names run in ASCII order and
 * the numbers rise with them, so a name that sorts earlier always has the lower value. Each
 * initializer is a constant expression, so Java copies the number into every class that reads it
 * at compile time, and a changed value reaches only callers that are recompiled.
 */
package com.dramelio.recopos;

/**
 * Declared final and paired with the private constructor at the bottom, so the class has no
 * subclasses or instances; its static fields are all it offers.
 */
public final class R$mipmap {
  /**
   * Base of the run: a field's value minus 0x7f0e0000 gives its zero-based position in the list,
   * e.g. icon_add is 0x7f0e0023, position 35.
   */
  public static final int add_cash_pay_close = 0x7f0e0000;

  public static final int app_start = 0x7f0e0001;

  public static final int app_start_bg = 0x7f0e0002;

  public static final int back_off_black = 0x7f0e0003;

  public static final int back_off_white = 0x7f0e0004;

  /**
   * The four bg_dialog_ handles sit together at 0x0005 to 0x0008; check_update comes first because
   * 'c' sorts before 'u' in update_.
   */
  public static final int bg_dialog_check_update = 0x7f0e0005;

  public static final int bg_dialog_update_already_update = 0x7f0e0006;

  public static final int bg_dialog_update_error = 0x7f0e0007;

  public static final int bg_dialog_update_need_update = 0x7f0e0008;

  public static final int bg_unselected_discount = 0x7f0e0009;

  public static final int bg_update_check = 0x7f0e000a;

  public static final int bg_vip_card_page = 0x7f0e000b;

  public static final int close = 0x7f0e000c;

  public static final int edit = 0x7f0e000d;

  /**
   * The guide_apply_ names fill ten consecutive values, 0x000e to 0x0017; guide_apply_fail takes
   * the first because a name sorts before its own longer forms such as guide_apply_fail_email.
   */
  public static final int guide_apply_fail = 0x7f0e000e;

  public static final int guide_apply_fail_email = 0x7f0e000f;

  public static final int guide_apply_fail_global = 0x7f0e0010;

  public static final int guide_apply_fail_telephone = 0x7f0e0011;

  public static final int guide_apply_loading = 0x7f0e0012;

  /**
   * The same name exists in R$xml with value 0x7f150001; the two constants are unrelated, so which
   * one a caller gets depends on the class it qualifies or imports.
   */
  public static final int guide_apply_packet_project = 0x7f0e0013;

  public static final int guide_apply_packet_project_checked = 0x7f0e0014;

  public static final int guide_apply_step = 0x7f0e0015;

  public static final int guide_apply_step_check = 0x7f0e0016;

  public static final int guide_apply_success = 0x7f0e0017;

  public static final int guide_arrow_left = 0x7f0e0018;

  public static final int guide_arrow_right = 0x7f0e0019;

  /**
   * The four banners are consecutive, so banner k equals guide_banner_1 + (k - 1), e.g. banner 3
   * is 0x7f0e001a + 2 = 0x7f0e001c, matching guide_banner_3.
   */
  public static final int guide_banner_1 = 0x7f0e001a;

  public static final int guide_banner_2 = 0x7f0e001b;

  public static final int guide_banner_3 = 0x7f0e001c;

  public static final int guide_banner_4 = 0x7f0e001d;

  /**
   * The ic_ names sort ahead of every icon_ name because '_' (0x5F) is below 'o' (0x6F), so
   * ic_nav_close at 0x0020 precedes icon_ at 0x0021.
   */
  public static final int ic_launcher = 0x7f0e001e;

  public static final int ic_launcher_round = 0x7f0e001f;

  public static final int ic_nav_close = 0x7f0e0020;

  public static final int icon_ = 0x7f0e0021;

  public static final int icon_activate_card = 0x7f0e0022;

  public static final int icon_add = 0x7f0e0023;

  public static final int icon_addh = 0x7f0e0024;

  public static final int icon_addn = 0x7f0e0025;

  public static final int icon_attendance = 0x7f0e0026;

  public static final int icon_back = 0x7f0e0027;

  public static final int icon_backspace = 0x7f0e0028;

  /**
   * Four discount background handles, 0x0029 to 0x002c, with auto, coupon, disable and no_auto in
   * that order.
   */
  public static final int icon_bg_discount_auto = 0x7f0e0029;

  public static final int icon_bg_discount_coupon = 0x7f0e002a;

  public static final int icon_bg_discount_disable = 0x7f0e002b;

  public static final int icon_bg_discount_no_auto = 0x7f0e002c;

  public static final int icon_big = 0x7f0e002d;

  public static final int icon_bigh = 0x7f0e002e;

  /**
   * The bill-format family spans eleven values, 0x002f to 0x0039; the bare name comes first and
   * text_take_away_info last.
   */
  public static final int icon_bill_format = 0x7f0e002f;

  public static final int icon_bill_format_discount = 0x7f0e0030;

  public static final int icon_bill_format_payment = 0x7f0e0031;

  public static final int icon_bill_format_product = 0x7f0e0032;

  public static final int icon_bill_format_qr = 0x7f0e0033;

  public static final int icon_bill_format_service_charge = 0x7f0e0034;

  public static final int icon_bill_format_split_order = 0x7f0e0035;

  public static final int icon_bill_format_tax = 0x7f0e0036;

  public static final int icon_bill_format_text = 0x7f0e0037;

  public static final int icon_bill_format_text_shop_info = 0x7f0e0038;

  public static final int icon_bill_format_text_take_away_info = 0x7f0e0039;

  public static final int icon_booking = 0x7f0e003a;

  public static final int icon_booking_calendar = 0x7f0e003b;

  public static final int icon_break = 0x7f0e003c;

  public static final int icon_break_white = 0x7f0e003d;

  /**
   * Each calendar arrow is followed at once by its _disable form, so the disabled handle is the
   * enabled one plus one: 0x003e to 0x003f and 0x0040 to 0x0041.
   */
  public static final int icon_calendar_next = 0x7f0e003e;

  public static final int icon_calendar_next_disable = 0x7f0e003f;

  public static final int icon_calendar_pre = 0x7f0e0040;

  public static final int icon_calendar_pre_disable = 0x7f0e0041;

  public static final int icon_cancel_inventory = 0x7f0e0042;

  public static final int icon_cancel_the_card = 0x7f0e0043;

  public static final int icon_cash_pay_record = 0x7f0e0044;

  /**
   * The checked and unchecked box images are adjacent, 0x0045 and 0x0046, with checked first since
   * 'c' sorts before 'u'.
   */
  public static final int icon_check_box_checked = 0x7f0e0045;

  public static final int icon_check_box_uncheck = 0x7f0e0046;

  public static final int icon_clear = 0x7f0e0047;

  public static final int icon_clears = 0x7f0e0048;

  public static final int icon_clock_in = 0x7f0e0049;

  public static final int icon_clock_out = 0x7f0e004a;

  public static final int icon_close_float_window = 0x7f0e004b;

  public static final int icon_close_white = 0x7f0e004c;

  public static final int icon_complete = 0x7f0e004d;

  public static final int icon_credit_report = 0x7f0e004e;

  public static final int icon_data = 0x7f0e004f;

  public static final int icon_dayclear = 0x7f0e0050;

  public static final int icon_delete = 0x7f0e0051;

  public static final int icon_delete_item = 0x7f0e0052;

  public static final int icon_dialog_refund_fail = 0x7f0e0053;

  public static final int icon_didi_logo = 0x7f0e0054;

  public static final int icon_down44 = 0x7f0e0055;

  public static final int icon_download = 0x7f0e0056;

  public static final int icon_drag = 0x7f0e0057;

  /**
   * The e_wallets_ handles, 0x0058 to 0x005b, come before icon_email because '_' (0x5F) is below
   * 'm' (0x6D).
   */
  public static final int icon_e_wallets_pay_confirm = 0x7f0e0058;

  public static final int icon_e_wallets_pay_fail = 0x7f0e0059;

  public static final int icon_e_wallets_qrcode_loading_fail = 0x7f0e005a;

  public static final int icon_e_wallets_waiting_qrcode = 0x7f0e005b;

  /**
   * Six email handles follow at 0x005c to 0x0061, starting with the bare icon_email.
   */
  public static final int icon_email = 0x7f0e005c;

  public static final int icon_email_disable = 0x7f0e005d;

  public static final int icon_email_enable = 0x7f0e005e;

  public static final int icon_email_receipts = 0x7f0e005f;

  public static final int icon_email_send_fail = 0x7f0e0060;

  public static final int icon_email_send_success = 0x7f0e0061;

  public static final int icon_enter = 0x7f0e0062;

  public static final int icon_expand = 0x7f0e0063;

  public static final int icon_failed = 0x7f0e0064;

  public static final int icon_flip_the_camera = 0x7f0e0065;

  public static final int icon_grab_logo = 0x7f0e0066;

  public static final int icon_hardware = 0x7f0e0067;

  public static final int icon_hide_pwd = 0x7f0e0068;

  public static final int icon_input_clear = 0x7f0e0069;

  public static final int icon_inte = 0x7f0e006a;

  public static final int icon_inte_close = 0x7f0e006b;

  public static final int icon_inte_waring = 0x7f0e006c;

  public static final int icon_keyboard_space = 0x7f0e006d;

  public static final int icon_less = 0x7f0e006e;

  public static final int icon_licence_phone_number = 0x7f0e006f;

  public static final int icon_lock = 0x7f0e0070;

  public static final int icon_lodding = 0x7f0e0071;

  public static final int icon_login_the_card = 0x7f0e0072;

  /**
   * Five icon_logo_ handles run from 0x0073 to 0x0077; the 96x96 forms lead because the digit '9'
   * sorts before any letter.
   */
  public static final int icon_logo_96x96 = 0x7f0e0073;

  public static final int icon_logo_96x96_round = 0x7f0e0074;

  public static final int icon_logo_green_144 = 0x7f0e0075;

  public static final int icon_logo_round_96x96 = 0x7f0e0076;

  public static final int icon_logo_white_144 = 0x7f0e0077;

  public static final int icon_loss = 0x7f0e0078;

  public static final int icon_loss_empty_list = 0x7f0e0079;

  public static final int icon_make_semi_finished_product = 0x7f0e007a;

  public static final int icon_make_semi_finished_product_empty_list = 0x7f0e007b;

  public static final int icon_material_check = 0x7f0e007c;

  public static final int icon_material_in = 0x7f0e007d;

  public static final int icon_material_operation_statistics = 0x7f0e007e;

  public static final int icon_menu_refund = 0x7f0e007f;

  public static final int icon_minus = 0x7f0e0080;

  public static final int icon_next = 0x7f0e0081;

  public static final int icon_ok = 0x7f0e0082;

  /**
   * The three order_canceled_ variants are consecutive, so the cn, id and mx forms are 0x0083 plus
   * 0, 1 and 2.
   */
  public static final int icon_order_canceled_cn = 0x7f0e0083;

  public static final int icon_order_canceled_id = 0x7f0e0084;

  public static final int icon_order_canceled_mx = 0x7f0e0085;

  public static final int icon_order_dialog = 0x7f0e0086;

  public static final int icon_plus = 0x7f0e0087;

  public static final int icon_pre = 0x7f0e0088;

  /**
   * Four print state handles in a row, close, open, statement and warning, at 0x0089 to 0x008c.
   */
  public static final int icon_print_close = 0x7f0e0089;

  public static final int icon_print_open = 0x7f0e008a;

  public static final int icon_print_statement = 0x7f0e008b;

  public static final int icon_print_warning = 0x7f0e008c;

  public static final int icon_put_away = 0x7f0e008d;

  public static final int icon_qr_back = 0x7f0e008e;

  /**
   * Each radio box state is followed by its _orange form, so orange equals the plain handle plus
   * one: normal 0x008f to 0x0090, selected 0x0091 to 0x0092.
   */
  public static final int icon_radio_box_normal = 0x7f0e008f;

  public static final int icon_radio_box_normal_orange = 0x7f0e0090;

  public static final int icon_radio_box_selected = 0x7f0e0091;

  public static final int icon_radio_box_selected_orange = 0x7f0e0092;

  public static final int icon_rappi_logo = 0x7f0e0093;

  public static final int icon_read_card = 0x7f0e0094;

  public static final int icon_refund_the_card = 0x7f0e0095;

  public static final int icon_reprint_all = 0x7f0e0096;

  public static final int icon_reprint_cancel = 0x7f0e0097;

  public static final int icon_reprint_item = 0x7f0e0098;

  public static final int icon_search = 0x7f0e0099;

  public static final int icon_search_left = 0x7f0e009a;

  public static final int icon_segitiga = 0x7f0e009b;

  public static final int icon_segitiga_orage = 0x7f0e009c;

  public static final int icon_segitiga_white = 0x7f0e009d;

  public static final int icon_selected_discount = 0x7f0e009e;

  public static final int icon_shangchuan = 0x7f0e009f;

  public static final int icon_shift = 0x7f0e00a0;

  public static final int icon_shouying = 0x7f0e00a1;

  public static final int icon_show_pwd = 0x7f0e00a2;

  public static final int icon_sound_play_setting = 0x7f0e00a3;

  public static final int icon_spec_bar_collapse = 0x7f0e00a4;

  public static final int icon_spec_bar_expand = 0x7f0e00a5;

  public static final int icon_spinner_drop_down = 0x7f0e00a6;

  public static final int icon_subset = 0x7f0e00a7;

  /**
   * The three sync status images are consecutive, fail 0x00a8, ongoing 0x00a9, success 0x00aa.
   */
  public static final int icon_sync_fail = 0x7f0e00a8;

  public static final int icon_sync_ongoing = 0x7f0e00a9;

  public static final int icon_sync_success = 0x7f0e00aa;

  public static final int icon_system = 0x7f0e00ab;

  public static final int icon_system_setting = 0x7f0e00ac;

  public static final int icon_t = 0x7f0e00ad;

  public static final int icon_take_away = 0x7f0e00ae;

  public static final int icon_time = 0x7f0e00af;

  public static final int icon_tongbu = 0x7f0e00b0;

  public static final int icon_transmission = 0x7f0e00b1;

  public static final int icon_transmission_warning = 0x7f0e00b2;

  public static final int icon_typeface = 0x7f0e00b3;

  public static final int icon_uber_logo = 0x7f0e00b4;

  public static final int icon_unlogin_vip = 0x7f0e00b5;

  public static final int icon_update = 0x7f0e00b6;

  public static final int icon_update_logo = 0x7f0e00b7;

  public static final int icon_update_red_dot = 0x7f0e00b8;

  public static final int icon_upload_data_file = 0x7f0e00b9;

  public static final int icon_variable = 0x7f0e00ba;

  public static final int icon_vip_delete = 0x7f0e00bb;

  public static final int icon_vip_info_edit = 0x7f0e00bc;

  public static final int icon_vip_oprate = 0x7f0e00bd;

  public static final int icon_vip_oprate_manage = 0x7f0e00be;

  public static final int icon_vip_recharge = 0x7f0e00bf;

  public static final int icon_vip_search = 0x7f0e00c0;

  public static final int icon_vip_statement = 0x7f0e00c1;

  /**
   * Wifi close, open and warning occupy 0x00c2 to 0x00c4 in that order.
   */
  public static final int icon_wifi_close = 0x7f0e00c2;

  public static final int icon_wifi_open = 0x7f0e00c3;

  public static final int icon_wifi_warning = 0x7f0e00c4;

  /**
   * The iv_ handles come after every icon_ handle because 'v' sorts after 'c'.
   */
  public static final int iv_check_update_already_update = 0x7f0e00c5;

  public static final int iv_check_update_cancel = 0x7f0e00c6;

  public static final int iv_inventory_is_null = 0x7f0e00c7;

  /**
   * Eighteen logo_ handles fill 0x00c8 to 0x00d9 without a gap, so the count is 0x00d9 - 0x00c8 +
   * 1.
   */
  public static final int logo_azteca = 0x7f0e00c8;

  public static final int logo_banamex = 0x7f0e00c9;

  public static final int logo_bank_bri = 0x7f0e00ca;

  public static final int logo_banorte = 0x7f0e00cb;

  public static final int logo_banregio = 0x7f0e00cc;

  public static final int logo_bbva = 0x7f0e00cd;

  public static final int logo_bca = 0x7f0e00ce;

  public static final int logo_bni = 0x7f0e00cf;

  public static final int logo_dana = 0x7f0e00d0;

  public static final int logo_gopay = 0x7f0e00d1;

  public static final int logo_link_aja = 0x7f0e00d2;

  public static final int logo_mandiri = 0x7f0e00d3;

  public static final int logo_ovo = 0x7f0e00d4;

  public static final int logo_santander = 0x7f0e00d5;

  public static final int logo_scotiabank = 0x7f0e00d6;

  public static final int logo_shopeepay = 0x7f0e00d7;

  public static final int logo_shopeey_pay_qr = 0x7f0e00d8;

  public static final int logo_tab = 0x7f0e00d9;

  public static final int module_config_sort = 0x7f0e00da;

  public static final int pic_bg_start = 0x7f0e00db;

  public static final int pic_blue = 0x7f0e00dc;

  /**
   * The two numbered pic_null_ images are adjacent, 0x00dd and 0x00de.
   */
  public static final int pic_null_1 = 0x7f0e00dd;

  public static final int pic_null_2 = 0x7f0e00de;

  public static final int pic_yellow = 0x7f0e00df;

  /**
   * Start of a sixty-field run in which pos_000nn equals 0x7f0e00e0 + nn, e.g. pos_00031 is
   * 0x7f0e00e0 + 31 = 0x7f0e00ff.
   */
  public static final int pos_00000 = 0x7f0e00e0;

  public static final int pos_00001 = 0x7f0e00e1;

  public static final int pos_00002 = 0x7f0e00e2;

  public static final int pos_00003 = 0x7f0e00e3;

  public static final int pos_00004 = 0x7f0e00e4;

  public static final int pos_00005 = 0x7f0e00e5;

  public static final int pos_00006 = 0x7f0e00e6;

  public static final int pos_00007 = 0x7f0e00e7;

  public static final int pos_00008 = 0x7f0e00e8;

  public static final int pos_00009 = 0x7f0e00e9;

  public static final int pos_00010 = 0x7f0e00ea;

  public static final int pos_00011 = 0x7f0e00eb;

  public static final int pos_00012 = 0x7f0e00ec;

  public static final int pos_00013 = 0x7f0e00ed;

  public static final int pos_00014 = 0x7f0e00ee;

  public static final int pos_00015 = 0x7f0e00ef;

  public static final int pos_00016 = 0x7f0e00f0;

  public static final int pos_00017 = 0x7f0e00f1;

  public static final int pos_00018 = 0x7f0e00f2;

  public static final int pos_00019 = 0x7f0e00f3;

  public static final int pos_00020 = 0x7f0e00f4;

  public static final int pos_00021 = 0x7f0e00f5;

  public static final int pos_00022 = 0x7f0e00f6;

  public static final int pos_00023 = 0x7f0e00f7;

  public static final int pos_00024 = 0x7f0e00f8;

  public static final int pos_00025 = 0x7f0e00f9;

  public static final int pos_00026 = 0x7f0e00fa;

  public static final int pos_00027 = 0x7f0e00fb;

  public static final int pos_00028 = 0x7f0e00fc;

  public static final int pos_00029 = 0x7f0e00fd;

  public static final int pos_00030 = 0x7f0e00fe;

  public static final int pos_00031 = 0x7f0e00ff;

  /**
   * The run crosses from 0x00ff to 0x0100 here; the values are plain ints, so pos_00000 + 32 still
   * gives this handle.
   */
  public static final int pos_00032 = 0x7f0e0100;

  public static final int pos_00033 = 0x7f0e0101;

  public static final int pos_00034 = 0x7f0e0102;

  public static final int pos_00035 = 0x7f0e0103;

  public static final int pos_00036 = 0x7f0e0104;

  public static final int pos_00037 = 0x7f0e0105;

  public static final int pos_00038 = 0x7f0e0106;

  public static final int pos_00039 = 0x7f0e0107;

  public static final int pos_00040 = 0x7f0e0108;

  public static final int pos_00041 = 0x7f0e0109;

  public static final int pos_00042 = 0x7f0e010a;

  public static final int pos_00043 = 0x7f0e010b;

  public static final int pos_00044 = 0x7f0e010c;

  public static final int pos_00045 = 0x7f0e010d;

  public static final int pos_00046 = 0x7f0e010e;

  public static final int pos_00047 = 0x7f0e010f;

  public static final int pos_00048 = 0x7f0e0110;

  public static final int pos_00049 = 0x7f0e0111;

  public static final int pos_00050 = 0x7f0e0112;

  public static final int pos_00051 = 0x7f0e0113;

  public static final int pos_00052 = 0x7f0e0114;

  public static final int pos_00053 = 0x7f0e0115;

  public static final int pos_00054 = 0x7f0e0116;

  public static final int pos_00055 = 0x7f0e0117;

  public static final int pos_00056 = 0x7f0e0118;

  public static final int pos_00057 = 0x7f0e0119;

  public static final int pos_00058 = 0x7f0e011a;

  /**
   * Last of the pos_ run, 0x7f0e00e0 + 59 = 0x7f0e011b; the next field continues at 0x011c.
   */
  public static final int pos_00059 = 0x7f0e011b;

  public static final int process_dialog_check_update = 0x7f0e011c;

  public static final int search_icon = 0x7f0e011d;

  public static final int shop_table_info_btn_more = 0x7f0e011e;

  public static final int shop_table_info_status_lock = 0x7f0e011f;

  /**
   * As with the calendar arrows, each refund button's _disable form is its enabled handle plus
   * one: 0x0120 to 0x0121 and 0x0122 to 0x0123.
   */
  public static final int shop_table_refund_minus = 0x7f0e0120;

  public static final int shop_table_refund_minus_disable = 0x7f0e0121;

  public static final int shop_table_refund_plus = 0x7f0e0122;

  public static final int shop_table_refund_plus_disable = 0x7f0e0123;

  public static final int shop_table_refund_reason_delete = 0x7f0e0124;

  public static final int shop_table_refund_reason_more = 0x7f0e0125;

  public static final int shop_table_status_lock = 0x7f0e0126;

  public static final int splash_screen = 0x7f0e0127;

  /**
   * take_away_dynamic_tab_action precedes takeaway_reconciliation because '_' (0x5F) sorts below
   * 'a' (0x61).
   */
  public static final int take_away_dynamic_tab_action = 0x7f0e0128;

  /**
   * Highest value, 0x7f0e0000 + 297, so the class holds 298 handles.
   */
  public static final int takeaway_reconciliation = 0x7f0e0129;

  /**
   * Private and empty, so no code outside the class can create an instance.
   */
  private R$mipmap() {
  }
}
