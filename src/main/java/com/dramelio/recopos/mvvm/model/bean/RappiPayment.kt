/*
 * Holds one payment entry with its id, name and amount.
 */
package com.dramelio.recopos.mvvm.model.bean

data class RappiPayment(val id: String, val name: String, val value: Double)
