package app.ui.listener;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import i.Unit;
import i.r.Continuation;
import i.r.CoroutineContext;
import i.r.EmptyCoroutineContext;

public class ScanOrderRefundContinuation implements Continuation<Unit> {

    @NonNull
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(@NonNull Object result) {
    }


    /**
     * The activity argument is not kept.
     */
    public ScanOrderRefundContinuation(ScanOrderRefundActivity activity) {
    }
}
