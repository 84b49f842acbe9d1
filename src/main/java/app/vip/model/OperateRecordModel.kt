/*
 * Uploads operation records still pending for the current shop and device, then reconciles records
 * the server returns against local hardware data. syncOperateRecord marks uploaded records as sent
 * after a 200 reply. It passes the returned records to collectPending, which uses findNewestRecord
 * to decide which hardware rows to delete and which ids the gateway should clear.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.OperateRecord
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OperateRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.OperateRecordDtoDao
import app.check.util.AppUtils
import app.bean.util.PosHelper
import app.crash.ExceptionLogger
import app.model.email.api.PosApi
import app.report.settlement.ShopInfoStore
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OperateRecordModel {
    /**
     * syncOperateRecord both queries pending records and writes their status back through this
     * DAO.
     */
    val operateRecordDao: OperateRecordDtoDao = (BaseDao.getDaoSession()).operateRecordDtoDao

    /**
     * 找到最新的记录
     */
    fun findNewestRecord(id: String, records: List<OperateRecordDto>): OperateRecordDto? {
        // Only records whose dataId equals id compete; with matches at createTime 100 and 200,
        // sorting puts 200 first, so that record is returned.
        val result = records.filter { it.dataId == id }
        if (AppUtils.isEmptyValue(result))
            return null
        if (result.size == 1)
            return result[0]
        else {
            return result.sortedWith(CreateTimeComparator())[0]
        }
    }

    /**
     * 时间比较器
     */
    private class CreateTimeComparator : Comparator<OperateRecordDto> {
        override fun compare(o1: OperateRecordDto, o2: OperateRecordDto): Int {
            // Arguments are swapped so sorting is descending by createTime, making index 0 the
            // newest.
            return o2.createTime.compareTo(o1.createTime)
        }
    }

    /**
     * 尝试上传日志
     */
    fun syncOperateRecord() {
        val shop = ShopInfoStore.getCurrentShop()
        // Without a shop or device id nothing is queried, but the empty list is still uploaded and
        // the rest of the flow runs.
        val operateRecordDto = if (shop == null || AppUtils.isEmptyValue(shop.deviceId)) {
            arrayListOf<OperateRecordDto>()
        } else {
            val qb = operateRecordDao.queryBuilder()
            // Status 0 marks records not yet uploaded.
            qb.where(qb.and(OperateRecordDtoDao.Properties.Status.eq(0)
                    , OperateRecordDtoDao.Properties.ShopId.eq(shop.getId())
                    , OperateRecordDtoDao.Properties.DeviceId.eq(shop.deviceId))).list()
        }
        val operateRecords = operateRecordDto.map { OperateRecord.convertFromDto(it) }
        //调用接口 上传日志到服务端
        val api = app.core.BaseApplication.getRetrofit().create(PosApi::class.java)
        val bean = PosHelper.wrapBean(operateRecords)
        // The request runs on the IO dispatcher, so this method returns before the upload
        // finishes.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val data = api.fetchOperations(bean, ShopInfoStore.getCurrentShop()?.token ?: "") as Bean<List<OperateRecord>>
                    if (data.code == 200) {
                        // Setting status 1 in one transaction keeps the next sync query from
                        // sending these records again.
                        if (!AppUtils.isEmptyValue(operateRecordDto)) {
                            operateRecordDto.forEach {
                                it.status = 1
                            }
                            BaseDao.updateInTx(operateRecordDao, operateRecordDto)
                        }
                        // Hardware upload runs directly when nothing comes back, otherwise only
                        // after the gateway confirms clearing the returned ids.
                        if (AppUtils.isNotEmpty(data.data)) {
                            val operateRecordDtos = data.data.map { item -> OperateRecord.convertToDto(item) }
                            val operateRecordIds = collectPending(this@OperateRecordModel, operateRecordDtos)
                            val removeDto = PosHelper.wrapBean<List<String>>(operateRecordIds)
                            val removeData = api.noticeGatewayClearOperationData(removeDto, ShopInfoStore.getCurrentShop()?.token ?: "") as Bean<List<OperateRecord>>
                            if (removeData.code == 200) {
                                HardwareSync.instance.uploadHardware(true)
                            }
                        }else{
                            HardwareSync.instance.uploadHardware(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        //使用委托创建单例
        val INSTANCE: OperateRecordModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { OperateRecordModel() })

        /**
         * 收集
         */
        fun collectPending(model:OperateRecordModel,operateRecordDtos: List<OperateRecordDto>): ArrayList<String> {
            val operateRecordIds = ArrayList<String>()
            //自己是否需要再试一次
            val list = operateRecordDtos.filter {
                // Only pending records of this shop and device with mode 1 and type 3 are
                // reconciled or returned.
                it.status == 0
                        && it.shopId == ShopInfoStore.getCurrentShop()?.id && it.deviceId == ShopInfoStore.getCurrentShop()?.deviceId
                        && it.mode == 1 && it.type == 3
            }
            //查询本地数据库这些id的最后一次修改时间是否一样
            val ids = list.mapNotNull { it.dataId }.distinct()
            try {
                if (AppUtils.isNotEmpty(list)) {
                    // Example: records A (dataId x, createTime 5) and B (dataId x, createTime 9),
                    // hardware x at updateTime 7: B is newest, 7 < 9 deletes x, B's id is added,
                    // then the loop below adds A.
                    HardwareSync.instance.loadByIds(ids.toMutableList()).forEach { hardware ->
                        //找到对应商店的修改记录 更新时间比它小则 更新这个产品并删除这个产品分组 只要找到一个它就是最新的操作记录
                        val operateRecord = model.findNewestRecord(hardware.id, list)
                        operateRecord?.let {
                            if (hardware.updateTime < operateRecord.createTime) {
                                BaseDao.delete(HardwareSync.instance.hardwareDtoDao, hardware)
                            }
                            operateRecordIds.add(operateRecord.id)
                        }
                    }
                    //找到已经处理的列表中 没有的 直接添加进去
                    list.forEach {
                        // Records without matching hardware, or not the newest, are added once so
                        // every filtered id is returned.
                        if (!operateRecordIds.contains(it.id)) {
                            operateRecordIds.add(it.id)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Ids gathered before a failure are still returned.
                ExceptionLogger.reportException(e, "")
            }
            return operateRecordIds
        }
    }
}
