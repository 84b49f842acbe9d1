/*
 * Shows the disconnect-from-master dialog, taking no input and returning nothing.
 */
package app.vip.model

import app.ui.dialog.DisconnectMasterDialogHelper

/**
 * 对应 [LanShopTableModel.preSettlement] 中协程体。
 */
class PreSettlementDismissCoroutine {
    suspend operator fun invoke() {
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
