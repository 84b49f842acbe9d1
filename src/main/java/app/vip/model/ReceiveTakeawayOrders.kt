/*
 * Takes over takeaway orders from the master host. It sends the ids of the given orders to the
 * shop's masterIp, stores the returned orders and their rider statuses, then notifies the
 * dispatcher and calls onCompleted on the main thread. A failure response or an exception reaches
 * onFail with a message instead. safeCallApiCoroutine runs on the top activity before the request,
 * and safeCallApiEndCoroutine always runs afterwards in the finally block.
 */
package app.vip.model

import android.app.Activity
import app.crash.ExceptionLogger
import app.business.AppHelper
import app.business.SessionState
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 * 从主机接单：把订单id发给主机，保存主机返回的订单和骑手状态
 * @param listOf 订单
 * @param onCompleted 全部接单完成
 * @param onFail 接单失败时执行，返回错误信息
 */
suspend fun receiveOrderFromMaster(
    listOf: List<ScanTakeAwayOrderDto>,
    onCompleted: () -> Unit,
    onFail: ((String) -> Unit)? = null
) {
    // 非网络异常是否上报
    val reportException = false
    try {
        val vc: Activity? = ActivityStack.getTopActivity()
        // When no activity is on top, the start call is skipped, but the end call in finally still
        // runs.
        vc?.let {
            withContext(Dispatchers.Main) {
                it.safeCallApiCoroutine()
            }
        }
        val masterIp = SessionState.getShop().masterIp
        // The order ids are serialized as one JSON list, so three orders send a single list of
        // three ids.
        val orderIdJsonString = listOf.map { it.getId() }.let { toJson2(it) }
        val result =
            TakeawayDispatcher.takeawayApi.receiveTakeawayOrder(
                masterIp,
                orderIdJsonString,
            )
        val data = result?.data
        // A 200 code with null data still goes to onFail, using the server's msg or request_fail.
        if (result?.code == 200 && data != null) {
            BaseDao.insertList(TakeawayDispatcher.scanOrderDao, data)
            // Rider statuses are stored for each returned order after all the orders themselves
            // are inserted.
            data.forEach {
                BaseDao.insertList(TakeawayDispatcher.riderStatusDao, it.takeAwayOrderRiderStatusDtos)
            }
            // The listeners are notified only after every insert has finished.
            withContext(Dispatchers.Main) {
                TakeawayDispatcher.dispatcher.notifyDataChanged()
                onCompleted.invoke()
            }
        } else {
            withContext(Dispatchers.Main) {
                onFail?.invoke(
                    result?.msg ?: AppHelper.getStringById(R.string.request_fail)
                )
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so it propagates to the caller instead of being shown as an
        // error message.
        if (e is CancellationException) throw e
        e.printStackTrace()
        // Connect and socket errors show error_can_not_search_ip; other errors show their own
        // message, or request_fail when that message is null.
        val isNetworkError = e is ConnectException || e is SocketException
        if (reportException && !isNetworkError) {
            ExceptionLogger.reportException(e, "")
        }
        withContext(Dispatchers.Main) {
            onFail?.invoke(
                if (isNetworkError) {
                    AppHelper.getStringById(R.string.error_can_not_search_ip)
                } else {
                    e.message
                } ?: AppHelper.getStringById(R.string.request_fail)
            )
        }

    } finally {
        // NonCancellable lets the end call switch to Main and run even after the coroutine has
        // been cancelled.
        withContext(NonCancellable + Dispatchers.Main) {
            safeCallApiEndCoroutine()
        }
    }
}
