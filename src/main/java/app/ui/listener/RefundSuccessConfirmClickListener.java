/*
 * Closes the dialog given at construction on each click; only the dialog is kept, not the report
 * activity.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsActivity;

public class RefundSuccessConfirmClickListener implements View.OnClickListener {
    public RefundSuccessConfirmClickListener(ReportDetailsActivity reportDetailsActivity, ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }
    public final ViewDialog dialog;
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
