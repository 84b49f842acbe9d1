package app.vip.model;

import i.Unit;
import i.u.b.Function0;
import i.u.c.Lambda;

/**
 * A zero-argument callback that does nothing and returns Unit, shared as one stateless instance.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
