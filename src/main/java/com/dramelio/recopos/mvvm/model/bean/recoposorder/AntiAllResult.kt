/*
 * Serializable pairing of a nullable, reassignable main order id with a ShopTableResult.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import java.io.Serializable

data class AntiAllResult(var mainOrderId:String?,val shopTableResult:ShopTableResult):Serializable
