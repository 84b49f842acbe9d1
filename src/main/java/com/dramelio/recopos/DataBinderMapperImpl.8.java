package com.dramelio.recopos;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.response.util.FormatUtils;
import com.dramelio.recopos.databinding.ItemOrderSettlementOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderSettlementProductBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderSettlementTakeawayBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderSettlementTaxBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderSettlementVipCardInfoBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderThisRefundItemListBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingCategoryBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingInadequateBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingMinCountBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingOrderOptionPlanBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingPlanGroupBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingPlanGroupFoodBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingPlanProductBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingProductBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderingProductDataBindingImpl;
import com.dramelio.recopos.databinding.ItemPagerAddCommodityNkvBindingImpl;
import com.dramelio.recopos.databinding.ItemPagerSplitBillNkvBindingImpl;
import com.dramelio.recopos.databinding.ItemPresentationCouponBindingImpl;
import com.dramelio.recopos.databinding.ItemPrintAreaOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemPrintTaskPrinterBindingImpl;
import com.dramelio.recopos.databinding.ItemPrintTaskQueueBindingImpl;
import com.dramelio.recopos.databinding.ItemProductOnHoldBindingImpl;
import com.dramelio.recopos.databinding.ItemProductToStartServiceBindingImpl;
import com.dramelio.recopos.databinding.ItemProductToStartServiceProductInfoBindingImpl;
import com.dramelio.recopos.databinding.ItemBrabeViaEditAddBindingImpl;
import com.dramelio.recopos.databinding.ItemBrabeViaEditBindingImpl;
import com.dramelio.recopos.databinding.ItemBrabeViaEditTextBindingImpl;
import com.dramelio.recopos.databinding.ItemRawInventoryResultBindingImpl;
import com.dramelio.recopos.databinding.ItemRechargeModeOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemRefundProductDialogReasonSelectBindingImpl;
import com.dramelio.recopos.databinding.ItemReportBindingImpl;
import com.dramelio.recopos.databinding.ItemReportCriteriaBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailLeftAddTipsBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailOrderSplitByPercentBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailOrderSplitByProductBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsAddTipsBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsCashierBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsOrderBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsOrderRefundBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsPaymentBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsProductBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsProductPlanBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsRefundBindingImpl;
import com.dramelio.recopos.databinding.ItemReportDetailsTaxBindingImpl;
import com.dramelio.recopos.databinding.ItemReprintSelectOrderBindingImpl;
import com.dramelio.recopos.databinding.ItemRvBookTableRecordBindingImpl;
import com.dramelio.recopos.databinding.ItemRvMemberInfoBindingImpl;
import com.dramelio.recopos.databinding.ItemRvStatementActivateCardBindingImpl;
import com.dramelio.recopos.databinding.ItemRvStatementCreditReportBindingImpl;

