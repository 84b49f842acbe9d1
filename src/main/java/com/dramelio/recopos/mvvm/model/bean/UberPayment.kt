package com.dramelio.recopos.mvvm.model.bean

/**
 * UberEats payments
 * id: String ,Payment ID
 * name: String,Payment name
 * value: Double,Payment amount
 * */
data class UberPayment(
    val id: String,
    val name: String,
    val value: Double
)
