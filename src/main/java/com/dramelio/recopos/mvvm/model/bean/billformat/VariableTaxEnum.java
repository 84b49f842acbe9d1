/*
 * Ties the two tax variables to title string resource ids and the codes 1 and 2; the constant
 * names paymentMethod and paymentAmount match those of the payment enum, but the titles come from
 * tax resources.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

public enum VariableTaxEnum {

    paymentMethod(R.string.activity_setting_bill_format_edit_variable_tax_method, 1),
    paymentAmount(R.string.activity_setting_bill_format_edit_variable_tax_amount, 2);

    private int title;
    private int type;

    VariableTaxEnum(int title, int type) {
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
     * getTitle(2) returns paymentAmount's tax resource id; other codes give -1.
     */
    public static int getTitle(int type) {
        for (VariableTaxEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Needs an exact match on resolved text; otherwise gives -1.
     */
    public static int getType(Context context, String title) {
        for (VariableTaxEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
