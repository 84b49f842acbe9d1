package com.dramelio.recopos;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ActivityAddCommodityBindingImpl;
import com.dramelio.recopos.databinding.ActivityAddLossRecordBindingImpl;
import com.dramelio.recopos.databinding.ActivityAttendanceClockBindingImpl;
import com.dramelio.recopos.databinding.ActivityAttendanceClockIndexBindingImpl;
import com.dramelio.recopos.databinding.ActivityAttendanceRecordListBindingImpl;
import com.dramelio.recopos.databinding.ActivityBaseSplitBillBindingImpl;
import com.dramelio.recopos.databinding.ActivityBasicSettingsBindingImpl;
import com.dramelio.recopos.databinding.ActivityBookTableBindingImpl;
import com.dramelio.recopos.databinding.ActivityBookTableDepositPayBindingImpl;
import com.dramelio.recopos.databinding.ActivityBookTableRecordAddOrEditBindingImpl;
import com.dramelio.recopos.databinding.ActivityBookTableRecordDetailBindingImpl;
import com.dramelio.recopos.databinding.ActivityBookTableRecordListBindingImpl;
import com.dramelio.recopos.databinding.ActivityBookTableRefundDepositBindingImpl;
import com.dramelio.recopos.databinding.ActivityBookTableSelectTableBindingImpl;
import com.dramelio.recopos.databinding.ActivityCreditReportBindingImpl;
import com.dramelio.recopos.databinding.ActivityCreditSettlementPayBindingImpl;
import com.dramelio.recopos.databinding.ActivityEditOrderProductBindingImpl;
import com.dramelio.recopos.databinding.ActivityFoodDeliverReminderBindingImpl;
import com.dramelio.recopos.databinding.ActivityGuideBindingImpl;
import com.dramelio.recopos.databinding.ActivityLicenceBindingImpl;
import com.dramelio.recopos.databinding.ActivityLoginBindingImpl;
import com.dramelio.recopos.databinding.ActivityLossRecordAddOptionOrProductBindingImpl;
import com.dramelio.recopos.databinding.ActivityLossRecordBindingImpl;
import com.dramelio.recopos.databinding.ActivityLossRecordDetailBindingImpl;
import com.dramelio.recopos.databinding.ActivityMainBindingImpl;
import com.dramelio.recopos.databinding.ActivityMakeSemiFinishedProductBindingImpl;
import com.dramelio.recopos.databinding.ActivityMaterialInStorageBindingImpl;
import com.dramelio.recopos.databinding.ActivityMaterialInStorageDetailBindingImpl;
import com.dramelio.recopos.databinding.ActivityMaterialInStorageRecordBindingImpl;
import com.dramelio.recopos.databinding.ActivityMaterialInStorageResultBindingImpl;
import com.dramelio.recopos.databinding.ActivityMaterialOpStatisticsSelectMaterialBindingImpl;
import com.dramelio.recopos.databinding.ActivityMaterialOperationStatisticsBindingImpl;
import com.dramelio.recopos.databinding.ActivityMaterialStatisticsCheckStorageDetailBindingImpl;
import com.dramelio.recopos.databinding.ActivityMaterialStatisticsInStorageDetailBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrderAntiSettlementBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrderPayBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrderRefundBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrderRefundSelectProductBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrderSettlementBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrderSettlementForShopTableBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrderVipPayBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrderVipRefundBindingImpl;
import com.dramelio.recopos.databinding.ActivityOrerRefundConfirmBindingImpl;
import com.dramelio.recopos.databinding.ActivityPrintTaskBindingImpl;
import com.dramelio.recopos.databinding.ActivityProductOnHoldBindingImpl;
import com.dramelio.recopos.databinding.ActivityProductToStartServiceBindingImpl;
import com.dramelio.recopos.databinding.ActivityPurchaseMaterialBindingImpl;
import com.dramelio.recopos.databinding.ActivityQuickOrderRefundBindingImpl;
import com.dramelio.recopos.databinding.ActivityBrabeViaEditBindingImpl;
import com.dramelio.recopos.databinding.ActivityRawInventoryBindingImpl;
import com.dramelio.recopos.databinding.ActivityRawInventoryMarginBindingImpl;
import com.dramelio.recopos.databinding.ActivityRawInventoryResultBindingImpl;
import com.dramelio.recopos.databinding.ActivityReportDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivityReportDetailsNormalBindingImpl;
import com.dramelio.recopos.databinding.ActivityReportDetailsRefundBindingImpl;
import com.dramelio.recopos.databinding.ActivityScanOrderVipRefundBindingImpl;
import com.dramelio.recopos.databinding.ActivitySellOutRealBindingImpl;
import com.dramelio.recopos.databinding.ActivitySelloutProductListBindingImpl;
import com.dramelio.recopos.databinding.ActivitySemiFinishedPacketBindingImpl;
import com.dramelio.recopos.databinding.ActivitySemiFinishedProductDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivitySemiFinishedProductMakingDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivitySerialPortDebugBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingBillFormatBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditAddBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditVariableBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingCashPayReportBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingCheckOutBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingDailySettlementBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingDailySettlementDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingHandoverAndDailySettlementBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingHandoverDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingHardwareAddBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingHardwareBillEditBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingHardwareInformationBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingHardwareNewBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingHardwareProductBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingOverHandoverBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingPortBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingSystemBindingImpl;
import com.dramelio.recopos.databinding.ActivitySettingWaitRawInventoryBindingImpl;
import com.dramelio.recopos.databinding.ActivityShopTableMergeSelectBindingImpl;
import com.dramelio.recopos.databinding.ActivityShopTableOpenBindingImpl;
import com.dramelio.recopos.databinding.ActivityShopTableOpenTemporaryBindingImpl;
import com.dramelio.recopos.databinding.ActivityShopTableRefundBindingImpl;
import com.dramelio.recopos.databinding.ActivityShopTableReportBindingImpl;
import com.dramelio.recopos.databinding.ActivityShopTableSplitMergedSelectBindingImpl;
import com.dramelio.recopos.databinding.ActivitySoundPlaySettingBindingImpl;
import com.dramelio.recopos.databinding.ActivitySplitBillByPercentageBindingImpl;
import com.dramelio.recopos.databinding.ActivitySplitBillByProductBindingImpl;
import com.dramelio.recopos.databinding.ActivitySupermarketUnpackBindingImpl;
import com.dramelio.recopos.databinding.ActivityTakeAwayDynamicDetailBindingImpl;
import com.dramelio.recopos.databinding.ActivityTakeawayPlatformReconciliationBindingImpl;
import com.dramelio.recopos.databinding.ActivityTakeawayPlatformReconciliationDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivityToMakingSemiFinishedProductBindingImpl;
import com.dramelio.recopos.databinding.ActivityTransferTableAndProductBindingImpl;
import com.dramelio.recopos.databinding.ActivityUserPermissionBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipCardDetailInfoBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipChangeNameBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipChangePhoneNumBindingImpl;

