/*
 * Turns a one-argument String callback into a Boolean result callback. Whatever string arrives,
 * the wrapped function is called with false.
 */
package app.mvvm.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FalseResultInvoker extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> result;

    public FalseResultInvoker(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.result = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to String, so any other type throws
        // ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // The string is only checked for null; a null throws here before result runs.
        Intrinsics.checkNotNullParameter(str, "it");
        this.result.invoke(Boolean.FALSE);
    }
}
