/*
 * Handles the JSON requests that point-of-sale devices on one local network send to each other
 * through an AndServer HTTP server; most public methods take the caller's IP and the request body
 * and return a wrapped JSON string. The role flag SessionState.shop.isMaster chooses the path: the
 * master stores incoming data and relays it to the other devices through LanModel, while a
 * non-master applies what the master pushes and often just acknowledges messages meant for the
 * other role. Parsed data is written to greenDAO tables through BaseDao, then LiveData timestamps
 * or content-resolver notifications tell screens to reload. Many handlers end with
 * updateBranchStatus, which on the master re-adds the sending device to DeviceStatusStore.
 * Member-card and booking requests are passed by the master to the server with blocking Retrofit
 * calls, and the outcome is returned to the caller.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import android.os.Environment
import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.report.settlement.AppLogger
import app.report.settlement.BillPrintUtil
import app.report.settlement.ShopInfoStore
import app.report.settlement.SoundEffectPlayer
import app.ui.listener.HardwareBillDispatcher
import app.vip.model.AttendanceRecordRepo
import app.vip.model.BargainDiscountHelper
import app.vip.model.BookingShopTableModel
import app.vip.model.BuyGiftDiscountUtil
import app.vip.model.CommodityModel
import app.vip.model.DeviceStatusStore
import app.vip.model.HardwareOrderFilter
import app.vip.model.LanDeviceManager
import app.vip.model.LanShopTableModel
import app.vip.model.ProductCacheManager
import app.vip.model.RefundOrderHandler
import app.vip.model.ScanOrderModel
import app.vip.model.ScanTakeAwayOrderManager
import app.vip.model.SelloutUtils
import app.vip.model.ServiceDiscountManager
import app.vip.model.ShopTableRepository
import app.vip.model.OrderRepository
import app.vip.model.UploadBookingRecordsAction
import app.vip.model.VipModel
import app.model.email.api.PosApi.MemberApi
import app.vip.model.toColdOrderDto
import app.core.BaseApplication
import app.util.DateUtils
import app.util.JsonUtil
import app.check.util.AppUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.RefreshInfoFragmentIfCheckLiveData
import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData
import com.dramelio.recopos.mvvm.model.UpdateSelloutLiveData
import com.dramelio.recopos.mvvm.model.bean.VipRevokeRechargeReq
import com.dramelio.recopos.mvvm.model.bean.CommodityStockChangeBean
import com.dramelio.recopos.mvvm.model.bean.UnpackInfo
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.bean.DailyBean
import com.dramelio.recopos.mvvm.model.bean.OrderBean
import com.dramelio.recopos.mvvm.model.bean.VipRechargeReq
import com.dramelio.recopos.mvvm.model.bean.RecentData
import com.dramelio.recopos.mvvm.model.bean.ShopSetting
import com.dramelio.recopos.mvvm.model.bean.SimpleCardInfo
import com.dramelio.recopos.mvvm.model.bean.UploadBookRecordReq
import com.dramelio.recopos.mvvm.model.bean.VipRefundOrCancelCardReq
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RegisterResult
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.model.lan.data.Device
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean
import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteMergeTableBean
import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteOrderBean
import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteTableBean
import com.dramelio.recopos.mvvm.model.lan.ptop.OrderNumberAndOrderTable
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundBean
import com.dramelio.recopos.mvvm.model.lan.ptop.RegisterBean
import com.dramelio.recopos.mvvm.model.lan.ptop.ScanOrderBean
import com.dramelio.recopos.mvvm.model.lan.ptop.SellOutBean
import com.dramelio.recopos.mvvm.model.lan.ptop.ServiceDiscountBean
import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementVipInfoBean
import com.dramelio.recopos.mvvm.model.lan.ptop.ShopTableBean
import com.dramelio.recopos.mvvm.model.lan.ptop.ShopTableOrderBean
import com.dramelio.recopos.mvvm.model.lan.ptop.VipOperateMangeBean
import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData
import com.dramelio.recopos.mvvm.view.util.extensions.*
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean
import com.tencent.mmkv.MMKV
import com.yanzhenjie.andserver.framework.body.FileBody
import com.yanzhenjie.andserver.http.RequestBody
import com.yanzhenjie.andserver.http.ResponseBody
import java.io.File
import java.lang.reflect.Type
import java.util.Date

/**
 * Holds no per-request state apart from the lazy MMKV handle; handlers read the shop role from
 * SessionState and persist through BaseDao.
 */
class Control {

    /**
     * Default MMKV instance, created on first access rather than when Control is constructed.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * 记录从机
     */
    fun registerToMaster(ip: String, requestBody: RequestBody): String {
        //只有主机能响应，从机请求就不需要处理了
        if (!SessionState.shop.isMaster) {
            // Registration only means something on the master; any other device refuses with code
            // 500 and an empty payload before reading the body.
            return JsonUtil.toJson(PosHelper.wrapBean("").apply { code = 500 })
        }
        // The body is a CommandBean envelope whose data field is itself a JSON string, so it is
        // parsed twice: here, and again into RegisterBean below.
        val commandBean = JsonUtil.fromJson(requestBody.string(), CommandBean::class.java)
        // The value of this block's last expression is the string returned to the caller; each
        // branch yields one wrapped JSON reply.
        return mainHandler.run {
            if (AppUtils.isNotEmpty(commandBean) && AppUtils.isNotEmpty(commandBean.data)) {
                val registerBean =
                    JsonUtil.fromJson(commandBean.data, RegisterBean::class.java)
                // A device without an IP cannot be reached by later relays, so it is answered with
                // 500 and not stored.
                if (registerBean != null && AppUtils.isNotEmpty(registerBean.device.ip)) { //增加该从机
                    // The device is stored before the reply is built, so it is already in
                    // DeviceStatusStore when the caller gets its answer.
                    DeviceStatusStore.instance.addDevice(registerBean.device)
                    // The reply carries a snapshot of the master's tables and orders from
                    // queryOrderDate up to now (see the private getRecentData), so a newly joined
                    // device catches up in one round trip.
                    JsonUtil.toJson(
                        PosHelper.wrapBean(
                            getRecentData(registerBean.queryOrderDate)
                        )
                            .apply {
                                code = 200
                            })
                } else {
                    JsonUtil.toJson(PosHelper.wrapBean("").apply { code = 500 })
                }
            } else {
                JsonUtil.toJson(PosHelper.wrapBean("").apply { code = 500 })
            }
        }
    }

    /**
     * 接收主机同步的门店设置
     */
    fun upLoadShopSetting(ip: String, requestBody: RequestBody): String {
        // Pushed by the master; the listed fields overwrite the local shop settings one by one,
        // and every other field of SessionState.shop keeps its local value.
        val setting: ShopSetting =
            JsonUtil.fromJson(requestBody.string(), ShopSetting::class.java)
        SessionState.shop.apply {
            clearSellout = setting.clearSellout
            enableMaterialLinkProduct = setting.enableMaterialLinkProduct
            mergeProduct = setting.mergeProduct
            autoClearWhenReverse = setting.autoClearWhenReverse
            rounding = setting.rounding
            orderTable = setting.orderTable
            // The incoming scan-code settings take this device's own play-sound flag (false when
            // none is set yet), so the master's push never switches local sound on or off.
            setting.scanCode?.let {
                it.setPlaySound(SessionState.shop.scanCode?.isPlaySound() ?: false)
            }
            scanCode = setting.scanCode
            taxesIsEnable = setting.taxesIsEnable
            enableTips = setting.enableTips
            enableUserJobs = setting.enableUserJobs
            orderEmployeeAsPerfEmp = setting.orderEmployeeAsPerfEmp
            attendanceSetting = setting.attendanceSetting
            updateTime = setting.updateTime
        }
        // The merged shop is persisted right away so the pushed settings survive a restart.
        ShopInfoStore.saveShop(SessionState.shop)
        updateBranchStatus(ip)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive shop data success!!")).apply { code = 200 })
    }

