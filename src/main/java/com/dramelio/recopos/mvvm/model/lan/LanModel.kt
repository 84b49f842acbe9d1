/*
 * Coordinates data exchange between a master till and its branch devices on the local network from
 * one singleton. On the master, most methods walk the device map in DeviceStatusStore and enqueue
 * one WorkManager job per device, tagged so that a later call can cancel jobs still pending before
 * queuing new ones; on a branch, the same methods target the session's masterIp instead. Print
 * tasks and commodity JSON are parked in HistoryBuffers under a random id, and only that id
 * travels in each job's input. Direct requests go through the Retrofit LanRequsetApi with
 * AppUtils.loadWithConnectionCheck and a callback object, through Command objects on the
 * communicator, or through coroutines launched on Dispatchers.IO. init starts the receiver and
 * keep-alive, then connectMasterAndStartAndService either registers with the master or starts the
 * local server.
 */
package com.dramelio.recopos.mvvm.model.lan

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.check.util.AppUtils
import app.vip.model.DeviceStatusStore
import app.vip.model.SoundPlayMode
import app.model.email.api.PosApi.VersionApi
import app.report.settlement.AppLogger
import app.report.settlement.HistoryBuffers
import app.bean.util.PosHelper
import app.business.SessionState
import app.core.BaseApplication
import app.ui.ResultCallback
import app.util.DateUtils
import app.util.DeviceSerial
import app.util.DeviceUtils
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.bean.CommodityStockChangeBean
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapperDao
import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServer
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.model.lan.data.Device
import com.dramelio.recopos.mvvm.model.lan.ptop.Command
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean
import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteMergeTableBean
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundBean
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundResponseBean
import com.dramelio.recopos.mvvm.model.lan.ptop.RegisterBean
import com.dramelio.recopos.mvvm.model.lan.ptop.ScanOrderBean
import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementVipInfoBean
import com.dramelio.recopos.mvvm.model.lan.ptop.VipOperateMangeBean
import com.dramelio.recopos.mvvm.model.workmanager.DispatchCommodityInfoToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.DispatchDelSplitBillInfoTempToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.DispatchFoodDeliverReminderPrintToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.DispatchPrintTaskByBillToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.DispatchPrintTaskToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.DispatchSplitBillInfoTempToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.DispatchTransferProductBillToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadBookTableRecordToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadDeleteMergeShopTableToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadDeleteOrderToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadDeleteShopTableToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadDiscountDataToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadOrdersToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadSelloutToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadShopSettingToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadShopTableMsgToLanWorkToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadShopTableOrdersToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadShopTableToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadTableAndNumberToLanWorkToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.UploadTodayOrdersToLanWorkToLanWork
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.melvitix.tool.bean.Bean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 局域网
 */
object LanModel {

    /**
     * Starts false in each process, since object properties are initialised once, on first access
     * to LanModel.
     */
    var hasConnectMaster = false// 标记此应用是否连接主机
    /**
     * Peer-to-peer channel used by getOrderNumber, getOrderTable and versionCheck; each of them
     * sends a Command whose callback object receives the reply.
     */
    private val communicator = LanCommManager.communicator
    /**
     * The DAO properties are resolved eagerly when LanModel is first touched, so BaseDao's session
     * must already be available before any call into this object.
     */
    val orderDtoDao: OrderDtoDao = BaseDao.getDaoSession().orderDtoDao
    val productDtoDao: ProductDtoDao = BaseDao.getDaoSession().productDtoDao
    val shopTableMergeDtoDao: ShopTableMergeDtoDao = BaseDao.getDaoSession().shopTableMergeDtoDao
    val shopTableMergeMapperDao: ShopTableMergeMapperDao = BaseDao.getDaoSession().shopTableMergeMapperDao
    /**
     * Mutable, so another LanRecordModel can be assigned; it starts as the shared INSTANCE.
     */
    var lanRecordModel: LanRecordModel = LanRecordModel.INSTANCE
    /**
     * One Retrofit service shared by the direct requests here; each call passes the destination ip
     * as its first argument, so this single instance can reach any device.
     */
    val lanRequestService = BaseApplication.getRetrofit().create(LanRequsetApi::class.java)
    /**
     * Lazy, so MMKV is only opened on first use; register reads the last order sync time from it.
     */
    internal val mmkv by lazy { MMKV.defaultMMKV() }

