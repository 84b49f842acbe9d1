/*
 * Casts its argument to String and returns it unchanged; any other type throws ClassCastException.
 */
package app.convert;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper();
    @Override
    public final Object invoke(Object obj) {
        return (String) obj;
    }
}
