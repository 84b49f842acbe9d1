/*
 * Creates an anti order for the view model's orderId and reason, locally on a master shop or
 * through the LAN model otherwise, and reports an order id through result.
 */
package app.mvvm.tasks

import app.business.SessionState
import app.vip.model.LanShopTableModel
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel

fun OrderAntiSettlementViewModel.checkoutAll(reason: String, result: (String?) -> Unit){
    requireIO {
        if (SessionState.getShop().isMaster) {// 主机
            val data = settlementRepository.createAntiOrder(reason, orderId.value!!)
            // result receives null when createAntiOrder returns null.
            result(data?.mainOrderId)
        } else {
            LanShopTableModel.antiAll(orderId.value!!, reason, result)
        }
    }
}
