/*
 * Click listener that dismisses the dialog it was built with; PriceCheckEmitter attaches it to the
 * mismatch dialog's first button.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogCloseListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogCloseListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
