/*
 * Carries everything produced by confirming a scan order back to the caller as one immutable
 * value.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto

/**
 * All fields are non-null, so even a failed result needs a table and empty collections; lookups in
 * the Specs-keyed map depend on Specs equality.
 */
data class ScanOrderConfirmResult(
    val checkScanOrderMissedProduct: List<Product>,
    val checkScanOrderSellout: Map<Specs, Double>,
    val checkScanOrderSpecsPrice: List<Specs>,
    val scanOrder: List<ScanOrderDto>,
    val orders: List<OrderDto>,
    val shopTableDto: ShopTableDto,
    val success: Boolean
) {
}
