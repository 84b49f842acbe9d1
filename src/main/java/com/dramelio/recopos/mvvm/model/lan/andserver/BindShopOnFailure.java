/*
 * Failure callback for binding a shop. It writes 1 into the shared result-code box and stores the
 * given message in the shared message box, so whoever holds the same boxes can read both after the
 * call.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BindShopOnFailure extends Lambda implements Function1 {

    public final Ref.IntRef resultCode;

    public final Ref.ObjectRef<String> msg;

    public BindShopOnFailure(Ref.IntRef resultCode, Ref.ObjectRef<String> msg) {
        super(1);
        this.resultCode = resultCode;
        this.msg = msg;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String string) {
        resultCode.element = 1;
        msg.element = string;
        // A null message is replaced by the fixed text, so the message box never ends up null
        // here.
        if(string == null){
            msg.element = "bind shop fail";
        }
    }
}
