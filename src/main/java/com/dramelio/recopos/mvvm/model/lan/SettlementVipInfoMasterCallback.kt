/*
 * Handles the result of a settlement VIP info request to the master device. Success needs no
 * action, and failure posts the master-disconnect dialog to the UI thread.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.DisconnectMasterDialogHelper
import app.ui.ResultCallback
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import com.melvitix.tool.bean.Bean

internal class SettlementVipInfoMasterCallback() : ResultCallback<Bean<Map<String, String>>> {
    override fun onSuccess(bean: Bean<Map<String, String>>) {
    }

    override fun onFail(throwable: Throwable) {
        UIThreadUtil.postUI { DisconnectMasterDialogHelper.showDisconnectMasterDialog() }
    }
}
