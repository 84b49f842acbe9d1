/*
 * Pairs the id of the newly split table with the resulting table state.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

data class SplitShopTableResult(
    val newTableId: String,
    val shopTableResult: ShopTableResult
)