/**
 * Turns a layout id and its inflated root view into the matching binding class. It resolves the
 * layout's index through layoutIds, picks a group of 50 indexes, then requires the root view's tag
 * to equal the exact string expected for that layout. The lookup table is static, so all instances
 * share the same mapping.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to that layout's 1-based index in the dispatch below. The value 0 is
   * reserved to mean "not handled" because SparseIntArray.get returns 0 for a missing key, so no
   * layout may be stored with index 0. The 525 is only an initial capacity; the array grows if
   * more entries are put. The dispatch accepts indexes 1 to 550. Entries must be put before
   * getDataBinder runs; with an empty table every lookup yields 0 and the method returns null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(525);

  /**
   * Builds the binding for a view inflated from layoutId. It returns null when the layout has no
   * positive index or the index lies beyond 550. It throws when a known layout's root view has no
   * tag or a tag other than the one expected for that layout. Each successful call constructs a
   * new binding object; nothing here caches it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Looking up an unknown key gives 0 rather than throwing, so unknown layouts are not an error
    // here; they fall through to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero and negative values both count as "not handled". The view is only touched after this
    // check, so an unknown layoutId with a null view returns null instead of throwing a
    // NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is used for the check and for every branch,
      // including the helpers for higher groups.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, not IllegalArgumentException. A caller that
      // only catches IllegalArgumentException for a bad tag will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the first two groups are resolved here
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          // The inner switch keys on the full index, not an offset within the group. Every label
          // here must lie in 1 to 50. A label outside that range can never be reached, because the
          // outer switch has already chosen the group.
          switch(localizedLayoutId) {
            case 1: {
              // The constant is on the left so equals works on any tag object. A tag that is not a
              // String never matches and goes to the IllegalArgumentException below instead of a
              // ClassCastException. The match is exact, including the "layout/" prefix and the
              // "_0" suffix, so any change to either spelling makes every inflation of this layout
              // throw.
              if ("layout/activity_add_commodity_0".equals(tag)) {
                // Reached only when the index is 1 and the tag matches exactly. Any other tag for
                // this index throws below rather than returning null.
                return new ActivityAddCommodityBindingImpl(bindingComponent, view);
              }
              // The message concatenates the tag, so it shows the tag's toString. This lets a
              // mismatch between the layout id and the inflated view be told apart from a missing
              // tag.
              throw new IllegalArgumentException("The tag for activity_add_commodity is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/activity_add_loss_record_0".equals(tag)) {
                return new ActivityAddLossRecordBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_loss_record is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/activity_attendance_clock_0".equals(tag)) {
                return new ActivityAttendanceClockBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_attendance_clock is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/activity_attendance_clock_index_0".equals(tag)) {
                return new ActivityAttendanceClockIndexBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_attendance_clock_index is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/activity_attendance_record_list_0".equals(tag)) {
                return new ActivityAttendanceRecordListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_attendance_record_list is invalid. Received: " + tag);
            }
            case 6: {
              if ("layout/activity_base_split_bill_0".equals(tag)) {
                return new ActivityBaseSplitBillBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_base_split_bill is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/activity_basic_settings_0".equals(tag)) {
                return new ActivityBasicSettingsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_basic_settings is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/activity_book_table_0".equals(tag)) {
                return new ActivityBookTableBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_book_table is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/activity_book_table_deposit_pay_0".equals(tag)) {
                return new ActivityBookTableDepositPayBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_book_table_deposit_pay is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/activity_book_table_record_add_or_edit_0".equals(tag)) {
                return new ActivityBookTableRecordAddOrEditBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_book_table_record_add_or_edit is invalid. Received: " + tag);
            }
            case 11: {
              if ("layout/activity_book_table_record_detail_0".equals(tag)) {
                return new ActivityBookTableRecordDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_book_table_record_detail is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/activity_book_table_record_list_0".equals(tag)) {
                return new ActivityBookTableRecordListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_book_table_record_list is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/activity_book_table_refund_deposit_0".equals(tag)) {
                return new ActivityBookTableRefundDepositBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_book_table_refund_deposit is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/activity_book_table_select_table_0".equals(tag)) {
                return new ActivityBookTableSelectTableBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_book_table_select_table is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/activity_credit_report_0".equals(tag)) {
                return new ActivityCreditReportBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_credit_report is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/activity_credit_settlement_pay_0".equals(tag)) {
                return new ActivityCreditSettlementPayBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_credit_settlement_pay is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/activity_edit_order_product_0".equals(tag)) {
                return new ActivityEditOrderProductBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_order_product is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/activity_food_deliver_reminder_0".equals(tag)) {
                return new ActivityFoodDeliverReminderBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_food_deliver_reminder is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/activity_guide_0".equals(tag)) {
                return new ActivityGuideBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/activity_licence_0".equals(tag)) {
                return new ActivityLicenceBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_licence is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/activity_login_0".equals(tag)) {
                return new ActivityLoginBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/activity_loss_record_0".equals(tag)) {
                return new ActivityLossRecordBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_loss_record is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/activity_loss_record_add_option_or_product_0".equals(tag)) {
                return new ActivityLossRecordAddOptionOrProductBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_loss_record_add_option_or_product is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/activity_loss_record_detail_0".equals(tag)) {
                return new ActivityLossRecordDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_loss_record_detail is invalid. Received: " + tag);
            }
            case 25: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/activity_make_semi_finished_product_0".equals(tag)) {
                return new ActivityMakeSemiFinishedProductBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_make_semi_finished_product is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/activity_material_in_storage_0".equals(tag)) {
                return new ActivityMaterialInStorageBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_material_in_storage is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/activity_material_in_storage_detail_0".equals(tag)) {
                return new ActivityMaterialInStorageDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_material_in_storage_detail is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/activity_material_in_storage_record_0".equals(tag)) {
                return new ActivityMaterialInStorageRecordBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_material_in_storage_record is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/activity_material_in_storage_result_0".equals(tag)) {
                return new ActivityMaterialInStorageResultBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_material_in_storage_result is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/activity_material_op_statistics_select_material_0".equals(tag)) {
                return new ActivityMaterialOpStatisticsSelectMaterialBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_material_op_statistics_select_material is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/activity_material_operation_statistics_0".equals(tag)) {
                return new ActivityMaterialOperationStatisticsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_material_operation_statistics is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/activity_material_statistics_check_storage_detail_0".equals(tag)) {
                return new ActivityMaterialStatisticsCheckStorageDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_material_statistics_check_storage_detail is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/activity_material_statistics_in_storage_detail_0".equals(tag)) {
                return new ActivityMaterialStatisticsInStorageDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_material_statistics_in_storage_detail is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/activity_order_anti_settlement_0".equals(tag)) {
                return new ActivityOrderAntiSettlementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_anti_settlement is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/activity_order_pay_0".equals(tag)) {
                return new ActivityOrderPayBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/activity_order_refund_0".equals(tag)) {
                return new ActivityOrderRefundBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_refund is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/activity_order_refund_select_product_0".equals(tag)) {
                return new ActivityOrderRefundSelectProductBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_refund_select_product is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/activity_order_settlement_0".equals(tag)) {
                return new ActivityOrderSettlementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_settlement is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/activity_order_settlement_for_shop_table_0".equals(tag)) {
                return new ActivityOrderSettlementForShopTableBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_settlement_for_shop_table is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/activity_order_vip_pay_0".equals(tag)) {
                return new ActivityOrderVipPayBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_vip_pay is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/activity_order_vip_refund_0".equals(tag)) {
                return new ActivityOrderVipRefundBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_vip_refund is invalid. Received: " + tag);
            }
            case 43: {
              if ("layout/activity_orer_refund_confirm_0".equals(tag)) {
                return new ActivityOrerRefundConfirmBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_orer_refund_confirm is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/activity_print_task_0".equals(tag)) {
                return new ActivityPrintTaskBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_print_task is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/activity_product_on_hold_0".equals(tag)) {
                return new ActivityProductOnHoldBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_product_on_hold is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/activity_product_to_start_service_0".equals(tag)) {
                return new ActivityProductToStartServiceBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_product_to_start_service is invalid. Received: " + tag);
            }
            case 47: {
              if ("layout/activity_purchase_material_0".equals(tag)) {
                return new ActivityPurchaseMaterialBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_purchase_material is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/activity_quick_order_refund_0".equals(tag)) {
                return new ActivityQuickOrderRefundBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_quick_order_refund is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/activity_quick_reason_edit_0".equals(tag)) {
                return new ActivityBrabeViaEditBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_quick_reason_edit is invalid. Received: " + tag);
            }
            // Index 50 is the last one in group 0, since (50 - 1) / 50 = 0. Index 51 already
            // belongs to the next group.
            case 50: {
              if ("layout/activity_raw_inventory_0".equals(tag)) {
                return new ActivityRawInventoryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_raw_inventory is invalid. Received: " + tag);
            }
          }
          // Each index from 1 to 50 has its own case that either returns or throws. This line is
          // reached only if one of those cases is removed, and the caller then gets null rather
          // than an exception.
          return null;
        // Indexes 51 to 100, resolved inline like the first group.
        case 1:
          switch(localizedLayoutId) {
            // First index of group 1, since (51 - 1) / 50 = 1.
            case 51: {
              if ("layout/activity_raw_inventory_margin_0".equals(tag)) {
                return new ActivityRawInventoryMarginBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_raw_inventory_margin is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/activity_raw_inventory_result_0".equals(tag)) {
                return new ActivityRawInventoryResultBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_raw_inventory_result is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/activity_report_details_0".equals(tag)) {
                return new ActivityReportDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/activity_report_details_normal_0".equals(tag)) {
                return new ActivityReportDetailsNormalBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_report_details_normal is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/activity_report_details_refund_0".equals(tag)) {
                return new ActivityReportDetailsRefundBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_report_details_refund is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/activity_scan_order_vip_refund_0".equals(tag)) {
                return new ActivityScanOrderVipRefundBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_scan_order_vip_refund is invalid. Received: " + tag);
            }
            case 57: {
              // Tags are compared character for character. "activity_sell_out_real" here and
              // "activity_sellout_product_list" in the next case are separate layouts, and neither
              // spelling matches the other.
              if ("layout/activity_sell_out_real_0".equals(tag)) {
                return new ActivitySellOutRealBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_sell_out_real is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/activity_sellout_product_list_0".equals(tag)) {
                return new ActivitySelloutProductListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_sellout_product_list is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/activity_semi_finished_packet_0".equals(tag)) {
                return new ActivitySemiFinishedPacketBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_semi_finished_packet is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/activity_semi_finished_product_details_0".equals(tag)) {
                return new ActivitySemiFinishedProductDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_semi_finished_product_details is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/activity_semi_finished_product_making_details_0".equals(tag)) {
                return new ActivitySemiFinishedProductMakingDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_semi_finished_product_making_details is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/activity_serial_port_debug_0".equals(tag)) {
                return new ActivitySerialPortDebugBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_serial_port_debug is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/activity_setting_bill_format_0".equals(tag)) {
                return new ActivitySettingBillFormatBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_bill_format is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/activity_setting_bill_format_edit_0".equals(tag)) {
                return new ActivitySettingBillFormatEditBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_bill_format_edit is invalid. Received: " + tag);
            }
            case 65: {
              if ("layout/activity_setting_bill_format_edit_add_0".equals(tag)) {
                return new ActivitySettingBillFormatEditAddBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_bill_format_edit_add is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/activity_setting_bill_format_edit_variable_0".equals(tag)) {
                return new ActivitySettingBillFormatEditVariableBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_bill_format_edit_variable is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/activity_setting_cash_pay_report_0".equals(tag)) {
                return new ActivitySettingCashPayReportBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_cash_pay_report is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/activity_setting_check_out_0".equals(tag)) {
                return new ActivitySettingCheckOutBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_check_out is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/activity_setting_daily_settlement_0".equals(tag)) {
                return new ActivitySettingDailySettlementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_daily_settlement is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/activity_setting_daily_settlement_details_0".equals(tag)) {
                return new ActivitySettingDailySettlementDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_daily_settlement_details is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/activity_setting_handover_and_daily_settlement_0".equals(tag)) {
                return new ActivitySettingHandoverAndDailySettlementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_handover_and_daily_settlement is invalid. Received: " + tag);
            }
            case 72: {
              if ("layout/activity_setting_handover_details_0".equals(tag)) {
                return new ActivitySettingHandoverDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_handover_details is invalid. Received: " + tag);
            }
            case 73: {
              if ("layout/activity_setting_hardware_add_0".equals(tag)) {
                return new ActivitySettingHardwareAddBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_hardware_add is invalid. Received: " + tag);
            }
            case 74: {
              if ("layout/activity_setting_hardware_bill_edit_0".equals(tag)) {
                return new ActivitySettingHardwareBillEditBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_hardware_bill_edit is invalid. Received: " + tag);
            }
            case 75: {
              if ("layout/activity_setting_hardware_information_0".equals(tag)) {
                return new ActivitySettingHardwareInformationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_hardware_information is invalid. Received: " + tag);
            }
            case 76: {
              if ("layout/activity_setting_hardware_new_0".equals(tag)) {
                return new ActivitySettingHardwareNewBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_hardware_new is invalid. Received: " + tag);
            }
            case 77: {
              if ("layout/activity_setting_hardware_product_0".equals(tag)) {
                return new ActivitySettingHardwareProductBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_hardware_product is invalid. Received: " + tag);
            }
            case 78: {
              if ("layout/activity_setting_over_handover_0".equals(tag)) {
                return new ActivitySettingOverHandoverBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_over_handover is invalid. Received: " + tag);
            }
            case 79: {
              if ("layout/activity_setting_port_0".equals(tag)) {
                return new ActivitySettingPortBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_port is invalid. Received: " + tag);
            }
            case 80: {
              if ("layout/activity_setting_system_0".equals(tag)) {
                return new ActivitySettingSystemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_system is invalid. Received: " + tag);
            }
            case 81: {
              if ("layout/activity_setting_wait_raw_inventory_0".equals(tag)) {
                return new ActivitySettingWaitRawInventoryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_wait_raw_inventory is invalid. Received: " + tag);
            }
            case 82: {
              if ("layout/activity_shop_table_merge_select_0".equals(tag)) {
                return new ActivityShopTableMergeSelectBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_table_merge_select is invalid. Received: " + tag);
            }
            case 83: {
              if ("layout/activity_shop_table_open_0".equals(tag)) {
                return new ActivityShopTableOpenBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_table_open is invalid. Received: " + tag);
            }
            case 84: {
              if ("layout/activity_shop_table_open_temporary_0".equals(tag)) {
                return new ActivityShopTableOpenTemporaryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_table_open_temporary is invalid. Received: " + tag);
            }
            case 85: {
              if ("layout/activity_shop_table_refund_0".equals(tag)) {
                return new ActivityShopTableRefundBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_table_refund is invalid. Received: " + tag);
            }
            case 86: {
              if ("layout/activity_shop_table_report_0".equals(tag)) {
                return new ActivityShopTableReportBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_table_report is invalid. Received: " + tag);
            }
            case 87: {
              if ("layout/activity_shop_table_split_merged_select_0".equals(tag)) {
                return new ActivityShopTableSplitMergedSelectBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_table_split_merged_select is invalid. Received: " + tag);
            }
            case 88: {
              if ("layout/activity_sound_play_setting_0".equals(tag)) {
                return new ActivitySoundPlaySettingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_sound_play_setting is invalid. Received: " + tag);
            }
            case 89: {
              if ("layout/activity_split_bill_by_percentage_0".equals(tag)) {
                return new ActivitySplitBillByPercentageBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_split_bill_by_percentage is invalid. Received: " + tag);
            }
            case 90: {
              if ("layout/activity_split_bill_by_product_0".equals(tag)) {
                return new ActivitySplitBillByProductBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_split_bill_by_product is invalid. Received: " + tag);
            }
            case 91: {
              if ("layout/activity_supermarket_unpack_0".equals(tag)) {
                return new ActivitySupermarketUnpackBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_supermarket_unpack is invalid. Received: " + tag);
            }
            case 92: {
              if ("layout/activity_take_away_dynamic_detail_0".equals(tag)) {
                return new ActivityTakeAwayDynamicDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_take_away_dynamic_detail is invalid. Received: " + tag);
            }
            case 93: {
              if ("layout/activity_takeaway_platform_reconciliation_0".equals(tag)) {
                return new ActivityTakeawayPlatformReconciliationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_takeaway_platform_reconciliation is invalid. Received: " + tag);
            }
            case 94: {
              if ("layout/activity_takeaway_platform_reconciliation_details_0".equals(tag)) {
                return new ActivityTakeawayPlatformReconciliationDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_takeaway_platform_reconciliation_details is invalid. Received: " + tag);
            }
            case 95: {
              if ("layout/activity_to_making_semi_finished_product_0".equals(tag)) {
                return new ActivityToMakingSemiFinishedProductBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_to_making_semi_finished_product is invalid. Received: " + tag);
            }
            case 96: {
              if ("layout/activity_transfer_table_and_product_0".equals(tag)) {
                return new ActivityTransferTableAndProductBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_transfer_table_and_product is invalid. Received: " + tag);
            }
            case 97: {
              if ("layout/activity_user_permission_0".equals(tag)) {
                return new ActivityUserPermissionBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_permission is invalid. Received: " + tag);
            }
            case 98: {
              if ("layout/activity_vip_card_detail_info_0".equals(tag)) {
                return new ActivityVipCardDetailInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_vip_card_detail_info is invalid. Received: " + tag);
            }
            case 99: {
              if ("layout/activity_vip_change_name_0".equals(tag)) {
                return new ActivityVipChangeNameBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_vip_change_name is invalid. Received: " + tag);
            }
            case 100: {
              if ("layout/activity_vip_change_phone_num_0".equals(tag)) {
                return new ActivityVipChangePhoneNumBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_vip_change_phone_num is invalid. Received: " + tag);
            }
          }
          // As in the first group, indexes 51 to 100 are all listed, so this null is reached only
          // if a case is removed.
          return null;
        // Indexes 101 to 150. The helper receives the index already computed and the tag already
        // checked for null, not the raw layoutId.
        case 2:
          return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 151 to 200.
        case 3:
          return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 201 to 250.
        case 4:
          return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 251 to 300.
        case 5:
          return getDataBinder251To300(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 301 to 350.
        case 6:
          return getDataBinder301To350(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 351 to 400.
        case 7:
          return getDataBinder351To400(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 401 to 450.
        case 8:
          return getDataBinder401To450(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 451 to 500.
        case 9:
          return getDataBinder451To500(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 501 to 550, the highest group handled. Raising the upper bound means adding a
        // case here as well as a helper.
        case 10:
          return getDataBinder501To550(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids absent from the table, for non-positive values, and for indexes whose
    // group has no case above.
    return null;
  }
}
