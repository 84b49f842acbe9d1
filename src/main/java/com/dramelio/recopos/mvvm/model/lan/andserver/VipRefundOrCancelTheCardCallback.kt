/*
 * Writes ResponseUtil.fail(message) into a shared Ref holder so the caller can read the failure
 * response afterwards.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import kotlin.jvm.internal.Ref

class VipRefundOrCancelTheCardCallback(private val result: Ref.ObjectRef<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        result.element = ResponseUtil.fail(it)
    }
}
