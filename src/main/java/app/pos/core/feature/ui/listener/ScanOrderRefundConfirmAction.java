package app.pos.core.feature.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the refund prompt: goes on with the refund.
 */
public final class ScanOrderRefundConfirmAction implements Function0<Unit> {
    public final ScanOrderRefundActivity activity;

    public ScanOrderRefundConfirmAction(ScanOrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.processRefund();
        return Unit.INSTANCE;
    }
}
