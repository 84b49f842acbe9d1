package com.dramelio.recopos.mvvm.model.bean

/**
 * 材料统计信息
 */
data class MaterialStatistics<T>(
    //最大页码
    val maxPage: Int,
    /**
     * 商品列表
     */
    val list: List<T>
)
