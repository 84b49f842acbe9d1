/*
 * Sends the ids of the scanned takeaway orders to the master device at the shop's masterIp to pay
 * them. On success it caches the returned orders and their rider statuses, then notifies the
 * dispatcher. Results reach the caller through callbacks on the main thread. If onFail is null,
 * failures are only printed. Every path ends with safeCallApiEndCoroutine in finally, paired with
 * the start call.
 */
package app.vip.model

import app.business.AppHelper.getStringById
import app.business.SessionState
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.PayTakeAwayOrderBean
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 *
 * @param scanTakeAwayOrderDtos 扫码记录
 * @param onCompleted 成功回调
 * @param onFail 错误回调
 */
suspend fun PayOrderFromMasterCoroutine(
    scanTakeAwayOrderDtos: List<ScanTakeAwayOrderDto>,
    onCompleted: () -> Unit,
    onFail: ((String) -> Unit)? = null
) {
    try {
        val activity = ActivityStack.getTopActivity()
        // With no top activity the start call is skipped, but the end call in finally still runs.
        activity?.let {
            withContext(Dispatchers.Main) {
                it.safeCallApiCoroutine()
            }
        }
        val dtos: List<ScanTakeAwayOrderDto> = scanTakeAwayOrderDtos
        val info = SessionState.shop.masterIp
        val ids = dtos.map { it.id }
        val bean = PayTakeAwayOrderBean(ids)
        val jsonData = bean.let { toJson2(it) }
        val responseBean: Bean<List<ScanTakeAwayOrderDto>>? =
            TakeawayDispatcher.takeawayApi.payTakeawayOrder(info, jsonData)
        // Success needs both code 200 and non-null data. A 200 with null data goes to onFail with
        // the response msg, or the unknown-error string if msg is null.
        if (responseBean?.code == 200 && responseBean.data != null) {
            // 缓存数据库
            BaseDao.insertList(TakeawayDispatcher.scanOrderDao, responseBean.data)
            // Each returned order carries its own rider status list. These are inserted after all
            // orders are cached.
            responseBean.data.forEach {
                BaseDao.insertList(TakeawayDispatcher.riderStatusDao, it.takeAwayOrderRiderStatusDtos)
            }
            // The notify and onCompleted run on Main only after both inserts have finished.
            withContext(Dispatchers.Main) {
                TakeawayDispatcher.dispatcher.notifyDataChanged()
                onCompleted()
            }
        } else {
            withContext(Dispatchers.Main) {
                //  处理错误结果
                onFail?.invoke(responseBean?.msg ?: getStringById(R.string.common_unknow_error))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        //  处理错误结果
        val msg = if (e is ConnectException || e is SocketException) {
            getStringById(R.string.scan_takeaway_connect_error)
        } else e.message
        withContext(Dispatchers.Main) {
            onFail?.invoke(msg ?: getStringById(R.string.common_unknow_error))
        }
    } finally {
        // Runs after success, server error or exception alike.
        withContext(Dispatchers.Main) {
            safeCallApiEndCoroutine()
        }
    }
}
