/*
 * Click listener that dismisses the dialog it was built with; the clicked view plays no part.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.CreditReportActivity;

import app.ui2.ViewDialog;

/**
 * 关闭弹窗
 */
public final class CreditReportCloseListener implements View.OnClickListener {

    /**
     * The dialog closed on each click, set once at construction.
     */
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        int DEFAULT_INDEX = CreditReportActivity.DEFAULT_INDEX;
        dialog.dismiss();
    }

    public CreditReportCloseListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
