/*
 * Holds one applied discount; enableShare decides whether it may stack with others, and clone
 * copies it for independent count changes.
 */
package com.dramelio.recopos.mvvm.model.bean.order

import java.io.Serializable

/**
 * 优惠结果
 */
data class ServiceDiscountResult(

    val discountId: String,                     // 优惠条目ID
    val menuType: Int,
    val discountType: Int,

    val discountModeType: Int,

    val discountName: String,                   // 优惠名称
    val discountModeId: String,

    var buyCount: Int,
    var giftCount: Int,
    var bargainPriceCount: Double,
    var serviceDiscountCount: Int,

    val full: String,
    val minus: String,
    val isDiscountCommodityJoinRebate: String,  // 优惠商品参与折扣，1
    val isDiscountCouponShare: String,          // 优惠是否可叠加：0不可拼用 1拼用
    var discountAmount: Double,
) : Cloneable, Serializable {
    /**
     * For menuType 1, types 10 and 20 follow the commodity-join flag and others the coupon-share
     * flag; for other menu types 10 and 20 always share, e.g. discountType 30 shares only if
     * isDiscountCouponShare is "1".
     */
    fun enableShare() = if (menuType == 1) {
        if (discountType == 10 || discountType == 20) isDiscountCommodityJoinRebate == "1" else isDiscountCouponShare == "1"
    } else (discountType == 10 || discountType == 20 || isDiscountCouponShare == "1")


    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ServiceDiscountResult {
        // Object.clone makes a shallow copy, so edits to the copy's count and amount fields leave
        // the original unchanged.
        return super.clone() as ServiceDiscountResult
    }
}
