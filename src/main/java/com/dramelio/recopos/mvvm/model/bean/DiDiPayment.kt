package com.dramelio.recopos.mvvm.model.bean

/**
 * Immutable payment entry with an id, a name and a Double value.
 */
data class DiDiPayment(val id: String, val name: String, val value: Double)
