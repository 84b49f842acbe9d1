/*
 * Shows purchase details waiting to be submitted, each row as name/unit plus a quantity. The
 * constructor keeps the list and submits it through BaseListAdapter, with a callback that matches
 * rows by identity and compares name and quantity. Binding reads the session material cache by
 * purchase id for the display name and unit, and it wires delete and detail listeners that receive
 * the holder and this adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.response.util.FormatUtils;
import app.business.SessionState;
import app.ui.listener2.MaterialPurchaseDetailClickListener;
import app.ui.listener2.MaterialPurchasePrepareDeleteListener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemMaterialPurchasePrepareBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class MaterialPurchasePrepareAdapter extends BaseListAdapter<PurchaseDetailDto> {

    public final List<PurchaseDetailDto> purchaseList;

    public MaterialPurchasePrepareAdapter(@NotNull List<PurchaseDetailDto> prepareList) {
        super(itemCallback);

        purchaseList = prepareList;

        submitList(prepareList);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        ViewHolder<ItemMaterialPurchasePrepareBinding> holder = (ViewHolder<ItemMaterialPurchasePrepareBinding>) viewHolder;
        PurchaseDetailDto data = getItem(position);
        holder.binding.setDetail(data);
        holder.binding.setPosition(position);

        MaterialDto material = SessionState.getMaterialCache().get(data.getPurchaseId());

        String name;
        // Falls back to the purchase name when the cache has no entry or no display name. The unit
        // falls back to empty, so an uncached row named Milk reads Milk/.
        if (material == null || (name = material.disPlayName()) == null) {
            name = data.getPurchaseName();
        }
        String unit;
        if (material == null || (unit = material.getUnit()) == null) {
            unit = "";
        }
        FormatUtils.formatToView(new Object[]{name, unit}, 2, "%s/%s", "format(format, *args)", holder.binding.nameView);
        holder.binding.priceView.setText(String.valueOf(data.getPurchaseQuantity()));

        holder.binding.iconView.setOnClickListener(new MaterialPurchasePrepareDeleteListener(holder, this));

        // The detail listener captures the data and position as they stood at this bind.
        holder.binding.priceView.setOnClickListener(new MaterialPurchaseDetailClickListener(this, holder, data, position));
    }

    @NotNull
    @Override
    public ViewHolder<ItemMaterialPurchasePrepareBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ViewHolder<>((ItemMaterialPurchasePrepareBinding) FormatUtils.inflateBinding(parent, R.layout.item_material_purchase_prepare, parent, false));
    }

    public static final DiffUtil.ItemCallback<PurchaseDetailDto> itemCallback = new DiffUtil.ItemCallback<PurchaseDetailDto>() {
        @Override
        public boolean areItemsTheSame(PurchaseDetailDto oldItem, PurchaseDetailDto newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(PurchaseDetailDto oldItem, PurchaseDetailDto newItem) {
            // The cached name and unit are not compared, so a change in the cache alone does not
            // rebind a row.
            return Intrinsics.areEqual(oldItem.getPurchaseName(), newItem.getPurchaseName())
                && oldItem.getPurchaseQuantity() == newItem.getPurchaseQuantity();
        }
    };

}
