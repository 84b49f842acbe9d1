/*
 * Loads the OrderDto for one takeaway reconciliation row. The request is built from the row's
 * shopUuid and orderUuid, and the result goes to onComplete. Any error message is shown as a
 * toast.
 */
package app.mvvm.tasks

import app.vip.model.TakeawayPlatformReconciliationModel
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationOrderDetailsReq
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.showToast
class TakeawayOrderDetailsTask(
    private val data: TakeawayReconciliationDetailsResp.DetailsRowInfo,
    private val onComplete: (OrderDto) -> Unit
) {

    suspend fun load() {
        // Only the row's shop and order identifiers go into the request; its other fields are not
        // used.
        val req = TakeawayReconciliationOrderDetailsReq(data.shopUuid, data.orderUuid)

        TakeawayPlatformReconciliationModel.queryOrderDetails(req, { response ->
            onComplete(response)
        }) { message ->
            message.showToast()
        }
    }
}
