/*
 * Main-thread step of a stock-update failure. It ignores the LanModel it receives and shows the
 * master-disconnect dialog.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.DisconnectMasterDialogHelper

object StockFailMainThreadCallback : (LanModel) -> Unit {
    override fun invoke(input: LanModel) {
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
