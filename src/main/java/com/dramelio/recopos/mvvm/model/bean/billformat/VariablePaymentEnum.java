/*
 * Ties the payment method and payment amount variables to title string resource ids and the codes
 * 1 and 2, with lookups from code to resource id and from resolved title text to code.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

public enum VariablePaymentEnum {

    paymentMethod(R.string.activity_setting_bill_format_edit_variable_payment_method, 1),
    paymentAmount(R.string.activity_setting_bill_format_edit_variable_payment_amount, 2);

    private int title;
    private int type;

    VariablePaymentEnum(int title, int type) {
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
     * getTitle(1) returns paymentMethod's resource id; any code other than 1 or 2 returns -1.
     */
    public static int getTitle(int type) {
        for (VariablePaymentEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * A null title or a text from another locale gives -1.
     */
    public static int getType(Context context, String title) {
        for (VariablePaymentEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
