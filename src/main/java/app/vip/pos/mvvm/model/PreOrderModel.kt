/*
 * Keeps a shop's pre-order setting and its preparation rows in step between the pre-order server
 * API, a local greenDAO table and a JSON shared preference. The setting is read through an
 * in-memory cache that falls back to the preference, and a server copy replaces it only when its
 * update time is newer. Preparation rows flow from the server into the table, and rows with upload
 * status 0 are sent back, marked 1 and written again. Network and database work runs in
 * GlobalScope IO coroutines, so callers get no return value and exceptions are reported instead of
 * thrown.
 */
package app.vip.pos.mvvm.model

import app.check.util.AppUtils
import app.business.SessionState
import app.vip.model.FunsCache
import app.vip.model.uploadPreOrderSettingCoroutine
import com.melvitix.tool.bean.Bean
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.core.BaseApplication
import app.util.DateUtils
import app.util.JsonUtil
import app.crash.ExceptionLogger
import app.bean.util.PosHelper
import app.model.email.api.PosApi
import app.report.settlement.ShopInfoStore
import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.PreOrderPreparationDto
import com.dramelio.recopos.mvvm.model.dao.dto.PreOrderPreparationDtoDao
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.greendao.query.WhereCondition
import java.util.concurrent.atomic.AtomicBoolean

object PreOrderModel {
    val api by lazy { BaseApplication.getRetrofit().create(PosApi.PreOrderApi::class.java) }
    val prepareDao by lazy { BaseDao.getDaoSession().preOrderPreparationDtoDao }
    private val orderDao by lazy { BaseDao.getDaoSession().orderDtoDao }
    val scanTakeAwayDao by lazy { BaseDao.getDaoSession().scanTakeAwayOrderDtoDao }

    private const val KEY_PRE_ORDER_SETTING: String = "PreOrderSetting"

    /**
     * Filled on the first successful read and by every saveSetting call; once it is non-null,
     * getPreOrderSetting no longer reads the preference.
     */
    private var cachedSetting: PreOrderSettingBean? = null

    var count = 0

    val isFetching = AtomicBoolean(false)
    val isUploading = AtomicBoolean(false)
    val pendingPreparations = mutableListOf<PreOrderPreparationDto>()
    val isEnabledFlag = AtomicBoolean(true)

    fun isPreOrderEnabled() : Boolean {
        val setting = getPreOrderSetting()
        // the setting alone is not enough, function 27 must be available as well
        return setting != null && setting.isEnable && FunsCache.hasFun(27)
    }

    fun getPreOrderSettingFormServer() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = api.fetchReserveOrderSetting(SessionState.getShop().token) as Bean<*>?
                if (result.isSuccessWithData) {
                    val serverSetting = result!!.data as PreOrderSettingBean
                    serverSetting.let { toJson2(it) }
                    val localSetting = getPreOrderSetting()
                    // The server copy wins only when it is strictly newer, so equal update times
                    // keep the local setting; it is saved with upload false so the fetched setting
                    // is not sent straight back.
                    if (localSetting == null || serverSetting.updateTime > localSetting.updateTime) {
                        saveSetting(serverSetting, false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionLogger.reportException(e, "")
                val err = e.message
            }
        }

    }

    fun getPreOrderPrepareFromServer(uploadNow : Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = api.fetchPrepareList(SessionState.getShop().token) as Bean<*>?
                if (result.isSuccessWithData) {
                    val serverList = result!!.data as List<PreOrderPreparationDto>
                    // An empty server list leaves the table untouched and skips the upload even
                    // when uploadNow is true.
                    if (serverList.isNotEmpty()) {
                        val serverIds = serverList.mapNotNull { it.id }
                        // Only pending rows (status 0) can count as missing, so local rows with
                        // other statuses are never written here.
                        val list = prepareDao.queryBuilder()
                                .where(PreOrderPreparationDtoDao.Properties.Status.eq(0))
                                .list()
                        // local pending entries that the server list does not contain are saved again
                        val missing = list.filter { it.id !in serverIds }
                        // server entries this till has no row for are stored; its own rows are kept as they are
                        val localIds = prepareDao.loadAll().map { it.id }
                        BaseDao.insertList(prepareDao, serverList.filter { it.id !in localIds })
                        BaseDao.insertList(prepareDao, missing)
                        // Starts a separate coroutine with an empty callback, so this fetch does
                        // not wait for the upload to finish.
                        if (uploadNow) uploadPreOrderPrepareToServer {  }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionLogger.reportException(e, "")
                e.message
            }
        }
    }

