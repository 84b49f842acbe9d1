/*
 * Shows the disconnect-master dialog; the settlement job calls it after an exception.
 */
package app.vip.model

import app.ui.dialog.DisconnectMasterDialogHelper

internal class SettlementCleanup {
    suspend fun invoke() {
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
