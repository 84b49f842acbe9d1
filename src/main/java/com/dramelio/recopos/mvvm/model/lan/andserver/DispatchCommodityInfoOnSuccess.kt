/*
 * Success callback for dispatching commodity info that sets the caller-supplied boolean holder to
 * true.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import kotlin.jvm.internal.Ref

class DispatchCommodityInfoOnSuccess(
    private val result: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        result.element = true
    }
}
