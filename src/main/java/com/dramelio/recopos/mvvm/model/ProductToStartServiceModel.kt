/*
 * Marks products as started in stored orders, hands them on for printing or to the master device,
 * and serves such requests when they arrive. toStartService finds the products that changed,
 * updates the saved orders, and builds copies that hold only those products. On the master the
 * copies go straight to onSuccess; other devices send them through requestToStartServer to the
 * master's IP. The master answers those calls with loadOrdersForBill, which checks the table and
 * gathers its orders in one database transaction. printToStartServiceBill sends a list of orders
 * to the bill printer in the background.
 */
package com.dramelio.recopos.mvvm.model

import androidx.lifecycle.ViewModel
import app.check.util.AppUtils
import app.bean.util.PosHelper.wrapBean
import app.crash.ExceptionLogger
import app.business.SessionState.getShop
import app.business.AppHelper.getStringById
import app.report.settlement.BillPrintUtil
import app.util.listeners.safeCallApiThrowErrorCoroutine
import app.util.listeners.safeCallApiThrowErrorEndCoroutine
import app.vip.model.OrderRepository
import app.vip.model.PrintOrderTask
import app.vip.model.ShopTableRepository
import app.core.BaseApplication
import app.util.ActivityStack
import app.util.JsonUtil
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao
import com.dramelio.recopos.mvvm.model.lan.andserver.ProductToStartServiceBean
import com.dramelio.recopos.mvvm.model.lan.andserver.ProductToStartServiceReq
import com.dramelio.recopos.mvvm.model.lan.andserver.ShopTableRequestApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ProductToStartServiceModel : ViewModel() {


    /**
     * Used only by toStartService to query the order table by id.
     */
    private val orderService: OrderRepository = OrderRepository.getInstance()


    /**
     * Returns at once, because the work runs on GlobalScope on the IO dispatcher; callers cannot
     * wait for the printing or learn whether it failed.
     */
    fun printToStartServiceBill(orderList: List<OrderDto>, shouldShowLoading: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (shouldShowLoading) {
                    // The loading call needs an activity and has to run on the main thread, so it
                    // switches to Main before printing starts.
                    ActivityStack.getTopActivity()?.let {
                        withContext(Dispatchers.Main) {
                            it.safeCallApiThrowErrorCoroutine()
                        }
                    }
                }

                // Each order is dispatched on its own. If one dispatch throws, the exception
                // leaves the loop, so later orders are not dispatched and the error is logged
                // instead.
                orderList.forEach {
                    BillPrintUtil.dispatchPrintTask(it, null, 101, null)
                }

            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                ExceptionLogger.reportException(ex, "打印叫起票据失败: ")
            } finally {
                // The loading end runs in finally, so it is reached even when printing throws.
                if (shouldShowLoading) {
                    withContext(Dispatchers.Main) {
                        safeCallApiThrowErrorEndCoroutine()
                    }
                }
            }
        }
    }

    // The master device handles the request itself; other devices forward it to the master.
    suspend fun requestToStartServer(
        req: ProductToStartServiceReq, onSuccess: () -> Unit, onFailed: (String) -> Unit
    ) {
        // Every callback in this method is invoked on Dispatchers.Main, whichever branch is taken.
        if (getShop().isMaster) {
            withContext(Dispatchers.Main) {
                onSuccess.invoke()
            }
            return
        }
        try {
            val srv = BaseApplication.getRetrofit().create(ShopTableRequestApi::class.java)
            val shopIp = getShop().masterIp
            // Sends the wrapped request to the master's IP and suspends until the master replies.
            val bean = srv.saveAndPrintProductToStartServiceBill(
                shopIp, wrapBean(req)
            )
            if (bean.isSuccess) {
                withContext(Dispatchers.Main) {
                    onSuccess.invoke()
                }
            } else {
                // A reply that is not a success reports the master's message, or a generic error
                // text when there is none.
                withContext(Dispatchers.Main) {
                    onFailed.invoke(
                        bean?.msg ?: getStringById(R.string.msg_op_request_error)
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A network or parsing error is reported through onFailed rather than thrown. An
            // exception with no message falls back to the generic error text.
            val msg = ex.message
            withContext(Dispatchers.Main) {
                onFailed.invoke(
                    msg ?: getStringById(R.string.msg_op_request_error)
                )
            }
        }
    }

    suspend fun toStartService(
        reqUid: String,
        updateOrders: List<OrderDto>,
        onSuccess: (List<OrderDto>) -> Unit,
        onFailed: (String) -> Unit
    ) {
        getShop() ?: return
        // Only orders with at least one product whose isOnHold is 2 go further. For example, given
        // two orders where one has all products at 1, only the other is kept.
        val changedList = updateOrders.filter {
            it.products.any { b -> b.isOnHold == 2 }
        }
        val resultList = mutableListOf<OrderDto>()
        if (AppUtils.isNotEmpty(changedList)) {
            // Detaching makes the query return fresh database rows, not cached entities that may
            // be the same objects as updateOrders.
            BaseDao.getDaoSession().orderDtoDao.detachAll()
            val orderIds = changedList.map { it.id }
            val orders = if (AppUtils.isEmptyValue(orderIds)) {
                mutableListOf<OrderDto>()
            } else {
                orderService.orderDao.queryBuilder()
                    .whereIn(OrderDtoDao.Properties.Id.columnName, orderIds).list()
            }
            for (updateOrder in changedList) {
                // An order missing from the database gives null here: no saved product of it is
                // changed, yet its copy still goes into resultList.
                val savedOrder = orders.find {
                    it.id == updateOrder.id
                }
                savedOrder?.updateTime()
                for (product in updateOrder.products.filter { b -> b.isOnHold == 2 }) {
                    // A saved product matches only if it has the same id, isOnHold 1, and equal
                    // count, refund quantity, price, specs and remarks. Any difference leaves it
                    // as it was.
                    val savedProduct = savedOrder?.products?.find { b ->
                        b.id == product.id && b.isOnHold == 1
                                && b.compatCount == product.compatCount
                                && b.compatRefundQuantity == product.compatRefundQuantity
                                && b.price == product.price
                                && b.specs == product.specs
                                && b.remarks == product.remarks
                    }
                    if (savedProduct != null) {
                        savedProduct.isOnHold = 2
                        // Products inside a packet take on the packet's new state.
                        if (savedProduct.isPacket && AppUtils.isNotEmpty(savedProduct.products)) {
                            savedProduct.products.forEach { b ->
                                b.isOnHold = savedProduct.isOnHold
                            }
                        }
                    }
                }
            }

            // Every loaded order is written in one transaction, including orders where no product
            // matched, which still had updateTime called.
            BaseDao.updateInTx(BaseDao.getDaoSession().orderDtoDao, orders)
            changedList.forEach {
                // The JSON round trip gives an independent copy, so filtering its products does
                // not change the caller's OrderDto.
                val cloneOrder = JsonUtil.fromJson(JsonUtil.toJsonType(it, OrderDto::class.java), OrderDto::class.java)
                cloneOrder.products = cloneOrder.products.filter { b -> b.isOnHold == 2 }
                resultList.add(cloneOrder)
            }

        }
        if (getShop().isMaster) {
            withContext(Dispatchers.Main) {
                onSuccess.invoke(resultList)
            }
        } else {
            // Orders with no matching products are left out of the request, but onSuccess still
            // receives the full resultList.
            val body = ProductToStartServiceReq(
                reqUid, resultList.map { t ->
                    ProductToStartServiceBean(
                        t.id, t.products.filter { b -> b.isOnHold == 2 }
                    )
                }.filter {
                    AppUtils.isNotEmpty(it.products)
                }
            )
            requestToStartServer(body, {
                onSuccess.invoke(resultList)
            }, { msg ->
                onFailed.invoke(msg)
            })
        }
    }

    /**
     * Runs on the caller's thread and invokes exactly one of the two callbacks.
     */
    fun loadOrdersForBill(
        bean: Bean<ProductToStartServiceReq>,
        onSuccess: (MutableList<OrderDto>) -> Unit,
        onFailed: (String) -> Unit
    ) {
        val uuid = bean.data.shopTableUuid
        if (uuid.isBlank()) {
            onFailed.invoke(getStringById(R.string.msg_op_request_error))
            return
        }
        val shopTableRepo = ShopTableRepository.getInstance()
        shopTableRepo.shopTableDtoDao.detachAll()
        val shopTable = shopTableRepo.shopTableDtoDao.load(uuid)
        // Rejects a table that is not found or whose status is below 1.
        if (shopTable == null || shopTable.status < 1) {
            onFailed.invoke(getStringById(R.string.msg_op_request_error))
            return
        }
        BaseDao.getDaoSession().orderDtoDao.detachAll()
        val batchList = OrderRepository.getInstance().loadOrdersForChildTable(uuid)
        val orderIds = bean.data.list.map { it.orderId }
        val orders = mutableListOf<OrderDto>()
        try {
            // The task runs inside a single transaction. If it throws, onFailed is called and the
            // method returns, so onSuccess never receives a partly filled list.
            BaseDao.getDaoSession().callInTx(
                PrintOrderTask(batchList, orderIds, bean, orders)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            onFailed.invoke(
                getStringById(R.string.msg_op_request_error)
            )
            return
        }
        onSuccess.invoke(orders)
    }


}
