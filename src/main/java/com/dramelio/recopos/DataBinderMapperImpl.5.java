package com.dramelio.recopos;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.response.util.FormatUtils;
import com.dramelio.recopos.databinding.DialogTakeAwayDynamicSearchInputBindingImpl;
import com.dramelio.recopos.databinding.DialogTakeAwayRefuseReasonBindingImpl;
import com.dramelio.recopos.databinding.DialogTipsBindingImpl;
import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBindingImpl;
import com.dramelio.recopos.databinding.DialogVipPasswordBindingImpl;
import com.dramelio.recopos.databinding.FragmentAttendanceClockBindingImpl;
import com.dramelio.recopos.databinding.FragmentAttendanceClockLoginBindingImpl;
import com.dramelio.recopos.databinding.FragmentEditOrderProductDiscountBindingImpl;
import com.dramelio.recopos.databinding.FragmentEditOrderProductGiveBindingImpl;
import com.dramelio.recopos.databinding.FragmentEditOrderProductOptionBindingImpl;
import com.dramelio.recopos.databinding.FragmentEditOrderProductRemarkBindingImpl;
import com.dramelio.recopos.databinding.FragmentEditOrderProductSelloutBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplyAdditionBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplyBaseInfoBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplyFailBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplyLoadingBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplyPolicyBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplySelectPacketBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplySuccessBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideBannerBindingImpl;
import com.dramelio.recopos.databinding.FragmentLossRecordMaterialBindingImpl;
import com.dramelio.recopos.databinding.FragmentLossRecordSemiFinishedProductBindingImpl;
import com.dramelio.recopos.databinding.FragmentMaterialOperationStatisticsCheckBindingImpl;
import com.dramelio.recopos.databinding.FragmentMaterialOperationStatisticsStorageBindingImpl;
import com.dramelio.recopos.databinding.FragmentOrderingBindingImpl;
import com.dramelio.recopos.databinding.FragmentPrintTaskBindingImpl;
import com.dramelio.recopos.databinding.FragmentReportBindingImpl;
import com.dramelio.recopos.databinding.FragmentSelectShopTableBindingImpl;
import com.dramelio.recopos.databinding.FragmentSelectTurnProductBindingImpl;
import com.dramelio.recopos.databinding.FragmentSellOutBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingBusinessBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutExchangeRateBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutHandoverBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutMaterialSelloutBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutNumberTableBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutPaymentBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutRoundingBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutScanOrderBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutScanOrderPlaySoundBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutSecondNameBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutSelloutBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutServiceChargeBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutTakeAwayScanOrderBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutTaxBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutTipsBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingCommonBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailOrderSourceBindingImpl;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailsAverageStatisticsBindingImpl;

