package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;

import i.Unit;
import i.u.b.Function3;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

/**
 * Wraps a three-argument callback that may be null. With no callback, invoke does nothing beyond
 * its argument checks.
 */
public final class RefundResultCallback extends Lambda implements Function3<Boolean, String, VipSettlementRefundReq, Unit> {

    public final Function3<Boolean, String, VipSettlementRefundReq, Unit> callback;

    public RefundResultCallback(Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> callback) {
        super(3);
        this.callback = (Function3<Boolean, String, VipSettlementRefundReq, Unit>) callback;
    }

    @Override
    public Unit invoke(Boolean aBoolean, String s, VipSettlementRefundReq vipSettlementRefundReq) {
        // The boxed entry unboxes the flag, so a null Boolean throws a NullPointerException here.
        this.invoke(aBoolean.booleanValue(), s, vipSettlementRefundReq);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean ok, String s, VipSettlementRefundReq vipSettlementRefundReq) {
        // Both arguments must be non-null even when no callback is set.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
        if (callback != null) {
            callback.invoke(ok, s, vipSettlementRefundReq);
        }
    }

}
