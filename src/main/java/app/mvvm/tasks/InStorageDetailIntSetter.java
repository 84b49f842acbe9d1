package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel;

public final class InStorageDetailIntSetter extends i.u.c.k_2 implements i.u.b.l_2 {
    public final MaterialStatisticsInStorageDetailViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return i.n.a;
    }

    /**
     * Stores the value as pageIndex; non-integer Numbers are truncated by intValue, so 3.9 becomes
     * 3.
     */
    public final void invoke(int value) {
        this.viewModel.pageIndex.setValue(value);
    }

    public InStorageDetailIntSetter(MaterialStatisticsInStorageDetailViewModel materialStatisticsInStorageDetailViewModel) {
        super(1);
        this.viewModel = materialStatisticsInStorageDetailViewModel;
    }
}
