package com.dramelio.recopos;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.response.util.FormatUtils;
import com.dramelio.recopos.databinding.ItemShopTableInfoOrderBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableListBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableMergeSelectAreaBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableMergeSelectBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableMergeSplitSelectBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableRefundBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableRefundOrderBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableRefundReasonSelectedBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableReportBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableSplitSelectBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableStatusBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableTurnProductBindingImpl;
import com.dramelio.recopos.databinding.ItemShopTableTurnProductOrderBindingImpl;
import com.dramelio.recopos.databinding.ItemSoundPlaySettingDeviceBindingImpl;
import com.dramelio.recopos.databinding.ItemSplitBillByPercentageBindingImpl;
import com.dramelio.recopos.databinding.ItemSplitBillByProductBindingImpl;
import com.dramelio.recopos.databinding.ItemSupermarketOrderProductWaitBindingImpl;
import com.dramelio.recopos.databinding.ItemSupermarketOrderProductWaitProductBindingImpl;
import com.dramelio.recopos.databinding.ItemSupermarketOrderingCartProductBindingImpl;
import com.dramelio.recopos.databinding.ItemSupermarketOrderingInadequateBindingImpl;
import com.dramelio.recopos.databinding.ItemSupermarketOrderingPacketBindingImpl;
import com.dramelio.recopos.databinding.ItemSupermarketOrderingProductBindingImpl;
import com.dramelio.recopos.databinding.ItemSupermarketSearchResultBindingImpl;
import com.dramelio.recopos.databinding.ItemSupermarketUnpackBindingImpl;
import com.dramelio.recopos.databinding.ItemSupportPayAppBindingImpl;
import com.dramelio.recopos.databinding.ItemSystemInfoBindingImpl;
import com.dramelio.recopos.databinding.ItemTakeAwayDialogReasonSelectBindingImpl;
import com.dramelio.recopos.databinding.ItemTakeAwayDynamicDetailRightBindingImpl;
import com.dramelio.recopos.databinding.ItemTakeAwayDynamicListBindingImpl;
import com.dramelio.recopos.databinding.ItemTakeAwayRiderStatusBindingImpl;
import com.dramelio.recopos.databinding.ItemTakeawayPlatformReconciliationBindingImpl;
import com.dramelio.recopos.databinding.ItemTakeawayPlatformReconciliationDetailsBindingImpl;
import com.dramelio.recopos.databinding.ItemTempTableAreaOptionBindingImpl;
import com.dramelio.recopos.databinding.ItemToMakingSemiFinishedProductBindingImpl;
import com.dramelio.recopos.databinding.ItemToMakingSemiFinishedProductMainMaterialBindingImpl;
import com.dramelio.recopos.databinding.ItemTstNewBindingImpl;
import com.dramelio.recopos.databinding.ItemVipOperateVipCardBindingImpl;
import com.dramelio.recopos.databinding.ItemVipRechargePaymentBindingImpl;
import com.dramelio.recopos.databinding.ItemWaitInventoryProductBindingImpl;
import com.dramelio.recopos.databinding.ItemWidgetBookCalendar7BindingImpl;
import com.dramelio.recopos.databinding.ItemWidgetCalendar4BindingImpl;
import com.dramelio.recopos.databinding.ItemWidgetCalendar7BindingImpl;
import com.dramelio.recopos.databinding.LayoutBillFormatBindingImpl;
import com.dramelio.recopos.databinding.LayoutBookingShopTableDetailsBindingImpl;
import com.dramelio.recopos.databinding.LayoutBookingShopTableRecordAmountBindingImpl;
import com.dramelio.recopos.databinding.LayoutCommonKeyValueItemBindingImpl;
import com.dramelio.recopos.databinding.LayoutOperateResultItemBindingImpl;
import com.dramelio.recopos.databinding.LayoutOrderingPlanBindingImpl;
import com.dramelio.recopos.databinding.LayoutSelloutBindingImpl;
import com.dramelio.recopos.databinding.LayoutSettingBillFormatEditDetailsBindingImpl;
import java.util.HashMap;

