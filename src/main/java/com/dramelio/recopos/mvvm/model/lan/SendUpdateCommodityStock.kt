/*
 * Sends a list of commodity stock changes to the master device over the LAN and saves the stock
 * records it returns to the local database. sendUpdateCommodityStock runs the request inside
 * safeCallApi, which calls a start hook on the main thread before the block and an end hook after
 * it. The caller learns the outcome only through onSuccess or onFail, because every exception is
 * caught inside and turned into onFail.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.BaseApplication
import app.util.DeviceUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.CommodityStockChangeBean
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import java.net.ConnectException
import java.net.SocketException

/**
 * The function is inline so that the crossinline callbacks can be called from inside the
 * safeCallApi lambda. onSuccess runs only after any returned records are stored, while onFail
 * covers both an unsuccessful response and a thrown exception.
 */
suspend inline fun sendUpdateCommodityStock(dataList:
                                            List<CommodityStockChangeBean>, crossinline onSuccess: () -> Unit,
                                            crossinline onFail: () -> Unit) {
    safeCallApi {
        try {
            val apiService = BaseApplication.getRetrofit().create(LanRequsetApi::class.java)
            val jsonBody = toJson2(PosHelper.wrapBean(dataList))
            // The request goes to the master IP of the session shop and carries this device's own
            // IP along with the wrapped JSON list.
            val bean = apiService.requestCommodityStockChange(SessionState.shop.masterIp, DeviceUtils.getDeviceIp(),
                    jsonBody)
            if (bean.isSuccessWithData) {
                // A null or empty data list skips the database insert, but the call still counts
                // as a success.
                if (bean.data != null && bean.data.isNotEmpty()) {
                    BaseDao.insertList(BaseDao.getDaoSession().commodityStockDtoDao, bean.data)
                }
                onSuccess()
            } else {
                onFail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // failures of this request are not reported
            val needReport = false
            var msg: String? = null
            val cause = e
            // Connection and socket errors get the localized network-error text, and other
            // exceptions keep their own message. msg is not passed to onFail.
            if (cause is ConnectException || cause is SocketException) {
                msg = AppHelper.getStringById(R.string.network_error)
            } else {
                msg = e.message
            }
            if (needReport) {
                if (!(cause is ConnectException || cause is SocketException)) {
                    ExceptionLogger.reportException(cause, "")
                }

            }
            onFail()

        }
    }


}

/**
 * 显示加载框后执行block，结束(含异常)后关闭加载框
 */
suspend inline fun safeCallApi(block: () -> Unit) {
    // The start hook runs only when a top activity exists. The end hook in finally runs in every
    // case, even when no start hook ran or when block throws.
    ActivityStack.getTopActivity()?.apply { withContext(Dispatchers.Main) { safeCallApiCoroutine() } }
    try {
        block()
    } finally {
        withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
    }
}
