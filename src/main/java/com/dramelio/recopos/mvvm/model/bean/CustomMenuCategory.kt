/*
 * Read-only data for one menu category: its sort order, the CustomMenuProduct list it holds and
 * its SupplyTime entries.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.SupplyTime

data class CustomMenuCategory(
    val uuid: String,
    /**
     * 父类别名称
     */
    val categoryName: String,
    /**
     * 二级类别名称
     */
    val secondName: String,
    /**
     * 排序
     */
    val sort: Int,
    /**
     * 商品列表
     */
    val productList: List<CustomMenuProduct>,
    val supplyTime: List<SupplyTime>
)
