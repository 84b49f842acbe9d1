/*
 * Anti-settles an order by handing the order, its payments that carry a value and the reason
 * straight to LanShopTableModel.
 */
package app.mvvm.tasks

import app.vip.model.LanShopTableModel
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

internal suspend fun checkoutCoroutine(
    it: OrderDto,
    haveValuePayments: List<Payment>,
    reason: String
) {
    LanShopTableModel.orderAntiSettle(it, haveValuePayments, reason)
}
