/*
 * Mutable pair of an order id and the products listed under it.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.order.Product

data class ProductToStartServiceBean(
    var orderId: String,
    var products: List<Product>
)
