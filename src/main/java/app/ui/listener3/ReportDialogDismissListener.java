/*
 * Click listener that closes the report dialog it was given; every view it is attached to
 * dismisses that same dialog.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class ReportDialogDismissListener implements View.OnClickListener {
    public final ViewDialog reportDialog;

    public ReportDialogDismissListener(ViewDialog reportDialog) {
        this.reportDialog = reportDialog;
    }

    @Override
    public final void onClick(View view) {
        reportDialog.dismiss();
    }
}
