/*
 * Click listener that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class ReportCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ReportCloseClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
