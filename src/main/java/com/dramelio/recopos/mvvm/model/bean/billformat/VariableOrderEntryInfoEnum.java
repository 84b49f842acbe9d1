package com.dramelio.recopos.mvvm.model.bean.billformat;

import android.content.Context;

/**
 * @Descrip 出售货品位置变量信息
 */
public enum VariableOrderEntryInfoEnum {

    /**
     * Type codes run 1 to 19 in declaration order and are set explicitly, so reordering constants
     * keeps each code but changes lookup order.
     */
    name(2131886506, 1),
    brief(2131886502, 2),
    count(2131886504, 3),
    price(2131886515, 4),
    originPrice(2131886513, 5),
    option(2131886507, 6),
    pack(2131886514, 7),
    discount(2131886505, 8),
    categoryName(2131886503, 9),
    totalPrice(2131886519, 10),
    productRemark(2131886516, 11),
    secondName(2131886517, 12),
    optionPrice(2131886511, 13),
    option2(2131886508, 14),
    option2SecondName(2131886509, 15),
    specSecondName(2131886518, 16),
    productCode(2131886512, 17),
    commoditySpec(2131886510, 18),
    blankLine(2131886501, 19);

    private int title;
    private int type;

    VariableOrderEntryInfoEnum(int title, int type) {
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
     * Linear scan that returns the title resource id of the first constant with this type, or -1
     * if none has it.
     */
    public static int getTitle(int type) {
        for (VariableOrderEntryInfoEnum info : values()) {
            if (info.getType() == type)
                return info.getTitle();
        }
        return -1;
    }

    /**
     * If two titles resolve to the same text, the earlier constant wins.
     */
    public static int getType(Context context, String title) {
        for (VariableOrderEntryInfoEnum info : values()) {
            if (context.getResources().getString(info.title).equals(title))
                return info.getType();
        }
        return -1;
    }
}
