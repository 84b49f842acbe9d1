/*
 * Click handler that dismisses the ViewDialog it was built with, whichever view was clicked; it
 * keeps no reference other than that dialog.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsActivity;

public class ReportDetailsClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ReportDetailsClickListener(ReportDetailsActivity reportDetailsActivity, ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
