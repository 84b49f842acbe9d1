/*
 * Handles the result of a settlement VIP info request to one branch device. Success is ignored,
 * and failure shows the branch-disconnect dialog for the entry's device together with the store's
 * current device list.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.vip.model.DeviceStatusStore
import app.ui.ResultCallback
import com.dramelio.recopos.mvvm.model.lan.data.Device
import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog
import com.melvitix.tool.bean.Bean

internal class SettlementVipInfoBranchCallback(val mutableEntry: Map.Entry<Device, Boolean>) : ResultCallback<Bean<Map<String, String>>> {
    override fun onSuccess(
        bean:
        Bean<Map<String, String>>,
    ) {
    }

    override fun onFail(throwable: Throwable) {
        // Unlike the other disconnect callbacks, this one is not posted to the UI thread, so the
        // dialog is shown on whatever thread calls onFail.
        DisconnectBranchDialog.showDisconnectDialog(mutableEntry.key, DeviceStatusStore.instance.devices)
    }
}
