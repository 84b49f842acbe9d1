/*
 * Shows the master-disconnect dialog through DisconnectMasterDialogHelper; takes nothing, returns
 * nothing.
 */
package app.vip.model

import app.ui.dialog.DisconnectMasterDialogHelper

fun hideLoadingCoroutine() {
    DisconnectMasterDialogHelper.showDisconnectMasterDialog()
}
