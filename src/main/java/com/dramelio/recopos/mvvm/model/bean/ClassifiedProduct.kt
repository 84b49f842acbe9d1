/*
 * Pairs two Product lists, commodityList and productList, with no logic of its own.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Product

data class ClassifiedProduct(
    val commodityList: List<Product>,
    val productList: List<Product>
)
