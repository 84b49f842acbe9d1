/*
 * Dismisses the dialog given at construction whenever the bound view is clicked; the clicked view
 * itself is not read.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;

import app.ui2.ViewDialog;

/**
 * 表示点击关闭对话框的类
 * 材料操作统计
 */
public final class MaterialCategoryDismissClickListener implements View.OnClickListener {
    /**
     * Final reference held for the listener's lifetime, so repeated clicks target the same dialog
     * instance.
     */
    public final ViewDialog dialog;

    public MaterialCategoryDismissClickListener(ViewDialog viewDialog) {
        dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = MaterialOperationStatisticsActivity.defaultIndex;
        dialog.dismiss();
    }
}
