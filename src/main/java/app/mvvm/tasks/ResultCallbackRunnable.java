/*
 * RxJava Action that passes the integer currently held in the shared IntRef to the result
 * callback. Because the value is read only when run executes, writes made earlier to the same
 * IntRef by other code are seen.
 */
package app.mvvm.tasks;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

public final class ResultCallbackRunnable implements Action {
    public final Function1 resultCallback;
    public final IntRef tmpValueRef;

    public ResultCallbackRunnable(Function1 resultCallback, IntRef tmpValueRef) {
        this.resultCallback = resultCallback;
        this.tmpValueRef = tmpValueRef;
    }

    @Override
    public final void run() {
        Function1 resultCallback = this.resultCallback;
        IntRef tmpValueRef = this.tmpValueRef;
        // element is boxed to an Integer for the generic invoke.
        resultCallback.invoke(tmpValueRef.element);
    }
}
