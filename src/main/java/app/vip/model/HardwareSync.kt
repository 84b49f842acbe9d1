/*
 * Merges incoming hardware records into the local hardware table, uploads this shop's records to
 * the server, and can then start a hardware download. During a merge, an incoming record is
 * matched first by id and then by hardwareDeviceID, and the copy with the strictly newer
 * updateTime is written. A missing deviceId is filled from the matched local row or from the
 * current shop session. A single lazily created instance holds the DAO, which it takes from the
 * shared DAO session when constructed.
 */
package app.vip.model

import android.text.TextUtils
import app.bean.util.PosHelper
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.report.settlement.ShopInfoStore
import app.bean.util.PosHelper.wrapBean
import app.core.BaseApplication.getRetrofit
import app.util.DeviceSerial
import app.business.SessionState
import app.model.email.api.PosApi
import com.dramelio.recopos.mvvm.model.bean.Hardware
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDtoDao
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HardwareSync {
    val hardwareDtoDao: HardwareDtoDao

    init {
        hardwareDtoDao = BaseDao.getDaoSession().hardwareDtoDao
    }

    /**
     * 将硬件配置合并到本地数据库中.
     * @param hardware 要合并的硬件
     * @return 是否有硬件生成了新的主键
     */
    fun mergeHardware(hardware: List<HardwareDto>): Boolean {
        // Becomes true only when some incoming record had no id and was given a generated one.
        var needReLogin = false
        // Matches are made only against this snapshot, not against rows inserted earlier in the
        // same call.
        val localList = hardwareDtoDao.loadAll()
        hardware.forEach {
            //如果没有主键,生成一个
            if (AppUtils.isEmptyValue(it.id)) {
                // Stamping the current time means the new record beats any older local row with
                // the same hardwareDeviceID in the updateTime comparison below.
                it.id = DeviceSerial.randomUuid()
                it.updateTime = System.currentTimeMillis()
                needReLogin = true
            }
            // A match by id takes precedence. The first local row with the same hardwareDeviceID
            // is used only when no id match exists.
            val localById = findById(it.id, localList)
            val hardwareDeviceID = it.hardwareDeviceID
            var localByType: HardwareDto? = null
            if (!TextUtils.isEmpty(hardwareDeviceID)) {
                val groupList = localList.filter { local -> TextUtils.equals(hardwareDeviceID, local.hardwareDeviceID) }
                if (groupList.isNotEmpty()) {
                    localByType = groupList[0]
                }
            }
            // The comparisons are strict. With equal updateTime values, for example 1000 and 1000,
            // the local row is kept and only its empty deviceId may be filled.
            if (localById != null) {
                //通过id重复
                if (it.updateTime > localById.updateTime) {
                    //更新
                    //传入的硬件没有deviceId时, 沿用本地的或当前设备的.
                    if (AppUtils.isEmptyValue(it.deviceId)
                    ) {
                        it.deviceId = if (AppUtils.isNotEmpty(localById.deviceId)) localById.deviceId else SessionState.getShop().deviceId
                    }
                    BaseDao.update(hardwareDtoDao, it)
                } else {
                    //本地硬件没有deviceId时, 补上当前设备的.
                    if (AppUtils.isEmptyValue(localById.deviceId)) {
                        localById.deviceId = SessionState.getShop().deviceId
                        BaseDao.update(hardwareDtoDao, localById)
                    }
                }
            } else if (localByType != null) {
                //通过hardwareDeviceID重复
                if (it.updateTime > localByType.updateTime) {
                    //更新
                    it.id = localByType.id
                    //传入的硬件没有deviceId时, 沿用本地的或当前设备的.
                    if (AppUtils.isEmptyValue(it.deviceId)
                    ) {
                        it.deviceId = if (AppUtils.isNotEmpty(localByType.deviceId)) localByType.deviceId else SessionState.getShop().deviceId
                    }

                    // The incoming record has taken over the local row's id, so this update
                    // overwrites that row instead of adding a second one.
                    BaseDao.update(hardwareDtoDao, it)

                } else {
                    //本地硬件没有deviceId时, 补上当前设备的.
                    if (AppUtils.isEmptyValue(localByType.deviceId)) {
                        // The incoming object is given the local id, but only the local row is
                        // written.
                        it.id = localByType.id
                        localByType.deviceId = SessionState.getShop().deviceId
                        BaseDao.update(hardwareDtoDao, localByType)
                    }
                }
            } else {
                //数据库没有
                if (!AppUtils.isNotEmpty(it.hardwareDeviceID)) {
                    //硬件不存在,没必要插入
                } else {
                    //没有deviceId时, 用当前设备的.
                    if (AppUtils.isEmptyValue(it.deviceId)) {
                        it.deviceId = SessionState.getShop().deviceId
                    }
                    // This is reached only when the record has a hardwareDeviceID. A record
                    // without one that also has no id match is neither inserted nor updated.
                    BaseDao.insert(hardwareDtoDao, it)
                }
            }
        }
        return needReLogin
    }

    /**
     * Returns null for a null or empty id, and otherwise returns the first row whose id is equal.
     */
    fun findById(id: String?, list: List<HardwareDto>): HardwareDto? {
        if (TextUtils.isEmpty(id)) {
            return null
        }
        val groupList = list.filter { TextUtils.equals(id, it.id) }
        return if (groupList.isNotEmpty()) groupList[0] else null
    }

    fun loadByIds(ids: MutableList<String>): MutableList<HardwareDto> {
        // An empty id list returns an empty result without running a query.
        if (ids.isEmpty()) {
            return ArrayList()
        }
        return hardwareDtoDao.queryBuilder()
            .whereIn(HardwareDtoDao.Properties.Id.columnName, ids)
            .list()
    }

    fun uploadHardware(shouldDownHardware: Boolean) {
        //每次只上传本门店的数据.
        val list = hardwareDtoDao.loadAll().filter { it.deviceId == SessionState.getShop().deviceId }
        val hardwareList = list.map { Hardware.convertFromDto(it) }
        val api = getRetrofit().create(PosApi::class.java)
        val bean = wrapBean(hardwareList)
        bean.let { toJson2(it) }
        GlobalScope.launch {
            val reportError = false
            try {
                withContext(Dispatchers.IO) {
                    // When there is no current shop, the token falls back to an empty string.
                    val response = api.uploadHardware(bean, ShopInfoStore.getCurrentShop()?.token ?: "") as com.melvitix.tool.bean.Bean<*>?
                    if (response?.code == 200 && shouldDownHardware) {
                        val api = getRetrofit().create(PosApi::class.java)
                        val bean = wrapBean(mapOf("shopId" to (ShopInfoStore.getCurrentShop()?.id ?: ""), "deviceId" to (ShopInfoStore.getCurrentShop()?.deviceId ?: "")))
                        GlobalScope.launch {
                            DownHardwareCoroutine(api, bean, this@HardwareSync).downHardware()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (reportError) {
                    ExceptionLogger.reportException(e, "")
                }
                e.message
            }
        }
    }


    companion object {
        /**
         * Creation is synchronized, so concurrent first calls share one instance.
         */
        val instance: HardwareSync by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HardwareSync() }
    }
}
