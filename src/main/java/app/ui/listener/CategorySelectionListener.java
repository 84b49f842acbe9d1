/*
 * Links a material category dialog's adapter to the statistics activity's view model, so that a
 * confirm click commits the adapter's choices.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;
import com.dramelio.recopos.mvvm.view.adapter.SelectMaterialCategoryAdapter;

import app.ui2.ViewDialog;

/**
 * Replaces the selected categories with those ticked in the dialog, then closes it.
 */
public final class CategorySelectionListener implements View.OnClickListener {
    public final MaterialOperationStatisticsActivity activity;
    public final SelectMaterialCategoryAdapter adapter;
    public final ViewDialog dialog;

    public CategorySelectionListener(MaterialOperationStatisticsActivity activity, SelectMaterialCategoryAdapter adapter, ViewDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Clearing first makes the result a replacement, not a merge; if nothing is ticked, the
        // selection ends up empty.
        activity.getViewModel().getSelectedCategories().clear();
        activity.getViewModel().getSelectedCategories().addAll(adapter.getSelectedCategories());
        // Dismissal comes after the copy, so the adapter is read while the dialog is still open.
        dialog.dismiss();
    }
}
