/*
 * Sends a temporary split-bill record from a secondary terminal to the master terminal over the
 * LAN. It first starts the request UI state on the top activity, then builds a dispatch object
 * from this device's IP and the DTO, wraps and serialises it, and posts it to the master IP with a
 * blocking Retrofit call. onSuccess is switched to the main thread. onFail runs in the caller's
 * context after a failed status, a failed body or any exception. The finally block ends the
 * request UI state on the main thread.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.core.BaseApplication
import app.util.ActivityStack
import app.util.DeviceUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto
import com.dramelio.recopos.mvvm.model.lan.andserver.DispatchSplitBillInfoTemp
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.net.ConnectException
import java.net.SocketException

import app.crash.ExceptionLogger
/**
 * 副终端，通过局域网，发送拆单临时信息给主终端
 */
suspend fun sendSplitBillInfoTempToMasterBlock(
    dto: SplitBillInfoTempDto, onFail: () -> Unit,  onSuccess:() -> Unit
) {
    // 是否上报非连接类异常
    val reportError = false
    // 请求期间是否显示加载框
    val showLoading = true
    try {
        val activity = ActivityStack.getTopActivity()
        // With no top activity the start call is skipped, but the finally block still calls
        // safeCallApiEndCoroutine.
        if (activity != null) {
            withContext(Dispatchers.Main) { activity.safeCallApiCoroutine() }
        }
        var retrofit = BaseApplication.getRetrofit()
        val api: LanRequsetApi = retrofit.create(LanRequsetApi::class.java)

        val loginIp = DeviceUtils.getDeviceIp()
        val dispatch = DispatchSplitBillInfoTemp(loginIp, dto)
        val dispatchJson = toJson2(PosHelper.wrapBean(dispatch))
        val call: Call<Bean<Map<String, String>>> = api.saveAndDispatchSplitBillInfoTemp(SessionState.getShop().masterIp, dispatchJson)

        // This is a blocking call inside a suspend function, so the caller's dispatcher must allow
        // blocking I/O.
        val response = call.execute()
        val success0 = response.isSuccessful;
        val body = response.body()
        // A 2xx status is not enough on its own, because the body's isSuccess must also hold.
        if (!success0 || !body.isSuccess) {
            onFail();
        } else {
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }


    } catch (e: Exception) {
        e.printStackTrace()
        // This is true only for connection-level failures, which are never reported.
        val isSocketTimeoutException = e is ConnectException || e is SocketException
        if (reportError && !isSocketTimeoutException) {
            // This is never reached while reportError is false.
            ExceptionLogger.reportException(e, "")
        }
        val msg = if (isSocketTimeoutException) {
            AppHelper.getStringById(R.string.errMasterConnect)
        } else {
            e.message
        }
        // This runs on the caller's dispatcher, not Main, unlike onSuccess.
        onFail()
    } finally {
        if (showLoading) {
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }
}
