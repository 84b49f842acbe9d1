package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

public enum OfferDetailsEnum {

    Total(2131886187, 0),// 合计
    MemberGiveDiscount(2131887378, -6),// 会员赠送菜品优惠
    MemberPointsDiscount(2131887382, -5),// 会员积分金额抵消优惠
    MemberPriceDiscount(2131886259, -4),// 会员价优惠
    BarginPriceDiscount(2131886152, -3),// 促销优惠
    BuyGiftDiscount(2131886153, -2),// 买菜送菜优惠
    ServiceDiscount(2131888162, -1),// 服务费抵消
    SingleProductDiscount(2131886181, 1),// 单品优惠
    WholeOrderDiscount(2131886193, 2),// 整单优惠
    GiveAway(2131886160, 3),// 赠送菜品
    Rounding(2131886178, 4),// 抹零
    DidiDiscount(2131886157, 5), // 滴滴平台优惠
    RappiDiscount(2131886172, 6);// Rappi

    /**
     * Linear search on type; returns 0 when no constant has that type. Types run from -6 to 6,
     * with Total at 0.
     */
    public static int getTitle(int type) {
        OfferDetailsEnum[] infos = values();
        for (int i = 0; i < infos.length; i++) {
            OfferDetailsEnum info= infos[i] ;
            if (info.getType() == type) {
                return info.getTitle();
            }
        }
        return 0;
    }

    private int title;
    private int type;

    OfferDetailsEnum(int title, int type) {
        this.title = title;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes the shared constant for the whole process, which also changes what getTitle(int)
     * returns for it.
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
