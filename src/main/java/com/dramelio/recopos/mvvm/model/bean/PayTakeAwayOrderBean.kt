package com.dramelio.recopos.mvvm.model.bean

import app.business.SessionState

/**
 * Defaults are read from SessionState each time an instance is built.
 */
data class PayTakeAwayOrderBean(
    val ids:List<String>,
    val payUserId:String = SessionState.getUser().id,
    val payUserName:String = SessionState.getUser().nickName,
    val deviceId:String = SessionState.getShop().deviceId,
    val deviceName:String = SessionState.getShop().deviceName
)
