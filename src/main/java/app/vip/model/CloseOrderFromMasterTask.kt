/*
 * Closes scanned takeaway orders on the master device, identified by its IP, and saves the orders
 * and rider statuses it returns. closeOrderFromMaster must run in a coroutine. It shows the
 * loading state on the main thread, sends the order ids, stores the reply and then runs one of two
 * tasks: NotifyCompletedTask refreshes the dispatcher and calls onCompleted, while
 * NotifyFailedTask passes a message to onFail. The finally block ends the loading state on every
 * path, including exceptions.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R.string
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 * onFail is optional, so failures can be dropped silently when it is null.
 */
class CloseOrderFromMasterTask(
    private val scanTakeAwayOrderDtos: List<ScanTakeAwayOrderDto>,
    private val onCompleted: () -> Unit,
    private val onFail: ((String) -> Unit)?
) {

    suspend fun closeOrderFromMaster() {
        // reporting to the crash logger is switched off for this request
        val shouldReport = false
        try {
            // When no activity is on the stack, the start call is skipped but the finally block
            // still calls the end function.
            val activity = ActivityStack.getTopActivity()
            activity?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            // Only the ids of the given orders are sent, encoded as JSON by toJson2, to the shop's
            // masterIp.
            val bean = TakeawayDispatcher.takeawayApi.closeTakeawayOrder(
                SessionState.getShop().masterIp,
                scanTakeAwayOrderDtos.map { it.id }.let { toJson2(it) }
            )
            val body = bean?.data
            // Success needs both code 200 and non-null data. A 200 reply with null data takes the
            // failure path and shows its msg or the generic wrong_reason text.
            if (bean?.code == 200 && body != null) {
                BaseDao.insertList(TakeawayDispatcher.scanOrderDao, body)
                // Rider statuses are nested in each returned order, so each order's list is
                // inserted on its own.
                body.forEach {
                    BaseDao.insertList(TakeawayDispatcher.riderStatusDao, it.takeAwayOrderRiderStatusDtos)
                }
                withContext(Dispatchers.Main) {
                    NotifyCompletedTask(onCompleted).run()
                }
            } else {
                withContext(Dispatchers.Main) {
                    NotifyFailedTask(onFail, bean).run()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connect and socket errors map to the localized network-error prompt. Other
            // exceptions use their message, or wrong_reason when that message is null.
            val isCommonException =
                e is ConnectException || e is SocketException
            if (shouldReport && !isCommonException) {
                ExceptionLogger.reportException(e, "")
            }
            // Unlike the success and failure tasks, this callback runs on the calling dispatcher,
            // not on Main.
            onFail?.invoke(
                (if (isCommonException) AppHelper.getStringById(string.prompt_network_error) else e.message)
                    ?: AppHelper.getStringById(string.wrong_reason)
            )
        } finally {
            // Runs after success, failure or any caught exception, so the loading state started
            // above always ends.
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }

    /**
     * Reports the server's msg, or wrong_reason when the result or its msg is null.
     */
    class NotifyFailedTask(
        private val onFail: ((String) -> Unit)?,
        private val result: Bean<List<ScanTakeAwayOrderDto>>?
    ) : Runnable {
        override fun run() {
            onFail?.invoke(
                result?.msg ?: AppHelper.getStringById(string.wrong_reason)
            )
        }
    }

    class NotifyCompletedTask(val onCompleted: () -> Unit) : Runnable {
        override fun run() {
            // The dispatcher is notified before onCompleted, so listeners are refreshed before the
            // caller continues.
            TakeawayDispatcher.dispatcher.notifyDataChanged()
            onCompleted.invoke()
        }
    }
}
