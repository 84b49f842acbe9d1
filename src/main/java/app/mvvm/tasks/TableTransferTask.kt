/*
 * Moves a table's state and all its orders to another table. It clones both tables and each order,
 * rewrites the cloned orders to the new table, builds one transfer record per order, and passes
 * everything with the result callback to transferTable.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.util.DeviceSerial
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.TransferTableRecordDto
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel

class TableTransferTask(private val viewModel: TransferTableAndProductViewModel, private val result: (Boolean) -> Unit) {
    fun run() {
        val orders = mutableListOf<OrderDto>()
        val records = mutableListOf<TransferTableRecordDto>()
        // Both tables must be set; `!!` throws otherwise.
        val oldTable = viewModel.oldShopTable.value!!.clone()
        val newTable = viewModel.newShopTable.value!!.clone()

        //新桌台,源桌台的状态全部改给新桌台
        newTable.status = oldTable.status
        newTable.numberOfPeople = oldTable.numberOfPeople

        //原桌台置为空台
        oldTable.status = 0

        newTable.lastOpenTime = oldTable.lastOpenTime

        // A null order list still calls transferTable, with empty lists.
        viewModel.orderList.value?.forEach {order ->
            //更新相关桌台信息
            val tempOrder = order.clone()
            tempOrder.tableName = newTable.tableName
            tempOrder.tableUuid = newTable.tableUuid
            tempOrder.tableAreaId = newTable.areaUuid
            // Merge and virtual markers are reset first, so an order keeps none from its old
            // table.
            tempOrder.flag = 0
            tempOrder.isTableMerge = 0
            tempOrder.originTableUuid = ""
            if(PosHelper.isMergedTable(newTable)) {
                //新桌台是合并桌台
                tempOrder.flag = tempOrder.flag or 1
                tempOrder.isTableMerge = 1
            }
            if(newTable.virtual) {
                //新桌台是虚拟桌台
                tempOrder.flag = tempOrder.flag or 2
                tempOrder.originTableUuid = newTable.originTableUuid
            }

            //生成转台记录
            val record = TransferTableRecordDto()
            // Each record gets a fresh id and the current time, and pairs old and new table uuid
            // and name for this order.
            record.id = DeviceSerial.randomUuid()
            record.orderId = tempOrder.id
            record.time = System.currentTimeMillis()
            record.oldTableUUid = oldTable.tableUuid
            record.newTableUUid = newTable.tableUuid
            record.oldTableName = oldTable.tableName
            record.newTableName = newTable.tableName

            orders.add(tempOrder)
            records.add(record)
        }
        viewModel.transferTable(orders, records, oldTable, newTable, result)
    }

}
