package app.pos.core.module.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the refund prompt: goes on with the refund.
 */
public final class ConfirmRefundAction implements Function0<Unit> {
    public final OrderRefundActivity activity;

    public ConfirmRefundAction(OrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.processRefund();
        return Unit.INSTANCE;
    }
}
