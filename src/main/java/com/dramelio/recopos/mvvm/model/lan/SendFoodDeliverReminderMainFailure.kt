/*
 * Failure handler for print-task sync to the master: ignores its LanModel and shows the
 * disconnect-master dialog.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.DisconnectMasterDialogHelper

/**
 * 同步厨打任务到主机失败
 * */
object SendFoodDeliverReminderMainFailure: (LanModel)->Unit {
    override fun invoke(lanModel: LanModel) {
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
