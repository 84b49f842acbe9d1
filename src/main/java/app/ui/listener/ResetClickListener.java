/*
 * Clears the booking screen's query condition, then passes the same view to the activity's own
 * onClick, so that handler runs with the reset condition.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;

import app.check.util.AppUtils;

// 重置筛选条件
public final class ResetClickListener implements View.OnClickListener {
    public final BookTableActivity activity;

    public ResetClickListener(BookTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BookTableActivity activity = this.activity;
        activity.getViewModel().queryCondition.reset();
        activity.onClick(view);
    }
}
