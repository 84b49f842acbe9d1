/*
 * Click listener that only dismisses the ViewDialog it was built with, whichever view was clicked.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
