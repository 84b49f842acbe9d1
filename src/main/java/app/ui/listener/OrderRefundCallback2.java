/*
 * Passes a refund outcome, made of a success flag, a message and a refund request, unchanged to
 * the handler given at construction.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import kotlin.jvm.functions.Function3;

public class OrderRefundCallback2 implements Function3 {
    public final Function3 handler;

    public OrderRefundCallback2(OrderRefundActivity activity, Function3 handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object successArg, Object messageArg, Object requestArg) {
        Boolean success = (Boolean) successArg;
        String message = (String) messageArg;
        VipSettlementRefundReq refundReq = (VipSettlementRefundReq) requestArg;
        // The arguments are cast first, so wrong types throw before the handler runs; the
        // handler's own return value is dropped and null is returned.
        this.handler.invoke(success, message, refundReq);
        return null;
    }
}
