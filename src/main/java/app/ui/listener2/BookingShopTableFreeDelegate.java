/*
 * Creates and binds rows for the free-table variant of the booking list. createViewHolder inflates
 * the booking item layout and wraps it in the free holder. It then wires the view model's
 * checkedTable and the parent's lifecycle owner into the binding. bind casts the holder back to
 * that type and hands off to the base binder.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.view.ViewGroup;

import androidx.lifecycle.ViewKt;

import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.BookingShopTableAdapterHolderFree;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;
import app.response.util.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookingShopTableFreeDelegate extends BookTableBinder {

    public BookingShopTableFreeDelegate(BookTableViewModel viewModel) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    }

    @Override
    public void bind(ViewHolder holder, int position, ShopTableDto item, List playLoads) {
        // The cast throws ClassCastException if a holder made by another binder reaches here, so
        // this binder must only receive holders it created itself.
        BookingShopTableAdapterHolderFree freeHolder = (BookingShopTableAdapterHolderFree) holder;
        Intrinsics.checkNotNullParameter(freeHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(playLoads, "playLoads");
        super.bind(freeHolder, position, item, playLoads);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        ItemShopTableBookingBinding binding = (ItemShopTableBookingBinding) FormatUtils.inflateBindingChecked(parent, "parent", R.layout.item_shop_table_booking, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // The binding gets the shared checkedTable and the parent's view-tree lifecycle owner
        // before it is returned, so LiveData-driven fields refresh while that owner is active;
        // data binding does not observe LiveData without an owner.
        ViewHolder holder = new BookingShopTableAdapterHolderFree(binding);
        ((ItemShopTableBookingBinding) holder.binding).setTableLive(viewModel.checkedTable);
        ((ItemShopTableBookingBinding) holder.binding).setLifecycleOwner(ViewKt.findViewTreeLifecycleOwner(parent));
        return holder;
    }
}
