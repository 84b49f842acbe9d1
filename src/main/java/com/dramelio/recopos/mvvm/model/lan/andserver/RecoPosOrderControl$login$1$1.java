package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderDeviceBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback that does nothing with the device. It is stateless, so one shared INSTANCE
 * serves every call.
 */
public final class RecoPosOrderControl$login$1$1 extends Lambda implements Function1 {

    public static final RecoPosOrderControl$login$1$1 INSTANCE =
        new com.dramelio.recopos.mvvm.model.lan.andserver
            .RecoPosOrderControl$login$1$1();

    public RecoPosOrderControl$login$1$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((RecoPosOrderDeviceBean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RecoPosOrderDeviceBean it) {
        // Only the non-null check runs, so a null argument throws.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
