/*
 * Holds the shop table shown on a screen and a LiveData list of its scan orders, and runs
 * scan-order actions for that table off the main thread. scanOrders is derived from shopTable
 * through a mapper. A content observer, registered in init and unregistered in onCleared, also
 * refreshes it with the unpaid orders whenever scan-order data changes. lanAccept wraps a LAN
 * confirmation in a loading indicator, and paidScanOrderBatch runs an update task for the current
 * table.
 */
package com.dramelio.recopos.mvvm.viewmodel

import android.app.Application
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.view.util.extensions.showToast
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.crash.ExceptionLogger
import app.business.AppHelper
import app.vip.model.ScanOrderModel
import app.mvvm.tasks.TableUuidQueryMapper
import app.util.ActivityStack
import app.vip.model.LanScanOrderModel
import app.vip.model.UpdateScanOrderTask
/**
 * 店台信息 scan order 视图模型
 */
class ShopTableInfoStatusScanOrderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Bound to the main looper, so the observer's onChange is delivered on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val tableChangeObserver = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            // Changes that arrive before a table is set are ignored; otherwise the posted list
            // replaces whatever the mapper last produced.
            shopTable.value?.let {
                scanOrders.postValue(ScanOrderModel.getUnpaidScanOrders(it.tableUuid))
            }
        }
    }

    @JvmField val shopTable = MutableLiveData<ShopTableDto>()
    @JvmField val scanOrders = Transformations.map(shopTable, TableUuidQueryMapper(this)) as MutableLiveData<List<ScanOrderDto>>

    /**
     * 通过局域网处理扫码订单
     */
    fun lanAccept(tableUUID: String, orderIds: List<String>?, confirmAccept: Boolean, onSuccess: () -> Unit, onFail: (String?, ScanOrderConfirmResult?) -> Unit, onFinally: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 在主线程显示加载提示
                ActivityStack.getTopActivity()?.let {
                    // The loading indicator needs the main thread and is skipped when no activity
                    // is on the stack.
                    withContext(Dispatchers.Main) {
                        it.safeCallApiCoroutine()
                    }
                }

                // The three callbacks are handed on unchanged; this method never calls them
                // itself.
                LanScanOrderModel.confirmAcceptScanOrder(tableUUID, orderIds, confirmAccept, onSuccess, onFail, onFinally)
            } catch (e: Exception) {
                e.printStackTrace()

                val isTest = false
                // Connection failures show a localized message; other failures show the
                // exception's message, and no toast appears when that message is null.
                val isConnectionError = e is ConnectException || e is SocketException

                if (isTest && !isConnectionError) {
                    ExceptionLogger.reportException(e, "")
                }

                ((if (isConnectionError) AppHelper.getStringById(R.string.connection_fail) else e.message)?.showToast())
            } finally {
                // Runs after success or failure, so the loading indicator is always ended.
                withContext(Dispatchers.Main) {
                    safeCallApiEndCoroutine()
                }
            }
        }
    }

    /**
     * 从主机拉取当前餐台的扫码订单并存到本地, 成功后回调这些订单
     */
    fun paidScanOrderBatch(onSuccess: (List<ScanOrderDto>?) -> Unit, onFail: (String?) -> Unit) {
        // With no table set, this returns without calling either callback.
        val tableUuid = shopTable.value?.tableUuid ?: return
        viewModelScope.launch(Dispatchers.IO) {
            UpdateScanOrderTask(tableUuid, onFail, onSuccess).run()
        }
    }

    init {
        // Passing true also delivers changes made to URIs below scanOrderUri.
        application.contentResolver.registerContentObserver(ScanOrderModel.scanOrderUri, true, tableChangeObserver)
    }

    override fun onCleared() {
        super.onCleared()

        getApplication<Application>().contentResolver.unregisterContentObserver(tableChangeObserver)
    }
}
