/*
 * Each call saves the current epoch milliseconds under the given IP through a fresh
 * DeviceSyncMmkv.
 */
package com.dramelio.recopos.mvvm.model.lan

/**
 * 局域网设备同步记录：记下本机最近一次向某台设备同步数据的时间(DeviceSyncData)
 */
object DeviceSyncModel {
    fun syncToDevice(ip: String) {
        DeviceSyncMmkv().encode(ip, System.currentTimeMillis())
    }
}
