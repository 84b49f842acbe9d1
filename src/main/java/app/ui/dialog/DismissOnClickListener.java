/*
 * Click listener for a ListPickDialog that closes its ViewDialog without reporting any result.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;

// Dismisses the dialog if it is showing.
public final class DismissOnClickListener implements View.OnClickListener {
    public final ListPickDialog owner;

    @Override
    public final void onClick(View it) {
        ListPickDialog pickDialog = this.owner;
        Intrinsics.checkNotNullParameter(pickDialog, "this$0");
        // The dialog field is read on each click and may be null. The null check and the isShowing
        // check keep dismiss from running on an absent or already hidden dialog.
        ViewDialog dialog = pickDialog.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                pickDialog.dialog.dismiss();
            }
        }

    }


    public DismissOnClickListener(ListPickDialog owner) {
        this.owner = owner;
    }
}
