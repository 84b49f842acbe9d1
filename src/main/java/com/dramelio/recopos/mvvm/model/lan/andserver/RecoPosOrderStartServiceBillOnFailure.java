/*
 * Stores the failure message in the shared message box, for its holder to read after the call.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RecoPosOrderStartServiceBillOnFailure extends Lambda implements Function1 {

    public final Ref.ObjectRef<String> onFailedMsg;

    public RecoPosOrderStartServiceBillOnFailure(Ref.ObjectRef<String> onFailedMsg) {
        super(1);
        this.onFailedMsg = onFailedMsg;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String msg) {
        // A null message throws here and leaves the box unchanged.
        Intrinsics.checkNotNullParameter(msg, "msg");
        onFailedMsg.element = msg;
    }
}
