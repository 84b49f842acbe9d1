/*
 * Maps a Double amount to currency text through PosHelper.formatCurrency. There are no fields, so
 * the shared INSTANCE can be reused freely.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;

public final class CurrencyFormatMapper implements Function<Double, String> {
    public static final CurrencyFormatMapper INSTANCE = new CurrencyFormatMapper();

    public CurrencyFormatMapper() {
    }

    @Override
    public final String apply(Double amount) {
        return PosHelper.formatCurrency(amount, false);
    }
}
