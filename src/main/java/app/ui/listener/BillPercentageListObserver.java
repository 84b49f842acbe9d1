/*
 * Forwards each list that the observed data emits to the adapter in the split-by-percentage
 * screen's view model, so the rows on screen follow the observed data.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SplitBillByPercentageActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillPercentageListObserver implements Observer {
    public final SplitBillByPercentageActivity activity;

    public BillPercentageListObserver(SplitBillByPercentageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The unchecked cast throws ClassCastException if a non-List value is emitted. The same
        // list instance is passed on to submitList.
        List it = (List) obj;
        SplitBillByPercentageActivity activity = this.activity;
        int i = SplitBillByPercentageActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getViewModel().adapter.submitList(it);
    }
}