/**
 * Maps layout indexes and tag strings to generated binding classes. Each index pairs with exactly
 * one tag string and one BindingImpl class. Adding a layout means keeping the switch case, the tag
 * literal and the constructed class in step, or the check in that case will reject every view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Initial capacity only; the array grows past 525 if more keys are put. Keys are layout ids
     * and values are the switch indexes used by createBinding.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(525);

    // Creates the binding for layout indexes 451..500 after checking the view's tag.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The cases are the small indexes 451 to 500, not the large values stored in
        // LayoutIdLookup. Passing one of those large ids here falls through to default and returns
        // null, so callers must convert a resource id to its index first.
        switch (layoutId) {
            // Every case below follows the same pattern: check the tag, build the binding, or
            // throw.
            case 451: {
                // The literal is on the left of equals, so a null tag gives false instead of a
                // NullPointerException, and ends up in the throw below. The match is exact and
                // includes the "layout/" prefix and the "_0" suffix, so the same layout name with
                // any other suffix is rejected.
                if ("layout/item_shop_table_info_order_0".equals(tag)) {
                    return new ItemShopTableInfoOrderBindingImpl(component, view);
                }
                // A tag that is present but wrong is an error, not a miss. The message includes
                // the tag that was received, so a view inflated from the wrong layout can be
                // identified from the exception alone.
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_info_order is invalid. Received: ", tag));
            }
            case 452: {
                if ("layout/item_shop_table_list_0".equals(tag)) {
                    return new ItemShopTableListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_list is invalid. Received: ", tag));
            }
            case 453: {
                if ("layout/item_shop_table_merge_select_0".equals(tag)) {
                    return new ItemShopTableMergeSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_merge_select is invalid. Received: ", tag));
            }
            case 454: {
                if ("layout/item_shop_table_merge_select_area_0".equals(tag)) {
                    return new ItemShopTableMergeSelectAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_merge_select_area is invalid. Received: ", tag));
            }
            case 455: {
                if ("layout/item_shop_table_merge_split_select_0".equals(tag)) {
                    return new ItemShopTableMergeSplitSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_merge_split_select is invalid. Received: ", tag));
            }
            case 456: {
                if ("layout/item_shop_table_refund_0".equals(tag)) {
                    return new ItemShopTableRefundBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_refund is invalid. Received: ", tag));
            }
            case 457: {
                if ("layout/item_shop_table_refund_order_0".equals(tag)) {
                    return new ItemShopTableRefundOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_refund_order is invalid. Received: ", tag));
            }
            case 458: {
                if ("layout/item_shop_table_refund_reason_selected_0".equals(tag)) {
                    return new ItemShopTableRefundReasonSelectedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_refund_reason_selected is invalid. Received: ", tag));
            }
            case 459: {
                if ("layout/item_shop_table_report_0".equals(tag)) {
                    return new ItemShopTableReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_report is invalid. Received: ", tag));
            }
            case 460: {
                if ("layout/item_shop_table_split_select_0".equals(tag)) {
                    return new ItemShopTableSplitSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_split_select is invalid. Received: ", tag));
            }
            case 461: {
                if ("layout/item_shop_table_status_0".equals(tag)) {
                    return new ItemShopTableStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_status is invalid. Received: ", tag));
            }
            case 462: {
                if ("layout/item_shop_table_turn_product_0".equals(tag)) {
                    return new ItemShopTableTurnProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_turn_product is invalid. Received: ", tag));
            }
            case 463: {
                if ("layout/item_shop_table_turn_product_order_0".equals(tag)) {
                    return new ItemShopTableTurnProductOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_shop_table_turn_product_order is invalid. Received: ", tag));
            }
            case 464: {
                if ("layout/item_sound_play_setting_device_0".equals(tag)) {
                    return new ItemSoundPlaySettingDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_sound_play_setting_device is invalid. Received: ", tag));
            }
            case 465: {
                if ("layout/item_split_bill_by_percentage_0".equals(tag)) {
                    return new ItemSplitBillByPercentageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_split_bill_by_percentage is invalid. Received: ", tag));
            }
            case 466: {
                if ("layout/item_split_bill_by_product_0".equals(tag)) {
                    return new ItemSplitBillByProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_split_bill_by_product is invalid. Received: ", tag));
            }
            case 467: {
                if ("layout/item_supermarket_order_product_wait_0".equals(tag)) {
                    return new ItemSupermarketOrderProductWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_supermarket_order_product_wait is invalid. Received: ", tag));
            }
            case 468: {
                if ("layout/item_supermarket_order_product_wait_product_0".equals(tag)) {
                    return new ItemSupermarketOrderProductWaitProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_supermarket_order_product_wait_product is invalid. Received: ", tag));
            }
            case 469: {
                if ("layout/item_supermarket_ordering_cart_product_0".equals(tag)) {
                    return new ItemSupermarketOrderingCartProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_supermarket_ordering_cart_product is invalid. Received: ", tag));
            }
            case 470: {
                if ("layout/item_supermarket_ordering_inadequate_0".equals(tag)) {
                    return new ItemSupermarketOrderingInadequateBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_supermarket_ordering_inadequate is invalid. Received: ", tag));
            }
            case 471: {
                if ("layout/item_supermarket_ordering_packet_0".equals(tag)) {
                    return new ItemSupermarketOrderingPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_supermarket_ordering_packet is invalid. Received: ", tag));
            }
            case 472: {
                if ("layout/item_supermarket_ordering_product_0".equals(tag)) {
                    return new ItemSupermarketOrderingProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_supermarket_ordering_product is invalid. Received: ", tag));
            }
            case 473: {
                if ("layout/item_supermarket_search_result_0".equals(tag)) {
                    return new ItemSupermarketSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_supermarket_search_result is invalid. Received: ", tag));
            }
            case 474: {
                if ("layout/item_supermarket_unpack_0".equals(tag)) {
                    return new ItemSupermarketUnpackBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_supermarket_unpack is invalid. Received: ", tag));
            }
            case 475: {
                if ("layout/item_support_pay_app_0".equals(tag)) {
                    return new ItemSupportPayAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_support_pay_app is invalid. Received: ", tag));
            }
            case 476: {
                if ("layout/item_system_info_0".equals(tag)) {
                    return new ItemSystemInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_system_info is invalid. Received: ", tag));
            }
            case 477: {
                if ("layout/item_take_away_dialog_reason_select_0".equals(tag)) {
                    return new ItemTakeAwayDialogReasonSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_take_away_dialog_reason_select is invalid. Received: ", tag));
            }
            case 478: {
                if ("layout/item_take_away_dynamic_detail_right_0".equals(tag)) {
                    return new ItemTakeAwayDynamicDetailRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_take_away_dynamic_detail_right is invalid. Received: ", tag));
            }
            case 479: {
                if ("layout/item_take_away_dynamic_list_0".equals(tag)) {
                    return new ItemTakeAwayDynamicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_take_away_dynamic_list is invalid. Received: ", tag));
            }
            case 480: {
                if ("layout/item_take_away_rider_status_0".equals(tag)) {
                    return new ItemTakeAwayRiderStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_take_away_rider_status is invalid. Received: ", tag));
            }
            case 481: {
                if ("layout/item_takeaway_platform_reconciliation_0".equals(tag)) {
                    return new ItemTakeawayPlatformReconciliationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_takeaway_platform_reconciliation is invalid. Received: ", tag));
            }
            case 482: {
                if ("layout/item_takeaway_platform_reconciliation_details_0".equals(tag)) {
                    return new ItemTakeawayPlatformReconciliationDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_takeaway_platform_reconciliation_details is invalid. Received: ", tag));
            }
            case 483: {
                if ("layout/item_temp_table_area_option_0".equals(tag)) {
                    return new ItemTempTableAreaOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_temp_table_area_option is invalid. Received: ", tag));
            }
            case 484: {
                if ("layout/item_to_making_semi_finished_product_0".equals(tag)) {
                    return new ItemToMakingSemiFinishedProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_to_making_semi_finished_product is invalid. Received: ", tag));
            }
            case 485: {
                if ("layout/item_to_making_semi_finished_product_main_material_0".equals(tag)) {
                    return new ItemToMakingSemiFinishedProductMainMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_to_making_semi_finished_product_main_material is invalid. Received: ", tag));
            }
            case 486: {
                if ("layout/item_tst_new_0".equals(tag)) {
                    return new ItemTstNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_tst_new is invalid. Received: ", tag));
            }
            case 487: {
                if ("layout/item_vip_operate_vip_card_0".equals(tag)) {
                    return new ItemVipOperateVipCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_vip_operate_vip_card is invalid. Received: ", tag));
            }
            case 488: {
                if ("layout/item_vip_recharge_payment_0".equals(tag)) {
                    return new ItemVipRechargePaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_vip_recharge_payment is invalid. Received: ", tag));
            }
            case 489: {
                if ("layout/item_wait_inventory_product_0".equals(tag)) {
                    return new ItemWaitInventoryProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_wait_inventory_product is invalid. Received: ", tag));
            }
            case 490: {
                if ("layout/item_widget_book_calendar_7_0".equals(tag)) {
                    return new ItemWidgetBookCalendar7BindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_widget_book_calendar_7 is invalid. Received: ", tag));
            }
            case 491: {
                if ("layout/item_widget_calendar_4_0".equals(tag)) {
                    return new ItemWidgetCalendar4BindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_widget_calendar_4 is invalid. Received: ", tag));
            }
            case 492: {
                if ("layout/item_widget_calendar_7_0".equals(tag)) {
                    return new ItemWidgetCalendar7BindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_widget_calendar_7 is invalid. Received: ", tag));
            }
            case 493: {
                if ("layout/layout_bill_format_0".equals(tag)) {
                    return new LayoutBillFormatBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for layout_bill_format is invalid. Received: ", tag));
            }
            case 494: {
                if ("layout/layout_booking_shop_table_details_0".equals(tag)) {
                    return new LayoutBookingShopTableDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for layout_booking_shop_table_details is invalid. Received: ", tag));
            }
            case 495: {
                if ("layout/layout_booking_shop_table_record_amount_0".equals(tag)) {
                    return new LayoutBookingShopTableRecordAmountBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for layout_booking_shop_table_record_amount is invalid. Received: ", tag));
            }
            case 496: {
                if ("layout/layout_common_key_value_item_0".equals(tag)) {
                    return new LayoutCommonKeyValueItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for layout_common_key_value_item is invalid. Received: ", tag));
            }
            case 497: {
                if ("layout/layout_operate_result_item_0".equals(tag)) {
                    return new LayoutOperateResultItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for layout_operate_result_item is invalid. Received: ", tag));
            }
            case 498: {
                if ("layout/layout_ordering_plan_0".equals(tag)) {
                    return new LayoutOrderingPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for layout_ordering_plan is invalid. Received: ", tag));
            }
            case 499: {
                if ("layout/layout_sellout_0".equals(tag)) {
                    return new LayoutSelloutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for layout_sellout is invalid. Received: ", tag));
            }
            // 500 is the highest index handled here; 501 and above reach default.
            case 500: {
                if ("layout/layout_setting_bill_format_edit_details_0".equals(tag)) {
                    return new LayoutSettingBillFormatEditDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(FormatUtils.concatObject("The tag for layout_setting_bill_format_edit_details is invalid. Received: ", tag));
            }
            // Returning null instead of throwing lets the caller try another lookup for indexes
            // this method does not handle.
            default:
                return null;
        }
    }

    /**
     * This method never builds a binding itself. It either rejects its input by throwing, or
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before views[0] is read, so the index access below
        // cannot go out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for a key that was never put, so only layouts registered
        // with a positive index must carry a tag. An entry stored with index 0 is treated the same
        // as an unregistered one. Only the first view's tag is checked; the rest of the array is
        // not looked at.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // Thrown only for a registered layout whose root view has no tag. An unregistered
            // layout id with an untagged view still returns null below.
            throw new RuntimeException("view must have a tag");
        }
        // Reached for unregistered ids and for registered ids whose first view has a tag.
        return null;
    }

    /**
     * Lookup from a layout tag string, in the same form createBinding compares against, to a
     * layout id.
     */
    public static class LayoutIdLookup {
        /**
         * With the default load factor of 0.75, a requested capacity of 525 is rounded up to a
         * 1024-bucket table. That table holds up to 768 entries before the first rehash.
         */
        public static final HashMap<String, Integer> layoutNameToId
                = new HashMap<>(525);
        static {
            // This runs before the puts below, so any key that populateXmlLayoutIdMapping also
            // writes is overwritten here. HashMap.put keeps only the last value for a key. Moving
            // these puts above the call would reverse which value wins.
            populateXmlLayoutIdMapping();
            // Keys use the same "layout/<name>_0" form that createBinding checks. A key missing or
            // misspelled here makes HashMap.get return null for that tag.
            layoutNameToId.put("layout/layout_setting_bill_format_edit_text_attrs_0", 2131493421);
            layoutNameToId.put("layout/layout_setting_bill_format_edit_thermal_0", 2131493422);
            layoutNameToId.put("layout/layout_setting_hardware_add_printer_0", 2131493423);
            layoutNameToId.put("layout/layout_setting_hardware_printer_0", 2131493424);
            layoutNameToId.put("layout/layout_shop_table_content_book_details_0", 2131493425);
            // The ids need not be consecutive: 2131493426 has no entry between this line and the
            // one above. A lookup of an id that isn't listed finds nothing rather than a
            // neighbouring layout.
            layoutNameToId.put("layout/layout_shop_table_content_in_anti_0", 2131493427);
            layoutNameToId.put("layout/layout_shop_table_content_in_use_0", 2131493428);
            layoutNameToId.put("layout/layout_split_bill_title_bar_0", 2131493429);
            layoutNameToId.put("layout/layout_supermarket_search_result_0", 2131493431);
            layoutNameToId.put("layout/layout_vip_card_detail_info_item_0", 2131493433);
            layoutNameToId.put("layout/layout_vip_read_card_info_0", 2131493434);
            layoutNameToId.put("layout/layout_vip_recharge_info_0", 2131493435);
            layoutNameToId.put("layout/layout_vip_refund_info_0", 2131493436);
            layoutNameToId.put("layout/layout_vip_statement_details_item_0", 2131493437);
            layoutNameToId.put("layout/layout_vip_statement_details_item_list_0", 2131493438);
            // Ids jump from 2131493438 to 2131493496 here. Only layouts listed in this block have
            // an entry; the numbers between them are not reserved for anything in this map.
            layoutNameToId.put("layout/popup_window_drop_down_select_boxes_0", 2131493496);
            layoutNameToId.put("layout/presentation_second_screen_0", 2131493513);
            layoutNameToId.put("layout/view_guide_apply_head_step_0", 2131493540);
            layoutNameToId.put("layout/view_guide_apply_head_step_group_0", 2131493541);
            layoutNameToId.put("layout/widget_book_table_calendar_0", 2131493544);
            layoutNameToId.put("layout/widget_booking_time_pick_view_0", 2131493545);
            layoutNameToId.put("layout/widget_calendar_0", 2131493546);
            layoutNameToId.put("layout/widget_drawable_edittext_0", 2131493547);
            layoutNameToId.put("layout/widget_drop_down_select_boxes_0", 2131493548);
            layoutNameToId.put("layout/widget_numeric_keypad_0", 2131493549);
        }
    }
}
