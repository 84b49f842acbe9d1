/*
 * Click listener that dismisses the ViewDialog given to its constructor, with no other effect on
 * the screen behind it.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class ReportPrintCancelClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }

    public ReportPrintCancelClickListener(final ViewDialog dialog) {
        this.dialog = dialog;
    }
}
