/*
 * Shared no-op function of no arguments: invoking it does nothing and returns Unit, so it can be
 * passed wherever a Kotlin callback is required.
 */
package app.ui.listener3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void invoke2() {
    }
}
