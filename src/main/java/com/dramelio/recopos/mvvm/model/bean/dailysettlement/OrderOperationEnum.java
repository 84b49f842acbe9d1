package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

public enum OrderOperationEnum {
    Total(2131886187, 0),
    TotalOriginalPrice(2131886188, 1),// 合计原价
    DiscountedPrice(2131886159, 2),// 优惠
    PackageOffers(2131886169, 3),// 套餐优惠
    AmountReceived(2131886150, 4),// 实收
    ReturnedAmount(2131886176, 5),// 退款
    Taxes(2131886185, 6),// 税费
    ServiceCharge(2131887843, 7),// 服务费
    Takeaway(2131886184, 8), // 外卖
    DeliveryFee(2131887880, 9), // 配送费
    Tips(2131886366, 10); // 小费

    /**
     * Linear search on type; 0 means no constant matches. Types run from 0 to 10 with no gaps.
     */
    public static int getTitle(int type) {
        OrderOperationEnum[] infos = values();
        for (int i = 0; i < infos.length; i++) {
            OrderOperationEnum info= infos[i] ;
            if (info.getType() == type) {
                return info.getTitle();
            }
        }
        return 0;
    }

    private int title;
    private int type;

    OrderOperationEnum(int title, int type) {
        this.title = title;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Mutates the shared constant for the whole process, including later getTitle(int) lookups.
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
}
