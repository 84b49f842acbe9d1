/*
 * Zero-argument callback whose body is empty. The stateless INSTANCE can be passed wherever a
 * failure action is required but nothing should happen.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginSyncNoOpOnFail extends Lambda implements Function0 {

    public static final LoginSyncNoOpOnFail INSTANCE =
        new com.dramelio.recopos.mvvm.model.lan.andserver
            .LoginSyncNoOpOnFail();

    public LoginSyncNoOpOnFail() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
