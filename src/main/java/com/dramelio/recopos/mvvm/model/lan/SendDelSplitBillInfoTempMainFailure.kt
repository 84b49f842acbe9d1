/*
 * Failure handler for split-bill temp deletion: ignores its LanModel and shows the
 * disconnect-master dialog.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.DisconnectMasterDialogHelper

/**
 * 同步删除分单信息到主机失败
 * */
object SendDelSplitBillInfoTempMainFailure: (LanModel)->Unit{
    override fun invoke(lanModel: LanModel) {
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
