/*
 * Click listener that dismisses the ViewDialog it was built with, whichever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class ButtonDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ButtonDismissClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
