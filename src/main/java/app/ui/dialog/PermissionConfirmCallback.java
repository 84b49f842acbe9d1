/*
 * Runs after the price-change permission is granted. It reads count, price and mode from the
 * OrderingModifyPriceDialog, passes them to onConfirm in that order, and then dismisses the
 * dialog.
 */
package app.ui.dialog;

import java.util.Objects;

import app.report.settlement.PermissionChecker;
import kotlin.jvm.functions.Function3;

public final class PermissionConfirmCallback implements PermissionChecker.PermissionCallback {
    public final Function3 onConfirm;
    public final OrderingModifyPriceDialog viewModel;

    @Override
    public final void onAuthorized(String user) {
        Object count = viewModel.count.getValue();
        // If any of the three values is unset, requireNonNull throws before onConfirm runs, so the
        // dialog stays open.
        Objects.requireNonNull(count);
        Object price = viewModel.price.getValue();
        Objects.requireNonNull(price);
        Object mode = viewModel.mode.getValue();
        Objects.requireNonNull(mode);
        onConfirm.invoke(count, price, mode);
        viewModel.dialog.dismiss();
    }

    public PermissionConfirmCallback(Function3 onConfirm, OrderingModifyPriceDialog viewModel) {
        this.onConfirm = onConfirm;
        this.viewModel = viewModel;
    }
}
