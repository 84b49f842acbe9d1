/*
 * Carries the ids of takeaway orders to pay, plus payer and device fields.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.business.SessionState

/**
 * Unless the caller passes them, the payer and device defaults are read from SessionState when
 * each instance is built.
 */
data class PayTakeAwayOrderBean(
    val ids:List<String>,
    val payUserId:String = SessionState.currentUser.id,
    val payUserName:String = SessionState.currentUser.nickName,
    val deviceId:String = SessionState.getShop().deviceId,
    val deviceName:String = SessionState.getShop().deviceName
)
