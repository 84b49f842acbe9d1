/*
 * Asks the master host to delete the split-bill temp record identified by tempId and reports the
 * outcome through onSuccess or onFail. The request body pairs this device's IP with tempId.
 * PosHelper.wrapBean wraps it and toJson2 serializes it before a blocking Retrofit execute call.
 * The safeCallApiCoroutine start step and safeCallApiEndCoroutine end step bracket the work on the
 * main thread. The end step sits in finally, so it runs on every path, including a thrown
 * exception.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.crash.ExceptionLogger
import app.bean.util.PosHelper
import app.business.SessionState
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.core.BaseApplication
import app.util.ActivityStack
import app.util.DeviceUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.lan.andserver.DispatchDelSplitBillInfoTemp
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

import app.business.AppHelper
suspend fun sendDelSplitBillInfoTempToMaster(
    tempId: String,
    onSuccess: () -> Unit,
    onFail: () -> Unit
) {//通知主机删除分单临时信息
    try {
        ActivityStack.getTopActivity()?.apply {
            withContext(Dispatchers.Main) { safeCallApiCoroutine() }
        }
        //发送到主机上
        val dispatchDelSplitBillInfoTemp = DispatchDelSplitBillInfoTemp(DeviceUtils.getDeviceIp(), tempId)
        val json = toJson2(PosHelper.wrapBean(dispatchDelSplitBillInfoTemp))

        val result = BaseApplication.getRetrofit()
            .create(LanRequsetApi::class.java)
            .delAndDispatchDelSplitBillInfoTemp(SessionState.getShop().masterIp, json).execute()

        // Success needs both an HTTP 2xx status and a body that passes isSuccess, so a 500
        // response or a 200 whose body fails the check both go to onFail.
        if (result.isSuccessful && result.body().isSuccess) {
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
