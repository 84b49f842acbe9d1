/*
 * Click handler that dismisses the ViewDialog it was built with; DiscountDialogHelper attaches it
 * to the hint dialog's icon.
 */
package app.report.settlement;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogCancelClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
