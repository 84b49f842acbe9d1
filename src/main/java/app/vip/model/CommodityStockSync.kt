/*
 * Holds helpers for selling stock-tracked products: it splits products by type into update and
 * remove lists, builds a draft order for the current user, and applies stock changes.
 * syncCommodityStock reads stock rows for the tracked products and the default department. On the
 * master it writes the new quantities, uploads the edits and broadcasts the stock list over the
 * LAN. On other devices it sends the changes to the master instead.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.util.DeviceSerial
import app.util.DeviceUtils
import com.dramelio.recopos.mvvm.model.bean.ClassifiedProduct
import com.dramelio.recopos.mvvm.model.bean.CommodityStockChangeBean
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.util.extensions.subtractScaled
import com.dramelio.recopos.mvvm.view.util.extensions.addScaled
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2

object CommodityStockSync {
    private val productDao by lazy { BaseDao.getDaoSession().productDtoDao }

    @JvmStatic
    fun classifyProducts(list: List<Product>): ClassifiedProduct {
        val updateList = mutableListOf<Product>()
        val removeList = mutableListOf<Product>()
        for (product in list) {
            // Products whose type is neither 0 nor 1 appear in neither list.
            when (product.type) {
                0 -> {
                    removeList.add(product)
                }
                1 -> {
                    updateList.add(product)
                }
            }
        }
        return ClassifiedProduct(updateList, removeList)
    }

    @JvmStatic
    fun createDraftOrder(): OrderDto {
        // Each call makes a new random id and reads the current session user, so the user must be
        // signed in first.
        return OrderDto().apply {
            id = DeviceSerial.randomUuid()
            type = 5
            channelType = 0
            channelSourceFlag = 1
            userId = SessionState.currentUser.id
            mode = 0
            userName = SessionState.currentUser.nickName
            jobUserId = SessionState.currentUser.id
            createTime = System.currentTimeMillis()
            updateTime = System.currentTimeMillis()
        }
    }

    /**
     * The master device changes the stock of the tracked products itself and broadcasts the result;
     * any other device asks the master over the LAN to apply the changes.
     */
    @JvmStatic
    fun syncCommodityStock(
        commodityList: List<Product>,
        isStockIn: Boolean,
        onComplete: () -> Unit
    ) {
        val trackedIds = commodityList.filter { it.isTracked == 1 }.map { it.id }
        val stocks = CommodityModel.listUnitsByIds(trackedIds)
        // This throws if there is no default department, before either branch changes any stock.
        val defaultDept: DepartmentDto = DepartmentQueries.getDefaultDepartment()!!

        if (SessionState.shop.isMaster) {
            for (stock in stocks) {
                // A stock row with no matching product is skipped; with duplicate ids only the
                // first product's compatCount is used.
                val trackCount = commodityList.firstOrNull { it.id == stock.id }?.compatCount ?: continue
                val stockQty = with(CommodityModel) { stock.getStockQuantityForDept(defaultDept.id) }
                // When isStockIn is true the count is subtracted, else added, e.g. stock 10 and
                // count 2 give 8 or 12.
                val newQty = if (isStockIn) stockQty.subtractScaled(trackCount) else stockQty.addScaled(
                    trackCount
                )
                with(CommodityModel) { stock.updateStockQuantity(defaultDept.id, newQty) }
                with(StockModel) { stock.saveUnitEdit(defaultDept.id, false) }
            }
            // Edits saved in the loop are uploaded together once the loop ends, and only then is
            // the fresh stock list read for the broadcast.
            StockModel.uploadAllEdit()
            val commodityStockList =
                CommodityModel.listStocksByUnitIds(trackedIds)
            val requestData1 = PosHelper.wrapBean(CommoditySyncBean(commodityStockList = commodityStockList)).let { toJson2(it) }
            val requestData2 = DeviceUtils.getDeviceIp()
            LanModel.dispatchCommodityInfoToLan(requestData1, requestData2)
            // On the master, onComplete runs right after the dispatch call returns.
            onComplete()
        } else {
            val stockChangeBeans = mutableListOf<CommodityStockChangeBean>()
            for (stock in stocks) {
                // -1.0 marks a row with no matching product, so a product whose compatCount is
                // itself -1.0 is also left out.
                val trackCount = commodityList.firstOrNull { it.id == stock.id }?.compatCount ?: -1.0
                val changeDto = if (trackCount == -1.0) null else CommodityStockChangeBean(
                    isDecrease = isStockIn,
                    amount = trackCount,
                    commodityId = stock.commodityId,
                    unitId = stock.unitId
                )
                changeDto?.let { stockChangeBeans.add(it) }
            }
            // With no changes, onComplete is called at once, so the caller is called back on this
            // path too.
            if (AppUtils.isNotEmpty(stockChangeBeans)) {
                LanModel.sendUpdateCommodityStock(stockChangeBeans) { onComplete() }
            } else {
                onComplete()
            }
        }
    }
}
