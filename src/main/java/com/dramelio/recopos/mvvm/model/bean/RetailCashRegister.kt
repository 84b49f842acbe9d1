/*
 * Holds two retail cash-register settings as integers, each defaulting to zero.
 */
package com.dramelio.recopos.mvvm.model.bean

data class RetailCashRegister(
    val orderNewGoods: Int = 0,
    val quickReturn: Int = 0,
)
