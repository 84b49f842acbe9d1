/*
 * Adapts a typed three-argument VIP refund result callback to Kotlin's erased Function3. The
 * generic invoke unboxes and casts its arguments. The typed invoke checks that the message and
 * request are non-null and forwards all three to the wrapped callback.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipRefundResultCallback extends Lambda implements Function3 {
    public final Function3<Boolean, String, VipSettlementRefundReq, Unit> result;

    @Override
    public Object invoke(Object success, Object message, Object req) {
        invoke(((Boolean) success).booleanValue(), (String) message, (VipSettlementRefundReq) req);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success, String s, VipSettlementRefundReq vipSettlementRefundReq) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
        result.invoke(success, s, vipSettlementRefundReq);
    }

    public VipRefundResultCallback(Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> function3) {
        super(3);
        // The wildcard-typed callback is cast to exact types. This holds because the typed invoke
        // passes only a Boolean, a String and a VipSettlementRefundReq.
        result = (Function3<Boolean, String, VipSettlementRefundReq, Unit>) function3;
    }
}
