/*
 * Pairs a non-null table result with the resulting order id as a Serializable value.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import java.io.Serializable

data class TransferProductResultBean(
    val shopTableResult: ShopTableResult,
    val resultOrderId: String
) : Serializable
