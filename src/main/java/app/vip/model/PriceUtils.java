package app.vip.model;

import app.response.util.FormatUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Utility class for price calculations and formatting.
 */
public final class PriceUtils {
    public static final double[] ROUNDING_STEPS = new double[]{0.05D, 0.1D, 0.2D, 0.5D, 1.0D, 2.0D, 5.0D, 10.0D, 20.0D, 50.0D, 100.0D, 200.0D, 500.0D, 1000.0D};

    /**
     * Computes a new price from the old price and the entered value.
     * A value containing a dot is added to the old price; otherwise it is combined
     * with the old price formatted to two decimals.
     *
     * @param oldPrice The original price
     * @param addValue The entered value
     * @return The updated price, formatted to two decimal places
     */
    public static final double addToPrice(String oldPrice, String addValue) {
        Intrinsics.checkNotNullParameter(oldPrice, "oldPrice");
        Intrinsics.checkNotNullParameter(addValue, "addValue");
        if (StringsKt.contains(addValue, ".", false)) {
            // Locale.ENGLISH keeps a dot as decimal separator in the %.2f text, whatever the
            // device locale is.
            return FormatUtils.parseFormattedDouble(new Object[]{Double.parseDouble(oldPrice) + Double.parseDouble(addValue)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
        }
        StringBuilder builder = new StringBuilder();
        // Non-numeric text in oldPrice or addValue throws a NumberFormatException from
        // parseDouble.
        double combined = FormatUtils.parseFormattedWithBuilder(new Object[]{Double.parseDouble(oldPrice)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", builder, addValue);
        // The length of addValue, not its value, is passed as the exponent with base 10.
        return FormatUtils.parseFormattedDouble(new Object[]{FormatUtils.powerScaled(10.0D, addValue.length(), combined)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
    }
}
