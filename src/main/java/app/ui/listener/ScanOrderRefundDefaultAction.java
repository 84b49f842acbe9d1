/*
 * No-op callback for the scan order refund screen: invoking it changes nothing and returns null.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function0;

public final class ScanOrderRefundDefaultAction implements Function0 {
    /**
     * It holds no state, so this one instance serves every caller.
     */
    public static final ScanOrderRefundDefaultAction instance = new ScanOrderRefundDefaultAction();

    @Override
    public final Object invoke() {
        return null;
    }
}
