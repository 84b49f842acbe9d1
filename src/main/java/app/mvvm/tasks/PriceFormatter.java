/*
 * Maps a price to its display text through PosHelper.formatPrice. It is shared through INSTANCE,
 * and a null price throws at the check before formatting.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatter implements Function<Double, String> {
    public static final PriceFormatter INSTANCE = new PriceFormatter();

    @Override
    public final String apply(Double price) {
        Intrinsics.checkNotNullExpressionValue(price, "it");
        return PosHelper.formatPrice(price);
    }

}
