/*
 * Refund reply holding a numeric result code and its message.
 */
package com.dramelio.recopos.mvvm.model.bean

data class QrCodePayRefundResult(val code: Int, val msg: String)
