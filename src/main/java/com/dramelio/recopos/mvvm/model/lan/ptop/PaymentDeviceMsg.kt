package com.dramelio.recopos.mvvm.model.lan.ptop

import app.business.SessionState
import java.io.Serializable

/**
 * 支付设备信息
 */
data class PaymentDeviceMsg(
    var payTime: Long = System.currentTimeMillis(),
    var payDeviceId: String = SessionState.getShop().deviceId,
    var payDeviceName: String = SessionState.getShop().deviceName,
    var payUserId: String = SessionState.currentUser?.id ?: "",
    var payUserName: String = SessionState.currentUser?.nickName ?: "",
) : Serializable