/**
 * Turns a layout id and the tag found on an inflated root view into the matching binding object.
 * Each id from 351 to 400 is tied to exactly one layout name and one binding class, and a binding
 * is built only when the view's tag names that same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids below run without gaps from 351 to 400, in the same order as their layout names sort.
   * They are used as switch case labels, so each must be a distinct compile-time constant; giving
   * two of them the same number stops the class from compiling. Changing a number also changes
   * which id a caller has to pass to reach that layout.
   */
  private static final int LAYOUT_ITEMORDERSETTLEMENTOPTION = 351;

  private static final int LAYOUT_ITEMORDERSETTLEMENTPRODUCT = 352;

  private static final int LAYOUT_ITEMORDERSETTLEMENTTAKEAWAY = 353;

  private static final int LAYOUT_ITEMORDERSETTLEMENTTAX = 354;

  private static final int LAYOUT_ITEMORDERSETTLEMENTVIPCARDINFO = 355;

  private static final int LAYOUT_ITEMORDERTHISREFUNDITEMLIST = 356;

  private static final int LAYOUT_ITEMORDERINGCATEGORY = 357;

  private static final int LAYOUT_ITEMORDERINGINADEQUATE = 358;

  private static final int LAYOUT_ITEMORDERINGMINCOUNT = 359;

  private static final int LAYOUT_ITEMORDERINGORDEROPTION = 360;

  private static final int LAYOUT_ITEMORDERINGORDEROPTIONPLAN = 361;

  private static final int LAYOUT_ITEMORDERINGPLANGROUP = 362;

  private static final int LAYOUT_ITEMORDERINGPLANGROUPFOOD = 363;

  private static final int LAYOUT_ITEMORDERINGPLANPRODUCT = 364;

  private static final int LAYOUT_ITEMORDERINGPRODUCT = 365;

  private static final int LAYOUT_ITEMORDERINGPRODUCTDATA = 366;

  private static final int LAYOUT_ITEMPAGERADDCOMMODITYNKV = 367;

  private static final int LAYOUT_ITEMPAGERSPLITBILLNKV = 368;

  private static final int LAYOUT_ITEMPRESENTATIONCOUPON = 369;

  private static final int LAYOUT_ITEMPRINTAREAOPTION = 370;

  private static final int LAYOUT_ITEMPRINTTASKPRINTER = 371;

  private static final int LAYOUT_ITEMPRINTTASKQUEUE = 372;

  private static final int LAYOUT_ITEMPRODUCTONHOLD = 373;

  private static final int LAYOUT_ITEMPRODUCTTOSTARTSERVICE = 374;

  private static final int LAYOUT_ITEMPRODUCTTOSTARTSERVICEPRODUCTINFO = 375;

  private static final int LAYOUT_ITEMQUICKREASONEDIT = 376;

  private static final int LAYOUT_ITEMQUICKREASONEDITADD = 377;

  private static final int LAYOUT_ITEMQUICKREASONEDITTEXT = 378;

  private static final int LAYOUT_ITEMRAWINVENTORYRESULT = 379;

  private static final int LAYOUT_ITEMRECHARGEMODEOPTION = 380;

  private static final int LAYOUT_ITEMREFUNDPRODUCTDIALOGREASONSELECT = 381;

  /**
   * item_report is 382, and 383 to 395 go to the item_report_* layouts that sort after it. The
   * constants are matched by name in the switch, so changing one number moves only that layout.
   */
  private static final int LAYOUT_ITEMREPORT = 382;

  private static final int LAYOUT_ITEMREPORTCRITERIA = 383;

  private static final int LAYOUT_ITEMREPORTDETAILLEFTADDTIPS = 384;

  private static final int LAYOUT_ITEMREPORTDETAILORDERSPLITBYPERCENT = 385;

  private static final int LAYOUT_ITEMREPORTDETAILORDERSPLITBYPRODUCT = 386;

  private static final int LAYOUT_ITEMREPORTDETAILSADDTIPS = 387;

  private static final int LAYOUT_ITEMREPORTDETAILSCASHIER = 388;

  private static final int LAYOUT_ITEMREPORTDETAILSORDER = 389;

  private static final int LAYOUT_ITEMREPORTDETAILSORDERREFUND = 390;

  private static final int LAYOUT_ITEMREPORTDETAILSPAYMENT = 391;

  private static final int LAYOUT_ITEMREPORTDETAILSPRODUCT = 392;

  private static final int LAYOUT_ITEMREPORTDETAILSPRODUCTPLAN = 393;

  private static final int LAYOUT_ITEMREPORTDETAILSREFUND = 394;

  private static final int LAYOUT_ITEMREPORTDETAILSTAX = 395;

  private static final int LAYOUT_ITEMREPRINTSELECTORDER = 396;

  private static final int LAYOUT_ITEMRVBOOKTABLERECORD = 397;

  private static final int LAYOUT_ITEMRVMEMBERINFO = 398;

  private static final int LAYOUT_ITEMRVSTATEMENTACTIVATECARD = 399;

  /**
   * Highest id handled here. Any larger value finds no case and falls to the null return.
   */
  private static final int LAYOUT_ITEMRVSTATEMENTCREDITREPORT = 400;

  /**
   * Builds the binding for localizedLayoutId from view. The tag must be exactly "layout/<layout
   * name>_0" for that id; for example, id 382 needs "layout/item_report_0". An id outside 351..400
   * returns null rather than throwing, so callers must check for null. A known id with a wrong or
   * null tag throws IllegalArgumentException instead. Nothing is cached: every successful call
   * constructs a new binding around the given view.
   */
  public final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case block either returns or throws, so no case falls into the next and none needs a
    // break. A case added without a return or throw would run on into the following case.
    switch (localizedLayoutId) {
      // Every case follows this pattern: compare the tag, build the binding on a match, otherwise
      // throw with the received tag in the message.
      case LAYOUT_ITEMORDERSETTLEMENTOPTION : {
        // The literal is on the left so a null tag fails the comparison instead of raising
        // NullPointerException, and then reaches the throw below. The comparison is exact and
        // case-sensitive, so only the "_0" form of the tag is accepted.
        if ("layout/item_order_settlement_option_0".equals(tag)) {
          return new ItemOrderSettlementOptionBindingImpl(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and passes
        // along the tag that arrived, so a mismatch shows both sides. If a layout is renamed, this
        // text, the literal above and the binding class all need the new name.
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_settlement_option is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERSETTLEMENTPRODUCT : {
        if ("layout/item_order_settlement_product_0".equals(tag)) {
          return new ItemOrderSettlementProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_settlement_product is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERSETTLEMENTTAKEAWAY : {
        if ("layout/item_order_settlement_takeaway_0".equals(tag)) {
          return new ItemOrderSettlementTakeawayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_settlement_takeaway is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERSETTLEMENTTAX : {
        if ("layout/item_order_settlement_tax_0".equals(tag)) {
          return new ItemOrderSettlementTaxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_settlement_tax is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERSETTLEMENTVIPCARDINFO : {
        if ("layout/item_order_settlement_vip_card_info_0".equals(tag)) {
          return new ItemOrderSettlementVipCardInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_settlement_vip_card_info is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERTHISREFUNDITEMLIST : {
        if ("layout/item_order_this_refund_item_list_0".equals(tag)) {
          return new ItemOrderThisRefundItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_this_refund_item_list is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGCATEGORY : {
        if ("layout/item_ordering_category_0".equals(tag)) {
          return new ItemOrderingCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_category is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGINADEQUATE : {
        if ("layout/item_ordering_inadequate_0".equals(tag)) {
          return new ItemOrderingInadequateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_inadequate is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGMINCOUNT : {
        if ("layout/item_ordering_min_count_0".equals(tag)) {
          return new ItemOrderingMinCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_min_count is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGORDEROPTION : {
        if ("layout/item_ordering_order_option_0".equals(tag)) {
          return new ItemOrderingOrderOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_order_option is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGORDEROPTIONPLAN : {
        if ("layout/item_ordering_order_option_plan_0".equals(tag)) {
          return new ItemOrderingOrderOptionPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_order_option_plan is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGPLANGROUP : {
        if ("layout/item_ordering_plan_group_0".equals(tag)) {
          return new ItemOrderingPlanGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_plan_group is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGPLANGROUPFOOD : {
        if ("layout/item_ordering_plan_group_food_0".equals(tag)) {
          return new ItemOrderingPlanGroupFoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_plan_group_food is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGPLANPRODUCT : {
        if ("layout/item_ordering_plan_product_0".equals(tag)) {
          return new ItemOrderingPlanProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_plan_product is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGPRODUCT : {
        if ("layout/item_ordering_product_0".equals(tag)) {
          return new ItemOrderingProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_product is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMORDERINGPRODUCTDATA : {
        if ("layout/item_ordering_product_data_0".equals(tag)) {
          return new ItemOrderingProductDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_ordering_product_data is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPAGERADDCOMMODITYNKV : {
        if ("layout/item_pager_add_commodity_nkv_0".equals(tag)) {
          return new ItemPagerAddCommodityNkvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_pager_add_commodity_nkv is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPAGERSPLITBILLNKV : {
        if ("layout/item_pager_split_bill_nkv_0".equals(tag)) {
          return new ItemPagerSplitBillNkvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_pager_split_bill_nkv is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPRESENTATIONCOUPON : {
        if ("layout/item_presentation_coupon_0".equals(tag)) {
          return new ItemPresentationCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_presentation_coupon is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPRINTAREAOPTION : {
        if ("layout/item_print_area_option_0".equals(tag)) {
          return new ItemPrintAreaOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_print_area_option is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPRINTTASKPRINTER : {
        if ("layout/item_print_task_printer_0".equals(tag)) {
          return new ItemPrintTaskPrinterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_print_task_printer is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPRINTTASKQUEUE : {
        if ("layout/item_print_task_queue_0".equals(tag)) {
          return new ItemPrintTaskQueueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_print_task_queue is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPRODUCTONHOLD : {
        if ("layout/item_product_on_hold_0".equals(tag)) {
          return new ItemProductOnHoldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_product_on_hold is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPRODUCTTOSTARTSERVICE : {
        if ("layout/item_product_to_start_service_0".equals(tag)) {
          return new ItemProductToStartServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_product_to_start_service is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMPRODUCTTOSTARTSERVICEPRODUCTINFO : {
        if ("layout/item_product_to_start_service_product_info_0".equals(tag)) {
          return new ItemProductToStartServiceProductInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_product_to_start_service_product_info is invalid. Received: ", tag));
      }
      // The exact comparison keeps layouts whose names share a prefix apart.
      // "layout/item_quick_reason_edit_add_0" starts with "layout/item_quick_reason_edit" but does
      // not match here; it belongs to id 377.
      case LAYOUT_ITEMQUICKREASONEDIT : {
        if ("layout/item_quick_reason_edit_0".equals(tag)) {
          return new ItemBrabeViaEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_quick_reason_edit is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMQUICKREASONEDITADD : {
        if ("layout/item_quick_reason_edit_add_0".equals(tag)) {
          return new ItemBrabeViaEditAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_quick_reason_edit_add is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMQUICKREASONEDITTEXT : {
        if ("layout/item_quick_reason_edit_text_0".equals(tag)) {
          return new ItemBrabeViaEditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_quick_reason_edit_text is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMRAWINVENTORYRESULT : {
        if ("layout/item_raw_inventory_result_0".equals(tag)) {
          return new ItemRawInventoryResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_raw_inventory_result is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMRECHARGEMODEOPTION : {
        if ("layout/item_recharge_mode_option_0".equals(tag)) {
          return new ItemRechargeModeOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_recharge_mode_option is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREFUNDPRODUCTDIALOGREASONSELECT : {
        if ("layout/item_refund_product_dialog_reason_select_0".equals(tag)) {
          return new ItemRefundProductDialogReasonSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_refund_product_dialog_reason_select is invalid. Received: ", tag));
      }
      // The same exact-match rule applies here: item_report (382) accepts only its own tag. It
      // rejects the tag of item_report_criteria (383) and of every item_report_detail* layout.
      case LAYOUT_ITEMREPORT : {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTCRITERIA : {
        if ("layout/item_report_criteria_0".equals(tag)) {
          return new ItemReportCriteriaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_criteria is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILLEFTADDTIPS : {
        if ("layout/item_report_detail_left_add_tips_0".equals(tag)) {
          return new ItemReportDetailLeftAddTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_detail_left_add_tips is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILORDERSPLITBYPERCENT : {
        if ("layout/item_report_detail_order_split_by_percent_0".equals(tag)) {
          return new ItemReportDetailOrderSplitByPercentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_detail_order_split_by_percent is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILORDERSPLITBYPRODUCT : {
        if ("layout/item_report_detail_order_split_by_product_0".equals(tag)) {
          return new ItemReportDetailOrderSplitByProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_detail_order_split_by_product is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSADDTIPS : {
        if ("layout/item_report_details_add_tips_0".equals(tag)) {
          return new ItemReportDetailsAddTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_add_tips is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSCASHIER : {
        if ("layout/item_report_details_cashier_0".equals(tag)) {
          return new ItemReportDetailsCashierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_cashier is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSORDER : {
        if ("layout/item_report_details_order_0".equals(tag)) {
          return new ItemReportDetailsOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_order is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSORDERREFUND : {
        if ("layout/item_report_details_order_refund_0".equals(tag)) {
          return new ItemReportDetailsOrderRefundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_order_refund is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSPAYMENT : {
        if ("layout/item_report_details_payment_0".equals(tag)) {
          return new ItemReportDetailsPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_payment is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSPRODUCT : {
        if ("layout/item_report_details_product_0".equals(tag)) {
          return new ItemReportDetailsProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_product is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSPRODUCTPLAN : {
        if ("layout/item_report_details_product_plan_0".equals(tag)) {
          return new ItemReportDetailsProductPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_product_plan is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSREFUND : {
        if ("layout/item_report_details_refund_0".equals(tag)) {
          return new ItemReportDetailsRefundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_refund is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPORTDETAILSTAX : {
        if ("layout/item_report_details_tax_0".equals(tag)) {
          return new ItemReportDetailsTaxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_report_details_tax is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMREPRINTSELECTORDER : {
        if ("layout/item_reprint_select_order_0".equals(tag)) {
          return new ItemReprintSelectOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_reprint_select_order is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMRVBOOKTABLERECORD : {
        if ("layout/item_rv_book_table_record_0".equals(tag)) {
          return new ItemRvBookTableRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_book_table_record is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMRVMEMBERINFO : {
        if ("layout/item_rv_member_info_0".equals(tag)) {
          return new ItemRvMemberInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_member_info is invalid. Received: ", tag));
      }
      case LAYOUT_ITEMRVSTATEMENTACTIVATECARD : {
        if ("layout/item_rv_statement_activate_card_0".equals(tag)) {
          return new ItemRvStatementActivateCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_statement_activate_card is invalid. Received: ", tag));
      }
      // This is the last case. Ids 351 through 400 each have exactly one case, fifty in all, with
      // no gaps.
      case LAYOUT_ITEMRVSTATEMENTCREDITREPORT : {
        if ("layout/item_rv_statement_credit_report_0".equals(tag)) {
          return new ItemRvStatementCreditReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_statement_credit_report is invalid. Received: ", tag));
      }
    }
    // Reached only when localizedLayoutId is not one of the fifty ids above. Null here means this
    // method does not handle the id. The throws mean something different: the id was known, but
    // the view's tag did not fit it.
    return null;
  }

}
