/*
 * Per-id outcome record: setFailCause sets isSuccess to 2, stores the cause and returns this same
 * instance so calls can chain.
 */
package com.dramelio.recopos.mvvm.model.bean

data class StockOperateDealWithResult(
        val id: String,
        var isSuccess: Int,
        var cause: String?
) {

    fun setFailCause(failCause: String): StockOperateDealWithResult {
        isSuccess = 2
        cause = failCause
        return this
    }
}
