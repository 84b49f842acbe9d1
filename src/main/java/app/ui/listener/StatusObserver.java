/*
 * LiveData observer on the booking screen that turns an Integer status into its display name
 * through the view model's getStatusName and stores that name in the status-name LiveData of the
 * query condition.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver implements Observer {
    public final BookTableActivity activity;

    public StatusObserver(BookTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        BookTableActivity activity = this.activity;
        Integer it = (Integer) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BookTableViewModel viewModel = activity.getViewModel();
        // A null status fails this check before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        int status = it.intValue();
        viewModel.queryCondition.getStatusNameLiveDate().setValue(viewModel.getStatusName(status));
    }
}
