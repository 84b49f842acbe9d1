package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.core.BaseApplication
import app.model.email.api.PosApi
import app.response.util.FormatUtils
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.order.getItemPrice
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Electronic invoices (CFDI) of orders: invoice numbers, invoice flags of split orders, QR url. */
object InvoiceModel {
    @JvmField
    val instance: InvoiceModel = this

    val retrofitService: PosApi.InvoiceApi by lazy { BaseApplication.getRetrofit().create(PosApi.InvoiceApi::class.java) }

    /** Asks the server how many invoice numbers the shop has left: result(success, message, count) on the main thread. */
    @JvmStatic
    fun checkInvoiceNumber(showLoading: Boolean, result: (Boolean, String, Int?) -> Unit) {
        if (!PosHelper.isNetworkConnected(BaseApplication.context)) {
            result(false, AppHelper.getStringById(R.string.network_err), null)
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            if (showLoading) ActivityStack.getTopActivity()?.safeCallApiCoroutine()
            try {
                val shop = SessionState.getShop()
                val bean = withContext(Dispatchers.IO) { retrofitService.fetchNumber(PosHelper.wrapBean(shop.id), shop.token) }
                if (bean != null && bean.code == 200) result(true, bean.msg ?: "", bean.data) else result(false, bean?.msg ?: "", null)
            } catch (e: Exception) {
                e.printStackTrace()
                result(false, e.message ?: "", null)
            } finally {
                if (showLoading) safeCallApiEndCoroutine()
            }
        }
    }

    /**
     * Sets the settlement totals of [order]: the item prices of its products and of the [others]
     * settled with it (only plain orders, orderType 0), and all discounts (item price minus final
     * price, plus the order's own order, service and didi discounts); as the upload recheck does.
     */
    @JvmStatic
    fun calculateSettlement(order: OrderDto, others: List<OrderDto>?) {
        var productPrice = 0.0
        var discountPrice = 0.0
        for (o in listOf(order) + (others ?: emptyList()).filter { it.orderType == 0 && it.id != order.id }) {
            o.products?.forEach {
                val itemPrice = it.getItemPrice(true)
                productPrice = FormatUtils.productTotal(it, itemPrice, productPrice)
                discountPrice = FormatUtils.productTotal(it, itemPrice - it.finalPrice, discountPrice)
            }
        }
        order.discounts?.forEach { discountPrice += it.price }
        order.serviceDiscounts?.forEach { discountPrice += it.price }
        if (AppUtils.isNotEmpty(order.didiDiscount)) discountPrice += order.didiDiscount.didiDiscountPrice
        order.settlementProductPrice = productPrice
        order.settlementAllDiscountPrice = discountPrice
    }

    /** The parent of split order [id] counts as invoiced (sent) only when all its split orders are. */
    @JvmStatic
    fun updateOrderInvoiceStatus(id: String) {
        val dao = BaseDao.getDaoSession().orderDtoDao
        val parent = dao.load(id)?.parentId?.let { dao.load(it) } ?: return
        val parts = dao.queryBuilder().where(OrderDtoDao.Properties.ParentId.eq(parent.id), OrderDtoDao.Properties.OrderType.eq(3)).list()
        parent.isInvoiced = if (parts.all { it.isInvoiced == 1 }) 1 else 0
        parent.isSendInvoice = if (parts.all { it.isSendInvoice == 1 }) 1 else 0
        parent.uploadStatus = 0
        BaseDao.insert(dao, parent)
    }

    /** As [updateOrderInvoiceStatus], for orders kept in the cold (history) data. */
    @JvmStatic
    fun updateColdOrderInvoiceStatus(id: String) {
        val dao = BaseDao.getDaoSession().coldOrderDtoDao
        val parent = dao.load(id)?.parentId?.let { dao.load(it) } ?: return
        val parts = dao.queryBuilder().where(ColdOrderDtoDao.Properties.ParentId.eq(parent.id), ColdOrderDtoDao.Properties.OrderType.eq(3)).list()
        parent.isInvoiced = if (parts.all { it.isInvoiced == 1 }) 1 else 0
        parent.isSendInvoice = if (parts.all { it.isSendInvoice == 1 }) 1 else 0
        parent.uploadStatus = 0
        BaseDao.insert(dao, parent)
    }

    @JvmStatic
    fun syncSplitOrder(id: String) {
        updateOrderInvoiceStatus(id)
        updateColdOrderInvoiceStatus(id)
    }

    /** Address of the invoice page for the receipt QR code: the configured e-invoice url with the order id as param. */
    fun buildInvoiceUrl(order: OrderDto): String =
        (AppUtils.getSharedString(BaseApplication.context, "eInvoiceUrl") ?: "") + order.id
}
