/*
 * The scheduled split-bill failure step shows the disconnect-from-master dialog and ignores its
 * LanModel argument.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.DisconnectMasterDialogHelper

object SplitBillInfoTempOnFailMain : (LanModel) -> Unit by {
    DisconnectMasterDialogHelper.showDisconnectMasterDialog()
}
