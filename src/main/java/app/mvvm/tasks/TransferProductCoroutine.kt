/*
 * Moves selected products from their source orders into one new order on the target table. For
 * each selected entry, the moved quantity is subtracted from the source product, the source order
 * is deleted or updated, and a clone carrying only the moved quantity is kept together with a
 * transfer record. If the target table's existing order is empty and none of its child orders has
 * products, that order is deleted. The clones are then merged into a new order created on the
 * target table, the transfer records are stamped with it, table and order views are refreshed, and
 * a print task is launched. There is no try/catch, so an exception propagates to the caller and
 * result is never called.
 */
package app.mvvm.tasks

import app.business.SessionState
import app.check.util.AppUtils
import app.report.settlement.AppLogger
import app.ui.listener.TransferBillPrintTask
import app.ui.listener3.ProductMerger
import app.util.DeviceSerial
import com.dramelio.recopos.mvvm.model.SetCheckedShopTableLiveData
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.TransferProductRecordDto
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.util.extensions.toSingleList
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun TransferTableAndProductViewModel.transferProduct(result: (Boolean) -> Unit) {
    val newProducts = ArrayList<Product>()
    val updateOrders = ArrayList<OrderDto>()
    val transferProductRecordDtos = ArrayList<TransferProductRecordDto>()
    selectedProduct.value?.forEach {
        val item = it.value
        val transferProductRecord = TransferProductRecordDto()
        transferProductRecord.id = DeviceSerial.randomUuid()
        transferProductRecord.time = System.currentTimeMillis()
        transferProductRecord.oldOrderId = item.orderDto.id
        transferProductRecord.oldTableUUid = item.orderDto.tableUuid
        transferProductRecord.oldTableName = item.orderDto.tableName
        transferProductRecord.productList = ArrayList<Product>()
        transferProductRecordDtos.add(transferProductRecord)


        //删除订单中的产品
        item.product.compatCount = item.product.compatCount - item.count
        if (item.product.compatCount - item.product.compatRefundQuantity <= 0) {
            item.orderDto.products.remove(item.product)
        }
        // The source order is deleted once it has no products, except when it is type 1 and
        // pendingOrders is not empty; in that case it is kept and updated even though it is empty.
        if (item.orderDto.products.isNullOrEmpty() && (item.orderDto.type != 1 || pendingOrders.isNullOrEmpty())) {
            //没有产品 直接删除点菜订单
            BaseDao.delete(orderDtoDao, item.orderDto)
            LanModel.upLoadDeleteOrderFromLan(arrayListOf(item.orderDto.id))
            // A previous selected entry from the same order may have queued it for update, so it
            // is dropped to avoid posting a deleted order.
            val index = updateOrders.indexOfFirst {
                it.id == item.orderDto.id
            }
            if (index != -1) {
                updateOrders.removeAt(index)
            }
            AppLogger.logWarning("转菜时删除订单:" + item.orderDto.orderNumber + " id:" + item.orderDto.id)
        } else {//点菜也有可能没产品
            item.orderDto.totalSum = calculateTotal(item.orderDto.products)
            BaseDao.update(orderDtoDao, item.orderDto)
            //防止在更新订单列表中多次添加同一个订单
            val index = updateOrders.indexOfFirst {
                it.id == item.orderDto.id
            }
            if (index != -1) {
                updateOrders.removeAt(index)
            }
            updateOrders.add(item.orderDto)
        }

        //添加产品到新订单
        val cloneProduct = item.product.clone()
        cloneProduct.compatCount = item.count
        cloneProduct.compatRefundQuantity = 0.0
        cloneProduct.orderCompatRefundQuantity = 0.0
        transferProductRecord.productList.add(cloneProduct)
        newProducts.add(cloneProduct)
    }

    // selectedTableId is used both as the order id to load and as the ParentId of child orders.
    val newShopTableOrder = orderDtoDao.load(selectedTableId.value)

    if (newShopTableOrder != null && newShopTableOrder.products.isEmpty()) {
        //判断新订单是否存在子单和所有子单为空产品
        val newOrderList = orderDtoDao.queryBuilder().where(
            OrderDtoDao.Properties.ParentId.eq(
                selectedTableId.value
            )
        ).list()
        // Deleted only when the parent and all of its child orders hold no products.
        if (newOrderList.none { AppUtils.isNotEmpty(it.products) }) {
            BaseDao.delete(orderDtoDao, newShopTableOrder)
            LanModel.upLoadDeleteOrderFromLan(arrayListOf(newShopTableOrder.id))
            val index = updateOrders.indexOfFirst {
                it.id == newShopTableOrder.id
            }
            if (index != -1) {
                updateOrders.removeAt(index)
            }
            AppLogger.logWarning("转菜时删除订单:" + newShopTableOrder.orderNumber + " id:" + newShopTableOrder.id + " 新房台名:" + newShopTable.value?.tableName)
        }

    }


    val mergeProducts = ProductMerger.mergeProducts(newProducts)
    //查询在座人员
    val jobUserId = selectedProduct.value?.values?.find { !it.orderDto.jobUserId.isNullOrBlank() }?.orderDto?.jobUserId
    val newOrder = OrderDto()
    newOrder.createTime = System.currentTimeMillis()
    newOrder.products = mergeProducts
    newOrder.totalSum = calculateTotal(newOrder.products)
    newOrder.userId = SessionState.currentUser?.id
    newOrder.userName = SessionState.currentUser?.nickName
    newOrder.jobUserId = jobUserId.orEmpty()
    // A table with zero people is only logged; the order is still created.
    if (newShopTable.value?.numberOfPeople == 0) {
        AppLogger.logMessageList(
            "订单房台人数异常: " + "主机机转菜时," +
                "被选房台人数为0" + " table: " + toJson2(newShopTable.value), null
        )
    }

    // Transfer records are filled after this call because they read newOrder.id, tableUuid and
    // tableName from it.
    tableModel.createOrder(
        newOrder,
        newShopTable.value,
        1
    )

    //保存转菜记录
    if (AppUtils.isNotEmpty(transferProductRecordDtos)) {
        // map changes each record in place and returns the same objects for the batch insert.
        BaseDao.insertList(transferProductRecordDtoDao, transferProductRecordDtos.map {
            it.newOrderId = newOrder.id
            it.newTableUUid = newOrder.tableUuid
            it.newTableName = newOrder.tableName
            it
        })
    }


    ShopTableStatusLiveData.INSTANCE.loadAllShopTables()
    if (AppUtils.isNotEmpty(updateOrders)) {
        // The new order id is appended only when some source order was updated; if every source
        // order was deleted, no ids are posted.
        ShopTableOrderLiveData.INSTANCE.postOrderIds(updateOrders.map { it.id}.toMutableList().apply { add(newOrder.id) })
    }
    /**
     * 选中新的台
     */
    SetCheckedShopTableLiveData.INSTANCE.loadShopTable(newShopTable.value!!.tableUuid)
    // The `!!` on newShopTable and oldShopTable throw if either is null, after all database writes
    // are done. Printing is launched in GlobalScope on the IO dispatcher and not awaited, so
    // result(true) can fire before printing finishes.
    GlobalScope.launch(Dispatchers.IO, block = TransferBillPrintTask("", newOrder.toSingleList(), oldShopTable.value!!, newShopTable.value!!, action = "transfer_Product"))
    result(true)
}
