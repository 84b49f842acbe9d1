/*
 * Wraps a lambda as a connection callback and forwards the result unchanged.
 */
package com.dramelio.recopos.mvvm.model.lan

class ConnectMasterCallback(private val onResult: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        onResult(connected)
    }
}
