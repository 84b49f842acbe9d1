/*
 * Three mutable product lists, each starting empty, for sorting compared products.
 */
package com.dramelio.recopos.mvvm.model.bean.order

data class DiffProductListResult(
    val outLeftList: MutableList<Product> = ArrayList(),
    val innerList: MutableList<Product> = ArrayList(),
    val outRightList: MutableList<Product> = ArrayList()
)
