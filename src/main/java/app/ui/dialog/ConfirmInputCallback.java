package app.ui.dialog;

import app.report.settlement.PermissionChecker;
import i.u.b.Function3;
import i.u.c.Intrinsics;

/**
 * Once authorized, passes count, price and mode to onConfirm in that order, then dismisses the
 * price dialog.
 */
public final class ConfirmInputCallback implements PermissionChecker.PermissionCallback {
    public final Function3 onConfirm;
    public final OrderingModifyPriceDialog viewModel;

    @Override
    public final void onAuthorized(String str) {
        Function3 function3 = this.onConfirm;
        OrderingModifyPriceDialog orderingModifyPriceDialog = this.viewModel;
        Intrinsics.h(function3, "$onConfirm");
        Intrinsics.h(orderingModifyPriceDialog, "this$0");
        Object value = orderingModifyPriceDialog.count.getValue();
        Intrinsics.e(value);
        Object value2 = orderingModifyPriceDialog.price.getValue();
        Intrinsics.e(value2);
        Object value3 = orderingModifyPriceDialog.mode.getValue();
        Intrinsics.e(value3);
        function3.invoke(value, value2, value3);
        // Dismissal comes after onConfirm, so the dialog is still open while the callback runs.
        orderingModifyPriceDialog.dialog.dismiss();
    }

    public ConfirmInputCallback(Function3 function3, OrderingModifyPriceDialog orderingModifyPriceDialog) {
        this.onConfirm = function3;
        this.viewModel = orderingModifyPriceDialog;
    }
}