/**
 * Maps each layout id in this block to its binding class. Every entry ties together three things:
 * one constant, one expected view tag and one BindingImpl class. Renaming or adding a layout means
 * changing all three, plus the import at the top, in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 201 to 250 with no gaps or repeats, one per layout, in the same order as the
   * cases in createBinding201To250. They are private compile-time constants. They must stay static
   * final to remain usable as case labels, and no other class refers to them by name.
   */
  private static final int LAYOUT_DIALOGTAKEAWAYDYNAMICSEARCHINPUT = 201;

  private static final int LAYOUT_DIALOGTAKEAWAYREFUSEREASON = 202;

  private static final int LAYOUT_DIALOGTIPS = 203;

  private static final int LAYOUT_DIALOGTIPSCANCELCONFIRM = 204;

  private static final int LAYOUT_DIALOGVIPPASSWORD = 205;

  private static final int LAYOUT_FRAGMENTATTENDANCECLOCK = 206;

  private static final int LAYOUT_FRAGMENTATTENDANCECLOCKLOGIN = 207;

  private static final int LAYOUT_FRAGMENTEDITORDERPRODUCTDISCOUNT = 208;

  private static final int LAYOUT_FRAGMENTEDITORDERPRODUCTGIVE = 209;

  private static final int LAYOUT_FRAGMENTEDITORDERPRODUCTOPTION = 210;

  private static final int LAYOUT_FRAGMENTEDITORDERPRODUCTREMARK = 211;

  private static final int LAYOUT_FRAGMENTEDITORDERPRODUCTSELLOUT = 212;

  private static final int LAYOUT_FRAGMENTGUIDEAPPLYADDITION = 213;

  private static final int LAYOUT_FRAGMENTGUIDEAPPLYBASEINFO = 214;

  private static final int LAYOUT_FRAGMENTGUIDEAPPLYFAIL = 215;

  private static final int LAYOUT_FRAGMENTGUIDEAPPLYLOADING = 216;

  private static final int LAYOUT_FRAGMENTGUIDEAPPLYPOLICY = 217;

  private static final int LAYOUT_FRAGMENTGUIDEAPPLYSELECTPACKET = 218;

  private static final int LAYOUT_FRAGMENTGUIDEAPPLYSUCCESS = 219;

  private static final int LAYOUT_FRAGMENTGUIDEBANNER = 220;

  private static final int LAYOUT_FRAGMENTLOSSRECORDMATERIAL = 221;

  private static final int LAYOUT_FRAGMENTLOSSRECORDSEMIFINISHEDPRODUCT = 222;

  private static final int LAYOUT_FRAGMENTMATERIALOPERATIONSTATISTICSCHECK = 223;

  private static final int LAYOUT_FRAGMENTMATERIALOPERATIONSTATISTICSSTORAGE = 224;

  private static final int LAYOUT_FRAGMENTORDERING = 225;

  private static final int LAYOUT_FRAGMENTPRINTTASK = 226;

  private static final int LAYOUT_FRAGMENTREPORT = 227;

  private static final int LAYOUT_FRAGMENTSELECTSHOPTABLE = 228;

  private static final int LAYOUT_FRAGMENTSELECTTURNPRODUCT = 229;

  private static final int LAYOUT_FRAGMENTSELLOUT = 230;

  private static final int LAYOUT_FRAGMENTSETTING = 231;

  private static final int LAYOUT_FRAGMENTSETTINGBUSINESS = 232;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTEXCHANGERATE = 233;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTHANDOVER = 234;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTMATERIALSELLOUT = 235;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTNUMBERTABLE = 236;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTPAYMENT = 237;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTROUNDING = 238;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTSCANORDER = 239;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTSCANORDERPLAYSOUND = 240;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTSECONDNAME = 241;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTSELLOUT = 242;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTSERVICECHARGE = 243;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTTAKEAWAYSCANORDER = 244;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTTAX = 245;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKOUTTIPS = 246;

  private static final int LAYOUT_FRAGMENTSETTINGCOMMON = 247;

  private static final int LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENT = 248;

  private static final int LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILORDERSOURCE = 249;

  private static final int LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILSAVERAGESTATISTICS = 250;

  // Creates the binding for layouts 201..250 after checking the view's tag; null for any other id.
  public final ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Cases match on exact value, so their order has no effect. Two constants with the same value
    // would not compile as case labels. The method name promises ids 201..250. A constant moved
    // outside that range would still match here, but it would no longer fit the name, and ids in
    // this block would stop being contiguous.
    switch (layoutIndex) {
      case LAYOUT_DIALOGTAKEAWAYDYNAMICSEARCHINPUT:
        // The string literal is the receiver of equals, so a null tag compares false and ends in
        // the IllegalArgumentException below instead of a NullPointerException. Only the exact tag
        // ending in "_0" is accepted for this layout. A tag with any other suffix, or one that
        // merely starts with the same text, is rejected the same way.
        if (!"layout/dialog_take_away_dynamic_search_input_0".equals(tag)) {
          // Thrown before any binding object is built, so a view inflated from another layout, or
          // carrying no tag at all, never reaches a binding constructor. The message names the
          // layout that was expected and appends whatever tag was received, which is the first
          // thing to compare when this fires.
          throw new IllegalArgumentException(FormatUtils.concat("The tag for dialog_take_away_dynamic_search_input is invalid. Received: ", tag));
        }
        // A new binding is constructed on every call and nothing is cached here. Two calls for the
        // same view therefore give two separate binding objects. Every branch passes the component
        // and the view through unchanged.
        return new DialogTakeAwayDynamicSearchInputBindingImpl(component, view);
      case LAYOUT_DIALOGTAKEAWAYREFUSEREASON:
        if (!"layout/dialog_take_away_refuse_reason_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for dialog_take_away_refuse_reason is invalid. Received: ", tag));
        }
        return new DialogTakeAwayRefuseReasonBindingImpl(component, view);
      case LAYOUT_DIALOGTIPS:
        if (!"layout/dialog_tips_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for dialog_tips is invalid. Received: ", tag));
        }
        return new DialogTipsBindingImpl(component, view);
      // This tag extends dialog_tips from the case above. Both ids must keep their own exact tag,
      // or each case will reject the other's views.
      case LAYOUT_DIALOGTIPSCANCELCONFIRM:
        if (!"layout/dialog_tips_cancel_confirm_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for dialog_tips_cancel_confirm is invalid. Received: ", tag));
        }
        return new DialogTipsCancelConfirmBindingImpl(component, view);
      // This case creates the binding for the dialog_vip_password layout. Like every case, it
      // accepts only the "_0" tag and constructs DialogVipPasswordBindingImpl with the component
      // and view it was given.
      case LAYOUT_DIALOGVIPPASSWORD:
        if (!"layout/dialog_vip_password_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for dialog_vip_password is invalid. Received: ", tag));
        }
        return new DialogVipPasswordBindingImpl(component, view);
      case LAYOUT_FRAGMENTATTENDANCECLOCK:
        if (!"layout/fragment_attendance_clock_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_attendance_clock is invalid. Received: ", tag));
        }
        return new FragmentAttendanceClockBindingImpl(component, view);
      case LAYOUT_FRAGMENTATTENDANCECLOCKLOGIN:
        if (!"layout/fragment_attendance_clock_login_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_attendance_clock_login is invalid. Received: ", tag));
        }
        return new FragmentAttendanceClockLoginBindingImpl(component, view);
      case LAYOUT_FRAGMENTEDITORDERPRODUCTDISCOUNT:
        if (!"layout/fragment_edit_order_product_discount_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_edit_order_product_discount is invalid. Received: ", tag));
        }
        return new FragmentEditOrderProductDiscountBindingImpl(component, view);
      case LAYOUT_FRAGMENTEDITORDERPRODUCTGIVE:
        if (!"layout/fragment_edit_order_product_give_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_edit_order_product_give is invalid. Received: ", tag));
        }
        return new FragmentEditOrderProductGiveBindingImpl(component, view);
      case LAYOUT_FRAGMENTEDITORDERPRODUCTOPTION:
        if (!"layout/fragment_edit_order_product_option_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_edit_order_product_option is invalid. Received: ", tag));
        }
        return new FragmentEditOrderProductOptionBindingImpl(component, view);
      case LAYOUT_FRAGMENTEDITORDERPRODUCTREMARK:
        if (!"layout/fragment_edit_order_product_remark_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_edit_order_product_remark is invalid. Received: ", tag));
        }
        return new FragmentEditOrderProductRemarkBindingImpl(component, view);
      case LAYOUT_FRAGMENTEDITORDERPRODUCTSELLOUT:
        if (!"layout/fragment_edit_order_product_sellout_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_edit_order_product_sellout is invalid. Received: ", tag));
        }
        return new FragmentEditOrderProductSelloutBindingImpl(component, view);
      case LAYOUT_FRAGMENTGUIDEAPPLYADDITION:
        if (!"layout/fragment_guide_apply_addition_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_guide_apply_addition is invalid. Received: ", tag));
        }
        return new FragmentGuideApplyAdditionBindingImpl(component, view);
      // The tag for id 229 is fragment_select_turn_product. A view carrying the select_shop_table
      // tag from id 228 lands in the exception above, not in the wrong binding.
      case LAYOUT_FRAGMENTGUIDEAPPLYBASEINFO:
        if (!"layout/fragment_guide_apply_base_info_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_guide_apply_base_info is invalid. Received: ", tag));
        }
        return new FragmentGuideApplyBaseInfoBindingImpl(component, view);
      case LAYOUT_FRAGMENTGUIDEAPPLYFAIL:
        if (!"layout/fragment_guide_apply_fail_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_guide_apply_fail is invalid. Received: ", tag));
        }
        return new FragmentGuideApplyFailBindingImpl(component, view);
      case LAYOUT_FRAGMENTGUIDEAPPLYLOADING:
        if (!"layout/fragment_guide_apply_loading_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_guide_apply_loading is invalid. Received: ", tag));
        }
        return new FragmentGuideApplyLoadingBindingImpl(component, view);
      case LAYOUT_FRAGMENTGUIDEAPPLYPOLICY:
        if (!"layout/fragment_guide_apply_policy_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_guide_apply_policy is invalid. Received: ", tag));
        }
        return new FragmentGuideApplyPolicyBindingImpl(component, view);
      case LAYOUT_FRAGMENTGUIDEAPPLYSELECTPACKET:
        if (!"layout/fragment_guide_apply_select_packet_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_guide_apply_select_packet is invalid. Received: ", tag));
        }
        return new FragmentGuideApplySelectPacketBindingImpl(component, view);
      case LAYOUT_FRAGMENTGUIDEAPPLYSUCCESS:
        if (!"layout/fragment_guide_apply_success_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_guide_apply_success is invalid. Received: ", tag));
        }
        return new FragmentGuideApplySuccessBindingImpl(component, view);
      // The guide banner tag sits next to the guide_apply tags from ids 213 to 219. Because it is
      // a different layout name, it must keep its own case and constant.
      case LAYOUT_FRAGMENTGUIDEBANNER:
        if (!"layout/fragment_guide_banner_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_guide_banner is invalid. Received: ", tag));
        }
        return new FragmentGuideBannerBindingImpl(component, view);
      case LAYOUT_FRAGMENTLOSSRECORDMATERIAL:
        if (!"layout/fragment_loss_record_material_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_loss_record_material is invalid. Received: ", tag));
        }
        return new FragmentLossRecordMaterialBindingImpl(component, view);
      // The constant name joins semi, finished and product into one word, while the tag keeps them
      // apart. When a case is added by hand, take the tag from the layout file name, not from the
      // constant.
      case LAYOUT_FRAGMENTLOSSRECORDSEMIFINISHEDPRODUCT:
        if (!"layout/fragment_loss_record_semi_finished_product_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_loss_record_semi_finished_product is invalid. Received: ", tag));
        }
        return new FragmentLossRecordSemiFinishedProductBindingImpl(component, view);
      case LAYOUT_FRAGMENTMATERIALOPERATIONSTATISTICSCHECK:
        if (!"layout/fragment_material_operation_statistics_check_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_material_operation_statistics_check is invalid. Received: ", tag));
        }
        return new FragmentMaterialOperationStatisticsCheckBindingImpl(component, view);
      case LAYOUT_FRAGMENTMATERIALOPERATIONSTATISTICSSTORAGE:
        if (!"layout/fragment_material_operation_statistics_storage_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_material_operation_statistics_storage is invalid. Received: ", tag));
        }
        return new FragmentMaterialOperationStatisticsStorageBindingImpl(component, view);
      // The fragment_ordering tag has no second word. An exact check still means a tag such as
      // fragment_ordering_list would be rejected here and would need a case of its own.
      case LAYOUT_FRAGMENTORDERING:
        if (!"layout/fragment_ordering_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_ordering is invalid. Received: ", tag));
        }
        return new FragmentOrderingBindingImpl(component, view);
      case LAYOUT_FRAGMENTPRINTTASK:
        if (!"layout/fragment_print_task_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_print_task is invalid. Received: ", tag));
        }
        return new FragmentPrintTaskBindingImpl(component, view);
      // The fragment_report tag belongs to id 227. A view whose tag does not match throws here,
      // whatever the binding class itself would do with it.
      case LAYOUT_FRAGMENTREPORT:
        if (!"layout/fragment_report_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_report is invalid. Received: ", tag));
        }
        return new FragmentReportBindingImpl(component, view);
      case LAYOUT_FRAGMENTSELECTSHOPTABLE:
        if (!"layout/fragment_select_shop_table_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_select_shop_table is invalid. Received: ", tag));
        }
        return new FragmentSelectShopTableBindingImpl(component, view);
      case LAYOUT_FRAGMENTSELECTTURNPRODUCT:
        if (!"layout/fragment_select_turn_product_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_select_turn_product is invalid. Received: ", tag));
        }
        return new FragmentSelectTurnProductBindingImpl(component, view);
      // The tag here is fragment_sell_out, with an underscore between sell and out. The other
      // layouts spell it sellout (see the cases for ids 212, 235 and 242). Since matching is
      // exact, copying the spelling from one of those cases into this one would reject every valid
      // view.
      case LAYOUT_FRAGMENTSELLOUT:
        if (!"layout/fragment_sell_out_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_sell_out is invalid. Received: ", tag));
        }
        return new FragmentSellOutBindingImpl(component, view);
      // The bare fragment_setting tag belongs only to id 231. The many fragment_setting_… layouts
      // below each need their own full tag, because equals never matches on the shared start.
      case LAYOUT_FRAGMENTSETTING:
        if (!"layout/fragment_setting_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting is invalid. Received: ", tag));
        }
        return new FragmentSettingBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGBUSINESS:
        if (!"layout/fragment_setting_business_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_business is invalid. Received: ", tag));
        }
        return new FragmentSettingBusinessBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTEXCHANGERATE:
        if (!"layout/fragment_setting_check_out_exchange_rate_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_exchange_rate is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutExchangeRateBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTHANDOVER:
        if (!"layout/fragment_setting_check_out_handover_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_handover is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutHandoverBindingImpl(component, view);
      // This is the material variant of the sellout setting. The tag check keeps it apart from id
      // 242, whose tag is fragment_setting_check_out_sellout without the material part.
      case LAYOUT_FRAGMENTSETTINGCHECKOUTMATERIALSELLOUT:
        if (!"layout/fragment_setting_check_out_material_sellout_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_material_sellout is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutMaterialSelloutBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTNUMBERTABLE:
        if (!"layout/fragment_setting_check_out_number_table_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_number_table is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutNumberTableBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTPAYMENT:
        if (!"layout/fragment_setting_check_out_payment_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_payment is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutPaymentBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTROUNDING:
        if (!"layout/fragment_setting_check_out_rounding_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_rounding is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutRoundingBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTSCANORDER:
        if (!"layout/fragment_setting_check_out_scan_order_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_scan_order is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutScanOrderBindingImpl(component, view);
      // This tag begins with the tag of the scan-order case above, but equals does no prefix
      // matching. A view tagged for the play-sound layout fails the plain scan-order check, and
      // the reverse also fails.
      case LAYOUT_FRAGMENTSETTINGCHECKOUTSCANORDERPLAYSOUND:
        if (!"layout/fragment_setting_check_out_scan_order_play_sound_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_scan_order_play_sound is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutScanOrderPlaySoundBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTSECONDNAME:
        if (!"layout/fragment_setting_check_out_second_name_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_second_name is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutSecondNameBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTSELLOUT:
        if (!"layout/fragment_setting_check_out_sellout_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_sellout is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutSelloutBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTSERVICECHARGE:
        if (!"layout/fragment_setting_check_out_service_charge_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_service_charge is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutServiceChargeBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTTAKEAWAYSCANORDER:
        // The take-away spelling appears as take_away both in this tag and in the dialog tags at
        // the top. The constant name drops every underscore, so it cannot be used to rebuild the
        // tag.
        if (!"layout/fragment_setting_check_out_take_away_scan_order_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_take_away_scan_order is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutTakeAwayScanOrderBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTTAX:
        if (!"layout/fragment_setting_check_out_tax_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_tax is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutTaxBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCHECKOUTTIPS:
        if (!"layout/fragment_setting_check_out_tips_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_check_out_tips is invalid. Received: ", tag));
        }
        return new FragmentSettingCheckOutTipsBindingImpl(component, view);
      case LAYOUT_FRAGMENTSETTINGCOMMON:
        if (!"layout/fragment_setting_common_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_common is invalid. Received: ", tag));
        }
        return new FragmentSettingCommonBindingImpl(component, view);
      // The daily settlement layout (id 248) is the shortest of three tags that share this start.
      // Ids 249 and 250 each check their own longer tag.
      case LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENT:
        if (!"layout/fragment_setting_daily_settlement_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_daily_settlement is invalid. Received: ", tag));
        }
        return new FragmentSettingDailySettlementBindingImpl(component, view);
      // This is the singular detail spelling. Do not make it match the details spelling used for
      // the average-statistics layout below.
      case LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILORDERSOURCE:
        if (!"layout/fragment_setting_daily_settlement_detail_order_source_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_daily_settlement_detail_order_source is invalid. Received: ", tag));
        }
        return new FragmentSettingDailySettlementDetailOrderSourceBindingImpl(component, view);
      // The layout name uses details (plural), while the order-source case above uses detail. The
      // expected tag has to follow the layout name exactly, not the pattern of its neighbour.
      case LAYOUT_FRAGMENTSETTINGDAILYSETTLEMENTDETAILSAVERAGESTATISTICS:
        if (!"layout/fragment_setting_daily_settlement_details_average_statistics_0".equals(tag)) {
          throw new IllegalArgumentException(FormatUtils.concat("The tag for fragment_setting_daily_settlement_details_average_statistics is invalid. Received: ", tag));
        }
        return new FragmentSettingDailySettlementDetailsAverageStatisticsBindingImpl(component, view);
      // Any id without a case returns null without looking at the tag. That covers 0, negative
      // values and every value outside 201..250. Callers must therefore check for null and must
      // not read null as a tag mismatch. Mismatches always throw; they never return null.
      default:
        return null;
    }
  }
}
