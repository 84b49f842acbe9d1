package com.dramelio.recopos;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.response.util.FormatUtils;
import com.dramelio.recopos.databinding.ActivityVipOperateActivateCardBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipOperateManageBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipOperateReadCardBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipOperateRefundOrCancelCardBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipOpereateBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipRechargeBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipStatementActivateCardDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipStatementBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipStatementConsumeDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipStatementCreditSettlementDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipStatementFilterConditionBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipStatementPointChangedDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipStatementRechargeDetailsBindingImpl;
import com.dramelio.recopos.databinding.ActivityVipStatementRefundOrCancelDetailsBindingImpl;
import com.dramelio.recopos.databinding.DialogAddCashPayRecordBindingImpl;
import com.dramelio.recopos.databinding.DialogAntiSettlementReasonBindingImpl;
import com.dramelio.recopos.databinding.DialogAreaPickBindingImpl;
import com.dramelio.recopos.databinding.DialogAttendanceClockTakePhotoBindingImpl;
import com.dramelio.recopos.databinding.DialogBindOrderDeviceBindingImpl;
import com.dramelio.recopos.databinding.DialogBooklDepositCheckOutBindingImpl;
import com.dramelio.recopos.databinding.DialogCalendarBindingImpl;
import com.dramelio.recopos.databinding.DialogCancelInvoicingBindingImpl;
import com.dramelio.recopos.databinding.DialogCheckInternetBindingImpl;
import com.dramelio.recopos.databinding.DialogConfirmBindingImpl;
import com.dramelio.recopos.databinding.DialogConnectingMasterBindingImpl;
import com.dramelio.recopos.databinding.DialogCreditSettlementCheckOutBindingImpl;
import com.dramelio.recopos.databinding.DialogDataPickBindingImpl;
import com.dramelio.recopos.databinding.DialogDisconnectBranchBindingImpl;
import com.dramelio.recopos.databinding.DialogDisconnectMasterBindingImpl;
import com.dramelio.recopos.databinding.DialogEWalletsPayBindingImpl;
import com.dramelio.recopos.databinding.DialogEditOrderProductPacketBindingImpl;
import com.dramelio.recopos.databinding.DialogHardwareAddPidBindingImpl;
import com.dramelio.recopos.databinding.DialogHardwareIpAddPidBindingImpl;
import com.dramelio.recopos.databinding.DialogHardwareSelectDefaultPrinterBindingImpl;
import com.dramelio.recopos.databinding.DialogHintBindingImpl;
import com.dramelio.recopos.databinding.DialogInevntoryProgressBindingImpl;
import com.dramelio.recopos.databinding.DialogInputPwdBindingImpl;
import com.dramelio.recopos.databinding.DialogListClickToPickBindingImpl;
import com.dramelio.recopos.databinding.DialogListPickBindingImpl;
import com.dramelio.recopos.databinding.DialogListSelectSettlementBindingImpl;
import com.dramelio.recopos.databinding.DialogLossRecordAddMaterialBindingImpl;
import com.dramelio.recopos.databinding.DialogLossRecordAddOptionOrProductBindingImpl;
import com.dramelio.recopos.databinding.DialogLossRecordResponsibleBindingImpl;
import com.dramelio.recopos.databinding.DialogMainResetAllBindingImpl;
import com.dramelio.recopos.databinding.DialogMainSellOutEditBindingImpl;
import com.dramelio.recopos.databinding.DialogMaterialInStorageEditBindingImpl;
import com.dramelio.recopos.databinding.DialogMaterialPurchaseEditBindingImpl;
import com.dramelio.recopos.databinding.DialogMaterialSelectCategoryBindingImpl;
import com.dramelio.recopos.databinding.DialogModifyOptionCountBindingImpl;
import com.dramelio.recopos.databinding.DialogModifyShopTableNumberOfPeopleBindingImpl;

