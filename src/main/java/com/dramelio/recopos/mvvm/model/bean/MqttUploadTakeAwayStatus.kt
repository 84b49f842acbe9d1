/*
 * Carries a shop id, an order id and an integer delivery status.
 */
package com.dramelio.recopos.mvvm.model.bean

data class MqttUploadTakeAwayStatus(
    val shopUuid: String,
    val orderId: String,
    val deliveryStatus: Int
)
