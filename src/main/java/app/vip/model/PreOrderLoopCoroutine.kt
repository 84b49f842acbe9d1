/*
 * Runs a polling loop that, every 60 seconds, takes pre-order preparation records whose start time
 * is at least 30 seconds past, gives their scan take-away orders a number and table, prints them,
 * publishes the change over MQTT, saves them and marks the records as prepared. All state lives in
 * PreOrderModel: the pending list and the atomic flags isFetching, isUploading and isEnabledFlag.
 * Only the upload callback removes records from the pending list.
 */
package app.vip.model

import app.business.AppHelper
import app.crash.ExceptionLogger
import com.dramelio.recopos.app.mqtt.MyMqttService
import com.dramelio.recopos.mvvm.model.bean.ScanOrderUpdate
import com.dramelio.recopos.mvvm.model.bean.ScanOrderUpdateKt
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDtoDao
import app.report.settlement.BillPrintUtil
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import app.check.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import app.vip.pos.mvvm.model.PreOrderModel
class PreOrderLoopCoroutine {

    /**
     * 预订单轮询协程，每 60 秒执行一次：
     * 1. 待处理列表为空或需要刷新时，重新查询预订单准备明细
     * 2. 筛选出开始准备时间已超过 30 秒的记录
     * 3. 为对应的扫码订单生成单号，并通过 MQTT 通知
     * 4. 保存订单，更新并上传准备明细的状态
     */
    suspend fun run() {
        var prePrepareEnabled = false
        val preOrderModel = PreOrderModel
        // The loop runs while this flag stays true, so clearing it elsewhere stops the loop at its
        // next check, after the current 60-second wait.
        PreOrderModel.isFetching.set(true)
        PreOrderModel.count = 0

        while (PreOrderModel.isFetching.get()) {
            try {
                // A pass runs only when no upload is in flight; the flag is cleared after the upload, when nothing is due, or when a pass fails.
                if (PreOrderModel.isUploading.compareAndSet(false, true)) {
                    // 获取所有待处理的预订单准备明细
                    if (PreOrderModel.pendingPreparations.isEmpty() || PreOrderModel.isEnabledFlag.compareAndSet(true, false)) {
                        // The refresh flag is cleared again after the query, so a refresh request
                        // made while the query runs is dropped as well.
                        val preparations = preOrderModel.queryPreparations()
                        PreOrderModel.isEnabledFlag.set(false)
                        // An empty query result keeps the previous pending list rather than
                        // clearing it.
                        if (AppUtils.isNotEmpty(preparations)) {
                            PreOrderModel.pendingPreparations.clear()
                            PreOrderModel.pendingPreparations.addAll(preparations)
                        }
                    }

                    // 筛选出开始准备时间已超过 30 秒的记录
                    val todoList = PreOrderModel.pendingPreparations.filter { preparation ->
                        (preparation.beginPrepareTime + 30 * 1000) <= System.currentTimeMillis()
                    }

                    // Example: a record with beginPrepareTime 100000 becomes due once the clock
                    // reads 130000 or later.
                    if (AppUtils.isNotEmpty(todoList)) {
                        // 查询对应的扫码订单并生成单号
                        val orderIds = todoList.map { it.orderId }
                        val orderList = PreOrderModel.scanTakeAwayDao.queryBuilder()
                            .whereIn(ScanTakeAwayOrderDtoDao.Properties.Id.columnName, orderIds)
                            .list()

                        // The numbers are written into the loaded order objects in place. A due
                        // record whose order id matches no stored order is still marked prepared
                        // below.
                        orderList.forEach { dto ->
                            dto.orderNumber = AppHelper.nextOrderNumber()
                            AppHelper.restoreOrderNumber()
                            dto.orderTable = TableProvider.nextOrderNumber()
                            BillPrintUtil.dispatchPrintTask(null, dto, 6, null)
                        }

                        // 过滤：只处理带单号的订单
                        val filter = orderList.filter { AppUtils.isNotEmpty(it.orderNumber) }

                        // 构建订单更新通知
                        val mqttSyncList = filter.map { dto ->
                            ScanOrderUpdate(
                                12,
                                dto.id,
                                1,
                                dto.orderTable,
                                dto.orderNumber
                            )
                        }

                        // 通过 MQTT 通知订单号变更
                        MyMqttService.publish(
                            "scanOrderUpdate",
                            ScanOrderUpdateKt.createScanOrderUpdate(mqttSyncList)
                        )

                        // Only the save and the manager notification run on the main dispatcher;
                        // the rest of the pass runs in the caller's context.
                        withContext(Dispatchers.Main) {
                            BaseDao.insertList(PreOrderModel.scanTakeAwayDao, filter)

                            ScanTakeAwayOrderManager.INSTANCE.notifyDataChanged()
                        }

                        filter.forEach { order ->
                            TakeawayDispatcher.redispatchTakeAwayOrder(
                                order.id
                            )
                        }

                        // These are the same objects held in the pending list, so the pending list
                        // sees the new status too.
                        todoList.forEach { item ->
                            // 修改本地
                            item.status = 1
                            item.uploadStatus = 0
                        }

                        val preparationDao = preOrderModel.prepareDao
                        BaseDao.insertList(preparationDao, todoList)

                        // 上传准备状态，完成后移出待处理列表并释放上传标记
                        preOrderModel.uploadPreOrderPrepareToServer {
                            // Until this callback runs, isUploading stays true and every later
                            // pass is skipped.
                            PreOrderModel.pendingPreparations.removeAll(todoList)
                            PreOrderModel.isUploading.set(false)
                        }
                    } else {
                        PreOrderModel.isUploading.set(false)
                    }
                }
            } catch (e: Exception) {
                // The pending list is unchanged on failure, so the next pass selects the same due
                // records again.
                PreOrderModel.isUploading.set(false)
                e.printStackTrace()
                if (prePrepareEnabled) {
                    ExceptionLogger.reportException(e, "")
                }
                // Only the message is kept, so the report carries a new stack trace instead of the
                // original one.
                val message = e.message
                // count is reset to 0 at the start of run, and reports stop once it passes 10.
                if (++PreOrderModel.count <= 10) {
                    ExceptionLogger.reportException(Exception(message), "")
                }
            }

            // The delay sits outside the try block, so cancelling the coroutine during the wait
            // ends the loop rather than being caught.
            delay(60_000)
        }
    }
}
