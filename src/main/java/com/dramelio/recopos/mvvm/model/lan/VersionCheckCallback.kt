/*
 * Handles the reply to a version-check command. A reply with code 200 is parsed into a
 * Bean<VersionUpdate?> and handed to onResult as true on the UI thread. Any other code reports
 * false with null. A command error shows the master-disconnect dialog instead of calling onResult.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate
import com.dramelio.recopos.mvvm.model.lan.ptop.Command
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

internal class VersionCheckCallback(val onResult:
                                    (Boolean, Bean<VersionUpdate?>?) -> Unit) : Command.Callback{
    override fun onSuccess() {
    }

    override fun onReceived(result: CommandBean) {
        if (result.code == 200) {
            UIThreadUtil.postUI {
                // The TypeToken keeps the full generic type, so Gson parses the data into
                // VersionUpdate instead of a plain map.
                onResult(true, JsonUtil.gson.fromJson(result.data,
                        object : TypeToken<Bean<VersionUpdate?>?>() {}.type))
            }
        } else {
            // This path calls onResult directly on the receiving thread, not through postUI as the
            // 200 branch does.
            onResult(false, null)
        }
    }

    override fun onError(e: Exception) {
        UIThreadUtil.postUI { DisconnectMasterDialogHelper.showDisconnectMasterDialog() }
    }


}
