package app.ui.dialog;

import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

// Touch outside listener
public final class HideKeyboardListener implements OutsideTouchDialog.OnTouchOutsideListener {
    public final ConfirmDialog confirmDialog;

    /**
     * Passes the ConfirmDialog's root view to e_2.Q. The dialog itself is not dismissed here.
     */
    @Override
    public final void onTouchOutside() {
        ConfirmDialog owner = this.confirmDialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        e.d.a.c.b.h.e_2.Q(owner.binding.getRoot());
    }

    public HideKeyboardListener(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }
}
