/*
 * Matches the onResult shape of VipOperateManageCallback. A success does nothing, and a failure
 * posts to the UI thread the branch-disconnect dialog for that device, with the store's current
 * device list.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.vip.model.DeviceStatusStore
import com.dramelio.recopos.mvvm.model.lan.data.Device
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog

object VipOperateManageFailCallback : (Boolean, Device) -> Unit {
    override fun invoke(success: Boolean, device: Device) {
        if (!success) {
            UIThreadUtil.postUI {
                DisconnectBranchDialog.showDisconnectDialog(
                        device, DeviceStatusStore.instance.devices)
            }
        }
    }
}
