/*
 * Forwards a refund result to a wrapped three-argument callback after casting its arguments to
 * Boolean, String and VipSettlementRefundReq. The activity passed to the constructor is not kept.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function3;

public class ScanRefundCallbackAdapter implements Function3 {
    public final Function3 callback;

    public ScanRefundCallbackAdapter(ScanOrderRefundActivity activity, Function3 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object success, Object message, Object req) {
        Boolean success1 = (Boolean) success;
        String message1 = (String) message;
        VipSettlementRefundReq req1 = (VipSettlementRefundReq) req;
        // Arguments of any other type throw a ClassCastException here, before the callback runs.
        callback.invoke(success1, message1, req1);
        // The wrapped callback's return value is discarded.
        return null;
    }
}
