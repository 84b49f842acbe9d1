/*
 * Lists the given Specs as rows. Each row shows the name of the first scan-order product whose
 * first spec has the same ID, plus the spec's display name. The constructor flattens the products
 * of all scan orders into productList. onCreateViewHolder hides both count views, and
 * onBindViewHolder repeats the product lookup on every bind.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;

import com.dramelio.recopos.databinding.ItemOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PriceNotMatchAdapter extends RecyclerView.Adapter {
    public final List<Product> productList;
    public final List<Specs> specs;

    public PriceNotMatchAdapter(List<? extends ScanTakeAwayOrderDto> scanOrderList, List<? extends Specs> list) {
        Intrinsics.checkNotNullParameter(scanOrderList, "scanOrderList");
        Intrinsics.checkNotNullParameter(list, "list");

        // The caller's list is kept as given and fixes both the row count and the row order.
        this.specs = (List<Specs>) list;
        ArrayList container = new ArrayList();
        Iterator<? extends ScanTakeAwayOrderDto> orderIterator = scanOrderList.iterator();

        while (orderIterator.hasNext()) {
            ScanTakeAwayOrderDto element = orderIterator.next();
            List it = element.getProducts();
            Intrinsics.checkNotNullExpressionValue(it, "it.products");
            CollectionsKt.addAll(container, it);
        }

        this.productList = container;
    }

    @Override
    public int getItemCount() {
        return specs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        ViewHolder holder = (ViewHolder) rawHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemOrderingInadequateBinding binding = (ItemOrderingInadequateBinding) holder.binding;
        Specs specs = this.specs.get(position);

        TextView nameView = binding.tvProductName;

        Product product = null;
        for (Product candidate : this.productList) {
            // Matching is by ID only, not by equals, and only the product's first spec is checked;
            // the earliest product in scan-order sequence wins.
            if (Intrinsics.areEqual(candidate.getSpecs().get(0).getId(), specs.getId())) {
                product = candidate;
                break;
            }
        }

        // Throws NullPointerException when no product matches, so every listed spec must belong to
        // some order product.
        Intrinsics.checkNotNull(product);
        nameView.setText(product.getDisPlayName());

        binding.tvSpecs.setText(specs.getDisplayName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderingInadequateBinding binding = (ItemOrderingInadequateBinding) FormatUtils.inflateBindingChecked(parent, "parent",
                R.layout.item_ordering_inadequate, parent, false);
        // Hidden once per holder; since onBindViewHolder never touches these views, they stay
        // hidden across recycling.
        PosHelper.setVisibilityBinding(binding.tvProductCount, false);
        PosHelper.setVisibilityBinding(binding.tvSpecCount, false);
        return new ViewHolder<>(binding);
    }
}