    fun uploadPreOrderPrepareToServer(onComplete: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Status 0 marks rows not yet accepted by the server.
                val uploadList = prepareDao.queryBuilder().where(PreOrderPreparationDtoDao.Properties.UploadStatus.eq(0)).list()
                val handler = mainHandler
                // With nothing to send, the coroutine ends here and onComplete is not called.
                if (!uploadList.isNotEmpty()) {
                    return@launch
                }
                val currentShop = ShopInfoStore.getCurrentShop()
                val shopToken = currentShop?.token ?: ""
                val invoke = api.uploadPrepareList(shopToken, PosHelper.wrapBean(uploadList)) as Bean<*>?
                if (invoke.isSuccess) {
                    for (item in uploadList) {
                        item.uploadStatus = 1
                    }
                    // Writing the rows back with status 1 keeps them out of the next upload query.
                    BaseDao.insertList(prepareDao, uploadList)
                    onComplete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionLogger.reportException(e, "")
                e.message
                // The exception path calls onComplete as well.
                onComplete()
            }
        }
    }

    // pending preparations whose begin time falls on today, earliest first
    fun queryPreparations(
            limit: Int = 100
    ): List<PreOrderPreparationDto> {
        // Clears the DAO's identity scope so the query builds entities from current table rows
        // instead of returning cached objects.
        prepareDao.detachAll()

        // BeginPrepareTime is stored in milliseconds, so it is divided by 1000 for SQLite's
        // unixepoch modifier; both sides are UTC dates, which makes "today" the UTC day.
        val todayCondition = WhereCondition.StringCondition("date(${PreOrderPreparationDtoDao.Properties.BeginPrepareTime.columnName} / 1000, 'unixepoch') = date('now')")
        val statusCondition = PreOrderPreparationDtoDao.Properties.Status.eq(0)

        val queryBuilder = prepareDao.queryBuilder()
                .where(todayCondition, statusCondition)
                .orderAsc(PreOrderPreparationDtoDao.Properties.BeginPrepareTime)

        queryBuilder.limit(limit)
        return queryBuilder.list()
    }

    fun subtractPrepareTime(currentTime: Long): Long {
        // Disabled pre-ordering gives an offset of 0, and currentTime is returned unchanged. When
        // enabled, preparesTime "30" puts 30 into the minute argument of
        // DateUtils.timeOfDayMillis. A null or non-numeric value such as "abc" gives 0 minutes.
        val prepareTimeOffset = if (!isPreOrderEnabled()) 0L else {
            val prepareMinutes = getPreOrderSetting()?.preparesTime?.toIntOrNull() ?: 0
            DateUtils.timeOfDayMillis(0, prepareMinutes, 0, 0)
        }
        return currentTime - prepareTimeOffset
    }

    fun getPreOrderSetting() : PreOrderSettingBean? {
        if (cachedSetting != null) return cachedSetting
        val json = AppUtils.getSharedString(BaseApplication.appContext, KEY_PRE_ORDER_SETTING)
        // A missing or blank preference returns null without caching, so the next call reads the
        // preference again.
        if (json == null || json.isBlank()) return null
        return JsonUtil.fromJson(json, PreOrderSettingBean::class.java).also { cachedSetting = it }
    }

    fun saveSetting(setting: PreOrderSettingBean?, upload: Boolean) {
        // The cache is set before anything is persisted. A null setting clears both the cache and
        // the stored JSON.
        cachedSetting = setting
        if (setting == null) {
            AppUtils.removeSharedPref(BaseApplication.appContext, KEY_PRE_ORDER_SETTING)
            return
        }
        val json = setting.let { toJson2(it) }
        AppUtils.setSharedString(BaseApplication.appContext, KEY_PRE_ORDER_SETTING, json)
        // Only callers that pass upload true push the setting; the server-fetch path passes false.
        if (upload) GlobalScope.launch(Dispatchers.IO) { uploadPreOrderSettingCoroutine() }
    }
}
