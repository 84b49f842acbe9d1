/*
 * Dismisses the WaitProductDialog when its button is clicked while the dialog is still on screen,
 * with no callback.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final WaitProductDialog owner;
    @Override
    public final void onClick(View view) {
        WaitProductDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    public DismissDialogListener(WaitProductDialog owner) {
        this.owner = owner;
    }
}
