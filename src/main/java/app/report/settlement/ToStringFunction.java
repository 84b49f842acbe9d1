/*
 * Casts each element to String without converting it; any element that is not a String throws
 * ClassCastException.
 */
package app.report.settlement;

import kotlin.jvm.functions.Function1;

/**
 * 将每个元素转换为字符串的函数
 */
public final class ToStringFunction implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    @Override
    public final Object invoke(Object obj) {
        return (String) obj;
    }
}
