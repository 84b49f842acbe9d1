/*
 * Permission callback that completes an OrderingModifyPriceDialog once access is granted: it reads
 * the dialog's count, price and mode LiveData values, passes them in that order to the onConfirm
 * function, then dismisses the dialog.
 */
package app.ui.dialog;

import app.report.settlement.PermissionChecker;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmInputCallback implements PermissionChecker.PermissionCallback {
    public final Function3 onConfirm;
    public final OrderingModifyPriceDialog viewModel;

    @Override
    public final void onAuthorized(String str) {
        Function3 function3 = this.onConfirm;
        OrderingModifyPriceDialog orderingModifyPriceDialog = this.viewModel;
        Intrinsics.checkNotNullParameter(function3, "$onConfirm");
        Intrinsics.checkNotNullParameter(orderingModifyPriceDialog, "this$0");
        // The authorized string argument is not used. Each value goes through
        // Intrinsics.checkNotNull, which throws a NullPointerException if a LiveData holds no
        // value, so onConfirm is only reached with all three set.
        Object value = orderingModifyPriceDialog.count.getValue();
        Intrinsics.checkNotNull(value);
        Object value2 = orderingModifyPriceDialog.price.getValue();
        Intrinsics.checkNotNull(value2);
        Object value3 = orderingModifyPriceDialog.mode.getValue();
        Intrinsics.checkNotNull(value3);
        function3.invoke(value, value2, value3);
        // Dismissal comes after the callback, so onConfirm runs before the dialog is closed.
        orderingModifyPriceDialog.dialog.dismiss();
    }

    public ConfirmInputCallback(Function3 function3, OrderingModifyPriceDialog orderingModifyPriceDialog) {
        this.onConfirm = function3;
        this.viewModel = orderingModifyPriceDialog;
    }
}
