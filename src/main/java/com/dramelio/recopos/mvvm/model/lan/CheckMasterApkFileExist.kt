/*
 * Asks the master register, reached through the shop's masterIp, whether an APK named apkName
 * exists, and passes the answer to onResult on the main dispatcher. Any failure becomes false,
 * whether the response is unsuccessful or the lookup throws.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.crash.ExceptionLogger
import app.business.SessionState
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkMasterApkFileExist(api: LanRequsetApi, apkName: String, onResult: (Boolean) -> Unit) {
    // extra error logging is switched off here
    val logError = false
    try {
        val ip = SessionState.getShop().masterIp
        val bean = api.checkApkFile(ip, apkName)
        withContext(Dispatchers.Main) {
            if (bean.isSuccessWithData) {
                onResult(bean!!.data)
            } else {
                onResult(false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // While logError stays false, only the stack trace is printed and the report call never
        // runs.
        if (logError) {
            ExceptionLogger.reportException(e, "")
        }
        e.message
        withContext(Dispatchers.Main) {
            onResult(false)
        }
    }
}
