/*
 * Failure callback for unpack requests: it drops the message and sets the holder to false.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import kotlin.jvm.internal.Ref

class RequestUnpackOnFailure(
    private val result: Ref.BooleanRef,
) : (String) -> Unit {

    override fun invoke(it: String) {
        result.element = false
    }
}
