/*
 * Pairs a nullable OrderTable and OrderNumber; Java serialization needs any non-null field value
 * to be serializable.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.OrderNumber
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable
import java.io.Serializable

data class OrderNumberAndOrderTable(val orderTable: OrderTable?, val orderNumber: OrderNumber?) :
    Serializable
