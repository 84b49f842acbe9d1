/*
 * Zero-argument Kotlin function that does nothing and returns null, shared through one INSTANCE.
 */
package app.ui.listener;

import kotlin.jvm.functions.Function0;

public final class NullResultAction implements Function0 {
    public static final NullResultAction INSTANCE = new NullResultAction();

    public NullResultAction() {
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
