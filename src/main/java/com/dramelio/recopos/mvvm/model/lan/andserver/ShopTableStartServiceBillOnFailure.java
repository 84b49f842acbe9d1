/*
 * Stores the failure message in the shared message box, for its holder to read after the call.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ShopTableStartServiceBillOnFailure extends Lambda implements Function1 {
    public final Ref.ObjectRef<String> onFailedMsg;

    public final void invoke(String msg) {
        // There is no null check here, so a null message is stored as it is.
        this.onFailedMsg.element = msg;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((String)object);
        return Unit.INSTANCE;
    }

    public ShopTableStartServiceBillOnFailure(Ref.ObjectRef<String> mutableObject) {
        super(1);
        this.onFailedMsg = mutableObject;
    }
}
