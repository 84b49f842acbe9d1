/*
 * Sends accept and refuse decisions for scan orders to the shop's master device over the LAN and
 * copies the returned records into the local database. Both request methods follow the same path.
 * They call the Retrofit API with the session's masterIp and treat a non-null result with code 0
 * as success. On success they store each non-empty section, post a timestamp to
 * updateFromLanLiveData, then run onSuccess on the main thread. A null result, a nonzero code or a
 * thrown exception goes to onFail instead, and onFinally runs last in every case.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseReq
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseResult
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.lan.andserver.ScanOrderRequestApi
import app.business.SessionState
import app.check.util.AppUtils
import app.core.BaseApplication
import app.util.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LanScanOrderModel {
    /**
     * Created once, on first use of this object, from the application's shared Retrofit instance;
     * the master address is not fixed here but passed with each call.
     */
    private val scanOrderApi = BaseApplication.retrofit.create(ScanOrderRequestApi::class.java)

    // Failure callbacks are always delivered on the main thread.
    private suspend fun notifyConfirmFail(
        onFail: (msg: String?, data: ScanOrderConfirmResult?) -> Unit,
        msg: String?,
        data: ScanOrderConfirmResult?
    ) {
        withContext(Dispatchers.Main) {
            onFail.invoke(msg, data)
        }
    }

    /**
     * Refuse counterpart of notifyConfirmFail: it switches to the main dispatcher and hands onFail
     * the server message and whatever partial result came back.
     */
    private suspend fun notifyRefuseFail(
        onFail: (msg: String?, data: ScanOrderRefuseResult?) -> Unit,
        msg: String?,
        data: ScanOrderRefuseResult?
    ) {
        withContext(Dispatchers.Main) {
            onFail.invoke(msg, data)
        }
    }

    /**
     * Stores the scan orders, orders and table a confirm result carries. Each section is stored on
     * its own; a missing or empty section is skipped and does not stop the others.
     */
    @JvmStatic
    fun saveConfirmResult(data: ScanOrderConfirmResult) {
        data.scanOrder?.let {
            if (!AppUtils.isEmptyValue(it)) {
                BaseDao.insertList(BaseDao.getDaoSession().scanOrderDtoDao, it)
            }
        }
        data.orders?.let {
            if (!AppUtils.isEmptyValue(it)) {
                BaseDao.insertList(BaseDao.getDaoSession().orderDtoDao, it)
            }
        }
        data.shopTableDto?.let {
            if (!AppUtils.isEmptyValue(it)) {
                BaseDao.insert(
                    BaseDao.getDaoSession().shopTableDtoDao,
                    it
                )
            }
        }
    }

    /**
     * Asks the master to accept the scan order with this orderId; confirm and the optional item id
     * list are forwarded as given.
     */
    suspend fun confirmAcceptScanOrder(
        orderId: String,
        orderItemIds: List<String>?,
        confirm: Boolean,
        onSuccess: () -> Unit,
        onFail: (msg: String?, data: ScanOrderConfirmResult?) -> Unit,
        onFinally: (() -> Unit)?
    ) {
        try {
            // A null item list stays null rather than becoming an empty JSON array, so in that
            // case no item list is serialized.
            val json = orderItemIds?.let { JsonUtil.toJson(it) }
            scanOrderApi.acceptScanOrder(
                SessionState.getShop().masterIp,
                orderId,
                json,
                confirm
            ).let { resultBean ->
                if (resultBean != null && resultBean.code == 0) {
                    // Rows are saved before the refresh signal and the success callback, so
                    // anything reacting to either reads the new data.
                    resultBean.data?.let { saveConfirmResult(it) }
                    // The current time serves only as a change signal; postValue can be called
                    // from this background context, unlike setValue.
                    ShopTableRepository.getInstance().updateFromLanLiveData.postValue(System.currentTimeMillis())
                    withContext(Dispatchers.Main) {
                        onSuccess.invoke()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        notifyConfirmFail(onFail, resultBean?.msg, resultBean?.data)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                notifyConfirmFail(onFail, e.message, null)
            }
        } finally {
            // Runs after the success or failure callback has returned, on the caller's dispatcher
            // rather than forced onto the main thread.
            onFinally?.invoke()
        }
    }

    /**
     * Asks the master to refuse a scan order on behalf of userName, then stores the scan orders,
     * orders, refund order and table it returns.
     */
    suspend fun refuseScanOrder(
        userName: String,
        scanOrderRefuseReq: ScanOrderRefuseReq,
        onSuccess: () -> Unit,
        onFail: (msg: String?, data: ScanOrderRefuseResult?) -> Unit,
        onFinally: (() -> Unit)?
    ) {
        try {
            val masterIp = SessionState.getShop().masterIp
            scanOrderApi.refusedScanOrder(masterIp, userName, scanOrderRefuseReq).let { resultBean ->
                if (resultBean != null && resultBean.code == 0) {
                    resultBean.data?.scanOrders?.let {
                        if (!AppUtils.isEmptyValue(it)) {
                            BaseDao.insertList(BaseDao.getDaoSession().scanOrderDtoDao, it)
                        }
                    }
                    // Returned orders are converted with toColdOrderDto and written to the cold
                    // order table, not to orderDtoDao as confirm does.
                    resultBean.data?.orders?.let { orders ->
                        if (!AppUtils.isEmptyValue(orders)) {
                            BaseDao.insertList(
                                BaseDao.getDaoSession().coldOrderDtoDao,
                                orders.map {
                                    it.toColdOrderDto()
                                }
                            )
                        }
                    }

                    // A single refund order, when present and non-empty, is also converted and
                    // stored in the cold order table.
                    resultBean.data?.refundOrder?.let {
                        if (!AppUtils.isEmptyValue(it)) {
                            BaseDao.insert(
                                BaseDao.getDaoSession().coldOrderDtoDao,
                                it.toColdOrderDto()
                            )
                        }
                    }
                    resultBean.data?.shopTableDto?.let {
                        if (!AppUtils.isEmptyValue(it)) {
                            BaseDao.insert(
                                BaseDao.getDaoSession().shopTableDtoDao,
                                it
                            )
                        }
                    }
                    // Sent only after all four sections have been handled, so one refresh covers
                    // every table written above.
                    ShopTableRepository.getInstance().updateFromLanLiveData.postValue(System.currentTimeMillis())
                    withContext(Dispatchers.Main) {
                        onSuccess.invoke()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        notifyRefuseFail(onFail, resultBean?.msg, resultBean?.data)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                notifyRefuseFail(onFail, e.message, null)
            }
        } finally {
            onFinally?.invoke()
        }
    }
}
