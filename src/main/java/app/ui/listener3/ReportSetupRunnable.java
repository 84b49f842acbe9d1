package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

public final class ReportSetupRunnable implements Runnable {
    public final ReportFragment fragment;

    public ReportSetupRunnable(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ReportFragment fragment = this.fragment;
        // Views and binding are set up before loading starts, and listeners are attached last.
        fragment.setUpViews();
        fragment.binding.setViewModel(fragment.getViewModel());
        fragment.binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
        fragment.getViewModel().loadReport(1);
        // observe also delivers the current value, so data set by loadReport before this line is
        // not missed.
        fragment.getViewModel().reportData.observe(fragment, new ReportListObserver(fragment));
        fragment.setUpListeners();
    }
}
