/*
 * A predicate over (id, payload) string pairs. It answers true when a pair's first element equals
 * the id given at construction, so a buffer search can pick out the entry for one commodity info
 * id.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * work manager ，商品信息id匹配
 */
final class DispatchCommodityInfoIdMatcher extends Lambda<Boolean> implements Function1<Pair<? extends String, ? extends String>, Boolean> {
    /**
     * Compared with Intrinsics.areEqual, so a null id matches only a pair whose first element is
     * null.
     */
    final String dispatchCommodityInfoId;

    @Override
    public final Boolean invoke(Pair<? extends String, ? extends String> pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        return Intrinsics.areEqual(pair.getFirst(), this.dispatchCommodityInfoId);
    }

    DispatchCommodityInfoIdMatcher(String dispatchCommodityInfoId) {
        // Arity 1 for Kotlin's Lambda base, matching the single pair argument of invoke.
        super(1);
        this.dispatchCommodityInfoId = dispatchCommodityInfoId;
    }
}
