package app.vip.model;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Always reports success: run calls onComplete with true and throws if it is null.
 */
public final class CompletionRunnable implements Action {
    public final Function1 onComplete;

    public CompletionRunnable(Function1 function1) {
        this.onComplete = function1;
    }

    @Override
    public final void run() {
        Function1 function1 = this.onComplete;
        Intrinsics.checkNotNullParameter(function1, "$onComplete");
        function1.invoke(Boolean.TRUE);
    }
}
