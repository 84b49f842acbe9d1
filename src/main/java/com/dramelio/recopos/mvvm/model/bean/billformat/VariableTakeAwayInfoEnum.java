package com.dramelio.recopos.mvvm.model.bean.billformat;

import android.content.Context;

/**
 * 打印外卖配置变量
 */
public enum VariableTakeAwayInfoEnum {


    /**
     * Type codes 1 to 12 follow declaration order and are stored explicitly, so they stay stable
     * if constants are reordered.
     */
    originalNumber(2131886568, 1),
    originalOrderNumber(2131886569, 2),
    platformName(2131886570, 3),
    customerName(2131886562, 4),
    customerTel(2131886563, 5),
    customerAddress(2131886561, 6),
    riderName(2131886571, 7),
    riderTel(2131886572, 8),
    exceptArriverTime(2131886566, 9),
    distributionMode(2131886565, 10),
    distributionFee(2131886564, 11),
    numberOfTableware(2131886567, 12);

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

    public static int getTitle(int type) {
        for (VariableTakeAwayInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Fetches the string for each constant until one equals title; returns -1 when none does,
     * including for null.
     */
    public static int getType(Context context, String title) {
        for (VariableTakeAwayInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
