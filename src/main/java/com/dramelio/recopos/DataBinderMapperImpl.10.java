package com.dramelio.recopos;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.response.util.FormatUtils;
import com.dramelio.recopos.databinding.ItemRvStatementVipCancelCardBindingImpl;
import com.dramelio.recopos.databinding.ItemRvStatementVipConsumeBindingImpl;
import com.dramelio.recopos.databinding.ItemRvStatementVipCreditSettlementBindingImpl;
import com.dramelio.recopos.databinding.ItemRvStatementVipPointChangedBindingImpl;
import com.dramelio.recopos.databinding.ItemRvStatementVipRechargeBindingImpl;
import com.dramelio.recopos.databinding.ItemRvStatementVipRefundCardBindingImpl;
import com.dramelio.recopos.databinding.ItemRvTakeawayAggregationSettingBindingImpl;
import com.dramelio.recopos.databinding.ItemSelectShopTableListBindingImpl;
import com.dramelio.recopos.databinding.ItemSellOutListBindingImpl;
import com.dramelio.recopos.databinding.ItemSellOutListChildBindingImpl;
import com.dramelio.recopos.databinding.ItemSellOutProductBindingImpl;
import com.dramelio.recopos.databinding.ItemSellOutSpecBindingImpl;
import com.dramelio.recopos.databinding.ItemSemiFinishedPacketSearchResultBindingImpl;
import com.dramelio.recopos.databinding.ItemSemiFinishedProductMakingBindingImpl;
import com.dramelio.recopos.databinding.ItemSemiFinishedProductMakingMaterialBindingImpl;
import com.dramelio.recopos.databinding.ItemSerialPortLogBindingImpl;
import com.dramelio.recopos.databinding.ItemServiceChargeBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBillFormatBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditImgBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditListBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditTextBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableChildBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingCheckOutPaymentBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingCheckOutTaxBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsCategoryBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsCategoryV2BindingImpl;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementDetailsV2BindingImpl;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementOrderSourceBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHandoverBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHandoverCashPayBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHardwareBillEditBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionBillBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionPaperBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductCategoryBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductSelectedBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingModuleConfigBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingOptionTileBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingOptionUnderlineBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBrabeViaBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingBrabeViaTextBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingRawInventroyEditBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableAreaBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableBookingBindingImpl;

