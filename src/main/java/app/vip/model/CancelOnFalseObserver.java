/*
 * Watches a stream of Booleans and cancels the wrapped Future when it sees false; true values
 * leave the task running, and later false values have no further effect.
 */
package app.vip.model;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Future;

public final class CancelOnFalseObserver implements Observer {
    public CancelOnFalseObserver(Future future) {
        this.future = future;
    }

    @Override
    public final void onChanged(Object o) {
        Future future = this.future;
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullParameter(future, "$doAsync");
        if (!bool) {
            // Passing true lets the cancel interrupt the thread if the task is already running.
            future.cancel(true);
        }
    }

    public final Future future;
}
