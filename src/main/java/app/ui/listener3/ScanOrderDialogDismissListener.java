/*
 * Click listener that only dismisses the ViewDialog it was given. The clicked view is ignored.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class ScanOrderDialogDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ScanOrderDialogDismissListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
