/*
 * Shared zero-argument callback that does nothing and returns Unit, for callers that need a
 * Function0 but have no action.
 */
package app.ui.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE;

    static {
        INSTANCE = new NoOpAction2();
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public NoOpAction2() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final void doNothing() {
        // Intentionally does nothing.
    }
}
