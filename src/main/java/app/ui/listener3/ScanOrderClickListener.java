/*
 * Dismisses the held dialog when the view is clicked, whatever its id.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class ScanOrderClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ScanOrderClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
