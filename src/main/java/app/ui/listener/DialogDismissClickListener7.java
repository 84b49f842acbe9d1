/*
 * Click listener that dismisses the ViewDialog given at construction, whichever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissClickListener7 implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogDismissClickListener7(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
