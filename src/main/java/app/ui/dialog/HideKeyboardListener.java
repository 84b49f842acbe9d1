package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

// Touch outside listener
public final class HideKeyboardListener implements OutsideTouchDialog.OnTouchOutsideListener {
    public final ConfirmDialog confirmDialog;

    /**
     * Passes the ConfirmDialog's root view to AppUtils.hideKeyboard. The dialog itself is not dismissed here.
     */
    @Override
    public final void onTouchOutside() {
        ConfirmDialog owner = this.confirmDialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public HideKeyboardListener(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }
}
