package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableStatusViewModel;

public final class ShopTableStatusObserver implements Observer {
    public final ShopTableStatusViewModel viewModel;

    public ShopTableStatusObserver(ShopTableStatusViewModel shopTableStatusViewModel) {
        this.viewModel = shopTableStatusViewModel;
    }

    /**
     * Ignores the emitted value and reloads all five lists for the status codes shown. setValue
     * requires the main thread, so this observer must run there.
     */
    @Override
    public final void onChanged(Object obj) {
        ShopTableStatusViewModel viewModel = this.viewModel;
        // Reloads the table list for each status code
        viewModel.freeTables.setValue(viewModel.model.getTablesByStatus(0));
        viewModel.allTables.setValue(viewModel.model.getTablesByStatus(99));
        viewModel.clearingTables.setValue(viewModel.model.getTablesByStatus(-3));
        viewModel.diningTables.setValue(viewModel.model.getTablesByStatus(2));
        viewModel.disabledTables.setValue(viewModel.model.getTablesByStatus(-1));
    }
}
