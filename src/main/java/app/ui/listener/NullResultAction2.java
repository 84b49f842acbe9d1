package app.ui.listener;

import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing and returns null.
 */
public final class NullResultAction2 implements Function0 {
    /**
     * Stateless, so one shared instance serves every caller; invoke always returns null.
     */
    public final static NullResultAction2 INSTANCE = new NullResultAction2();

    @Override
    public Object invoke() {
        return null;
    }
}
