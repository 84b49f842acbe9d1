package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * 生效商品类，用于描述生效商品、生效分类、排除选择的商品、排除选择的分类
 */
data class DiscountProduct(
    val id: String,
    val discountUuid: String,
    val productUuid: String,
    val specsUuid: String,
    val type: String,
) : Serializable
