/*
 * Binds one raw-inventory material to a card whose single text view shows the material's name and
 * formatted count on two lines. A caller passes the material in through setMaterial or through
 * setVariable with id 37. Either path sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock and rebuilds the text
 * when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter;

import app.report.settlement.NumberFormatUtil;
import app.response.util.FormatUtils;

public class ItemMaterialRawInventoryMaterialBindingImpl extends ItemMaterialRawInventoryMaterialBinding  {

    @NonNull
    public final TextView mboundView1;

    public ItemMaterialRawInventoryMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's bound views into a two-slot array: slot 0 is the card root and slot 1
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemMaterialRawInventoryMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 so the first binding pass fills the text
        // even when no material has been set yet.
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
        // Only variable id 37 is accepted; any other id leaves the binding untouched and returns
        // false, and a value of another type under id 37 fails the cast.
        if (37 == variableId) {
            setMaterial((RawInventoryMaterialAdapter.MaterialRawInventoryMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterial(@Nullable RawInventoryMaterialAdapter.MaterialRawInventoryMaterial Material) {
        this.mMaterial = Material;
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
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RawInventoryMaterialAdapter.MaterialRawInventoryMaterial material = mMaterial;
        double materialCount = 0.0;
        String materialName = null;
        String materialNameMaterialCountPrefix = null;
        String materialNameMaterialCountPrefixMaterialCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null material the name stays null and the count stays 0.0, and both are
                // still formatted and written to the view.
                if (material != null) {
                    materialName = material.getName();
                    materialCount = material.getCount();
                }

                // name, a line break, then the formatted count
                materialNameMaterialCountPrefix = FormatUtils.concatStrings(materialName, "\n");
                materialNameMaterialCountPrefixMaterialCount = FormatUtils.concatStrings(materialNameMaterialCountPrefix, NumberFormatUtil.formatNumber(materialCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, materialNameMaterialCountPrefixMaterialCount);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
