/*
 * Click listener that dismisses its dialog each time the view is clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

public final class VipStatementFilterDismissListener implements View.OnClickListener {

    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        int listener = VipStatementFilterConditionActivity.DEFAULT_VALUE4;
        dialog.dismiss();
    }

    /**
     * The dialog is the only state and is fixed at construction, so a null dialog fails on the
     * first click.
     */
    public VipStatementFilterDismissListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
