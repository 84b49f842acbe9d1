/*
 * Callback that takes a number and stores its int part as the page index of the check-storage
 * detail view model it was built with. It returns Unit so it fits a Kotlin one-argument function.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckStorageDetailIntSetter extends Lambda implements Function1 {
    public final MaterialStatisticsCheckStorageDetailViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        // intValue drops any fraction, so 2.7 becomes page 2.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
        this.viewModel.pageIndex.setValue(value);
    }

    public CheckStorageDetailIntSetter(MaterialStatisticsCheckStorageDetailViewModel materialStatisticsCheckStorageDetailViewModel) {
        // Arity 1 declares the one-argument function form to the Kotlin runtime.
        super(1);
        this.viewModel = materialStatisticsCheckStorageDetailViewModel;
    }
}
