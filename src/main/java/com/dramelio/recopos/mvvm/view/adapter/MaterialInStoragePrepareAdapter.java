/*
 * Lists pending in-storage items in a RecyclerView. The constructor keeps the given list and
 * submits it to the ListAdapter differ, which matches rows by object identity and compares four
 * displayed fields. Each bind checks the item's type. Type 0 shows the item's own name, unit,
 * quantity and total price. Any other type turns the material id and parsed quantity into a
 * SourceMaterial through CommodityModel, then shows that material above the item. Both branches
 * use the session material cache to decide whether the unit is replaced by the loose-weigh string,
 * and every bind attaches new click listeners that receive the holder and this adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.vip.model.CommodityModel;
import app.ui.listener2.MaterialInStorageItemClickListener;
import app.ui.listener2.MaterialInStoragePrepareClickListener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemMaterialInStoragePrepareBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;


import java.util.List;
import kotlin.text.StringsKt;

public final class MaterialInStoragePrepareAdapter extends ListAdapter<MaterialInStoragePrepareAdapter.PrepareItem, ViewHolder<ItemMaterialInStoragePrepareBinding>> {

    /**
     * Rows match only when they are the same object, so an equal but newly built item counts as a
     * removal plus an insertion. A matched row is rebound when its name, unit, quantity or total
     * price differ.
     */
    public static final DiffUtil.ItemCallback<PrepareItem> itemCallback = new DiffUtil.ItemCallback<PrepareItem>() {
        @Override
        public boolean areItemsTheSame(PrepareItem oldItem, PrepareItem newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(PrepareItem oldItem, PrepareItem newItem) {
            return Intrinsics.areEqual(oldItem.getMaterialName(), newItem.getMaterialName())
                && Intrinsics.areEqual(oldItem.getMaterialUnit(), newItem.getMaterialUnit())
                && Intrinsics.areEqual(oldItem.getQuantity(), newItem.getQuantity())
                && Intrinsics.areEqual(oldItem.getTotalPrice(), newItem.getTotalPrice());
        }
    };

    /**
     * The same list object that was passed to the constructor.
     */
    public final List<? extends PrepareItem> items;

    /**
     * Public slot for a callback that takes an item and a view; it starts null and is assigned
     * from outside the adapter.
     */
    public Function2<? super PrepareItem, ? super View, Unit> onItemClickListener;

    public MaterialInStoragePrepareAdapter(@NotNull List<? extends PrepareItem> prepareList) {
        super(itemCallback);

        items = prepareList;

        // The raw cast lets the wildcard list pass as List<PrepareItem>, and submitting it here
        // shows the initial rows without a separate call.
        submitList((List) prepareList);
    }

    /**
     * The members are declared in the Kotlin MaterialPrepareItem, so Kotlin beans can implement
     * them with properties and Java ones with getters and setters.
     */
    public interface PrepareItem extends MaterialPrepareItem {
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder<ItemMaterialInStoragePrepareBinding> holder, int position) {
        PrepareItem item = getItem(position);
        holder.binding.setItem(item);
        // The index is the adapter position at bind time and is only refreshed when the row is
        // bound again.
        holder.binding.setIndex(position);

        if (item.getType() == 0) {
            // 主料类型为 1 时按称重显示单位
            MaterialDto dto = SessionState.getMaterialCache().get(item.getMaterialId());
            // A cache miss (null dto) counts as not loose, so the plain unit is shown.
            boolean isLoose = dto != null && dto.getMaterialType() == 1;

            // Example: name Flour and unit kg put Flour/kg into quantityText; for a loose material
            // the part after the slash becomes the loose-weigh string.
            FormatUtils.formatToView(new Object[]{item.getMaterialName(), isLoose ? AppHelper.getStringById(R.string.loosen_weigh) : item.getMaterialUnit()}, 2, "%s/%s", "format(format, *args)", holder.binding.quantityText);
            holder.binding.unitText.setText(item.getQuantity());
            holder.binding.nameText.setText(item.getTotalPrice());
        } else {
            CommodityModel model = CommodityModel.INSTANCE;
            String materialId = item.getMaterialId();
            // Quantity text that is not a number, such as abc, parses to null and falls back to 0,
            // while 2.5 is passed on as 2.5.
            Double quantity = StringsKt.toDoubleOrNull(item.getQuantity());
            SourceMaterial material = model.createPrepareItem(materialId, quantity != null ? quantity : 0);
            // The cache lookup uses the id on the built SourceMaterial, not the item's own id.
            MaterialDto dto = SessionState.getMaterialCache().get(material.materialId);
            boolean isLoose = dto != null && dto.getMaterialType() == 1;

            // Two lines: material name/unit, then item name*quantity. For Flour, kg, Bread and 2
            // that gives Flour/kg, then Bread*2 on the next line.
            FormatUtils.formatToView(new Object[]{material.materialName, isLoose ? AppHelper.getStringById(R.string.loosen_weigh) : material.materialUnit, item.getMaterialName(), item.getQuantity()}, 4, "%s/%s\n%s*%s", "format(format, *args)", holder.binding.quantityText);
            // Loose materials show the quantity converted by PosHelper.convertMeasureValue with the
            // default rounding mode. Others show the raw quantity. Both pass through formatFloat.
            holder.binding.unitText.setText(isLoose ? ExtUtilKt.formatFloat(PosHelper.convertMeasureValue(dto, material.quantity, 4)) : ExtUtilKt.formatFloat(material.quantity));
            holder.binding.nameText.setText(item.getTotalPrice());
        }

        // New listener objects are made on every bind and replace those left from the holder's
        // previous row.
        holder.binding.icon.setOnClickListener(new MaterialInStoragePrepareClickListener(holder, this));

        // A single listener instance serves both the unit and the name views.
        View.OnClickListener itemClick = new MaterialInStorageItemClickListener(this, holder);
        holder.binding.unitText.setOnClickListener(itemClick);
        holder.binding.nameText.setOnClickListener(itemClick);
    }

    @NotNull
    @Override
    public ViewHolder<ItemMaterialInStoragePrepareBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ViewHolder<>((ItemMaterialInStoragePrepareBinding) FormatUtils.inflateBinding(parent, R.layout.item_material_in_storage_prepare, parent, false));
    }

    /**
     * Mutable value holder returned by CommodityModel.createPrepareItem in the bind path; equals
     * covers all nine fields.
     */
    public static final class SourceMaterial {

        /**
         * 获取主料ID
         */
        public String materialId;

        /**
         * 主料名称
         */
        public String materialName;

        /**
         * 主料 - 规格
         */
        public String materialUnit;

        /**
         * 数量
         */
        public double quantity;

        /**
         * 单品ID
         */
        public String commodityId;

        /**
         * 单品单位ID
         */
        public String commodityUnitId;

        /**
         * 单品名称
         */
        public String commodityName;

        /**
         * 单品 - 规格名称
         */
        public String commodityUnitName;

        /**
         * 单品类型
         */
        public String commodityType;

        public SourceMaterial() {
            // 511 sets all nine mask bits (1 through 256), so every string field becomes empty and
            // quantity becomes 0.0.
            this(null, null, null, 0, null, null, null, null, null, 511);
        }

        /**
         * Quantity is compared through Double.equals, so NaN equals NaN while 0.0 and -0.0 are
         * unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SourceMaterial)) {
                return false;
            }
            SourceMaterial sourceMaterial = (SourceMaterial) obj;
            if (!Intrinsics.areEqual(this.materialId, sourceMaterial.materialId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.materialName, sourceMaterial.materialName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.materialUnit, sourceMaterial.materialUnit)) {
                return false;
            }
            if (!Intrinsics.areEqual(Double.valueOf(this.quantity), Double.valueOf(sourceMaterial.quantity))) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commodityId, sourceMaterial.commodityId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commodityUnitId, sourceMaterial.commodityUnitId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commodityName, sourceMaterial.commodityName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commodityUnitName, sourceMaterial.commodityUnitName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commodityType, sourceMaterial.commodityType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fields are folded in declaration order, and each step passes the running value and
            // 31 to the helper; commodityType's hash is added last by plain addition.
            int materialIdHash = this.materialId.hashCode() * 31;
            int materialNameHash = FormatUtils.hashStringMix(this.materialName, materialIdHash, 31);
            int materialUnitHash = FormatUtils.hashStringMix(this.materialUnit, materialNameHash, 31);
            int quantityHash = FormatUtils.hashDoubleMix(this.quantity, materialUnitHash, 31);
            int commodityIdHash = FormatUtils.hashStringMix(this.commodityId, quantityHash, 31);
            return this.commodityType.hashCode() + FormatUtils.hashStringMix(this.commodityUnitName, FormatUtils.hashStringMix(this.commodityName, FormatUtils.hashStringMix(this.commodityUnitId, commodityIdHash, 31), 31), 31);
        }

        public String toString() {
            // Produces SourceMaterial(materialId=..., ..., commodityType=...), with the closing
            // parenthesis passed as the final character.
            return FormatUtils.appendStringChar(FormatUtils.newBuilderString("SourceMaterial(materialId=").append(this.materialId).append(", materialName=").append(this.materialName).append(", materialUnit=").append(this.materialUnit).append(", quantity=").append(this.quantity).append(", commodityId=").append(this.commodityId).append(", commodityUnitId=").append(this.commodityUnitId).append(", commodityName=").append(this.commodityName).append(", commodityUnitName=").append(this.commodityUnitName).append(", commodityType="), this.commodityType, ')');
        }

        public SourceMaterial(String materialId, String materialName, String materialUnit, double quantity, String commodityId, String commodityUnitId, String commodityName, String commodityUnitName, String commodityType, int defaultMask) {
            // 字符串参数不被使用：标记位对应的字段取空串，否则为 null
            this.materialId = (defaultMask & 1) != 0 ? "" : null;
            this.materialName = (defaultMask & 2) != 0 ? "" : null;
            this.materialUnit = (defaultMask & 4) != 0 ? "" : null;
            // Unlike the strings, quantity is kept when bit 8 is clear: mask 0 keeps 3.5, while
            // mask 8 or 511 gives 0.0.
            this.quantity = (defaultMask & 8) == 0 ? quantity : 0.0d;
            this.commodityId = (defaultMask & 16) != 0 ? "" : null;
            this.commodityUnitId = (defaultMask & 32) != 0 ? "" : null;
            this.commodityName = (defaultMask & 64) != 0 ? "" : null;
            this.commodityUnitName = (defaultMask & 128) != 0 ? "" : null;
            this.commodityType = (defaultMask & 256) != 0 ? "" : null;
        }
    }

}
