/*
 * Handles a VIP refund retry outcome as a three-argument Kotlin callback, with the same logic as
 * VipRefundResultHandler. On success the request and the caller's callback go to
 * ScanOrderVipRefundViewModel.submitRefund. On failure the callback gets false, the message and
 * the request at once. The generic invoke unboxes and casts its arguments, then returns Unit.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipRefundRetryHandler extends Lambda implements Function3 {
    public final ScanOrderVipRefundViewModel viewModel;
    /**
     * Gets the final outcome, either directly on failure or through submitRefund on success.
     */
    public final Function3<Boolean, String, VipSettlementRefundReq, Unit> callback;

    public VipRefundRetryHandler(ScanOrderVipRefundViewModel scanOrderVipRefundViewModel, Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> function3) {
        super(3);
        this.viewModel = scanOrderVipRefundViewModel;
        // The cast narrows the wildcard type, so callback.invoke takes Boolean, String and
        // VipSettlementRefundReq.
        this.callback = (Function3<Boolean, String, VipSettlementRefundReq, Unit>) function3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A null first argument throws NullPointerException on unboxing, and wrong types throw
        // ClassCastException.
        invoke(((Boolean) obj).booleanValue(), (String) obj2, (VipSettlementRefundReq) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success, String msg, VipSettlementRefundReq vipSettlementRefundReq) {
        // msg and the request must be non-null even when success is true.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
        if (success) {
            ScanOrderVipRefundViewModel.submitRefund(this.viewModel, this.callback, vipSettlementRefundReq);
        } else {
            // success is always false here, so the callback gets FALSE with the retry's message.
            this.callback.invoke(Boolean.valueOf(success), msg, vipSettlementRefundReq);
        }
    }
}
