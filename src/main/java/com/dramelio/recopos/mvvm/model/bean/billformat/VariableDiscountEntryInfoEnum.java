package com.dramelio.recopos.mvvm.model.bean.billformat;

import android.content.Context;

/**
 * Pairs a string resource id (title) with a type code; both lookups below return -1 when nothing
 * matches.
 */
public enum VariableDiscountEntryInfoEnum {

    name(2131886498, 1),
    amount(2131886497, 2);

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

    public static int getTitle(int type) {
        for (VariableDiscountEntryInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Compares against the text resolved in the current locale, exactly and case-sensitively; a
     * null title matches nothing.
     */
    public static int getType(Context context, String title) {
        for (VariableDiscountEntryInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
