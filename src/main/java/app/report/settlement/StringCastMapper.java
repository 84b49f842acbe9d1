/*
 * Casts its argument to String; a non-String throws ClassCastException, and null passes through
 * unchanged.
 */
package app.report.settlement;

import kotlin.jvm.functions.Function1;

public final class StringCastMapper implements Function1<Object, String> {
    public static final StringCastMapper INSTANCE = new StringCastMapper();


    @Override
    public final String invoke(Object obj) {
        return (String) obj;
    }
}
