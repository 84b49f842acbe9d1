package com.dramelio.recopos;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.response.util.FormatUtils;
import com.dramelio.recopos.databinding.ItemDelectableLabelBindingImpl;
import com.dramelio.recopos.databinding.ItemEditOrderProductMenuBindingImpl;
import com.dramelio.recopos.databinding.ItemEditOrderProductMultipleOptionContainerBindingImpl;
import com.dramelio.recopos.databinding.ItemEditOrderProductOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBindingImpl;
import com.dramelio.recopos.databinding.ItemExchangeRateEditBindingImpl;
import com.dramelio.recopos.databinding.ItemFoodDeliverReminderBindingImpl;
import com.dramelio.recopos.databinding.ItemFoodDeliverReminderProductInfoBindingImpl;
import com.dramelio.recopos.databinding.ItemGuideApplySelectPacketBindingImpl;
import com.dramelio.recopos.databinding.ItemGuideBannerBindingImpl;
import com.dramelio.recopos.databinding.ItemHardwareAddPidBindingImpl;
import com.dramelio.recopos.databinding.ItemHardwareSelectDefaultPrinterBindingImpl;
import com.dramelio.recopos.databinding.ItemInStorageTopRvBindingImpl;
import com.dramelio.recopos.databinding.ItemInternetStatusBindingImpl;
import com.dramelio.recopos.databinding.ItemJobUserOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemListPickBindingImpl;
import com.dramelio.recopos.databinding.ItemListPresentationBindingImpl;
import com.dramelio.recopos.databinding.ItemLossRecordAddOptionOrProductProductBindingImpl;
import com.dramelio.recopos.databinding.ItemLossRecordBindingImpl;
import com.dramelio.recopos.databinding.ItemLossRecordDetailBindingImpl;
import com.dramelio.recopos.databinding.ItemLossRecordOptionOrSpecTextViewBindingImpl;
import com.dramelio.recopos.databinding.ItemLossRecordResponsibleBindingImpl;
import com.dramelio.recopos.databinding.ItemLossRecordSelectedBindingImpl;
import com.dramelio.recopos.databinding.ItemMainSellOutEditBindingImpl;
import com.dramelio.recopos.databinding.ItemMakeSemiFinishedProductBindingImpl;
import com.dramelio.recopos.databinding.ItemMakeSemiFinishedProductDetailsBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialInStorageMaterialBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialInStoragePrepareBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialInStorageRecordBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialInStorageResultBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialOpStatisticsSelectMaterialBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialPurchasePrepareBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialRawInventoryMaterialBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialRawInventoryPrepareBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialStatisticsCheckStorageBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialStatisticsCheckStorageDetailBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialStatisticsInStorageBindingImpl;
import com.dramelio.recopos.databinding.ItemMaterialStatisticsInStorageDetailBindingImpl;
import com.dramelio.recopos.databinding.ItemNkvBindingImpl;
import com.dramelio.recopos.databinding.ItemNumericKeypadBindingImpl;
import com.dramelio.recopos.databinding.ItemOpenTableBookTableInfoBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderPayAmountBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderPayOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderProductWaitBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderProductWaitListBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderRefundConfirmProductBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderServiceDiscountBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderSettlementAutoDiscountBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderSettlementDiscountBindingImpl;

