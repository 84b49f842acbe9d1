/*
 * RxJava Action whose run() calls the stored function with Boolean.TRUE, so a completion signal
 * reaches the function as a true result.
 */
package app.vip.model;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function1;

public final class CompleteRunnable implements Action {
    public final Function1 onComplete;

    public CompleteRunnable(Function1 function1) {
        this.onComplete = function1;
    }

    @Override
    public final void run() {
        this.onComplete.invoke(Boolean.TRUE);
    }
}
