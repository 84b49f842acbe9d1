/*
 * Callback that cuts a number down to an int and stores it as the page index of the in-storage
 * detail view model given at construction. It returns Unit for Kotlin callers.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InStorageDetailIntSetter extends Lambda implements Function1 {
    public final MaterialStatisticsInStorageDetailViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        // A value such as 3.9 is stored as page 3, because intValue drops the fraction.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
        this.viewModel.pageIndex.setValue(value);
    }

    public InStorageDetailIntSetter(MaterialStatisticsInStorageDetailViewModel materialStatisticsInStorageDetailViewModel) {
        super(1);
        this.viewModel = materialStatisticsInStorageDetailViewModel;
    }
}
