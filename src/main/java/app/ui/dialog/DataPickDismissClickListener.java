/*
 * Closes the owning DataPickDialog's ViewDialog when its view is clicked, reading the owner's
 * dialog field at click time.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

public final class DataPickDismissClickListener implements View.OnClickListener {
    public final DataPickDialog owner;

    public DataPickDismissClickListener(DataPickDialog dataPickDialog) {
        this.owner = dataPickDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DataPickDialog dataPickDialog = this.owner;
        ViewDialog viewDialog = dataPickDialog.dialog;
        // A null or already hidden dialog makes the click do nothing, so dismiss only runs on a
        // dialog that is showing.
        if (viewDialog == null || !viewDialog.isShowing()) {
            return;
        }
        dataPickDialog.dialog.dismiss();
    }
}
