/*
 * Maps the seven shop variables, name through RFC, to title string resource ids and type codes 1
 * to 7, with lookups from a code to its resource id and from resolved title text back to a code.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

/**
 * @ClassName VariableShopInfoEnum
 * @Description 商店信息格式变量
 */
public enum VariableShopInfoEnum {

    name(R.string.activity_setting_bill_format_edit_variable_shop_info_name, 1),
    phone(R.string.activity_setting_bill_format_edit_variable_shop_info_phone, 2),
    address(R.string.activity_setting_bill_format_edit_variable_shop_info_address, 3),
    remarks(R.string.activity_setting_bill_format_edit_variable_shop_info_remarks, 4),
    orderShopName(R.string.activity_setting_bill_format_edit_variable_shop_info_order_shop_name, 5),
    zipCode(R.string.activity_setting_bill_format_edit_variable_shop_info_zipcode, 6),
    RFC(R.string.activity_setting_bill_format_edit_variable_shop_info_rfc, 7);

    private int title;
    private int type;

    VariableShopInfoEnum(int title, int type) {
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
     * Stops at the first constant whose code matches; getTitle(7) gives RFC's resource id and 8
     * gives -1.
     */
    public static int getTitle(int type) {
        for (VariableShopInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Each iteration resolves a string through the context, so a null context throws
     * NullPointerException at the first iteration, and an unmatched title yields -1.
     */
    public static int getType(Context context, String title) {
        for (VariableShopInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
