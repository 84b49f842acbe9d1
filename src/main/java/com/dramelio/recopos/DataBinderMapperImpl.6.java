package com.dramelio.recopos;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.response.util.FormatUtils;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailsCategoryStatisticsBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailsIncomeOverviewBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailsOperationStatusBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingHandoverBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingHandoverDetailsIncomeOverviewBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingModuleConfigBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingNumPadSortBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingPreOrderBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingPrintOnHoldProductBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingBrabeViaBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingSystemDataSyncBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingSystemInformationBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingSystemUpdateBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingTakeawayAggregationBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableBookingViewPagerBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusFreeBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusInAntiBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusInUseBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusLockBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusScanOrderBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableListBindingImpl;
import com.dramelio.recopos.databinding.FragmentShopTableRightStatusBindingImpl;
import com.dramelio.recopos.databinding.FragmentStatementActivateCardBindingImpl;
import com.dramelio.recopos.databinding.FragmentStatementVipCancelCardBindingImpl;
import com.dramelio.recopos.databinding.FragmentStatementVipConsumeBindingImpl;
import com.dramelio.recopos.databinding.FragmentStatementVipCreditSettlementBindingImpl;
import com.dramelio.recopos.databinding.FragmentStatementVipPointChangeBindingImpl;
import com.dramelio.recopos.databinding.FragmentStatementVipRechargeBindingImpl;
import com.dramelio.recopos.databinding.FragmentStatementVipRefundCardBindingImpl;
import com.dramelio.recopos.databinding.FragmentSupermarketOrderingBindingImpl;
import com.dramelio.recopos.databinding.FragmentSupermarketOrderingNumNkvBindingImpl;
import com.dramelio.recopos.databinding.FragmentSupermarketOrderingProductBindingImpl;
import com.dramelio.recopos.databinding.FragmentSupermarketOrderingTextNkvBindingImpl;
import com.dramelio.recopos.databinding.FragmentTakeAwayDynamicBindingImpl;
import com.dramelio.recopos.databinding.ItemAddLossRecordBindingImpl;
import com.dramelio.recopos.databinding.ItemAttendanceEmployeeBindingImpl;
import com.dramelio.recopos.databinding.ItemAttendanceEmployeeBoxesBindingImpl;
import com.dramelio.recopos.databinding.ItemAttendanceRecordBindingImpl;
import com.dramelio.recopos.databinding.ItemBaseOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemBookDepositPayOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemBookDepositPayPaymentBindingImpl;
import com.dramelio.recopos.databinding.ItemBookDepositPaymentRecordBindingImpl;
import com.dramelio.recopos.databinding.ItemBookShopTableOfTableSelectBindingImpl;
import com.dramelio.recopos.databinding.ItemBookShopTableSelectAreaBindingImpl;
import com.dramelio.recopos.databinding.ItemBoxesBindingImpl;
import com.dramelio.recopos.databinding.ItemCashPayReportBindingImpl;
import com.dramelio.recopos.databinding.ItemCheckBoxBtnBindingImpl;
import com.dramelio.recopos.databinding.ItemCheckBoxBtnLossReasonBindingImpl;
import com.dramelio.recopos.databinding.ItemCheckedTextViewBindingImpl;

