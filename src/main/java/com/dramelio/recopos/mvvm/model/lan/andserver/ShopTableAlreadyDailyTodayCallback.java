/*
 * Copies the Boolean it receives into the shared flag box, for its holder to read after the call.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ShopTableAlreadyDailyTodayCallback extends Lambda implements Function1 {
    public final Ref.BooleanRef alreadyDailyToday;

    public ShopTableAlreadyDailyTodayCallback(Ref.BooleanRef alreadyDailyToday) {
        super(1);
        this.alreadyDailyToday = alreadyDailyToday;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((Boolean)object);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean it) {
        // Assigning to the primitive field unboxes the value, so a null argument throws a
        // NullPointerException.
        this.alreadyDailyToday.element = it;
    }
}
