/*
 * Wraps a Kotlin three-argument callback. The generic invoke unboxes the Boolean and calls the
 * typed invoke. The typed invoke checks that the string and the request are non-null, then passes
 * all three arguments, with the flag boxed again, to the wrapped function.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-3 wrapper that passes each call unchanged to the result callback.
 */
public final class VipRefundCallback3 extends Lambda<Unit> implements Function3<Boolean, String, VipSettlementRefundReq, Unit> {
    public final Function3<Boolean, String, VipSettlementRefundReq, Unit> result;

    public VipRefundCallback3(Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> function3) {
        // The arity of 3 passed to Lambda matches the three parameters of invoke.
        super(3);
        this.result = (Function3<Boolean, String, VipSettlementRefundReq, Unit>) function3;
    }

    @Override
    public Unit invoke(Boolean bool, String str, VipSettlementRefundReq vipSettlementRefundReq) {
        // A null Boolean throws NullPointerException on unboxing, before any parameter check.
        invoke(bool.booleanValue(), str, vipSettlementRefundReq);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success, String s, VipSettlementRefundReq vipSettlementRefundReq) {
        // A null string or request fails here, before result is called.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
        this.result.invoke(Boolean.valueOf(success), s, vipSettlementRefundReq);
    }
}
