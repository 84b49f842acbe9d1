/*
 * Failure callback for a VIP recharge: it stores ResponseUtil.fail, built from the error message,
 * in the result holder.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import kotlin.jvm.internal.Ref

class VipRechargeOnFailure(
    private val result: Ref.ObjectRef<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        result.element = ResponseUtil.fail(it)
    }
}
