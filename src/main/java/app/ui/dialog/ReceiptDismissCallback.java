/*
 * Hides the soft keyboard for DataPickDialog's root view whenever a touch falls outside the
 * dialog, without closing it.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final DataPickDialog owner;
    @Override
    public final void onTouchOutside() {
        DataPickDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public ReceiptDismissCallback(DataPickDialog owner) {
        this.owner = owner;
    }
}
