/*
 * Updates each stock row that has a matching change, then saves the units listed in unitIds and
 * pushes the stock list to the LAN. Quantities are adjusted with 3-digit scaling, stamped with the
 * current time, and persisted. Each updated unit id is recorded for the caller.
 */
package app.vip.model

import app.bean.util.PosHelper.wrapBean
import com.dramelio.recopos.mvvm.model.bean.CommodityStockChangeBean
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDtoDao
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.util.extensions.subtractScaled
import com.dramelio.recopos.mvvm.view.util.extensions.addScaled
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import java.util.concurrent.Callable

/**
 * 按库存变更逐条更新库存并落库，刷新单位数据后同步到局域网。
 */
class StockUpdateTask(
    private val stockList: List<CommodityStockDto>,
    private val unitIds: List<String>,
    private val defaultDeptId: String,
    private val sourceIp: String,
    private val stockChanges: List<CommodityStockChangeBean>,
    private val notifyIdList: MutableList<String>
) : Callable<Unit> {
    override fun call() {
        stockList.forEach { stock ->
            val change = stockChanges.firstOrNull { it.unitId == stock.commodityUnitId } ?: return@forEach
            stock.stockQuantity = if (change.isDecrease) {
                stock.stockQuantity.subtractScaled(change.amount, 3)
            } else {
                stock.stockQuantity.addScaled(change.amount, 3)
            }
            stock.updateTime = System.currentTimeMillis()
            BaseDao.insert(CommodityModel.commodityStockDtoDao, stock)
            // The caller owns notifyIdList, and this task appends one entry per updated row.
            notifyIdList.add(change.unitId)
        }

        // An empty unitIds skips the query, so saveUnitEdits receives an empty list.
        val unitList = if (unitIds.isEmpty()) {
            mutableListOf()
        } else {
            val db = CommodityModel.commodityUnitDtoDao
            db.queryBuilder().run {
                whereIn(CommodityUnitDtoDao.Properties.UnitId.columnName, unitIds)
            }.list()
        }
        StockModel.saveUnitEdits(unitList, defaultDeptId, true)

        // The payload carries every row in stockList, including rows no change applied to.
        val payload = wrapBean(CommoditySyncBean(commodityStockList = stockList))
        LanModel.dispatchCommodityInfoToLan(payload.let { toJson2(it) }, sourceIp)
    }
}
