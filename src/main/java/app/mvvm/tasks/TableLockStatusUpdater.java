package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusLockViewModel;

import kotlin.jvm.functions.Function1;

public final class TableLockStatusUpdater implements Function1 {
    public final ShopTableInfoStatusLockViewModel this$0;

    public TableLockStatusUpdater(ShopTableInfoStatusLockViewModel shopTableInfoStatusLockViewModel) {
        this.this$0 = shopTableInfoStatusLockViewModel;
    }

    /**
     * The invoked table argument is ignored. The selected table's lock status is always set to 0
     * through the view model's repository.
     */
    @Override
    public final Object invoke(Object shopTableDto) {
        this.this$0.onTableSelected(this.this$0.shopTableViewModel.selectedTable, 0, this.this$0.tableRepository);
        return null;
    }
}
