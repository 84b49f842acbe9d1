/*
 * Closes the given dialog when the view it listens to is clicked, whatever that view's id.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogDismissClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