    /**
     * Wraps the bean with PosHelper, serializes it with toJson2, then uses the String overload
     * with this device's own ip as the source; a non-null ip narrows the send to that one device.
     */
    fun dispatchCommodityInfoToLan(bean: CommoditySyncBean, ip: String?=null) {
        val json = toJson2(PosHelper.wrapBean(bean))
        dispatchCommodityInfoToLan(json, DeviceUtils.getDeviceIp(), ip)
    }

    /**
     * Master-side fan-out: one uploadScanOrder call per entry in the device store, each finished
     * through a ScanOrderRecordCallback bound to that entry.
     */
    private fun upLoadScanOrderFromLanRecord( bean: ScanOrderBean) {
        DeviceStatusStore.instance.devices.forEach { device ->
            // 按目标设备的设置决定是否播放扫码点餐提示音
            val play = SoundPlayMode.findSoundPlayByIp(device.key.ip)
            bean.playSound = play?.enableScanOrderPlaySound ?: false
            val call = lanRequestService.uploadScanOrder(device.key.ip, bean)
            AppUtils.loadWithConnectionCheck(
                call, ScanOrderRecordCallback(device)
            )
        }
    }

    /**
     * Sends the same bean to every known device and passes each result to onResut together with
     * the device it concerns, so one failure does not hide the others.
     */
    private fun upLoadVipOperateManageFromLan( bean: VipOperateMangeBean, onResut: (success :Boolean, device: Device) -> Unit) {
        DeviceStatusStore.instance.devices.forEach { device ->
            val call = lanRequestService.uploadVipOperateMange(device.key.ip, bean)
            AppUtils.loadWithConnectionCheck(
                call, VipOperateManageCallback(onResut, device)
            )
        }
    }

    /**
     * The bean may be null; it is wrapped by PosHelper before sending and the outcome goes to the
     * supplied callback.
     */
    private fun uploadSettlementVipInfo( ip:String, bean: SettlementVipInfoBean?, callback:ResultCallback<Bean<Map<String, String>>>) {
        val call = lanRequestService.upLoadVipInfo(ip, PosHelper.wrapBean(bean))
        AppUtils.loadWithConnectionCheck( call, callback)
    }

