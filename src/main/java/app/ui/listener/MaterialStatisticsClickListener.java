/*
 * Click handler that closes the dialog given at construction. The clicked view is ignored, so it
 * can be attached to any button in that dialog.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;

import app.ui2.ViewDialog;

public final class MaterialStatisticsClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public MaterialStatisticsClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        int i = MaterialOperationStatisticsActivity.defaultIndex;
        viewDialog.dismiss();
    }
}
