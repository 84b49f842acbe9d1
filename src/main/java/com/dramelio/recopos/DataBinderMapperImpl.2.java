package com.dramelio.recopos;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dramelio.recopos.databinding.LayoutSettingBillFormatEditTextAttrsBindingImpl;
import com.dramelio.recopos.databinding.LayoutSettingBillFormatEditThermalBindingImpl;
import com.dramelio.recopos.databinding.LayoutSettingHardwareAddPrinterBindingImpl;
import com.dramelio.recopos.databinding.LayoutSettingHardwarePrinterBindingImpl;
import com.dramelio.recopos.databinding.LayoutShopTableContentBookDetailsBindingImpl;
import com.dramelio.recopos.databinding.LayoutShopTableContentInAntiBindingImpl;
import com.dramelio.recopos.databinding.LayoutShopTableContentInUseBindingImpl;
import com.dramelio.recopos.databinding.LayoutSplitBillTitleBarBindingImpl;
import com.dramelio.recopos.databinding.LayoutSupermarketSearchResultBindingImpl;
import com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBindingImpl;
import com.dramelio.recopos.databinding.LayoutVipReadCardInfoBindingImpl;
import com.dramelio.recopos.databinding.LayoutVipRechargeInfoBindingImpl;
import com.dramelio.recopos.databinding.LayoutVipRefundInfoBindingImpl;
import com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBindingImpl;
import com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemListBindingImpl;
import com.dramelio.recopos.databinding.PopupWindowDropDownSelectBoxesBindingImpl;
import com.dramelio.recopos.databinding.PresentationSecondScreenBindingImpl;
import com.dramelio.recopos.databinding.ViewGuideApplyHeadStepBindingImpl;
import com.dramelio.recopos.databinding.ViewGuideApplyHeadStepGroupBindingImpl;
import com.dramelio.recopos.databinding.WidgetBookTableCalendarBindingImpl;
import com.dramelio.recopos.databinding.WidgetBookingTimePickViewBindingImpl;
import com.dramelio.recopos.databinding.WidgetCalendarBindingImpl;
import com.dramelio.recopos.databinding.WidgetDrawableEdittextBindingImpl;
import com.dramelio.recopos.databinding.WidgetDropDownSelectBoxesBindingImpl;
import com.dramelio.recopos.databinding.WidgetNumericKeypadBindingImpl;