    /**
     * 接收分屏分单临时键值信息
     */
    fun saveAndDispatchSplitBillInfoTemp(ip: String, requestBody: RequestBody): String {
        // Gson needs the anonymous TypeToken to keep the generic Bean<DispatchSplitBillInfoTemp>
        // type; a plain class literal would lose the inner type.
        val bean =
            requestBody.string().fromJson(object : TypeToken<Bean<DispatchSplitBillInfoTemp>>() {})
        if (AppUtils.isNotEmpty(bean) && AppUtils.isNotEmpty(bean.data)) {
            // Only the master stores and relays; a non-master still answers 200 so the sender does
            // not treat it as an error.
            if (SessionState.shop?.isMaster == true) {
                val data = bean.data
                if (data == null)
                    return JsonUtil.toJson(
                        PosHelper.wrapBean(
                            mapOf("msg" to "saveAndDispatchSplitBillInfoTemp dispatch fail!!,Missing parameter:tempDto")
                        ).apply { code = 500 })
                // Stored locally first, then the entry's mainOrderId is relayed together with the
                // original sender's sourceIp.
                BaseDao.insert(
                    BaseDao.getDaoSession().splitBillInfoTempDtoDao,
                    data.tempDto
                )
                //转发给所有设备
                LanModel.dispatchSplitBillInfoTempToLan(
                    data.tempDto.mainOrderId,
                    data.sourceIp
                )
            }
            return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
        }
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "dispatch fail!!,Missing parameter.")).apply { code = 500 })
    }

    /**
     * 删除并分发分屏分单临时数据
     */
    fun delAndDispatchDelSplitBillInfoTemp(ip: String, requestBody: RequestBody): String {
        val bean =
            requestBody.string().fromJson(object : TypeToken<Bean<DispatchDelSplitBillInfoTemp>>() {})
        if (AppUtils.isNotEmpty(bean) && AppUtils.isNotEmpty(bean.data)) {
            // Mirrors saveAndDispatchSplitBillInfoTemp: only the master deletes and relays, other
            // devices acknowledge with 200.
            if (SessionState.shop?.isMaster == true) {
                val data = bean.data
                if (data == null)
                    return JsonUtil.toJson(
                        PosHelper.wrapBean(
                            mapOf("msg" to "delAndDispatchDelSplitBillInfoTemp dispatch fail!!,Missing parameter:tempDto")
                        ).apply { code = 500 })
                // Deletes by the temp id; the same id and the original sourceIp are then relayed
                // so the other devices remove the entry too.
                BaseDao.deleteByKey(
                    BaseDao.getDaoSession().splitBillInfoTempDtoDao,
                    data.delTempId
                )
                //转发给所有设备
                LanModel.dispatchDelSplitBillInfoTempToLan(
                    data.delTempId,
                    data.sourceIp
                )
            }
            return JsonUtil.toJson(PosHelper.wrapBean(null).apply { code = 200 })
        }
        return JsonUtil.toJson(
            PosHelper.wrapBean(
                mapOf("msg" to "delAndDispatchDelSplitBillInfoTemp dispatch fail!!,Missing parameter.")
            ).apply { code = 500 })
    }

    /**
     * 接收分屏分单临时键值信息
     */
    fun dispatchSplitBillInfoTemp(ip: String, requestBody: RequestBody): String {
        // Both replies are built up front; which one is returned depends on the role and on the
        // body's contents.
        val b = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive BillInfoTemp success!!")).apply { code = 200 })
        val b2 = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive BillInfoTemp Task failed!!")).apply { code = 500 })
        //let the master handle unity
        if (SessionState.shop.isMaster) {
            // The master is the device that relays these entries, so it acknowledges without
            // reading the body or touching storage.
            return b
        } else {
            val body = requestBody.string()
            return mainHandler.run {
                // An empty body counts as nothing to store and is still reported as success; only
                // a body whose data is missing gives the 500 reply.
                if (AppUtils.isEmptyValue(body)) {
                    b
                } else {
                    val splitBillInfoTemp = body
                        .fromJson(object : TypeToken<Bean<SplitBillInfoTempDto>>() {}).data
                    if (splitBillInfoTemp != null) {
                        // Non-master devices keep their own copy of the temp entry the master
                        // relayed.
                        BaseDao.insert(
                            BaseDao.getDaoSession().splitBillInfoTempDtoDao,
                            splitBillInfoTemp
                        )
                        b
                    } else {
                        b2
                    }
                }
            }
        }
    }

    /**
     * 接收删除分屏分单临时键值信息
     */
    fun dispatchDelSplitBillInfoTemp(ip: String, requestBody: RequestBody): String {
        val b = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive delete BillInfoTemp success!!")).apply { code = 200 })
        val b2 = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive  delete BillInfoTemp failed!!")).apply { code = 500 })
        //let the master handle unity
        if (SessionState.shop.isMaster) {
            return b
        } else {
            val body = requestBody.string()
            return mainHandler.run {
                if (AppUtils.isEmptyValue(body)) {
                    b
                } else {
                    val delTempId = body
                        .fromJson(object : TypeToken<Bean<String>>() {}).data
                    // A missing or blank id returns the failure reply instead of attempting a
                    // delete.
                    if (delTempId != null && !delTempId.isBlank()) {
                        BaseDao.deleteByKey(
                            BaseDao.getDaoSession().splitBillInfoTempDtoDao,
                            delTempId
                        )
                        b
                    } else {
                        b2
                    }
                }
            }
        }
    }

    /**
     * 同步主机下发的会员卡设备数据
     */
    fun uploadVipOperateMange(ip: String, requestBody: RequestBody): String {
        // The body is read and parsed on every device, but only non-masters use it.
        val obj = JsonUtil.fromJson(requestBody.string(), VipOperateMangeBean::class.java)
        //主机不保存，从机保存
        if (!SessionState.shop.isMaster) {
            // Non-masters take over the master's member-card device list; the master keeps its own
            // data unchanged.
            VipModel.syncDeviceCards(obj.memberCardDevices)
        }
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "sync vipOperateMange data success from master !!"))
                .apply { code = 200 })
    }

    /**
     * 接收主机分发的催菜打印任务
     */
    fun dispatchFoodDeliverReminderPrint(ip: String, requestBody: RequestBody): String {
        val success = ResponseUtil.success(mapOf("msg" to "receive PrintTask success!!"), 200)
        val fail = ResponseUtil.fail(mapOf("msg" to "receive Print Task failed!!"))
        // Reminder prints relayed by the master are carried out on the other devices, so the
        // master acknowledges without parsing the body.
        if (SessionState.shop.isMaster) {
            return success
        }
        val body = requestBody.string()
        return mainHandler.run {
            // An empty body is acknowledged as success; a body without an order that has products
            // gets the fail reply.
            if (AppUtils.isEmptyValue(body)) {
                success
            } else {
                val obj = body
                    .fromJson(object : TypeToken<Bean<FoodDeliverReminderPrintBean>>() {}).data
                if (obj != null && AppUtils.isNotEmpty(obj.order.products)) {
                    // The order is handed to HardwareOrderFilter; the reply is success once that
                    // call returns without throwing.
                    HardwareOrderFilter.filterOrderProducts(obj.order)
                    success
                } else {
                    fail
                }
            }
        }
    }

    /**
     * 接收主机分发的打印任务
     */
    fun dispatchPrintTask(ip: String, requestBody: RequestBody): String {
        val success = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive PrintTask success!!")).apply { code = 200 })
        val fail = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive Print Task failed!!")).apply { code = 500 })
        //let the master handle unity
        if (SessionState.shop.isMaster) {
            // Print tasks relayed by the master are built on the receiving devices; the master
            // itself only acknowledges.
            return success
        } else {
            val body = requestBody.string()
            return mainHandler.run {
                if (AppUtils.isEmptyValue(body)) {
                    success
                } else {
                    val obj = body
                        .fromJson(object : TypeToken<Bean<DispatchPrintTask>>() {}).data
                    // Either a dine-in order or a takeaway order is enough; with neither there is
                    // nothing to print and the fail reply is sent.
                    if (obj != null && (AppUtils.isNotEmpty(obj.order) || AppUtils.isNotEmpty(obj.takeAwayOrder))) {
                        // The event received from the master is passed through unchanged, so this
                        // device builds print tasks for the same event.
                        BillPrintUtil.createPrintTasksForEvent(
                            obj.order,
                            obj.takeAwayOrder,
                            obj.event,
                            true
                        )
                        success
                    } else {
                        fail
                    }
                }
            }
        }
    }

    /**
     * 接收主机分发的按账单打印任务
     */
    fun dispatchPrintTaskByBill(ip: String, requestBody: RequestBody): String {
        val success = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive PrintTask success!!")).apply { code = 200 })
        val fail = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive Print Task failed!!")).apply { code = 500 })
        //let the master handle unity
        if (SessionState.shop.isMaster) {
            return success
        } else {
            val body = requestBody.string()
            return mainHandler.run {
                if (AppUtils.isEmptyValue(body)) {
                    success
                } else {
                    val obj = body
                        .fromJson(object : TypeToken<Bean<DispatchPrintTaskByBill>>() {}).data
                    // Unlike dispatchPrintTask, no field of the parsed payload is checked; any
                    // non-null data is handed to dispatchBillPrint with its bill type.
                    if (obj != null) {
                        BillPrintUtil.dispatchBillPrint(
                            obj.printOrder, obj.billType
                        )
                        success
                    } else {
                        fail
                    }
                }
            }
        }
    }

    /**
     * 接收主机分发的转台打印任务
     */
    fun dispatchTransferProductBill(ip: String, requestBody: RequestBody): String {
        val success = ResponseUtil.success(mapOf("msg" to "receive PrintTask success!!"), 200)
        val fail = ResponseUtil.fail(mapOf("msg" to "receive Print Task failed!!"))
        // Transfer prints relayed by the master run on the other devices; the master acknowledges
        // without work.
        if (SessionState.shop.isMaster) {
            return success
        }
        val body = requestBody.string()
        return mainHandler.run {
            if (AppUtils.isEmptyValue(body)) {
                success
            } else {
                val obj = body
                    .fromJson(object : TypeToken<Bean<TransferPrintBean>>() {}).data
                // A transfer print needs the moved orders plus both the old and the new table; if
                // any of them is missing the fail reply is sent.
                if (obj != null && AppUtils.isNotEmpty(obj.orderDtos)
                    && AppUtils.isNotEmpty(obj.newShopTable) && AppUtils.isNotEmpty(obj.oldShopTable)
                ) {
                    HardwareBillDispatcher.instance.transferOrders(obj.orderDtos, obj.oldShopTable, obj.newShopTable)
                    success
                } else {
                    fail
                }
            }
        }
    }

    /**
     *  上报删除订单
     */
    fun upLoadDeleteOrder(ip: String, requestBody: RequestBody): String {
        // Ids in deleteOrders are looked up in both today's and the cold order tables, because an
        // order may sit in either.
        val info =
            JsonUtil.fromJson(requestBody.string(), DeleteOrderBean::class.java)
        val deleteOrders = info.deleteOrders
        if (deleteOrders != null) {
            val orderDao = BaseDao.getDaoSession().orderDtoDao
            val coldOrderDao = BaseDao.getDaoSession().coldOrderDtoDao
            // An id found in neither table is skipped without error; the request still succeeds.
            deleteOrders.forEach { id ->
                orderDao.load(id)?.apply {
                    BaseDao.delete(orderDao, this)
                }
                coldOrderDao.load(id)?.apply {
                    BaseDao.delete(coldOrderDao, this)
                }
            }
            // Posting the current time tells observers of the table repository to reload, whatever
            // was actually deleted.
            ShopTableRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis())
            if (SessionState.shop.isMaster)
                // The master relays the same id list to the other devices; a non-master only
                // applies the deletion locally.
                LanModel.upLoadDeleteOrderFromLan(deleteOrders)
        }
        // Runs even when deleteOrders is null, so the sender's status is refreshed on every
        // request.
        updateBranchStatus(ip)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive delete orders success!!")).apply { code = 200 })
    }

    /**
     *  上报删除共享餐桌
     */
    fun deleteShopTable(ip: String, requestBody: RequestBody): String {
        val info =
            JsonUtil.fromJson(requestBody.string(), DeleteTableBean::class.java)
        val deleteTabUUid = info.deleteTabUUid
        if (AppUtils.isNotEmpty(info)) {
            val shopTableDtoDao = BaseDao.getDaoSession().shopTableDtoDao
            // Only the one shared table with deleteTabUUid is removed; a uuid with no matching row
            // skips the delete but still refreshes screens and relays.
            val load = shopTableDtoDao.load(deleteTabUUid)
            if (AppUtils.isNotEmpty(load)) {
                BaseDao.delete(shopTableDtoDao, load)
            }
            // Clears the DAO's cached entities so later loads of shop tables see the deletion
            // rather than a cached copy.
            shopTableDtoDao.detachAll()
            ShopTableRepository.getInstance().updateFromLanLiveData.postValue(System.currentTimeMillis())
            if (SessionState.shop.isMaster)
                LanModel.deleteShopTableFromLan(deleteTabUUid)
        }
        updateBranchStatus(ip)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive delete shopTable order success!!")).apply { code = 200 })
    }

    /**
     * 删除合并餐桌
     */
    fun deleteMergeShopTable(ip: String, requestBody: RequestBody): String {
        val bean =
            JsonUtil.fromJson(requestBody.string(), DeleteMergeTableBean::class.java)
        val mapperIds = bean.mapperIds
        val mergeIds = bean.mergeIds
        val daoSession = BaseDao.getDaoSession()

        val shopTableMergeMapperDao =
            daoSession.shopTableMergeMapperDao
        val shopTableMergeDtoDao = daoSession.shopTableMergeDtoDao

        // Each key list is deleted in a single transaction; an empty list is skipped.
        if (AppUtils.isNotEmpty(mapperIds)) {
            BaseDao.deleteByKeyInTx(shopTableMergeMapperDao, mapperIds)
        }
        if (AppUtils.isNotEmpty(mergeIds)) {
            BaseDao.deleteByKeyInTx(shopTableMergeDtoDao, mergeIds)
        }
        ShopTableRepository.getInstance().updateFromLanLiveData.postValue(System.currentTimeMillis())
        if (SessionState.shop.isMaster)
            // The master relays the whole bean, with both key lists, to the other devices.
            LanModel.deleteMergeShopTableFromLan(bean)
        updateBranchStatus(ip)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive delete merge shopTable order success!!"))
                .apply { code = 200 })
    }

    /**
     * 上报Order
     */
    fun upLoadOrder(ip: String, requestBody: RequestBody): String {
        // The body is a Bean<OrderDto>; when it has no data the method falls through to the 500
        // reply at the bottom.
        val data = JsonUtil.gson.fromJson<Bean<OrderDto>>(
            requestBody.string(),
            object : TypeToken<Bean<OrderDto>>() {}.type
        ).data
        if (AppUtils.isNotEmpty(data)) {
            // History orders are type 0 or 5, or have a positive tableCloseTime, and are looked up
            // in cold data; others are today's orders. For example type 1 with tableCloseTime 0 is
            // looked up among today's orders, while the same order with a close time set is looked
            // up in cold data.
            val orderDbDto = if (data!!.type == 0 || data.type == 5 || data.tableCloseTime > 0) {
                //历史订单
                GreenDaoUtil.queryOrderByIdFromColdData(data.id)
            } else {
                //当天订单
                GreenDaoUtil.queryOrderById(data.id)
            }
            //主机
            if (SessionState.shop.isMaster) {
                // The master stores the order with uploadStatus 0, whatever value the sender had
                // set.
                data.uploadStatus = 0
                // Product counts change only when no stored copy exists, so resending the same
                // order id does not count its products twice; orderType 0 adds, orderType 2
                // subtracts, other types leave the counts alone.
                if (AppUtils.isEmptyValue(orderDbDto)) {
                    if (data.orderType == 0) {
                        ProductCacheManager.addRecord(data.products)
                    } else if (data.orderType == 2) {
                        ProductCacheManager.reduceRecord(data.products)
                    }
                }
            }
            // Same split as the lookup above: a history order is written to the cold table and
            // deleted from today's table, so the id ends up in only the cold table.
            if (data.type == 0 || data.type == 5 || data.tableCloseTime > 0) {
                val coldOrderDtoDao = BaseDao.getDaoSession().coldOrderDtoDao
                BaseDao.insert(coldOrderDtoDao, data.toColdOrderDto())
                BaseDao.deleteByKey(
                    BaseDao.getDaoSession().orderDtoDao,
                    data.id
                )
            } else {
                val orderDtoDao = BaseDao.getDaoSession().orderDtoDao
                BaseDao.insert(orderDtoDao, data)
            }
            if (SessionState.shop.isMaster) {
                // The master raises the Order_Pay_Complete_from_lan event for its own listeners
                // after the order is stored.
                AppUtils.postEvent("Order_Pay_Complete_from_lan")
            } else {//从机
                updateBranchStatus(ip)
            }
            val resultBean = PosHelper.wrapBean(
                hashMapOf(
                    Pair(
                        "id",
                        data.id
                    )
                )
            )
            // This reply uses code 0, not the 200 used by most handlers here, and echoes the order
            // id back to the sender.
            resultBean.code = 0
            return JsonUtil.toJson(resultBean)
        }
        return JsonUtil.toJson(PosHelper.wrapBean("").apply { code = 500 })
    }

    /**
     *上传扫码点餐过来的订单
     */
    fun upLoadScanOrder(ip: String, requestBody: RequestBody): String {
        val bean =
            JsonUtil.fromJson(requestBody.string(), ScanOrderBean::class.java)
        // A null scanOrders list skips all storage and relaying; the reply is still 200.
        val scanOrders = bean.scanOrders
        if (scanOrders != null) {
            // The batch is written first, then listeners of the scan-order URI are notified so
            // their queries see the new rows.
            BaseDao.insertList(
                BaseDao.getDaoSession().scanOrderDtoDao,
                scanOrders
            )
            BaseApplication.appContext.contentResolver.notifyChange(
                ScanOrderModel.scanOrderUri,
                null
            )
            // Cached scan-order entities are dropped so later reads from this DAO return the rows
            // just written.
            BaseDao.getDaoSession().scanOrderDtoDao.detachAll()
            ShopTableRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis())
            // Only tables named by the incoming orders are reloaded; orders without a tableUuid
            // are dropped by mapNotNull.
            RefreshShopTableLiveData.INSTANCE.loadShopTables(
                scanOrders.mapNotNull {
                    it.tableUuid
                }
            )
            //从机有未删除的扫码订单时播放提示音
            if (!SessionState.shop.isMaster) {
                // Sound plays only when at least one order is not flagged delete and the sender
                // asked for sound; a batch that only deletes orders stays silent.
                if (AppUtils.isNotEmpty(scanOrders.filter { !it.delete }) && bean.playSound) {
                    SoundEffectPlayer.playScanOrderSound()
                }
            }
            //主机转发给其他设备
            if (SessionState.shop.isMaster)
                LanModel.upLoadScanOrderFromLan(scanOrders)
        }
        updateBranchStatus(ip)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive scan orders success!!")).apply { code = 200 })
    }


    /**
     *接收商品售卖数据
     */
    fun upLoadSellOut(ip: String, requestBody: RequestBody): String {
        val sellOutBean =
            JsonUtil.fromJson(requestBody.string(), SellOutBean::class.java)
        // Sell-out details are merged on every device; the material and wait lists below are
        // applied only on non-masters.
        if (AppUtils.isNotEmpty(sellOutBean.selloutDetails)) {
            //只保留比本地更新的售罄数据
            val colorfulDtoList =
                sellOutBean.selloutDetails.filter {
                    // Newer wins: a detail is kept only when its updateTime is strictly greater
                    // than the local one, so incoming 1000 against local 900 is saved while 900
                    // against 900 is dropped.
                    it.updateTime > SelloutUtils.INSTANCE.getOrCreateDetail(
                        it.typeId,
                        it.type
                    ).updateTime
                }
            SelloutUtils.INSTANCE.saveDetailList(
                colorfulDtoList, false
            )
        }
        // On the master the sender's status is refreshed and sell-out screens are told to reload.
        if (SessionState.shop.isMaster) {
            updateBranchStatus(ip)
            UpdateSelloutLiveData.INSTANCE.postSellout(true)
        } else {
            if (AppUtils.isNotEmpty(sellOutBean.materials)) {
                sellOutBean.materials?.forEach { material ->
                    val materialDtoDao =
                        BaseDao.getDaoSession().materialDtoDao
                    val stockDtoDao =
                        BaseDao.getDaoSession().materialDeptStockDtoDao

                    val deptStockDtoDao = //本地的stock 数据
                        BaseDao.getDaoSession().materialDeptStockDtoDao
                    val localMaterialDto = materialDtoDao.load(
                        material.materialId
                    )
                    // A material not known locally is inserted exactly as sent.
                    if (localMaterialDto == null) {
                        BaseDao.insert(materialDtoDao, material)
                    } else {
                        // An existing material is overwritten when the incoming copy is newer, or
                        // in every case for type 1 materials whose measureValue is 0.0; the stored
                        // copy then carries the local current time as updateTime, not the
                        // sender's.
                        if (localMaterialDto.updateTime < material.updateTime || (material.materialType == 1 && material.measureValue == 0.0)) {
                            BaseDao.update(materialDtoDao, material.apply {
                                updateTime = System.currentTimeMillis()
                            })
                        }
                    }
                }
            }

            if (AppUtils.isNotEmpty(sellOutBean.waitMaterials)) {
                val waitRawInventoryMaterialDao =
                    BaseDao.getDaoSession().waitRawInventoryMaterialDtoDao
                // Wait lists are full snapshots: the local table is emptied and refilled, so rows
                // missing from the incoming list disappear; an empty incoming list leaves the
                // table untouched.
                BaseDao.deleteAll(waitRawInventoryMaterialDao)
                BaseDao.insertList(waitRawInventoryMaterialDao, sellOutBean.waitMaterials)
            }
            if (AppUtils.isNotEmpty(sellOutBean.waitOptionMaterials)) {
                val waitRawInventoryOptionMaterialDao =
                    BaseDao.getDaoSession().waitRawInventoryOptionMaterialDtoDao
                BaseDao.deleteAll(waitRawInventoryOptionMaterialDao)
                BaseDao.insertList(
                    waitRawInventoryOptionMaterialDao,
                    sellOutBean.waitOptionMaterials
                )
            }
        }
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive sellout data success!!")).apply { code = 200 })
    }

    /**
     *上传共享餐桌
     */
    fun upLoadShopTable(ip: String, requestBody: RequestBody): String {
        val bean = JsonUtil.fromJson(requestBody.string(), ShopTableBean::class.java)
        val shopTables = bean.shopTables
        val shopTableMerges = bean.shopTableMerges
        val shopTableMergeMappers = bean.shopTableMergeMappers

        val shopTableDtoDao = BaseDao.getDaoSession().shopTableDtoDao
        // Each of the three lists replaces its whole table when non-empty; an empty list keeps the
        // existing rows instead of clearing them.
        if (AppUtils.isNotEmpty(shopTables)) {
            BaseDao.deleteAll(shopTableDtoDao)
            BaseDao.insertList(shopTableDtoDao, shopTables)
        }
        if (AppUtils.isNotEmpty(shopTableMerges)) {
            //合并订单
            val shopTableMergeDtoDao = BaseDao.getDaoSession().shopTableMergeDtoDao
            BaseDao.deleteAll(shopTableMergeDtoDao)
            BaseDao.insertList(shopTableMergeDtoDao, shopTableMerges)
        }
        if (AppUtils.isNotEmpty(shopTableMergeMappers)) {
            //合并订单中各自餐桌数据
            val shopTableMergeMapperDao = BaseDao.getDaoSession().shopTableMergeMapperDao
            BaseDao.deleteAll(shopTableMergeMapperDao)
            BaseDao.insertList(shopTableMergeMapperDao, shopTableMergeMappers)
        }
        // Posting a timestamp tells table screens to reload from the tables just written.
        ShopTableRepository.getInstance().updateFromLanLiveData.postValue(System.currentTimeMillis())
        if (SessionState.shop.isMaster)
            LanModel.createShopTableLanRecord()
        updateBranchStatus(ip)

        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive shopTable data success!!")).apply { code = 200 })
    }

    /**
     *上传共享餐桌订单表
     */
    fun upLoadShopTableOrder(ip: String, requestBody: RequestBody): String {
        val bean = JsonUtil.fromJson(requestBody.string(), ShopTableOrderBean::class.java)
        val shopTableOrders = bean.shopTableOrders
        shopTableOrders.size
        if (AppUtils.isNotEmpty(shopTableOrders)) {
            val orderDtoDao = BaseDao.getDaoSession().orderDtoDao
            val coldOrderDtoDao = BaseDao.getDaoSession().coldOrderDtoDao
            val orderUuids = arrayListOf<String>()
            val toColdOrderDtos = arrayListOf<ColdOrderDto>()
            val insertOrderDtos = arrayListOf<OrderDto>()
            // Orders split as in upLoadOrder: still open (tableCloseTime 0 or less and type not 0
            // or 5) go to today's table, the rest become cold orders; every id is collected for
            // the master's LAN record.
            shopTableOrders.forEach {
                if (it.tableCloseTime <= 0 && it.type != 0 && it.type != 5) {
                    insertOrderDtos.add(it)
                    orderUuids.add(it.id)
                } else {
                    toColdOrderDtos.add(it.toColdOrderDto())
                    orderUuids.add(it.id)
                }
            }
            toColdOrderDtos.size
            insertOrderDtos.size
            var shopTableUuid = ""
            if (AppUtils.isNotEmpty(toColdOrderDtos)) {
                BaseDao.insertList(
                    coldOrderDtoDao, toColdOrderDtos
                )
                // Cold orders are removed from today's table in one transaction, so each id ends
                // up in only one table.
                BaseDao.deleteByKeyInTx(orderDtoDao, toColdOrderDtos.map { it.id })
                // shopTableUuid comes from the first order of each non-empty group; when both
                // groups have orders, the open group, handled second, decides it.
                shopTableUuid = toColdOrderDtos[0].tableUuid ?: ""
            }
            if (AppUtils.isNotEmpty(insertOrderDtos)) {
                BaseDao.insertList(orderDtoDao, insertOrderDtos)
                shopTableUuid = insertOrderDtos[0].tableUuid ?: ""
            }
            // The table info view is refreshed only when a uuid was found; a first order without
            // tableUuid leaves it as the empty string.
            mainHandler.run {
                if (AppUtils.isNotEmpty(shopTableUuid)) {
                    RefreshInfoFragmentIfCheckLiveData.INSTANCE.loadShopTable(shopTableUuid)
                }
            }
            OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis())
            // The master passes every received order id, open or cold, to LanModel.
            if (SessionState.shop.isMaster && AppUtils.isNotEmpty(orderUuids)) {
                LanModel.createShopTableOrderLanRecord(orderUuids)
            }
        }
        updateBranchStatus(ip)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive shopTable order success!!")).apply { code = 200 })
    }

    /**
     * 返回今天是否已日结
     */
    fun getDailyStatusToday(ip: String, requestBody: RequestBody): String {
        // The flag stays false unless checkSettlementToday calls back before it returns, since the
        // reply is built right after the call.
        var alreadyDailyToday = false
        BillPrintUtil.checkSettlementToday {
            alreadyDailyToday = it
        }
        updateBranchStatus(ip)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("alreadyDailyToday" to alreadyDailyToday)).apply { code = 200 })
    }

    /**
     * 退款订单
     */
    fun refundOrder(ip: String, requestBody: RequestBody): String {
        // result stays null unless the refund callback has run by the time refundOrders returns;
        // in that case the generic 500 reply below is sent.
        val refundBean = JsonUtil.fromJson(requestBody.string(), RefundBean::class.java)
        var result: String? = null
        RefundOrderHandler().refundOrders(refundBean.oldOrders, refundBean.orderDto, refundBean.refundOrder, refundBean.refundProducts) { isSuccess, msg, data ->
            result = if (isSuccess) ResponseUtil.success(data) else ResponseUtil.fail(msg)
        }
        updateBranchStatus(ip)
        return result ?: JsonUtil.toJson(PosHelper.wrapBean("").apply { code = 500 })
    }

    /**
     * 接收从机同步的商品信息，并转发给其他设备
     */
    fun sendCommodityInfo(ip: String, sourceIp: String, requestBody: RequestBody): String {
        val success = ResponseUtil.success(msg = "Send Commodity Info success!!")
        val fail = ResponseUtil.fail(msg = "Send Commodity Info failed!!")
        // Handled only on the master; a non-master receiving it acknowledges without processing.
        if (!SessionState.shop.isMaster) {
            return success
        }
        val body = requestBody.string()
        val bean = body.fromJson(object : TypeToken<Bean<CommoditySyncBean>>() {})
        if (AppUtils.isNotEmpty(bean) && AppUtils.isNotEmpty(bean.data)) {
            var isSuccess = false
            // The flag is read as soon as syncCommodities returns, so the reply reflects only
            // callbacks that ran before that point.
            CommodityModel.syncCommodities(bean.data,
                {
                    isSuccess = true
                },
                {
                    isSuccess = false
                }
            )
            if (isSuccess) {
                // After a successful sync the master relays the raw body unchanged, with the
                // original sourceIp, to the other devices.
                LanModel.dispatchCommodityInfoToLan(body, sourceIp)
                return success
            } else {
                return fail
            }
        }
        return ResponseUtil.fail(msg = "Send fail!!,Missing parameter.")
    }

    /**
     * 请求解包商品库存
     */
    fun requestUnpack(ip: String, sourceIp: String, requestBody: RequestBody): String {
        val success = ResponseUtil.success(msg = "Request Unpack success!!")
        val fail = ResponseUtil.fail(msg = "Request Unpack failed!!")
        if (!SessionState.shop.isMaster) {
            return success
        }
        val body = requestBody.string()
        val bean = body.fromJson(object : TypeToken<Bean<List<UnpackInfo>>>() {})
        if (AppUtils.isNotEmpty(bean) && AppUtils.isNotEmpty(bean.data)) {
            var isSuccess = false
            val list = arrayListOf<CommodityStockDto>()
            // On success the stock rows passed to the callback are collected and returned to the
            // requester as the reply's data.
            CommodityModel.unpackAndBroadcast(
                bean.data,
                {
                    list.addAll(it)
                    isSuccess = true
                },
                {
                    isSuccess = false
                }
            )
            if (isSuccess) {
                return ResponseUtil.success(list, msg = "Request Unpack success!!")
            } else {
                return fail
            }
        }
        return ResponseUtil.fail(msg = "Request Unpack fail!!,Missing parameter.")
    }

    /**
     * 更新商品库存
     */
    fun updateCommodityStock(ip: String, sourceIp: String, requestBody: RequestBody): String {
        val success = ResponseUtil.success(msg = "Update Commodity Stock success!!")
        val fail = ResponseUtil.fail(msg = "Update Commodity Stock failed!!")
        if (!SessionState.shop.isMaster) {
            return success
        }
        val body = requestBody.string()
        val bean = body.fromJson(object : TypeToken<Bean<List<CommodityStockChangeBean>>>() {})
        if (AppUtils.isNotEmpty(bean) && AppUtils.isNotEmpty(bean.data)) {
            var isSuccess = false
            val list = arrayListOf<CommodityStockDto>()
            // sourceIp is passed through with the change list; the stock rows from the success
            // callback are returned to the caller.
            CommodityModel.updateStocksBySellout(sourceIp, bean.data, { stocks ->
                list.addAll(stocks)
                isSuccess = true
            }, {
                isSuccess = false
            })

            if (isSuccess) {
                return ResponseUtil.success(list, msg = "Update Commodity Stock success!!")
            } else {
                return fail
            }
        }
        return ResponseUtil.fail(msg = "Update Commodity Stock fail!!,Missing parameter.")
    }

    /**
     *写入优惠券信息
     */
    fun upLoadServiceDiscount(ip: String, requestBody: RequestBody): String {
        // Each entry's item is routed by its runtime type to one of three discount tables; items
        // of any other type are ignored.
        val obj = JsonUtil.fromJson(requestBody.string(), ServiceDiscountBean::class.java)
        val serviceDiscount = obj.serviceDiscount

        val discountFromServicesDao =
            BaseDao.getDaoSession().discountFromServicesDtoDao
        val buyGiftDao =
            BaseDao.getDaoSession().buyGiftDiscountDtoDao
        val bargainDao =
            BaseDao.getDaoSession().bargainPriceDiscountDtoDao
        serviceDiscount.forEach {
            when (val item = it.item) {
                is DiscountFromServicesDto -> {
                    // A row is written when no row with this id exists, or when the incoming
                    // localUpdateTime is newer than the stored one; for example stored 500 and
                    // incoming 700 is written, incoming 500 is not.
                    val queryBuilder = discountFromServicesDao.queryBuilder()
                    queryBuilder.where(DiscountFromServicesDtoDao.Properties.Id.eq(it.id))
                    val list = queryBuilder.build().list()
                    if (AppUtils.isEmptyValue(list)) {
                        BaseDao.insert(discountFromServicesDao, item)
                    } else {
                        if ((item.localUpdateTime > (list[0] as DiscountFromServicesDto).localUpdateTime)) {
                            BaseDao.insert(discountFromServicesDao, item)
                        }
                    }
                }
                is BuyGiftDiscountDto -> {
                    val queryBuilder = buyGiftDao.queryBuilder()
                    queryBuilder.where(DiscountFromServicesDtoDao.Properties.Id.eq(it.id))
                    val list = queryBuilder.build().list()
                    if (AppUtils.isEmptyValue(list)) {
                        BaseDao.insert(buyGiftDao, item)
                    } else {
                        if ((item.localUpdateTime > (list[0] as BuyGiftDiscountDto).localUpdateTime)) {
                            BaseDao.insert(buyGiftDao, item)
                        }
                    }
                }
                is BargainPriceDiscountDto -> {
                    val queryBuilder = bargainDao.queryBuilder()
                    queryBuilder.where(DiscountFromServicesDtoDao.Properties.Id.eq(it.id))
                    val list = queryBuilder.build().list()
                    if (AppUtils.isEmptyValue(list)) {
                        BaseDao.insert(bargainDao, item)
                    } else {
                        if ((item.localUpdateTime > (list[0] as BargainPriceDiscountDto).localUpdateTime)) {
                            BaseDao.insert(bargainDao, item)
                        }
                    }
                }
            }
        }
        // Only the master then runs the three discount upload helpers and creates the
        // services-discount LAN record.
        if (SessionState.shop.isMaster) {//发送服务优惠卷
            ServiceDiscountManager.uploadPendingDiscounts()
            BuyGiftDiscountUtil.uploadBuyGiftDiscounts()
            BargainDiscountHelper.uploadDiscounts()
            LanModel.createServicesDiscountLanRecord()
        }
        updateBranchStatus(ip)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive service discount data success!!")).apply { code = 200 })
    }

    /**
     *充值
     */
    fun vipRecharge(ip: String, requestBody: RequestBody): String {
        // The Bean's data is declared nullable so a body without data gets a param_missing reply
        // instead of failing further on.
        val s = requestBody.string()
        val req = JsonUtil.gson.fromJson<Bean<VipRechargeReq?>>(
            s,
            object : TypeToken<Bean<VipRechargeReq?>>() {}.type
        )
        if (req.data == null) {
            return ResponseUtil.fail(AppHelper.getStringById(R.string.param_missing))
        }
        // The default reply is a failure, so a non-master, which skips the block below, always
        // answers with the recharge-failed message.
        var message = ResponseUtil.fail(AppHelper.getStringById(R.string.http_error_recharge_fail))
        if (SessionState.shop.isMaster) {
            // Local functions capture message, letting each outcome of the server call overwrite
            // the default reply.
            fun onSuccess(result: Any) {
                message = ResponseUtil.success(result)
            }

            fun onFail(dialogTip: String) {
                message = ResponseUtil.fail(dialogTip)
            }

            val retrofit = BaseApplication.getRetrofit()
            val memberApi =
                retrofit!!.create(MemberApi::class.java)
            try {
                // execute() is Retrofit's blocking call, so this handler waits for the server
                // before replying.
                val response = memberApi.rechargeCall(req).execute()
                if (response.isSuccessful) {
                    val body = response.body()
                    // Success needs an HTTP success, a body with code 200 and non-null data;
                    // otherwise the server's msg is returned, or the recharge-failed text when
                    // there is none.
                    if (body != null && body.code == 200
                        && body.data != null
                    ) {
                        onSuccess(body.data!!)
                    } else {
                        val msg = body?.msg ?: AppHelper.getStringById(R.string.http_error_recharge_fail)
                        onFail(msg)
                    }
                } else {
                    val errorMsg = response.message() ?: AppHelper.getStringById(R.string.http_error_recharge_fail)
                    onFail(errorMsg)
                }
            } catch (e: Exception) {
                // Network or parsing errors become a failure reply carrying the exception message,
                // or the default text when it has none.
                e.printStackTrace()
                onFail(e.message ?: AppHelper.getStringById(R.string.http_error_recharge_fail))
            }
        }
        return message
    }

    /**
     * 撤销充值
     */
    fun revokeRecharge(ip: String, requestBody: RequestBody): String {
        val jsonStr = requestBody.string()
        val req = JsonUtil.gson.fromJson<Bean<VipRevokeRechargeReq?>>(
            jsonStr,
            object : TypeToken<Bean<VipRevokeRechargeReq?>>() {}.type
        )
        if (req.data == null) {
            return ResponseUtil.fail(AppHelper.getStringById(R.string.param_missing))
        }
        // Same flow as vipRecharge: the cancel-failed text is both the default reply and the
        // fallback message, and only the master calls the server.
        var failedStr = AppHelper.getStringById(R.string.cancel_recharge_failed)
        var message = ResponseUtil.fail(failedStr)
        if (SessionState.shop.isMaster) {
            fun onSuccess(result: Any) {
                message = ResponseUtil.success(result)
            }

            fun onFail(errorMsg: String) {
                message = ResponseUtil.fail(errorMsg)
            }

            val retrofit = BaseApplication.getRetrofit()
            val memberApi =
                retrofit!!.create(
                    MemberApi::class.java
                )
            failedStr = AppHelper.getStringById(R.string.cancel_recharge_failed)
            try {
                // The whole request bean, not just its data, is sent to the server.
                val response = memberApi.cancelRechargeCall(req).execute()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.code == 200
                        && body.data != null
                    ) {
                        onSuccess(body.data!!)
                    } else {
                        val msg = body?.msg ?: failedStr
                        onFail(msg)
                    }
                } else {
                    val errorMsg = response.message() ?: failedStr
                    onFail(errorMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFail(e.message ?: failedStr)
            }
        }
        return message
    }

    /**
     * 会员卡退卡
     */
    fun vipRefundOrCancelTheCard(ip: String, requestBody: RequestBody): String {
        val jsonStr = requestBody.string()
        val req = JsonUtil.gson.fromJson<Bean<VipRefundOrCancelCardReq?>>(
            jsonStr,
            object : TypeToken<Bean<VipRefundOrCancelCardReq?>>() {}.type
        )
        if (req.data == null) {
            return ResponseUtil.fail(AppHelper.getStringById(R.string.param_missing))
        }
        // Type 4 uses the closing-timed-card failure text; any other type uses the refund-card
        // text.
        var failedStr = if (req.data!!.type == 4) AppHelper.getStringById(R.string.close_timed_card_failed) else AppHelper.getStringById(
            R.string.refund_card_failed
        )
        var message = ResponseUtil.fail(failedStr)
        if (SessionState.shop.isMaster) {
            fun onSuccess(result: Any) {
                message = ResponseUtil.success(result)
            }

            fun onFail(errorMsg: String) {
                message = ResponseUtil.fail(errorMsg)
            }

            val retrofit = BaseApplication.getRetrofit()
            val memberApi =
                retrofit!!.create(MemberApi::class.java)
            failedStr = if (req.data!!.type == 4) {
                AppHelper.getStringById(R.string.close_timed_card_failed)
            } else {
                AppHelper.getStringById(R.string.refund_card_failed)
            }
            try {
                // The same call serves both the refund and the timed-card close; the outcome is
                // decided only by the response checks below.
                val response = memberApi.cancelCardCall(req).execute()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.code == 200
                        && body.data != null
                    ) {
                        onSuccess(body.data!!)
                    } else {
                        val msg = body?.msg ?: failedStr
                        onFail(msg)
                    }
                } else {
                    val errorMsg = response.message() ?: failedStr
                    onFail(errorMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFail(e.message ?: failedStr)
            }
        }
        return message
    }

    /**
     *保存预约信息
     */
    fun saveBookRecord(ip: String, requestBody: RequestBody): String {
        val jsonStr = requestBody.string()
        val req = JsonUtil.gson.fromJson<Bean<ShopTableBookingRecordDto?>>(
            jsonStr,
            object : TypeToken<Bean<ShopTableBookingRecordDto?>>() {}.type
        )
        if (req.data == null) {
            return ResponseUtil.fail(AppHelper.getStringById(R.string.param_missing))
        }
        val data = req.data
        // Default reply for non-masters; only the master stores and uploads the booking.
        var message = ResponseUtil.fail(AppHelper.getStringById(R.string.out_sync_book_info_fail_tip))
        if (SessionState.shop.isMaster) {
            // The booking is stored before the upload, so it stays in the local table even if the
            // upload fails.
            BaseDao.insert(BaseDao.getDaoSession().shopTableBookingRecordDtoDao, data)

            // On success the reply echoes the booking; on failure it carries both the booking and
            // the error text.
            fun onSuccess() {
                message = ResponseUtil.success(data)
            }

            fun onFail(errorMsg: String) {
                message = ResponseUtil.fail(data, errorMsg)
            }

            if (SessionState.shop.isMaster) {//主机上传数据
                // The upload sends every record returned by queryUnuploadedRecords, not just the
                // one received; when that list is empty, storing alone counts as success.
                val billReqList = BookingShopTableModel.queryUnuploadedRecords()
                if (billReqList.isEmpty()) {
                    onSuccess()
                } else {
                    val uploadBookRecordsAction = UploadBookingRecordsAction(billReqList)
                    try {
                        val uploadBookRecordReq = UploadBookRecordReq(shopDestinedList = billReqList)
                        val response =
                            BookingShopTableModel.bookingSyncApi.synchronizeBookingsCall(
                                PosHelper.wrapBean(
                                    uploadBookRecordReq
                                )
                            ).execute()
                        if (response.isSuccessful) {
                            val body = response.body()
                            // Records get isUploaded 1 only after a code 200 reply with data, and
                            // are updated in one transaction; any failure leaves their flag
                            // unchanged.
                            if (body != null && body.code == 200 && body.data != null) {
                                for (billReq in billReqList) {
                                    billReq.isUploaded = 1
                                }
                                BaseDao.updateInTx(
                                    BookingShopTableModel.bookingRecordDao,
                                    billReqList
                                )
                                onSuccess()
                            } else {
                                val msg = body?.msg ?: AppHelper.getStringById(R.string.upload_failed)
                                onFail(msg)
                            }
                        } else {
                            onFail(AppHelper.getStringById(R.string.upload_failed))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFail(e.message ?: AppHelper.getStringById(R.string.upload_failed))
                    } finally {
                        // UploadBookingRecordsAction is invoked in finally, so it runs after both
                        // a successful and a failed upload.
                        uploadBookRecordsAction()
                    }
                }
            }
            //重新加载订桌数据
            BookTableLiveData.postBookTableId(System.currentTimeMillis())
        }
        return message
    }

    /**
     * Builds the catch-up snapshot a registering device receives: merged tables and their mappers,
     * shop tables, orders with TableCloseTime 0, cold orders from lastSaleTime to now, scan and
     * scan-takeaway orders not marked deleted, and attendance records in the same range.
     */
    private fun getRecentData(lastSaleTime: Long): RegisterResult {
        val d = System.currentTimeMillis()
        val shopTableMergeDtoDao =
            BaseDao.getDaoSession().shopTableMergeDtoDao
        // Each DAO is detached before loadAll so the snapshot is read from the database rather
        // than from cached entities.
        shopTableMergeDtoDao.detachAll()
        val shopTableMergeDtos = shopTableMergeDtoDao.loadAll()
        val shopTableMergeDao =
            BaseDao.getDaoSession().shopTableMergeMapperDao
        shopTableMergeDao.detachAll()
        val shopTableMergeMapperDtos = shopTableMergeDao.loadAll()
        val shopTableOrderModel = OrderRepository.getInstance()
        shopTableOrderModel.orderDao.detachAll()
        val orderDtoWhere = shopTableOrderModel.orderDao.queryBuilder()
            .where(OrderDtoDao.Properties.TableCloseTime.eq(0))
        // A null query result becomes an empty mutable list, since cold orders are appended to it
        // below.
        val orders: MutableList<OrderDto> = orderDtoWhere.list() ?: ArrayList()
        //历史订单获取并添加
        val list =
            GreenDaoUtil.queryOrderFromColdData(lastSaleTime, Date().time)
        // Cold orders are appended to the open ones; an empty cold list leaves the open orders as
        // they are.
        mainHandler.run {
            if (AppUtils.isNotEmpty(list)) {
                orders.addAll(list)
            }
        }

        val scanOrderDtosWhere = ScanOrderModel.scanOrderDtoDao.queryBuilder()
            .where(ScanOrderDtoDao.Properties.Delete.eq(false))
        val scanOrderDtos = scanOrderDtosWhere.list()
        val scanTakeAwayOrderDtos =
            ScanTakeAwayOrderManager.INSTANCE.listByDeleted(false)

        val attenDao = BaseDao.getDaoSession().shopTableDtoDao
        attenDao.detachAll()
        val shopTableDtos = attenDao.loadAll()

        // Attendance covers the same window as the cold orders, from lastSaleTime up to now.
        val attendanceDtos =
            AttendanceRecordRepo.findByTimeRange(null, lastSaleTime, System.currentTimeMillis())

        // Logs how long the snapshot took, in milliseconds, counted from the start of this method.
        AppLogger.logWarning("主机查询最近数据给副机,获取数据耗时：${System.currentTimeMillis() - d} ms")
        return RegisterResult(
            shopTableDtos,
            shopTableMergeDtos,
            shopTableMergeMapperDtos,
            orders,
            scanOrderDtos,
            scanTakeAwayOrderDtos,
            attendanceDtos
        )
    }

    /**
     * 接收主机分发的商品信息
     */
    fun dispatchCommodityInfo(ip: String, requestBody: RequestBody): String {
        val success = ResponseUtil.success(msg = "Dispatch Commodity Info success!!")
        val fail = ResponseUtil.fail(msg = "Dispatch Commodity Info failed!!")
        // The reverse of sendCommodityInfo: only non-masters apply the master's relayed
        // commodities, and the master acknowledges without work.
        if (SessionState.shop.isMaster) {
            return success
        }
        val body = requestBody.string()
        val bean = body.fromJson(object : TypeToken<Bean<CommoditySyncBean>>() {})
        if (AppUtils.isNotEmpty(bean) && AppUtils.isNotEmpty(bean.data)) {
            // As in sendCommodityInfo, the reply depends on the callback having set the flag
            // before syncCommodities returns.
            var isSuccess = false
            CommodityModel.syncCommodities(
                bean.data,
                {
                    isSuccess = true
                },
                {
                    isSuccess = false
                }
            )
            return if (isSuccess) {
                success
            } else {
                fail
            }
        }
        return ResponseUtil.fail(msg = "Dispatch fail!!,Missing parameter.")
    }

    /**
     * 接收主机分发的预约记录
     */
    fun uploadBookRecords(ip: String, requestBody: RequestBody): String {
        val success = JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive Book Records success!!")).apply { code = 200 })
        if (SessionState.shop.isMaster) {
            return success
        }

        // This body is a bare JSON list, not wrapped in a Bean like most requests here.
        val jsonStr = requestBody.string()
        val dtoList = arrayListOf<ShopTableBookingRecordDto>()
        // A body that fails to parse leaves dtoList empty; nothing is stored and the reply is
        // still success.
        try {
            val type: Type =
                object : TypeToken<List<ShopTableBookingRecordDto>>() {}.type
            val list: List<ShopTableBookingRecordDto> = JsonUtil.fromJsonType(jsonStr, type)
            dtoList.addAll(list)
        } catch (ignored: Exception) {
            ignored.message
        }
        if (AppUtils.isNotEmpty(dtoList)) {
            BaseDao.insertList(
                BaseDao.getDaoSession().shopTableBookingRecordDtoDao, dtoList
            )
            //重新加载订桌数据
            BookTableLiveData.postBookTableId(System.currentTimeMillis())
        }
        return success
    }

    /**
     * 从机接收单号和订单号表数据
     */
    fun uploadOrderNumberAndOrderTable(ip: String, requestBody: RequestBody): String {
        val entity = JsonUtil.fromJson(requestBody.string(), OrderNumberAndOrderTable::class.java)
        // Only non-masters store these rows; the master replies 200 without writing anything.
        if (AppUtils.isNotEmpty(entity) && !SessionState.shop.isMaster) {
            if (AppUtils.isNotEmpty(entity.orderNumber)) {
                BaseDao.insert(
                    BaseDao.getDaoSession().orderNumberDao, entity.orderNumber
                )
            }
            if (AppUtils.isNotEmpty(entity.orderTable)) {
                BaseDao.insert(
                    BaseDao.getDaoSession().orderTableDao, entity.orderTable
                )
            }
        }
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "receive orderTable and orderNumber data success!!"))
                .apply { code = 200 })
    }

    /**
     * 同步餐桌数据
     */
    fun uploadShopTableMsg(ip: String, requestBody: RequestBody): String {
        val result = JsonUtil.fromJson(requestBody.string(), ShopTableResult::class.java)
        // Only a body that parses to null is rejected; any parsed result is saved as a whole by
        // LanShopTableModel.
        if (result == null) {
            return ResponseUtil.fail(AppHelper.getStringById(R.string.param_missing))
        }
        LanShopTableModel.saveShopTableResult(result)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "sync shop table data success  !!")).apply { code = 200 })
    }

    /**
     * 同步当天订单
     */
    fun uploadTodayOrders(ip: String, requestBody: RequestBody): String {
        val body = requestBody.string()
        // Like uploadBookRecords, the body is a bare list of orders with no Bean wrapper.
        val type = object : TypeToken<List<OrderDto>>() {}.type
        val orders = JsonUtil.gson.fromJson<List<OrderDto>>(body, type)
        if (orders == null) {
            return ResponseUtil.fail(AppHelper.getStringById(R.string.param_missing))
        }
        val coldOrderDtos = arrayListOf<ColdOrderDto>()
        val orderDtos = arrayListOf<OrderDto>()
        for (order in orders) {
            // Open orders go to today's table unless the local copy is strictly newer; for example
            // local updateTime 200 against incoming 150 is skipped, while equal times are
            // overwritten.
            if (order.tableCloseTime <= 0 && order.type != 0 && order.type != 5) {
                val localOrder =
                    BaseDao.getDaoSession().orderDtoDao
                        .load(order.id)
                if (!AppUtils.isEmptyValue(localOrder)) {
                    //本地数据更新则跳过
                    if (localOrder.updateTime > order.updateTime) {
                        continue
                    }
                }
                orderDtos.add(order)
                continue
            }
            val localColdOrder =
                BaseDao.getDaoSession().coldOrderDtoDao
                    .load(order.id)
            // Other orders become cold orders when absent locally or when the local cold copy is
            // not newer; local 300 against incoming 300 is still written.
            if (!AppUtils.isEmptyValue(localColdOrder)) {
                if (localColdOrder.updateTime <= order.updateTime) {
                    coldOrderDtos.add(order.toColdOrderDto())
                }
            } else {
                coldOrderDtos.add(order.toColdOrderDto())
            }
            if (AppUtils.isNotEmpty(
                    BaseDao.getDaoSession().orderDtoDao
                        .load(order.id)
                )
            ) {
                orderDtos.add(order)
            }
        }
        // Writes happen after the loop, so each table receives a single batch insert.
        if (AppUtils.isNotEmpty(orderDtos)) {
            BaseDao.insertList(
                BaseDao.getDaoSession().orderDtoDao,
                orderDtos
            )
        }
        if (AppUtils.isNotEmpty(coldOrderDtos)) {
            BaseDao.insertList(
                BaseDao.getDaoSession().coldOrderDtoDao,
                coldOrderDtos
            )
            // Cold ids are then deleted from today's table in one transaction, so an order written
            // as cold is not left among today's orders.
            BaseDao.deleteByKeyInTx(
                BaseDao.getDaoSession().orderDtoDao,
                coldOrderDtos.map { it.id }
            )
        }
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "sync today order data success  !!")).apply { code = 200 })
    }

    /**
     * 同步结算会员信息
     */
    fun uploadVipInfo(ip: String, requestBody: RequestBody): String {
        val body = requestBody.string()
        val req = JsonUtil.gson.fromJson<Bean<SettlementVipInfoBean?>>(
            body,
            object : TypeToken<Bean<SettlementVipInfoBean?>>() {}.type
        )
        if (req.data == null) {
            return ResponseUtil.fail(AppHelper.getStringById(R.string.param_missing))
        }
        val data = req.data
        // Type 1 removes the stored card info under the key; any other type stores the value when
        // it is newer.
        if (data!!.type == 1) {
            AppUtils.clearSharedPrefs(BaseApplication.appContext, data.key)
        } else {
            val sharedString = AppUtils.getSharedString(BaseApplication.appContext, data.key)
            val dto = JsonUtil.fromJson(sharedString, SimpleCardInfo::class.java)
            // The stored value is replaced when none exists or when its updateTime is strictly
            // older; a missing value leaves storage untouched.
            if (AppUtils.isNotEmpty(data.value)) {
                if (!AppUtils.isEmptyValue(dto)) {
                    if (dto.updateTime < data.value!!.updateTime) {
                        AppUtils.setSharedString(
                            BaseApplication.appContext,
                            data.key,
                            JsonUtil.toJson(data.value)
                        )
                    }
                } else {
                    AppUtils.setSharedString(
                        BaseApplication.appContext,
                        data.key,
                        JsonUtil.toJson(data.value)
                    )
                }
            }
        }
        //主机转发给其他设备
        if (SessionState.shop.isMaster)
            // The master relays the request data as received, including type 1 clears, to the
            // other devices.
            LanModel.uploadSettlementVipInfoFromLan(req.data)
        return JsonUtil.toJson(
            PosHelper.wrapBean(mapOf("msg" to "sync vipInfo data success  !!")).apply { code = 200 })
    }

    /**
     * 返回近30天的历史订单
     */
    fun getRecentData(ip: String, requestBody: RequestBody): String {
        val now = System.currentTimeMillis()
        // The window runs from now minus 30 days up to now, using the device clock at the moment
        // of the request.
        var coldOrderDtos =
            GreenDaoUtil.queryCOldOrderFromColdData(
                DateUtils.addDays(
                    Date(),
                    -30
                ).time, now
            )
        if (coldOrderDtos == null) {
            coldOrderDtos = ArrayList()
        }
        // Each cold order is wrapped with this shop's deviceId; an empty result becomes an empty
        // list in the reply rather than null.
        val orderBeans: List<OrderBean>? =
            if (AppUtils.isNotEmpty(coldOrderDtos))
                coldOrderDtos.map {
                    OrderBean(SessionState.shop.deviceId, it)
                }
            else null
        updateBranchStatus(ip)
        // Only the orders are filled in; the second and third lists of RecentData are always sent
        // empty.
        return JsonUtil.toJson(
            PosHelper.wrapBean(
                RecentData(
                    orderBeans ?: listOf(),
                    arrayListOf<DailyBean>(),
                    arrayListOf()
                )
            )
        )
    }

    fun checkApkFile(apkName: String): String {
        // Replies success only when the name resolves inside the downloads directory and points to
        // an existing regular file.
        val file = resolveDownloadFile(apkName)
        return if (file != null && file.exists() && file.isFile)
            ResponseUtil.success(true)
        else ResponseUtil.fail(null, "Apk File Not Found Or It's Not A File")
    }

    fun getApk(apkName: String): ResponseBody {
        // A name that resolves outside the downloads directory throws IllegalArgumentException
        // instead of producing a body.
        val file = resolveDownloadFile(apkName)
            ?: throw IllegalArgumentException("Apk File Not Found Or It's Not A File")
        return FileBody(file)
    }

    private fun resolveDownloadFile(apkName: String): File? {
        // The app's external downloads directory is the base for every apk name served by
        // checkApkFile and getApk.
        val baseDir = AppUtils.staticContext.getExternalFilesDir(
            Environment.DIRECTORY_DOWNLOADS
        )
        val file = File(baseDir, apkName)
        // Canonical paths resolve '..' and symbolic links, so the prefix check compares real
        // locations. With base /x/Download, 'app.apk' gives /x/Download/app.apk and is accepted,
        // while '../app.apk' gives /x/app.apk and returns null.
        val basePath = (baseDir ?: File("")).canonicalPath
        val filePath = file.canonicalPath
        // The trailing separator stops a sibling such as /x/Download2 from matching the
        // /x/Download prefix, and also rejects the base directory itself.
        return if (filePath.startsWith(basePath + File.separator)) file else null
    }

    private fun updateBranchStatus(fromIp: String) {
        // Only the master tracks senders; on other devices this call does nothing.
        if (SessionState.shop.isMaster) {//主机
            val lanDeviceDto = LanDeviceManager.instance.findByIp(fromIp)
            // An IP with no known device is ignored; a known device not flagged as default
            // (devicesIsDefault 0) is re-added to DeviceStatusStore with its intranet IP, name and
            // serial.
            if (AppUtils.isNotEmpty(lanDeviceDto)) {
                lanDeviceDto!!.apply {
                    if (devicesIsDefault == 0) //非默认设备
                        DeviceStatusStore.instance.addDevice(
                            Device(
                                intranetIp, devicesName, devicesSn
                            )
                        )
                }
            }
        }
    }
}
