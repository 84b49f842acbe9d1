/*
 * Pairs each discount entry variable with a string resource id for its title and an int type code,
 * and offers lookups between code, resource id and the resolved title text.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

public enum VariableDiscountEntryInfoEnum {

    name(R.string.activity_setting_bill_format_edit_variable_discount_entry_info_name, 1),
    amount(R.string.activity_setting_bill_format_edit_variable_discount_entry_info_amount, 2);

    private int title;
    private int type;

    VariableDiscountEntryInfoEnum(int title, int type) {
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
     * Scans constants in declaration order; getTitle(2) returns the resource id of amount, while
     * an unknown code such as 3 returns -1.
     */
    public static int getTitle(int type) {
        for (VariableDiscountEntryInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Matches the resolved text exactly; no match gives -1.
     */
    public static int getType(Context context, String title) {
        for (VariableDiscountEntryInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
