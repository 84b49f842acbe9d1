package com.dramelio.recopos.mvvm.model.lan

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.pos.main.ui.view.util.listeners.safeCallApi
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
 * Posts stock changes to the master at SessionState.shop.masterIp, with this device's IP as
 * sender. A thrown exception ends in onFail, just like a non-success reply.
 */
suspend inline fun sendUpdateCommodityStock(dataList:
                                            List<CommodityStockChangeBean>, crossinline onSuccess: () -> Unit,
                                            crossinline onFail: () -> Unit) {
    safeCallApi {
        try {
            val apiService = BaseApplication.retrofit.create(LanRequsetApi::class.java)
            val jsonBody = PosHelper.wrapBean(dataList).toJson2()
            val bean = apiService.requestCommodityStockChange(SessionState.shop.masterIp, DeviceUtils.getDeviceIp(),
                    jsonBody)
            if (bean.isSuccessWithData()) {
                // Rows returned by the master are stored locally before onSuccess runs. A null or
                // empty list skips the insert but still counts as success.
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
            // Connection and socket errors get the localized network message; other exceptions
            // keep their own.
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
