/*
 * Holds one discount's configuration: shop, validity window, usage counts, scope, status, audit
 * fields and nested product, mode, user, member-card and supply-time lists, with no behavior of
 * its own.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.SupplyTime

/**
 * Only type is declared var, so it alone can be reassigned after construction; the generated
 * equals, hashCode and copy cover every field, nested lists included.
 */
data class ServiceDiscount(
    val id: String,
    val menuType: Int,
    var type: Int,
    val discountName: String,
    val discountModeType: Int,
    val shopId: String,
    val orderUseQuantity: Int,
    val validityType: Int,
    val validityDay: Int,
    val startTime: String,
    val endTime: String,
    val discountType: Int,
    val couponQuantity: Int,
    val discountCouponQuantity: Int,
    val useDiscountCouponQuantity: Int,
    val useScope: List<String>,
    val isDiscountCommodityJoinRebate: String,
    val isDiscountCouponShare: String,
    val discountStatus: String,
    val createBy: String,
    val createTime: Long,
    val updateBy: String,
    val updateTime: Long,
    val removeDiscountProductList: List<DiscountProduct>,
    val buyDiscountProductList: List<DiscountProduct>,
    val discountModeList: List<DiscountMode>,
    val discountUserList: List<String>,
    val memberCardTypes: List<MemberCardType>,
    val supplyTime: List<SupplyTime>,
)
