package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the soft keyboard when the invoice dialog is touched outside its content.
 */
public final class RootCloseCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final InvoiceDialogHolder owner;

    @Override
    public final void onTouchOutside() {
        InvoiceDialogHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public RootCloseCallback(InvoiceDialogHolder owner) {
        this.owner = owner;
    }
}
