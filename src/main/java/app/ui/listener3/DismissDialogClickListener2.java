/*
 * Click listener that dismisses the ViewDialog it was built with, whichever view was clicked.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final ViewDialog dialog;

    public DismissDialogClickListener2(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
