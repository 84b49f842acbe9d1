/*
 * Closes the held dialog on any click of the view it is attached to, such as the close icon of the
 * price check dialog.
 */
package app.ui.listener2;

import android.view.View;

import app.ui2.ViewDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public DismissDialogClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
