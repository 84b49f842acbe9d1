/*
 * Writes new invoice flags to one stored order, looked up by id in either the cold-order table or
 * the regular order table. Nothing happens when the row is missing, empty, or already holds both
 * flag values. On a change, the row's upload status is set to 0, the row is saved, and its id is
 * posted to listeners. For types 3 and 4, the invoice model is also updated and the parent id is
 * posted as well.
 */
package app.vip.model

import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

class UpdateOrderInvoiceStatusTask(
    private val isFromColdData: Boolean,
    private val id :String,
    private val isSendInvoice :Int,
    private val isInvoiced :Int) {
    suspend fun run() {
        if (isFromColdData) {
            val coldOrderDto: ColdOrderDto? = BaseDao.getDaoSession().coldOrderDtoDao.load(id)
            // With the safe call, a missing row gives null rather than false, so it skips the
            // update.
            if (coldOrderDto?.let { AppUtils.isEmptyValue(it) } == false
                && (coldOrderDto.isSendInvoice != isSendInvoice || coldOrderDto.isInvoiced != isInvoiced)) {
                coldOrderDto.isSendInvoice = isSendInvoice
                coldOrderDto.isInvoiced = isInvoiced
                coldOrderDto.uploadStatus = 0
                BaseDao.insert(BaseDao.getDaoSession().coldOrderDtoDao, coldOrderDto)
                // The list starts with the order's own id. For types 3 or 4 the parent id is
                // appended, giving [id, parentId].
                val list = arrayListOf<String>(coldOrderDto.id)
                if (coldOrderDto.type == 3 || coldOrderDto.type == 4) {
                    InvoiceModel.updateColdOrderInvoiceStatus(coldOrderDto.id)
                    list.add(coldOrderDto.parentId)
                }
                ShopTableOrderLiveData.INSTANCE.postOrderIds(list)
                AppUtils.postEvent("Order_Status_Change")
            }
        } else {
            val orderDto: OrderDto? = BaseDao.getDaoSession().orderDtoDao.load(id)
            if (orderDto != null && !AppUtils.isEmptyValue(orderDto)
                && (orderDto.isSendInvoice != isSendInvoice
                        || orderDto.isInvoiced != isInvoiced)) {
                orderDto.isSendInvoice = isSendInvoice
                orderDto.isInvoiced = isInvoiced
                orderDto.uploadStatus = 0
                BaseDao.insert(BaseDao.getDaoSession().orderDtoDao, orderDto)
                val list = arrayListOf<String>(orderDto.id)
                if (orderDto.type == 3 || orderDto.type == 4) {
                    InvoiceModel.updateOrderInvoiceStatus(orderDto.id)
                    list.add(orderDto.parentId)
                }
                ShopTableOrderLiveData.INSTANCE.postOrderIds(list)
                AppUtils.postEvent("Order_Status_Change")
            }
        }
    }
}
