package com.dramelio.recopos.mvvm.model.bean

import java.math.BigDecimal

/**
 *    desc : 售卖商品（不仅仅用于套餐）
 */

data class CustomMenuDish(
    val uuid: String,
    /**
     * 商品规格
     */
    val productSpecsUuid: String,
    /**
     * 自定义售价（原售价）
     */
    val customPrice: BigDecimal?,
    /**
     * 套餐售卖，固定数量
     */
    val minAmount: Int,
    /**
     * 套餐售卖，最多数量
     */
    val maxAmount: Int,
    /**
     * 转售价格（0为不可点餐）
     */
    val changePrice: BigDecimal,
    /**
     * 会员价格1（0为不可点餐）
     */
    val memberPrice1: BigDecimal,
    /**
     * 会员价格2（0为不可点餐）
     */
    val memberPrice2: BigDecimal,
    /**
     * 会员价格3（0为不可点餐）
     */
    val memberPrice3: BigDecimal,
    /**
     * 商品显示排序
     */
    val sort: Int
)