/**
 * Maps internal layout ids to their generated binding classes, with one switch case per layout.
 * The class declares no fields, so calls share no state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 501..525 after checking the view's tag.
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Every case ends in a return or a throw, so no case falls through into the next. Each case
      // pairs an id, an exact tag string and a binding class, and all three must be changed
      // together.
      switch(localizedLayoutId) {
        case 501: {
          // The literal is the receiver of equals, so a null tag does not throw a
          // NullPointerException here; it falls through to the IllegalArgumentException below,
          // whose message then ends in "Received: null".
          if ("layout/layout_setting_bill_format_edit_text_attrs_0".equals(tag)) {
            return new LayoutSettingBillFormatEditTextAttrsBindingImpl(component, view);
          }
          // A known id with a wrong tag throws instead of returning null. A view whose tag does
          // not match the layout its id names therefore fails at bind time and does not get a
          // binding of the wrong class.
          throw new IllegalArgumentException("The tag for layout_setting_bill_format_edit_text_attrs is invalid. Received: " + tag);
        }
        case 502: {
          // The trailing "_0" is part of the required string. A tag of
          // "layout/layout_setting_bill_format_edit_thermal" without it is rejected.
          if ("layout/layout_setting_bill_format_edit_thermal_0".equals(tag)) {
            return new LayoutSettingBillFormatEditThermalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_bill_format_edit_thermal is invalid. Received: " + tag);
        }
        case 503: {
          if ("layout/layout_setting_hardware_add_printer_0".equals(tag)) {
            return new LayoutSettingHardwareAddPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_hardware_add_printer is invalid. Received: " + tag);
        }
        case 504: {
          if ("layout/layout_setting_hardware_printer_0".equals(tag)) {
            return new LayoutSettingHardwarePrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_hardware_printer is invalid. Received: " + tag);
        }
        case 505: {
          if ("layout/layout_shop_table_content_book_details_0".equals(tag)) {
            return new LayoutShopTableContentBookDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_table_content_book_details is invalid. Received: " + tag);
        }
        case 506: {
          if ("layout/layout_shop_table_content_in_anti_0".equals(tag)) {
            return new LayoutShopTableContentInAntiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_table_content_in_anti is invalid. Received: " + tag);
        }
        case 507: {
          if ("layout/layout_shop_table_content_in_use_0".equals(tag)) {
            return new LayoutShopTableContentInUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_table_content_in_use is invalid. Received: " + tag);
        }
        case 508: {
          if ("layout/layout_split_bill_title_bar_0".equals(tag)) {
            return new LayoutSplitBillTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_split_bill_title_bar is invalid. Received: " + tag);
        }
        case 509: {
          if ("layout/layout_supermarket_search_result_0".equals(tag)) {
            return new LayoutSupermarketSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_supermarket_search_result is invalid. Received: " + tag);
        }
        case 510: {
          if ("layout/layout_vip_card_detail_info_item_0".equals(tag)) {
            return new LayoutVipCardDetailInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_card_detail_info_item is invalid. Received: " + tag);
        }
        case 511: {
          if ("layout/layout_vip_read_card_info_0".equals(tag)) {
            return new LayoutVipReadCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_read_card_info is invalid. Received: " + tag);
        }
        case 512: {
          if ("layout/layout_vip_recharge_info_0".equals(tag)) {
            return new LayoutVipRechargeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_recharge_info is invalid. Received: " + tag);
        }
        case 513: {
          if ("layout/layout_vip_refund_info_0".equals(tag)) {
            return new LayoutVipRefundInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_refund_info is invalid. Received: " + tag);
        }
        case 514: {
          if ("layout/layout_vip_statement_details_item_0".equals(tag)) {
            return new LayoutVipStatementDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_statement_details_item is invalid. Received: " + tag);
        }
        case 515: {
          if ("layout/layout_vip_statement_details_item_list_0".equals(tag)) {
            return new LayoutVipStatementDetailsItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_statement_details_item_list is invalid. Received: " + tag);
        }
        case 516: {
          if ("layout/popup_window_drop_down_select_boxes_0".equals(tag)) {
            return new PopupWindowDropDownSelectBoxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_drop_down_select_boxes is invalid. Received: " + tag);
        }
        case 517: {
          if ("layout/presentation_second_screen_0".equals(tag)) {
            return new PresentationSecondScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presentation_second_screen is invalid. Received: " + tag);
        }
        case 518: {
          if ("layout/view_guide_apply_head_step_0".equals(tag)) {
            return new ViewGuideApplyHeadStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_apply_head_step is invalid. Received: " + tag);
        }
        // Matching compares the whole string, not a prefix. The tag
        // "layout/view_guide_apply_head_step_group_0" fails case 518 and only case 519 accepts it.
        // Cases 514 and 515 behave the same way.
        case 519: {
          if ("layout/view_guide_apply_head_step_group_0".equals(tag)) {
            return new ViewGuideApplyHeadStepGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_apply_head_step_group is invalid. Received: " + tag);
        }
        case 520: {
          if ("layout/widget_book_table_calendar_0".equals(tag)) {
            return new WidgetBookTableCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_book_table_calendar is invalid. Received: " + tag);
        }
        case 521: {
          if ("layout/widget_booking_time_pick_view_0".equals(tag)) {
            return new WidgetBookingTimePickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_booking_time_pick_view is invalid. Received: " + tag);
        }
        case 522: {
          if ("layout/widget_calendar_0".equals(tag)) {
            return new WidgetCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calendar is invalid. Received: " + tag);
        }
        case 523: {
          if ("layout/widget_drawable_edittext_0".equals(tag)) {
            return new WidgetDrawableEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_drawable_edittext is invalid. Received: " + tag);
        }
        case 524: {
          if ("layout/widget_drop_down_select_boxes_0".equals(tag)) {
            return new WidgetDropDownSelectBoxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_drop_down_select_boxes is invalid. Received: " + tag);
        }
        case 525: {
          if ("layout/widget_numeric_keypad_0".equals(tag)) {
            return new WidgetNumericKeypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_numeric_keypad is invalid. Received: " + tag);
        }
        // An id outside 501..525 is not an error in this method. It returns null, so callers must
        // read null as "no binding for this id" and not as a failed bind.
        default:
          return null;
      }
  }

}
