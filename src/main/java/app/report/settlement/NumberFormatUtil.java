/*
 * Formats numbers with the default locale's NumberFormat. One variant keeps that format's default
 * digits; the other caps the fraction at two digits.
 */
package app.report.settlement;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * 数字格式化工具
 */
public final class NumberFormatUtil {
    public static final String formatNumber(Object any) {
        Intrinsics.checkNotNullParameter(any, "any");
        // format(Object) accepts only Number values; any other type throws
        // IllegalArgumentException.
        String formatted = NumberFormat.getInstance().format(any);
        Intrinsics.checkNotNullExpressionValue(formatted, "getInstance().format(any)");
        return formatted;
    }

    /**
     * 数字格式化，最多保留两位小数
     */
    public final static String formatNumberTwoDecimals(Object any) {
        Intrinsics.checkNotNullParameter(any, "any");
        NumberFormat numberFormat = NumberFormat.getInstance();
        // Extra digits are rounded, not cut: in an English locale 3.14159 becomes "3.14", while
        // 2.5 stays "2.5".
        numberFormat.setMaximumFractionDigits(2);
        String formatted = numberFormat.format(any);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(any)");
        return formatted;
    }
}
