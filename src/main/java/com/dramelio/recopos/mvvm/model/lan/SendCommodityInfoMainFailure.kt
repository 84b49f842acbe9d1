/*
 * Failure handler for commodity sync: ignores the LanModel it receives and shows the
 * disconnect-master dialog.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.DisconnectMasterDialogHelper

/**
 * 同步商品信息到主机失败
 * */
object SendCommodityInfoMainFailure: (LanModel)->Unit {
    override fun invoke(lanModel: LanModel) {
        DisconnectMasterDialogHelper.showDisconnectMasterDialog()
    }
}
