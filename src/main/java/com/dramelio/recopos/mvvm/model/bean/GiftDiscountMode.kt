package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * 优惠策略（满赠）
 *
 * @property id           规则ID
 * @property discountUuid 优惠策略UUID
 * @property rank         组内优先级
 */
data class GiftDiscountMode(
    val id: String,
    val discountUuid: String,
    val full: String,
    val minus: String,
    val rank: String,
    val buyQuantity: Int,
    val discountQuantity: Int
) : Serializable
