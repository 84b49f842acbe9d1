/*
 * Outside-touch callback for OutOfStockToUnpackDialog that hides the soft keyboard from the
 * dialog's root view. The touch itself does not close the dialog here.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OutOfStockToUnpackHideKeyboardCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final OutOfStockToUnpackDialog host;

    public OutOfStockToUnpackHideKeyboardCallback(OutOfStockToUnpackDialog outOfStockToUnpackDialog) {
        this.host = outOfStockToUnpackDialog;
    }

    @Override
    public final void onTouchOutside() {
        OutOfStockToUnpackDialog listPickDialog2 = this.host;
        Intrinsics.checkNotNullParameter(listPickDialog2, "this$0");
        AppUtils.hideKeyboard(listPickDialog2.binding.getRoot());
    }
}
