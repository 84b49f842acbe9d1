/*
 * Lists products that could not be ordered, each row showing the product name and its first spec
 * name. It is a plain RecyclerView.Adapter over the given list with no diffing, so any change to
 * the list needs an explicit notify call to show up.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class MissedProductAdapter extends RecyclerView.Adapter<ViewHolder<ItemOrderingInadequateBinding>> {

    public final List<Product> missedProducts;

    public MissedProductAdapter(@NotNull List<? extends Product> missedProductList) {
        missedProducts = (List<Product>) missedProductList;

    }

    @Override
    public int getItemCount() {
        return missedProducts.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder<ItemOrderingInadequateBinding> holder, int position) {
        Product product = missedProducts.get(position);

        // Only the first spec is read, so every product needs at least one. For example, Latte
        // with spec Large shows Latte/Large.
        holder.binding.productName.setText(product.getDisPlayName() + "/" + product.getSpecs().get(0).getDisplayName());
    }

    @NotNull
    @Override
    public ViewHolder<ItemOrderingInadequateBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemOrderingInadequateBinding binding = (ItemOrderingInadequateBinding) FormatUtils.inflateBindingChecked(parent, "parent", R.layout.item_ordering_inadequate, parent, false);

        // These views are hidden once, when the holder is created. Bind never touches them, so
        // recycled holders keep them hidden.
        PosHelper.setVisibilityBinding(binding.iconView, false);
        PosHelper.setVisibilityBinding(binding.countView, false);
        PosHelper.setVisibilityBinding(binding.remarkView, false);
        return new ViewHolder<>(binding);
    }

}
