/*
 * Confirms the category dialog on the material operation statistics screen. The view model's
 * selected category collection is emptied and refilled from the dialog adapter's selection, then
 * the dialog is dismissed. The collection is changed in place, so anything holding the same
 * reference sees the new contents.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;
import com.dramelio.recopos.mvvm.view.adapter.SelectMaterialCategoryAdapter;

import app.ui2.ViewDialog;

/**
 * Click listener that applies the categories selected in the dialog
 */
public class MaterialStatisticsClearClickListener implements View.OnClickListener {
    public final MaterialOperationStatisticsActivity activity;
    public final SelectMaterialCategoryAdapter categoryAdapter;
    public final ViewDialog dialog;

    public MaterialStatisticsClearClickListener(MaterialOperationStatisticsActivity activity, 
                                               SelectMaterialCategoryAdapter categoryAdapter, 
                                               ViewDialog dialog) {
        this.activity = activity;
        this.categoryAdapter = categoryAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Replace the selected categories with those of the adapter, then dismiss the dialog
        MaterialOperationStatisticsActivity instance = this.activity;
        SelectMaterialCategoryAdapter selectMaterialCategoryAdapter = this.categoryAdapter;
        ViewDialog dialog = this.dialog;
        // Clearing first makes the result a replacement rather than a union; e.g. with A and B
        // selected and the adapter holding B and C, the view model ends with B and C.
        instance.getViewModel().getSelectedCategories().clear();
        instance.getViewModel().getSelectedCategories().addAll(selectMaterialCategoryAdapter.getSelectedCategories());
        // Dismiss runs only after the copy, so a throw from addAll leaves the dialog open.
        dialog.dismiss();

    }
}
