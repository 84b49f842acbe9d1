/*
 * Turns the master's daily-status response into a Boolean delivered on the UI thread. A failed
 * request shows the disconnect-from-master dialog instead.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.ResultCallback
import app.ui.dialog.DisconnectMasterDialogHelper
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import com.melvitix.tool.bean.Bean

class DailyStatusTodayCallback(private val onResust: (Boolean) -> Unit) : ResultCallback<Bean<Map<String, Boolean>>> {

    override fun onSuccess(data: Bean<Map<String, Boolean>>?) {
        // With any other code, or a null bean, onResust is never called. A missing
        // alreadyDailyToday key gives false.
        if (data?.code == 200) {
            UIThreadUtil.postUI(r = {
                onResust(data.data["alreadyDailyToday"] ?: false)
            })
        }
    }

    override fun onFail(e: Throwable) {
        UIThreadUtil.postUI(r = {
            DisconnectMasterDialogHelper.showDisconnectMasterDialog()
        })
    }
}
