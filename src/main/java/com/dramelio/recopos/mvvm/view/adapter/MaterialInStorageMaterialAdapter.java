/*
 * Lists materials as a ListAdapter of MaterialItem, and each tile shows the name, a unit or
 * conversion suffix, and the stock count. On each bind the material is looked up by id in the
 * session material cache. When its cached type is 1 and mode is 1, the suffix comes from a string
 * resource and the stock from PosHelper for the warehouse. Otherwise the item's own unit and its
 * per-warehouse quantity are used. mode and warehouseId are plain fields read at bind time, so a
 * change shows only after the rows rebind.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemMaterialInStorageMaterialBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.ui.listener2.MaterialInStorageMaterialClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Objects;

public final class MaterialInStorageMaterialAdapter extends ListAdapter<MaterialInStorageMaterialAdapter.MaterialItem, ViewHolder> {
    /**
     * Items are the same only when they are equal as objects, and their contents count as
     * unchanged whenever their ids match.
     */
    public static final DiffUtil.ItemCallback itemCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object x0, Object x1) {
            MaterialInStorageMaterialAdapter.MaterialItem oldItem = (MaterialItem)x0;
            MaterialInStorageMaterialAdapter.MaterialItem newItem = (MaterialItem)x1;
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object x0, Object x1) {
            MaterialInStorageMaterialAdapter.MaterialItem oldItem = (MaterialItem)x0;
            MaterialInStorageMaterialAdapter.MaterialItem newItem = (MaterialItem)x1;
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    };
    /**
     * Only the value 1, together with a cached material type of 1, selects the conversion branch;
     * any other value uses the item's own unit and quantity.
     */
    public int mode;
    /**
     * A null value is passed to the stock queries as an empty string.
     */
    public String warehouseId;
    /**
     * A public callback field, typed to take a MaterialItem.
     */
    public Function1<? super MaterialItem, Unit> onItemClickListener;

    public MaterialInStorageMaterialAdapter() {
        super(itemCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MaterialInStorageMaterialAdapter.MaterialItem item = this.getItem(position);
        ((ItemMaterialInStorageMaterialBinding)holder.binding).setItem(item);
        // The cache is looked up twice with the same id and the same test: once to choose the
        // suffix here, and once again below to choose how stock is read.
        MaterialDto it = SessionState.getMaterialCache().get(item.getId());
        boolean materialType;
        String suffix;
        if (it != null && it.getMaterialType() == 1) {
            materialType = true;
        } else {
            materialType = false;
        }

        if (materialType && this.mode == 1) {
            suffix = AppHelper.getStringById(R.string.general_material_convert_suffix);
        } else {
            suffix = item.getUnit();
        }

        MaterialDto cachedMaterial = SessionState.getMaterialCache().get(item.getId());
        double stock;
        if (cachedMaterial != null && cachedMaterial.getMaterialType() == 1) {
            materialType = true;
        } else {
            materialType = false;
        }

        String warehouse;
        if (materialType && this.mode == 1) {
            // In this branch the item must be a MaterialDto, otherwise the cast throws
            // ClassCastException.
            MaterialDto materialDto = (MaterialDto)item;
            if (this.warehouseId == null) {
                warehouse = "";
            } else {
                warehouse = this.warehouseId;
            }

            stock = PosHelper.getMaterialStockQuantity(materialDto, warehouse);
        } else {
            if (this.warehouseId == null) {
                warehouse = "";
            } else {
                warehouse = this.warehouseId;
            }

            stock = item.getQuantityInStock(warehouse);
        }

        // The stock is passed to roundToScale with scale 3 before being formatted for display.
        double count = ExtUtilKt.roundToScale(stock, 3);
        TextView titleText = ((ItemMaterialInStorageMaterialBinding)holder.binding).titleText;
        String format = "%s\n(%s)\n%s";
        Object[] args = new Object[]{item.getName(), suffix, ExtUtilKt.formatFloat(count)};
        // The text spans three lines: the name, the suffix in parentheses, and the formatted
        // count. For example, "Flour", "(kg)" and then the count.
        String text = String.format(format, Arrays.copyOf(args, args.length));
        titleText.setText(text);
        holder.itemView.setOnClickListener(new MaterialInStorageMaterialClickListener(this, holder));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_material_in_storage_material, parent, false));
    }

    /**
     * The data a tile needs: an id used for the cache lookup and for diffing, a name, a unit, and
     * the stock quantity for a given warehouse id.
     */
    public interface MaterialItem {
        String getId();

        String getName();

        double getQuantityInStock(String warehouseId);

        String getUnit();
    }
}
