/*
 * Shows every shop table in a booking grid and picks one of three row layouts for each table from
 * how many booking records the view model counts for it. getItemViewType turns that count into 0,
 * 1 or 2. onCreateViewHolder asks the view model's delegate map for the binder registered under
 * that type. The payload-aware onBindViewHolder fills the shared item binding, colours the table
 * name, and then passes the holder to the binder for the current type. The adapter, its delegate
 * map and each click listener all work from the same view model, so its record data must be up to
 * date before a list is submitted.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import app.ui.listener2.BookingShopTableClickListener;
import app.ui.listener2.BookTableBinder;
import app.ui.listener2.BookTableDelegateMap;

import java.util.List;
import java.util.Objects;

/**
 * 订台情况 全体桌号
 */
public final class BookingShopTableAdapter extends BaseListAdapter<ShopTableDto> {
    public final BookTableViewModel viewModel;
    /**
     * Built from the same view model in the constructor; its holders map is keyed by the view-type
     * values 0, 1 and 2 that getItemViewType returns.
     */
    public final BookTableDelegateMap holderFactory;

    public BookingShopTableAdapter(BookTableViewModel viewModel) {
        super(new DiffUtil.ItemCallback<ShopTableDto>() {
            @Override
            public boolean areItemsTheSame(@NonNull ShopTableDto oldItem, @NonNull ShopTableDto newItem) {
                // Two rows count as the same table only when the whole DTOs are equal by
                // ShopTableDto.equals.
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull ShopTableDto oldItem, @NonNull ShopTableDto newItem) {
                // Only the table uuid and the status are compared, so a change in any other field
                // does not make the diff rebind the row.
                return Objects.equals(oldItem.getTableUuid(), newItem.getTableUuid()) &&
                        oldItem.getStatus() == newItem.getStatus();
            }
        });
        this.viewModel = viewModel;
        holderFactory = new BookTableDelegateMap(viewModel);
    }

    @Override
    public int getItemViewType(int position) {
        ShopTableDto item = getCurrentList().get(position);
        // The count is read from the view model on every call, not from the item. For example, 0
        // records gives type 0, 1 gives type 1, and 3 gives type 2; every count above one shares
        // type 2.
        int count = viewModel.countRecordsForTable(item.getTableUuid());
        int status;
        if (count == 0) {
            status = 0;
        } else if (count == 1) {
            status = 1;
        } else {
            status = 2;
        }
        return status;
    }

    // 绑定在带 payloads 的重载中完成
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binder for viewType must be present in holders, because the result of the lookup is
        // used without a null check.
        BookTableBinder<ViewHolder<ItemShopTableBookingBinding>> viewHolder = holderFactory.holders.get(viewType);
        ViewHolder holder = viewHolder.createViewHolder(parent);
        ((ItemShopTableBookingBinding) holder.binding).setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position, @NonNull final List<Object> payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final ShopTableDto item = getItem(position);
        ((ItemShopTableBookingBinding) holder.binding).setTable(item);
        ((ItemShopTableBookingBinding) holder.binding).setTableLive(viewModel.checkedTable);
        ((ItemShopTableBookingBinding) holder.binding).cardView.setOnClickListener(new BookingShopTableClickListener(this, holder, item));

        // For example, a count of 2 gives white text on md_red_800, and a count of 0 gives
        // text_black on tab_unselected.
        int count = viewModel.countRecordsForTable(item.getTableUuid());
        TextView textView = ((ItemShopTableBookingBinding) holder.binding).tvTableName;
        org.jetbrains.anko.CustomViewPropertiesKt.setTextColorResource(textView, count > 0 ? R.color.colorWhite : R.color.text_black);
        TextView textView2 = ((ItemShopTableBookingBinding) holder.binding).tvTableName;
        org.jetbrains.anko.CustomViewPropertiesKt.setBackgroundColorResource(textView2, count > 0 ? R.color.md_red_800 : R.color.tab_unselected);

        // The type is worked out again from the current count, and the binder is looked up by it
        // in the same map that onCreateViewHolder uses.
        int viewType = getItemViewType(position);
        BookTableBinder<ViewHolder<ItemShopTableBookingBinding>> binder = holderFactory.holders.get(viewType);
        binder.bind(holder, position, item, payloads);
    }
}
