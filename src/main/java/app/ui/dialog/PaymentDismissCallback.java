/*
 * When a touch lands outside BusinessHoursDialog, this hides the soft keyboard using the dialog's
 * root view and does nothing else.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final BusinessHoursDialog owner;
    @Override
    public final void onTouchOutside() {
        BusinessHoursDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public PaymentDismissCallback(BusinessHoursDialog owner) {
        this.owner = owner;
    }
}
