/*
 * Maps a value to its magnitude when it is negative and to zero otherwise, e.g. -12.5 becomes 12.5
 * and 3.0 becomes 0.0.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeAbsFunction implements Function<Double, Double> {
    public static final NegativeAbsFunction instance = new NegativeAbsFunction();

    @Override
    public final Double apply(Double d) {
        Intrinsics.checkNotNullExpressionValue(d, "it");
        return d.doubleValue() >= 0.0d ? Double.valueOf(0.0d) : Double.valueOf(-d.doubleValue());
    }
}
