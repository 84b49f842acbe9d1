/*
 * Displays raw inventory materials as a RecyclerView list, one data-bound row per
 * MaterialRawInventoryMaterial. Submitted lists are diffed with the static itemCallback, which
 * keys rows on id and compares contents by id and count. Each bind gives the row its model and a
 * fresh click listener built from this adapter and the holder. The nested model keeps id, name and
 * unit fixed and count mutable, and it parcels the four fields in the order id, name, unit, count.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemMaterialRawInventoryMaterialBinding;

import app.response.util.FormatUtils;
import app.ui.listener2.RawInventoryMaterialClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryMaterialAdapter extends ListAdapter<RawInventoryMaterialAdapter.MaterialRawInventoryMaterial, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<MaterialRawInventoryMaterial> itemCallback = new DiffUtil.ItemCallback<MaterialRawInventoryMaterial>() {
        @Override
        public boolean areItemsTheSame(MaterialRawInventoryMaterial oldItem, MaterialRawInventoryMaterial newItem) {
            // Items match when their ids are equal. A change in count therefore diffs as an
            // in-place update, not as a remove plus an insert.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        // Only id and count are compared, so a change to name or unit alone does not rebind the
        // row. For example, the same id with count 2.0 then 3.0 returns false and the row is
        // redrawn. Because the counts are compared with ==, a NaN count never matches itself and
        // always reports a change.
        @Override
        public boolean areContentsTheSame(MaterialRawInventoryMaterial oldItem, MaterialRawInventoryMaterial newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId()) &&
                    oldItem.getCount() == newItem.getCount();
        }
    };
    /**
     * Kotlin-style callback that takes a row and returns Unit. It stays null until a caller
     * assigns it.
     */
    public Function1<? super MaterialRawInventoryMaterial, Unit> onItemClick;

    public RawInventoryMaterialAdapter() {
        super(itemCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs before the null check, so a holder of any other type fails with
        // ClassCastException. Holders made by onCreateViewHolder are always this package's
        // ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        //noinspection unchecked,rawtypes
        ItemMaterialRawInventoryMaterialBinding binding = (ItemMaterialRawInventoryMaterialBinding) viewHolder.binding;
        // getItem reads from the list most recently submitted to the ListAdapter.
        binding.setMaterial(getItem(position));

        // A new listener is set on every bind, which replaces the one left on a recycled view by
        // its earlier row.
        holder.itemView.setOnClickListener(new RawInventoryMaterialClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemMaterialRawInventoryMaterialBinding binding = (ItemMaterialRawInventoryMaterialBinding) FormatUtils.inflateBinding(parent, R.layout.item_material_raw_inventory_material, parent, false);
        return new com.dramelio.recopos.mvvm.view.adapter.ViewHolder<>(binding);
    }

    /**
     * Row model for one material. Only count can change after construction.
     */
    public static final class MaterialRawInventoryMaterial implements Parcelable {

        public static final Creator<MaterialRawInventoryMaterial> CREATOR = new MaterialCreator();
        private final String id;
        private final String name;
        private final String unit;
        /**
         * Mutable through setCount. Changing an instance that sits in both the old and new lists
         * leaves the differ comparing it with itself, so it finds no content change.
         */
        private double count;

        public MaterialRawInventoryMaterial(String id, String name, String unit, double count) {
            super();
            FormatUtils.requireNonNullPairs(id, "id", name, "name", unit, "unit");
            this.id = id;
            this.name = name;
            this.unit = unit;
            this.count = count;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final double getCount() {
            return this.count;
        }

        public final void setCount(double count) {
            this.count = count;
        }

        /**
         * Reads fields in the same order writeToParcel writes them: id, name, unit, then count.
         * Any change to one order must be made to the other.
         */
        public static final class MaterialCreator implements Creator<MaterialRawInventoryMaterial> {
            @Override
            public MaterialRawInventoryMaterial createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String name = parcel.readString();
                String unit = parcel.readString();
                double count = parcel.readDouble();
                return new MaterialRawInventoryMaterial(id, name, unit, count);
            }

            @Override
            public MaterialRawInventoryMaterial[] newArray(int size) {
                return new MaterialRawInventoryMaterial[size];
            }
        }

        @Override
        public int describeContents() {
            // Zero declares that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.name);
            out.writeString(this.unit);
            out.writeDouble(this.count);
        }

        /**
         * Unlike the diff callback, this compares all four fields. count is compared as boxed
         * Double, so NaN equals NaN and 0.0 differs from -0.0.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MaterialRawInventoryMaterial)) return false;
            MaterialRawInventoryMaterial materialRawInventoryMaterial = (MaterialRawInventoryMaterial) other;
            if (!Intrinsics.areEqual(this.id, materialRawInventoryMaterial.id)) return false;
            if (!Intrinsics.areEqual(this.name, materialRawInventoryMaterial.name)) return false;
            if (!Intrinsics.areEqual(this.unit, materialRawInventoryMaterial.unit)) return false;
            if (!Intrinsics.areEqual(Double.valueOf(this.count), Double.valueOf(materialRawInventoryMaterial.count))) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from id's hash times 31, mixes in name and then unit, and adds count's hash
            // last. Double.hashCode agrees with the boxed comparison in equals.
            int result = this.id.hashCode() * 31;
            result = FormatUtils.hashStringMix(this.name, result, 31);
            result = FormatUtils.hashStringMix(this.unit, result, 31);
            result = Double.hashCode(this.count) + result;
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as MaterialRawInventoryMaterial(id=…, name=…, unit=…, count=…),
            // with the closing parenthesis added after the count.
            StringBuilder builder = FormatUtils.newBuilderString("MaterialRawInventoryMaterial(id=");
            builder.append(this.id).append(", ")
                    .append("name=").append(this.name).append(", ")
                    .append("unit=").append(this.unit).append(", ")
                    .append("count=");
            return FormatUtils.appendDoubleChar(builder, this.count, ')')
                    .toString();
        }
    }
}
