/*
 * Sends a refuse request for a scanned takeaway order to the shop's master device and reports the
 * result through the given callbacks. run first shows a call-in-progress indicator on the top
 * activity, on the main thread. It then serializes a RefuseTakeAwayBean built from the order id,
 * reason and code, and posts it to masterIp. A reply with code 200 and non-null data is stored
 * locally and passed to RefuseCompletedRoutine; any other reply goes to RefuseFailedRoutine. The
 * finally block ends the call indicator after success, a failed reply or an exception.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.RefuseTakeAwayBean
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 * 该类主要用于拒单操作
 */
class RefuseOrderFromMasterRoutine(
    private val scanTakeAwayOrderDto: ScanTakeAwayOrderDto,
    private val reason: String,
    private val code: Int,
    private val onCompleted: () -> Unit,
    private val onFail: ((String) -> Unit)?
) {

    suspend fun run() {
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            val masterIp = SessionState.getShop().masterIp
            val per1 = RefuseTakeAwayBean(
                id = scanTakeAwayOrderDto.id,
                reason = reason,
                code = code
            )
            val refuseOrderRequest = per1.let { toJson2(it) }
            val result = TakeawayDispatcher.takeawayApi.refuseTakeawayOrder(masterIp, refuseOrderRequest)
            /**若拒单失败.回调失败信息*/
            if (result?.code != 200 || result.data == null) {
                withContext(Dispatchers.Main) {
                    RefuseFailedRoutine(onFail, result).run()
                }
            } else {
                /**若拒单成功.缓存订单,缓存订单物流状态,成功回调*/
                BaseDao.insert(TakeawayDispatcher.scanOrderDao, result.data)
                // This branch is taken only when result.data was non-null, and its rider statuses
                // are cached next to the order.
                BaseDao.insertList(TakeawayDispatcher.riderStatusDao, result.data!!.takeAwayOrderRiderStatusDtos)
                withContext(Dispatchers.Main) {
                    RefuseCompletedRoutine(onCompleted).run()
                }
            }
        } catch (e: java.lang.Exception) {
            // Unlike the two nested routines, reportFailure is not wrapped in
            // withContext(Dispatchers.Main), so onFail runs on the caller's dispatcher.
            reportFailure(e)
        } finally {
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }

    private fun reportFailure(e: java.lang.Exception) {
        e.printStackTrace()
        // A ConnectException or SocketException gives the api-calling-failed text. Any other
        // exception gives its own message, and a null message falls back to error_message.
        onFail?.invoke(
            (if (e is ConnectException || e is SocketException) AppHelper.getStringById(R.string.txt_api_calling_failed)
            else e.message) ?: AppHelper.getStringById(R.string.error_message)
        )
    }

    class RefuseFailedRoutine(
        private val onFail: ((String) -> Unit)?,
        private val result: Bean<ScanTakeAwayOrderDto>?
    ) {

        fun run() {
            // A null result, or a result whose msg is null, falls back to the generic
            // error_message text.
            onFail?.invoke(result?.msg ?: AppHelper.getStringById(R.string.error_message))
        }
    }

    class RefuseCompletedRoutine(private val onCompleted: () -> Unit) {

        fun run() {
            // The dispatcher's listeners are notified of the new data before onCompleted is
            // invoked.
            TakeawayDispatcher.dispatcher.notifyDataChanged()
            onCompleted()
        }
    }
}
