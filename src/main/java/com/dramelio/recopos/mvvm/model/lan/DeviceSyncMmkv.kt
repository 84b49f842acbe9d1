/*
 * Opens the DeviceSyncData MMKV store in the app's MMKV directory whenever invoked.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.business.StoragePaths
import com.tencent.mmkv.MMKV

object DeviceSyncMmkv : () -> MMKV {

    override fun invoke(): MMKV =
        MMKV.mmkvWithID("DeviceSyncData", StoragePaths.mmkvDir)


}
