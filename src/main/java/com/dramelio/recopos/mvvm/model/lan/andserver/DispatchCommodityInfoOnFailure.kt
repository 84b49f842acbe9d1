/*
 * Failure callback for dispatching commodity info: it ignores the message and sets the shared
 * boolean holder to false.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import kotlin.jvm.internal.Ref

class DispatchCommodityInfoOnFailure(
    private val result: Ref.BooleanRef,
) : (String) -> Unit {
    override fun invoke(it: String) {
        result.element = false
    }
}
