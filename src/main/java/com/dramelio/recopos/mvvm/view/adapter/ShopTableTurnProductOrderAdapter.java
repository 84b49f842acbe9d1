/*
 * Lists the orders for a table, and each order row holds a nested product list driven by
 * ShopTableTurnProductAdapter. The constructor observes the view model's selectedTableId through
 * TableOrderObserver for as long as the lifecycle owner is active. Each holder gets its own child
 * adapter when it is inflated, and both adapters share one view model. On bind the order is pushed
 * into the row's binding and into that child adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableTurnProductOrderBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import app.response.util.FormatUtils;
import app.ui.listener2.TableOrderObserver;

import java.util.ArrayList;
import java.util.List;

public class ShopTableTurnProductOrderAdapter extends RecyclerView.Adapter {

    @NonNull
    public final LifecycleOwner lifecycleOwner;
    @NonNull
    public final TransferTableAndProductViewModel viewModel;
    public List<OrderDto> orders = new ArrayList<>();

    public ShopTableTurnProductOrderAdapter(@NonNull LifecycleOwner lifecycleOwner, @NonNull TransferTableAndProductViewModel viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        // Each adapter built with the same owner adds one more observer on selectedTableId.
        viewModel.selectedTableId.observe(lifecycleOwner, new TableOrderObserver(this, viewModel));
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @NonNull
    public ViewHolder inflateHolder(@NonNull ViewGroup parent) {
        ItemShopTableTurnProductOrderBinding binding = (ItemShopTableTurnProductOrderBinding) FormatUtils.inflateBinding(parent, R.layout.item_shop_table_turn_product_order, parent, false);
        // The child adapter is created once per holder and reused on every later bind of that
        // holder.
        ShopTableTurnProductAdapter adapter = new ShopTableTurnProductAdapter(viewModel);
        binding.orderList.setAdapter(adapter);
        return new ViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderDto order = orders.get(position);
        ItemShopTableTurnProductOrderBinding binding = (ItemShopTableTurnProductOrderBinding) viewHolder.binding;
        binding.setOrder(order);
        // Forces the order's bindings to apply now rather than at the next frame, before the
        // nested list is refreshed.
        binding.executePendingBindings();
        ShopTableTurnProductAdapter adapter = (ShopTableTurnProductAdapter) binding.orderList.getAdapter();
        adapter.order = order;
        adapter.products = order.getProducts();
        // A full refresh is used because the child's whole product list is swapped for the new
        // order's list.
        adapter.notifyDataSetChanged();
    }
}
