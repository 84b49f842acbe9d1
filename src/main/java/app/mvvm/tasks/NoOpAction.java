package app.mvvm.tasks;

/**
 * Shared zero-argument action that does nothing; use INSTANCE where a callback is required but no
 * work is wanted.
 */
public final class NoOpAction extends i.u.c.k_2 implements i.u.b.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        invokeUnit();
        return i.n.a;
    }

    public NoOpAction() {
        super(0);
    }

    public final void invokeUnit() {
    }
}
