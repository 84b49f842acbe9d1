/*
 * Callback for loaded report orders. It publishes the list as the report view model's data source,
 * resets the current page to 1, and then forwards the same list to the callback given at
 * construction.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;
import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportOrderResultHandler extends Lambda implements Function1 {
    public final ReportViewModel viewModel;
    public final Function1<List<ReportOrderInfo>, Unit> onResult;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ReportOrderInfo> list) {
        Intrinsics.checkNotNullParameter(list, "result");
        // The view model is updated before the forwarded callback runs, so that callback already
        // sees the new data and page 1.
        this.viewModel.getDataSource().setValue(list);
        this.viewModel.getCurrentPage().setValue(1);
        this.onResult.invoke(list);
    }

    public ReportOrderResultHandler(ReportViewModel reportViewModel, Function1<? super List<ReportOrderInfo>, Unit> callback) {
        super(1);
        this.viewModel = reportViewModel;
        // The cast stores the callback under the field's exact list type; the list is passed on
        // unchanged.
        this.onResult = (Function1<List<ReportOrderInfo>, Unit>) (Function1) callback;
    }
}
