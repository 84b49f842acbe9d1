/*
 * Adapts a no-argument action into a callback that takes a stock list and ignores it.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto

internal class StockListCallback(
    private val onComplete: () -> Unit,
) : (List<CommodityStockDto>) -> Unit {
    override fun invoke(it: List<CommodityStockDto>) {
        onComplete()
    }
}
