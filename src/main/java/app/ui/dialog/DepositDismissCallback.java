/*
 * Outside-touch listener for DepositCheckOutDialog. It hides the soft keyboard for the dialog's
 * root view and leaves the dialog open.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DepositDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final DepositCheckOutDialog owner;

    public DepositDismissCallback(DepositCheckOutDialog owner) {
        this.owner = owner;
    }

    public final void onTouchOutside() {
        DepositCheckOutDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }
}
