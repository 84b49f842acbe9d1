/*
 * A shared one-argument Kotlin function that accepts a String, does nothing and returns Unit; a
 * non-String argument makes the generic invoke throw ClassCastException.
 */
package app.vip.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringNoOpHandler extends Lambda implements Function1 {
    public static final StringNoOpHandler INSTANCE = new StringNoOpHandler();

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public StringNoOpHandler() {
        super(1);
    }

    public final void invoke(String it) {
    }
}
