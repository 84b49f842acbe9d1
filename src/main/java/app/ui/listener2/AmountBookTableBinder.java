/*
 * Each shop-table booking row also shows how many records the view model counts for that table.
 * Row creation and table binding go through the base binder, and this class adds an amount field
 * on top. createViewHolder must build the amount holder type, because bind casts every holder it
 * receives to that type.
 */
package app.ui.listener2;

import android.view.ViewGroup;

import androidx.lifecycle.ViewKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.BookingShopTableAdapterHolderAmount;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import java.util.List;

import app.response.util.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AmountBookTableBinder extends BookTableBinder {

    public AmountBookTableBinder(BookTableViewModel viewModel) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    }

    @Override
    public void bind(ViewHolder holder, int position, ShopTableDto item, List playLoads) {
        // A holder of any other type throws ClassCastException here, so only holders made by this
        // class's createViewHolder may be passed in.
        BookingShopTableAdapterHolderAmount amountHolder = (BookingShopTableAdapterHolderAmount) holder;
        Intrinsics.checkNotNullParameter(amountHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(playLoads, "playLoads");
        super.bind(amountHolder, position, item, playLoads);
        // Runs after super.bind so the table is set first. The count comes from
        // viewModel.countRecordsForTable, keyed by the table's UUID, and is shown as plain decimal
        // text: a count of 3 becomes "3".
        amountHolder.amountBinding.amountText.setText(String.valueOf(viewModel.countRecordsForTable(item.getTableUuid())));
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        ItemShopTableBookingBinding binding = (ItemShopTableBookingBinding) FormatUtils.inflateBindingChecked(parent, "parent",
                R.layout.item_shop_table_booking, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // Wraps the inflated binding in the amount holder so bind can reach amountBinding. The
        // binding is then tied to the view model's checkedTable and to the lifecycle owner found
        // on parent, so its LiveData-bound views follow that lifecycle.
        ViewHolder viewHolder = new BookingShopTableAdapterHolderAmount(binding);
        ((ItemShopTableBookingBinding) viewHolder.binding).setTableLive(viewModel.checkedTable);
        ((ItemShopTableBookingBinding) viewHolder.binding).setLifecycleOwner(ViewKt.findViewTreeLifecycleOwner(parent));
        return viewHolder;
    }
}
