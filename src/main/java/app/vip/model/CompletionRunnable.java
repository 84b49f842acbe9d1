package app.vip.model;

import f.b.q.a;
import i.u.b.Function1;
import i.u.c.Intrinsics;

/**
 * Always reports success: run calls $onComplete with true and throws if it is null.
 */
public final class CompletionRunnable implements a {
    public final Function1 $onComplete;

    public CompletionRunnable(Function1 function1) {
        this.$onComplete = function1;
    }

    @Override
    public final void run() {
        Function1 function1 = this.$onComplete;
        Intrinsics.h(function1, "$onComplete");
        function1.invoke(Boolean.TRUE);
    }
}