/**
 * Maps the integer layout ids declared below to their generated binding classes, and checks that
 * the view being bound really came from the matching layout. Every constant, case, tag string and
 * import in this class belongs to one layout, so adding or removing a layout means touching all
 * four places in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The fifty layout ids in this class run without gaps from 251 to 300, and each value appears in
   * exactly one case below. They are compile-time constants, so reusing a value in two constants
   * would stop the switch from compiling with a duplicate case label rather than silently picking
   * one binding. The layoutId passed to createLayoutBinding2 must use this same numbering; an id
   * from any other numbering will not match here and yields null.
   */
  private static final int LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILSCATEGORYSTATISTICS = 251;

  private static final int LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILSINCOMEOVERVIEW = 252;

  private static final int LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILSOPERATIONSTATUS = 253;

  private static final int LAYOUT_FRAGMENTSETTINGHANDOVER = 254;

  private static final int LAYOUT_FRAGMENTSETTINGHANDOVERDETAILSINCOMEOVERVIEW = 255;

  private static final int LAYOUT_FRAGMENTSETTINGMODULECONFIG = 256;

  private static final int LAYOUT_FRAGMENTSETTINGNUMPADSORT = 257;

  private static final int LAYOUT_FRAGMENTSETTINGPREORDER = 258;

  private static final int LAYOUT_FRAGMENTSETTINGPRINTONHOLDPRODUCT = 259;

  private static final int LAYOUT_FRAGMENTSETTINGQUICKREASON = 260;

  private static final int LAYOUT_FRAGMENTSETTINGSYSTEMDATASYNC = 261;

  private static final int LAYOUT_FRAGMENTSETTINGSYSTEMINFORMATION = 262;

  private static final int LAYOUT_FRAGMENTSETTINGSYSTEMUPDATE = 263;

  private static final int LAYOUT_FRAGMENTSETTINGTAKEAWAYAGGREGATION = 264;

  private static final int LAYOUT_FRAGMENTSHOPTABLE = 265;

  private static final int LAYOUT_FRAGMENTSHOPTABLEBOOKINGVIEWPAGER = 266;

  private static final int LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSFREE = 267;

  private static final int LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSINANTI = 268;

  private static final int LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSINUSE = 269;

  private static final int LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSLOCK = 270;

  private static final int LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSSCANORDER = 271;

  private static final int LAYOUT_FRAGMENTSHOPTABLELIST = 272;

  private static final int LAYOUT_FRAGMENTSHOPTABLERIGHTSTATUS = 273;

  private static final int LAYOUT_FRAGMENTSTATEMENTACTIVATECARD = 274;

  private static final int LAYOUT_FRAGMENTSTATEMENTVIPCANCELCARD = 275;

  private static final int LAYOUT_FRAGMENTSTATEMENTVIPCONSUME = 276;

  private static final int LAYOUT_FRAGMENTSTATEMENTVIPCREDITSETTLEMENT = 277;

  private static final int LAYOUT_FRAGMENTSTATEMENTVIPPOINTCHANGE = 278;

  private static final int LAYOUT_FRAGMENTSTATEMENTVIPRECHARGE = 279;

  private static final int LAYOUT_FRAGMENTSTATEMENTVIPREFUNDCARD = 280;

  private static final int LAYOUT_FRAGMENTSUPERMARKETORDERING = 281;

  private static final int LAYOUT_FRAGMENTSUPERMARKETORDERINGNUMNKV = 282;

  private static final int LAYOUT_FRAGMENTSUPERMARKETORDERINGPRODUCT = 283;

  private static final int LAYOUT_FRAGMENTSUPERMARKETORDERINGTEXTNKV = 284;

  private static final int LAYOUT_FRAGMENTTAKEAWAYDYNAMIC = 285;

  private static final int LAYOUT_ITEMADDLOSSRECORD = 286;

  private static final int LAYOUT_ITEMATTENDANCEEMPLOYEE = 287;

  private static final int LAYOUT_ITEMATTENDANCEEMPLOYEEBOXES = 288;

  private static final int LAYOUT_ITEMATTENDANCERECORD = 289;

  private static final int LAYOUT_ITEMBASEOPTION = 290;

  private static final int LAYOUT_ITEMBOOKDEPOSITPAYOPTION = 291;

  /**
   * This name and the next are easy to confuse. This one is item_book_deposit_pay_payment (292),
   * and the next is item_book_deposit_payment_record (293). They differ only in where the
   * underscores fell before the name was flattened to upper case, so check the tag string in the
   * switch rather than the constant name when editing either.
   */
  private static final int LAYOUT_ITEMBOOKDEPOSITPAYPAYMENT = 292;

  private static final int LAYOUT_ITEMBOOKDEPOSITPAYMENTRECORD = 293;

  private static final int LAYOUT_ITEMBOOKSHOPTABLEOFTABLESELECT = 294;

  private static final int LAYOUT_ITEMBOOKSHOPTABLESELECTAREA = 295;

  private static final int LAYOUT_ITEMBOXES = 296;

  private static final int LAYOUT_ITEMCASHPAYREPORT = 297;

  /**
   * The constant for item_check_box_btn (298) is a prefix of the one for
   * item_check_box_btn_loss_reason (299). Each has its own case and tag, and the two are not
   * interchangeable. The same prefix relation holds for the shop table and supermarket ordering
   * constants further up.
   */
  private static final int LAYOUT_ITEMCHECKBOXBTN = 298;

  private static final int LAYOUT_ITEMCHECKBOXBTNLOSSREASON = 299;

  /**
   * Highest id in this block. A layout added after this one would take 301, and it needs a
   * matching case in the switch below. A constant without a case makes its id return null from
   * createLayoutBinding2.
   */
  private static final int LAYOUT_ITEMCHECKEDTEXTVIEW = 300;

  /**
   * Creates the binding for a view whose layout falls in the id range 251 to 300. Both layoutId
   * and tag must agree: layoutId selects the case and the tag must name that same layout,
   * otherwise IllegalArgumentException is thrown. Ids outside the range return null. component and
   * view are handed unchanged to the binding constructor; this method neither reads nor checks
   * them, so a null view is not caught here. A new binding object is built on every call, and
   * nothing is cached or shared between calls.
   */
  public final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The order of the cases has no effect on the result. Each id is matched directly and every
    // branch exits on its own, so cases can be reordered or inserted anywhere without changing
    // behaviour.
    switch(layoutId) {
        case  LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILSCATEGORYSTATISTICS: {
          // The match is an exact, case-sensitive string comparison against the tag on the root
          // view, including the "layout/" prefix and the "_0" suffix. The literal is the receiver
          // of equals, so a null tag simply fails the test and falls through to the throw below
          // rather than raising a NullPointerException here. If the layout file is renamed, this
          // string, the class name, the constant name and the text of the exception message must
          // all change together; nothing in this class cross-checks them.
          if ("layout/fragment_setting_daily_settlement_details_category_statistics_0".equals(tag)) {
            return new FragmentSettingDailySettlementDetailsCategoryStatisticsBindingImpl(component, view);
          }
          // A recognised layoutId whose view carries a different or missing tag is treated as a
          // hard error, not as "unknown". This keeps a view inflated from one layout from being
          // bound with another layout's binding class. The received tag, possibly null, goes into
          // the message so the mismatch can be traced. Each case block ends in either a return or
          // this throw, so there is no fall-through between cases even though no break is written.
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_daily_settlement_details_category_statistics is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILSINCOMEOVERVIEW: {
          if ("layout/fragment_setting_daily_settlement_details_income_overview_0".equals(tag)) {
            return new FragmentSettingDailySettlementDetailsIncomeOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_daily_settlement_details_income_overview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILSOPERATIONSTATUS: {
          if ("layout/fragment_setting_daily_settlement_details_operation_status_0".equals(tag)) {
            return new FragmentSettingDailySettlementDetailsOperationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_daily_settlement_details_operation_status is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGHANDOVER: {
          if ("layout/fragment_setting_handover_0".equals(tag)) {
            return new FragmentSettingHandoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_handover is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGHANDOVERDETAILSINCOMEOVERVIEW: {
          if ("layout/fragment_setting_handover_details_income_overview_0".equals(tag)) {
            return new FragmentSettingHandoverDetailsIncomeOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_handover_details_income_overview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGMODULECONFIG: {
          if ("layout/fragment_setting_module_config_0".equals(tag)) {
            return new FragmentSettingModuleConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_module_config is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGNUMPADSORT: {
          if ("layout/fragment_setting_num_pad_sort_0".equals(tag)) {
            return new FragmentSettingNumPadSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_num_pad_sort is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGPREORDER: {
          if ("layout/fragment_setting_pre_order_0".equals(tag)) {
            return new FragmentSettingPreOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_pre_order is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGPRINTONHOLDPRODUCT: {
          if ("layout/fragment_setting_print_on_hold_product_0".equals(tag)) {
            return new FragmentSettingPrintOnHoldProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_print_on_hold_product is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGQUICKREASON: {
          if ("layout/fragment_setting_quick_reason_0".equals(tag)) {
            return new FragmentSettingBrabeViaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_quick_reason is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGSYSTEMDATASYNC: {
          if ("layout/fragment_setting_system_data_sync_0".equals(tag)) {
            return new FragmentSettingSystemDataSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_system_data_sync is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGSYSTEMINFORMATION: {
          if ("layout/fragment_setting_system_information_0".equals(tag)) {
            return new FragmentSettingSystemInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_system_information is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGSYSTEMUPDATE: {
          if ("layout/fragment_setting_system_update_0".equals(tag)) {
            return new FragmentSettingSystemUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_system_update is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGTAKEAWAYAGGREGATION: {
          if ("layout/fragment_setting_takeaway_aggregation_0".equals(tag)) {
            return new FragmentSettingTakeawayAggregationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_setting_takeaway_aggregation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTABLE: {
          if ("layout/fragment_shop_table_0".equals(tag)) {
            return new FragmentShopTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTABLEBOOKINGVIEWPAGER: {
          if ("layout/fragment_shop_table_booking_view_pager_0".equals(tag)) {
            return new FragmentShopTableBookingViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table_booking_view_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSFREE: {
          if ("layout/fragment_shop_table_info_status_free_0".equals(tag)) {
            return new FragmentShopTableInfoStatusFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table_info_status_free is invalid. Received: ", tag));
        }
        // booking_view_pager is a separate layout from shop_table (265) despite the shared prefix.
        // A tag for one presented with the id of the other is rejected by the throw in its case.
        case  LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSINANTI: {
          if ("layout/fragment_shop_table_info_status_in_anti_0".equals(tag)) {
            return new FragmentShopTableInfoStatusInAntiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table_info_status_in_anti is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSINUSE: {
          if ("layout/fragment_shop_table_info_status_in_use_0".equals(tag)) {
            return new FragmentShopTableInfoStatusInUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table_info_status_in_use is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSLOCK: {
          if ("layout/fragment_shop_table_info_status_lock_0".equals(tag)) {
            return new FragmentShopTableInfoStatusLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table_info_status_lock is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTABLEINFOSTATUSSCANORDER: {
          if ("layout/fragment_shop_table_info_status_scan_order_0".equals(tag)) {
            return new FragmentShopTableInfoStatusScanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table_info_status_scan_order is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTABLELIST: {
          if ("layout/fragment_shop_table_list_0".equals(tag)) {
            return new FragmentShopTableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPTABLERIGHTSTATUS: {
          if ("layout/fragment_shop_table_right_status_0".equals(tag)) {
            return new FragmentShopTableRightStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_shop_table_right_status is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTATEMENTACTIVATECARD: {
          if ("layout/fragment_statement_activate_card_0".equals(tag)) {
            return new FragmentStatementActivateCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_statement_activate_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTATEMENTVIPCANCELCARD: {
          if ("layout/fragment_statement_vip_cancel_card_0".equals(tag)) {
            return new FragmentStatementVipCancelCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_statement_vip_cancel_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTATEMENTVIPCONSUME: {
          if ("layout/fragment_statement_vip_consume_0".equals(tag)) {
            return new FragmentStatementVipConsumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_statement_vip_consume is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTATEMENTVIPCREDITSETTLEMENT: {
          if ("layout/fragment_statement_vip_credit_settlement_0".equals(tag)) {
            return new FragmentStatementVipCreditSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_statement_vip_credit_settlement is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTATEMENTVIPPOINTCHANGE: {
          if ("layout/fragment_statement_vip_point_change_0".equals(tag)) {
            return new FragmentStatementVipPointChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_statement_vip_point_change is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTATEMENTVIPRECHARGE: {
          if ("layout/fragment_statement_vip_recharge_0".equals(tag)) {
            return new FragmentStatementVipRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_statement_vip_recharge is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTATEMENTVIPREFUNDCARD: {
          if ("layout/fragment_statement_vip_refund_card_0".equals(tag)) {
            return new FragmentStatementVipRefundCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_statement_vip_refund_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPERMARKETORDERING: {
          if ("layout/fragment_supermarket_ordering_0".equals(tag)) {
            return new FragmentSupermarketOrderingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_supermarket_ordering is invalid. Received: ", tag));
        }
        // num_nkv (282) and text_nkv (284) are distinct layouts with distinct tags, separated by
        // the product layout (283). Keep them apart when editing, because swapping their ids would
        // route each view to the other's binding check and always throw.
        case  LAYOUT_FRAGMENTSUPERMARKETORDERINGNUMNKV: {
          if ("layout/fragment_supermarket_ordering_num_nkv_0".equals(tag)) {
            return new FragmentSupermarketOrderingNumNkvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_supermarket_ordering_num_nkv is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPERMARKETORDERINGPRODUCT: {
          if ("layout/fragment_supermarket_ordering_product_0".equals(tag)) {
            return new FragmentSupermarketOrderingProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_supermarket_ordering_product is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUPERMARKETORDERINGTEXTNKV: {
          if ("layout/fragment_supermarket_ordering_text_nkv_0".equals(tag)) {
            return new FragmentSupermarketOrderingTextNkvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_supermarket_ordering_text_nkv is invalid. Received: ", tag));
        }
        // The layout name here is take_away_dynamic, with an underscore between take and away,
        // while the setting constant at 264 uses takeaway_aggregation as one word. The tag strings
        // follow the layout file names exactly, so copy the spelling from the file rather than
        // from a nearby constant.
        case  LAYOUT_FRAGMENTTAKEAWAYDYNAMIC: {
          if ("layout/fragment_take_away_dynamic_0".equals(tag)) {
            return new FragmentTakeAwayDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_take_away_dynamic is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMADDLOSSRECORD: {
          if ("layout/item_add_loss_record_0".equals(tag)) {
            return new ItemAddLossRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_add_loss_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCEEMPLOYEE: {
          if ("layout/item_attendance_employee_0".equals(tag)) {
            return new ItemAttendanceEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_attendance_employee is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCEEMPLOYEEBOXES: {
          if ("layout/item_attendance_employee_boxes_0".equals(tag)) {
            return new ItemAttendanceEmployeeBoxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_attendance_employee_boxes is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCERECORD: {
          if ("layout/item_attendance_record_0".equals(tag)) {
            return new ItemAttendanceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_attendance_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBASEOPTION: {
          if ("layout/item_base_option_0".equals(tag)) {
            return new ItemBaseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_base_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKDEPOSITPAYOPTION: {
          if ("layout/item_book_deposit_pay_option_0".equals(tag)) {
            return new ItemBookDepositPayOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_book_deposit_pay_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKDEPOSITPAYPAYMENT: {
          if ("layout/item_book_deposit_pay_payment_0".equals(tag)) {
            return new ItemBookDepositPayPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_book_deposit_pay_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKDEPOSITPAYMENTRECORD: {
          if ("layout/item_book_deposit_payment_record_0".equals(tag)) {
            return new ItemBookDepositPaymentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_book_deposit_payment_record is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKSHOPTABLEOFTABLESELECT: {
          if ("layout/item_book_shop_table_of_table_select_0".equals(tag)) {
            return new ItemBookShopTableOfTableSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_book_shop_table_of_table_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKSHOPTABLESELECTAREA: {
          if ("layout/item_book_shop_table_select_area_0".equals(tag)) {
            return new ItemBookShopTableSelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_book_shop_table_select_area is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOXES: {
          if ("layout/item_boxes_0".equals(tag)) {
            return new ItemBoxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_boxes is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCASHPAYREPORT: {
          if ("layout/item_cash_pay_report_0".equals(tag)) {
            return new ItemCashPayReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_cash_pay_report is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHECKBOXBTN: {
          if ("layout/item_check_box_btn_0".equals(tag)) {
            return new ItemCheckBoxBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_check_box_btn is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHECKBOXBTNLOSSREASON: {
          if ("layout/item_check_box_btn_loss_reason_0".equals(tag)) {
            return new ItemCheckBoxBtnLossReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_check_box_btn_loss_reason is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHECKEDTEXTVIEW: {
          if ("layout/item_checked_text_view_0".equals(tag)) {
            return new ItemCheckedTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_checked_text_view is invalid. Received: ", tag));
        }
    }
    // Reached only when layoutId is not one of the fifty constants 251 to 300. No exception is
    // raised in that case; the caller receives null, so any caller of this method has to treat
    // null as "not handled here" and must not dereference the result unchecked. A recognised id
    // with a wrong tag never reaches this line, because every case either returns or throws.
    return null;
  }
}
