/*
 * Click listener that dismisses the dialog handed to its constructor and does nothing else.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class GenericDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public GenericDismissClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
