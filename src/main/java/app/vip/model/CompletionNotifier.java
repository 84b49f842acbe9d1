/*
 * Adapts a no-argument completion callback to a one-argument String function: the string is only
 * null-checked and then discarded before onCompleted runs.
 */
package app.vip.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionNotifier extends Lambda implements Function1 {
    public final Function0<Unit> onCompleted;

    @Override
    public Object invoke(Object object) {
        this.invoke((String)object);
        return Unit.INSTANCE;
    }

    public final void invoke(String value) {
        // A null string throws here, so onCompleted is not called.
        Intrinsics.checkNotNullParameter(value, "it");
        this.onCompleted.invoke();
    }

    public CompletionNotifier(Function0<Unit> function0) {
        super(1);
        this.onCompleted = function0;
    }
}
