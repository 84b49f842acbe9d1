package app.ui.listener2;

import kotlin.jvm.functions.Function1;

// Function that casts its argument to Boolean.
public final class BooleanCastFunction implements Function1 {
    public static final BooleanCastFunction instance = new BooleanCastFunction();

    /**
     * A null argument passes through; any non-Boolean throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return (Boolean) obj;
    }
}
