/*
 * Two-argument Kotlin callback that turns a (Boolean, String) result into a no-argument finish
 * action. The generic invoke unboxes and casts its arguments, then hands them to the typed invoke.
 */
package app.vip.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The success flag and the message are both ignored. Every result just runs onFinsh once.
 */
public final class InvoiceResultCallback extends Lambda implements Function2 {
    public final Function0<Unit> onFinsh;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Boolean) obj).booleanValue(), (String) obj2);
        return Unit.INSTANCE;
    }

    public InvoiceResultCallback(Function0<Unit> function0) {
        // Arity 2 tells the Kotlin Lambda base class how many arguments the generic invoke takes.
        super(2);
        onFinsh = function0;
    }

    public final void invoke(boolean success, String msg) {
        // A null message throws here, so onFinsh is not run for it.
        Intrinsics.checkNotNullParameter(msg, "s");

        Function0 function0 = onFinsh;
        function0.invoke();
    }
}
