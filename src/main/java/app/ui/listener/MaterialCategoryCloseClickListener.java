/*
 * Closes a given dialog on click: each click dismisses the dialog passed to the constructor and
 * does nothing else.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;

public final class MaterialCategoryCloseClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so every click dismisses this same dialog.
     */
    public final ViewDialog dialog;

    public MaterialCategoryCloseClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        viewDialog.dismiss();
    }
}
