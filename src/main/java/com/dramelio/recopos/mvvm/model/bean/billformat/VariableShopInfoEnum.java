package com.dramelio.recopos.mvvm.model.bean.billformat;

import android.content.Context;

/**
 * @ClassName VariableShopInfoEnum
 * @Description 商店信息格式变量
 */
public enum VariableShopInfoEnum {

    /**
     * Types 1 to 7 follow declaration order; getTitle(int) returns -1 outside that range.
     */
    name(2131886553, 1),
    phone(2131886555, 2),
    address(2131886552, 3),
    remarks(2131886556, 4),
    orderShopName(2131886554, 5),
    zipCode(2131886559, 6),
    RFC(2131886557, 7);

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

    public static int getTitle(int type) {
        for (VariableShopInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Matches against text from the current resources; a title saved under another locale no
     * longer maps and yields -1.
     */
    public static int getType(Context context, String title) {
        for (VariableShopInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
