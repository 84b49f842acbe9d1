/*
 * Outside-touch listener for PingHostDialog. It hides the soft keyboard for the dialog's root view
 * and leaves the dialog open.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PingDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final PingHostDialog owner;

    public PingDismissCallback(PingHostDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchOutside() {
        PingHostDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }
}
