/*
 * Lists twelve take-away order variables for a bill format, each tied to a title string resource
 * id and a type code from 1 to 12 in declaration order. getTitle maps a code to its resource id
 * and getType maps resolved title text back to a code; both return -1 when no constant matches.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

/**
 * 打印外卖配置变量
 */
public enum VariableTakeAwayInfoEnum {


    originalNumber(R.string.activity_setting_bill_format_edit_variable_take_away_info_original_number, 1),
    originalOrderNumber(R.string.activity_setting_bill_format_edit_variable_take_away_info_original_order_number, 2),
    platformName(R.string.activity_setting_bill_format_edit_variable_take_away_info_platform_name, 3),
    customerName(R.string.activity_setting_bill_format_edit_variable_take_away_info_customer_name, 4),
    customerTel(R.string.activity_setting_bill_format_edit_variable_take_away_info_customer_tel, 5),
    customerAddress(R.string.activity_setting_bill_format_edit_variable_take_away_info_customer_address, 6),
    riderName(R.string.activity_setting_bill_format_edit_variable_take_away_info_rider_name, 7),
    riderTel(R.string.activity_setting_bill_format_edit_variable_take_away_info_rider_tel, 8),
    exceptArriverTime(R.string.activity_setting_bill_format_edit_variable_take_away_info_except_arriver_time, 9),
    distributionMode(R.string.activity_setting_bill_format_edit_variable_take_away_info_distribution_mode, 10),
    distributionFee(R.string.activity_setting_bill_format_edit_variable_take_away_info_distribution_fee, 11),
    numberOfTableware(R.string.activity_setting_bill_format_edit_variable_take_away_info_number_of_tableware, 12);

    /**
     * Setters reassign these fields on the shared constant, so any change is seen by every later
     * lookup in this process.
     */
    private int title;
    private int type;

    VariableTakeAwayInfoEnum(int title, int type) {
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
     * getTitle(12) returns numberOfTableware's resource id; 0 or 13 return -1.
     */
    public static int getTitle(int type) {
        for (VariableTakeAwayInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Resolves each constant's title through context resources and compares with equals, so case,
     * spacing and locale must match; a null title never matches and returns -1.
     */
    public static int getType(Context context, String title) {
        for (VariableTakeAwayInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
