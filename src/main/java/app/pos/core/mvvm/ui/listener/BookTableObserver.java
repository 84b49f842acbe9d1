package app.pos.core.mvvm.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

/**
 * Reloads today's booking records whenever a booking change is posted to BookTableLiveData.
 */
public final class BookTableObserver implements Observer<Long> {
    public final ShopTableViewModel viewModel;

    public BookTableObserver(ShopTableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Long time) {
        viewModel.refreshBookingRecords();
    }
}
