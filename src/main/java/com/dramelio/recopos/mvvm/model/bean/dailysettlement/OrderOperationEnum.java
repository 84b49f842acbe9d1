/*
 * Maps each order-operation line of the settlement report, such as original total, discounts,
 * amount received, refunds, taxes and tips, to a string resource id and a type code from 0 to 10.
 * getTitle(int) scans values() and returns the resource of the first constant with that code.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

import com.dramelio.recopos.R;

public enum OrderOperationEnum {
    Total(R.string.activity_daily_settlement_details_total, 0),
    TotalOriginalPrice(R.string.activity_daily_settlement_details_total_original_price, 1),// 合计原价
    DiscountedPrice(R.string.activity_daily_settlement_details_discounted_price, 2),// 优惠
    PackageOffers(R.string.activity_daily_settlement_details_package_offers, 3),// 套餐优惠
    AmountReceived(R.string.activity_daily_settlement_details_amount_received, 4),// 实收
    ReturnedAmount(R.string.activity_daily_settlement_details_returned_amount, 5),// 退款
    Taxes(R.string.activity_daily_settlement_details_taxes, 6),// 税费
    ServiceCharge(R.string.string_service_charge, 7),// 服务费
    Takeaway(R.string.activity_daily_settlement_details_takeaway, 8), // 外卖
    DeliveryFee(R.string.take_away_delivery_fee, 9), // 配送费
    Tips(R.string.activity_order_settlement_order_tip_title, 10); // 小费

    /**
     * For example, type 6 returns the Taxes resource, while a code outside 0 to 10 such as -1
     * matches nothing and returns 0.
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
     * Changing a constant's title or type affects later getTitle lookups for all callers.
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
