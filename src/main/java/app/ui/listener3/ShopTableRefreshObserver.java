/*
 * Asks the table view model to reload its areas and orders on every change of the observed data,
 * whatever the value.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

public final class ShopTableRefreshObserver implements Observer {
    public final ShopTableViewModel viewModel;

    @Override
    public final void onChanged(final Object o) {
        this.viewModel.refreshAreasAndOrders();
    }

    public ShopTableRefreshObserver(final ShopTableViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
