/*
 * Pairs a Product with its availableSale amount as a Double.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.bean.order.Product

data class OverflowProduct(
    var product: Product,
    var availableSale: Double
)
