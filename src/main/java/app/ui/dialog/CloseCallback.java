/*
 * Outside-touch callback for a LossRecordResponsibleDialog: whenever the dialog reports a touch
 * outside its content, it passes the dialog binding's root view to AppUtils.hideKeyboard to close
 * the soft keyboard.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CloseCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final LossRecordResponsibleDialog owner;

    @Override
    public final void onTouchOutside() {
        LossRecordResponsibleDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public CloseCallback(LossRecordResponsibleDialog owner) {
        this.owner = owner;
    }
}
