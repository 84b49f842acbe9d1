/*
 * LiveData observer that pushes each new report list into the adapter held by the report
 * fragment's view model. The list is checked for null before setItems is called, so a null
 * emission throws instead of clearing the adapter.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.ReportAdapter;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportListObserver implements Observer {

    public final ReportFragment fragment;

    public ReportListObserver(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ReportFragment fragment = this.fragment;
        List list = (List)o;
        int defaultIndex = ReportFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReportAdapter adapter = fragment.getViewModel().reportAdapter;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        adapter.setItems(list);
    }
}
