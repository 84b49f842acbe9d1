/*
 * Turns a time value into text using the report view model's date format, for use as a mapping
 * function.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LongDateFormatter implements Function {
    public final ReportViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        ReportViewModel reportViewModel = this.viewModel;
        Long time = (Long) o;
        Intrinsics.checkNotNullParameter(reportViewModel, "this$0");
        // getDateFormat is called for every value, so a changed format applies to all later values
        // without rebuilding this mapper.
        return reportViewModel.getDateFormat().format(time);
    }

    public LongDateFormatter(ReportViewModel reportViewModel) {
        this.viewModel = reportViewModel;
    }
}
