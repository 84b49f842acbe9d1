/*
 * Zero-argument Kotlin function that does nothing and returns Unit. The shared INSTANCE can be
 * passed wherever a callback is required but no action is wanted.
 */
package app.mvvm.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void invokeUnit() {
    }
}
