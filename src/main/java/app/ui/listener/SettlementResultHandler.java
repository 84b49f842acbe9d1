/*
 * Callback for a member settlement attempt on the payment screen: success stores the settlement
 * response on the activity and prepares the order, and failure shows the failure dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function4;

import java.util.Objects;

public final class SettlementResultHandler implements Function4 {
    public final OrderPayActivity activity;
    public final VipSettlementReq request;

    public SettlementResultHandler(OrderPayActivity orderPayActivity, VipSettlementReq vipSettlementReq) {
        this.activity = orderPayActivity;
        this.request = vipSettlementReq;
    }

    @Override
    public final Object invoke(Object success, Object message, Object settlementReq, Object settlementRes) {
        OrderPayActivity orderPayActivity = this.activity;
        VipSettlementReq vipSettlementReq = this.request;
        Boolean succeeded = (Boolean) success;
        String msg = (String) message;
        VipSettlementReq req = (VipSettlementReq) settlementReq;
        VipSettlementRes res = (VipSettlementRes) settlementRes;
        Objects.requireNonNull(orderPayActivity);
        // The success flag is unboxed here, so a null Boolean throws NullPointerException.
        if (succeeded) {
            // The response is stored before prepareOrder() runs.
            orderPayActivity.vipSettlement = res;
            orderPayActivity.prepareOrder();
        } else {
            // The failure dialog receives the request captured at construction, not the request
            // passed to invoke.
            orderPayActivity.showRefundFailDialog(msg, vipSettlementReq);
        }
        return null;
    }
}
