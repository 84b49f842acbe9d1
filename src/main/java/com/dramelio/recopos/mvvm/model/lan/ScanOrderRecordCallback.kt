/*
 * Handles the result of a request sent to one branch device. A successful result is ignored, and
 * only a failure produces visible feedback.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.vip.model.DeviceStatusStore
import app.ui.ResultCallback
import com.dramelio.recopos.mvvm.model.lan.data.Device
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog
import com.melvitix.tool.bean.Bean

internal class ScanOrderRecordCallback(val mutableEntry: Map.Entry<Device, Boolean>) : ResultCallback<Bean<Map<String, String>>> {
    override fun onSuccess(
        result:
        Bean<Map<String, String>>,
    ) {
    }

    override fun onFail(throwable: Throwable) {
        // The dialog is posted through UIThreadUtil so that it is shown from the UI thread. Only
        // the entry's key (the device) is used; its Boolean value is ignored.
        UIThreadUtil.postUI {
            DisconnectBranchDialog.showDisconnectDialog(
                    mutableEntry.key, DeviceStatusStore.instance.devices)
        }
    }
}
