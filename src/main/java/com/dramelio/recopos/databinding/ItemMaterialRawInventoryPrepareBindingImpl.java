/*
 * Fills the prepare row: the name text shows the nested material's name and unit joined by a
 * slash, and the quantity text shows the item's formatted margin count. setMaterial, or
 * setVariable with id 37, stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings clears the flags under the lock and rewrites both texts when either bit
 * is set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;

import app.report.settlement.NumberFormatUtil;

public class ItemMaterialRawInventoryPrepareBindingImpl extends ItemMaterialRawInventoryPrepareBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry an id but no bound expression; the icon view is placed in slot 3
        // of the binding array so it can be handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 3);
    }
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView quantityText;

    public ItemMaterialRawInventoryPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 name text, 2 quantity text, and 3 the icon view found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemMaterialRawInventoryPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        // Tags of the three bound views are cleared once they have been captured; the icon view is
        // left as it is.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.quantityText = (TextView) bindings[2];
        this.quantityText.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2 set, so the first pass writes both texts even before a material
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 maps to a variable; any other id returns false without changing state.
        if (37 == variableId) {
            setMaterial((RawInventoryPrepareAdapter.MaterialRawInventroyPrepare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterial(@Nullable RawInventoryPrepareAdapter.MaterialRawInventroyPrepare Material) {
        this.material = Material;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RawInventoryPrepareAdapter.MaterialRawInventroyPrepare material = this.material;
        RawInventoryMaterialAdapter.MaterialRawInventoryMaterial materialMaterial = null;
        String materialNameMaterialUnit = null;
        double marginCount = 0.0;
        String stringFormatMaterialNameMaterialMarginCount = null;
        String stringFormatMaterialNameMaterialMarginCountPrefix = null;
        String materialName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (material != null) {
                    // A null item leaves the margin count at 0.0 and the nested material null, so
                    // the quantity text still receives the formatted zero.
                    marginCount = material.getMarginCount();
                    materialMaterial = material.getMaterial();
                }

                stringFormatMaterialNameMaterialMarginCount = NumberFormatUtil.formatNumber(marginCount);

                // The nested material can be null even for a non-null item. String.format then
                // prints the literal null for each missing part, giving null/null, while Flour
                // with unit kg gives Flour/kg.
                if (materialMaterial != null) {
                    materialName = materialMaterial.getName();
                    materialNameMaterialUnit = materialMaterial.getUnit();
                }

                // shown as "name/unit"
                stringFormatMaterialNameMaterialMarginCountPrefix = String.format("%s/%s", materialName, materialNameMaterialUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringFormatMaterialNameMaterialMarginCountPrefix);
            TextViewBindingAdapter.setText(this.quantityText, stringFormatMaterialNameMaterialMarginCount);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
