/*
 * Pairs a currency name and type with a rate that defaults to null.
 */
package com.dramelio.recopos.mvvm.model.bean

data class Rate(var name: String, var currencyType: Int, var rate: Double? = null)
