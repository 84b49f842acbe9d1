/*
 * Maps the integer view types 0, 1 and 2 to the three booking-table binders, all built around the
 * same view model passed to the constructor.
 */
package app.ui.listener2;

import android.util.SparseArray;

import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BookTableDelegateMap {

    public final SparseArray<BookTableBinder<ViewHolder<ItemShopTableBookingBinding>>> holders;

    public BookTableDelegateMap(BookTableViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // Keys must match the view type ids the list asks for; SparseArray returns null for any
        // other key.
        holders = new SparseArray<>();
        holders.put(0, new BookingShopTableFreeDelegate(viewModel));
        holders.put(1, new BookingShopTableDelegate(viewModel));
        holders.put(2, new AmountBookTableBinder(viewModel));
    }
}
