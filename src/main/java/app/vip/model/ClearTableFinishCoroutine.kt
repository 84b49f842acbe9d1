/*
 * Opens the disconnect-master dialog through its helper. ClearTableCoroutine calls it when an
 * exception is caught.
 */
package app.vip.model

import app.ui.dialog.DisconnectMasterDialogHelper

class ClearTableFinishCoroutine {
    operator fun invoke(){
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
