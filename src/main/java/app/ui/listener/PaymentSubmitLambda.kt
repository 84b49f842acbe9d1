/*
 * Completion callback for a member-card payment submission, typed as a four-argument function
 * taking the success flag, message, request and response. On success it closes the pay screen with
 * an OK result carrying the payment list, the change amount, the no-print checkbox state and the
 * response. On failure it shows the refund failure dialog with the message, request and payment
 * list.
 */
package app.ui.listener

import android.app.Activity
import android.content.Intent
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity
import java.io.Serializable
import kotlin.jvm.internal.Lambda

class PaymentSubmitLambda(val activity: OrderVipPayActivity,val list: List<Payment>): Lambda<Unit>(4),
        Function4<Boolean, String, VipSettlementReq, VipSettlementRes?, Unit> {
    override fun invoke(isSuccess: Boolean, msg: String, req: VipSettlementReq, res: VipSettlementRes?) {
        if (isSuccess) {
            // Returns payments, change, print flag and response to the caller; the change cast
            // throws if negatedLeftAmount holds null.
            activity.setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("payments", list as Serializable)
                    .putExtra("change", activity.viewModel.negatedLeftAmount.value as Double)
                    .putExtra("notPrinter", activity.Binding.notPrinter.isChecked)
                    .putExtra("vipSettlementRes", res as Serializable)
            )
            activity.finish()
        } else {
            OrderVipPayActivity.showRefundFailDialog(activity, msg, req, list)
        }
    }

}
