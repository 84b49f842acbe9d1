/*
 * Wraps a nullable three-argument callback so it can be passed as a Kotlin `Function3`. It checks
 * the string and the request for null, then forwards the call only when a callback is present.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefundResultCallback extends Lambda<Unit> implements Function3<Boolean, String, VipSettlementRefundReq, Unit> {

    public final Function3<Boolean, String, VipSettlementRefundReq, Unit> callback;

    @Override
    public Unit invoke(Boolean p1, String s, VipSettlementRefundReq vipSettlementRefundReq) {
        // Unboxes `p1`, so a null Boolean throws here before anything is forwarded.
        invoke(p1.booleanValue(), s, vipSettlementRefundReq);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean p1, String s, VipSettlementRefundReq vipSettlementRefundReq) {
        // Throws if `s` or the request is null, before the wrapped callback is reached.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
        final Function3<Boolean, String, VipSettlementRefundReq, Unit> callback = this.callback;
        if (callback != null) callback.invoke(p1, s, vipSettlementRefundReq);
    }

    public RefundResultCallback(Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> function3) {
        // 3 is the lambda arity passed to the Kotlin `Lambda` base.
        super(3);
        callback = (Function3<Boolean, String, VipSettlementRefundReq, Unit>) function3;
    }
}