/**
 * Maps a layout index, plus the tag found on the view, to the binding class for that layout. Each
 * case pairs one index with one tag string and one binding class. If any of the three is changed
 * without the others, every inflation of that layout either throws or gets the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 101..150 after checking the view's tag; null for other indices.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutIndex, Object tag) {
    // Only indices 101 through 150 have a case. Each case either returns or throws, so no case
    // falls through into the next, and any other index reaches the null return at the end.
    switch(layoutIndex) {
      // Cases run in alphabetical order of layout name, one index per layout, with no gaps. For
      // example, activity_vip_operate_* sits at 101..104 and activity_vip_opereate at 105, since
      // "operat" sorts before "operea".
      case 101: {
        // Calling equals on the literal rather than on tag means a null tag simply fails the match
        // and reaches the throw, instead of raising a NullPointerException here. The same holds
        // for every case below.
        if ("layout/activity_vip_operate_activate_card_0".equals(tag)) {
          // The bindingComponent argument is passed straight to the binding constructor. This
          // method neither reads it nor checks it for null.
          return new ActivityVipOperateActivateCardBindingImpl(bindingComponent, view);
        }
        // A known index with an unmatched tag is treated as an error rather than a null result,
        // because the view does not belong to the layout this index names. The received tag goes
        // into the message so the mismatch shows up in the stack trace.
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_operate_activate_card is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/activity_vip_operate_manage_0".equals(tag)) {
          return new ActivityVipOperateManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_operate_manage is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/activity_vip_operate_read_card_0".equals(tag)) {
          return new ActivityVipOperateReadCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_operate_read_card is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/activity_vip_operate_refund_or_cancel_card_0".equals(tag)) {
          return new ActivityVipOperateRefundOrCancelCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_operate_refund_or_cancel_card is invalid. Received: ", tag));
      }
      case 105: {
        // The tag is compared character for character, including the spelling "opereate". Changing
        // the spelling here without renaming the layout makes this case always throw.
        if ("layout/activity_vip_opereate_0".equals(tag)) {
          return new ActivityVipOpereateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_opereate is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/activity_vip_recharge_0".equals(tag)) {
          return new ActivityVipRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_recharge is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/activity_vip_statement_0".equals(tag)) {
          return new ActivityVipStatementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_statement is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/activity_vip_statement_activate_card_details_0".equals(tag)) {
          return new ActivityVipStatementActivateCardDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_statement_activate_card_details is invalid. Received: ", tag));
      }
      case 109: {
        // Activity layouts end at 114, and dialog layouts start here and continue to 150.
        if ("layout/activity_vip_statement_consume_details_0".equals(tag)) {
          return new ActivityVipStatementConsumeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_statement_consume_details is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/activity_vip_statement_credit_settlement_details_0".equals(tag)) {
          return new ActivityVipStatementCreditSettlementDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_statement_credit_settlement_details is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/activity_vip_statement_filter_condition_0".equals(tag)) {
          return new ActivityVipStatementFilterConditionBindingImpl(bindingComponent, view);
        }
        // The tag uses the layout name with an underscore after "e", while the class name joins
        // the words. Only the tag string takes part in the match.
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_statement_filter_condition is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/activity_vip_statement_point_changed_details_0".equals(tag)) {
          return new ActivityVipStatementPointChangedDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_statement_point_changed_details is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/activity_vip_statement_recharge_details_0".equals(tag)) {
          return new ActivityVipStatementRechargeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_statement_recharge_details is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/activity_vip_statement_refund_or_cancel_details_0".equals(tag)) {
          return new ActivityVipStatementRefundOrCancelDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_vip_statement_refund_or_cancel_details is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/dialog_add_cash_pay_record_0".equals(tag)) {
          return new DialogAddCashPayRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_add_cash_pay_record is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/dialog_anti_settlement_reason_0".equals(tag)) {
          return new DialogAntiSettlementReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_anti_settlement_reason is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/dialog_area_pick_0".equals(tag)) {
          return new DialogAreaPickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_area_pick is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/dialog_attendance_clock_take_photo_0".equals(tag)) {
          return new DialogAttendanceClockTakePhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_attendance_clock_take_photo is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/dialog_bind_order_device_0".equals(tag)) {
          return new DialogBindOrderDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_bind_order_device is invalid. Received: ", tag));
      }
      case 120: {
        // "bookl" is part of the layout name as it stands and must stay as written for the tag to
        // match.
        if ("layout/dialog_bookl_deposit_check_out_0".equals(tag)) {
          return new DialogBooklDepositCheckOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_bookl_deposit_check_out is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_calendar is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/dialog_cancel_invoicing_0".equals(tag)) {
          return new DialogCancelInvoicingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_cancel_invoicing is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/dialog_check_internet_0".equals(tag)) {
          return new DialogCheckInternetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_check_internet is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_confirm is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/dialog_connecting_master_0".equals(tag)) {
          return new DialogConnectingMasterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_connecting_master is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/dialog_credit_settlement_check_out_0".equals(tag)) {
          return new DialogCreditSettlementCheckOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_credit_settlement_check_out is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/dialog_data_pick_0".equals(tag)) {
          return new DialogDataPickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_data_pick is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/dialog_disconnect_branch_0".equals(tag)) {
          return new DialogDisconnectBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_disconnect_branch is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/dialog_disconnect_master_0".equals(tag)) {
          return new DialogDisconnectMasterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_disconnect_master is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/dialog_e_wallets_pay_0".equals(tag)) {
          return new DialogEWalletsPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_e_wallets_pay is invalid. Received: ", tag));
      }
      case 131: {
        // "dialog_e_wallets_pay" sorts before this layout because the underscore character comes
        // before "d".
        if ("layout/dialog_edit_order_product_packet_0".equals(tag)) {
          return new DialogEditOrderProductPacketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_edit_order_product_packet is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/dialog_hardware_add_pid_0".equals(tag)) {
          return new DialogHardwareAddPidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_hardware_add_pid is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/dialog_hardware_ip_add_pid_0".equals(tag)) {
          return new DialogHardwareIpAddPidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_hardware_ip_add_pid is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/dialog_hardware_select_default_printer_0".equals(tag)) {
          return new DialogHardwareSelectDefaultPrinterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_hardware_select_default_printer is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/dialog_hint_0".equals(tag)) {
          return new DialogHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_hint is invalid. Received: ", tag));
      }
      case 136: {
        // "inevntory" is matched literally. The tag string, the message and the binding class all
        // carry this spelling and have to change together.
        if ("layout/dialog_inevntory_progress_0".equals(tag)) {
          return new DialogInevntoryProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_inevntory_progress is invalid. Received: ", tag));
      }
      case 137: {
        // "inevntory" at 136 sorts before "input" because 'e' comes before 'p', which keeps this
        // entry at 137.
        if ("layout/dialog_input_pwd_0".equals(tag)) {
          return new DialogInputPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_input_pwd is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/dialog_list_click_to_pick_0".equals(tag)) {
          return new DialogListClickToPickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_list_click_to_pick is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/dialog_list_pick_0".equals(tag)) {
          return new DialogListPickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_list_pick is invalid. Received: ", tag));
      }
      case 140: {
        // The three list dialogs at 138..140 differ only after "dialog_list_". A tag meant for one
        // of them fails the match in the other two cases and throws.
        if ("layout/dialog_list_select_settlement_0".equals(tag)) {
          return new DialogListSelectSettlementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_list_select_settlement is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/dialog_loss_record_add_material_0".equals(tag)) {
          return new DialogLossRecordAddMaterialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_loss_record_add_material is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/dialog_loss_record_add_option_or_product_0".equals(tag)) {
          return new DialogLossRecordAddOptionOrProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_loss_record_add_option_or_product is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/dialog_loss_record_responsible_0".equals(tag)) {
          return new DialogLossRecordResponsibleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_loss_record_responsible is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/dialog_main_reset_all_0".equals(tag)) {
          return new DialogMainResetAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_main_reset_all is invalid. Received: ", tag));
      }
      case 145: {
        // dialog_main_reset_all and dialog_main_sell_out_edit share a prefix. Each case checks the
        // full tag, so a view from one layout never produces the other's binding.
        if ("layout/dialog_main_sell_out_edit_0".equals(tag)) {
          return new DialogMainSellOutEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_main_sell_out_edit is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/dialog_material_in_storage_edit_0".equals(tag)) {
          return new DialogMaterialInStorageEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_material_in_storage_edit is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/dialog_material_purchase_edit_0".equals(tag)) {
          return new DialogMaterialPurchaseEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_material_purchase_edit is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/dialog_material_select_category_0".equals(tag)) {
          return new DialogMaterialSelectCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_material_select_category is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/dialog_modify_option_count_0".equals(tag)) {
          return new DialogModifyOptionCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_modify_option_count is invalid. Received: ", tag));
      }
      case 150: {
        // Index 150 is the highest handled. Any higher index skips the switch and returns null
        // without looking at the tag.
        if ("layout/dialog_modify_shop_table_number_of_people_0".equals(tag)) {
          return new DialogModifyShopTableNumberOfPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for dialog_modify_shop_table_number_of_people is invalid. Received: ", tag));
      }
    }
    // Null here means no layout at this index, which differs from the mismatched-tag exceptions
    // above. An index in 101..150 never returns null.
    return null;
  }
}
