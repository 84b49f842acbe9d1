/*
 * Outside-touch listener for an AddTipsDialog. It reads the dialog's binding at touch time and
 * passes its root view to AppUtils.hideKeyboard.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

// Hides the keyboard when the dialog is touched outside.
public final class DismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final AddTipsDialog owner;

    @Override
    public final void onTouchOutside() {
        AddTipsDialog it = this.owner;
        // Fails fast if no owner was supplied.
        Intrinsics.checkNotNullParameter(it, "this$0");
        AppUtils.hideKeyboard(it.binding.getRoot());
    }


    public DismissCallback(AddTipsDialog owner) {
        this.owner = owner;
    }
}
