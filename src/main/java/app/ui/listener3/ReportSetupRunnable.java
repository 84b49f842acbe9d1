/*
 * A Runnable that wires the report fragment's detail list and data binding to its view model. It
 * then selects date range 1, loads the report, and starts observing the page count text.
 */
package app.ui.listener3;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

public final class ReportSetupRunnable implements Runnable {
    public final ReportFragment fragment;

    public ReportSetupRunnable(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ReportFragment fragment = this.fragment;
        // The detail list and binding are set up before loading starts.
        fragment.binding.recyclerViewDetail.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.binding.recyclerViewDetail.setAdapter(fragment.getViewModel().reportAdapter);
        fragment.binding.setViewModel(fragment.getViewModel());
        // Setting a lifecycle owner lets the binding follow the LiveData values in the view model.
        fragment.binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
        fragment.getViewModel().changeDateRange(1);
        fragment.loadReport();
        // The observer is attached after the first load and is tied to the fragment's lifecycle.
        fragment.getViewModel().getPageCountText().observe(fragment, new ReportListObserver(fragment));
    }
}
