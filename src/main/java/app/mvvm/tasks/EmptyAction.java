package app.mvvm.tasks;

import i.Unit;
import i.u.b.Function0;
import i.u.c.Lambda;

/**
 * Shared no-op callback. Invoking it only returns Unit.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
