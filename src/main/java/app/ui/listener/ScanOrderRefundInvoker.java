/*
 * Finishes a scan-order refund: it may print a refund bill, opens the cash drawer when any payment
 * has type 1, and then shows the success dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import app.report.settlement.BillPrintUtil;
import kotlin.jvm.functions.Function0;
import app.bean.util.CashDrawer;

public final class ScanOrderRefundInvoker implements Function0 {
    public final ScanOrderRefundActivity activity;
    public final OrderDto order;

    public ScanOrderRefundInvoker(ScanOrderRefundActivity activity, OrderDto order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        // The refund bill prints unless the agree box is checked.
        if (!activity.Binding.agreeCheckBox.isChecked()) {
            BillPrintUtil.dispatchPrintTask(order, null, 3, null);
        }
        // The loop stops at the first type-1 payment, so the drawer opens at most once however
        // many such payments there are. With none, it stays closed.
        for (Payment payment : order.getPayments()) {
            if (payment.getType() == 1) {
                CashDrawer.getInstance().open();
                break;
            }
        }
        activity.showRefundSuccessDialog();
        return null;
    }
}
