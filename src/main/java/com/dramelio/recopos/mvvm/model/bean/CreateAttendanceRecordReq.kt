/*
 * Bundles a clock-in or clock-out request with the user, a local file path, and device and time
 * fields that default when the request is constructed.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao
import app.business.SessionState
import app.util.DeviceSerial

import java.io.Serializable
import java.util.TimeZone

data class CreateAttendanceRecordReq(
    val user: UserDao,
    val localFilePath: String,
    val isClockIn: Boolean,//上班or下班打卡
    val deviceId :String = SessionState.shop?.deviceId ?: "",
    val deviceName:String = SessionState.shop?.deviceName ?: "",
    val deviceSn:String = DeviceSerial.getSerial(),
    val timeZoneId:String = TimeZone.getDefault().id,
    val time:Long = System.currentTimeMillis(),
) : Serializable
