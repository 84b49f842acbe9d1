/*
 * An outside-touch handler for CancelInvoicingDialog. It hides the soft keyboard via the owner
 * binding's root view and does not close the dialog.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRootAction implements OutsideTouchDialog.OnTouchOutsideListener {
    public final CancelInvoicingDialog owner;

    public DismissRootAction(CancelInvoicingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchOutside() {
        CancelInvoicingDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }
}
