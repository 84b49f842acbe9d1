package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableStatusViewModel;

public final class ShopTableStatusObserver implements Observer {
    public final ShopTableStatusViewModel viewModel;

    public ShopTableStatusObserver(ShopTableStatusViewModel shopTableStatusViewModel) {
        this.viewModel = shopTableStatusViewModel;
    }

    /**
     * Ignores the emitted value and recounts the tables of each status code shown. setValue
     * requires the main thread, so this observer must run there.
     */
    @Override
    public final void onChanged(Object obj) {
        ShopTableStatusViewModel viewModel = this.viewModel;
        // Recounts the tables for each status code
        viewModel.availableCount.setValue(viewModel.tableModel.countTablesByStatus(0));
        viewModel.occupiedCount.setValue(viewModel.tableModel.countTablesByStatus(99));
        viewModel.bookedCount.setValue(viewModel.tableModel.countTablesByStatus(-3));
        viewModel.cleaningCount.setValue(viewModel.tableModel.countTablesByStatus(2));
        viewModel.mergedCount.setValue(viewModel.tableModel.countTablesByStatus(-1));
    }
}
