/*
 * Turns a no-argument callback into a Boolean result callback. Each call invokes the wrapped
 * function with true and returns Unit, the counterpart of FalseResultInvoker, which reports false.
 */
package app.mvvm.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrueResultInvoker extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> result;

    public TrueResultInvoker(Function1<? super Boolean, Unit> function1) {
        super(0);
        this.result = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke() {
        reportTrue();
        return Unit.INSTANCE;
    }

    public final void reportTrue() {
        this.result.invoke(Boolean.TRUE);
    }
}
