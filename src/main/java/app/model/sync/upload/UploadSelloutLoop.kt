/*
 * Drains the shared sellout upload queue one head value at a time, sending stock updates to the
 * server until the queue is empty. Each pass peeks the head: null or non-zero sends a type 1
 * request with no lists added, while 0 gathers unuploaded details from SelloutUtils into a type 0
 * request. The head is removed only after a successful response or when an incremental request has
 * nothing to send, so a failed item is retried on the next pass. The dispatching flag is cleared
 * whenever the loop exits, whether because the queue is empty or because of an exception.
 */
package app.model.sync.upload

import app.bean.util.PosHelper
import app.check.util.AppUtils
import app.core.BaseApplication
import app.crash.ExceptionLogger
import app.model.email.api.PosApi2
import app.report.settlement.AppLogger
import app.vip.model.SelloutUtils
import com.dramelio.recopos.mvvm.model.bean.StockUpdateParams
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UploadSelloutLoop {

    suspend fun uploadLoop(scope: CoroutineScope) {
        var shouldReport = false
        try {
            while (true) {
                if (UploadSelloutQueue.queue.size == 0) {
                    // Releases the flag, then rechecks: if an item arrived meanwhile and the flag
                    // can be taken back, the loop continues; otherwise it stops.
                    UploadSelloutQueue.dispatching.compareAndSet(true, false)
                    if (UploadSelloutQueue.queue.size == 0 || !UploadSelloutQueue.dispatching.compareAndSet(false, true)) break
                }
                // first() does not remove the value; removal happens only through pollIfHead
                // below.
                val incrementalSync = if (UploadSelloutQueue.queue.size == 0) null else UploadSelloutQueue.queue.first()
                val upParam = StockUpdateParams()
                if (incrementalSync == null || incrementalSync != 0) {
                    upParam.type = 1
                } else {
                    val details = SelloutUtils.INSTANCE.findUnuploadedDetails()
                    mainHandler.run {
                        if (AppUtils.isNotEmpty(details)) {
                            val productList = mutableListOf<StockUpdateParams.StockUpdateProduct>()
                            val optionList = mutableListOf<StockUpdateParams.StockUpdateOption>()
                            val materialList = mutableListOf<StockUpdateParams.StockUpdateMaterial>()
                            // Details are grouped by type: 1 products, 2 options, 3 materials; any
                            // other type is skipped.
                            for (detail in details) {
                                when (detail.type) {
                                    1 -> {
                                        val productId = detail.typeId
                                        val sellOut = detail.compatSellOutCount
                                        val surplus = detail.surplus
                                        // The flag is inverted into the request's code: a detail
                                        // with isSellout 1 is sent as 0, and any other value is
                                        // sent as 3.
                                        val isSellout = if (detail.isSellout == 1) 0 else 3
                                        val updateTime = detail.updateTime
                                        productList.add(StockUpdateParams.StockUpdateProduct("", productId, sellOut, surplus, isSellout, updateTime))
                                    }

                                    2 -> {
                                        val optionId = detail.typeId
                                        val sellOut = detail.compatSellOutCount
                                        val surplus = detail.surplus
                                        val isSellout = if (detail.isSellout == 1) 0 else 3
                                        val updateTime = detail.updateTime
                                        optionList.add(StockUpdateParams.StockUpdateOption("", optionId, sellOut, surplus, isSellout, updateTime))
                                    }

                                    3 -> {
                                        val materialId = detail.typeId
                                        val sellOut = detail.compatSellOutCount
                                        val surplus = detail.surplus
                                        val isSellout = if (detail.isSellout == 1) 0 else 3
                                        val updateTime = detail.updateTime
                                        materialList.add(StockUpdateParams.StockUpdateMaterial(materialId, sellOut, surplus, isSellout, updateTime))
                                    }
                                }
                            }
                            if (!AppUtils.isEmptyValue(productList)) upParam.productList.addAll(productList)
                            if (!AppUtils.isEmptyValue(optionList)) upParam.optionList.addAll(optionList)
                            if (!AppUtils.isEmptyValue(materialList)) upParam.materialList.addAll(materialList)
                        }
                    }
                    upParam.type = 0
                }
                val queueLog = "doWork  ${scope.hashCode()} 当前沽清任务队列: ${UploadSelloutQueue.queue}"
                // an empty task is dropped and the next one follows after 1s; an upload attempt waits 10s
                val emptyTask: Boolean = if (incrementalSync != null && incrementalSync == 0 && upParam.isAllEmpty()) {
                    UploadSelloutQueue.pollIfHead(incrementalSync)
                    true
                } else {
                    try {
                        // execute() runs the call synchronously, so this coroutine waits for the
                        // response; both the HTTP status and the body's own success flag must hold
                        // before the head is removed.
                        val response = BaseApplication.getRetrofit().create(PosApi2::class.java).updateStockV2(PosHelper.wrapBean(upParam)).execute()
                        if (response.isSuccessful && response.body().isSuccess) {
                            // Details are marked uploaded only after the server accepts them, so a
                            // failed send resends the same details next time.
                            if (incrementalSync != null && incrementalSync == 0) SelloutUtils.INSTANCE.markUploaded()
                            UploadSelloutQueue.pollIfHead(incrementalSync)
                        }
                    } catch (e: Exception) {
                        // Network or parsing errors are swallowed, so the loop keeps running and
                        // retries the same head after the 10 s delay.
                        e.printStackTrace()
                    }
                    false
                }
                delay(if (emptyTask) 1000 else 10000)
            }
        } catch (e: Exception) {
            // delay throws CancellationException, which is an Exception, when the scope is
            // cancelled, so cancellation also lands here and releases the flag.
            UploadSelloutQueue.dispatching.compareAndSet(true, false)
            e.printStackTrace()
            if (shouldReport) {
                ExceptionLogger.reportException(e, "")
            }
            AppLogger.logWarning("上传队列 上传沽清数据失败:${e.message}")
        }
    }
}
