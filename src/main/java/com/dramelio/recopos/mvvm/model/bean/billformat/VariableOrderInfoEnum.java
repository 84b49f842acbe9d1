package com.dramelio.recopos.mvvm.model.bean.billformat;

import android.content.Context;

/**
 * @Descrip 变量信息类型
 */
public enum VariableOrderInfoEnum {

    /**
     * Type codes run 1 to 26 in declaration order and are set explicitly rather than taken from
     * ordinal(), so a new constant needs the next free code.
     */
    table(2131886539, 1),
    number(2131886527, 2),
    originNumber(2131886530, 3),
    orderer(2131886529, 4),
    cashier(2131886522, 5),
    operator(2131886528, 6),
    pos(2131886534, 7),
    createTime(2131886526, 8),
    checkOutTime(2131886524, 9),
    printTime(2131886535, 10),
    ought(2131886532, 11),
    actual(2131886521, 12),
    change(2131886523, 13),
    count(2131886525, 14),
    total(2131886543, 15),
    remarks(2131886537, 16),
    printer(2131886536, 17),
    originTotal(2131886531, 18),
    roomNumber(2131886538, 19),
    peopleNumber(2131886533, 20),
    rounding(2131887673, 21),
    tip(2131886541, 22),
    vip_amount(2131886544, 23),
    vip_points(2131886545, 24),
    split_order_name(2131887827, 25),
    tipLabel(2131886542, 26);


    private int title;
    private int type;

    VariableOrderInfoEnum(int title, int type) {
        this.title = title;
        this.type = type;
    }

    /**
     * Constants are single shared instances, so this changes the title seen by every caller for
     * the rest of the process.
     */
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
        for (VariableOrderInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * Resolves each title through the current resources on every call; text saved under a
     * different locale gives -1.
     */
    public static int getType(Context context, String title) {
        for (VariableOrderInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
