package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.SupplyTime

/**
 * 服务端下发的买赠优惠(买指定商品送指定商品)，保存为BuyGiftDiscountDto
 */
data class BuyGiftDiscount(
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
    val isDiscountSameDayUse: String,
    val createTime: Long,
    val updateTime: Long,
    val buyGiftDiscountProductList: List<DiscountProduct>,
    val discountProductList: List<DiscountProduct>,
    val buyDiscountProductList: List<DiscountProduct>,
    val discountModeList: List<GiftDiscountMode>,
    val discountUserList: List<String>,
    val supplyTime: List<SupplyTime>,
)
