/*
 * Accepts a scanned takeaway order by asking the master device at the shop's masterIp, saves the
 * returned order and its rider statuses locally, then reports the outcome through the callbacks on
 * the main thread. The request sits between safeCallApiCoroutine on the top activity and
 * safeCallApiEndCoroutine in the finally block. The end call runs on every path, even when no top
 * activity existed for the start call.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.DineTakeAwayOrderResult
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class DineOrderFromMasterCoroutine(
    private val scanTakeAwayOrder: ScanTakeAwayOrderDto,
    private val onCompleted: () -> Unit,
    private val onFail: ((String) -> Unit)?,
) {

    suspend operator fun invoke() {
        try {
            ActivityStack.getTopActivity()?.run {
                withContext(Dispatchers.Main) { this@run.safeCallApiCoroutine() }
            }

            //接单
            val resultBean: Bean<DineTakeAwayOrderResult>? =
                TakeawayDispatcher.takeawayApi.dineTakeawayOrder(
                    SessionState.getShop().masterIp,
                    scanTakeAwayOrder.id
                )

            // Both a 200 code and non-null data are required; a 200 with null data goes to the
            // else branch and reports msg or the unknown-error text.
            if (resultBean?.code == 200 && resultBean.data != null) {

                //通过返回的数据 构建临时TakeAwayOrder数据 插入数据库
                BaseDao.insert(TakeawayDispatcher.scanOrderDao, resultBean.data!!.scanTakeAwayOrderDto)
                BaseDao.insertList(
                    TakeawayDispatcher.riderStatusDao,
                    resultBean.data!!.scanTakeAwayOrderDto.takeAwayOrderRiderStatusDtos
                )

                // The listener is notified even when result is false, because the returned rows
                // were already inserted above.
                withContext(Dispatchers.Main) {
                    TakeawayDispatcher.dispatcher.notifyDataChanged()

                    //成功获取到数据 接单
                    if (resultBean.data!!.result) {
                        onCompleted()
                    } else {
                        onFail?.invoke(AppHelper.getStringById(R.string.error_unknown))
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFail?.invoke(resultBean?.msg ?: AppHelper.getStringById(R.string.error_unknown))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket errors map to the network message; any other exception passes
            // its own message, which may be null and then falls back to the unknown-error text.
            val failMessage = when (e) {
                is ConnectException, is SocketException -> AppHelper.getStringById(R.string.error_network)
                else -> e.message
            }

            withContext(Dispatchers.Main) {
                onFail?.invoke(failMessage ?: AppHelper.getStringById(R.string.error_unknown))
            }
        } finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
}
