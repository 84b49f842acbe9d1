/*
 * Plain immutable pair of integers: an open type and an open day.
 */
package com.dramelio.recopos.mvvm.model.bean

data class CustomMenuSupply(val openType: Int, val openDay: Int)
