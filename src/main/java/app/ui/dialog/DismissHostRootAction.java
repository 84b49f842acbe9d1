/*
 * An outside-touch handler for OrderingModifyPriceDialog. It hides the soft keyboard through the
 * host binding's root view and leaves the dialog open.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissHostRootAction implements OutsideTouchDialog.OnTouchOutsideListener {
    public final OrderingModifyPriceDialog host;

    public DismissHostRootAction(OrderingModifyPriceDialog host) {
        this.host = host;
    }

    @Override
    public final void onTouchOutside() {
        OrderingModifyPriceDialog host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AppUtils.hideKeyboard(host.binding.getRoot());
    }
}
