/*
 * Click handler that dismisses its ViewDialog; PermissionChecker attaches it to the hint dialog's
 * left button.
 */
package app.report.settlement;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final ViewDialog dialog;

    public DialogDismissClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
