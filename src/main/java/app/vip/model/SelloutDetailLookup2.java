/*
 * Two-argument Kotlin function adapter: the generic invoke unboxes the kind from any Number and
 * forwards to the typed invoke, which rejects a null type and delegates to
 * SelloutUtils.INSTANCE.getOrCreateDetail.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelloutDetailLookup2 extends Lambda implements Function2 {
    public static final SelloutDetailLookup2 INSTANCE = new SelloutDetailLookup2();

    public SelloutDetailLookup2() {
        super(2);
    }

    @Override
    public Object invoke(Object typeArg, Object kindArg) {
        return invoke((String) typeArg, ((Number) kindArg).intValue());
    }

    public final SelloutDetailDto invoke(String type, int kind) {
        Intrinsics.checkNotNullParameter(type, "type");
        return SelloutUtils.INSTANCE.getOrCreateDetail(type, kind);
    }
}
