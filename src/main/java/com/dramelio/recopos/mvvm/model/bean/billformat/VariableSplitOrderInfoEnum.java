/*
 * Ties the title and value variables for splitting a bill by percent to title string resource ids
 * and the codes 1 and 2, with lookups between code, resource id and resolved title text.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

import com.dramelio.recopos.R;
import android.content.Context;

public enum VariableSplitOrderInfoEnum {

    titleForPercent(R.string.bill_format_split_by_percent_title, 1),
    valueForPercent(R.string.bill_format_split_by_percent_value, 2);

    private int title;
    private int type;

    VariableSplitOrderInfoEnum(int title, int type) {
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
     * getTitle(1) returns titleForPercent's resource id; codes other than 1 or 2 return -1.
     */
    public static int getTitle(int type) {
        for (VariableSplitOrderInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Compares against text resolved in the context's current locale.
     */
    public static int getType(Context context, String title) {
        for (VariableSplitOrderInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
