/*
 * Lists the order-level variables of a bill format, each tied to a title string resource id and a
 * type code running from 1 to 26 in declaration order. The static lookups convert between these
 * codes and resource ids, or from resolved title text back to a code, returning -1 when nothing
 * matches.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

/**
 * @Descrip 变量信息类型
 */
public enum VariableOrderInfoEnum {

    table(R.string.activity_setting_bill_format_edit_variable_order_info_table, 1),
    number(R.string.activity_setting_bill_format_edit_variable_order_info_number, 2),
    originNumber(R.string.activity_setting_bill_format_edit_variable_order_info_origin_number, 3),
    orderer(R.string.activity_setting_bill_format_edit_variable_order_info_orderer, 4),
    cashier(R.string.activity_setting_bill_format_edit_variable_order_info_cashier, 5),
    operator(R.string.activity_setting_bill_format_edit_variable_order_info_operator, 6),
    pos(R.string.activity_setting_bill_format_edit_variable_order_info_pos, 7),
    createTime(R.string.activity_setting_bill_format_edit_variable_order_info_create_time, 8),
    checkOutTime(R.string.activity_setting_bill_format_edit_variable_order_info_check_out_time, 9),
    printTime(R.string.activity_setting_bill_format_edit_variable_order_info_print_time, 10),
    ought(R.string.activity_setting_bill_format_edit_variable_order_info_ought, 11),
    actual(R.string.activity_setting_bill_format_edit_variable_order_info_actual, 12),
    change(R.string.activity_setting_bill_format_edit_variable_order_info_change, 13),
    count(R.string.activity_setting_bill_format_edit_variable_order_info_count, 14),
    total(R.string.activity_setting_bill_format_edit_variable_order_info_total, 15),
    remarks(R.string.activity_setting_bill_format_edit_variable_order_info_remarks, 16),
    printer(R.string.activity_setting_bill_format_edit_variable_order_info_printer, 17),
    originTotal(R.string.activity_setting_bill_format_edit_variable_order_info_origin_total, 18),
    roomNumber(R.string.activity_setting_bill_format_edit_variable_order_info_room_number, 19),
    peopleNumber(R.string.activity_setting_bill_format_edit_variable_order_info_people_number, 20),
    /**
     * rounding and split_order_name use resource ids outside this enum's naming pattern; getType
     * still compares whatever text those resources hold.
     */
    rounding(R.string.rounding, 21),
    tip(R.string.activity_setting_bill_format_edit_variable_order_info_tip, 22),
    vip_amount(R.string.activity_setting_bill_format_edit_variable_order_info_vip_amount, 23),
    vip_points(R.string.activity_setting_bill_format_edit_variable_order_info_vip_points, 24),
    split_order_name(R.string.split_bill_order_number, 25),
    tipLabel(R.string.activity_setting_bill_format_edit_variable_order_info_tip_label, 26);


    /**
     * Both fields can be reassigned through the setters, and since each constant is a single
     * shared instance the change affects every later lookup.
     */
    private int title;
    private int type;

    VariableOrderInfoEnum(int title, int type) {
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
     * Returns the first match in declaration order; getTitle(26) gives tipLabel's resource id, and
     * any code outside 1 to 26 returns -1.
     */
    public static int getTitle(int type) {
        for (VariableOrderInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Calls getString once per constant until a match, so up to 26 resource lookups; the text must
     * equal the resolved title exactly, in the context's current locale.
     */
    public static int getType(Context context, String title) {
        for (VariableOrderInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
