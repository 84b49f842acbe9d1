/*
 * Carries a QR payment's URL, order UUID, status and settlement sum; only paymentReferenceId can
 * be reassigned.
 */
package com.dramelio.recopos.mvvm.model.bean

data class QrCodeResult(
    val qrUrl: String,
    val orderUuid: String,
    val paymentStatus: Int,
    val settlementSum: Double,
    var paymentReferenceId : String = ""
)
