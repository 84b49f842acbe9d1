/*
 * Turns a time value into text with the date format held by the CashPayReportViewModel given at
 * construction, for use as a mapping function.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CashPayDateFormatter implements Function {
    public final CashPayReportViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        CashPayReportViewModel cashPayReportViewModel = this.viewModel;
        Long time = (Long) o;
        Intrinsics.checkNotNullParameter(cashPayReportViewModel, "this$0");
        // The format is read from the view model field on every call, so the Long, passed to
        // format as a Number, is rendered with whatever format object the field holds at that
        // moment.
        return cashPayReportViewModel.dateFormat.format(time);
    }

    public CashPayDateFormatter(CashPayReportViewModel cashPayReportViewModel) {
        this.viewModel = cashPayReportViewModel;
    }
}
