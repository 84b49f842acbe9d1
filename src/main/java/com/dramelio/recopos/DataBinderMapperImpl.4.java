package com.dramelio.recopos;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dramelio.recopos.databinding.DialogOrderAddTipsBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderPayCheckOutBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderProductEditBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderProductRemarksBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderProductWaitBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderSettlementDiscountBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderSettlementSelectAutoBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderSettlementSelectBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderSettlementTipsBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingAutoOrderTakeAwayBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingCurrentPriceBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingMinCountBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingModifyCountBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingModifyCountingBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingModifyPriceBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingPlanIncompleteBindingImpl;
import com.dramelio.recopos.databinding.DialogOrderingTableBindingImpl;
import com.dramelio.recopos.databinding.DialogPickBusinessHoursBindingImpl;
import com.dramelio.recopos.databinding.DialogPingHostBindingImpl;
import com.dramelio.recopos.databinding.DialogProgressBindingImpl;
import com.dramelio.recopos.databinding.DialogRawInventoryInputBindingImpl;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundCauseBindingImpl;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundFailBindingImpl;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundSuccessBindingImpl;
import com.dramelio.recopos.databinding.DialogReportDetailsSelectPrinterOrderBindingImpl;
import com.dramelio.recopos.databinding.DialogScanTakeAwaySearchBindingImpl;
import com.dramelio.recopos.databinding.DialogSearchByOrderSourceBindingImpl;
import com.dramelio.recopos.databinding.DialogSelectPaperCouponBindingImpl;
import com.dramelio.recopos.databinding.DialogSendEmailReceiptsBindingImpl;
import com.dramelio.recopos.databinding.DialogSetMasterInputPwdBindingImpl;
import com.dramelio.recopos.databinding.DialogSetMasterIpBindingImpl;
import com.dramelio.recopos.databinding.DialogSettingCheckUpdateBindingImpl;
import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBindingImpl;
import com.dramelio.recopos.databinding.DialogSettingHandoverDetailsPrintBindingImpl;
import com.dramelio.recopos.databinding.DialogSettingHardwareEditPrinterBindingImpl;
import com.dramelio.recopos.databinding.DialogSettingSystemDataSyncSeekBindingImpl;
import com.dramelio.recopos.databinding.DialogSettingSystemDataUploadDataFileSeekBindingImpl;
import com.dramelio.recopos.databinding.DialogShopTableBookingTimePickBindingImpl;
import com.dramelio.recopos.databinding.DialogShopTableOpenBindingImpl;
import com.dramelio.recopos.databinding.DialogShopTableOrderSettlementDiscountBindingImpl;
import com.dramelio.recopos.databinding.DialogShopTableRefundBindingImpl;
import com.dramelio.recopos.databinding.DialogShopTableRefundReasonBindingImpl;
import com.dramelio.recopos.databinding.DialogShopTableSelectJobUserBindingImpl;
import com.dramelio.recopos.databinding.DialogShopTableSplitSelectBindingImpl;
import com.dramelio.recopos.databinding.DialogStandardBindingImpl;
import com.dramelio.recopos.databinding.DialogStartHandoverBindingImpl;
import com.dramelio.recopos.databinding.DialogSupermarketOrderingInadequateBindingImpl;
import com.dramelio.recopos.databinding.DialogSupermarketOrderingInadequateToUnpackBindingImpl;
import com.dramelio.recopos.databinding.DialogSupermarketOrderingModifyCountBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this app's dialog layout ids to their binding classes and BR ids to their names. It also
 * lists the mappers of the libraries whose bindings this app relies on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200 after checking the view's tag
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The ids run without gaps from 151 to 200, one case each. In every case the id, the tag
    // string, the layout name in the message and the binding class must all name the same layout.
    // If one of them is changed alone, a matching view will throw, or the wrong binding class will
    // be built. Each case body returns or throws, so no case falls through into the next.
    switch (layoutId) {
        // Worked example: id 151 with tag "layout/dialog_order_add_tips_0" yields a
        // DialogOrderAddTipsBindingImpl. The same id 151 with tag "layout/dialog_standard_0"
        // throws, even though that tag is the right one for id 196.
        case 151 : {
          // The layout id alone is not enough: the view's tag must equal "layout/" plus the layout
          // name plus "_0". A view inflated from a different layout is rejected here, before a
          // binding class starts looking up child views that may not exist. Calling equals on the
          // literal means a null tag simply fails the test instead of raising
          // NullPointerException.
          if ("layout/dialog_order_add_tips_0".equals(tag)) {
            // A new binding is built over the given view and component on every call. Nothing is
            // cached here, so two calls for the same view produce two separate bindings.
            return new DialogOrderAddTipsBindingImpl(component, view);
          }
          // A tag mismatch always ends in this exception, never in a null return. The message
          // carries the received tag, and prints "null" when the view has none, so the log shows
          // which layout the view really came from.
          throw new IllegalArgumentException("The tag for dialog_order_add_tips is invalid. Received: " + tag);
        }
        case 152 : {
          if ("layout/dialog_order_pay_check_out_0".equals(tag)) {
            return new DialogOrderPayCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_pay_check_out is invalid. Received: " + tag);
        }
        case 153 : {
          if ("layout/dialog_order_product_edit_0".equals(tag)) {
            return new DialogOrderProductEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_product_edit is invalid. Received: " + tag);
        }
        case 154 : {
          if ("layout/dialog_order_product_remarks_0".equals(tag)) {
            return new DialogOrderProductRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_product_remarks is invalid. Received: " + tag);
        }
        case 155 : {
          if ("layout/dialog_order_product_wait_0".equals(tag)) {
            return new DialogOrderProductWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_product_wait is invalid. Received: " + tag);
        }
        case 156 : {
          if ("layout/dialog_order_settlement_discount_0".equals(tag)) {
            return new DialogOrderSettlementDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_settlement_discount is invalid. Received: " + tag);
        }
        case 157 : {
          if ("layout/dialog_order_settlement_select_0".equals(tag)) {
            return new DialogOrderSettlementSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_settlement_select is invalid. Received: " + tag);
        }
        case 158 : {
          if ("layout/dialog_order_settlement_select_auto_0".equals(tag)) {
            return new DialogOrderSettlementSelectAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_settlement_select_auto is invalid. Received: " + tag);
        }
        case 159 : {
          if ("layout/dialog_order_settlement_tips_0".equals(tag)) {
            return new DialogOrderSettlementTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_settlement_tips is invalid. Received: " + tag);
        }
        case 160 : {
          if ("layout/dialog_ordering_auto_order_take_away_0".equals(tag)) {
            return new DialogOrderingAutoOrderTakeAwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_auto_order_take_away is invalid. Received: " + tag);
        }
        case 161 : {
          if ("layout/dialog_ordering_current_price_0".equals(tag)) {
            return new DialogOrderingCurrentPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_current_price is invalid. Received: " + tag);
        }
        case 162 : {
          if ("layout/dialog_ordering_inadequate_0".equals(tag)) {
            return new DialogOrderingInadequateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_inadequate is invalid. Received: " + tag);
        }
        case 163 : {
          if ("layout/dialog_ordering_min_count_0".equals(tag)) {
            return new DialogOrderingMinCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_min_count is invalid. Received: " + tag);
        }
        case 164 : {
          if ("layout/dialog_ordering_modify_count_0".equals(tag)) {
            return new DialogOrderingModifyCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_modify_count is invalid. Received: " + tag);
        }
        case 165 : {
          if ("layout/dialog_ordering_modify_counting_0".equals(tag)) {
            return new DialogOrderingModifyCountingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_modify_counting is invalid. Received: " + tag);
        }
        case 166 : {
          if ("layout/dialog_ordering_modify_price_0".equals(tag)) {
            return new DialogOrderingModifyPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_modify_price is invalid. Received: " + tag);
        }
        case 167 : {
          if ("layout/dialog_ordering_plan_incomplete_0".equals(tag)) {
            return new DialogOrderingPlanIncompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_plan_incomplete is invalid. Received: " + tag);
        }
        case 168 : {
          if ("layout/dialog_ordering_table_0".equals(tag)) {
            return new DialogOrderingTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_table is invalid. Received: " + tag);
        }
        case 169 : {
          if ("layout/dialog_pick_business_hours_0".equals(tag)) {
            return new DialogPickBusinessHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_business_hours is invalid. Received: " + tag);
        }
        case 170 : {
          if ("layout/dialog_ping_host_0".equals(tag)) {
            return new DialogPingHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ping_host is invalid. Received: " + tag);
        }
        case 171 : {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case 172 : {
          if ("layout/dialog_raw_inventory_input_0".equals(tag)) {
            return new DialogRawInventoryInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_raw_inventory_input is invalid. Received: " + tag);
        }
        case 173 : {
          if ("layout/dialog_report_details_refund_cause_0".equals(tag)) {
            return new DialogReportDetailsRefundCauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_details_refund_cause is invalid. Received: " + tag);
        }
        case 174 : {
          if ("layout/dialog_report_details_refund_fail_0".equals(tag)) {
            return new DialogReportDetailsRefundFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_details_refund_fail is invalid. Received: " + tag);
        }
        case 175 : {
          if ("layout/dialog_report_details_refund_success_0".equals(tag)) {
            return new DialogReportDetailsRefundSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_details_refund_success is invalid. Received: " + tag);
        }
        case 176 : {
          if ("layout/dialog_report_details_select_printer_order_0".equals(tag)) {
            return new DialogReportDetailsSelectPrinterOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_details_select_printer_order is invalid. Received: " + tag);
        }
        case 177 : {
          if ("layout/dialog_scan_take_away_search_0".equals(tag)) {
            return new DialogScanTakeAwaySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_take_away_search is invalid. Received: " + tag);
        }
        case 178 : {
          if ("layout/dialog_search_by_order_source_0".equals(tag)) {
            return new DialogSearchByOrderSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_by_order_source is invalid. Received: " + tag);
        }
        case 179 : {
          if ("layout/dialog_select_paper_coupon_0".equals(tag)) {
            return new DialogSelectPaperCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_paper_coupon is invalid. Received: " + tag);
        }
        case 180 : {
          if ("layout/dialog_send_email_receipts_0".equals(tag)) {
            return new DialogSendEmailReceiptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_email_receipts is invalid. Received: " + tag);
        }
        case 181 : {
          if ("layout/dialog_set_master_input_pwd_0".equals(tag)) {
            return new DialogSetMasterInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_master_input_pwd is invalid. Received: " + tag);
        }
        case 182 : {
          if ("layout/dialog_set_master_ip_0".equals(tag)) {
            return new DialogSetMasterIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_master_ip is invalid. Received: " + tag);
        }
        case 183 : {
          if ("layout/dialog_setting_check_update_0".equals(tag)) {
            return new DialogSettingCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_check_update is invalid. Received: " + tag);
        }
        case 184 : {
          if ("layout/dialog_setting_daily_settlement_details_print_0".equals(tag)) {
            return new DialogSettingDailySettlementDetailsPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_daily_settlement_details_print is invalid. Received: " + tag);
        }
        case 185 : {
          if ("layout/dialog_setting_handover_details_print_0".equals(tag)) {
            return new DialogSettingHandoverDetailsPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_handover_details_print is invalid. Received: " + tag);
        }
        case 186 : {
          if ("layout/dialog_setting_hardware_edit_printer_0".equals(tag)) {
            return new DialogSettingHardwareEditPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_hardware_edit_printer is invalid. Received: " + tag);
        }
        case 187 : {
          if ("layout/dialog_setting_system_data_sync_seek_0".equals(tag)) {
            return new DialogSettingSystemDataSyncSeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_system_data_sync_seek is invalid. Received: " + tag);
        }
        case 188 : {
          if ("layout/dialog_setting_system_data_upload_data_file_seek_0".equals(tag)) {
            return new DialogSettingSystemDataUploadDataFileSeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_system_data_upload_data_file_seek is invalid. Received: " + tag);
        }
        case 189 : {
          if ("layout/dialog_shop_table_booking_time_pick_0".equals(tag)) {
            return new DialogShopTableBookingTimePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_table_booking_time_pick is invalid. Received: " + tag);
        }
        case 190 : {
          if ("layout/dialog_shop_table_open_0".equals(tag)) {
            return new DialogShopTableOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_table_open is invalid. Received: " + tag);
        }
        case 191 : {
          if ("layout/dialog_shop_table_order_settlement_discount_0".equals(tag)) {
            return new DialogShopTableOrderSettlementDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_table_order_settlement_discount is invalid. Received: " + tag);
        }
        case 192 : {
          if ("layout/dialog_shop_table_refund_0".equals(tag)) {
            return new DialogShopTableRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_table_refund is invalid. Received: " + tag);
        }
        case 193 : {
          if ("layout/dialog_shop_table_refund_reason_0".equals(tag)) {
            return new DialogShopTableRefundReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_table_refund_reason is invalid. Received: " + tag);
        }
        case 194 : {
          if ("layout/dialog_shop_table_select_job_user_0".equals(tag)) {
            return new DialogShopTableSelectJobUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_table_select_job_user is invalid. Received: " + tag);
        }
        case 195 : {
          if ("layout/dialog_shop_table_split_select_0".equals(tag)) {
            return new DialogShopTableSplitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_table_split_select is invalid. Received: " + tag);
        }
        case 196 : {
          if ("layout/dialog_standard_0".equals(tag)) {
            return new DialogStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_standard is invalid. Received: " + tag);
        }
        case 197 : {
          if ("layout/dialog_start_handover_0".equals(tag)) {
            return new DialogStartHandoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_handover is invalid. Received: " + tag);
        }
        case 198 : {
          if ("layout/dialog_supermarket_ordering_inadequate_0".equals(tag)) {
            return new DialogSupermarketOrderingInadequateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_supermarket_ordering_inadequate is invalid. Received: " + tag);
        }
        case 199 : {
          if ("layout/dialog_supermarket_ordering_inadequate_to_unpack_0".equals(tag)) {
            return new DialogSupermarketOrderingInadequateToUnpackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_supermarket_ordering_inadequate_to_unpack is invalid. Received: " + tag);
        }
        case 200 : {
          if ("layout/dialog_supermarket_ordering_modify_count_0".equals(tag)) {
            return new DialogSupermarketOrderingModifyCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_supermarket_ordering_modify_count is invalid. Received: " + tag);
        }
    }
    // Only ids outside 151 to 200 reach this line, because every case above either returns or
    // throws. Such ids get null rather than an exception, so an unknown id and a wrong tag fail in
    // different ways.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name lookup is handed to InnerBrLookup.sKeys, keyed by the BR id. This method adds no
    // range or null check of its own, so what an unknown id returns depends entirely on that
    // table.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Entries stay in the order they are added: the base adapters mapper first, then the
    // com.melvitix.tool mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melvitix.tool.DataBinderMapperImpl());
    // Each call returns a fresh list holding fresh mapper instances. A caller may change the list
    // without affecting what later calls return.
    return result;
  }
}
