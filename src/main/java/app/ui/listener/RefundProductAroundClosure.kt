/*
 * Runs the body around an advised call on the refund product selection screen, with state[0]
 * holding the activity and state[1] the join point. It collects the products with a non-zero
 * refund quantity from the selected tab's order and checks that each one has a reason. It then
 * adds the quantities onto each product's orderCompatRefundQuantity, publishes the orders,
 * products and draft order through SessionState, and launches the confirm screen.
 * RefundResultCallback, set as the activity's resultCallback, subtracts the same amounts again if
 * the confirm screen does not return OK.
 */
package app.ui.listener

import android.app.Activity
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.activity.OrderRefundConfirmActivity
import com.dramelio.recopos.mvvm.view.activity.OrderRefundSelectProductActivity
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy
import com.dramelio.recopos.mvvm.view.util.extensions.addUnscaled
import com.dramelio.recopos.mvvm.view.util.extensions.subtractUnscaled
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.jetbrains.anko.intentFor
import java.util.ArrayList

import app.business.SessionState
import app.util.ToastUtils
class RefundProductAroundClosure(os: Array<out Any>) : AroundClosure(os) {
    override fun run(state: Array<out Any>?): Any? {
        // Reads the closure's stored state field; the argument passed to run is not used.
        val instance = this.state
        val self = instance[0] as OrderRefundSelectProductActivity
        val thisJoinPoint = instance[1] as JoinPoint
        self.apply {
            val tabLayout = Binding.tabLayout
            val selectTabOrderDto = tabLayout.getTabAt(tabLayout.selectedTabPosition)!!.tag as OrderDto
            // Products come from every entry vm.orderMap holds for the selected order id. For
            // example, quantities of 1.0, 0.0 and 2.0 yield only the two non-zero products.
            val orderList = vm.orderMap[selectTabOrderDto.id]!!.flatMapTo(ArrayList()) { it.productProxyList.filter { it.compatRefundQuantity != 0.0 } }

            if (orderList.isEmpty()) {
                ToastUtils.showShortToast(getString(R.string.please_select_product))
            } else if (orderList.count { TextUtils.isEmpty(it.refundReason) } > 0) {
                ToastUtils.showShortToast(getString(R.string.please_input_refund_reason))
            } else {
                orderList.forEach {
                    it.product.orderCompatRefundQuantity =
                        it.product.orderCompatRefundQuantity.addUnscaled(it.compatRefundQuantity)
                }

                SessionState.orderList = vm.adapter.orders.map { it.orderDto }
                // The callback receives the same list whose quantities were just added, so a
                // cancelled confirmation takes back exactly those amounts.
                resultCallback = RefundResultCallback(orderList)
                SessionState.refundProducts = orderList
                SessionState.draftOrder = selectTabOrderDto
                refundLauncher.launch(intentFor<OrderRefundConfirmActivity>())
            }
        }
        return null
    }

    /**
     * Result of the confirm screen: unless it finished OK, the quantities added onto
     * orderCompatRefundQuantity before launching are taken back.
     */
    class RefundResultCallback(private val proxies: List<ShopTableRefundProductProxy>) : (ActivityResult) -> Unit {
        override fun invoke(result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) {
                proxies.forEach {
                    it.product.orderCompatRefundQuantity = it.product.orderCompatRefundQuantity.subtractUnscaled(it.compatRefundQuantity)
                }
            }
        }
    }
}
