/*
 * Fills the name and measure TextViews of the item_add_loss_record layout from one MaterialDto.
 * setMaterial sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings then copies and clears the bits under the object lock and recomputes both
 * strings. It pushes the strings to the views when either bit was set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;

import app.response.util.FormatUtils;

public class ItemAddLossRecordBindingImpl extends ItemAddLossRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // label_text has no expression of its own, so it is located by its id and stored at index
        // 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 3);
    }

    public ItemAddLossRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card at 0, nameText at 1, measureText at 2 and labelText at 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAddLossRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to index the bound views; labelText was located by
        // id and is left as is.
        this.cardContainer.setTag(null);
        this.measureText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them; bit 0x2 alone still passes the
                // 0x3 test in executeBindings, so both texts are rewritten.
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
        if (37 == variableId) {
            setMaterial((MaterialDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterial(@Nullable MaterialDto Material) {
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
            // Copy and reset happen under the same lock that setMaterial uses. A material set
            // while the views update adds its bit afresh and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialDto material = mMaterial;
        String materialDisPlayName = null;
        String materialMeasureName = null;

        // Runs when bit 0x1 (new material) or bit 0x2 (full invalidation) is set. With a null
        // material both names stay null before the parentheses are added. Example: a measure name
        // "kg" goes into concatStrings as "(" and "kg", then that result and ")".
        if ((dirtyFlags & 0x3L) != 0) {
                if (material != null) {
                    // read material.disPlayName()
                    materialDisPlayName = material.disPlayName();
                    // read material.measureName
                    materialMeasureName = material.getMeasureName();
                }

                // measure name shown in parentheses
                materialMeasureName = FormatUtils.concatStrings(FormatUtils.concatStrings("(", materialMeasureName), ")");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.measureText, materialMeasureName);
            TextViewBindingAdapter.setText(this.nameText, materialDisPlayName);
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