/**
 * Maps integer layout ids to the binding classes for fifty item layouts. The class has no fields,
 * so lookups share no state, and every successful call builds a new binding object for the given
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the view's tag; null for other ids.
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Every case follows the same rule: the id, the tag string and the binding class must all
      // name the same layout. The ids run without gaps from 301 to 350 and follow the alphabetical
      // order of the layout names, from item_delectable_label to item_order_settlement_discount.
      // If only one of the three parts of a case is changed, a correctly tagged view fails the
      // check or gets the wrong binding.
      switch(layoutId) {
        // For example, layoutId 301 with tag "layout/item_delectable_label_0" yields an
        // ItemDelectableLabelBindingImpl. LayoutId 301 with tag "layout/item_guide_banner_0"
        // throws, even though that tag is valid for id 310.
        case 301: {
          // The literal is the receiver of equals, so a null tag just fails the match and falls
          // through to the exception instead of raising a NullPointerException here. The match is
          // exact and case-sensitive. Only the "_0" form of the tag is accepted, so a view with
          // any other suffix, or a tag from another layout, is rejected even when the layout name
          // part matches.
          if ("layout/item_delectable_label_0".equals(tag)) {
            // The component and view are passed straight through. This method inflates nothing
            // itself, so the view must already come from the layout whose tag was just matched.
            return new ItemDelectableLabelBindingImpl(component, view);
          }
          // A known id with a wrong tag is a hard error rather than a null result, because null
          // from this method means the id is not handled here. Throwing keeps a view inflated from
          // one layout from being wrapped in another layout's binding class. The message names the
          // expected layout and appends whatever tag was received, including a null one.
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_delectable_label is invalid. Received: ", tag));
        }
        case 302: {
          if ("layout/item_edit_order_product_menu_0".equals(tag)) {
            return new ItemEditOrderProductMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_edit_order_product_menu is invalid. Received: ", tag));
        }
        case 303: {
          if ("layout/item_edit_order_product_multiple_option_container_0".equals(tag)) {
            return new ItemEditOrderProductMultipleOptionContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_edit_order_product_multiple_option_container is invalid. Received: ", tag));
        }
        case 304: {
          if ("layout/item_edit_order_product_option_0".equals(tag)) {
            return new ItemEditOrderProductOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_edit_order_product_option is invalid. Received: ", tag));
        }
        case 305: {
          if ("layout/item_edit_order_product_sellout_0".equals(tag)) {
            return new ItemEditOrderProductSelloutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_edit_order_product_sellout is invalid. Received: ", tag));
        }
        case 306: {
          if ("layout/item_exchange_rate_edit_0".equals(tag)) {
            return new ItemExchangeRateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_exchange_rate_edit is invalid. Received: ", tag));
        }
        case 307: {
          if ("layout/item_food_deliver_reminder_0".equals(tag)) {
            return new ItemFoodDeliverReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_food_deliver_reminder is invalid. Received: ", tag));
        }
        case 308: {
          if ("layout/item_food_deliver_reminder_product_info_0".equals(tag)) {
            return new ItemFoodDeliverReminderProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_food_deliver_reminder_product_info is invalid. Received: ", tag));
        }
        case 309: {
          if ("layout/item_guide_apply_select_packet_0".equals(tag)) {
            return new ItemGuideApplySelectPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_guide_apply_select_packet is invalid. Received: ", tag));
        }
        case 310: {
          if ("layout/item_guide_banner_0".equals(tag)) {
            return new ItemGuideBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_guide_banner is invalid. Received: ", tag));
        }
        case 311: {
          if ("layout/item_hardware_add_pid_0".equals(tag)) {
            return new ItemHardwareAddPidBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_hardware_add_pid is invalid. Received: ", tag));
        }
        case 312: {
          if ("layout/item_hardware_select_default_printer_0".equals(tag)) {
            return new ItemHardwareSelectDefaultPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_hardware_select_default_printer is invalid. Received: ", tag));
        }
        case 313: {
          if ("layout/item_in_storage_top_rv_0".equals(tag)) {
            return new ItemInStorageTopRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_in_storage_top_rv is invalid. Received: ", tag));
        }
        case 314: {
          if ("layout/item_internet_status_0".equals(tag)) {
            return new ItemInternetStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_internet_status is invalid. Received: ", tag));
        }
        case 315: {
          if ("layout/item_job_user_option_0".equals(tag)) {
            return new ItemJobUserOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_job_user_option is invalid. Received: ", tag));
        }
        case 316: {
          if ("layout/item_list_pick_0".equals(tag)) {
            return new ItemListPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_list_pick is invalid. Received: ", tag));
        }
        case 317: {
          if ("layout/item_list_presentation_0".equals(tag)) {
            return new ItemListPresentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_list_presentation is invalid. Received: ", tag));
        }
        case 318: {
          if ("layout/item_loss_record_0".equals(tag)) {
            return new ItemLossRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_loss_record is invalid. Received: ", tag));
        }
        case 319: {
          if ("layout/item_loss_record_add_option_or_product_product_0".equals(tag)) {
            return new ItemLossRecordAddOptionOrProductProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_loss_record_add_option_or_product_product is invalid. Received: ", tag));
        }
        case 320: {
          if ("layout/item_loss_record_detail_0".equals(tag)) {
            return new ItemLossRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_loss_record_detail is invalid. Received: ", tag));
        }
        case 321: {
          if ("layout/item_loss_record_option_or_spec_text_view_0".equals(tag)) {
            return new ItemLossRecordOptionOrSpecTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_loss_record_option_or_spec_text_view is invalid. Received: ", tag));
        }
        case 322: {
          if ("layout/item_loss_record_responsible_0".equals(tag)) {
            return new ItemLossRecordResponsibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_loss_record_responsible is invalid. Received: ", tag));
        }
        case 323: {
          if ("layout/item_loss_record_selected_0".equals(tag)) {
            return new ItemLossRecordSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_loss_record_selected is invalid. Received: ", tag));
        }
        case 324: {
          if ("layout/item_main_sell_out_edit_0".equals(tag)) {
            return new ItemMainSellOutEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_main_sell_out_edit is invalid. Received: ", tag));
        }
        case 325: {
          if ("layout/item_make_semi_finished_product_0".equals(tag)) {
            return new ItemMakeSemiFinishedProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_make_semi_finished_product is invalid. Received: ", tag));
        }
        case 326: {
          if ("layout/item_make_semi_finished_product_details_0".equals(tag)) {
            return new ItemMakeSemiFinishedProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_make_semi_finished_product_details is invalid. Received: ", tag));
        }
        case 327: {
          if ("layout/item_material_in_storage_material_0".equals(tag)) {
            return new ItemMaterialInStorageMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_in_storage_material is invalid. Received: ", tag));
        }
        case 328: {
          if ("layout/item_material_in_storage_prepare_0".equals(tag)) {
            return new ItemMaterialInStoragePrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_in_storage_prepare is invalid. Received: ", tag));
        }
        case 329: {
          if ("layout/item_material_in_storage_record_0".equals(tag)) {
            return new ItemMaterialInStorageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_in_storage_record is invalid. Received: ", tag));
        }
        case 330: {
          if ("layout/item_material_in_storage_result_0".equals(tag)) {
            return new ItemMaterialInStorageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_in_storage_result is invalid. Received: ", tag));
        }
        case 331: {
          if ("layout/item_material_op_statistics_select_material_0".equals(tag)) {
            return new ItemMaterialOpStatisticsSelectMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_op_statistics_select_material is invalid. Received: ", tag));
        }
        case 332: {
          if ("layout/item_material_purchase_prepare_0".equals(tag)) {
            return new ItemMaterialPurchasePrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_purchase_prepare is invalid. Received: ", tag));
        }
        case 333: {
          if ("layout/item_material_raw_inventory_material_0".equals(tag)) {
            return new ItemMaterialRawInventoryMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_raw_inventory_material is invalid. Received: ", tag));
        }
        case 334: {
          if ("layout/item_material_raw_inventory_prepare_0".equals(tag)) {
            return new ItemMaterialRawInventoryPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_raw_inventory_prepare is invalid. Received: ", tag));
        }
        case 335: {
          if ("layout/item_material_statistics_check_storage_0".equals(tag)) {
            return new ItemMaterialStatisticsCheckStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_statistics_check_storage is invalid. Received: ", tag));
        }
        case 336: {
          if ("layout/item_material_statistics_check_storage_detail_0".equals(tag)) {
            return new ItemMaterialStatisticsCheckStorageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_statistics_check_storage_detail is invalid. Received: ", tag));
        }
        case 337: {
          if ("layout/item_material_statistics_in_storage_0".equals(tag)) {
            return new ItemMaterialStatisticsInStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_statistics_in_storage is invalid. Received: ", tag));
        }
        case 338: {
          if ("layout/item_material_statistics_in_storage_detail_0".equals(tag)) {
            return new ItemMaterialStatisticsInStorageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_material_statistics_in_storage_detail is invalid. Received: ", tag));
        }
        case 339: {
          if ("layout/item_nkv_0".equals(tag)) {
            return new ItemNkvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_nkv is invalid. Received: ", tag));
        }
        case 340: {
          if ("layout/item_numeric_keypad_0".equals(tag)) {
            return new ItemNumericKeypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_numeric_keypad is invalid. Received: ", tag));
        }
        case 341: {
          if ("layout/item_open_table_book_table_info_0".equals(tag)) {
            return new ItemOpenTableBookTableInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_open_table_book_table_info is invalid. Received: ", tag));
        }
        case 342: {
          if ("layout/item_order_pay_amount_0".equals(tag)) {
            return new ItemOrderPayAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_pay_amount is invalid. Received: ", tag));
        }
        case 343: {
          if ("layout/item_order_pay_option_0".equals(tag)) {
            return new ItemOrderPayOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_pay_option is invalid. Received: ", tag));
        }
        case 344: {
          if ("layout/item_order_pay_payment_0".equals(tag)) {
            return new ItemOrderPayPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_pay_payment is invalid. Received: ", tag));
        }
        case 345: {
          if ("layout/item_order_product_wait_0".equals(tag)) {
            return new ItemOrderProductWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_product_wait is invalid. Received: ", tag));
        }
        case 346: {
          if ("layout/item_order_product_wait_list_0".equals(tag)) {
            return new ItemOrderProductWaitListBindingImpl(component, view);
          }
          // item_nkv sorts before item_numeric_keypad, which is why it takes 339 and the keypad
          // takes 340. Renaming either layout without renumbering breaks the alphabetical order
          // the ids follow.
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_product_wait_list is invalid. Received: ", tag));
        }
        case 347: {
          if ("layout/item_order_refund_confirm_product_0".equals(tag)) {
            return new ItemOrderRefundConfirmProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_refund_confirm_product is invalid. Received: ", tag));
        }
        case 348: {
          if ("layout/item_order_service_discount_0".equals(tag)) {
            return new ItemOrderServiceDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_service_discount is invalid. Received: ", tag));
        }
        case 349: {
          if ("layout/item_order_settlement_auto_discount_0".equals(tag)) {
            return new ItemOrderSettlementAutoDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_settlement_auto_discount is invalid. Received: ", tag));
        }
        // This is the highest id handled here. Id 351 and above reach the default branch and
        // return null.
        case 350: {
          if ("layout/item_order_settlement_discount_0".equals(tag)) {
            return new ItemOrderSettlementDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_order_settlement_discount is invalid. Received: ", tag));
        }
        // Ids outside 301 to 350 are not an error in this method. Callers get null and must check
        // for it before using the result, since nothing here throws for an unknown id.
        default:
          return null;
      }
  }
}
