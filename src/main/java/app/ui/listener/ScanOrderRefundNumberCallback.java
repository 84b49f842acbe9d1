/*
 * Kotlin one-argument callback that stores the value it receives on the activity as its order
 * number.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;
import kotlin.jvm.functions.Function1;

public final class ScanOrderRefundNumberCallback implements Function1 {
    public final ScanOrderRefundActivity activity;

    public ScanOrderRefundNumberCallback(ScanOrderRefundActivity scanOrderRefundActivity) {
        this.activity = scanOrderRefundActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so any other type throws ClassCastException while null
        // is stored as is; the callback returns null.
        this.activity.orderNumber = (String) obj;
        return null;
    }
}
