/*
 * Click handler that dismisses the ViewDialog it was built with, whichever view was clicked.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public DialogDismissClickListener2(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }
}
