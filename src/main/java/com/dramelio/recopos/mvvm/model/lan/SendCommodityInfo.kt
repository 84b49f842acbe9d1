/*
 * Uploads this device's commodity JSON to the master host's address and reports the outcome
 * through one of two callbacks. The safeCallApiCoroutine start step runs on the main thread before
 * the request. The safeCallApiCoroutineEnd step sits in the finally block, so it runs whether the
 * call succeeds, fails or throws. A non-success result and any thrown exception both end in
 * onFail.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.crash.ExceptionLogger
import app.business.SessionState
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.core.BaseApplication
import app.util.ActivityStack
import app.util.DeviceUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

import app.business.AppHelper
suspend fun sendCommodityInfo(
    json: String, onSuccess: () -> Unit, onFail: () -> Unit
) {//上传本机商品信息到服务器
    try {
        // The start step runs inside apply on the top activity, so it is skipped when there is
        // none, while the end step in finally still runs.
        ActivityStack.getTopActivity()?.apply {
            withContext(Dispatchers.Main) { safeCallApiCoroutine() }
        }
        //发送到主机上
        val result = BaseApplication.getRetrofit()
            .create(LanRequsetApi::class.java)
            .sendCommodityInfo(SessionState.getShop().masterIp, DeviceUtils.getDeviceIp(), json)

        if (result.isSuccess) {
            onSuccess.invoke()
        } else {
            onFail.invoke()
        }

    } catch (e: Exception) {
        e.printStackTrace()
        val isIgnoreError = (e is ConnectException) || (e is SocketException)
        val isTipError: Boolean = false
        if (isTipError && !isIgnoreError) ExceptionLogger.reportException(e, "")
        val errorInfo = if (isIgnoreError) AppHelper
            .getStringById(R.string.connect_failure_customer_service) else e.message

        onFail.invoke()

    } finally {
        withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
    }
}
