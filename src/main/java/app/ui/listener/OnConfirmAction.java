/*
 * Wraps a no-argument Unit callback as a Kotlin Function0; invoking it runs the wrapped callback
 * and returns Unit.
 */
package app.ui.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnConfirmAction extends Lambda implements Function0 {
    public final Function0<Unit> onConfirm;

    public OnConfirmAction(Function0<Unit> function0) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.onConfirm = function0;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.onConfirm.invoke();
    }
}
