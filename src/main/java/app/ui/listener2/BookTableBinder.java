/*
 * Base binder for shop-table booking rows. createViewHolder inflates the item_shop_table_booking
 * layout and wires it to the view model's checkedTable, and bind pushes one ShopTableDto into that
 * binding. Subclasses override both methods and call bind through super to add their own fields.
 */
package app.ui.listener2;

import android.view.ViewGroup;

import androidx.lifecycle.ViewKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import java.util.List;

import app.response.util.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public class BookTableBinder<T extends ViewHolder<ItemShopTableBookingBinding>> {
    public BookTableViewModel viewModel;

    public BookTableBinder(BookTableViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public void bind(T holder, int position, ShopTableDto item, List<? extends Object> playLoads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(playLoads, "playLoads");
        holder.binding.setTable(item);
        // executePendingBindings applies the new table to the views at once rather than on the
        // next frame, so a recycled row does not briefly show its previous table.
        holder.binding.executePendingBindings();
    }

    public T createViewHolder(ViewGroup parent) {
        ItemShopTableBookingBinding binding = (ItemShopTableBookingBinding) FormatUtils.inflateBindingChecked(parent, "parent",
                R.layout.item_shop_table_booking, parent, false);
        binding.setLifecycleOwner(ViewKt.findViewTreeLifecycleOwner(parent));
        binding.setTableLive(viewModel.checkedTable);
        // Builds a plain ViewHolder, so a subclass that needs another holder type, such as the
        // amount binder, overrides this method.
        return (T) new ViewHolder<>(binding);
    }

}
