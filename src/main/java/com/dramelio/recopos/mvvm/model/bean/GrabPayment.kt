/*
 * Immutable data class holding one payment entry's id, display name and numeric value.
 */
package com.dramelio.recopos.mvvm.model.bean

data class GrabPayment(
    val id: String,
    val name: String,
    val value: Double
)
