/*
 * Immutable value holding an order's cancel details, kept through code shrinking by @Keep.
 */
package com.dramelio.recopos.mvvm.model

import androidx.annotation.Keep

@Keep
data class CancelInvoiceReq(
    val orderId: String,
    val shopId: String,
    val isInvoiced: Int,
    val cancelType: String,
    val reason: String
)
