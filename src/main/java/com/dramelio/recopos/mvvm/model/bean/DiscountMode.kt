package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * 优惠模式类
 *
 * @property discountUuid 对应DiscountPlan的UUID
 * @property full 满减金额
 * @property rank 满足条件
 */
data class DiscountMode(
    val id: String,
    val discountUuid: String,
    val full: String,
    val minus: String,
    val rank: String
) : Serializable
