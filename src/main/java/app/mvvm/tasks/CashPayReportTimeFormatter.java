/*
 * Turns a Long time value into display text using the captured view model's dateFormat, as an
 * androidx Function.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CashPayReportTimeFormatter implements Function {
    public final CashPayReportViewModel viewModel;

    public CashPayReportTimeFormatter(CashPayReportViewModel cashPayReportViewModel) {
        this.viewModel = cashPayReportViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CashPayReportViewModel cashPayReportViewModel = this.viewModel;
        Long l = (Long) obj;
        // Throws if the captured view model is null, before any formatting is attempted.
        Intrinsics.checkNotNullParameter(cashPayReportViewModel, "this$0");
        // The Long is passed to format unchanged.
        return cashPayReportViewModel.dateFormat.format(l);
    }
}
