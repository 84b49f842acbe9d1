/*
 * Click listener that dismisses the dialog it was constructed with each time the view is clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

public final class ScanOrderRefundDismissListener implements View.OnClickListener {

    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        dialog.dismiss();
    }

    public ScanOrderRefundDismissListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
