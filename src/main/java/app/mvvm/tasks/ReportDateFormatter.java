/*
 * Turns a timestamp into text with the report view model's date format. The format is fetched
 * again on each call, so a changed format applies to the next value.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDateFormatter implements Function<Long, String> {
    public final ReportViewModel viewModel;

    @Override
    public final String apply(Long it) {
        ReportViewModel reportViewModel = viewModel;
        Intrinsics.checkNotNullParameter(reportViewModel, "this$0");
        return reportViewModel.getDateFormat().format(it);
    }

    public ReportDateFormatter(ReportViewModel reportViewModel) {
        this.viewModel = reportViewModel;
    }
}
