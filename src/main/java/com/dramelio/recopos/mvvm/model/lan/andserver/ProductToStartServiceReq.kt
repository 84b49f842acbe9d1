/*
 * Mutable request grouping per-order product lists under one table uuid.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

data class ProductToStartServiceReq(
    var shopTableUuid: String,
    var list: List<ProductToStartServiceBean>,
)
