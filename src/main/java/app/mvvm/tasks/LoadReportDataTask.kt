/*
 * Fills the report view model with its order lists and refund orders, sets hasRefund, then calls
 * onCompleted on the main dispatcher. Orders of type 0 or 5 stand alone as both item and order
 * list; any other type loads child orders from OrderRepository.
 */
package app.mvvm.tasks

import android.text.TextUtils
import app.vip.model.OrderRepository
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.view.util.extensions.toSingleList
import com.dramelio.recopos.mvvm.viewmodel.ReportDetailsNormalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadReportDataTask(private val viewModel: ReportDetailsNormalViewModel, private val onCompleted: () -> Unit) {
    suspend fun run() {
        // order must be non-null; `!!` throws otherwise.
        if (viewModel.order!!.type == 0 || viewModel.order!!.type== 5) {
            viewModel.orderItems = viewModel.order.toSingleList()
            viewModel.orders = viewModel.order.toSingleList()
        } else {
            //其它类型: 按创建时间加载子订单, 再筛出已结算的订单
            viewModel.orderItems = OrderRepository.getInstance().loadChildOrders(viewModel.order!!.id).sortedBy { it.createTime }
            // A child order counts as settled here when its id equals its settlementId.
            viewModel.orders = viewModel.orderItems.filter { TextUtils.equals(it.id, it.settlementId) }
        }

        val refundOrders = GreenDaoUtil.queryRefundOrderByOldIdFromColdData(viewModel.order!!.id)
        viewModel.refundOrders = refundOrders
        
        val queryBuilder = viewModel.coldOrderDao.queryBuilder()
        // Separate where/whereOr calls are ANDed: (id or parentId is this order) and orderType 0
        // and (status 0 or 2).
        queryBuilder.whereOr(ColdOrderDtoDao.Properties.Id.eq(viewModel.order!!.id), ColdOrderDtoDao.Properties.ParentId.eq(viewModel.order!!.id))
        queryBuilder.where(ColdOrderDtoDao.Properties.OrderType.eq(0))
        queryBuilder.whereOr(ColdOrderDtoDao.Properties.OrderStatus.eq(0), ColdOrderDtoDao.Properties.OrderStatus.eq(2))
        queryBuilder.count()

        // hasRefund is only ever set to true here, never back to false.
        if (queryBuilder.count() > 0 || viewModel.refundOrders.isEmpty()) {
            viewModel.hasRefund = true
        }

        // Only the callback moves to Main, so it can touch views; the loading above runs on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            onCompleted.invoke()
        }
    }
}
