/*
 * Minimal member card record, Java-serializable, with mutable auth mode and update time.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

data class SimpleCardInfo(
    val id: String,
    val cardNumber: String,
    val memberCardTypeId: String,
    var authMode:Int,
    var updateTime:Long,
) : Serializable
