/*
 * Immutable order id with its invoice flag, kept through code shrinking by @Keep.
 */
package com.dramelio.recopos.mvvm.model

import androidx.annotation.Keep

@Keep
data class SuccessInvoicedRes(
    val orderId: String,
    val isInvoice: Int
)
