/*
 * A shared function that casts its argument to Boolean: null comes back as null, and any
 * non-Boolean throws ClassCastException.
 */
package app.ui.listener2;

import kotlin.jvm.functions.Function1;

public final class BooleanCaster implements Function1<Object, Boolean> {
    public static final BooleanCaster INSTANCE = new BooleanCaster();

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Object it) {
        return (Boolean) it;
    }
}
