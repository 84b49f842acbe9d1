/*
 * Keeps the last retail order whose stock was taken in its own MMKV store under a single key, so
 * that its stock can be given back if the order is not finished. takeStock saves the order first
 * and then syncs its commodity stock. clearOrderCache drops the saved order once it is done.
 * restore reads the order back, returns commodity stock for tracked items and, after an app
 * restart, product stock too, then clears the saved order. Only one order is held at a time, so
 * each takeStock overwrites the previous one.
 */
package app.vip.model

import app.crash.ExceptionLogger
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SupermarketOrderStockFixer {

    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("SupermarketOrderStockFixer") }

    fun clearOrderCache() {
        mmkv.remove("order")
    }

    /**
     * Takes the tracked goods of a retail order being settled off the stock and keeps the order:
     * paid, it is cleared (clearOrderCache); otherwise restore() gives its goods back.
     */
    fun takeStock(order: OrderDto) {
        // The order is saved before the stock sync so that an interrupted sync still leaves an
        // order for restore.
        mmkv.encode("order", JsonUtil.toJson(order))
        val commodityList = CommodityStockSync.classifyProducts(order.products).commodityList
        // The flag is true here and false in restore, the two directions of the same stock sync.
        if (commodityList.isNotEmpty()) CommodityStockSync.syncCommodityStock(commodityList, true) {}
    }

    fun restore(isRestartApp: Boolean) {
        val cacheOrder = mmkv.decodeString("order")
        // A missing or cleared order means there is nothing to give back.
        if (cacheOrder.isNullOrEmpty()) { return }
        try {
            val orderDto = JsonUtil.fromJson(cacheOrder, OrderDto::class.java)
            if(orderDto.products.isNullOrEmpty()) { return }
            val classifyResult = CommodityStockSync.classifyProducts(orderDto.products)
            // The work runs in the background on IO, so restore returns before any stock is given
            // back.
            GlobalScope.launch(Dispatchers.IO) {
                if (classifyResult.commodityList.isNotEmpty()) {
                    CommodityStockSync.syncCommodityStock(
                        classifyResult.commodityList.filter { it.isTracked == 1 },
                        false
                    ) {}
                }
                // Product stock is returned only after a restart; otherwise only commodity stock
                // goes back.
                if (classifyResult.productList.isNotEmpty() && isRestartApp) {
                    AvailableStockCalculator.applyProductsStock(classifyResult.productList, false, true)
                }
                clearOrderCache()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionLogger.reportException(e, "")
            e.message
            // A saved order that cannot be parsed is reported and removed, so it is not tried
            // again.
            mmkv.remove("order")
        }
    }
}
