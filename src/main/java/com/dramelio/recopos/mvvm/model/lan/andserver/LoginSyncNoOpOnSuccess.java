/*
 * One-argument success callback that ignores the device bean it receives. The shared INSTANCE
 * serves every caller because it holds no state.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderDeviceBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginSyncNoOpOnSuccess extends Lambda implements Function1 {

    public static final LoginSyncNoOpOnSuccess INSTANCE =
        new com.dramelio.recopos.mvvm.model.lan.andserver
            .LoginSyncNoOpOnSuccess();

    public LoginSyncNoOpOnSuccess() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((RecoPosOrderDeviceBean) o);
        return Unit.INSTANCE;
    }

    /**
     * The null check is the only work done here: a null bean throws, so this is a no-op only for
     * non-null input.
     */
    public final void invoke(RecoPosOrderDeviceBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
