package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Product

/**
 * Describe: 缺货的商超商品
 */
data class OutOfStockSuperMarketProduct(val currentStock: Double, val product: Product)
