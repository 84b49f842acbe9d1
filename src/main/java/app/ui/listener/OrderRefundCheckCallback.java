/*
 * Routes the result of a VIP refund check. On success the request goes to the activity's static
 * submitRefund; otherwise the activity shows its refund-fail dialog with the message and the same
 * request.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import kotlin.jvm.functions.Function3;

public class OrderRefundCheckCallback implements Function3 {

    public final OrderRefundActivity activity;


    @Override
    public Object invoke(Object flagArg, Object messageArg, Object reqArg) {
        // Casts and unboxes the untyped arguments in the order flag, message, request, then
        // returns null.
        this.invoke(((Boolean) flagArg).booleanValue(), (String) messageArg, (VipSettlementRefundReq) reqArg);
        return null;
    }

    public final void invoke(boolean flag, String message, VipSettlementRefundReq req) {
        if (flag) {
            OrderRefundActivity.submitRefund(activity, req);
        } else {
            activity.showRefundFailDialog(message, req);
        }

    }

    public OrderRefundCheckCallback(OrderRefundActivity activity) {
        this.activity = activity;
    }
}
