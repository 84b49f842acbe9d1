/*
 * Coroutine continuation with an empty context whose resumeWith has an empty body, so any result
 * or exception it is resumed with is dropped.
 */
package app.ui.listener;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class ScanOrderRefundContinuation implements Continuation<Unit> {

    @NonNull
    @Override
    public CoroutineContext getContext() {
        // An empty context supplies no dispatcher or job of its own.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(@NonNull Object result) {
    }


    public ScanOrderRefundContinuation(ScanOrderRefundActivity activity) {
    }
}
