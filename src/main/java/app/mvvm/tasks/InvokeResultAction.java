/*
 * Rx Action that, when run, passes the current int in a shared IntRef to a result callback.
 */
package app.mvvm.tasks;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InvokeResultAction implements Action {
    public final Function1 resultCallback;
    public final Ref.IntRef valueHolder;

    @Override
    public final void run() {
        Function1 callback = this.resultCallback;
        Ref.IntRef holder = this.valueHolder;
        Intrinsics.checkNotNullParameter(callback, "$result");
        Intrinsics.checkNotNullParameter(holder, "$tmpValue");
        // The holder is read at run time, not at construction, so the last value written into it
        // is the one passed on, boxed as an Integer.
        callback.invoke(holder.element);
    }

    public InvokeResultAction(Function1 callback, Ref.IntRef holder) {
        this.resultCallback = callback;
        this.valueHolder = holder;
    }
}
