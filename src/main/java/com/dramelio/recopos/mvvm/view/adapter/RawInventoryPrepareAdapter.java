/*
 * Lists prepared materials, each pairing a department id and a material with a margin count. The
 * adapter submits its own ObservableArrayList once in the constructor. setData later replaces that
 * list's contents in place and forces a full rebind, and the itemCount LiveData publishes the new
 * size. Each bound row alternates its background and gets two click listeners, one on the icon
 * view and one on the root view. The nested row model parcels deptId first, then the embedded
 * material through that class's own parceling, then marginCount.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemMaterialRawInventoryPrepareBinding;

import app.response.util.FormatUtils;
import app.ui.listener2.RawInventoryPrepareClickListener;
import app.ui.listener2.RawInventoryRemoveClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryPrepareAdapter extends ListAdapter<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare, RecyclerView.ViewHolder> {
    /**
     * The one list handed to submitList. setData edits it in place rather than submitting a new
     * list, so no diff runs for those edits and the adapter is refreshed with notifyDataSetChanged
     * instead.
     */
    public final ObservableArrayList<MaterialRawInventroyPrepare> items;
    public static final DiffUtil.ItemCallback<MaterialRawInventroyPrepare> itemCallback = new DiffUtil.ItemCallback<MaterialRawInventroyPrepare>() {
        @Override
        public boolean areItemsTheSame(MaterialRawInventroyPrepare oldItem, MaterialRawInventroyPrepare newItem) {
                // Rows match only when they are the same instance, so an equal but separately
                // built row diffs as a removal plus an insertion.
                return oldItem == newItem;
            }

        @Override
        public boolean areContentsTheSame(MaterialRawInventroyPrepare oldItem, MaterialRawInventroyPrepare newItem) {
            // Contents compare the material id and the margin count only. deptId and the
            // material's other fields are ignored.
            return Intrinsics.areEqual(oldItem.getMaterial().getId(), newItem.getMaterial().getId()) &&
                    oldItem.getMarginCount() == newItem.getMarginCount();
        }
    };

    public Function1<? super MaterialRawInventroyPrepare, Unit> onItemClick;

    /**
     * Starts at 0 and is updated only by the constructor and by setData. Edits made directly on
     * items do not change it.
     */
    public MutableLiveData<Integer> itemCount;

    public RawInventoryPrepareAdapter() {
        super(itemCallback);
        this.items = new ObservableArrayList<>();
        this.itemCount = new MutableLiveData<>(0);

        // Submits the still-empty list. MutableLiveData.setValue must run on the main thread, so
        // this constructor and setData must be called there.
        submitList(items);
        itemCount.setValue(items.size());
    }

    /** Replaces the prepared rows with data and refreshes the list, as select all does. */
    public final void setData(List<MaterialRawInventroyPrepare> data) {
        // Clear and addAll keep the same list object that was submitted. For example, passing
        // three rows leaves items with size 3 and posts 3 to itemCount. A null argument fails in
        // addAll after the old rows are already cleared.
        items.clear();
        items.addAll(data);
        itemCount.setValue(items.size());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        //noinspection unchecked,rawtypes
        ItemMaterialRawInventoryPrepareBinding binding = (ItemMaterialRawInventoryPrepareBinding) viewHolder.binding;
        // Alternate the row background color
        if (position % 2 > 0) {
            // Odd positions (1, 3, …) get row_odd_background and even positions get white. Both
            // branches set a color, so a recycled view never keeps the shade of its previous row.
            binding.rootLayout.setBackgroundResource(R.color.row_odd_background);
        } else {
            binding.rootLayout.setBackgroundResource(R.color.white);
        }

        binding.setMaterial(getItem(position));

        // The icon and the root get separate listeners. Note that the two constructors take the
        // adapter and the holder in opposite orders.
        binding.iconView.setOnClickListener(new RawInventoryRemoveClickListener(viewHolder, this));
        binding.getRoot().setOnClickListener(new RawInventoryPrepareClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMaterialRawInventoryPrepareBinding binding = (ItemMaterialRawInventoryPrepareBinding) FormatUtils.inflateBinding(parent, R.layout.item_material_raw_inventory_prepare, parent, false);
        return new com.dramelio.recopos.mvvm.view.adapter.ViewHolder<>(binding);
    }

    /**
     * Row model for a prepared entry. deptId and material are fixed, and only marginCount can
     * change.
     */
    public static final class MaterialRawInventroyPrepare implements Parcelable {

        public static final Creator<MaterialRawInventroyPrepare> CREATOR = new PrepareCreator();

        private final String deptId;
        private final RawInventoryMaterialAdapter.MaterialRawInventoryMaterial material;
        private double marginCount;

        public MaterialRawInventroyPrepare(String deptId, RawInventoryMaterialAdapter.MaterialRawInventoryMaterial material, double marginCount) {
            super();
            // Both references are checked for null, including the values read back in
            // createFromParcel.
            Intrinsics.checkNotNullParameter(deptId, "deptId");
            Intrinsics.checkNotNullParameter(material, "material");

            this.deptId = deptId;
            this.material = material;
            this.marginCount = marginCount;
        }

        public final String getDeptId() {
            return this.deptId;
        }

        public final RawInventoryMaterialAdapter.MaterialRawInventoryMaterial getMaterial() {
            return this.material;
        }

        public final double getMarginCount() {
            return this.marginCount;
        }

        public final void setMarginCount(double marginCount) {
            this.marginCount = marginCount;
        }

        public static final class PrepareCreator implements Creator<MaterialRawInventroyPrepare> {
            @Override
            public MaterialRawInventroyPrepare createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String deptId = parcel.readString();
                // The embedded material is read inline through its own CREATOR, matching the
                // middle position that writeToParcel gives it.
                RawInventoryMaterialAdapter.MaterialRawInventoryMaterial material = RawInventoryMaterialAdapter.MaterialRawInventoryMaterial.CREATOR.createFromParcel(parcel);
                double marginCount = parcel.readDouble();
                return new MaterialRawInventroyPrepare(deptId, material, marginCount);
            }

            @Override
            public MaterialRawInventroyPrepare[] newArray(int size) {
                return new MaterialRawInventroyPrepare[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.deptId);
            this.material.writeToParcel(out, flags);
            out.writeDouble(this.marginCount);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MaterialRawInventroyPrepare)) return false;
            MaterialRawInventroyPrepare materialRawInventroyPrepare = (MaterialRawInventroyPrepare) other;
            if (!Intrinsics.areEqual(this.deptId, materialRawInventroyPrepare.deptId)) return false;
            // Material equality uses the material's own equals, which compares all four of its
            // fields.
            if (!Intrinsics.areEqual(this.material, materialRawInventroyPrepare.material)) return false;
            if (!Intrinsics.areEqual(Double.valueOf(this.marginCount), Double.valueOf(materialRawInventroyPrepare.marginCount))) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Computes (deptId.hashCode() * 31 + material.hashCode()) * 31 +
            // Double.hashCode(marginCount).
            int result = this.deptId.hashCode();
            result = result * 31;
            result = this.material.hashCode() + result;
            result = result * 31;
            result = Double.hashCode(this.marginCount) + result;
            return result;
        }

        @Override
        public String toString() {
            // The material is appended through its own toString, so its fields appear nested
            // inside this text.
            StringBuilder builder = FormatUtils.newBuilderString("MaterialRawInventroyPrepare(deptId=");
            builder.append(this.deptId).append(", ")
                    .append("material=").append(this.material).append(", ")
                    .append("marginCount=");
            return FormatUtils.appendDoubleChar(builder, this.marginCount, ')')
                    .toString();
        }
    }

}
