package com.dramelio.recopos.mvvm.model.bean

/**
 * 滴滴补贴商品数据
 *
 * @property didiDiscountPrice 滴滴优惠的金额
 * @property shopSubsidePrice 商家承担的补贴金额
 * @property didiSubsidePrice 商家不承担的补贴金额
 */
data class DidiDiscount(
    val didiDiscountPrice: Double,
    val shopSubsidePrice: Double,
    val didiSubsidePrice: Double
)
