/*
 * Holds a rider's company code and name, rider name, phone and status code.
 */
package com.dramelio.recopos.mvvm.model.bean

data class Rider(
    val companyCode: Int,
    val companyName: String,
    val riderName: String,
    val riderPhone: String,
    val riderStatus: Int,
)
