/*
 * Click handler that dismisses the date range picker dialog passed to its constructor.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import app.ui2.ViewDialog;

//对话框关闭监听
public final class DateRangePickerCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public DateRangePickerCloseClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        // Each click dismisses the same captured dialog instance.
        dialog.dismiss();
    }
}
