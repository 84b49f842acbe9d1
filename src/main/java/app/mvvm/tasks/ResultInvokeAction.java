/*
 * An RxJava Action that, when run, hands the current int in a shared Ref.IntRef to a Kotlin
 * callback.
 */
package app.mvvm.tasks;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResultInvokeAction implements Action {
    public final Function1 callback;
    /**
     * Read at run time, not at construction, so writes to element made before run are the ones
     * delivered.
     */
    public final Ref.IntRef tmpValue;

    public ResultInvokeAction(Function1 function1, Ref.IntRef objectRef) {
        this.callback = function1;
        this.tmpValue = objectRef;
    }

    @Override
    public final void run() {
        Function1 function1 = this.callback;
        Ref.IntRef objectRef = this.tmpValue;
        Intrinsics.checkNotNullParameter(function1, "$result");
        Intrinsics.checkNotNullParameter(objectRef, "$tmpValue");
        // element is a primitive int, boxed to Integer for the generic invoke call.
        function1.invoke(objectRef.element);
    }
}
