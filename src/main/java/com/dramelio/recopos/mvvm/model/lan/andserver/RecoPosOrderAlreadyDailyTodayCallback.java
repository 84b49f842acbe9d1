/*
 * Copies the Boolean it receives into the shared flag box, so the holder of that box learns the
 * result after the callback runs.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RecoPosOrderAlreadyDailyTodayCallback extends Lambda implements Function1 {

    public final Ref.BooleanRef alreadyDailyToday;

    public RecoPosOrderAlreadyDailyTodayCallback(Ref.BooleanRef alreadyDailyToday) {
        super(1);
        this.alreadyDailyToday = alreadyDailyToday;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean it) {
        Ref.BooleanRef mutableFlag = alreadyDailyToday;
        // A null value throws here before the flag is touched, so the flag keeps whatever it held
        // before.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        mutableFlag.element = it;
    }
}
