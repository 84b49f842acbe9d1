package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.SupplyTime

/**
 * 服务端下发的特价(议价)优惠，保存为BargainPriceDiscountDto
 */
data class BargainPriceDiscount(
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
    val bargainPriceProductList: List<BargainDiscountProduct>,
    val buyDiscountProductList: List<BargainDiscountProduct>,
    val discountModeList: List<BargainDiscountMode>,
    val discountUserList: List<String>,
    val supplyTime: List<SupplyTime>,
)
