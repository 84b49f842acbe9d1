/*
 * Shows the disconnect-master dialog when invoked and holds no state.
 */
package app.vip.model

import app.ui.dialog.DisconnectMasterDialogHelper

class MergeTableFinishCoroutine {
    suspend operator fun invoke() {
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
