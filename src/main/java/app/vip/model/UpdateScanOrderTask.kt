/*
 * Pulls scan-to-order orders and sell-out data for one table from the master device, copies them
 * into the local database, and reports the result through the callbacks. run wraps
 * updateFromMaster. The fetch calls safeCallApiCoroutine on the top activity if there is one,
 * queries the master at the shop's masterIp, writes orders, sell-out details, materials and the
 * waiting-material tables, then passes the orders to onSuccess. Any exception thrown on the way
 * becomes an error message, shows the disconnect dialog and calls onFail. The finally block then
 * calls safeCallApiEndCoroutine.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.business.AppHelper
import app.business.SessionState
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 *更新扫码点餐的订单的任务
 */
class UpdateScanOrderTask(
    private val tableUUID: String,
    private val onFail: (String?) -> Unit,
    private val onSuccess: (List<ScanOrderDto>?) -> Unit
) {

    suspend fun run() {
        try {
            updateFromMaster()
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket failures map to a fixed localized label. Any other exception
            // passes its own message, which may be null.
            val err = if (e is ConnectException || e is SocketException) {
                AppHelper.getStringById(R.string.ExceptionNewConnectionLabel)
            } else {
                e.message
            }
            withContext(Dispatchers.Main) {
                DisconnectMasterDialogHelper.showDisconnectMasterDialog()
                onFail(err)
            }
        } finally {
            // NonCancellable lets this switch to the main thread run even after cancellation, so
            // safeCallApiEndCoroutine still follows the start call made in updateFromMaster.
            withContext(NonCancellable + Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }

    /**
     * 向主机拉取扫码点餐的数据
     */
    private suspend fun updateFromMaster() {
        val act = ActivityStack.getTopActivity()
        if (act != null) {
            withContext(Dispatchers.Main) { act.safeCallApiCoroutine() }
        }
        val response =
            LanShopTableModel.shopTableApi.updateScanOrderFromMaster(SessionState.shop.masterIp, tableUUID)
        // A null response, a nonzero code or empty data all count as a server error. onFail gets
        // the server msg, or null when there is no response, and nothing is written to the
        // database.
        if (!response.isNotEmpty() || response!!.code != 0 || !response.data.isNotEmpty()) {
            //服务器返回错误
            onFail(response?.msg)
            return
        }
        //拉取成功，更新本地数据库
        val responseBean = response.data!!
        if (responseBean.scanOrders != null) {
            //将新的订单存到数据库
            BaseDao.insertList(BaseDao.getDaoSession().scanOrderDtoDao, responseBean.scanOrders)
        }
        if (responseBean.sellOutBean != null) {
            //沽清状态的数据缓存
            if (responseBean.sellOutBean.selloutDetails.isNotEmpty()) {
                val list = mutableListOf<SelloutDetailDto>()
                for (newDto in responseBean.sellOutBean.selloutDetails) {
                    // A detail is kept only if it is newer than the local one for the same typeId
                    // and type. For example, an incoming updateTime of 200 against a local 150 is
                    // saved, while an equal 150 is dropped.
                    val oldDto = SelloutUtils.INSTANCE.getOrCreateDetail(newDto.typeId, newDto.type)
                    if (newDto.updateTime > oldDto.updateTime) {
                        list.add(newDto)
                    }
                }
                SelloutUtils.INSTANCE.saveDetailList(list, false)
            }
            // 物料存到数据库
            if (responseBean.sellOutBean.materials.isNotEmpty()) {
                for (newDto in responseBean.sellOutBean.materials!!) {
                    val materialDao =
                        BaseDao.getDaoSession().materialDtoDao
                    val deptStockDao =
                        BaseDao.getDaoSession().materialDeptStockDtoDao
                    val optionStockDao =
                        BaseDao.getDaoSession().materialDeptStockDtoDao
                    val oldDto = materialDao.load(newDto.materialId)
                    if (oldDto == null) {
                        //本地没有该物料，直接插入
                        BaseDao.insert(materialDao, newDto)
                    } else {
                        // An incoming record newer than the local one overwrites it. Otherwise
                        // only a type-1 material with measureValue 0.0 overwrites, so an older
                        // type-1 record with 0.0 still replaces the local row.
                        if (oldDto.updateTime < newDto.updateTime) {
                            // 本地数据更新时间早于新的数据，直接覆盖
                        } else if (newDto.materialType != 1 || newDto.measureValue != 0.0) {
                            // 只有类型为1且数量为0的物料才覆盖，其余跳过
                            continue
                        }
                        // The stored updateTime becomes the local clock, not the master's value.
                        newDto.updateTime = System.currentTimeMillis()
                        BaseDao.update(materialDao, newDto)
                    }
                }
            }

            //待原料出品物料需要先清理掉原有的数据
            if (responseBean.sellOutBean.waitMaterials.isNotEmpty()) {
                val waitDao = BaseDao.getDaoSession().waitRawInventoryMaterialDtoDao
                // Rows are replaced wholesale, with every old row deleted before the insert. An
                // empty incoming list skips this step and leaves the old rows in place.
                BaseDao.deleteAll(waitDao)
                BaseDao.insertList(waitDao,
                    responseBean.sellOutBean.waitMaterials)
            }
            if (responseBean.sellOutBean.waitOptionMaterials.isNotEmpty()){
                val waitDao = BaseDao.getDaoSession().waitRawInventoryOptionMaterialDtoDao
                BaseDao.deleteAll(waitDao)
                BaseDao.insertList(waitDao,
                    responseBean.sellOutBean.waitOptionMaterials)
            }
        }
        // The orders are handed over on the main thread and may be null when the master sent none.
        withContext(Dispatchers.Main) {
            onSuccess(responseBean.scanOrders)
        }

    }
}
