/*
 * Pairs a shop UUID with its shop name for reconciliation.
 */
package com.dramelio.recopos.mvvm.model.bean

data class TakeawayReconciliationShopInfo(
    val shopUuid: String,
    val shopName: String
)
