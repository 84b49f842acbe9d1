/*
 * Groups a booking deposit's payments with its operator and deal date.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Payment

data class BookDepositBillBean(val payments: List<Payment>, val operator: String, val dealDate: Long)