    // 检查主机上是否存在指定的apk文件（主机本身不检查）
    fun checkMasterApkFileExist(apkName: String, onResult: ((Boolean) -> Unit)) {
        // On the master this returns at once and onResult is never invoked, so a caller must not
        // wait on the callback there.
        if (SessionState.getShop().isMaster) return
        // A new service instance is created for every call instead of reusing lanRequestService;
        // the check itself runs in the package-level function of the same name.
        val lanRequsetApi = BaseApplication.getRetrofit().create(LanRequsetApi::class.java)
        // The scope is created per call and kept nowhere, so nothing here can cancel the
        // coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            com.dramelio.recopos.mvvm.model.lan.checkMasterApkFileExist(lanRequsetApi, apkName, onResult)
        }
    }

    //向主机注册
    fun connectMaster(onResult: (Boolean) -> Unit) {
        // When AppUtils.isEmptyValue reports the master ip empty, onResult(false) is invoked
        // synchronously, with no network attempt.
        if (AppUtils.isEmptyValue(SessionState.getShop().masterIp)) {
            onResult.invoke(false)
        } else {
            // Otherwise the answer arrives later, through ConnectMasterCallback, once the
            // registration request completes.
            register(ConnectMasterCallback(onResult))
        }
    }

    //1.连接主机服务器
    //2.启动本机服务
    fun connectMasterAndStartAndService() {
        // A branch registers with the master, while the master starts its own AndServer instead;
        // one call never does both.
        if (!SessionState.getShop().isMaster) {
            connectMaster(ConnectMasterAndStartAndServiceCallback)
        } else startAndServer()
    }

    fun createOrderToLanRecord(orderId: String) {
        // Master only; on a branch nothing is queued.
        if (!SessionState.getShop().isMaster) return
        DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
            val tag = UploadOrdersToLanWork::class.java.name + orderId + device.key.ip
            WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
            // If the worker asks for a retry, WorkManager waits linearly from 10 seconds, so 10 s,
            // 20 s, 30 s and so on, within its own backoff bounds.
            val request =
                OneTimeWorkRequest.Builder(UploadOrdersToLanWork::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("ip", device.key.ip)
                            .putString("order_ids", orderId)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(tag)
                    .build()
            // Each device gets independent one-time work, so devices are served in parallel and a
            // device that keeps failing does not hold back the others.
            WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
        }

    }

    fun createSellOutToLanRecord() {
        // A single tag covers every target, so this cancel clears all pending sellout uploads,
        // whether to branches or to the master, before new ones are queued.
        val tag = UploadSelloutToLanWork::class.java.name
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            // Master: one job per known device, each carrying that device's ip.
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                val request =
                    OneTimeWorkRequest.Builder(UploadSelloutToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
        } else {//副机情况
            // Branch: exactly one job, aimed at the session's masterIp.
            val request =
                OneTimeWorkRequest.Builder(UploadSelloutToLanWork::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("ip", SessionState.getShop().masterIp)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(tag)
                    .build()
            WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
        }
    }

    // 处理桌台信息的优惠信息操作逻辑
    fun createServicesDiscountLanRecord() {
        // One shared tag, as in createSellOutToLanRecord, so any discount upload still pending for
        // any device is dropped before the new round.
        val tag = UploadDiscountDataToLanWork::class.java.name
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                val request =
                    OneTimeWorkRequest.Builder(UploadDiscountDataToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
        } else {//副机情况
            val request =
                OneTimeWorkRequest.Builder(UploadDiscountDataToLanWork::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("ip", SessionState.getShop().masterIp)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(tag)
                    .build()
            WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
        }
    }

    fun createSettingToLanRecord() {
        val tag = UploadShopSettingToLanWork::class.java.name
        // The cancel runs on every device, but only the master queues new work; on a branch this
        // call only drops pending setting uploads.
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                val request =
                    OneTimeWorkRequest.Builder(UploadShopSettingToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
        }
    }

    fun createShopTableLanRecord() {
        // Returns quietly when no shop is in session.
        if (SessionState.getShop() == null) return
        if (SessionState.getShop().isMaster) {
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                val tag = UploadShopTableToLanWork::class.java.name + device.key.ip
                WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
                val request =
                    OneTimeWorkRequest.Builder(UploadShopTableToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
        }
    }

    fun createShopTableOrderLanRecord(ids: List<String>) {
        // An empty id list queues nothing at all.
        if (ids.isEmpty()) return
        if (SessionState.getShop().isMaster) {
            DeviceStatusStore.instance.devices.forEach { device -> //多个副机情况
                val tag = UploadShopTableOrdersToLanWork::class.java.name + ids + device.key.ip
                WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
                val request =
                    OneTimeWorkRequest.Builder(UploadShopTableOrdersToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .putString("order_ids", JsonUtil.toJson(ids))
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
        }
    }

    fun deleteMergeShopTableFromLan(deleteMergeTableBean: DeleteMergeTableBean) {
        // The tag concatenates the bean's mergeIds and mapperIds, so a later call with the same
        // pair cancels any earlier pending deletion for every target.
        val tag =
            UploadDeleteMergeShopTableToLanWork::class.java.name + deleteMergeTableBean.mergeIds + deleteMergeTableBean.mapperIds
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        // In both branches the whole bean is serialized into the job input under merge_tabs; only
        // the destination ip differs.
        if (SessionState.getShop().isMaster) {
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                val request =
                    OneTimeWorkRequest.Builder(UploadDeleteMergeShopTableToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .putString("merge_tabs", JsonUtil.toJson(deleteMergeTableBean))
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
        } else {//副机情况
            val request =
                OneTimeWorkRequest.Builder(UploadDeleteMergeShopTableToLanWork::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("ip", SessionState.getShop().masterIp)
                            .putString("merge_tabs", JsonUtil.toJson(deleteMergeTableBean))
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(tag)
                    .build()
            WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
        }
    }

    fun deleteShopTableFromLan(deleteTabUUid: String) {
        // Keyed by the table uuid and shared by all targets, so the cancel removes every pending
        // deletion of that table before re-queuing.
        val tag = UploadDeleteShopTableToLanWork::class.java.name + deleteTabUUid
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                val request =
                    OneTimeWorkRequest.Builder(UploadDeleteShopTableToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .putString("tab_ids", deleteTabUUid)
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
        } else {//副机情况
            val request =
                OneTimeWorkRequest.Builder(UploadDeleteShopTableToLanWork::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("ip", SessionState.getShop().masterIp)
                            .putString("tab_ids", deleteTabUUid)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(tag)
                    .build()
            WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
        }
    }

    /**
     * 分发商品信息
     * @param json
     * @param sourceIp 发送此消息的副机
     * @param targetIp 该消息发送的副机，为空时发送给所有已连接的副机
     */
    fun dispatchCommodityInfoToLan(json: String, sourceIp: String,targetIp:String?=null) {
        // The tag carries the current time in milliseconds, which makes it distinct per call.
        val tag = DispatchCommodityInfoToLanWork::class.java.name + System.currentTimeMillis()
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        // Only the master redistributes commodity data; on a branch the call does nothing.
        if (SessionState.getShop().isMaster) {
            // The JSON is stored in HistoryBuffers.recentStack under a fresh random id, and only
            // that id goes into each job's input, so the payload never enters WorkManager's
            // size-limited Data.
            val pair = Pair(DeviceSerial.randomUuid(), json)
            HistoryBuffers.recentStack.add(pair)
            val deviceIp = DeviceUtils.getDeviceIp()
            when {
                // A null or blank target means broadcast to every device except the sender and
                // this device. Example: master .1, devices .2, .3, .4, source .3, so jobs go to .2
                // and .4 only.
                targetIp == null || targetIp.isBlank() -> {
                    DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                        if (sourceIp != device.key.ip) {
                            if (device.key.ip != deviceIp) {
                                val request = DispatchCommodityInfoToLanWork.buildRequest(tag, device.key.ip, pair.first)
                                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
                            }
                        }
                    }
                }
                else -> {
                    // sourceIp 如果和 target是同一个IP 不发送消息
                    if (sourceIp != targetIp) {
                        if (targetIp != deviceIp) {
                            val request = DispatchCommodityInfoToLanWork.buildRequest(tag, targetIp, pair.first)
                            WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
                        }
                    }
                }
            }
        }
    }



    // 分发删除split_bill_info_temp的任务到副机（主机用）
    fun dispatchDelSplitBillInfoTempToLan(tempId: String, sourceIp: String) {
        // Tag per temp id, so a repeated call for the same id cancels earlier pending deletions to
        // all devices.
        val tag = DispatchDelSplitBillInfoTempToLanWork::class.java.name + tempId
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            // Own ip is read once; the loop skips both the device that reported the deletion and
            // this master itself.
            val deviceIp = DeviceUtils.getDeviceIp()
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                if (sourceIp != device.key.ip) {
                    if (device.key.ip != deviceIp) {
                        // The temp id travels as-is under DelSplitBillInfoTemp; nothing is
                        // buffered for this dispatch.
                        val ip = device.key.ip
                        val request =
                            OneTimeWorkRequest.Builder(DispatchDelSplitBillInfoTempToLanWork::class.java)
                                .setInputData(
                                    Data.Builder()
                                        .putString("ip", ip)
                                        .putString("DelSplitBillInfoTemp", tempId)
                                        .build()
                                )
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                                .addTag(tag)
                                .build()
                        WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
                    }
                }
            }
        }
    }

    fun dispatchFoodDeliverReminderPrintToLan(printTask: String, sourceIp: String) {
        val tag =
            DispatchFoodDeliverReminderPrintToLanWork::class.java.name + System.currentTimeMillis()
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            // The reminder text is buffered in forwardStack under a random id, and jobs carry just
            // that id under food_deliver_reminder_print.
            val pair = Pair(DeviceSerial.randomUuid(), printTask)
            HistoryBuffers.forwardStack.add(pair)
            val deviceIp = DeviceUtils.getDeviceIp()
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                if(sourceIp!=device.key.ip) {
                    if (deviceIp != device.key.ip) {
                        val request =
                            OneTimeWorkRequest.Builder(DispatchFoodDeliverReminderPrintToLanWork::class.java)
                                .setInputData(
                                    Data.Builder().putString("ip", device.key.ip)
                                        .putString("food_deliver_reminder_print", pair.first)
                                        .build()
                                )
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                                .addTag(tag).build()
                        WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
                    }
                }
            }
        }
    }

    fun dispatchPrintTaskToLan(taskSummary: String, printTask: String, sourceIp: String) {
        // Tag uses taskSummary, so a new call with the same summary cancels the previous call's
        // jobs that have not run yet.
        val tag = DispatchPrintTaskToLanWork::class.java.name + taskSummary
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            // Same buffering as the other print dispatches: payload in forwardStack, id in the job
            // input under print_task.
            val pair = Pair(DeviceSerial.randomUuid(), printTask)
            HistoryBuffers.forwardStack.add(pair)
            val deviceIp = DeviceUtils.getDeviceIp()
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                if(sourceIp!=device.key.ip) {
                    if (deviceIp != device.key.ip) {
                        val request =
                            OneTimeWorkRequest.Builder(DispatchPrintTaskToLanWork::class.java)
                                .setInputData(
                                    Data.Builder()
                                        .putString("ip", device.key.ip)
                                        .putString("print_task", pair.first)
                                        .build()
                                )
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                                .addTag(tag)
                                .build()
                        WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
                    }
                }
            }
        }
    }

    /**
     * Unlike dispatchPrintTaskToLan there is no sourceIp parameter, so no sender is excluded; only
     * entries whose ip matches this device are skipped.
     */
    fun dispatchPrintTaskToLanByBill(taskSummary: String, printTask: String) {
        //先取消掉本bill相关的，再添加新的做dispatch
        val tag = DispatchPrintTaskByBillToLanWork::class.java.name + taskSummary
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            val pair = Pair(DeviceSerial.randomUuid(), printTask)
            // Buffered in backStack rather than forwardStack; the job input key is
            // print_task_by_bill.
            HistoryBuffers.backStack.add(pair)
            val deviceIp = DeviceUtils.getDeviceIp()
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                if(DeviceUtils.getDeviceIp()!=device.key.ip) {
                    if (deviceIp != device.key.ip) {
                        val request =
                            OneTimeWorkRequest.Builder(DispatchPrintTaskByBillToLanWork::class.java)
                                .setInputData(
                                    Data.Builder().putString("ip", device.key.ip)
                                        .putString("print_task_by_bill", pair.first).build()
                                )
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                                .addTag(tag).build()
                        WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
                    }
                }
            }
        }
    }

    // 分发split_bill_info_temp的任务到副机（主机用）
    fun dispatchSplitBillInfoTempToLan(tempId: String, sourceIp: String) {
        // Tag per temp id, shared across devices, so a repeat call for the same temp id replaces
        // every still-pending job.
        val tag = DispatchSplitBillInfoTempToLanWork::class.java.name + tempId
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            // As in the deletion dispatch, the sender and this master are both skipped, and the
            // temp id goes under SplitBillInfoTemp.
            val deviceIp = DeviceUtils.getDeviceIp()
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                if(sourceIp != device.key.ip) {
                    if (device.key.ip != deviceIp) {
                        val ip = device.key.ip
                        val request =
                            OneTimeWorkRequest.Builder(DispatchSplitBillInfoTempToLanWork::class.java)
                                .setInputData(
                                    Data.Builder()
                                        .putString("ip", ip)
                                        .putString("SplitBillInfoTemp", tempId)
                                        .build()
                                )
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                                .addTag(tag)
                                .build()
                        WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
                    }
                }

            }
        }
    }

    fun dispatchTransferProductBillToLan(printTask: String, sourceIp: String) {
        // Per-call millisecond tag like dispatchCommodityInfoToLan; the bill is buffered in
        // forwardStack and jobs carry its id under work_parameters_transfer_product_bill.
        val tag = DispatchTransferProductBillToLanWork::class.java.name + System.currentTimeMillis()
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster) {
            val pair = Pair(DeviceSerial.randomUuid(), printTask)
            HistoryBuffers.forwardStack.add(pair)
            val deviceIp = DeviceUtils.getDeviceIp()
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                if(sourceIp != device.key.ip) {
                    if (deviceIp != device.key.ip) {
                        val request =
                            OneTimeWorkRequest.Builder(DispatchTransferProductBillToLanWork::class.java)
                                .setInputData(
                                    Data.Builder()
                                        .putString("ip", device.key.ip)
                                        .putString("work_parameters_transfer_product_bill", pair.first)
                                        .build()
                                )
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                                .addTag(tag)
                                .build()
                        WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
                    }
                }
            }
        }
    }

    //按版本名获取apk的版本信息
    fun getApkFromServerByVersionName(versionName: String, onResult: ((VersionUpdate?) -> Unit)) {
        // Uses VersionApi from the shared Retrofit, not LanRequsetApi; the lookup runs on an IO
        // coroutine and onResult accepts a null VersionUpdate.
        val lanRequsetApi = BaseApplication.getRetrofit().create(VersionApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            com.dramelio.recopos.mvvm.model.lan.getApkFromServerByVersionName(lanRequsetApi, versionName, onResult)
        }
    }

    //获取当日营业状态
    fun getDailyStatusToday(onResust: (Boolean) -> Unit) {
        // Always asks the session's masterIp, whatever this device's role; the Boolean reaches
        // onResust through DailyStatusTodayCallback.
        val call =
            lanRequestService.getDailyStatusToday(SessionState.getShop().masterIp)
        AppUtils.loadWithConnectionCheck(
            call,
            DailyStatusTodayCallback(onResust)
        )
    }

    //获取局域网订单号
    fun getOrderNumber(onResult: (String) -> Unit) {
        // The command is addressed to masterIp both as destIp and as the bean's receiverIP; the
        // reply string reaches onResult through OrderNumberCallback.
        communicator.sendCommand(
            Command().also {
                it.destIp = SessionState.getShop().masterIp
                it.data = CommandBean(receiverIP = it.destIp, eventType = 2)
                it.callback = OrderNumberCallback(onResult)
            }
        )
    }

    //获取订单桌位信息
    fun getOrderTable(onResult: (String) -> Unit) {
        // Same shape as getOrderNumber with a different eventType, answered through
        // OrderTableCallback.
        communicator.sendCommand(
            Command().also {
                it.destIp = SessionState.getShop().masterIp
                it.data = CommandBean(receiverIP = it.destIp, eventType = 3)
                it.callback = OrderTableCallback(onResult)
            }
        )
    }

    //监听接收局域网消息、启动保持局域网心跳监听、连接主机或启动本机服务
    fun init() {
        //注册事件接听
        LanReceiveModel.INSTANCE.startLanService()
        //启动保持局域网心跳监听
        LanKeepAliveModel.INSTANCE.startKeepAlive()
        // Called last, after the receive service and keep-alive have been started.
        connectMasterAndStartAndService()
    }

    //发送到主机申请退款
    fun refundOrder(
        orderDto: OrderDto,
        orderList: List<OrderDto>,
        refundOrders: List<ShopTableRefundProductProxy>,
        refundOrder: OrderDto,
        onResult: (Boolean, RefundResponseBean, String) -> Unit
    ) {
        // orderDto, orderList and refundOrder pass through JsonUtil's deepCopy helpers before
        // going into RefundBean, refundOrders goes in directly, and the bean is sent to masterIp
        // as one JSON string.
        val call = lanRequestService.refundOrderToLan(
            SessionState.getShop().masterIp, JsonUtil.toJson(RefundBean(
                JsonUtil.deepCopyByClass(orderDto, OrderDto::class.java),
                JsonUtil.deepCopy(orderList, OrderDtoListToken()),
                JsonUtil.deepCopyByClass(refundOrder, OrderDto::class.java),
                refundOrders
            ))
        )
        // Success flag, response bean and a message string reach onResult through
        // RefundResultCallback.
        AppUtils.loadWithConnectionCheck(
            call,
            RefundResultCallback(onResult)
        )
    }

    //副机连接主机
    fun register(onResust: (Boolean) -> Unit) {
        // Captured before the request is built and handed to RegisterCallback together with
        // nowTime.
        val getRecentDataTime = System.currentTimeMillis()
        //获取上次同步订单时间
        val lastGetRecentDataTime = mmkv.getLong("LastGetRecentDataTime", 0)
        //此次操作时间
        val nowTime = Date()
        //计算时间是否超过一天
        val time =
            if (lastGetRecentDataTime == 0L
                || nowTime.time - lastGetRecentDataTime > 60 * 60 * 24 * 1000
            ) {
                // Start of the order window sent to the master: with no stored sync time (0) or
                // one older than 86,400,000 ms, it is now minus one day, otherwise the stored
                // time. Example: last sync 2 h ago gives that time; 30 h ago gives 24 h ago.
                DateUtils.addDays(nowTime, -1).time
            } else lastGetRecentDataTime
        // Logs both the chosen window start and the stored time, so a reset to one day is visible
        // in the log.
        AppLogger.logWarning("向主机注册 获取订单,查询订单时间:" + time + ",上次同步订单时间:" + lastGetRecentDataTime)

        // The payload is a CommandBean addressed to masterIp whose data is RegisterBean JSON
        // carrying the window start and this device's ip, name and serial; RegisterCallback
        // handles the outcome.
        AppUtils.loadWithConnectionCheck(
            lanRequestService.registerToMaster(
                SessionState.getShop().masterIp,
                CommandBean(
                    eventType = 1,
                    receiverIP = SessionState.getShop().masterIp,
                    data = JsonUtil.toJson(RegisterBean(
                        time,
                        Device(
                            DeviceUtils.getDeviceIp(), SessionState.getShop().deviceName,
                            DeviceSerial.loadSerial()
                        )
                    ))
                )
            ),
            RegisterCallback(nowTime, getRecentDataTime, onResust)
        )
    }

    /**
     * Fire-and-forget on GlobalScope with the IO dispatcher: nothing here waits for or can cancel
     * the send; onSuccess and the fixed SendCommodityInfoOnFail handler are passed to the
     * package-level sender.
     */
    fun sendCommodityInfo(json: String, onSuccess:()->Unit) {
        val onFail = SendCommodityInfoOnFail
        GlobalScope.launch(Dispatchers.IO) {
            com.dramelio.recopos.mvvm.model.lan.sendCommodityInfo(json, onSuccess, onFail)
        }
    }

    /**
     * Same pattern: the temp id is sent on an IO coroutine with SendDelSplitBillInfoTempOnFail as
     * the failure handler.
     */
    fun sendDelSplitBillInfoTempToMaster(tempId: String, onSuccess: () -> Unit) {
        val onFail = SendDelSplitBillInfoTempOnFail
        GlobalScope.launch(Dispatchers.IO) {
            com.dramelio.recopos.mvvm.model.lan.sendDelSplitBillInfoTempToMaster(tempId, onSuccess, onFail)
        }
    }

    /**
     * No success callback is taken; only the fixed failure handler is passed on.
     */
    fun sendFoodDeliverReminderPrintToLanToMaster(printTask: String) {
        val onFail = FoodDeliverReminderOnFail
        GlobalScope.launch(Dispatchers.IO) {
            com.dramelio.recopos.mvvm.model.lan.sendFoodDeliverReminderPrintToLanToMaster(printTask, onFail)
        }
    }

    /**
     * Delegates to sendPrintTaskToMasterBlock with SendPrintTaskOnFail; the caller gets no signal
     * of success.
     */
    fun sendPrintTaskToMaster(printTask: String) {
        val onFail = SendPrintTaskOnFail
        GlobalScope.launch(Dispatchers.IO) {
            sendPrintTaskToMasterBlock(printTask, onFail)
        }
    }

    /**
     * The block takes onFail before onSuccess, the reverse of the order used by this method's
     * parameters.
     */
    fun sendSplitBillInfoTempToMaster(temp: SplitBillInfoTempDto, onSuccess: () -> Unit) {
        val onFail = SplitBillInfoTempOnFail
        GlobalScope.launch(Dispatchers.IO) {
            sendSplitBillInfoTempToMasterBlock(temp, onFail, onSuccess)
        }
    }


    /**
     * Stock changes are sent as a list on an IO coroutine, with
     * SendUpdateCommodityStockFailCallback on failure.
     */
    fun sendUpdateCommodityStock( dataList: List<CommodityStockChangeBean>,onSuccess: () -> Unit) {
        val onFail = SendUpdateCommodityStockFailCallback
        GlobalScope.launch(Dispatchers.IO) {
            com.dramelio.recopos.mvvm.model.lan.sendUpdateCommodityStock(dataList, onSuccess, onFail)
        }
    }

    //开启服务器
    fun startAndServer() {
        // Starts the AndServer service in the application context, then AndServerModel;
        // connectMasterAndStartAndService calls it on the master.
        AndServer.startService(BaseApplication.appContext)
        AndServerModel.INSTANCE.start()
    }

    fun upLoadBookTableRecordToLan(bookRecords: List<ShopTableBookingRecordDto>) {
        // Only the record ids are carried, serialized with toJson2 under book_ids.
        val bookIds = bookRecords.map { it.id }
        // A single shared tag: the cancel runs on any device, but new jobs are queued only on the
        // master.
        val tag = UploadBookTableRecordToLanWork::class.java.name
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster)
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                val request =
                    OneTimeWorkRequest.Builder(UploadBookTableRecordToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .putString("book_ids", toJson2(bookIds))
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
    }

    fun upLoadDeleteOrderFromLan(ids: List<String>) {
        if (SessionState.getShop().isMaster) {
            DeviceStatusStore.instance.devices.forEach { device ->//多个副机情况
                val tag = UploadDeleteOrderToLanWork::class.java.name + ids + device.key.ip

                WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
                val request =
                    OneTimeWorkRequest.Builder(UploadDeleteOrderToLanWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString("ip", device.key.ip)
                                .putString("order_ids", JsonUtil.toJson(ids))
                                .build()
                        )
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
            }
        } else {
            // Branch: one job to the master, tagged with the ids and masterIp.
            val tag = UploadDeleteOrderToLanWork::class.java.name + ids + SessionState.getShop().masterIp
            WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
            val request =
                OneTimeWorkRequest.Builder(UploadDeleteOrderToLanWork::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("ip", SessionState.getShop().masterIp)
                            .putString("order_ids", JsonUtil.toJson(ids))
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(tag)
                    .build()
            WorkManager.getInstance(BaseApplication.appContext).enqueue(request)
        }
    }

    // 上传扫码点餐订单
    fun upLoadScanOrderFromLan(it: List<ScanOrderDto>) {
        val bean = ScanOrderBean(it)
        // The master fans out to every device with per-device sound flags; a branch sends the list
        // to the master once and ScanOrderUploadCallback handles the result.
        if (SessionState.getShop().isMaster) {
            upLoadScanOrderFromLanRecord(bean)
        } else {
            val call = lanRequestService.uploadScanOrder(SessionState.getShop().masterIp, bean)
            AppUtils.loadWithConnectionCheck(
                call, ScanOrderUploadCallback()
            )
        }
    }


    fun updateMsg(ip:String) {
        // On the master, two delayed jobs go to the given ip: table messages after 5 s and today's
        // orders after 10 s, each under its own per-ip tag, so a repeat call restarts both delays.
        val tag = UploadShopTableMsgToLanWorkToLanWork::class.java.name+ip
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        if (SessionState.getShop().isMaster)
            WorkManager.getInstance(BaseApplication.appContext).enqueue(
                OneTimeWorkRequest.Builder(UploadShopTableMsgToLanWorkToLanWork::class.java)
                .setInputData(Data.Builder().putString("ip", ip).build())
                .setInitialDelay(5, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .addTag(tag)
                .build()
        )
        // Cancelled on every device, queued only on the master, like the first job above.
        val tag2 = UploadTodayOrdersToLanWorkToLanWork::class.java.name + ip
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag2)
        if (SessionState.getShop().isMaster)
            WorkManager.getInstance(BaseApplication.appContext).enqueue(
                OneTimeWorkRequest.Builder(UploadTodayOrdersToLanWorkToLanWork::class.java)
                .setInputData(Data.Builder().putString("ip", ip).build())
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .addTag(tag2)
                .build()
        )
        // Runs regardless of role, after the job scheduling above.
        DeviceSyncModel.syncToDevice(ip)
    }

    fun uploadOrderNumberAndOrderTable() {
        val tag = UploadTableAndNumberToLanWorkToLanWork::class.java.name
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
        // Uses a safe call, so with no shop in session the fan-out is skipped after the cancel.
        if (SessionState.getShop()?.isMaster == true) {
            DeviceStatusStore.instance.devices.forEach { device ->
                WorkManager.getInstance(BaseApplication.appContext).enqueue(
                    OneTimeWorkRequest.Builder(UploadTableAndNumberToLanWorkToLanWork::class.java)
                        .setInputData(Data.Builder().putString("ip", device.key.ip).build())
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build()
                )
            }
        }
    }

    fun uploadSettlementVipInfoFromLan(bean: SettlementVipInfoBean?) {
        // Master: sends to every device except its own ip, each with a
        // SettlementVipInfoBranchCallback for that device.
        if (SessionState.getShop().isMaster) {//如果是主机，就推送给其他副机
            DeviceStatusStore.instance.devices.forEach { device ->
                if (device.key.ip != DeviceUtils.getDeviceIp()) {
                    uploadSettlementVipInfo(
                        device.key.ip,
                        bean,
                        SettlementVipInfoBranchCallback(device)
                    )
                }
            }
        } else {//如果是副机，就推送给主机
            // A branch whose configured master ip equals its own ip sends nothing.
            if (SessionState.getShop().masterIp == DeviceUtils.getDeviceIp()) return
            uploadSettlementVipInfo(
                SessionState.getShop().masterIp,
                bean,
                SettlementVipInfoMasterCallback()
            )
        }
    }

    fun uploadVipOperateManageFromLan(memberCardDevices: List<MemberCardDeviceDto>) {
        // Returns when no shop is in session.
        if (SessionState.getShop() == null) return
        val bean = VipOperateMangeBean(memberCardDevices)
        // A branch builds the bean but sends nothing.
        if (SessionState.getShop().isMaster) {//如果是主机，就推送给其他副机
            // VipOperateManageFailCallback receives the success flag and the device for every
            // send.
            upLoadVipOperateManageFromLan(bean, VipOperateManageFailCallback)
        }
    }

    fun versionCheck(onResult: (Boolean, Bean<VersionUpdate?>?) -> Unit) {
        communicator.sendCommand(
            Command().also {
                // Same Command pattern as getOrderNumber; VersionCheckCallback turns the reply
                // into a Boolean and a nullable bean for onResult.
                it.destIp = SessionState.getShop().masterIp
                it.data = CommandBean(receiverIP = it.destIp, eventType = 5)
                it.callback = VersionCheckCallback(onResult)
            }
        )
    }

}
