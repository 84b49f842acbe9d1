/*
 * Shows the master connection dialog on the UI thread when a connection attempt reports failure; a
 * successful connection does nothing.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.MasterConnectDialog
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil

/**
 * 连接主收银后回调
 */
object ConnectMasterAndStartAndServiceCallback : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (!connected) {
            UIThreadUtil.postUI(r = { MasterConnectDialog.show() })
        }
    }
}
