/*
 * Finishes registration with the master. On a 200 reply carrying data, a background IO coroutine
 * runs; on a device that is not the master, it replaces the local table, merge, scan-order and
 * order stores with the master's lists, reconciles attendance records and signals a table refresh,
 * then starts the LAN server in every case. With no data, only the server is started. It then
 * saves the request time, reports success on the UI thread without waiting for that coroutine and
 * marks the master as connected. A failure or a non-200 code marks the master disconnected and
 * reports false on the calling thread.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.ui.ResultCallback
import app.business.SessionState
import app.vip.model.AttendanceLanMode
import app.vip.model.AttendanceRecordRepo
import app.vip.model.LanShopTableModel
import app.vip.model.ShopTableRepository
import app.vip.model.toColdOrderDto
import app.report.settlement.AppLogger
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RegisterResult
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

// 日志：错误与警告写入AppLogger
private fun String.printError() = AppLogger.logError(this)
private fun String.logw() = AppLogger.logWarning(this)

//注册到主机的回调
class RegisterCallback(
    private val nowTime: Date,
    private val start: Long,
    private val onResust: ((success: Boolean) -> Unit)
) : ResultCallback<Bean<RegisterResult>> {
    // Logs the time elapsed since start, clears the connection flag and reports false directly,
    // without posting to the UI thread.
    override fun onFail(e: Throwable?) {
        "向主机注册失败,此次注册和同步订单耗时：${System.currentTimeMillis() - start}ms. e:${e?.message}".printError()
        LanModel.hasConnectMaster = false
        onResust.invoke(false)
    }

    override fun onSuccess(result: Bean<RegisterResult>) {
        if (result.code == 200) {
            "收到注册返回结果：${result.data}".printError()
            //有数据需要同步
            if (result.data?.isNotEmpty() == true) {
                // The sync runs on IO without being awaited, so the success reported below can
                // arrive before any database write has finished.
                GlobalScope.launch(Dispatchers.IO) {
                    // The isNotEmpty check above only passes when result.data is not null.
                    val data = result.data!!
                    // Holding the LanShopTableModel lock serializes this whole delete-and-insert
                    // with any other code that locks the same object, so those readers never see
                    // the stores half replaced.
                    synchronized(LanShopTableModel) {
                        //从机要对各种数据对齐
                        if (!SessionState.shop.isMaster) {
                            //每次先把仓库的数据删掉，让主机集合为基准，更新全部
                            BaseDao.deleteAll(BaseDao.getDaoSession().shopTableDtoDao)
                            //每次先把仓库的数据删掉，让主机集合为基准，更新全部
                            BaseDao.deleteAll(BaseDao.getDaoSession().shopTableMergeDtoDao)
                            //每次先把仓库的数据删掉，让主机集合为基准，更新全部
                            BaseDao.deleteAll(BaseDao.getDaoSession().shopTableMergeMapperDao)

                            // The three table stores were cleared before these checks, so a null
                            // or empty list from the master leaves that store empty instead of
                            // keeping old rows.
                            data.shopTableList?.run {
                                if (isNotEmpty()) {
                                    BaseDao.insertList(
                                        BaseDao.getDaoSession().shopTableDtoDao,
                                        data.shopTableList
                                    )
                                }
                            }
                            data.shopTableMergeDtoList?.run {
                                if (isNotEmpty()) {
                                    BaseDao.insertList(
                                        BaseDao.getDaoSession().shopTableMergeDtoDao,
                                        data.shopTableMergeDtoList
                                    )
                                }
                            }
                            data.shopTableMergeMapperList?.run {
                                if (isNotEmpty()) {
                                    BaseDao.insertList(
                                        BaseDao.getDaoSession().shopTableMergeMapperDao,
                                        data.shopTableMergeMapperList
                                    )
                                }
                            }
                            //上次扫码点的单
                            //每次先把仓库的数据删掉，让主机集合为基准，更新全部
                            val scanOrderDtoDao = BaseDao.getDaoSession().scanOrderDtoDao
                            // The store is cleared before the null check, so a missing scan-order
                            // list also empties it.
                            BaseDao.deleteAll(scanOrderDtoDao)
                            data.scanOrders?.run {
                                if (isNotEmpty()) {
                                    BaseDao.insertList(
                                        scanOrderDtoDao,
                                        this
                                    )
                                }
                            }
                            //上次扫码点的单
                            //每次先把仓库的数据删掉，让主机集合为基准，更新全部
                            val scanTakeAwayOrderDtoDao = BaseDao.getDaoSession().scanTakeAwayOrderDtoDao
                            // The takeaway scan orders follow the same clear-then-insert rule.
                            BaseDao.deleteAll(scanTakeAwayOrderDtoDao)
                            data.scanTakeAwayOrderList?.run {
                                if (isNotEmpty()) {
                                    BaseDao.insertList(
                                        scanTakeAwayOrderDtoDao,
                                        this
                                    )
                                }
                            }
                            val orderDtoDao = BaseDao.getDaoSession().orderDtoDao
                            // Unlike the stores above, orders are deleted only when the master
                            // sends a non-empty list. A null or empty orderList keeps the local
                            // orders.
                            data.orderList?.run {
                                if (isNotEmpty()) {
                                    val coldOrderDtos = mutableListOf<ColdOrderDto>()
                                    val tmpOrderDtos = mutableListOf<OrderDto>()
                                    //需要把冷订单装换
                                    this.forEach {
                                        // An order stays hot only if its type is neither 0 nor 5
                                        // and its tableCloseTime is not positive. For example,
                                        // type 2 with tableCloseTime 0 goes to the order store,
                                        // while type 0, type 5, or any order with a close time
                                        // above 0 becomes a cold order.
                                        if (it.type != 0
                                            && it.type != 5 && it.tableCloseTime <= 0
                                        ) {
                                            tmpOrderDtos.add(it)
                                        } else {
                                            coldOrderDtos.add(it.toColdOrderDto())
                                        }
                                    }
                                    // The delete comes after partitioning, so the hot store is
                                    // replaced as a whole. The cold store is not cleared here and
                                    // only receives inserts.
                                    BaseDao.deleteAll(orderDtoDao)
                                    if (tmpOrderDtos.isNotEmpty()) {
                                        BaseDao.insertList(orderDtoDao, tmpOrderDtos)
                                    }
                                    if (coldOrderDtos.isNotEmpty()) {
                                        BaseDao.insertList(
                                            BaseDao.getDaoSession().coldOrderDtoDao,
                                            coldOrderDtos
                                        )
                                    }
                                }
                            }

                            //处理打卡记录数据库
                            //当日关联的打卡记录
                            data.attendanceList?.run {
                                // Only a non-empty attendance list is reconciled. Each entry is
                                // matched to a local record by id, and local records that are not
                                // selected below are left as they are.
                                if (isNotEmpty()) {
                                    //待处理的打卡异常单
                                    val needHandleAbnormalData = mutableListOf<AttendanceRecordDto>()
                                    //待插入或更新DB的单
                                    val currentDatas = mutableListOf<AttendanceRecordDto>()
                                    //先判断本地是否有这条数据，有的话，如果有本地没有替换的照片，需要重新上传
                                    forEach { ma ->
                                        val localModel =
                                            AttendanceRecordRepo.findById(ma.id)
                                        // A record missing locally is always taken from the master
                                        // unchanged.
                                        if (localModel.isEmptyValue()) {
                                            //本地不存在的，肯定是需要添加进本地DB
                                            currentDatas.add(ma)
                                        } else {
                                            localModel!!
                                            //把从机拍过但未上传的照片重新排入上传队列
                                            if (localModel.clockInUrl.isNotEmpty() && ma.clockInUrl.isEmpty()) {
                                                ma.clockInUrl = localModel.clockInUrl
                                                ma.uploaded = 0
                                                //本地当前有上班未上传的照片，主机此次恰好没有，则需要补处理
                                                currentDatas.add(ma)
                                                needHandleAbnormalData.add(ma)
                                            }
                                            // The clock-out photo gets the same treatment. The
                                            // contains checks stop a record whose clock-in was
                                            // already restored from being listed twice.
                                            if (localModel.clockOutUrl.isNotEmpty() && ma.clockOutUrl.isEmpty()) {
                                                ma.clockOutUrl = localModel.clockOutUrl
                                                ma.uploaded = 0
                                                if (!needHandleAbnormalData.contains(ma)) {
                                                    needHandleAbnormalData.add(ma)
                                                }
                                                if (!currentDatas.contains(ma)) {
                                                    currentDatas.add(ma)
                                                }
                                            }
                                            //已经加入待插入列表的单，不再比较更新时间
                                            if (!currentDatas.contains(ma)) {
                                                // Records already taken for a photo merge skip this
                                                // test. Otherwise the master's copy wins only if it
                                                // is strictly newer: an updateTime of 1000 against a
                                                // local 900 replaces the record, while equal times
                                                // keep the local one.
                                                if (ma.updateTime > localModel.updateTime) {
                                                    //主机的数据，上次更新时间大于本地的，则直接替换
                                                    currentDatas.add(ma)
                                                }
                                            }
                                        }
                                    }
                                    if (currentDatas.isNotEmpty()) {
                                        // Everything is written in one call after the loop.
                                        // Nothing is written when every local record is at least
                                        // as new and has no missing photo.
                                        AttendanceRecordRepo.insertRecords(currentDatas)
                                    }
                                    //需要处理的异常单，排入上传队列
                                    if (needHandleAbnormalData.isNotEmpty()) {
                                        needHandleAbnormalData.forEach {
                                            // Each merged record is queued by id only after
                                            // insertRecords has stored it locally.
                                            AttendanceLanMode.enqueueUpdateToMaster(it.id)
                                        }
                                    }
                                }
                            }
                            //注册中可能更新了桌台信息
                            ShopTableRepository.getInstance().updateFromLanLiveData
                                .postValue(System.currentTimeMillis())
                        }
                    }
                    //开启服务
                    LanModel.startAndServer()
                }
            } else {
                //无数据同步时也开启服务
                GlobalScope.launch(Dispatchers.IO) {
                    // With nothing to sync, the server is started at once on IO.
                    LanModel.startAndServer()
                }
            }
            // This runs before the sync coroutine is known to be done, and it stores the
            // caller-supplied nowTime rather than the current time.
            LanModel.mmkv.encode(
                "LastGetRecentDataTime",
                nowTime.time
            )
            ("向主机注册成功,此次注册和同步订单耗时：${System.currentTimeMillis() - start}ms").logw()
            // The callback runs before the flag is set, in the same UI-thread block, so code
            // inside onResust still sees the previous hasConnectMaster value.
            UIThreadUtil.postUI {
                onResust.invoke(true)
                LanModel.hasConnectMaster = true
            }
        } else {
            ("向主机注册失败,此次注册和同步订单耗时：${System.currentTimeMillis() - start}ms："
                    + "${result}").printError()
            // Unlike on success, the flag is cleared and false is reported synchronously on the
            // thread that delivered the result.
            LanModel.hasConnectMaster = false
            onResust.invoke(false)
        }
    }
}
