/*
 * A predicate for searching buffered (id, payload) string pairs. It returns true for a pair whose
 * first element equals the print task id given when it was built.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FoodDeliverReminderPrintIdMatcher extends Lambda<Boolean> implements Function1<Pair<? extends String, ? extends String>, Boolean> {
    final String printTaskId;

    @Override
    public final Boolean invoke(Pair<? extends String, ? extends String> pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        // Intrinsics.areEqual tolerates nulls, so a null id matches only a null first element.
        return Intrinsics.areEqual(pair.getFirst(), this.printTaskId);
    }

    FoodDeliverReminderPrintIdMatcher(String printTaskId) {
        super(1);
        this.printTaskId = printTaskId;
    }
}
