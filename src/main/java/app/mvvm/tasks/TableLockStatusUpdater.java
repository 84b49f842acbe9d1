/*
 * Callback that ignores its argument and re-runs the lock view model's table selection with status
 * 0. It uses the shared view model's selected table and the lock view model's repository.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusLockViewModel;

import kotlin.jvm.functions.Function1;

public final class TableLockStatusUpdater implements Function1 {
    public final ShopTableInfoStatusLockViewModel shopTableInfoStatusLockViewModel;

    public TableLockStatusUpdater(ShopTableInfoStatusLockViewModel shopTableInfoStatusLockViewModel) {
        this.shopTableInfoStatusLockViewModel = shopTableInfoStatusLockViewModel;
    }

    @Override
    public final Object invoke(Object shopTableDto) {
        // The table is taken from shopTableViewModel.selectedTable at call time, not from the
        // argument passed in.
        this.shopTableInfoStatusLockViewModel.onTableSelected(this.shopTableInfoStatusLockViewModel.shopTableViewModel.selectedTable, 0, this.shopTableInfoStatusLockViewModel.tableRepository);
        return null;
    }
}
