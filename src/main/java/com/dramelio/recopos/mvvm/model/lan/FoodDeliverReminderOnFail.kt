/*
 * A no-argument callback that, when invoked, schedules the disconnect-from-master dialog through
 * LanModel.postOnMainDelayed.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.DisconnectMasterDialogHelper
import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed

object FoodDeliverReminderOnFail:()->Unit by {
    LanModel.postOnMainDelayed{
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