/**
 * Maps local layout numbers and view tags to generated binding classes. Each layout here needs
 * three matching pieces: an import, a LAYOUT_ constant and a switch case whose tag string names
 * the same layout. Leaving one out makes that layout fail in getLayoutId or createBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These numbers are a local index used only inside this class, not resource ids. They run from
   * 401 to 450 with no gaps. Each value must stay unique, because duplicate case labels in
   * createBinding will not compile.
   */
  private static final int LAYOUT_ITEMRVSTATEMENTVIPCANCELCARD = 401;

  private static final int LAYOUT_ITEMRVSTATEMENTVIPCONSUME = 402;

  private static final int LAYOUT_ITEMRVSTATEMENTVIPCREDITSETTLEMENT = 403;

  private static final int LAYOUT_ITEMRVSTATEMENTVIPPOINTCHANGED = 404;

  private static final int LAYOUT_ITEMRVSTATEMENTVIPRECHARGE = 405;

  private static final int LAYOUT_ITEMRVSTATEMENTVIPREFUNDCARD = 406;

  private static final int LAYOUT_ITEMRVTAKEAWAYAGGREGATIONSETTING = 407;

  private static final int LAYOUT_ITEMSELECTSHOPTABLELIST = 408;

  private static final int LAYOUT_ITEMSELLOUTLIST = 409;

  private static final int LAYOUT_ITEMSELLOUTLISTCHILD = 410;

  private static final int LAYOUT_ITEMSELLOUTPRODUCT = 411;

  private static final int LAYOUT_ITEMSELLOUTSPEC = 412;

  private static final int LAYOUT_ITEMSEMIFINISHEDPACKETSEARCHRESULT = 413;

  private static final int LAYOUT_ITEMSEMIFINISHEDPRODUCTMAKING = 414;

  private static final int LAYOUT_ITEMSEMIFINISHEDPRODUCTMAKINGMATERIAL = 415;

  private static final int LAYOUT_ITEMSERIALPORTLOG = 416;

  private static final int LAYOUT_ITEMSERVICECHARGE = 417;

  /**
   * item_setting is the start of many longer layout names below. The tag test is an exact equals,
   * not a prefix match, so "layout/item_setting_0" never matches the longer item_setting_... tags.
   */
  private static final int LAYOUT_ITEMSETTING = 418;

  private static final int LAYOUT_ITEMSETTINGBILLFORMAT = 419;

  private static final int LAYOUT_ITEMSETTINGBILLFORMATEDIT = 420;

  private static final int LAYOUT_ITEMSETTINGBILLFORMATEDITIMG = 421;

  private static final int LAYOUT_ITEMSETTINGBILLFORMATEDITLIST = 422;

  private static final int LAYOUT_ITEMSETTINGBILLFORMATEDITTEXT = 423;

  private static final int LAYOUT_ITEMSETTINGBILLFORMATEDITVARIABLE = 424;

  private static final int LAYOUT_ITEMSETTINGBILLFORMATEDITVARIABLECHILD = 425;

  private static final int LAYOUT_ITEMSETTINGCHECKOUTPAYMENT = 426;

  private static final int LAYOUT_ITEMSETTINGCHECKOUTTAX = 427;

  private static final int LAYOUT_ITEMSETTINGDAILYSETTLEMENT = 428;

  private static final int LAYOUT_ITEMSETTINGDAILYSETTLEMENTDETAILS = 429;

  private static final int LAYOUT_ITEMSETTINGDAILYSETTLEMENTDETAILSCATEGORY = 430;

  /**
   * The V2 layout is separate from the one at 430, with its own tag and binding class. Swapping
   * the two numbers would pair each tag with the wrong case, and both cases would throw.
   */
  private static final int LAYOUT_ITEMSETTINGDAILYSETTLEMENTDETAILSCATEGORYV2 = 431;

  private static final int LAYOUT_ITEMSETTINGDAILYSETTLEMENTDETAILSV2 = 432;

  private static final int LAYOUT_ITEMSETTINGDAILYSETTLEMENTORDERSOURCE = 433;

  private static final int LAYOUT_ITEMSETTINGHANDOVER = 434;

  private static final int LAYOUT_ITEMSETTINGHANDOVERCASHPAY = 435;

  private static final int LAYOUT_ITEMSETTINGHARDWAREBILLEDIT = 436;

  private static final int LAYOUT_ITEMSETTINGHARDWAREOPTION = 437;

  private static final int LAYOUT_ITEMSETTINGHARDWAREOPTIONBILL = 438;

  private static final int LAYOUT_ITEMSETTINGHARDWAREOPTIONPAPER = 439;

  private static final int LAYOUT_ITEMSETTINGHARDWAREPRODUCT = 440;

  private static final int LAYOUT_ITEMSETTINGHARDWAREPRODUCTCATEGORY = 441;

  private static final int LAYOUT_ITEMSETTINGHARDWAREPRODUCTSELECTED = 442;

  private static final int LAYOUT_ITEMSETTINGMODULECONFIG = 443;

  private static final int LAYOUT_ITEMSETTINGOPTIONTILE = 444;

  private static final int LAYOUT_ITEMSETTINGOPTIONUNDERLINE = 445;

  private static final int LAYOUT_ITEMSETTINGQUICKREASON = 446;

  private static final int LAYOUT_ITEMSETTINGQUICKREASONTEXT = 447;

  /**
   * The constant, the tag string and the binding class keep this exact spelling. The tag test is
   * exact, so changing only one of them makes this case throw.
   */
  private static final int LAYOUT_ITEMSETTINGRAWINVENTROYEDIT = 448;

  private static final int LAYOUT_ITEMSHOPTABLEAREA = 449;

  private static final int LAYOUT_ITEMSHOPTABLEBOOKING = 450;

  /**
   * 525 is only the starting capacity; a SparseIntArray grows past it when more entries are added.
   * Nothing in this class reads or writes it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(525);

  /**
   * Returns 0 both for a null tag and for a tag the lookup does not know, so 0 means "no layout"
   * and callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so a null key never reaches the lookup.
    if (tag == null) {
      return 0;
    }
    // A null result means the tag is not registered, handled on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check must come before unboxing, since unboxing a null Integer into the
    // int return value would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Creates the binding for a layout in the 401..450 range after checking the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Each case checks that the view's tag names the layout that localizedLayoutId claims. This
      // keeps a binding class from being built over a view inflated from a different layout. A
      // known number with the wrong tag throws; a number outside the cases returns null instead.
      switch(localizedLayoutId) {
        // Every case below follows this pattern. Only an exact tag match returns a binding, and
        // anything else falls through to the throw.
        case  LAYOUT_ITEMRVSTATEMENTVIPCANCELCARD: {
          // equals is called on the string literal, so a null tag just gives false and reaches the
          // throw below instead of causing a NullPointerException. A tag that is not a String
          // never matches, even if its text is the same.
          if ("layout/item_rv_statement_vip_cancel_card_0".equals(tag)) {
            // A new binding is created on each call; nothing here caches or reuses it.
            return new ItemRvStatementVipCancelCardBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch shows what the view actually
          // carried. Because the block always returns or throws, no case can fall through into the
          // next one.
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_statement_vip_cancel_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVSTATEMENTVIPCONSUME: {
          if ("layout/item_rv_statement_vip_consume_0".equals(tag)) {
            return new ItemRvStatementVipConsumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_statement_vip_consume is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVSTATEMENTVIPCREDITSETTLEMENT: {
          if ("layout/item_rv_statement_vip_credit_settlement_0".equals(tag)) {
            return new ItemRvStatementVipCreditSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_statement_vip_credit_settlement is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVSTATEMENTVIPPOINTCHANGED: {
          if ("layout/item_rv_statement_vip_point_changed_0".equals(tag)) {
            return new ItemRvStatementVipPointChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_statement_vip_point_changed is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVSTATEMENTVIPRECHARGE: {
          if ("layout/item_rv_statement_vip_recharge_0".equals(tag)) {
            return new ItemRvStatementVipRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_statement_vip_recharge is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVSTATEMENTVIPREFUNDCARD: {
          if ("layout/item_rv_statement_vip_refund_card_0".equals(tag)) {
            return new ItemRvStatementVipRefundCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_statement_vip_refund_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVTAKEAWAYAGGREGATIONSETTING: {
          if ("layout/item_rv_takeaway_aggregation_setting_0".equals(tag)) {
            return new ItemRvTakeawayAggregationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_rv_takeaway_aggregation_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECTSHOPTABLELIST: {
          if ("layout/item_select_shop_table_list_0".equals(tag)) {
            return new ItemSelectShopTableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_select_shop_table_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELLOUTLIST: {
          if ("layout/item_sell_out_list_0".equals(tag)) {
            return new ItemSellOutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_sell_out_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELLOUTLISTCHILD: {
          if ("layout/item_sell_out_list_child_0".equals(tag)) {
            return new ItemSellOutListChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_sell_out_list_child is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELLOUTPRODUCT: {
          if ("layout/item_sell_out_product_0".equals(tag)) {
            return new ItemSellOutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_sell_out_product is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELLOUTSPEC: {
          if ("layout/item_sell_out_spec_0".equals(tag)) {
            return new ItemSellOutSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_sell_out_spec is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEMIFINISHEDPACKETSEARCHRESULT: {
          if ("layout/item_semi_finished_packet_search_result_0".equals(tag)) {
            return new ItemSemiFinishedPacketSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_semi_finished_packet_search_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEMIFINISHEDPRODUCTMAKING: {
          if ("layout/item_semi_finished_product_making_0".equals(tag)) {
            return new ItemSemiFinishedProductMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_semi_finished_product_making is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEMIFINISHEDPRODUCTMAKINGMATERIAL: {
          if ("layout/item_semi_finished_product_making_material_0".equals(tag)) {
            return new ItemSemiFinishedProductMakingMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_semi_finished_product_making_material is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERIALPORTLOG: {
          if ("layout/item_serial_port_log_0".equals(tag)) {
            return new ItemSerialPortLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_serial_port_log is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSERVICECHARGE: {
          if ("layout/item_service_charge_0".equals(tag)) {
            return new ItemServiceChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_service_charge is invalid. Received: ", tag));
        }
        // Example: number 418 with tag "layout/item_setting_0" returns an ItemSettingBindingImpl.
        // Number 418 with "layout/item_setting_bill_format_0" throws, even though that tag is
        // valid for 419.
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGBILLFORMAT: {
          if ("layout/item_setting_bill_format_0".equals(tag)) {
            return new ItemSettingBillFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_bill_format is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGBILLFORMATEDIT: {
          if ("layout/item_setting_bill_format_edit_0".equals(tag)) {
            return new ItemSettingBillFormatEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_bill_format_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGBILLFORMATEDITIMG: {
          if ("layout/item_setting_bill_format_edit_img_0".equals(tag)) {
            return new ItemSettingBillFormatEditImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_bill_format_edit_img is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGBILLFORMATEDITLIST: {
          if ("layout/item_setting_bill_format_edit_list_0".equals(tag)) {
            return new ItemSettingBillFormatEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_bill_format_edit_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGBILLFORMATEDITTEXT: {
          if ("layout/item_setting_bill_format_edit_text_0".equals(tag)) {
            return new ItemSettingBillFormatEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_bill_format_edit_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGBILLFORMATEDITVARIABLE: {
          if ("layout/item_setting_bill_format_edit_variable_0".equals(tag)) {
            return new ItemSettingBillFormatEditVariableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_bill_format_edit_variable is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGBILLFORMATEDITVARIABLECHILD: {
          if ("layout/item_setting_bill_format_edit_variable_child_0".equals(tag)) {
            return new ItemSettingBillFormatEditVariableChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_bill_format_edit_variable_child is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGCHECKOUTPAYMENT: {
          if ("layout/item_setting_check_out_payment_0".equals(tag)) {
            return new ItemSettingCheckOutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_check_out_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGCHECKOUTTAX: {
          if ("layout/item_setting_check_out_tax_0".equals(tag)) {
            return new ItemSettingCheckOutTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_check_out_tax is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGDAILYSETTLEMENT: {
          if ("layout/item_setting_daily_settlement_0".equals(tag)) {
            return new ItemSettingDailySettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_daily_settlement is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGDAILYSETTLEMENTDETAILS: {
          if ("layout/item_setting_daily_settlement_details_0".equals(tag)) {
            return new ItemSettingDailySettlementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_daily_settlement_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGDAILYSETTLEMENTDETAILSCATEGORY: {
          if ("layout/item_setting_daily_settlement_details_category_0".equals(tag)) {
            return new ItemSettingDailySettlementDetailsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_daily_settlement_details_category is invalid. Received: ", tag));
        }
        // The tag here has "_v2" before the trailing "_0", and the tag at 362 is built the same
        // way. Dropping it would make this case expect the tag of the layout at 430.
        case  LAYOUT_ITEMSETTINGDAILYSETTLEMENTDETAILSCATEGORYV2: {
          if ("layout/item_setting_daily_settlement_details_category_v2_0".equals(tag)) {
            return new ItemSettingDailySettlementDetailsCategoryV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_daily_settlement_details_category_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGDAILYSETTLEMENTDETAILSV2: {
          if ("layout/item_setting_daily_settlement_details_v2_0".equals(tag)) {
            return new ItemSettingDailySettlementDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_daily_settlement_details_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGDAILYSETTLEMENTORDERSOURCE: {
          if ("layout/item_setting_daily_settlement_order_source_0".equals(tag)) {
            return new ItemSettingDailySettlementOrderSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_daily_settlement_order_source is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHANDOVER: {
          if ("layout/item_setting_handover_0".equals(tag)) {
            return new ItemSettingHandoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_handover is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHANDOVERCASHPAY: {
          if ("layout/item_setting_handover_cash_pay_0".equals(tag)) {
            return new ItemSettingHandoverCashPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_handover_cash_pay is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHARDWAREBILLEDIT: {
          if ("layout/item_setting_hardware_bill_edit_0".equals(tag)) {
            return new ItemSettingHardwareBillEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_hardware_bill_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHARDWAREOPTION: {
          if ("layout/item_setting_hardware_option_0".equals(tag)) {
            return new ItemSettingHardwareOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_hardware_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHARDWAREOPTIONBILL: {
          if ("layout/item_setting_hardware_option_bill_0".equals(tag)) {
            return new ItemSettingHardwareOptionBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_hardware_option_bill is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHARDWAREOPTIONPAPER: {
          if ("layout/item_setting_hardware_option_paper_0".equals(tag)) {
            return new ItemSettingHardwareOptionPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_hardware_option_paper is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHARDWAREPRODUCT: {
          if ("layout/item_setting_hardware_product_0".equals(tag)) {
            return new ItemSettingHardwareProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_hardware_product is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHARDWAREPRODUCTCATEGORY: {
          if ("layout/item_setting_hardware_product_category_0".equals(tag)) {
            return new ItemSettingHardwareProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_hardware_product_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGHARDWAREPRODUCTSELECTED: {
          if ("layout/item_setting_hardware_product_selected_0".equals(tag)) {
            return new ItemSettingHardwareProductSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_hardware_product_selected is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGMODULECONFIG: {
          if ("layout/item_setting_module_config_0".equals(tag)) {
            return new ItemSettingModuleConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_module_config is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGOPTIONTILE: {
          if ("layout/item_setting_option_tile_0".equals(tag)) {
            return new ItemSettingOptionTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_option_tile is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGOPTIONUNDERLINE: {
          if ("layout/item_setting_option_underline_0".equals(tag)) {
            return new ItemSettingOptionUnderlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_option_underline is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGQUICKREASON: {
          if ("layout/item_setting_quick_reason_0".equals(tag)) {
            return new ItemSettingBrabeViaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_quick_reason is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGQUICKREASONTEXT: {
          if ("layout/item_setting_quick_reason_text_0".equals(tag)) {
            return new ItemSettingBrabeViaTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_quick_reason_text is invalid. Received: ", tag));
        }
        // Same exact spelling rule as the constant: the tag must match this string character for
        // character.
        case  LAYOUT_ITEMSETTINGRAWINVENTROYEDIT: {
          if ("layout/item_setting_raw_inventroy_edit_0".equals(tag)) {
            return new ItemSettingRawInventroyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_setting_raw_inventroy_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPTABLEAREA: {
          if ("layout/item_shop_table_area_0".equals(tag)) {
            return new ItemShopTableAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_area is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPTABLEBOOKING: {
          if ("layout/item_shop_table_booking_0".equals(tag)) {
            return new ItemShopTableBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_booking is invalid. Received: ", tag));
        }
        // Numbers outside 401..450 give null rather than an exception. So null here means "not
        // handled by this switch", while a known number with a bad tag always throws.
        default:
          return null;
      }
  }
}
