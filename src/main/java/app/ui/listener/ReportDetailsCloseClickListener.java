/*
 * Dismisses the dialog given at construction whenever the attached view is clicked, with no other
 * effect on the report details screen.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import app.ui2.ViewDialog;

import org.aspectj.lang.JoinPoint;

public final class ReportDetailsCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ReportDetailsCloseClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        viewDialog.dismiss();
    }
}
