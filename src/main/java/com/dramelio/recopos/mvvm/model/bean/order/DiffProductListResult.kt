package com.dramelio.recopos.mvvm.model.bean.order

/**
 * Every list defaults to empty, so callers never handle null lists.
 */
data class DiffProductListResult(
    val outLeftList: List<Product> = ArrayList(),
    val innerList: List<Product> = ArrayList(),
    val outRightList: List<Product> = ArrayList()
)
