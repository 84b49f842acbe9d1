/*
 * Click handler that dismisses its ViewDialog; DiscountDialogHelper attaches it to the hint
 * dialog's left button.
 */
package app.report.settlement;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogOkClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogOkClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
