/*
 * Holds the product lists and flags from a scan order confirmation and derives whether it found no
 * problem products.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.bean.order.Product

data class ScanOrderConfirmOptionBean(
    var scanOrderMissedProducts: List<Product>?,
    var scanOrderSpecsPriceWrongProduct: List<Product>?,
    var scanOrderSelloutProducts: List<OverflowProduct>?,
    var processOrderIds: MutableList<String>?,
    var tableUUID: String,
    var isProductListEmpty: Boolean,
    var isOrderSuccess: Boolean,
) {
    /**
     * True only when all three product lists are null or empty; the ids, the table and both flags
     * do not affect it.
     */
    val isPerfect: Boolean
        get() = scanOrderSelloutProducts.isNullOrEmpty()
                && scanOrderMissedProducts.isNullOrEmpty()
                && scanOrderSpecsPriceWrongProduct.isNullOrEmpty()
}
