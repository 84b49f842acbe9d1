/*
 * Supplies the MMKV store with ID DeviceSyncData in StoragePaths.mmkvDir, calling MMKV.mmkvWithID
 * on every invocation.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import app.business.StoragePaths
import com.tencent.mmkv.MMKV

val DeviceSyncMmkvProvider: () -> MMKV = {
    MMKV.mmkvWithID(
        "DeviceSyncData",
        StoragePaths.mmkvDir
    )
}
