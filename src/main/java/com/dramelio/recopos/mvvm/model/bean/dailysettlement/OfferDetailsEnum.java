/*
 * Maps each discount or offer category of the settlement report to a string resource id and an
 * integer type code. Member, promotion, gift and service-offset entries use negative codes, and
 * product, order, give-away, rounding and platform discounts use positive ones. getTitle(int)
 * finds the resource for a type code by scanning values() in declaration order.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

import com.dramelio.recopos.R;

public enum OfferDetailsEnum {

    Total(R.string.activity_daily_settlement_details_total, 0),// 合计
    MemberGiveDiscount(R.string.member_give_discount, -6),// 会员赠送菜品优惠
    MemberPointsDiscount(R.string.member_points_discount, -5),// 会员积分金额抵消优惠
    MemberPriceDiscount(R.string.activity_main_order_dialog_edit_member_price, -4),// 会员价优惠
    BarginPriceDiscount(R.string.activity_daily_settlement_details_bargin_product_discount, -3),// 促销优惠
    BuyGiftDiscount(R.string.activity_daily_settlement_details_buy_gift_product_discount, -2),// 买菜送菜优惠
    ServiceDiscount(R.string.user_permission_fun_whole_order_discount, -1),// 服务费抵消
    SingleProductDiscount(R.string.activity_daily_settlement_details_single_product_discount, 1),// 单品优惠
    WholeOrderDiscount(R.string.activity_daily_settlement_details_whole_order_discount, 2),// 整单优惠
    GiveAway(R.string.activity_daily_settlement_details_give_away, 3),// 赠送菜品
    Rounding(R.string.activity_daily_settlement_details_rounding, 4),// 抹零
    DidiDiscount(R.string.activity_daily_settlement_details_didi_discount, 5), // 滴滴平台优惠
    RappiDiscount(R.string.activity_daily_settlement_details_rappi_discount, 6);// Rappi

    /**
     * Returns the title of the first constant whose type matches, or 0 when none does; for
     * example, 4 gives Rounding's resource and 7 gives 0.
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
     * Setters change the shared enum constant itself, so a change is seen by every user of that
     * constant, including the static getTitle lookup.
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
