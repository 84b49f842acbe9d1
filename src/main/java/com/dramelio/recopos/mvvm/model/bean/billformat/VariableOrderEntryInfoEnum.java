/*
 * Lists nineteen entry variables, such as name, count and price, each with a title string resource
 * id and a type code from 1 to 19 in declaration order. getTitle turns a stored code into the
 * resource id to show, and getType turns resolved title text back into the code. Together the two
 * lookups let a format keep codes while text is compared in the current resource language.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

/**
 * @Descrip 出售货品位置变量信息
 */
public enum VariableOrderEntryInfoEnum {

    name(R.string.activity_setting_bill_format_edit_variable_order_entry_info_name, 1),
    brief(R.string.activity_setting_bill_format_edit_variable_order_entry_info_brief, 2),
    count(R.string.activity_setting_bill_format_edit_variable_order_entry_info_count, 3),
    price(R.string.activity_setting_bill_format_edit_variable_order_entry_info_price, 4),
    originPrice(R.string.activity_setting_bill_format_edit_variable_order_entry_info_origin_price, 5),
    option(R.string.activity_setting_bill_format_edit_variable_order_entry_info_option, 6),
    pack(R.string.activity_setting_bill_format_edit_variable_order_entry_info_pack, 7),
    discount(R.string.activity_setting_bill_format_edit_variable_order_entry_info_discount, 8),
    categoryName(R.string.activity_setting_bill_format_edit_variable_order_entry_info_category_name, 9),
    totalPrice(R.string.activity_setting_bill_format_edit_variable_order_entry_info_total_price, 10),
    productRemark(R.string.activity_setting_bill_format_edit_variable_order_entry_info_product_remark, 11),
    secondName(R.string.activity_setting_bill_format_edit_variable_order_entry_info_second_name, 12),
    optionPrice(R.string.activity_setting_bill_format_edit_variable_order_entry_info_option_price, 13),
    option2(R.string.activity_setting_bill_format_edit_variable_order_entry_info_option_2, 14),
    option2SecondName(R.string.activity_setting_bill_format_edit_variable_order_entry_info_option_2_second_name, 15),
    specSecondName(R.string.activity_setting_bill_format_edit_variable_order_entry_info_spec_second_name, 16),
    productCode(R.string.activity_setting_bill_format_edit_variable_order_entry_info_option_product_code, 17),
    commoditySpec(R.string.activity_setting_bill_format_edit_variable_order_entry_info_option_commodity_spec, 18),
    blankLine(R.string.activity_setting_bill_format_edit_variable_order_entry_info__blank_line, 19);

    /**
     * Constants are single shared instances, so setTitle or setType changes them for every caller
     * and for both lookups below.
     */
    private int title;
    private int type;

    VariableOrderEntryInfoEnum(int title, int type) {
        this.title = title;
        this.type = type;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Linear search over the 19 constants; getTitle(19) gives blankLine's resource id, and 0 or 20
     * give -1, which callers must check before resolving it.
     */
    public static int getTitle(int type) {
        for (VariableOrderEntryInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Resolves each title through the context's resources, so the match depends on the current
     * locale; comparison is exact and case-sensitive, a null title matches nothing, and with two
     * equal resolved texts the first declared constant wins.
     */
    public static int getType(Context context, String title) {
        for (VariableOrderEntryInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
