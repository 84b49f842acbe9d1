/*
 * Ignores its second argument and is true when the first, read as an int, exceeds 1; 1.9 truncates
 * to 1 and fails.
 */
package app.filter.order;

import kotlin.jvm.functions.Function2;

public final class QuantityAboveOneFilter implements Function2 {
    public static final QuantityAboveOneFilter INSTANCE = new QuantityAboveOneFilter();
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Number) obj).intValue() > 1;
    }
}
