/*
 * Each click on the bound view dismisses the dialog handed to the constructor; the view argument
 * plays no part.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class PrintOrderSelectCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public PrintOrderSelectCloseClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        viewDialog.dismiss();
    }
}
