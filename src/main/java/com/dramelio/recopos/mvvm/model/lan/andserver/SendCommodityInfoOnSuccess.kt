/*
 * Success callback for sending commodity info that sets the boolean holder to true.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import kotlin.jvm.internal.Ref

class SendCommodityInfoOnSuccess(
    private val result: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        result.element = true
    }
}
