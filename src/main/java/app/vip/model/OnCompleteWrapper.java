package app.vip.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Function0<Unit> so that each invoke runs onComplete once and returns Unit.
 */
public final class OnCompleteWrapper extends Lambda implements Function0 {
    public final Function0<Unit> onComplete;

    @Override
    public Object invoke() {
        runOnComplete();
        return Unit.INSTANCE;
    }

    public final void runOnComplete() {
        onComplete.invoke();
    }

    public OnCompleteWrapper(Function0<Unit> function0) {
        super(0);
        onComplete = function0;
    }
}
