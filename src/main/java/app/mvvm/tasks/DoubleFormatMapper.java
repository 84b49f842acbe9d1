/*
 * Formats an amount as text through PosHelper.formatAmount with its flag false; a null input fails
 * the not-null check and throws.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleFormatMapper implements Function {
    public static final DoubleFormatMapper INSTANCE = new DoubleFormatMapper();

    @Override
    public final Object apply(Object obj) {
        Double amount = (Double) obj;
        Intrinsics.checkNotNullExpressionValue(amount, "input");
        return PosHelper.formatAmount(amount, false);
    }
}
