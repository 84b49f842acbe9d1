/*
 * Fetches the update record for a version name from the version API, with the request wrapped by
 * PosHelper.wrapBean. It passes the VersionUpdate to onResult on the main dispatcher. An
 * unsuccessful response or any exception yields null, so callers must handle a missing update.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.crash.ExceptionLogger
import app.model.email.api.PosApi
import com.dramelio.recopos.mvvm.model.bean.GetFileByVersionNameReq
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.bean.util.PosHelper
suspend fun getApkFromServerByVersionName(api: PosApi.VersionApi,versionName: String, onResult: (VersionUpdate?) -> Unit) {
    // extra error logging is switched off here
    val logError = false
    try {
        val bean = api.fetchFileByVersionName(PosHelper.wrapBean(GetFileByVersionNameReq(versionName)))
        withContext(Dispatchers.Main) {
            if (bean.isSuccessWithData) {
                onResult(bean!!.data)
            } else {
                onResult(null)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // While logError stays false, only the stack trace is printed.
        if (logError) {
            ExceptionLogger.reportException(e, "")
        }
        e.message
        withContext(Dispatchers.Main) {
            onResult(null)
        }
    }
}
