/*
 * Binds a list of WaitInventoryProduct beans to data-bound rows, one per product, by setting each
 * row binding's product variable.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.databinding.ItemWaitInventoryProductBinding;
import com.dramelio.recopos.mvvm.model.bean.WaitInventoryProduct;

import app.response.util.FormatUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class WaitInventoryProductAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list. Assigning a new list does not notify RecyclerView here, so the
     * owner must call a notify method afterwards for the rows to refresh.
     */
    public List<WaitInventoryProduct> products = CollectionsKt.emptyList();

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        ((ItemWaitInventoryProductBinding) holder1.binding).setWaitInventoryProduct(products.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(
                FormatUtils.inflateBinding(parent, R.layout.item_wait_inventory_product, parent, false));
    }

}
