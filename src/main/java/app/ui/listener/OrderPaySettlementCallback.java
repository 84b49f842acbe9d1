/*
 * Four-argument callback for a VIP settlement attempt on the order pay screen, taking a success
 * flag, a string, the request and the response.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function4;

public final class OrderPaySettlementCallback implements Function4 {
    public final OrderPayActivity activity;

    public OrderPaySettlementCallback(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        OrderPayActivity orderPayActivity = this.activity;
        // Unboxing throws NullPointerException if the flag is null.
        Boolean bool = (Boolean) obj;
        String str = (String) obj2;
        VipSettlementReq vipSettlementReq = (VipSettlementReq) obj3;
        VipSettlementRes vipSettlementRes = (VipSettlementRes) obj4;
        // On success the response is stored on the activity before prepareOrder runs, so that step
        // can read it. On failure the string and request go to showRefundFailDialog, and the
        // stored response is left untouched.
        if (bool.booleanValue()) {
            orderPayActivity.vipSettlement = vipSettlementRes;
            orderPayActivity.prepareOrder();
        } else {
            orderPayActivity.showRefundFailDialog(str, vipSettlementReq);
        }
        return null;
    }
}
