/*
 * Ties the two service charge variables to title string resource ids and the codes 1 and 2; the
 * constants reuse the names paymentMethod and paymentAmount, but their titles come from service
 * charge resources.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

public enum VariableServiceChargeEnum {

    paymentMethod(R.string.activity_setting_bill_format_edit_variable_service_charge_method, 1),
    paymentAmount(R.string.activity_setting_bill_format_edit_variable_service_charge_amount, 2);

    private int title;
    private int type;

    VariableServiceChargeEnum(int title, int type) {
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
     * Scans both constants; getTitle(2) gives paymentAmount's service charge resource id and an
     * unknown code gives -1.
     */
    public static int getTitle(int type) {
        for (VariableServiceChargeEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * The match is exact on resolved text; no match gives -1.
     */
    public static int getType(Context context, String title) {
        for (VariableServiceChargeEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
