/*
 * Failure callback for stock updates: it drops the message and sets the holder to false.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import kotlin.jvm.internal.Ref

class UpdateCommodityStockOnFailure(
    private val result: Ref.BooleanRef,
) : (String) -> Unit {

    override fun invoke(it: String) {
        result.element = false
    }
}
