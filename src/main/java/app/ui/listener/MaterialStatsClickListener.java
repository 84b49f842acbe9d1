/*
 * Click handler whose only action is dismissing the ViewDialog given to its constructor, so each
 * instance serves one dialog.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;

public final class MaterialStatsClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public MaterialStatsClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        int i = MaterialOperationStatisticsActivity.defaultIndex;
        // The dialog is dismissed on every click, whichever view was clicked.
        viewDialog.dismiss();
    }
}
